/*
 * A decoded bitmap image with its quality and orientation.
 */
package images;

import references.SharedRef;

/**
 * A decoded bitmap; it keeps a handle of its own on the bitmap.
 */
public final class StaticImage extends DecodedImage {
    public final SharedRef bitmapRef;
    public final QualityLevel qualityInfo;
    public final int rotation;
    public final int exifOrientation;

    public StaticImage(SharedRef bitmapRef, QualityLevel qualityInfo, int rotation, int exifOrientation) {
        super(null);
        // Cloned so the image owns its own handle, which leaves the caller to close the reference
        // it passed in, as FormatDecoder does.
        this.bitmapRef = bitmapRef.clone();
        this.qualityInfo = qualityInfo;
        this.rotation = rotation;
        this.exifOrientation = exifOrientation;
    }
}
