/*
 * Handles a tap on a suggestion in SuggestActivity3. It opens DetailActivity with the query from
 * the AppSettings3 singleton, the item's merchant id and its location. Then, when
 * SuggestActivity3.accessIsNotInList accepts the merchant id, it saves the item through
 * LicenseManager.saveSuggestion using the activity held by ActivityHolder2. A null query throws
 * before the screen opens. A null item still opens it with a null id and location and then throws.
 * A missing held activity throws with a decoded message.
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

final class SuggestClickHandler2 extends Lambda implements Function1 {
    private static int guardState;
    private static int guardCount = 1;
    private SuggestActivity3 owner;
    /**
     * Cloned on every decryptString call, so BlockCipher.processBlock works on a fresh copy each
     * time.
     */
    private static int[] cipherKey = {};

    @Override
    public final Object invoke(Object o1) {
        int state = guardCount + 121;
        guardState = state % 128;
        int parity = state % 2;
        SuggestItem item = (SuggestItem) o1;
        Context context = owner;
        DetailActivity.Companion companion = DetailActivity.Companion;
        Context ownerContext = (Context) owner;
        AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
        // The shared settings object is created on demand, so the first tap finds an instance even
        // if nothing set one before.
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
            int next = guardState + 71;
            guardCount = next % 128;
            int nextParity = next % 2;
        }
        AppSettings3 tc = AppSettings3.getInstance();
        String idToCheck = null;
        if (tc == null) {
            int next = guardState + 81;
            guardCount = next % 128;
            if (next % 2 == 0) {
                Intrinsics.throwNpe();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Intrinsics.throwNpe();
            }
        }
        String query = tc.query;
        // Throws exactly when query is null: 45 is chosen only for null, and it differs from 91.
        if ((query == null ? 45 : 91) != 91) {
            Intrinsics.throwNpe();
        }
        String merchantId;
        if (item != null) {
            merchantId = item.getMerchantId();
        } else {
            int next = guardCount + 65;
            guardState = next % 128;
            int nextParity = next % 2;
            merchantId = null;
        }
        HighLightLocation location;
        if ((item != null ? 1 : 0) != 1) {
            int next = guardCount + 23;
            guardState = next % 128;
            int nextParity = next % 2;
            location = null;
        } else {
            location = item.getLocation();
        }
        // The detail screen is started before the save check, so it opens even if the later steps
        // throw.
        context.startActivity(DetailActivity.Companion.newIntent(ownerContext, query, merchantId, location));
        SuggestActivity3 screen = owner;
        if (item != null) {
            idToCheck = item.getMerchantId();
        }
        if (idToCheck == null) {
            Intrinsics.throwNpe();
        }
        // The suggestion is saved only when this check passes; otherwise the tap just opens the
        // detail screen.
        if (SuggestActivity3.accessIsNotInList(screen, idToCheck)) {
            new LicenseManager();
            Activity activity = ActivityHolder2.getActivity();
            if (activity == null) {
                throw new NullPointerException(decryptString(new int[]{}, 91).intern());
            }
            int next = guardCount + 3;
            guardState = next % 128;
            int nextParity = next % 2;
            // The held activity is cast to SuggestActivity3, so any other activity type ends in a
            // ClassCastException.
            SesBaseActivity sesScreen = (SesBaseActivity) (SuggestActivity3) activity;
            if (item == null) {
                int next2 = guardCount + 75;
                guardState = next2 % 128;
                int nextParity2 = next2 % 2;
                Intrinsics.throwNpe();
            }
            LicenseManager.saveSuggestion(sesScreen, item);
        }
        return Unit.INSTANCE;
    }

    // Decodes packed char pairs block by block with the cipher table.
    private static String decryptString(int[] data, int length) {
        try {
            char[] chunk = new char[4];
            // Each int packs two chars (high 16 bits, then low 16 bits), so output has room for
            // twice data.length chars, and length picks how many of them are returned.
            char[] output = new char[data.length << 1];
            int[] table = (int[]) cipherKey.clone();
            int index;
            Exception failure;
            try {
                int next = guardCount + 123;
                guardState = next % 128;
                int nextParity = next % 2;
                index = 0;
            } catch (Exception e1) {
                failure = e1;
                throw failure;
            }
            while (true) {
                if ((index < data.length ? 6 : 35) != 6) {
                    return new String(output, 0, length);
                }
                try {
                    int next = guardCount + 45;
                    guardState = next % 128;
                    int nextParity = next % 2;
                } catch (Exception e1) {
                    failure = e1;
                    break;
                }
                // Two consecutive ints form one four-char block, so data needs an even length; an
                // odd length makes data[index + 1] go out of bounds on the last block.
                chunk[0] = (char) (data[index] >> 16);
                chunk[1] = (char) data[index];
                int pair = index + 1;
                chunk[2] = (char) (data[pair] >> 16);
                chunk[3] = (char) data[pair];
                try {
                    BlockCipher.processBlock(chunk, table, false);
                    // The block read from ints i and i + 1 lands at char offset 2i, so ints 2–3
                    // fill chars 4–7.
                    int base = index << 1;
                    output[base] = chunk[0];
                    output[base + 1] = chunk[1];
                    output[base + 2] = chunk[2];
                    output[base + 3] = chunk[3];
                    index += 2;
                } catch (Exception e1) {
                    failure = e1;
                    break;
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Arity 1 matches Function1. The owner also serves as the Context that starts the detail
     * screen.
     */
    SuggestClickHandler2(SuggestActivity3 ti) {
        super(1);
        owner = ti;
    }

    /**
     * Throws its argument as-is. T is erased, so the cast has no effect at run time and checked
     * exceptions pass without being declared. The RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
