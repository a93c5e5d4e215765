package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Stand-in for the Google Mobile Ads SDK's component bound to a context and a background executor.
 */
public final class ContextBoundComponent {
    public final ListeningExecutorService executor;
    public final Context context;

    public ContextBoundComponent(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
