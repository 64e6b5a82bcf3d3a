/*
 * Handles the reply to a promo-code check. A successful reply is parsed into a DiscountResponse
 * stored on the activity, and the promo views are then reset on the UI thread. A failed reply
 * drops any stored discount. JSON keys and prefixes come from decodeText.
 */
package app.ui;

import java.io.StringReader;

import org.json.JSONObject;
import com.google.gson.Gson;

final class PromoResponseCallback implements GpsLocator.ResponseCallback {
    private static int sequence = 1;
    private static long key = 9090088156788316385L;
    private static int counter;
    final BookingActivity activity;

    @Override
    public final void onSuccess(int code, String response) {
        try {
            JSONObject json = new JSONObject(response);
            BookingActivity owner = activity;
            Gson dispatcher = owner.jsonConverter;
            // optJSONObject returns null for an absent key, so toString then throws and control
            // moves to the catch block.
            String discountRaw = json.optJSONObject(decodeText(new char[]{}, 1).intern()).toString();
            int discountStatus = 23;
            Object obj = null;
            if ((discountRaw == null ? discountStatus : 94) != 94) {
                int next = counter + 47;
                sequence = next % 128;
                int parity = next % 2;
            } else {
                // Gson reads the nested object's text; when discountRaw is null, obj stays null
                // and a null DiscountResponse is stored.
                obj = dispatcher.fromJson(new StringReader(discountRaw), DiscountResponse.class);
                int next = counter + 15;
                sequence = next % 128;
                int parity = next % 2;
            }
            BookingActivity.setDiscountResponse(owner, (DiscountResponse) DiscountResponse.class.cast(obj));
            BookingActivity.getPromoInputView(activity).post(new Runnable() {
                @Override
                public final void run() {
                    BookingActivity.resetPromoViews(activity);
                    BookingActivity.clearDiscount(activity);
                }
            });
        } catch (Exception ignored) {
            // Any parse failure, a missing key included, resets the views with resetDiscount
            // instead of clearDiscount.
            BookingActivity.getPromoInputView(activity).post(new Runnable() {
                @Override
                public final void run() {
                    BookingActivity.resetPromoViews(activity);
                    BookingActivity.resetDiscount(activity);
                }
            });
        }
    }

    @Override
    public final void onFailed(int code, String message, String response, String url) {
        int next = counter + 49;
        sequence = next % 128;
        int parity = next % 2;
        // The stored discount is dropped before the response is inspected, whatever the response
        // holds.
        BookingActivity.setDiscountResponse(activity, null);
        // Only a response that begins with the decoded prefix resets the promo views; any other
        // failure returns with just the stored discount cleared.
        if (!response.startsWith(decodeText(new char[]{}, 1).intern())) {
            int after = sequence + 25;
            counter = after % 128;
            int afterParity = after % 2;
            return;
        }
        BookingActivity.getPromoInputView(activity).post(new Runnable() {
            @Override
            public final void run() {
                BookingActivity.resetPromoViews(activity);
                BookingActivity.resetDiscount(activity);
            }
        });
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(char[] input, int offset) {
        char[] textChars;
        try {
            int start = counter + 109;
            sequence = start % 128;
            int startParity = start % 2;
            // The XorDecoder output holds four leading mask characters followed by the text, and
            // only the text part is returned.
            textChars = XorDecoder.decode(key, input, offset);
            int index = 4;
            while (true) {
                boolean keepLooping = index < textChars.length;
                int group = keepLooping ? 55 : 17;
                if (group != 55) {
                    break;
                }
                int step = sequence + 25;
                counter = step % 128;
                int branch = step % 2 != 0 ? 43 : 2;
                if (branch != 43) {
                    // Each char from index 4 on is XORed with mask char index % 4 and with (index
                    // - 4) * key. At index 6 that is textChars[2] and 2 * key, and the cast keeps
                    // only the low 16 bits.
                    int byteIndex = index % 4;
                    long mask = (long) textChars[byteIndex];
                    long next = (long) textChars[index];
                    long result = (next ^ mask) ^ ((long) (index - 4)) * key;
                    textChars[index] = (char) (int) result;
                    index++;
                } else {
                    int idx = index / 3;
                    textChars[index] = (char) (int) (textChars[index] & textChars[index * 2] & idx - key);
                    index += 27;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
        String str = new String(textChars, 4, textChars.length - 4);
        int end = sequence + 59;
        counter = end % 128;
        return str;
    }

    /**
     * Throws a checked Throwable without a throws clause; the return type lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    PromoResponseCallback(BookingActivity activity) {
        this.activity = activity;
    }
}
