/*
 * Keeps a shared cache of typefaces keyed by a string built from the font resource.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Typeface;

import version.TypedDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Typefaces made from font resources, cached by resource key.
 */
public final class TypefaceRegistry {
    public static final TypedDelegate impl = new TypedDelegate(5);
    public static final Map<String, Typeface> cache = new ConcurrentHashMap<>();

    public static String createResourceKey(Resources resources, int id, String path, int cookie, int style) {
        // Example: package "app", path "font.ttf", cookie 1, id 42 and style 2 give
        // "app-font.ttf-1-42-2".
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
