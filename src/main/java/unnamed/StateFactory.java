package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public final class StateFactory implements Factory<SavedState> {
  public final StateProvider factoryProvider;
  public final Bundle bundle;

  public StateFactory(StateProvider factoryProvider, Bundle bundle) {
    this.factoryProvider = factoryProvider;
    this.bundle = bundle;
  }

  @Override
  public final ListenableFuture<SavedState> create() {
    // The SavedState is built inside the submitted task, from the bundle given at construction.
    return factoryProvider.submit(() -> new SavedState(bundle));
  }
}
