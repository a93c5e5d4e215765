/*
 * Tints a TextView's compound drawables and applies textAllCaps from text appearances.
 * loadFromAttributes reads the tint list and mode from appcompat's AppCompatTextView attributes
 * and has to run before applyDrawableTints. Each applyDrawableTints call picks the colour for the
 * view's current drawable state, so it must be called again after a state change for the tint to
 * follow. onSetTextAppearance does not depend on the tint fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Tints a TextView's compound drawables with appcompat's drawableTint for the current drawable
 * state, and applies appcompat's textAllCaps from a text appearance.
 */
public class TextViewHelper {
    public final TextView view;
    public ColorStateList drawableTint;
    /**
     * SRC_IN stays the mode when the attribute is absent. The missing value reads as -1, and
     * parseTintMode then returns the mode it was given.
     */
    public PorterDuff.Mode drawableTintMode = PorterDuff.Mode.SRC_IN;

    public TextViewHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs,
                R.styleable.AppCompatTextView, defStyleAttr, 0);
        drawableTint = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
        drawableTintMode = DrawableUtils.parseTintMode(
                a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1), drawableTintMode);
        a.recycle();
    }

    public void applyDrawableTints() {
        // With no tint list, the drawables keep their own colours and none is mutated.
        if (drawableTint == null) {
            return;
        }
        // Falls back to the list's default colour when no entry matches the current state.
        int color = drawableTint.getColorForState(view.getDrawableState(), drawableTint.getDefaultColor());
        for (Drawable drawable : view.getCompoundDrawables()) {
            // getCompoundDrawables gives four slots (left, top, right, bottom), and a side without
            // a drawable is null.
            if (drawable != null) {
                // mutate() keeps the colour filter off other drawables that share the same
                // constant state.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, drawableTintMode));
            }
        }
    }

    public void onSetTextAppearance(Context context, int resId) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, resId, R.styleable.TextAppearance);
        // The caps setting is touched only when the appearance defines it, so an appearance
        // without textAllCaps leaves the view's setting as it was.
        if (a.hasValue(R.styleable.TextAppearance_textAllCaps)) {
            view.setAllCaps(a.getBoolean(R.styleable.TextAppearance_textAllCaps, false));
        }
        a.recycle();
    }
}
