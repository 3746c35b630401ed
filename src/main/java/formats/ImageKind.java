package formats;

/**
 * An image format, told apart by its header bytes.
 */
public final class ImageKind {
    public static final ImageKind UNKNOWN = new ImageKind("UNKNOWN");
    public final String name;

    public ImageKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
