// Stand-in for an obfuscated consent SDK provider.
package com.google.android.gms.internal.consent_sdk;

public interface j0_2 {
    Object a();
}
