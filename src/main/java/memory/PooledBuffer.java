/*
 * Wraps one native block as pooled bytes, holding it through a shared handle whose release frees
 * the block. Every accessor reaches the block through that handle, so any call made after the
 * handle is closed throws IllegalStateException from the handle's get.
 */
package memory;

import buffers.PooledBytes;

import references.SharedRef;

import java.nio.ByteBuffer;

/**
 * Pooled bytes over a shared memory chunk; unusable once the chunk's handle is closed.
 */
public final class PooledBuffer implements PooledBytes {
    public final SharedRef chunkRef;

    public PooledBuffer(NativeBlock chunk) {
        // The consumer runs only when the last handle on this block is closed, and it frees the
        // block.
        chunkRef = new SharedRef(chunk, block -> ((NativeBlock) block).free());
    }

    public synchronized void ensureValid() {
        if (!chunkRef.isValid()) {
            throw new IllegalStateException("buffer is closed");
        }
    }

    private NativeBlock chunk() {
        return (NativeBlock) chunkRef.get();
    }

    /** Null for native memory. */
    public synchronized ByteBuffer getByteBuffer() {
        ByteBuffer buffer = chunk().buffer;
        // A duplicate shares the content but has its own position and limit, so callers can't move
        // the block's own buffer.
        return buffer == null ? null : buffer.duplicate();
    }

    public synchronized int size() {
        return chunk().size;
    }

    public synchronized long getNativePointer() {
        return chunk().getPointer();
    }

    public synchronized byte[] read() {
        return chunk().read();
    }
}
