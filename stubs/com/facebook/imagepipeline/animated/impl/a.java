// Stand-in for the obfuscated decoded animation: the image and its frame durations.
package com.facebook.imagepipeline.animated.impl;

import com.facebook.animated.webp.WebPImage;

public class a {
    public final WebPImage c;
    public final int[] e;

    public a(WebPImage c) {
        this.c = c;
        this.e = c.durations;
    }
}
