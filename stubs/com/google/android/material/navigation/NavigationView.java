// Stand-in for the obfuscated Material navigation view: its menu presenter.
package com.google.android.material.navigation;

import android.content.Context;

import com.google.android.material.internal.q_2;
import com.google.android.material.internal.t;

public class NavigationView extends t {
    public final q_2 u;

    public NavigationView(Context context) {
        super(context);
        u = new q_2(context);
    }
}
