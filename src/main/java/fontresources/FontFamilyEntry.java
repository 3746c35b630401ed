/*
 * Keeps the family's font files in the array it is given, which is not copied.
 */
package fontresources;

/**
 * A font family resource and its files.
 */
public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
