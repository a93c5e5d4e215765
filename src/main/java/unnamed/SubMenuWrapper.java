/*
 * Presents a SupportSubMenu as a framework SubMenu by passing each header and icon call to the
 * wrapped menu. Each setter returns the wrapper rather than the delegate, so chained calls keep
 * going through this class.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends MenuWrapper implements SubMenu {

    /**
     * Kept with its SupportSubMenu type so the submenu calls below need no cast.
     */
    public final SupportSubMenu delegate;

    public SubMenuWrapper(Context context, SupportSubMenu menu) {
        super(context, menu);
        this.delegate = menu;
    }

    @Override
    public void clearHeader() {
        delegate.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The delegate's item goes through the inherited wrapMenuItem, so callers get a framework
        // MenuItem, not the support type.
        return wrapMenuItem(delegate.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        delegate.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        delegate.setIcon(icon);
        return this;
    }
}
