// Stand-in for an obfuscated ads future callback.
package com.google.android.gms.internal.ads;

public interface st0 {
    void d(Object result);
    void u(Throwable error);
}
