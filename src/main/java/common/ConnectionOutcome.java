/*
 * Wraps a connection status code. isSuccess compares the code, so any outcome built with 0 counts
 * as success, not only SUCCESS.
 */
package common;

/**
 * The status a connection attempt ended with; 0 is success.
 */
public final class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
