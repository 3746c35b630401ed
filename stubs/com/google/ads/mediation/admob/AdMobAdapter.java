// Stand-in for the ads mediation adapter, whose class name keys its extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
