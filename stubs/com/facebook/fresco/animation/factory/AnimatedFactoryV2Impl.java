// Stand-in for the animated image factory: its bitmap source and its animated image support.
package com.facebook.fresco.animation.factory;

import animated.AnimatedImageSupport;

import bitmaps.BitmapSource;

public class AnimatedFactoryV2Impl {
    public final BitmapSource a;
    public AnimatedImageSupport e;

    public AnimatedFactoryV2Impl(BitmapSource a) {
        this.a = a;
    }
}
