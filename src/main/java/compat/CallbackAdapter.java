/*
 * Reads weight and italic straight off ProviderFont objects for the style resolver, so any other
 * font kind fails with a ClassCastException.
 */
package compat;

import fontprovider.ProviderFont;

import graphics.StyleResolver;

/**
 * Reads the style of provider fonts for its owner.
 */
public final class CallbackAdapter implements StyleResolver {
    public final Object owner;

    public CallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public int getWeight(Object font) {
        return ((ProviderFont) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((ProviderFont) font).italic;
    }
}
