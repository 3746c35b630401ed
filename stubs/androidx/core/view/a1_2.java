// Stand-in for the obfuscated AndroidX view helper: each view's insets listener.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class a1_2 {
    public static final WeakHashMap<View, u_2> a = new WeakHashMap<>();

    /** Hands the insets to the view's listener, if it has one. */
    public static j2 b(View view, j2 insets) {
        u_2 listener = a.get(view);
        return listener == null ? insets : listener.n(view, insets);
    }
}
