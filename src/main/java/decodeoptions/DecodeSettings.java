/*
 * Holds the bitmap configs for decoding, both ARGB_8888 by default; FormatDecoder reads
 * decodeConfig.
 */
package decodeoptions;

import android.graphics.Bitmap;

/**
 * How images are decoded.
 */
public final class DecodeSettings {
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public Bitmap.Config decodeConfig = Bitmap.Config.ARGB_8888;
}
