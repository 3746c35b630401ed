// Stand-in for an obfuscated consent SDK factory type.
package com.google.android.gms.internal.consent_sdk;

public interface i0_2 {
}
