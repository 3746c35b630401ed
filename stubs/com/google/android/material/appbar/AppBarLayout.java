// Stand-in for the obfuscated Material app bar: its last insets and its status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.j2;

public class AppBarLayout extends View {
    public j2 s;
    public Drawable G;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return s != null ? s.e() : 0;
    }
}
