/*
 * Gathers Kotlin-style extension helpers for views, JSON, files and strings, plus private decoders
 * that turn packed arrays into the messages handed to Intrinsics null checks. Each public helper
 * validates its receiver through Intrinsics, does its work, and updates the shared counter and
 * lastIndex fields. setDebouncedClickListener nests SafeClickAction inside DebouncedClickListener,
 * so a click first passes the time filter and only then runs the action with its exceptions
 * swallowed. Helpers that call checked-exception APIs pass any failure through sneakyThrow, so
 * callers see the original exception rather than a wrapper.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;

import org.json.JSONObject;

public final class AppUtils2 {
    /**
     * counter and lastIndex are shared by every method, and each update has the form (x +
     * constant) % 128, so both stay within 0..127.
     */
    private static int counter = 1;
    private static int lastIndex;

    /**
     * Key for decryptInts; each call clones it before use.
     */
    private static int[] decryptKey = new int[]{};

    /**
     * keyB through keyE are the fixed chars that decryptChars passes to CipherUtil.transform, in
     * the order keyB, keyE, keyC, keyD.
     */
    private static char keyB = '\u82e2';

    private static char keyC = '\u22da';

    private static char keyD = '\u6c20';

    private static char keyE = '\u4894';

    /**
     * Splits each pair of ints into four chars (high then low 16 bits of each int), runs
     * BlockCipher.transform over that block, and writes the four results to output[2*i..2*i+3].
     * data.length must be even, or data[i + 1] runs past the end. For example, four ints fill an
     * eight-char buffer, and the first length chars become the string, so length can be at most
     * twice data.length.
     */
    private static String decryptInts(int[] data, int length) {
        lastIndex = (counter + 79) % 128;
        char[] block = new char[4];
        char[] output = new char[(data.length << 1)];
        // The clone leaves the shared decryptKey as it is, even if transform writes to the key it
        // receives.
        int[] key = (int[]) decryptKey.clone();

        int i = 0;
        while (!(i >= data.length)) {
            counter = (lastIndex + 119) % 128;
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];

            BlockCipher.transform(block, key, false);

            output[(i << 1)] = block[0];
            output[(i << 1) + 1] = block[1];
            output[(i << 1) + 2] = block[2];
            output[(i << 1) + 3] = block[3];
            i = i + 2;
        }
        return new String(output, 0, length);
    }

    /**
     * Passes the input through CipherUtil.transform two chars at a time and copies each
     * transformed pair back to the same positions, so the output is as long as the input and an
     * odd length would index past the end. The string is the first length chars.
     */
    private static String decryptChars(char[] data, int length) {
        char[] output = new char[data.length];
        char[] result = new char[2];
        int i = 0;
        while (!(i >= data.length)) {
            lastIndex = (counter + 55) % 128;
            result[0] = data[i];
            result[1] = data[i + 1];
            CipherUtil.transform(result, keyB, keyE, keyC, keyD);
            output[i] = result[0];
            output[i + 1] = result[1];
            i = i + 2;
            counter = (lastIndex + 53) % 128;
        }
        return new String(output, 0, length);
    }

    /**
     * The Kotlin null check fails before anything is logged; otherwise the exception goes to the
     * Logger3 singleton.
     */
    public static final void logException(final Exception e) {
        lastIndex = (counter + 55) % 128;
        Intrinsics.checkParameterIsNotNull(e, decryptChars(new char[]{}, 13).intern());
        decryptChars(new char[]{}, 2).intern();
        Logger3.getInstance().log(e);
        counter = (lastIndex + 29) % 128;
    }

    /**
     * Same steps as logException, but accepts any Throwable.
     */
    public static final void logThrowable(final Throwable e) {
        lastIndex = (counter + 95) % 128;
        Intrinsics.checkParameterIsNotNull(e, decryptChars(new char[]{}, 13).intern());
        decryptChars(new char[]{}, 2).intern();
        Logger3.getInstance().log(e);
        counter = (lastIndex + 67) % 128;
    }

    /**
     * Resolves the resource id through the view's own Resources, so it follows that view's context
     * configuration. The parity of counter only chooses which decoded message goes to the null
     * checks; both branches make the same getString call.
     */
    public static final String getViewString(View receiver, int resId) {
        String str;
        String message1;
        lastIndex = (counter + 59) % 128;
        if ((counter + 59) % 2 == 1) {
            Intrinsics.checkParameterIsNotNull(receiver, decryptInts(new int[]{}, 22).intern());
            str = receiver.getResources().getString(resId);
            message1 = decryptInts(new int[]{}, 89);
        } else {
            Intrinsics.checkParameterIsNotNull(receiver, decryptInts(new int[]{}, 15).intern());
            str = receiver.getResources().getString(resId);
            message1 = decryptInts(new int[]{}, 32);
        }
        Intrinsics.checkExpressionValueIsNotNull(str, message1.intern());
        lastIndex = (counter + 53) % 128;
        return str;
    }

    /**
     * Returns an empty string when the object is null or has no such key, otherwise the value from
     * getString. Any exception from getString is rethrown unchanged through sneakyThrow.
     */
    public static final String optJsonString(JSONObject receiver, String key) {
        try {
            // key is checked before receiver, so a null key throws even when receiver is null.
            Intrinsics.checkParameterIsNotNull(key, decryptInts(new int[]{}, 3).intern());
            String result = "";
            if (receiver != null) {
                lastIndex = (counter + 5) % 128;
                if (receiver.has(key)) {
                    String string = receiver.getString(key);
                    Intrinsics.checkExpressionValueIsNotNull(string, decryptChars(new char[]{}, 14).intern());
                    lastIndex = (counter + 107) % 128;
                    result = string;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The outer DebouncedClickListener drops clicks that come within 1000 ms of the last accepted
     * one, and only accepted clicks reach SafeClickAction, which runs t and swallows any
     * Exception. Any click listener already on the view is replaced.
     */
    public static final void setDebouncedClickListener(View receiver,
            final Function1<? super View, Unit> t) {
        Intrinsics.checkParameterIsNotNull(receiver, decryptInts(new int[]{}, 28).intern());
        Intrinsics.checkParameterIsNotNull(t, decryptChars(new char[]{}, 11).intern());
        receiver.setOnClickListener(new DebouncedClickListener(new SafeClickAction(t)));
        lastIndex = (counter + 69) % 128;
        if (!((counter + 69) % 2 == 1)) {
            return;
        }
        ((AppUtils2) null).superHashCode();
    }

    // Runs the wrapped click action and swallows any exception it throws.
    private static final class SafeClickAction extends Lambda implements Function1 {
        /**
         * counterB and counterD are this class's own mod-128 counters, updated by invoke and
         * decryptText.
         */
        private static int counterB = 1;
        private static int counterD;
        /**
         * keyLong and keyChars feed decryptText, which reads keyChars starting at the given
         * offset.
         */
        private static long keyLong = 942972435023959790L;
        private static char[] keyChars = new char[]{};
        /**
         * The caller's click handler, kept for the life of the listener.
         */
        private Function1<? super View, Unit> action;

        SafeClickAction(Function1<? super View, Unit> action) {
            super(1);
            this.action = action;
        }

        /**
         * Returns Unit.INSTANCE whether or not the action succeeded. Only Exception is caught, so
         * an Error thrown by the action still propagates.
         */
        @Override
        public final Object invoke(Object p1) {
            counterB = (counterD + 99) % 128;
            View view = (View) p1;
            Intrinsics.checkParameterIsNotNull(view, decryptText(2, 0, '\ufbeb').intern());
            try {
                action.invoke(view);
            } catch (Exception exception) {
                decryptText(2, 2, '\0').intern();
            }
            Unit result = Unit.INSTANCE;
            int i = counterD + 73;
            counterB = i % 128;
            if (i % 2 != 0) {
                return result;
            }
            int zero = 39 / 0;
            return result;
        }

        /**
         * Char i of the result is keyChars[offset + i] XOR (i * keyLong) XOR key, narrowed to its
         * low 16 bits, so offset + length must not exceed keyChars.length.
         */
        private static String decryptText(int length, int offset, char key) {
            char[] output = new char[length];
            counterB = (counterD + 63) % 128;
            int i = 0;
            while (!(i >= length)) {
                output[i] = (char) (keyChars[offset + i] ^ (i * keyLong) ^ key);
                i = i + 1;
            }
            String result = new String(output);
            counterD = (counterB + 19) % 128;
            return result;
        }
    }

    /**
     * Reads an integer EXIF attribute from the file at its path, defaulting to 1 when absent, and
     * maps it to degrees: 0 and 1 give 0, 3 gives 180 and 8 gives 270, while other values leave
     * the starting 90. Failures such as an unreadable file surface through sneakyThrow as the
     * original exception.
     */
    public static final float getExifRotation(File receiver) {
        try {
            float rotationAngle = 90.0F;
            Intrinsics.checkParameterIsNotNull(receiver, decryptChars(new char[]{}, 17).intern());
            int orientation = new ExifInterface(receiver.getPath()).getAttributeInt(decryptInts(new int[]{}, 11).intern(), 1);
            switch (orientation) {
                case 0:
                    rotationAngle = 0.0F;
                    break;
                case 1:
                    rotationAngle = 0.0F;
                    break;
                case 3:
                    rotationAngle = 180.0F;
                    break;
                default:
                    int i = counter + 55;
                    lastIndex = i % 128;
                    // The parity-chosen comparison against 69 or 6 only decides whether the check
                    // for 8 runs. 8 differs from both, so it reaches 270 under either parity.
                    if (i % 2 != 0 ? orientation != 69 : orientation != 6) {
                        if (orientation != 8) {
                            int i2 = lastIndex + 39;
                            counter = i2 % 128;
                            if (i2 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                        } else {
                            rotationAngle = 270.0F;
                            lastIndex = (counter + 117) % 128;
                        }
                    }
                    break;
            }
            decryptInts(new int[]{}, 5).intern();
            decryptChars(new char[]{}, 8).intern();
            return rotationAngle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns at most the first 10 chars: "abcdefghijkl" (12 chars) becomes "abcdefghij", while a
     * string of 10 chars or fewer comes back as the same reference.
     */
    public static final String truncateToTen(String receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, decryptChars(new char[]{}, 12).intern());
        if (receiver.length() > 10) {
            lastIndex = (counter + 35) % 128;
            receiver = receiver.substring(0, 10);
            Intrinsics.checkReturnedValueIsNotNull(receiver, decryptChars(new char[]{}, 50).intern());
        }
        int i = lastIndex + 103;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return receiver;
    }

    /**
     * Appends '/' only when StringUtils.endsWith reports that the receiver lacks the decoded
     * suffix; otherwise the receiver is returned unchanged.
     */
    public static final String ensureTrailingSlash(String receiver) {
        counter = (lastIndex + 23) % 128;
        Intrinsics.checkParameterIsNotNull(receiver, decryptInts(new int[]{}, 15).intern());
        if (!StringUtils.endsWith(receiver, decryptChars(new char[]{}, 1).intern())) {
            receiver = new StringBuilder().append(receiver).append('/').toString();
        }
        int i = lastIndex + 51;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return receiver;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
