// Stand-in for Guava's obfuscated type table context: it resolves a variable through its table.
package com.google.common.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import version.TypedDelegate;

public final class f_2 {
    public final TypedDelegate table;

    public f_2(TypedDelegate table) {
        this.table = table;
    }

    public Type a(TypeVariable var) {
        return table.resolveTypeVariable(var, this);
    }
}
