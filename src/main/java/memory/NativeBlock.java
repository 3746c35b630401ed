/*
 * Both paths copy on the way in and on the way out, so callers never share an array with the
 * block, and free releases native memory only.
 */
package memory;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

/**
 * A chunk of memory holding a copy of some bytes: native memory, or a Java ByteBuffer.
 */
public final class NativeBlock {
    private static final Unsafe UNSAFE;
    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Null for native memory. */
    public final ByteBuffer buffer;
    private final long pointer;
    public final int size;

    public NativeBlock(byte[] data, boolean nativeMemory) {
        size = data.length;
        if (nativeMemory) {
            buffer = null;
            // At least one byte is requested, so an empty array still gets a block.
            pointer = UNSAFE.allocateMemory(Math.max(size, 1));
            for (int i = 0; i < size; i++) {
                UNSAFE.putByte(pointer + i, data[i]);
            }
        } else {
            // The clone means later writes to the caller's array do not reach the block.
            buffer = ByteBuffer.wrap(data.clone());
            pointer = 0;
        }
    }

    public long getPointer() {
        return pointer;
    }

    public byte[] read() {
        if (buffer == null) {
            return read(pointer, size);
        }
        byte[] data = new byte[size];
        // duplicate gives a separate position, so the buffer's own position stays untouched and
        // each read starts from the beginning.
        buffer.duplicate().get(data);
        return data;
    }

    public static byte[] read(long pointer, int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = UNSAFE.getByte(pointer + i);
        }
        return data;
    }

    public void free() {
        // Heap blocks have pointer 0 and are left to the garbage collector.
        if (pointer != 0) {
            UNSAFE.freeMemory(pointer);
        }
    }
}
