// Plain stand-in for the native animated WebP decoder: it reads the RIFF container's frames,
// their durations and the loop count, and decodes no pixels.
package com.facebook.animated.webp;

import decodeoptions.DecodeSettings;

import memory.NativeBlock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class WebPImage {
    /** Each frame's duration in milliseconds. */
    public final int[] durations;
    public final int loopCount;

    private WebPImage(int[] durations, int loopCount) {
        this.durations = durations;
        this.loopCount = loopCount;
    }

    public static WebPImage b(ByteBuffer buffer, DecodeSettings options) {
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        return read(data);
    }

    /** Reads size bytes of native memory. */
    public static WebPImage c(long pointer, int size, DecodeSettings options) {
        return read(NativeBlock.read(pointer, size));
    }

    private static WebPImage read(byte[] data) {
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        String header = new String(data, 0, Math.min(data.length, 12), StandardCharsets.ISO_8859_1);
        if (!header.startsWith("RIFF") || !header.startsWith("WEBP", 8)) {
            throw new IllegalArgumentException("not a WebP image");
        }
        List<Integer> durations = new ArrayList<>();
        int loopCount = 0;
        for (long pos = 12; pos + 8 <= data.length; ) {
            int at = (int) pos;
            String chunk = new String(data, at, 4, StandardCharsets.ISO_8859_1);
            long size = in.getInt(at + 4) & 0xFFFFFFFFL;
            if (chunk.equals("ANIM")) {
                loopCount = in.getShort(at + 12) & 0xFFFF;
            } else if (chunk.equals("ANMF")) {
                // Frame position and size take 12 bytes, then a 24-bit duration.
                durations.add(in.getInt(at + 20) & 0xFFFFFF);
            } else if (chunk.equals("VP8 ") || chunk.equals("VP8L")) {
                durations.add(0);
            }
            pos += 8 + size + (size & 1);
        }
        return new WebPImage(durations.stream().mapToInt(Integer::intValue).toArray(), loopCount);
    }

    public int f() {
        return durations.length;
    }

    public int j() {
        return loopCount;
    }
}
