package unnamed;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's component bound to a context and a state executor.
 */
public final class ContextBoundComponent {
    public final StateProvider stateProvider;
    public final Context context;

    public ContextBoundComponent(StateProvider stateProvider, Context context) {
        this.stateProvider = stateProvider;
        this.context = context;
    }
}
