/*
 * Turns encoded bytes, a byte length and quality info into a decoded image under the given
 * settings.
 */
package decoders;

import decodeoptions.DecodeSettings;

import images.DecodedImage;
import images.EncodedData;
import images.QualityLevel;

public interface Decoder {
    DecodedImage decode(EncodedData encodedImage, int length, QualityLevel qualityInfo, DecodeSettings options);
}
