package app.connection;

/**
 * The owner of connection managers.
 */
public interface ConnectionHost {
}
