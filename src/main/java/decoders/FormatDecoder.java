/*
 * Holds one decoder per format. decodeStaticImage decodes with the platform decoder, reads the
 * metadata and builds a full-quality StaticImage.
 */
package decoders;

import bitmaps.BitmapSource;

import decodeoptions.DecodeSettings;

import images.EncodedData;
import images.QualityLevel;
import images.StaticImage;

import references.SharedRef;

/**
 * The decoders each image format is handed to.
 */
public final class FormatDecoder {
    public final BitmapSource platformDecoder;
    public final Decoder gifDecoder;
    public final Decoder webpDecoder;

    public FormatDecoder(BitmapSource platformDecoder, Decoder gifDecoder, Decoder webpDecoder) {
        this.platformDecoder = platformDecoder;
        this.gifDecoder = gifDecoder;
        this.webpDecoder = webpDecoder;
    }

    /** Decodes the whole image, or its first frame, at full quality. */
    public StaticImage decodeStaticImage(EncodedData encodedImage, DecodeSettings options) {
        // Integer.MAX_VALUE makes the platform decoder use the whole buffer.
        SharedRef bitmapRef = platformDecoder.decodeJpeg(encodedImage, options.decodeConfig, Integer.MAX_VALUE);
        try {
            encodedImage.parseMetadata();
            return new StaticImage(bitmapRef, QualityLevel.FULL, encodedImage.rotation, encodedImage.exifOrientation);
        } finally {
            // StaticImage took its own clone, so this handle is closed whether or not building the
            // image threw.
            bitmapRef.close();
        }
    }
}
