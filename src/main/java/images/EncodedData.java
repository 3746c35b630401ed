/*
 * Wraps a reference to a pooled buffer of encoded bytes and derives format, size and JPEG rotation
 * from those bytes on demand. Until parseMetadata runs, the fields keep their defaults: UNKNOWN,
 * and -1 for both sizes. FormatDecoder calls it after decoding.
 */
package images;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import formats.ImageKind;

import memory.PooledBuffer;

import references.SharedRef;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Encoded image bytes in a pooled buffer, with the metadata read from them.
 */
public final class EncodedData {
    public final SharedRef bufferRef;
    public ImageKind format = ImageKind.UNKNOWN;
    public int width = -1;
    public int height = -1;
    public int rotation;
    public int exifOrientation;
    private boolean parsed;

    public EncodedData(SharedRef bufferRef) {
        this.bufferRef = bufferRef;
    }

    /** A new handle on the buffer, closed by the caller. */
    public SharedRef getBufferRef() {
        return bufferRef.clone();
    }

    public byte[] bytes() {
        return ((PooledBuffer) bufferRef.get()).read();
    }

    /** Reads format, size and, for JPEG, rotation; only the first call reads. */
    public void parseMetadata() {
        if (parsed) {
            return;
        }
        // Set before reading, so each later call returns at once without reading the buffer again.
        parsed = true;
        byte[] data = bytes();
        format = formatOf(data);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try {
            // A bounds-only decode fills outWidth and outHeight from the header without making a
            // bitmap.
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        } catch (RuntimeException e) {
            // Bytes that cannot be read leave the size unknown.
        }
        // Values of zero or less, as left when decoding fails, become -1, meaning unknown.
        width = bounds.outWidth > 0 ? bounds.outWidth : -1;
        height = bounds.outHeight > 0 ? bounds.outHeight : -1;
        if (format == ImageKind.JPEG) {
            try {
                ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
                exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three pure rotations map to degrees, so ORIENTATION_ROTATE_180 gives
                // 180, while flipped, transposed or undefined orientations give 0.
                rotation = exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : exifOrientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : exifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } catch (IOException ignored) {
                // No readable EXIF: no rotation.
            }
        }
    }

    private static ImageKind formatOf(byte[] data) {
        // ISO-8859-1 maps each byte to the char of the same value, so the checks below compare raw
        // bytes. At most 21 bytes are read, and shorter input simply fails the longer checks.
        String header = new String(data, 0, Math.min(data.length, 21), StandardCharsets.ISO_8859_1);
        if (header.startsWith("\u00FF\u00D8\u00FF")) {
            return ImageKind.JPEG;
        }
        if (header.startsWith("GIF87a") || header.startsWith("GIF89a")) {
            return ImageKind.GIF;
        }
        if (header.startsWith("\u0089PNG\r\n\u001A\n")) {
            return ImageKind.PNG;
        }
        // A RIFF container counts as WebP only with WEBP at offset 8.
        if (header.startsWith("RIFF") && header.startsWith("WEBP", 8)) {
            // An extended header with its animation flag set marks an animated image.
            boolean animated = header.startsWith("VP8X", 12) && header.length() > 20 && (header.charAt(20) & 2) != 0;
            return animated ? ImageKind.WEBP_ANIMATED : ImageKind.WEBP_SIMPLE;
        }
        return ImageKind.UNKNOWN;
    }
}
