/*
 * Keeps returned byte arrays on a stack, where the releaser pushes each array handed back to it.
 * It locks on the deque because ArrayDeque has no synchronization of its own.
 */
package memory;

import references.ResourceConsumer;

import java.util.ArrayDeque;

/**
 * Byte arrays that are free for reuse.
 */
public final class BytePool {
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();
    public final ResourceConsumer releaser = array -> {
        synchronized (free) {
            free.push((byte[]) array);
        }
    };
}
