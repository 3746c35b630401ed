/*
 * Abstract platform Fragment that also takes lifecycle callbacks and adds no members.
 */
package app.connection;

import android.app.Fragment;

public abstract class ConnectionHostFragment
extends Fragment
implements LifecycleCallbacks {
}
