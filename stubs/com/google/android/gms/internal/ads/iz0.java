// Stand-in for an obfuscated ads timing listener.
package com.google.android.gms.internal.ads;

public interface iz0 {
    void h(int eventType, long startTime);
    void s(String eventCategory, int eventType, long startTimeMillis);
}
