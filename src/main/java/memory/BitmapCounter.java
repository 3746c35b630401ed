/*
 * Tracks which bitmaps are counted and keeps their number and total allocated bytes under one
 * lock.
 */
package memory;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Counts the bitmaps in use and their bytes.
 */
public final class BitmapCounter {
    /**
     * An identity set, so two bitmaps that compare equal still count separately, and one bitmap
     * never counts twice.
     */
    private final Set<Bitmap> counted = Collections.newSetFromMap(new IdentityHashMap<>());
    public int count;
    public long bytes;

    public synchronized void increase(Bitmap bitmap) {
        if (counted.add(bitmap)) {
            count++;
            bytes += bitmap.getAllocationByteCount();
        }
    }

    /** Throws when the bitmap was not counted. */
    public synchronized void release(Bitmap bitmap) {
        if (!counted.remove(bitmap)) {
            throw new IllegalArgumentException("bitmap was not counted");
        }
        count--;
        bytes -= bitmap.getAllocationByteCount();
    }
}
