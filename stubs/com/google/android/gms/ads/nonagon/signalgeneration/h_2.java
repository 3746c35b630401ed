// Stand-in for the obfuscated ads signal generator configuration.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class h_2 {
}
