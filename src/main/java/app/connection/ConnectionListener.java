/*
 * The three outcomes a manager reports: connected with a hint, a failed result, or a suspension
 * with its cause.
 */
package app.connection;

import android.os.Bundle;

import common.ConnectionOutcome;

/**
 * Receives what a manager's connection came to.
 */
public interface ConnectionListener {
    void onConnected(Bundle hint);
    void onConnectionResult(ConnectionOutcome result);
    void onConnectionSuspended(int cause, boolean flag);
}
