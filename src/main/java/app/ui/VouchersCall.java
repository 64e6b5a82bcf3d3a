/*
 * Fetches the voucher list, overriding the base parse with a typed Gson read of a top-level JSON
 * array of PromotionVoucher items, wrapped in a VouchersResponse. On any parse exception it passes
 * a string from decryptString to TextHelper.ensureNotNull. It then returns the base class's parse
 * result cast to VouchersResponse. decryptString mixes in three static fields shared by every
 * call.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class VouchersCall extends BaseRequest {
    public VouchersCall(BaseActivity4 activity, ResultCallback4 callback) {
        super(activity, callback);
    }

    @Override
    public final BaseModel parse(Gson jsonParser,
                                 String response) {
        return parseVouchers(jsonParser, response);
    }

    private VouchersResponse parseVouchers(Gson jsonParser, String response) {
        try {
            // The anonymous TypeToken subclass keeps the generic List<PromotionVoucher> type for
            // Gson, which a plain List.class would lose.
            Type type = new TypeToken<List<PromotionVoucher>>() {
            }.getType();
            List<PromotionVoucher> vouchers = null;
            // A null response skips parsing, so the method still returns a VouchersResponse, just
            // with a null vouchers list.
            if (response != null) {
                vouchers = jsonParser.fromJson(new StringReader(response), type);
            }
            VouchersResponse bookingResponse = new VouchersResponse();
            bookingResponse.vouchers = vouchers;
            return bookingResponse;
        } catch (Exception e) {
            TextHelper.ensureNotNull(
                    decryptString(new char[]{}, new char[]{}, (char) 63456,
                            new char[]{}, -1292868247).intern());
        }
        // Reached only after an exception. The cast requires the base parse to return a
        // VouchersResponse.
        return (VouchersResponse) super.parse(jsonParser, response);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.VOUCHERS;
    }

    private static long decryptSalt;

    private static char decryptChar;

    private static int decryptKey = 827389271;

    // XORs each char with a rolling key advanced by the key scheduler.
    private static String decryptString(char[] data, char[] padChars,
                                        char maskChar, char[] effectiveKeys, int mixKey) {
        // The clones leave the caller's arrays unchanged while KeyScheduler.advance mutates the
        // copies on each round.
        char[] keys = effectiveKeys.clone();
        char[] pads = padChars.clone();
        keys[0] = (char) (maskChar ^ keys[0]);
        pads[2] += (char) mixKey;
        int total = data.length;
        char[] result = new char[total];
        for (int i = 0; i < total; i++) {
            KeyScheduler.advance(keys, pads, i);
            // The key index rotates as (i + 3) % 4: char 0 uses keys[3], char 1 uses keys[0], and
            // char 4 uses keys[3] again. keys therefore needs at least four entries.
            result[i] = (char) (data[i] ^ keys[(i + 3) % 4] ^ decryptSalt ^ decryptKey ^ decryptChar);
        }
        String decrypted = new String(result);
        return decrypted;
    }
}
