/*
 * Holds feature flags in a map keyed by flag object, seeded by the constructor with two defaults
 * that later puts may overwrite.
 */
package adclient;

import com.google.android.gms.internal.ads.oe;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature flags by key, starting from their defaults.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> flags = new HashMap<>();

    public FlagRegistry() {
        flags.put(oe.y8, Boolean.TRUE);
        flags.put(oe.z8, 3);
    }
}
