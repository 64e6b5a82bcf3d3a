/*
 * Acts as a Glide ImageHeaderParser that never reports an image type but reads the EXIF
 * orientation through ExifInterface. The ByteBuffer overload wraps the buffer as a stream and
 * delegates to the stream overload. The nested Endpoints class holds four URL constants. Each is
 * the configured URL root plus a suffix from decodeString, and all are built once in its static
 * initializer after initTable has filled the char table.
 */
package app.ui;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.fenvatia.config.VNPRequestConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    public final ImageType getType(InputStream inputStream) {
        // Returns UNKNOWN for any input without reading from the stream.
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A missing Orientation tag falls back to 1, the EXIF value for normal orientation. A 0
        // becomes -1, and any other value is passed through unchanged, so 6 stays 6.
        int c = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        return c == 0 ? -1 : c;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        // The stream reads the bytes of the buffer, so both overloads return the same result for
        // the same data.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }

    public static final class Endpoints {
        public static final String urlPrimary;
        public static final String urlSecondary;
        public static final String urlTertiary;
        public static final String urlQuaternary;

        private static char[] chars;
        private static int stateIndex = 1;
        private static int nextState = 0;

        /**
         * params holds offset, length, delta and shift, in that order. length chars are copied
         * from the table at offset and then put through up to four steps in a fixed order: pattern
         * unfolding, a left rotation by shift, an optional reversal, and subtraction of delta from
         * each char.
         */
        private static String decodeString(boolean reversed, int[] params, byte[] offsetPatterns) {
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int shiftValue = params[3];

            char[] result = new char[length];
            System.arraycopy(chars, offset, result, 0, length);

            if (offsetPatterns != null) {
                int idx = stateIndex + 75;
                nextState = idx % 128;
                char[] temp = new char[length];
                for (int i = 0; i < length; i++) {
                    int index = nextState + 43;
                    stateIndex = index % 128;
                    int v = index % 2;
                    char currentChar;
                    if (offsetPatterns[i] == 1) {
                        currentChar = result[i];
                        // Each char is doubled, plus 1 where the pattern byte is 1, and the
                        // previous output char is subtracted. For example, inputs 3 and 5 with
                        // patterns 1 and 0 give 7 and then 10 - 7 = 3.
                        temp[i] = (char) ((currentChar << 1) + 1 - (i > 0 ? temp[i - 1] : '\0'));
                    } else {
                        currentChar = result[i];
                        temp[i] = (char) ((currentChar << 1) - (i > 0 ? temp[i - 1] : '\0'));
                    }
                }
                idx = stateIndex + 125;
                nextState = idx % 128;
                int vv = idx % 2;
                result = temp;
            }

            if (shiftValue > 0) {
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                // These two copies rotate the result left by shiftValue. With "abcde" and a shift
                // of 2, "ab" moves to the end and "cde" to the front, which gives "cdeab".
                System.arraycopy(temp, 0, result, length - shiftValue, shiftValue);
                System.arraycopy(temp, shiftValue, result, 0, length - shiftValue);
            }

            if (reversed) {
                char[] tempArr = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    int idx2 = nextState + 31;
                    stateIndex = idx2 % 128;
                    int v2 = idx2 % 2;
                    tempArr[i2] = result[length - i2 - 1];
                }
                result = tempArr;
            }
            if (delta > 0) {
                int idx3 = stateIndex + 35;
                nextState = idx3 % 128;
                int v3 = idx3 % 2;
                int j = 0;
                while (j < length) {
                    int idx4 = stateIndex + 57;
                    nextState = idx4 % 128;
                    int v4 = idx4 % 2;
                    // params[2] is the same value as delta, so each char drops by delta.
                    result[j] = (char) (result[j] - params[2]);
                    j++;
                }
            }
            return new String(result);
        }

        static {
            // Must run first, because decodeString copies from chars and the fields below are all
            // built from its output.
            initTable();

            // Each URL joins the current URL root with a decoded suffix; intern lets equal strings
            // share one instance.
            urlPrimary = VNPRequestConfig.getUrlRoot() +
                    decodeString(false, new int[]{}, new byte[]{}).intern();
            urlQuaternary = VNPRequestConfig.getUrlRoot() +
                    decodeString(true, new int[]{}, new byte[]{}).intern();
            urlTertiary = VNPRequestConfig.getUrlRoot() +
                    decodeString(false, new int[]{}, new byte[]{}).intern();
            urlSecondary = VNPRequestConfig.getUrlRoot() +
                    decodeString(true, new int[]{}, new byte[]{}).intern();

            int idx = stateIndex + 87;
            nextState = idx % 128;
            if (idx % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        static void initTable() {
            chars = new char[]{};
        }
    }


}
