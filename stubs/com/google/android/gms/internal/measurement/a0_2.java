// Stand-in for an obfuscated Play services helper that the connection managers hand through.
package com.google.android.gms.internal.measurement;

public class a0_2 {
}
