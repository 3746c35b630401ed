// Stand-in for Guava's obfuscated type factory, handing on to Guava's own Types.
package com.google.common.reflect;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class y_2 {
    /** A type variable that no declaration holds. */
    public static TypeVariable e(GenericDeclaration declaration, String name, Type... bounds) {
        return Types.newArtificialTypeVariable(declaration, name, bounds);
    }
}
