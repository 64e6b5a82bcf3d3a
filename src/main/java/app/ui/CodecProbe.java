/*
 * Picks one encoder for a video MIME type and one for an audio MIME type from the device's codec
 * list, and checks whether a given size and format can be set up on them. The constructor calls
 * listEncoders once and findCodec for each type, then keeps each chosen encoder's capabilities.
 * adjustSize uses the video capabilities to fit a requested size, and testVideoEncoder and
 * testAudioEncoder configure and release a MediaCodec. When the static enabled flag is false, the
 * constructor leaves every codec field null, adjustSize returns its argument unchanged, and both
 * test methods find no codec to configure.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class CodecProbe {
    /**
     * Key values and tables read by decryptString and decodeChars; initTables sets them in the
     * static block before any other static code runs.
     */
    private static int keyOffset;
    private static int keyShift;
    private static int xorKey;
    private static byte[] byteTable;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static short[] shortTable;

    /**
     * Encoders chosen by the constructor; null when the probe is disabled, and the test methods
     * check this before using them.
     */
    private final MediaCodecInfo videoInfo;
    private final MediaCodecInfo audioInfo;

    /**
     * Capabilities of the chosen encoders for the requested MIME types; null when disabled, so
     * adjustSize checks enabled before reading videoCaps.
     */
    public final MediaCodecInfo.VideoCapabilities videoCaps;
    public final MediaCodecInfo.AudioCapabilities audioCaps;

    private static final Logger logger;
    /**
     * True only when the device runs API 21 or later; set once in the static block.
     */
    public static boolean enabled;
    /**
     * Shared counters that each method advances and reduces modulo 128, so they stay within 0 to
     * 127; their parity picks the start position in decodeChars and an extra step in
     * decryptString.
     */
    private static int cursor = 1;
    private static int phase;

    /**
     * indexVideo and indexAudio are zero-based positions among the encoders that match each MIME
     * type, in codec list order; findCodec throws a RuntimeException when there are too few
     * matches.
     */
    public CodecProbe(final String mimeVideo, final String mimeAudio, final int indexVideo, final int indexAudio) {
        if (!enabled) {
            videoInfo = null;
            audioInfo = null;
            videoCaps = null;
            audioCaps = null;
            Logger.log(1, decryptString(1770650987, -399952206, (short) -26, -97, (byte) 126).intern());
            int next = cursor + 79;
            phase = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }

        // One encoder list serves both lookups, so the device's codec list is read only once.
        final List<MediaCodecInfo> encoders = listEncoders();
        videoInfo = findCodec(encoders, mimeVideo, 0, indexVideo);
        Logger.log(1, decryptString(1770650929, -399952205, (short) 46, -97, (byte) 64).intern(), videoInfo.getName());
        audioInfo = findCodec(encoders, mimeAudio, 0, indexAudio);
        Logger.log(1, decryptString(1770650958, -399952205, (short) -21, -97, (byte) -24).intern(), audioInfo.getName());

        // Capabilities are asked for with the same MIME type that selected each codec, so
        // findCodec has already confirmed the codec supports it.
        videoCaps = videoInfo.getCapabilitiesForType(mimeVideo).getVideoCapabilities();
        audioCaps = audioInfo.getCapabilitiesForType(mimeAudio).getAudioCapabilities();
        int next = cursor + 33;
        phase = next % 128;
    }

    /**
     * Flag 0 is MediaCodecList.REGULAR_CODECS, and the returned list keeps only encoders, in the
     * order the platform reports them.
     */
    private static List<MediaCodecInfo> listEncoders() {
        ArrayList<MediaCodecInfo> list = new ArrayList<>();
        MediaCodecInfo[] codecs = new MediaCodecList(0).getCodecInfos();

        for (MediaCodecInfo info : codecs) {
            int next = phase + 113;
            cursor = next % 128;
            if (next % 2 == 0) {
                int trap = 52 / 0;
            }

            if (info.isEncoder()) {
                list.add(info);
            }

            next = phase + 13;
            cursor = next % 128;
        }

        int next = phase + 87;
        cursor = next % 128;
        return list;
    }

    /**
     * A codec that names the type several times is added once, because the inner loop breaks on
     * the first case-insensitive match. With two matches, offset 1 returns the second one and
     * offset 2 throws.
     */
    private MediaCodecInfo findCodec(final List<MediaCodecInfo> infos, final String type, final int flags, final int offset) {
        final ArrayList<MediaCodecInfo> matching = new ArrayList<>();

        for (final MediaCodecInfo info : infos) {
            String[] types = info.getSupportedTypes();

            for (int i = 0, typesLength = types.length; i < typesLength; i++) {
                String entry = types[i];
                if (entry.equalsIgnoreCase(type)) {
                    matching.add(info);
                    int next = phase + 83;
                    cursor = next % 128;
                    break;
                }
                int next = cursor + 35;
                phase = next % 128;
            }
        }
        // Logs the requested type and how many encoders claim it, before the offset is checked.
        Logger.log(1, decryptString(1770650996, -399952172, (short) -86, -97, (byte) -101).intern(),
                decodeChars(new char[]{}, 5).intern(), type,
                decodeChars(new char[]{}, 9).intern(), matching.size());

        if (matching.size() < (offset + 1)) {
            throw new RuntimeException(decryptString(1770651015, -399952196, (short) 89, -97, (byte) -87).intern() + type);
        }

        int next = cursor + 47;
        phase = next % 128;
        final MediaCodecInfo found = matching.get(offset);
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
        return found;
    }

    /**
     * Shrinks a size to the encoder's upper limits while keeping the aspect ratio, then rounds it
     * down to the required alignment and validates it. For example, with an upper width of 1920,
     * an input of 3840x2160 gives an aspect of 1.777…, a width of 1920 and a height of round(1920
     * / 1.777…) = 1080.
     */
    public final Span adjustSize(final Span size) {
        if (!enabled) {
            return size;
        }

        int width = size.width;
        int height = size.height;
        // The aspect is taken once from the input, so both clamps and the smaller-width search
        // below scale by the original proportions.
        double aspect = ((double) width) / ((double) height);
        Logger.log(1, decodeChars(new char[]{}, 39).intern(), Integer.valueOf(width),
                decodeChars(new char[]{}, 7).intern(), Integer.valueOf(height));
        if (((Integer) videoCaps.getSupportedWidths().getUpper()).intValue() < width) {
            width = ((Integer) videoCaps.getSupportedWidths().getUpper()).intValue();
            height = (int) Math.round(((double) width) / aspect);
            Logger.log(1, decryptString(1770651072, -399952171, (short) -73, -97, (byte) 121).intern(), Integer.valueOf(width),
                    decodeChars(new char[]{}, 7).intern(), Integer.valueOf(height));
        }
        // Runs after the width clamp, so a height that is still too large recomputes the width
        // from the height and can undo the first clamp.
        if (((Integer) videoCaps.getSupportedHeights().getUpper()).intValue() < height) {
            int next = phase + 25;
            cursor = next % 128;
            height = ((Integer) videoCaps.getSupportedHeights().getUpper()).intValue();
            width = (int) Math.round(((double) height) * aspect);
            Logger.log(1, decryptString(1770651120, -399952171, (short) 15, -97, (byte) -40).intern(), Integer.valueOf(width),
                    decodeChars(new char[]{}, 7).intern(), Integer.valueOf(height));
        }
        // Alignment only rounds down, so the size never grows past a limit applied above. For
        // example, width 1279 with alignment 16 becomes 1264.
        while (width % videoCaps.getWidthAlignment() != 0) {
            width--;
        }
        while (height % videoCaps.getHeightAlignment() != 0) {
            height--;
        }
        Logger.log(1, decryptString(1770651169, -399952171, (short) -128, -97, (byte) 122).intern(), Integer.valueOf(width),
                decodeChars(new char[]{}, 7).intern(), Integer.valueOf(height));

        // Clamping handles only the upper bounds, so a size below the lower limits still fails
        // here with the supported range in the message.
        if (!videoCaps.getSupportedWidths().contains(Integer.valueOf(width))) {
            throw new SizeException(decryptString(1770651268, -399952187, (short) -42, -97, (byte) 126).intern() + width
                    + decryptString(1770651261, -399952242, (short) 51, -97, (byte) 17).intern() + videoCaps.getSupportedWidths());
        }

        int next = phase + 15;
        cursor = next % 128;
        if (!videoCaps.getSupportedHeights().contains(Integer.valueOf(height))) {
            throw new SizeException(decodeChars(new char[]{}, 47).intern() + height
                    + decryptString(1770651261, -399952242, (short) 51, -97, (byte) 17).intern() + videoCaps.getSupportedHeights());
        }

        // getSupportedHeightsFor throws IllegalArgumentException for a width the codec does not
        // support, which ends the search below. A candidate whose aspect-derived height is
        // accepted is passed back through adjustSize, so it goes through every check again.
        try {
            if (!videoCaps.getSupportedHeightsFor(width).contains(Integer.valueOf(height))) {
                final int minWidth = ((Integer) videoCaps.getSupportedWidths().getLower()).intValue();
                final int alignment = videoCaps.getWidthAlignment();
                for (int x = width; x >= minWidth; ) {
                    int step = cursor + 31;
                    phase = step % 128;
                    if (step % 2 != 0) {
                        x <<= 119;
                    } else {
                        x -= 32;
                    }
                    while (x % alignment != 0) {
                        x--;
                    }
                    // The height comes from the aligned candidate width and the original aspect,
                    // so a candidate keeps the input's shape.
                    int y = (int) Math.round(((double) x) / aspect);
                    if (videoCaps.getSupportedHeightsFor(x).contains(Integer.valueOf(y))) {
                        Logger.log(2, decryptString(1770651208, -399952171, (short) -22, -97, (byte) 16).intern());
                        return adjustSize(new Span(x, y));
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // no smaller aligned size was accepted; the current size is checked below
        }

        // Each dimension can be in range while the pair is not, so the combination gets a final
        // check.
        if (!videoCaps.isSizeSupported(width, height)) {
            throw new SizeException(decodeChars(new char[]{}, 84).intern() + new Span(width, height));
        }

        return new Span(width, height);
    }

    /**
     * Succeeds silently when the chosen video encoder accepts the format. Any exception during
     * creation or configuration is wrapped in a SizeException carrying the cause's message. The
     * mime argument goes into the format, but the codec itself is always the one chosen by name in
     * the constructor.
     */
    public final void testVideoEncoder(String mime, final Span size, final int bitrate, final int frameRate) {
        int next = phase + 31;
        cursor = next % 128;
        if (videoInfo != null) {
            next = phase + 123;
            cursor = next % 128;
            MediaCodec codec = null;
            try {
                try {
                    final MediaFormat format = MediaFormat.createVideoFormat(mime, size.width, size.height);
                    format.setInteger(decodeChars(new char[]{}, 12).intern(), 2130708361);
                    format.setInteger(decodeChars(new char[]{}, 7).intern(), frameRate);
                    format.setInteger(decryptString(1770651355, -399952172, (short) -117, -97, (byte) 23).intern(), bitrate);
                    format.setInteger(decodeChars(new char[]{}, 16).intern(), 1);
                    codec = MediaCodec.createByCodecName(videoInfo.getName());
                    // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE; no surface or crypto object is
                    // given, because the codec is only configured and then released.
                    codec.configure(format, null, null, 1);
                } catch (Exception e) {
                    throw new SizeException(decodeChars(new char[]{}, 33).intern() + e.getMessage());
                }
            } catch (Throwable error) {
                // On failure the codec is released before the error is rethrown, and errors from
                // release are ignored so the original error is the one that propagates.
                if (codec != null) {
                    next = cursor + 1;
                    phase = next % 128;
                    try {
                        codec.release();
                    } catch (Exception ignored) {
                    }
                }
                throw error;
            }
            // On success the codec is released at once, so a probe never keeps an encoder open.
            if (codec != null) {
                try {
                    codec.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Works like testVideoEncoder for the chosen audio encoder, but wraps failures in
     * CodecException. The value 12 is used for exactly two channels and 16 for any other count.
     */
    public final void testAudioEncoder(String mime, final int bitrate, final int sampleRate, final int channels) {
        if (audioInfo != null) {
            MediaCodec codec = null;
            try {
                try {
                    final MediaFormat format = MediaFormat.createAudioFormat(mime, sampleRate, channels);
                    final int channelMask;
                    if (channels == 2) {
                        int next = phase + 61;
                        cursor = next % 128;
                        channelMask = 12;
                    } else {
                        channelMask = 16;
                    }
                    format.setInteger(decryptString(1770651343, -399952175, (short) -69, -97, (byte) -80).intern(), channelMask);
                    format.setInteger(decodeChars(new char[]{}, 7).intern(), bitrate);
                    codec = MediaCodec.createByCodecName(audioInfo.getName());
                    codec.configure(format, null, null, 1);
                } catch (Exception e) {
                    throw new CodecException(decodeChars(new char[]{}, 33).intern() + e.getMessage());
                }
            } catch (Throwable error) {
                if (codec != null) {
                    try {
                        codec.release();
                    } catch (Exception ignored) {
                    }
                }
                throw error;
            }
            if (codec != null) {
                try {
                    codec.release();
                } catch (Exception ignored) {
                    return;
                }
                int next = cursor + 95;
                phase = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
        int next = cursor + 107;
        phase = next % 128;
        if (next % 2 != 0) {
            ((CodecProbe) null).hashCode();
        }
    }

    /**
     * Both exception types are unchecked inner classes with private constructors, so only
     * CodecProbe creates them, and they tell audio failures apart from video size failures.
     */
    public final class CodecException extends RuntimeException {
        private CodecException(final String message) {
            super(message);
        }
    }

    public final class SizeException extends RuntimeException {
        private SizeException(final String message) {
            super(message);
        }
    }

    // Decodes a string whose length and characters come from the key tables.
    public static String decryptString(int index, int firstChar, short shift, int lengthCode, byte mask) {
        StringBuilder builder = new StringBuilder();
        // All call sites pass lengthCode -97, and with keyShift 96 this gives -1, which makes the
        // length come from the table entry at keyOffset + index.
        int length = lengthCode + keyShift;
        boolean fromTable = length == -1;

        if (fromTable) {
            int next = phase + 19;
            cursor = next % 128;
            if (next % 2 == 0) {
                int trap = 19 / 0;
            }
            // byteTable is used when present and shortTable otherwise, both for the length and for
            // every character delta below.
            if (byteTable != null) {
                int step = phase + 7;
                cursor = step % 128;
                length = (byte) (byteTable[keyOffset + index] + keyShift);
            } else {
                length = (short) (shortTable[keyOffset + index] + keyShift);
            }
        }

        if (length > 0) {
            // The table is read backwards from this position, one entry per character after the
            // first.
            int position = index + length - 2 + keyOffset;
            if (fromTable) {
                int next = cursor + 55;
                phase = next % 128;
                if (next % 2 == 0) {
                    position += 1;
                }
            }

            // The first character comes from firstChar and xorKey alone. Each later one adds the
            // table entry plus shift, XORed with mask, to the previous character, so an error in
            // one entry shifts every character after it.
            char current = (char) (firstChar + xorKey);
            builder.append(current);

            for (int count = 1; count < length; count++) {
                int next = cursor + 51;
                phase = next % 128;
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }

                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[position] + shift);
                } else {
                    delta = (byte) (byteTable[position] + shift);
                }
                position--;
                current += delta ^ mask;
                builder.append(current);
            }
        }

        return builder.toString();
    }

    // Decodes the characters pairwise and keeps the first length of them.
    public static String decodeChars(char[] data, int length) {
        // The parity of the advanced cursor picks the first element of the pairs, 0 or 1, and the
        // loop steps by two from there.
        int next = cursor + 123;
        phase = next % 128;

        char[] decoded = new char[data.length];
        char[] pair = new char[2];
        int position = next % 2 != 0 ? 1 : 0;

        for (; position < data.length; position += 2) {
            int step = phase + 119;
            cursor = step % 128;
            pair[0] = data[position];
            pair[1] = data[position + 1];
            // Each pair is decoded together with the four char keys from initTables and written
            // back to the same positions.
            CharCipher.decrypt(pair, keyB, keyA, keyC, keyD);
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
        }

        String result = new String(decoded, 0, length);
        next = cursor + 41;
        phase = next % 128;
        return result;
    }

    /**
     * Sets the values every later decryptString and decodeChars call depends on, so it must run
     * before any of them.
     */
    static void initTables() {
        xorKey = 399952274;
        byteTable = new byte[]{};
        keyOffset = -1770650929;
        keyShift = 96;
        keyC = '\uadde';
        keyD = '\uadd5';
        keyB = '\u98dd';
        keyA = '\ue3a7';
    }

    static {
        // The tables come first because everything else in the class decodes through them; the
        // logger is named after the class's simple name.
        initTables();
        logger = Logger.get(CodecProbe.class.getSimpleName());
        int version = Build.VERSION.SDK_INT;
        boolean supported;
        // Version 21 or later maps to 87, which matches and enables the probe. Any earlier version
        // maps to 11, which does not. The MediaCodecList(int) constructor, getCodecInfos and the
        // capability classes used here exist from API 21.
        if (87 == (version >= 21 ? 87 : 11)) {
            supported = true;
            int next = phase + 83;
            cursor = next % 128;
        } else {
            supported = false;
        }

        enabled = supported;
        int next = cursor + 121;
        phase = next % 128;
        if ((next % 2 != 0 ? 46 : 89) == 46) {
            int length = ((Object[]) null).length;
        }
    }
}
