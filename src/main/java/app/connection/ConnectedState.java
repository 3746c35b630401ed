/*
 * The state a manager holds once every client has connected. Begin and connect do nothing here,
 * while a failure, a suspension or a disconnect resets the manager, and the first two are passed
 * on to its next connector.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;

import common.ConnectionOutcome;

/**
 * Every client is connected; a failure, a suspension or a disconnect starts over.
 */
public final class ConnectedState implements ConnectionState {
    public final ApiConnectionManager manager;

    public ConnectedState(ApiConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void begin() {
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        // Disconnects each client before resetting, and returns true because there was a live
        // connection to drop.
        for (Object client : manager.clients.values()) {
            ((c_2) client).disconnect();
        }
        manager.reset();
        return true;
    }

    @Override
    public void onConnected(Bundle results) {
    }

    @Override
    public void onConnectionFailed(ConnectionOutcome result, e_2 api, boolean flag) {
        // The manager is reset before the next connector hears of the failure; a suspension keeps
        // the same order.
        manager.reset();
        manager.nextConnector.onConnectionResult(result);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        manager.reset();
        manager.nextConnector.onConnectionSuspended(cause, false);
    }
}
