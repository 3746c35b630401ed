// Stand-in for an obfuscated shared class: the known image formats and a drawable loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;

import formats.ImageKind;

public final class x_2 {
    public static final ImageKind e = new ImageKind("JPEG");
    public static final ImageKind f = new ImageKind("PNG");
    public static final ImageKind g = new ImageKind("GIF");
    public static final ImageKind m = new ImageKind("WEBP_SIMPLE");
    public static final ImageKind n = new ImageKind("WEBP_ANIMATED");

    public static Drawable n(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
