/*
 * Converts between rotation angles in degrees and the EXIF orientation constants of
 * android.media.ExifInterface. toExifOrientation normalizes the angle and accepts only right
 * angles. For any other angle it throws IllegalArgumentException, with a message built from a
 * decodeString prefix followed by the input. exifToDegrees maps both rotated and mirrored
 * orientations to the rotation they contain.
 */
package app.ui;

import android.media.ExifInterface;

public final class ExifOrientation {
    private static char[] encodedChars = {};

    public static int toExifOrientation(int degrees) {
        // Adding 360 before the modulo folds angles from -360 upward into 0..359, so -90 becomes
        // 270 and 450 becomes 90. Below -360 the result stays negative: -450 gives -90, which
        // matches no case and reaches the exception.
        final int d = (degrees + 360) % 360;
        if (d == 0) {
            return ExifInterface.ORIENTATION_NORMAL;
        } else {
            if (d == 90) {
                return ExifInterface.ORIENTATION_ROTATE_90;
            }
            if (d == 180) {
                return ExifInterface.ORIENTATION_ROTATE_180;
            }
            if (d == 270) {
                return ExifInterface.ORIENTATION_ROTATE_270;
            }
            // Any angle that is not a right angle after folding, such as 45, ends here.
            StringBuilder builder = new StringBuilder();
            builder.append(decodeString(false,
                new int[]{},
                new byte[]{})
                .intern());
            builder.append(degrees);
            String errorMessage = builder
                .toString();
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static int exifToDegrees(int orientation) {
        int calcOffset = 0;
        // Mirrored orientations share the angle of their rotated partner. NORMAL, FLIP_HORIZONTAL,
        // UNDEFINED and unknown values fall to default and give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                calcOffset = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                calcOffset = 2 * 90;
                // Returns directly instead of breaking; the result, 180, is the same either way.
                return calcOffset;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                calcOffset = 3 * 90;
                break;
            default:
                break;
        }
        return calcOffset;
    }

    /**
     * Rebuilds a string from encodedChars in steps driven by keys. First it takes keys[1] chars
     * starting at keys[0]. If swaps is non-null, each char is doubled, gets its swaps bit added
     * and has the previous output char subtracted. The chars are then rotated left by keys[3],
     * reversed when reverse is true, and reduced by keys[2] when that is positive. keys needs four
     * entries and swaps at least keys[1].
     */
    private static String decodeString(boolean reverse, int[] keys, byte[] swaps) {

        int dest = keys[0];
        int block = keys[1];
        int corruption = keys[2];
        int key = keys[3];
        char[] dest2 = encodedChars;
        char[] dest3 = new char[block];
        char digit = 0;
        System.arraycopy(dest2, dest, dest3, 0, block);
        if (swaps != null) {
            char[] dest4 = new char[block];
            for (int v = 0; v < block; v++) {
                if ((swaps[v] == 1)) {
                    dest4[v] = (char) ((dest3[v] << 1) + 1 - digit);
                } else {
                    dest4[v] = (char) ((dest3[v] << 1) - digit);
                }
                digit = dest4[v];

            }
            dest3 = dest4;
        }

        if (key > 0) {
            char[] dest4 = new char[block];
            System.arraycopy(dest3, 0, dest4, 0, block);
            // Rotates left by key, which must lie between 0 and block. For "abcde" with key 2,
            // half is 3, the first two chars move to the end and the result is "cdeab".
            int half = block - key;
            System.arraycopy(dest4, 0, dest3, half, key);
            System.arraycopy(dest4, key, dest3, 0, half);
        }

        if ((reverse)) {
            char[] dest4 = new char[block];
            for (int i = 0; i < block; i++) {
                dest4[i] = dest3[block - i - 1];
            }
            dest3 = dest4;
        }

        if (corruption > 0) {
            for (int i = 0; i < block; i++) {
                dest3[i] -= keys[2];
            }
        }
        return new String(dest3);
    }

}
