package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * The home screen's overflow menu, a popup menu anchored to the menu button.
 */
public class OverflowMenu extends PopupMenu {

    public OverflowMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public interface MenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }
}
