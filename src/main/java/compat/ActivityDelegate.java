/*
 * Wraps the activity's action bar lazily and supplies the bar's themed context when there is a
 * bar.
 */
package compat;

import android.app.Activity;
import android.content.Context;

import actionbar.ActionBarHelper;

/**
 * Gives an activity's action bar to the drawer toggle.
 */
public final class ActivityDelegate {
    public final Activity activity;
    public ActionBarHelper actionBar;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Wraps the activity's action bar once it has one. */
    public void ensureActionBar() {
        // Tried again on every call until the activity has a bar; once wrapped, the helper is kept
        // even if the bar later changes.
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new ActionBarHelper(activity.getActionBar());
        }
    }

    /** The action bar's themed context, else the activity. */
    public Context getActionBarContext() {
        ensureActionBar();
        return actionBar != null ? actionBar.actionBar.getThemedContext() : activity;
    }
}
