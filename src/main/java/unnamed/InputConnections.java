package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

/**
 * Gives the input method the hint of the nearest parent that holds one, when the field itself
 * has none.
 */
public final class InputConnections {
    public static void configure(InputConnection connection, EditorInfo editorInfo, View view) {
        // There is nothing to do without a connection, and a field's own hint is kept.
        if (connection == null || editorInfo.hintText != null) {
            return;
        }
        // The loop climbs until a parent is not a View; the nearest WithHint wins, even when its
        // hint is null.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return;
            }
        }
    }
}
