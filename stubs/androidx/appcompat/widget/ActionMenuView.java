// Stand-in for the obfuscated AppCompat menu view: its menu presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public n_2 F;
}
