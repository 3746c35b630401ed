/*
 * Reference-counts one value across several handles. The public constructor starts a count of one,
 * clone adds a handle that shares the same one-element count array, and close lowers the count
 * once per handle. When the count reaches zero, close passes the value to the consumer. A closed
 * handle throws on get and clone.
 */
package references;

import java.io.Closeable;

/**
 * A handle on a shared value; the value is released when its last handle closes.
 */
public final class SharedRef implements Closeable {
    private final Object value;
    private final ResourceConsumer consumer;
    /** The number of open handles, shared by all of them. */
    private final int[] handles;
    private boolean closed;

    public SharedRef(Object value, ResourceConsumer consumer) {
        this(value, consumer, new int[]{1});
    }

    private SharedRef(Object value, ResourceConsumer consumer, int[] handles) {
        this.value = value;
        this.consumer = consumer;
        this.handles = handles;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return value;
    }

    /** A new handle on the same value, closed by its caller. */
    @Override
    public synchronized SharedRef clone() {
        get();
        // The count array is shared by handles that have different monitors, so it takes its own
        // lock in addition to this handle's.
        synchronized (handles) {
            handles[0]++;
        }
        return new SharedRef(value, consumer, handles);
    }

    @Override
    public void close() {
        // Marking the handle closed under its own monitor makes a second close a no-op, so one
        // handle can't lower the shared count twice.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (handles) {
            last = --handles[0] == 0;
        }
        // The consumer runs outside both locks, on whichever thread closed the last handle.
        if (last) {
            consumer.consume(value);
        }
    }

    public static void closeSafely(SharedRef ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
