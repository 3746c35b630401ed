/*
 * Holds a font's URI together with the weight and italic flag that CallbackAdapter reads for style
 * matching.
 */
package fontprovider;

import android.net.Uri;

/**
 * A font a font provider offers.
 */
public final class ProviderFont {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public ProviderFont(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
