// Stand-in for the obfuscated AndroidX insets listener.
package androidx.core.view;

import android.view.View;

public interface u_2 {
    j2 n(View view, j2 insets);
}
