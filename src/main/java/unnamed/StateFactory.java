/*
 * Produces a SavedState built from the stored Bundle. Each create call submits a new construction
 * task to the executor and returns its future, which completes or fails with that construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class StateFactory implements Factory<SavedState> {
  public final ListeningExecutorService executor;
  public final Bundle bundle;

  public StateFactory(ListeningExecutorService executor, Bundle bundle) {
    this.executor = executor;
    this.bundle = bundle;
  }

  @Override
  public final ListenableFuture<SavedState> create() {
    return executor.submit(() -> new SavedState(bundle));
  }
}
