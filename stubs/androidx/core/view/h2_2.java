// Stand-in for the obfuscated AndroidX window insets implementation.
package androidx.core.view;

import graphics.InsetValues;

public class h2_2 {
    public final InsetValues values;

    public h2_2(InsetValues values) {
        this.values = values;
    }

    /** The system window insets. */
    public InsetValues j() {
        return values;
    }

    /** The insets once these are consumed. */
    public j2 c() {
        return new j2(InsetValues.EMPTY);
    }
}
