/*
 * Decodes encoded bytes with BitmapFactory, registers each bitmap with the shared counter and
 * returns it inside a SharedRef.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.decoder.DecodeException;

import images.EncodedData;

import memory.BitmapCounter;

import references.SharedRef;

import version.TypedDelegate;

/**
 * The platform decoder: bitmaps come from BitmapFactory and are counted until released.
 */
public final class BitmapSource {
    public final BitmapCounter counter;

    public BitmapSource(BitmapCounter counter) {
        this.counter = counter;
    }

    /** Decodes the first length bytes of the image. */
    public SharedRef decodeJpeg(EncodedData encodedImage, Bitmap.Config config, int length) {
        byte[] bytes = encodedImage.bytes();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        // The min lets callers pass Integer.MAX_VALUE to mean the whole buffer; a shorter length
        // decodes only a prefix.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, Math.min(length, bytes.length), options);
        if (bitmap == null) {
            // A null bitmap means BitmapFactory could not read the bytes, and it becomes an
            // exception, so callers never get an empty reference.
            throw new DecodeException("bitmap could not be decoded", encodedImage);
        }
        counter.increase(bitmap);
        return new SharedRef(bitmap, new TypedDelegate(counter, 0));
    }
}
