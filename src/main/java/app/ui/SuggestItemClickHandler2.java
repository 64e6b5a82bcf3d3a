/*
 * Handles a tap on a suggestion in SuggestActivity2. It opens DetailActivity with the query from
 * the AppSettings3 singleton (created if absent), the item's merchant id and its location. It then
 * saves the item through LicenseManager.saveSuggestion when SuggestActivity2.matchesField accepts
 * the merchant id. The save uses the activity from ActivityHolder2, cast to SuggestActivity2. A
 * null query throws before the detail screen opens, while a null merchant id throws only after it
 * has opened.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

import com.brarador.seslib.networks.entities.response.HighLightLocation;
import com.brarador.seslib.networks.entities.response.SuggestItem;

final class SuggestItemClickHandler2 extends Lambda implements Function1 {
    private SuggestActivity2 owner;
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Subtracted from every char in decodeString after add has been applied.
     */
    private static int charOffset = 140;

    @Override
    public final Object invoke(Object argument) {
        SuggestItem item = (SuggestItem) argument;
        Context context = this.owner;
        DetailActivity.Companion detailCompanion = DetailActivity.Companion;
        Context ownerContext = (Context) this.owner;
        AppSettings3.Sentinel settingsCompanion = AppSettings3.sentinel;
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 settings = AppSettings3.getInstance();
        if (settings == null) {
            Intrinsics.throwNpe();
        }
        String query = settings.query;
        // A null query throws here, before any screen is started.
        if (query == null) {
            Intrinsics.throwNpe();
        }
        String itemMerchantId = item == null ? null : item.getMerchantId();
        HighLightLocation location;
        if (item != null) {
            int next = stateB + 123;
            stateA = next % 128;
            if (next % 2 == 0) {
                location = item.getLocation();
                ((SuggestItemClickHandler2) null).superHashCode();
            } else {
                location = item.getLocation();
            }
        } else {
            location = null;
        }
        context.startActivity(DetailActivity.Companion.newIntent(ownerContext, query, itemMerchantId, location));
        SuggestActivity2 owner = this.owner;
        String merchantId = null;
        if (item != null) {
            merchantId = item.getMerchantId();
        }
        // A null item or merchant id reaches this point after the detail screen has started, and
        // throws now.
        if (merchantId == null) {
            Intrinsics.throwNpe();
        }
        if (SuggestActivity2.matchesField(owner, merchantId)) {
            new LicenseManager();
            Activity activity = ActivityHolder2.getActivity();
            if (activity == null) {
                // Decoded with length 92, add 237 and rotate 77, with the result reversed at the
                // end.
                throw new NullPointerException(decodeString(new char[]{}, true, 92, 237, 77).intern());
            }
            SesBaseActivity baseActivity = (SesBaseActivity) (SuggestActivity2) activity;
            if (item == null) {
                int next = stateA + 17;
                stateB = next % 128;
                Intrinsics.throwNpe();
            }
            LicenseManager.saveSuggestion(baseActivity, item);
        }
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(char[] encoded, boolean reverse, int length, int add, int rotate) {
        try {
            // Reads the first length chars of encoded. A shorter array throws
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Each char becomes encoded + add − charOffset in 16-bit arithmetic. With add 237
                // and offset 140, the net shift is +97.
                result[i] = (char) (encoded[i] + add);
                result[i] -= charOffset;
            }
            if (rotate > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotates left by rotate: chars from rotate onward move to the front and the first
                // rotate chars go to the end, so length 5 with rotate 2 turns ABCDE into CDEAB. A
                // rotate larger than length makes split negative, and arraycopy throws.
                int split = length - rotate;
                System.arraycopy(copy, 0, result, split, rotate);
                System.arraycopy(copy, rotate, result, 0, split);
            }
            if (reverse) {
                int next = stateA + 93;
                stateB = next % 128;
                char[] reversed = new char[length];
                next = stateA + 111;
                stateB = next % 128;
                // Reverses the rotated chars, so CDEAB becomes BAEDC.
                for (int i = 0; i < length; i++) {
                    next = stateA + 89;
                    stateB = next % 128;
                    reversed[i] = result[length - i - 1];
                }
                next = stateA + 89;
                stateB = next % 128;
                result = reversed;
            }
            return new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    SuggestItemClickHandler2(SuggestActivity2 suggestActivity2) {
        super(1);
        this.owner = suggestActivity2;
    }

    /**
     * Throws its argument unchanged. T is erased, so checked exceptions leave decodeString without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Called on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
