/*
 * Checks at class load whether the GIF and WebP decoder classes exist, and wraps WebP images as
 * animated decoded images. The adapter and the bitmap source are only held for callers.
 */
package animated;

import bitmaps.BitmapSource;

import com.facebook.animated.webp.WebPImage;
import com.facebook.imagepipeline.animated.impl.a;

import compat.CallbackAdapter;

import decodeoptions.DecodeSettings;

import images.DecodedImage;

/**
 * Animated image decoding; each format is there only when its decoder is on the class path.
 */
public final class AnimatedImageSupport {
    /**
     * Holds the loaded Class object, or null when the class is absent, so a null test tells
     * whether the format is supported.
     */
    public static final Object gifSupport = decoder("com.facebook.animated.gif.GifImage");
    public static final Object webpSupport = decoder("com.facebook.animated.webp.WebPImage");
    public final CallbackAdapter adapter;
    public final BitmapSource bitmapSource;

    public AnimatedImageSupport(CallbackAdapter adapter, BitmapSource bitmapSource) {
        this.adapter = adapter;
        this.bitmapSource = bitmapSource;
    }

    private static Object decoder(String className) {
        try {
            // Class.forName also initializes the class, so its static setup runs here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static DecodedImage createImage(DecodeSettings options, WebPImage image) {
        // The decode options are not read.
        return new DecodedImage(new a(image));
    }
}
