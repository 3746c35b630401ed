// Stand-in for the obfuscated AndroidX window insets.
package androidx.core.view;

import graphics.InsetValues;

public class j2 {
    public final h2_2 a;

    public j2(InsetValues values) {
        this.a = new h2_2(values);
    }

    public int b() {
        return a.j().bottom;
    }

    public int c() {
        return a.j().left;
    }

    public int d() {
        return a.j().right;
    }

    public int e() {
        return a.j().top;
    }
}
