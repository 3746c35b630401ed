/*
 * Joins a primary and a secondary ApiConnectionManager, built over the same lock and looper, into
 * one connection. evaluateResults reads firstResult and secondResult and tells the listener only
 * once both are set. Suspensions pass straight through to the listener.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import availability.AvailabilityConfig;
import com.google.android.gms.internal.measurement.a0_2;
import common.ConnectionOutcome;
import common.ServiceSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs two managers as one connection: its listener hears once both have answered.
 */
public final class ConnectionCoordinator implements ConnectionHost {
    public final Lock lock;
    public final ConnectionListener listener;
    public final ApiConnectionManager primary;
    public final ApiConnectionManager secondary;
    /**
     * The hint handed to the listener when both managers succeed.
     */
    public Bundle connectionHint;
    public ConnectionOutcome firstResult;
    public ConnectionOutcome secondResult;
    public boolean suspending;

    public ConnectionCoordinator(Context context, ReentrantLock lock, Looper looper, ServiceSettings settings, AvailabilityConfig availability, a0_2 helper, Map primaryClients, Map primaryApiOptions, Map secondaryClients, Map secondaryApiOptions, ConnectionListener listener) {
        this.lock = lock;
        this.listener = listener;
        // Each adapter hands a suspension on to the other manager.
        this.primary = new ApiConnectionManager(context, this, lock, looper, settings, primaryClients, availability, primaryApiOptions, helper, new ArrayList(), new ConnectionListenerAdapter(this, 1));
        this.secondary = new ApiConnectionManager(context, this, lock, looper, settings, secondaryClients, availability, secondaryApiOptions, helper, new ArrayList(), new ConnectionListenerAdapter(this, 0));
    }

    /** Once both results are in, reports success with the merged hint, else the first failure. */
    public static void evaluateResults(ConnectionCoordinator c) {
        // Returns quietly while either result is still null, so it can be called after each
        // answer.
        if (c.firstResult == null || c.secondResult == null) {
            return;
        }
        if (c.firstResult.isSuccess() && c.secondResult.isSuccess()) {
            c.listener.onConnected(c.connectionHint);
        } else {
            // The first failure wins: if only the second failed it is reported, and if both failed
            // the first is. Example: first status 0 and second status 7 send the status 7 outcome.
            c.listener.onConnectionResult(c.firstResult.isSuccess() ? c.secondResult : c.firstResult);
        }
    }

    public static void notifySuspended(ConnectionCoordinator c, int cause, boolean flag) {
        c.listener.onConnectionSuspended(cause, flag);
    }
}
