// Stand-in for an obfuscated consent SDK object built from the application.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class q_2 {
    public final Application a;

    public q_2(Application a) {
        this.a = a;
    }
}
