/*
 * Pairs a toolbar, wrapped once at construction, with the window callback that menu events go to.
 * Both are fixed for the object's life.
 */
package compat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar shown by a toolbar, reporting its menu to the window callback.
 */
public final class ToolbarBar {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarBar(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbarWrapper = new ToolbarWrapper(toolbar);
        this.windowCallback = windowCallback;
    }

    /**
     * Holds only the toolbar it wraps.
     */
    public static final class ToolbarWrapper {
        public final Toolbar toolbar;

        public ToolbarWrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
