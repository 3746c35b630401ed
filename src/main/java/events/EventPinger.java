/*
 * Formats an action and its key-value pairs as one line and logs it at info level.
 */
package events;

import android.util.Log;
import android.util.Pair;

/**
 * Stand-in for the ad server's ping: it logs the action and its parameters and sends nothing.
 */
public final class EventPinger {
    @SafeVarargs
    public static void ping(Object z, Object r, String action, Pair<String, String>... params) {
        StringBuilder line = new StringBuilder(action);
        for (Pair<String, String> param : params) {
            // Example: action "click" with the pair id, 7 gives "click id=7".
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.i("EventPinger", line.toString());
    }
}
