package unnamed;

import android.content.Context;

/**
 * Presents a menu model as a view and forwards submenu and close events through Callback.
 */
public interface MenuViewPresenter {
    void initForMenu(Context context, MenuModel menu);

    void setCallback(Callback cb);

    /**
     * The cleared flag is passed on to implementations.
     */
    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuModel menu, MenuModelItem item);

    boolean collapseItemActionView(MenuModel menu, MenuModelItem item);

    public interface Callback {
        boolean onOpenSubMenu(MenuModel menu);

        void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
    }
}
