/*
 * Implementations such as CallbackAdapter cast the font to their own type.
 */
package graphics;

/**
 * Reads weight and italic from a font of some kind.
 */
public interface StyleResolver {
    int getWeight(Object font);
    boolean isItalic(Object font);
}
