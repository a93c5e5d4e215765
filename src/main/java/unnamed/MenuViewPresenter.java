/*
 * The contract for a presenter that fills a menu view from a MenuBuilder. It decides which items
 * show as actions, expands and collapses item action views, and reports sub-menus and closing
 * through a Callback.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuViewPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void setCallback(Callback cb);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    /**
     * Set through setCallback so the presenter can report a sub-menu opening and one or all menus
     * closing.
     */
    public interface Callback {
        boolean onOpenSubMenu(MenuBuilder menu);

        void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);
    }
}
