/*
 * Declares what a drawer toggle reads and sets on the action bar: the up indicator and its
 * description, a display flag, and the themed context.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a drawer toggle needs from the screen's action bar.
 */
public interface DrawerToggleDelegate {
    void applyDrawable(Drawable drawable, int contentDescriptionResId);
    boolean isFlagSet();
    Drawable getThemeUpIndicator();
    void setUpIndicatorDescription(int contentDescriptionResId);
    Context getThemedContext();
}
