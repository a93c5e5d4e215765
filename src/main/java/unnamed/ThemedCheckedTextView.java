/*
 * CheckedTextView with AppCompat-style theming. The context is wrapped in TintContextWrapper, and
 * attribute loading and drawable tints are delegated to TextViewHelper. The check mark is resolved
 * through TintTypedArray and AppCompatResources. Drawable-state and text-appearance changes are
 * forwarded to the helper, with null guards for calls made before it exists. Selection action-mode
 * callbacks are wrapped by TextViewCompat, and new input connections pass through
 * InputConnections.configure.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

public class ThemedCheckedTextView extends CheckedTextView {
    /**
     * One-element attribute array, so index 0 in getDrawable below refers to checkMark.
     */
    public static final int[] CHECK_MARK_ATTRS = { android.R.attr.checkMark };
    public final TextViewHelper textHelper;
    
    public ThemedCheckedTextView(final Context context, final AttributeSet attrs) {
        // Defaults to the platform checkedTextViewStyle when no style attribute is given.
        this(context, attrs, android.R.attr.checkedTextViewStyle);
    }
    
    public ThemedCheckedTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The context must be wrapped before super runs, so that resources used during inflation
        // come through the wrapper.
        super(TintContextWrapper.wrap(context), attrs, defStyleAttr);
        (this.textHelper = new TextViewHelper(this)).loadFromAttributes(attrs, defStyleAttr);
        // Tints are applied once here because any drawableStateChanged made inside the superclass
        // constructor had no helper to use.
        this.textHelper.applyDrawableTints();
        // The check mark is read again from the style attributes, using the same defStyleAttr.
        final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.getContext(), attrs, ThemedCheckedTextView.CHECK_MARK_ATTRS, defStyleAttr, 0);
        // getDrawable gives null when the attribute is unset, which leaves the view without a
        // check mark.
        this.setCheckMarkDrawable(attributes.getDrawable(0));
        // The array goes back to the pool and must not be read after this.
        attributes.recycle();
    }
    
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper is still null while the superclass constructor runs.
        final TextViewHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.applyDrawableTints();
        }
    }
    
    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection connection = super.onCreateInputConnection(editorInfo);
        InputConnections.configure(connection, editorInfo, this);
        return connection;
    }
    
    @Override
    public void setCheckMarkDrawable(final int resId) {
        // Resource ids are resolved through AppCompatResources.getDrawable rather than the framework
        // lookup.
        this.setCheckMarkDrawable(AppCompatResources.getDrawable(this.getContext(), resId));
    }
    
    @Override
    public void setCustomSelectionActionModeCallback(final ActionMode.Callback callback) {
        // The caller's callback is wrapped, and the framework receives only the wrapper.
        super.setCustomSelectionActionModeCallback(TextViewCompat.wrapCustomSelectionActionModeCallback(this, callback));
    }
    
    @Override
    public void setTextAppearance(final Context context, final int resId) {
        // The superclass applies the appearance first; the helper then updates its own state,
        // guarded in the same way as drawableStateChanged.
        super.setTextAppearance(context, resId);
        final TextViewHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, resId);
        }
    }
}
