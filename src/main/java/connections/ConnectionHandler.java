/*
 * Collects connection status observers in a copy-on-write set. Adding an observer twice keeps one
 * entry, and iterating while others add does not throw.
 */
package connections;

import callbacks.ConnectionCallback;

import status.ConnectionStatus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the observers of a connection.
 */
public final class ConnectionHandler implements ConnectionCallback {
    public final Set<ConnectionStatus> observers = new CopyOnWriteArraySet<>();

    @Override
    public void addObserver(ConnectionStatus observer) {
        observers.add(observer);
    }
}
