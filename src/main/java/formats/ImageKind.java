/*
 * A fixed set of named format constants. No equals is defined, so kinds compare by identity:
 * EncodedData checks format == ImageKind.JPEG, and a new ImageKind("JPEG") would not match it.
 */
package formats;

/**
 * An image format, told apart by its header bytes.
 */
public final class ImageKind {
    public static final ImageKind UNKNOWN = new ImageKind("UNKNOWN");
    public static final ImageKind JPEG = new ImageKind("JPEG");
    public static final ImageKind PNG = new ImageKind("PNG");
    public static final ImageKind GIF = new ImageKind("GIF");
    public static final ImageKind WEBP_SIMPLE = new ImageKind("WEBP_SIMPLE");
    public static final ImageKind WEBP_ANIMATED = new ImageKind("WEBP_ANIMATED");
    public final String name;

    public ImageKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
