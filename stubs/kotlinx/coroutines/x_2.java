// Stand-in for an obfuscated Kotlin null check.
package kotlinx.coroutines;

public final class x_2 {
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
