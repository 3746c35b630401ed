// Stand-in for an obfuscated callback class, here reading the style of font resource files.
package com.google.firebase.iid;

import fontresources.FontFileEntry;

import graphics.StyleResolver;

public final class a implements StyleResolver {
    public final Object owner;
    public final int type;

    public a(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}
