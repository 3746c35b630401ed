/*
 * Provides one shared error reporter that logs each error at error level under the AdRuntime tag,
 * with the place given as the message, and keeps every error in a list for later reads.
 */
package adruntime;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad runtime's shared services.
 */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Logs each reported error and keeps it. */
    public static final class ErrorReporter {
        public final List<Throwable> errors = new ArrayList<>();

        public void report(String where, Throwable error) {
            Log.e("AdRuntime", where, error);
            errors.add(error);
        }
    }
}
