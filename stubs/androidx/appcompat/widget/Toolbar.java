// Stand-in for the obfuscated AppCompat toolbar: its menu view, menu providers and menu callback.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuCallback;

public class Toolbar {
    public ActionMenuView c;
    public final MenuHost S = new MenuHost();
    public MenuCallback d0;

    /** Holds the menu providers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList f = new CopyOnWriteArrayList();
    }
}
