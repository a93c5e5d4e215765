/*
 * Supplies the View returned by the module's getView. Both get and provideView throw a
 * NullPointerException with the given message when that view is null.
 */
package unnamed;

import android.view.View;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Provider<View> {
  public final ViewModule module;

  public ViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public final View get() {
    return provideView(module);
  }

  public static View provideView(ViewModule instance) {
    View view = instance.getView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
