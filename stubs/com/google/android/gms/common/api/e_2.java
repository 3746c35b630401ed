// Stand-in for an obfuscated Play services API: its client key and its name.
package com.google.android.gms.common.api;

public class e_2 {
    public final Object b;
    public final String c;

    public e_2(String name, Object clientKey) {
        this.c = name;
        this.b = clientKey;
    }
}
