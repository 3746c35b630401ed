// Stand-in for the obfuscated Material navigation menu presenter: its top inset, menu view and header.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class q_2 {
    public int L;
    public final View c;
    public final FrameLayout d;

    public q_2(Context context) {
        c = new View(context);
        d = new FrameLayout(context);
    }

    /** Puts the top inset above the menu. */
    public void b() {
        c.setPadding(c.getPaddingLeft(), L, c.getPaddingRight(), c.getPaddingBottom());
    }
}
