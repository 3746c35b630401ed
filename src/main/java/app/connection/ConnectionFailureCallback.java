/*
 * Reports a failed connection with its outcome, the e_2 entry and a flag; ApiConnectionManager
 * passes each one to its state.
 */
package app.connection;

import com.google.android.gms.common.api.e_2;

import common.ConnectionOutcome;

public interface ConnectionFailureCallback extends com.google.android.gms.common.api.i_2 {
    void onConnectionFailed(ConnectionOutcome result, e_2 api, boolean flag);
}
