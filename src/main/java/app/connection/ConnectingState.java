/*
 * Starts every client connecting and counts their answers in the manager's pendingResults. Success
 * bundles merge into one hint, and failures are cached per API. The last answer either installs
 * ConnectedState or reports the first failure and resets.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;

import common.ConnectionOutcome;

/**
 * Asks every client to connect and counts their answers; the last one decides the next phase.
 */
public final class ConnectingState implements ConnectionState {
    public final ApiConnectionManager manager;
    public final Bundle hint = new Bundle();
    public ConnectionOutcome failure;

    public ConnectingState(ApiConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void begin() {
        // One pending answer per client; connect calls this before any client can answer.
        manager.pendingResults = manager.clients.size();
    }

    @Override
    public void connect() {
        begin();
        for (Object client : manager.clients.values()) {
            ((c_2) client).connect(manager);
        }
    }

    @Override
    public boolean disconnect() {
        if (manager.pendingResults == 0) {
            return false;
        }
        for (Object client : manager.clients.values()) {
            ((c_2) client).disconnect();
        }
        return true;
    }

    @Override
    public void onConnected(Bundle results) {
        if (results != null) {
            hint.putAll(results);
        }
        answered();
    }

    @Override
    public void onConnectionFailed(ConnectionOutcome result, e_2 api, boolean flag) {
        manager.resultCache.put(api, result);
        // Every failure is cached, but only the first is reported.
        if (failure == null) {
            failure = result;
        }
        answered();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        manager.nextConnector.onConnectionSuspended(cause, false);
        manager.reset();
    }

    private void answered() {
        // Example: with three clients the count goes 3, 2, 1, 0, and only the third answer gets
        // past this check, whatever order successes and failures came in.
        if (--manager.pendingResults > 0) {
            return;
        }
        if (failure == null) {
            manager.state = new ConnectedState(manager);
            manager.state.begin();
            // Wakes any threads waiting on the manager's condition.
            manager.condition.signalAll();
            manager.nextConnector.onConnected(hint);
        } else {
            manager.nextConnector.onConnectionResult(failure);
            manager.reset();
        }
    }
}
