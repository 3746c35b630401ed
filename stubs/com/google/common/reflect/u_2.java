// Stand-in for Guava's obfuscated check of how the JDK compares type variables.
package com.google.common.reflect;

public final class u_2<X> {
    /** True when a JDK type variable equals only its own kind, not an artificial one. */
    public static final boolean a = !u_2.class.getTypeParameters()[0].equals(y_2.e(u_2.class, "X"));
}
