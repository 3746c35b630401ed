// Stand-in for the image pipeline's decode failure, naming the image it failed on.
package com.facebook.imagepipeline.decoder;

import images.EncodedData;

public class DecodeException extends RuntimeException {
    public final EncodedData encodedImage;

    public DecodeException(String message, EncodedData encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }
}
