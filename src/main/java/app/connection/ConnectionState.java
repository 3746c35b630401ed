/*
 * Defines the calls ApiConnectionManager forwards to its current state; disconnect's result
 * decides whether the manager clears its result cache.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.e_2;

import common.ConnectionOutcome;

public interface ConnectionState {
    void begin();
    void connect();
    boolean disconnect();
    void onConnected(Bundle results);
    void onConnectionFailed(ConnectionOutcome result, e_2 api, boolean flag);
    void onConnectionSuspended(int cause);
}
