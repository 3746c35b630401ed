/*
 * The base of decoded images: an extras map that callers fill in, and an animation that is null
 * for static images, since StaticImage passes null.
 */
package images;

import com.facebook.imagepipeline.animated.impl.a;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A decoded image with its extras; an animated one carries its animation.
 */
public class DecodedImage {
    /** The extras an image may carry. */
    public static final Set<String> extraKeys = Set.of("is_rounded");
    public final Map<String, Object> extras = new HashMap<>();
    public final a animation;

    public DecodedImage(a animation) {
        this.animation = animation;
    }
}
