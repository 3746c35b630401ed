// Stand-in for Guava's obfuscated type variable key: equal for the same declaration and name.
package com.google.common.reflect;

import java.lang.reflect.TypeVariable;
import java.util.Objects;

public final class g_2 {
    public final TypeVariable var;

    public g_2(TypeVariable var) {
        this.var = var;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2
                && var.getGenericDeclaration().equals(((g_2) o).var.getGenericDeclaration())
                && var.getName().equals(((g_2) o).var.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(var.getGenericDeclaration(), var.getName());
    }
}
