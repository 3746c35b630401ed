// Stand-in for the obfuscated ads signal generator: its ping targets, its tries and its state.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public final Object z;
    public final Object r;
    /** Tries counted so far. */
    public final AtomicInteger R = new AtomicInteger();
    /** Set once initialisation succeeded. */
    public final AtomicBoolean Q = new AtomicBoolean();
    public int retries;

    public b_2(Object z, Object r) {
        this.z = z;
        this.r = r;
    }

    /** Tries the initialisation again; this stand-in only counts the retry. */
    public void x3() {
        retries++;
    }
}
