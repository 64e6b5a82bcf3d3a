/*
 * Static helpers that check their argument with Kotlin's Intrinsics and then build OkHttp media
 * types and request or response bodies; the create helpers also check what OkHttp returns. A
 * private routine builds the names for those checks from packed ints via BlockCipher.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class BodyFactory {

    private static int[] keyTable = {};

    /**
     * Parses a media type, or returns {@code null} when it is not valid.
     */
    public static final MediaType parseMediaType(String s) {
        Intrinsics.checkNotNullParameter(s, decode(new int[]{}, 23).intern());

        // An IllegalArgumentException from MediaType.parse also becomes null, so callers only need
        // to test for null.
        MediaType result = null;
        try {
            Intrinsics.checkNotNullParameter(s, decode(new int[]{}, 17).intern());
            result = MediaType.parse(s);
        } catch (IllegalArgumentException e) {
            result = null;
        }
        return result;

    }

    public static final RequestBody createRequestBody(String s, MediaType mt) {
        Intrinsics.checkNotNullParameter(s, decode(new int[]{}, 19).intern());

        // mt is not checked, so a null media type goes to RequestBody.create as is.
        RequestBody result = RequestBody.create(mt, s);
        Intrinsics.checkNotNullExpressionValue(result, decode(new int[]{}, 37).intern());

        return result;

    }

    /**
     * Convert an {@code File} to a okhttp's {@code RequestBody}.
     */
    public static final RequestBody createRequestBody(File s, MediaType mt) {
        Intrinsics.checkNotNullParameter(s, decode(new int[]{}, 19).intern());

        RequestBody result = RequestBody.create(mt, s);
        Intrinsics.checkNotNullExpressionValue(result, decode(new int[]{}, 37).intern());

        return result;

    }

    public static final ResponseBody createResponseBody(String s, MediaType mt) {
        Intrinsics.checkNotNullParameter(s, decode(new int[]{}, 20).intern());

        ResponseBody result = ResponseBody.create(mt, s);
        Intrinsics.checkNotNullExpressionValue(result, decode(new int[]{}, 38).intern());

        return result;

    }

    /**
     * 解码工具
     */
    private static String decode(int[] input, int length) {
        int index = 0;
        char[] key = new char[8 / 2];
        char[] output = new char[2 * input.length];
        // transform gets a copy, so keyTable stays the same across calls.
        int[] keys = keyTable.clone();

        // Each pass reads two ints, so input needs an even length; each int yields its high 16
        // bits, then its low 16 bits, as chars.
        while (index < input.length) {
            key[0] = (char) (input[index] >> 16);
            key[1] = (char) input[index];
            key[2] = (char) (input[index + 1] >> 16);

            key[3] = (char) input[index + 1];

            BlockCipher.transform(key, keys, false);

            // Ints at index and index+1 fill output from index*2, e.g. index 2 fills output[4] to
            // output[7].
            output[index << 1] = key[0];
            output[(index << 1) + 1] = key[1];
            output[(index << 1) + 2] = key[2];
            output[(index << 1) + 3] = key[3];
            index += 2;
        }

        // Only the first length chars are kept, dropping any trailing padding of the last block.
        return new String(output, 0, length);
    }
}
