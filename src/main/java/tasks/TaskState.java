/*
 * Plain mutable record of a one-shot task's outcome and of the callbacks to run after it; the
 * logic that sets these fields lives in its callers.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a task that completes once; change it only while holding lock.
 */
public final class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean cancelled;
    public Exception error;
    public final List<Runnable> continuations = new ArrayList<>();

    /**
     * Runs the continuations in the order they were added; the list is not cleared, so a second
     * call runs them all again.
     */
    public void runContinuations() {
        for (Runnable continuation : continuations) {
            continuation.run();
        }
    }
}
