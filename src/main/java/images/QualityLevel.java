/*
 * A completeness percentage; FULL is 100, the level FormatDecoder gives every static image.
 */
package images;

/**
 * How complete a decoded image is, in percent.
 */
public final class QualityLevel {
    public static final QualityLevel FULL = new QualityLevel(100);
    public final int quality;

    public QualityLevel(int quality) {
        this.quality = quality;
    }
}
