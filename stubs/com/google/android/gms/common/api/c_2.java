// Stand-in for an obfuscated Play services API client: it connects at once and keeps its state.
package com.google.android.gms.common.api;

import android.os.Bundle;

import app.connection.ClientConnectionCallbacks;

import java.io.PrintWriter;

public class c_2 {
    /** What the client answers with when it connects. */
    public final Bundle hint = new Bundle();
    public boolean connected;

    public void connect(ClientConnectionCallbacks callbacks) {
        connected = true;
        callbacks.onConnected(hint);
    }

    public void disconnect() {
        connected = false;
    }

    public void i(String prefix, PrintWriter writer) {
        writer.append(prefix).append("connected=").println(connected);
    }
}
