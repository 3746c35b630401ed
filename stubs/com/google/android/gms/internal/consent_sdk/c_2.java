// Stand-in for an obfuscated consent SDK module holding the value a k_2 is built from.
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
    public final Object a_2;

    public c_2(Object a_2) {
        this.a_2 = a_2;
    }
}
