/*
 * Drives appcompat's menu classes directly under Robolectric with an AppCompat-themed context. One
 * test fills a MenuBuilder with group dividers enabled. It checks that MenuItemAdapter shows a
 * divider only where a new group starts, and that it drops an item once its action view is
 * expanded. The other test checks that SubMenuWrapper returns itself from setters and hands back
 * its item wrapped as a MenuItemWrapperICS.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.internal.view.SupportSubMenu;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    // Appcompat's submenu as the support submenu that a wrapper is handed.
    static class SupportSubMenuBuilder extends SubMenuBuilder implements SupportSubMenu {
        SupportSubMenuBuilder(Context context, MenuBuilder parent, MenuItemImpl item) {
            super(context, parent, item);
        }
    }

    /**
     * Inflating appcompat's abc_ layouts needs the attributes that an AppCompat theme defines.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);

    @Test
    public void adapterHidesTheExpandedItemAndDividesGroups() {
        MenuBuilder menu = new MenuBuilder(context);
        menu.setGroupDividerEnabled(true);
        menu.add(1, 1, 0, "one");
        MenuItem two = menu.add(1, 2, 0, "two");
        menu.add(2, 3, 0, "three");
        MenuItemAdapter adapter = new MenuItemAdapter(menu, LayoutInflater.from(context), false, R.layout.abc_popup_menu_item_layout);
        // Before anything is expanded, all three items are listed.
        assertEquals(3, adapter.getCount());
        // Position 1 shares group 1 with the item before it, so its divider stays hidden; position
        // 2 opens group 2.
        assertEquals(View.GONE, adapter.getView(1, null, null).findViewById(R.id.group_divider).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(2, null, null).findViewById(R.id.group_divider).getVisibility());

        // A presenter that takes action views lets the menu expand one.
        menu.addMenuPresenter((MenuPresenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MenuPresenter.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? method.getName().startsWith("expand") : null));
        // The proxy presenter answers true to boolean methods whose names start with expand and
        // false to other boolean ones. Together with a collapsible action view, this lets
        // expandActionView succeed.
        two.setActionView(new View(context));
        two.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(two.expandActionView());
        // Makes the adapter look at the menu again before it is counted.
        adapter.notifyDataSetChanged();
        assertEquals(2, adapter.getCount());
        // With two hidden, three moves up to position 1.
        assertEquals("three", adapter.getItem(1).getTitle());
    }

    @Test
    public void subMenuWrapperReturnsItselfAndWrapsItsItem() {
        MenuBuilder menu = new MenuBuilder(context);
        SupportSubMenuBuilder sub = new SupportSubMenuBuilder(context, menu, (MenuItemImpl) menu.add(0, 5, 0, "more"));
        SubMenuWrapper wrapper = new SubMenuWrapper(context, sub);
        // The title reaches the wrapped submenu, while the call returns the wrapper so that
        // chained calls stay on it.
        assertSame(wrapper, wrapper.setHeaderTitle("header"));
        assertEquals("header", sub.getHeaderTitle());
        MenuItem item = wrapper.getItem();
        assertTrue(item instanceof MenuItemWrapperICS);
        assertEquals(5, item.getItemId());
    }
}
