/*
 * Declares the calls a connection manager takes (connect, disconnect, status and dump) together
 * with the connected and suspended callbacks its API clients send back.
 */
package app.connection;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * What a connection manager offers its callers and the callbacks its API clients answer on.
 */
public interface ClientConnectionCallbacks {
    void connect();
    void disconnect();
    boolean isConnected();
    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);
    /** A client was suspended. */
    void onConnectionSuspended(int cause);
    /** A client connected. */
    void onConnected(Bundle hint);
}
