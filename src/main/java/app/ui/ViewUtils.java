/*
 * Static helpers for Android views: show or hide a view, give it a rounded coloured background,
 * read a JSON string with an empty fallback, turn HTML into a Spanned, and attach a click listener
 * that ignores repeat taps and swallows exceptions from the action. Every public method except
 * setRoundedBackground null-checks its reference arguments through Kotlin Intrinsics. The messages
 * for those checks come from decodeSymbols or decodeChars, which read the static tables declared
 * below. The two sequence counters are static state shared by all methods: many calls rewrite one
 * from the other modulo 128, and a few branches depend on their parity.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import org.json.JSONObject;

/**
 * Contains utility functions for UI components, including showing and hiding views.
 */
public final class ViewUtils {
    /**
     * Lookup table that decodeSymbols indexes with the cell positions it computes, so every index
     * CharCipher.cellIndex returns must fall inside it.
     */
    private static char[] alphabet = {};
    private static char padChar = (char) 7;
    /**
     * The four xorKey values are passed to CharCipher2.decrypt in the order C, D, A, B for every
     * two-character block in decodeChars.
     */
    private static char xorKeyA = (char) 45974;
    private static char xorKeyB = (char) 35161;
    private static char xorKeyC = (char) 25262;
    private static char xorKeyD = (char) 57629;
    /**
     * Both counters stay in 0..127 because each update takes the other counter plus a constant,
     * modulo 128.
     */
    private static int sequenceB = 0;
    private static int sequence = 1;

    /**
     * Shows the view by setting its visibility to VISIBLE.
     *
     * @param view The View to show.
     */
    public static final void setRoundedBackground(View view, float radius, int colorRes, Context context) {
        // A new drawable is built on every call and replaces any existing background; colorRes is
        // a colour resource id resolved through ContextCompat, not a packed ARGB value.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        view.setBackground(background);
    }

    public static final void show(View view) {
        sequenceB = (sequence + 15) % 128;
        boolean z = sequenceB % 2 == 0;
        // A null view fails here, before any visibility change.
        Intrinsics.checkNotNullParameter(view, decodeSymbols((byte) 1, new char[]{}, 15).intern());
        view.setVisibility(View.VISIBLE);
        sequence = (sequenceB + 35) % 128;
        boolean z2 = sequence % 2 == 0;
    }

    /**
     * Hides the view by setting its visibility to GONE.
     *
     * @param view The View to hide.
     */
    public static final void hide(View view) {
        sequenceB = (sequence + 95) % 128;
        boolean z = sequenceB % 2 == 0;
        Intrinsics.checkNotNullParameter(view, decodeSymbols((byte) 49, new char[]{}, 12).intern());
        // GONE also removes the view from layout, so siblings take its space; INVISIBLE would keep
        // the space.
        view.setVisibility(View.GONE);
        sequenceB = (sequence + 33) % 128;
        boolean z2 = sequenceB % 2 == 0;
    }

    /**
     * Returns the string extracted from a JSON object if a certain key exists,
     * or an empty string otherwise.
     *
     * @param jsonObject The JSON object to get the string from.
     * @param key        The key to search for within the JSON object.
     * @return The string value or an empty string if the key does not exist.
     */
    public static final String getStringOrEmpty(JSONObject jsonObject, String key) {
        try {
            sequenceB = (sequence + 9) % 128;
            // The two branches make the same null checks and the same has() test and differ only
            // in the strings used for the check messages, so the parity of sequence never changes
            // the result.
            if (!(sequence % 2 != 0)) {
                Intrinsics.checkNotNullParameter(jsonObject, decodeSymbols((byte) 109, new char[]{}, 126).intern());
                Intrinsics.checkNotNullParameter(key, decodeSymbols((byte) 123, new char[]{}, 3).intern());
                if (!jsonObject.has(key)) {
                    sequence = (sequenceB + 89) % 128;
                    boolean b = sequence % 2 == 0;
                    return "";
                }
            } else {
                Intrinsics.checkNotNullParameter(jsonObject, decodeSymbols((byte) 34, new char[]{}, 19).intern());
                Intrinsics.checkNotNullParameter(key, decodeSymbols((byte) 99, new char[]{}, 3).intern());
                if (!jsonObject.has(key)) {
                    sequence = (sequenceB + 89) % 128;
                    boolean b = sequence % 2 == 0;
                    return "";
                }
            }
            // Reached only when the key exists. Android's getString coerces non-string values, so
            // {"n":5} with key "n" returns "5".
            String str = jsonObject.getString(key);
            Intrinsics.checkNotNullExpressionValue(str, decodeSymbols((byte) 77, new char[]{}, 14).intern());
            return str;
        } catch (Throwable throwable) {
            // help rethrows the original throwable unchanged, so a JSONException escapes even
            // though this method declares no checked exception.
            throw help(throwable);
        }
    }

    public static final Spanned htmlToSpanned(String str) {
        Spanned fromHtml;
        sequence = (sequenceB + 109) % 128;
        boolean z2 = sequence % 2 == 0;
        Intrinsics.checkNotNullParameter(str, decodeChars(new char[]{}, 10).intern());
        // API 24 and above take the flags overload; 0 is FROM_HTML_MODE_LEGACY, which keeps the
        // parsing of the older one-argument call used below that level.
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtml = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, decodeSymbols((byte) 51, new char[]{}, 47).intern());
            sequence = (sequenceB + 9) % 128;
            boolean z3 = sequence % 2 == 0;
        } else {
            fromHtml = Html.fromHtml(str);
            Intrinsics.checkNotNullExpressionValue(fromHtml, decodeSymbols((byte) 109, new char[]{}, 19).intern());
        }
        return fromHtml;
    }

    // Decodes character pairs by looking them up in the alphabet table.
    private static String decodeSymbols(byte key, char[] input, int length) {
        // length is the output size, and input must hold at least length characters. An odd length
        // decodes its last character alone by subtracting key. For length 15, index 14 becomes
        // input[14] - key, and indices 0 to 13 are handled as seven pairs.
        char[] alphabetCopy = alphabet;
        char pad = padChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            sequence = (sequenceB + 111) % 128;
            int i2 = 0;
            while (i2 < length) {
                char char1 = input[i2];
                char char2 = input[i2 + 1];
                // A pair of equal characters skips the table and just subtracts key from both.
                if (char1 == char2) {
                    sequence = (sequenceB + 41) % 128;
                    result[i2] = (char) (char1 - key);
                    result[i2 + 1] = (char) (char2 - key);
                } else {
                    int column1 = CharCipher.columnOf(char1, pad);
                    int row1 = CharCipher.rowOf(char1, pad);
                    int column2 = CharCipher.columnOf(char2, pad);
                    int row2 = CharCipher.rowOf(char2, pad);
                    // Same row: both columns are moved through CharCipher.shift and each is
                    // recombined with its own row.
                    if (row1 == row2) {
                        sequence = (sequenceB + 39) % 128;
                        boolean z4 = sequence % 2 != 0;
                        int shifted1 = CharCipher.shift(column1, pad);
                        int shifted2 = CharCipher.shift(column2, pad);
                        int index1 = CharCipher.cellIndex(shifted1, row1, pad);
                        int index2 = CharCipher.cellIndex(shifted2, row2, pad);
                        result[i2] = alphabetCopy[index1];
                        result[i2 + 1] = alphabetCopy[index2];
                        sequenceB = (sequence + 5) % 128;
                        boolean z = sequenceB % 2 != 0;
                    } else if (column1 != column2) {
                        int index1 = CharCipher.cellIndex(column1, row2, pad);
                        int index2 = CharCipher.cellIndex(column2, row1, pad);
                        result[i2] = alphabetCopy[index1];
                        result[i2 + 1] = alphabetCopy[index2];
                    } else {
                        // Same column: the rows are shifted instead of the columns.
                        int shifted1 = CharCipher.shift(row1, pad);
                        int shifted2 = CharCipher.shift(row2, pad);
                        int index1 = CharCipher.cellIndex(column1, shifted1, pad);
                        int index2 = CharCipher.cellIndex(column2, shifted2, pad);
                        result[i2] = alphabetCopy[index1];
                        result[i2 + 1] = alphabetCopy[index2];
                    }
                }
                i2 += 2;
            }
        }
        return new String(result);
    }

    // Decodes character pairs with the block cipher keyed by the xorKey fields.
    private static String decodeChars(char[] input, int length) {
        // input must have an even length, because every step reads index + 1. The result keeps the
        // first length characters, so length must not exceed input.length. For 14 input characters
        // and a length of 13, seven blocks are decrypted and the last character is dropped.
        char[] result = new char[input.length];
        char[] twoChars = new char[2];
        int index = 0;
        while (index < input.length) {
            sequence = (sequenceB + 123) % 128;
            boolean z = sequence % 2 == 0;
            twoChars[0] = input[index];
            twoChars[1] = input[index + 1];
            CharCipher2.decrypt(twoChars, xorKeyC, xorKeyD, xorKeyA, xorKeyB);
            result[index] = twoChars[0];
            result[index + 1] = twoChars[1];
            index += 2;
        }
        String str = new String(result, 0, length);
        sequence = (sequenceB + 21) % 128;
        boolean z2 = sequence % 2 == 0;
        return str;
    }

    public static final void reportException(Exception exception) {
        sequenceB = (sequence + 119) % 128;
        boolean z = sequenceB % 2 == 0;
        // The exception is only null-checked; its message and stack trace are not read.
        Intrinsics.checkNotNullParameter(exception, decodeChars(new char[]{}, 13).intern());
        sequence = (sequenceB + 99) % 128;
        if (sequence % 2 != 0) {
            return;
        }
        int i = 6 / 0;
    }

    public static final void reportThrowable(Throwable throwable) {
        sequenceB = (sequence + 15) % 128;
        // The parity of sequenceB picks which of two decoded strings becomes the null-check
        // message; the check is the same either way.
        Intrinsics.checkNotNullParameter(throwable, (sequenceB % 2 != 0 ? decodeChars(new char[]{}, 66) : decodeChars(new char[]{}, 13)).intern());
    }

    /**
     * Any click listener already on the view is replaced. The action runs inside SafeClickAction,
     * which runs inside DebouncedClickListener2, so the one-second repeat check happens before the
     * action is called.
     */
    public static final void setDebouncedClickListener(View view, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, decodeChars(new char[]{}, 28).intern());
        Intrinsics.checkNotNullParameter(action, decodeChars(new char[]{}, 11).intern());
        // Wraps the action so that exceptions thrown by it are swallowed.
        final class SafeClickAction extends Lambda implements Function1 {
            /**
             * decode XORs each character with index * k and then with this long; the cast back to
             * char keeps only the low 16 bits.
             */
            private static long key = -7765760851804686217L;
            private static int counter = 0;
            private static int sequence = 1;
            private Function1 target;

            SafeClickAction(Function1 target) {
                // Kotlin's Lambda takes the function's arity, here one argument.
                super(1);
                this.target = target;
            }

            @Override
            public final Object invoke(Object obj) {
                sequence = (counter + 67) % 128;
                boolean even = sequence % 2 == 0;
                View view = (View) obj;
                // The cast above throws ClassCastException if the listener passes anything but a
                // View.
                Intrinsics.checkNotNullParameter(view, decode(new char[]{}, 33161).intern());
                try {
                    this.target.invoke(view);
                    if (even) {
                        // Always fails with a NullPointerException, handled below.
                        ((SafeClickAction) null).superHashCode();
                    }
                } catch (Exception exception) {
                    // Any Exception from the action is caught here and not rethrown, so a failing
                    // click ends like a normal one. Because DebouncedClickListener2 records the
                    // click time before calling the action, a failed click still starts the
                    // one-second window. Errors are not caught.
                    decode(new char[]{}, 56207).intern();
                }
                return Unit.INSTANCE;
            }

            private static String decode(char[] input, int k) {
                sequence = (counter + 115) % 128;
                int i = sequence % 2;
                char[] result = new char[input.length];
                int index = 0;
                while (index < input.length) {
                    result[index] = (char) ((input[index] ^ (index * k)) ^ key);
                    index++;
                    counter = (sequence + 71) % 128;
                    boolean z = counter % 2 == 0;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The public one-argument constructor is used, so the interval is 1000 ms of
        // SystemClock.elapsedRealtime.
        view.setOnClickListener(new DebouncedClickListener2(new SafeClickAction(action)));
        sequence = (sequenceB + 113) % 128;
        boolean z = sequence % 2 == 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException help(Throwable throwable) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write "throw help(t)"
        // so the compiler treats that path as ending.
        throw (T) throwable;
    }
}
