/*
 * List adapter over a menu's items that leaves out the item currently expanded. It draws from the
 * non-action items when overflowOnly is set and from the visible items otherwise. It tracks the
 * expanded item's index, refreshed on construction and on each notifyDataSetChanged. getCount and
 * getItem skip that index, and getView binds each row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {

    public MenuBuilder menu;

    // Position of the expanded item, hidden from the list; -1 when there is none.
    public int expandedIndex = -1;

    public final boolean overflowOnly;

    public final LayoutInflater inflater;

    public final int itemLayoutRes;

    public boolean forceShowIcon;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        findExpandedIndex();
    }

    public void findExpandedIndex() {
        // Searched by identity among the non-action items only, whichever list overflowOnly
        // selects. Set to -1 when nothing is expanded or the item is not found.
        MenuItemImpl expanded = this.menu.getExpandedItem();
        if (expanded != null) {
            ArrayList<MenuItemImpl> items = this.menu.getNonActionItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expanded) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public MenuBuilder getAdapterMenu() {
        return this.menu;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList<MenuItemImpl> items = this.overflowOnly ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        // One row fewer while an item is hidden.
        return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The row position doubles as the id, so an id follows the row, not the item.
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when given one. The inflated layout must be a ListMenuItemView, as
        // the casts below require.
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).getGroupId();
        int previousPosition = i - 1;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider appears only when dividers are on and this row's group differs from the row
        // before. Row 0 compares with itself, so it never gets one.
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != (previousPosition >= 0 ? getItem(previousPosition).getGroupId() : groupId));
        MenuView.ItemView itemView = (MenuView.ItemView) view;
        // Only ever sets force-show to true, never back to false.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(i), 0);
        return view;
    }

    @Override // android.widget.BaseAdapter
    public void notifyDataSetChanged() {
        // Recomputes the hidden index before calling super, so listeners re-reading counts and
        // items see the new value.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public MenuItemImpl getItem(int i) {
        ArrayList<MenuItemImpl> items = this.overflowOnly ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        int expanded = this.expandedIndex;
        // Rows at or after the hidden item map one item further. With hidden index 2, row 2
        // returns item 3.
        if (expanded >= 0 && i >= expanded) {
            i++;
        }
        return items.get(i);
    }
}
