/*
 * Collects timing events as object arrays, in the order they arrive.
 */
package adruntime;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the recorder that timing events go to.
 */
public final class TimingHost {
    public final Recorder recorder = new Recorder();

    /** Keeps every event and duration it is given, in order. */
    public static final class Recorder {
        public final List<Object[]> events = new ArrayList<>();

        public void recordEvent(int eventType, long elapsed, Object a, Object b, String category) {
            // Five entries: type, elapsed time, the two objects and the category.
            events.add(new Object[]{eventType, elapsed, a, b, category});
        }

        public void recordDuration(int eventType, long elapsed) {
            // Only two entries, type and elapsed time, so readers tell the two kinds apart by
            // array length.
            events.add(new Object[]{eventType, elapsed});
        }
    }
}
