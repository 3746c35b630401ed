/*
 * Pairs a connection state with work that a subclass supplies through execute.
 */
package app.connection;

public abstract class ConnectionStateTask {
    public final ConnectionState state;

    public ConnectionStateTask(ConnectionState connectionState) {
        this.state = connectionState;
    }

    public abstract void execute();
}
