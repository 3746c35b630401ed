/*
 * Feeds the callbacks of one of two clients into a shared ConnectionCoordinator, each under the
 * coordinator's lock. The index chosen at construction decides whether an outcome lands in
 * firstResult or secondResult, and evaluateResults then runs on the updated pair. Only the first
 * client's connection hints are kept, merged into the coordinator's connectionHint. Suspensions
 * from both sides share the coordinator's suspending flag, which decides whether a suspension goes
 * to the primary or secondary field or is reported through notifySuspended.
 */
package app.connection;

import android.os.Bundle;

import common.ConnectionOutcome;

import java.util.concurrent.locks.Lock;

public final class ConnectionListenerAdapter
implements ConnectionListener {
    // 0 for the first client's results, any other value for the second's
    public final int clientIndex;
    public final ConnectionCoordinator owner;

    @Override
    public final void onConnected(Bundle bundle) {
        // A connect always counts as SUCCESS, whatever the bundle holds.
        ConnectionOutcome success = ConnectionOutcome.SUCCESS;
        int index = this.clientIndex;
        ConnectionCoordinator connectionCoordinator = this.owner;
        if (index == 0) {
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                Bundle hint = connectionCoordinator.connectionHint;
                // The first hint bundle is kept by reference; later non-null ones are merged into
                // it, so a repeated key takes the newer value.
                if (hint == null) {
                    connectionCoordinator.connectionHint = bundle;
                } else if (bundle != null) {
                    hint.putAll(bundle);
                }
                connectionCoordinator.firstResult = success;
                // Each result update re-runs evaluateResults while the lock is still held.
                ConnectionCoordinator.evaluateResults(connectionCoordinator);
            }
            finally {
                lock.unlock();
            }
        } else {
            // The second client's hint bundle is dropped; only its SUCCESS is recorded.
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                connectionCoordinator.secondResult = success;
                ConnectionCoordinator.evaluateResults(connectionCoordinator);
            }
            finally {
                lock.unlock();
            }
        }
    }

    @Override
    public final void onConnectionResult(ConnectionOutcome result) {
        int index = this.clientIndex;
        ConnectionCoordinator connectionCoordinator = this.owner;
        if (index == 0) {
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                // Failures and successes alike overwrite the slot, so the latest outcome wins.
                connectionCoordinator.firstResult = result;
                ConnectionCoordinator.evaluateResults(connectionCoordinator);
            }
            finally {
                lock.unlock();
            }
        } else {
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                connectionCoordinator.secondResult = result;
                ConnectionCoordinator.evaluateResults(connectionCoordinator);
            }
            finally {
                lock.unlock();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        int index = this.clientIndex;
        ConnectionCoordinator connectionCoordinator = this.owner;
        if (index == 0) {
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                // A suspension is handed on once while the other side succeeded; otherwise it is reported
                if (!connectionCoordinator.suspending) {
                    ConnectionOutcome other = connectionCoordinator.secondResult;
                    if (other != null && other.isSuccess()) {
                        connectionCoordinator.suspending = true;
                        connectionCoordinator.primary.onConnectionSuspended(cause);
                        // Returning inside try still runs finally, so the lock is released.
                        return;
                    }
                }
                // Example: the first client suspends with cause 1 while secondResult is SUCCESS
                // and the flag is clear, so it sets the flag and goes to primary. A following
                // suspension from either client finds the flag set, clears it and is reported
                // here.
                connectionCoordinator.suspending = false;
                ConnectionCoordinator.notifySuspended(connectionCoordinator, cause, flag);
            }
            finally {
                lock.unlock();
            }
        } else {
            Lock lock = connectionCoordinator.lock;
            lock.lock();
            try {
                // The second client goes to secondary whenever the flag is clear, without checking
                // firstResult, and reports only when the flag was already set.
                if (connectionCoordinator.suspending) {
                    connectionCoordinator.suspending = false;
                    ConnectionCoordinator.notifySuspended(connectionCoordinator, cause, flag);
                } else {
                    connectionCoordinator.suspending = true;
                    connectionCoordinator.secondary.onConnectionSuspended(cause);
                }
            }
            finally {
                lock.unlock();
            }
        }
    }

    public ConnectionListenerAdapter(ConnectionCoordinator connectionCoordinator, int index) {
        this.clientIndex = index;
        this.owner = connectionCoordinator;
    }
}
