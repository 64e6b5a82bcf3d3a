package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Filter input text of payment code
 */
final class PaymentCodeFilter implements InputFilter {
    private static long decodeKey = 4490308999619316090L;

    @Override
    public final CharSequence filter(final CharSequence source, final int startSrc, final int endSrc, final Spanned destination,
                            final int startDest, final int endDest) {
        final Pattern PAYMENT_CODE_PATTERN = Pattern.compile(decodeString(new char[]{}, 0).intern());

        CharSequence sourceSQ = source.subSequence(startSrc, endSrc);
        CharSequence destSQ = destination.subSequence(startDest, endDest);
        // Rejected input keeps the replaced text unchanged
        if (source != null && !PAYMENT_CODE_PATTERN.matcher(sourceSQ).matches()) {
            return destSQ;
        }

        return null;
    }

    // The first four decoded chars mix into the rest and are dropped
    private static String decodeString(final char[] s, final int salt) {
        final char[] input = XorDecoder.decode(decodeKey, s, salt);

        for (int i = 4; i < input.length; ++i) {
            input[i] = (char) (input[i] ^ input[i % 4] ^ (i - 4) * decodeKey);
        }

        return new String(input, 4, input.length - 4);
    }
}
