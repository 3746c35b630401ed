// Stand-in for an obfuscated consent SDK object built from a module's value.
package com.google.android.gms.internal.consent_sdk;

public class k_2 {
    public final Object a;

    public k_2(Object a) {
        this.a = a;
    }
}
