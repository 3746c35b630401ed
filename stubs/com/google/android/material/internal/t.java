// Stand-in for the obfuscated Material insets frame: its insets rect and its foreground.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class t extends FrameLayout {
    public Rect d;
    public Drawable c;

    public t(Context context) {
        super(context);
    }
}
