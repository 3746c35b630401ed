/*
 * Lets a connection take observers of its status.
 */
package callbacks;

import status.ConnectionStatus;

public interface ConnectionCallback {
    void addObserver(ConnectionStatus observer);
}
