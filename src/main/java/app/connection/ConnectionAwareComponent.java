/*
 * A base class whose manager field is set from outside and starts null.
 */
package app.connection;

/**
 * A component that is handed the manager it belongs to.
 */
public class ConnectionAwareComponent {
    public ApiConnectionManager manager;
}
