package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

/**
 * A Menu over a support menu: appcompat's wrapper delegates every Menu method, and
 * wrapMenuItem hands out a support item as a framework MenuItem.
 */
public class MenuWrapper extends MenuWrapperICS {

    public final Context context;

    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
        this.context = context;
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        // Other items pass through unchanged. Each call makes a new wrapper, so two wraps of one
        // item are different objects.
        return item instanceof SupportMenuItem ? new MenuItemWrapperICS(context, (SupportMenuItem) item) : item;
    }
}
