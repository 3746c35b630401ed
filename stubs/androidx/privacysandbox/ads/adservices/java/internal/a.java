// Stand-in for an obfuscated AndroidX helper that stands where a menu provider is called.
package androidx.privacysandbox.ads.adservices.java.internal;

public final class a {
    public static void x(Object value) {
    }
}
