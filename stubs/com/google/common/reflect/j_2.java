// Stand-in for Guava's obfuscated type resolver: type variables resolve through the context.
package com.google.common.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class j_2 {
    public final f_2 context;

    public j_2(f_2 context) {
        this.context = context;
    }

    /**
     * Unlike Guava's TypeResolver, this leaves nested type variables unresolved.
     */
    public Type b(Type type) {
        return type instanceof TypeVariable ? context.a((TypeVariable) type) : type;
    }

    public Type[] c(Type[] types) {
        Type[] resolved = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            resolved[i] = b(types[i]);
        }
        return resolved;
    }
}
