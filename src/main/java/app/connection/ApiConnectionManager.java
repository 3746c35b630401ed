/*
 * Routes connection events to a replaceable current state object and serialises them with one
 * shared lock. Construction points every component back at this manager, builds a message handler
 * on the given looper and a condition from the lock, and starts in a ConnectingState. The
 * connection callbacks take the lock and hand off to the state. connect, disconnect and
 * isConnected read the volatile state without the lock. reset installs a fresh ConnectingState,
 * starts it and wakes any thread waiting on the condition, while post queues a task for the
 * handler.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import availability.AvailabilityConfig;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.internal.measurement.a0_2;
import common.BaseServiceSettings;
import common.ConnectionOutcome;
import common.ServiceSettings;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ApiConnectionManager
implements ClientConnectionCallbacks,
ConnectionFailureCallback {
    public final Context context;
    public final ConnectionHost host;
    public final Lock lock;
    public final BaseServiceSettings settings;
    public final Map clients;
    public final a0_2 helper;
    public final Map apiOptions;
    public final AvailabilityConfig availability;
    public final ConnectionListener nextConnector;
    public final Condition condition;
    public final ConnectionMessageHandler handler;
    /**
     * Written under the lock in reset but read without it by connect, disconnect and isConnected,
     * so volatile keeps those reads current.
     */
    public volatile ConnectionState state;
    /**
     * Emptied only when the state's disconnect returns true.
     */
    public final HashMap resultCache = new HashMap<>();
    public int pendingResults;

    public ApiConnectionManager(Context context, ConnectionHost host, Lock lock, Looper looper, ServiceSettings settings, Map clients, AvailabilityConfig availability, Map apiOptions, a0_2 helper, ArrayList components, ConnectionListener nextConnector) {
        int size = components.size();
        // Each element must be a ConnectionAwareComponent, or the cast throws ClassCastException;
        // the back-reference is set before any field of this manager is assigned.
        for (int i = 0; i < size; ++i) {
            ((ConnectionAwareComponent) components.get(i)).manager = this;
        }
        this.clients = clients;
        this.availability = availability;
        this.apiOptions = apiOptions;
        this.helper = helper;
        this.context = context;
        this.lock = lock;
        this.host = host;
        this.nextConnector = nextConnector;
        this.settings = settings;
        this.handler = new ConnectionMessageHandler(this, looper, 1);
        this.condition = lock.newCondition();
        // Unlike reset, construction does not call begin on the first state.
        this.state = new ConnectingState(this);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        // A null prefix becomes "null"; client lines are indented two spaces deeper.
        String innerPrefix = String.valueOf(prefix).concat("  ");
        printWriter.append(prefix).append("mState=").println(this.state);
        for (e_2 api : (Set<e_2>) this.apiOptions.keySet()) {
            printWriter.append(prefix).append(api.c).println(":");
            c_2 client = (c_2) this.clients.get(api.b);
            // Every key of apiOptions needs a matching entry in clients, or this throws
            // NullPointerException and the dump stops.
            Objects.requireNonNull(client);
            client.i(innerPrefix, printWriter);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Lock lock = this.lock;
        lock.lock();
        // Releasing in finally means the lock is not left held if the state throws; onConnected
        // and onConnectionFailed follow the same pattern.
        try {
            this.state.onConnectionSuspended(cause);
        }
        finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state.onConnected(bundle);
        }
        finally {
            lock.unlock();
        }
    }

    @Override
    public final void connect() {
        this.state.connect();
    }

    @Override
    public final void disconnect() {
        if (this.state.disconnect()) {
            this.resultCache.clear();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    public final void reset() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state = new ConnectingState(this);
            // begin runs on the new state only after it is stored, and Condition.signalAll is
            // normally called with its lock held, so all three steps sit inside it.
            this.state.begin();
            this.condition.signalAll();
        }
        finally {
            lock.unlock();
        }
    }

    public final void post(ConnectionStateTask connectionStateTask) {
        // Queued as message 1 carrying the task; no lock is taken here.
        this.handler.sendMessage(this.handler.obtainMessage(1, connectionStateTask));
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result, e_2 api, boolean flag) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state.onConnectionFailed(result, api, flag);
        }
        finally {
            lock.unlock();
        }
    }
}
