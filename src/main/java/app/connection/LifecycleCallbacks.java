package app.connection;

/**
 * Marks a lifecycle-aware host.
 */
public interface LifecycleCallbacks {
}
