package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Gives read and write access to a single Android Drawable.
 */
public interface DrawableHolder
{
    Drawable getDrawable();
    
    void setDrawable(final Drawable drawable);
}
