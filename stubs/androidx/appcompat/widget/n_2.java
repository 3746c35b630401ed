// Stand-in for the obfuscated AppCompat menu presenter: whether its overflow menu shows.
package androidx.appcompat.widget;

public class n_2 {
    public boolean overflowShowing;

    public boolean i() {
        return overflowShowing;
    }
}
