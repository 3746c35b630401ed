// Stand-in for the obfuscated ads flag keys.
package com.google.android.gms.internal.ads;

public final class oe {
    /** Whether signal initialisation is tracked and retried. */
    public static final Object y8 = "y8";
    /** How many times it is retried. */
    public static final Object z8 = "z8";
}
