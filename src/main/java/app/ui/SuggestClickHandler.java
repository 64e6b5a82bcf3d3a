/*
 * Handles a tap on a suggestion item: it opens a detail screen for the current search query and
 * the item's merchant and location, then may save the suggestion. The shared AppSettings3
 * singleton supplies the query and is created on demand. Saving needs a non-null merchant id and
 * item, and goes through the activity held by ActivityHolder2 cast to SuggestActivity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

import com.brarador.seslib.networks.entities.response.SuggestItem;

final class SuggestClickHandler extends Lambda implements Function1 {
    /**
     * Counters shared by invoke and decodePairs; every assignment takes a value % 128.
     */
    private static int stateIndex = 1;
    private static int counter;
    /**
     * Key material for decodePairs; each call works on a clone, so this array stays unchanged by
     * the call.
     */
    private static int[] keyTable = {};
    private SuggestActivity owner;

    @Override
    public final Object invoke(Object t) {
        int next = counter + 77;
        stateIndex = next % 128;
        int parity = next % 2;
        int oddMarker = 1;
        SuggestItem item;
        Context context;
        Context intentContext;
        // Breaking out of this block skips creating settings; falling through creates a fresh
        // AppSettings3 when none exists.
        settingsReady: {
            if ((parity == 0 ? 1 : 0) != 0) {
                item = (SuggestItem) t;
                context = this.owner;
                DetailActivity.Companion companion = DetailActivity.Companion;
                intentContext = (Context) this.owner;
                AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
                AppSettings3 current = AppSettings3.getInstance();
                int length = ((Object[]) null).length;
                if (current != null) {
                    break settingsReady;
                }
            } else {
                item = (SuggestItem) t;
                context = this.owner;
                DetailActivity.Companion companion = DetailActivity.Companion;
                intentContext = (Context) this.owner;
                AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
                if (AppSettings3.getInstance() != null) {
                    break settingsReady;
                }
            }
            AppSettings3.setInstance(new AppSettings3());
        }
        // A null singleton here or a null query below stops the click with a NullPointerException
        // before anything is started.
        AppSettings3 settings = AppSettings3.getInstance();
        if ((settings == null ? 95 : 24) == 95) {
            int check = stateIndex + 61;
            counter = check % 128;
            if (check % 2 != 0) {
                Intrinsics.throwNpe();
                ((SuggestClickHandler) null).superHashCode();
            } else {
                Intrinsics.throwNpe();
            }
        }
        String query = settings.query;
        if (query == null) {
            Intrinsics.throwNpe();
        }
        // When item is null both the merchant id and the location passed to the intent are null.
        context.startActivity(DetailActivity.Companion.newIntent(intentContext, query, item != null ? item.getMerchantId() : null,
                (item != null ? 0 : 1) != 0 ? null : item.getLocation()));
        SuggestActivity target = this.owner;
        String merchantId;
        if (item != null) {
            int check = stateIndex + 1;
            counter = check % 128;
            int checkParity = check % 2;
            merchantId = item.getMerchantId();
        } else {
            merchantId = null;
        }
        // The save step needs a merchant id, so a null item or id throws after the detail screen
        // has already been started.
        if (merchantId == null) {
            int check = stateIndex + 67;
            counter = check % 128;
            if ((check % 2 == 0 ? 0 : oddMarker) != 0) {
                Intrinsics.throwNpe();
                int zero = 21 / 0;
            } else {
                Intrinsics.throwNpe();
            }
        }
        // Only when the owner agrees to save this merchant id is the current activity fetched and
        // the item stored.
        if (SuggestActivity.shouldSaveSuggestion(target, merchantId)) {
            new LicenseManager();
            // No current activity throws NullPointerException with a decoded message; a
            // non-SuggestActivity activity fails the cast.
            Activity activity = ActivityHolder2.getActivity();
            if (activity == null) {
                throw new NullPointerException(decodePairs(new int[]{},
                        88).intern());
            }
            int check = counter + 37;
            stateIndex = check % 128;
            SesBaseActivity sesdk;
            // Leaving this block normally needs a non-null item; otherwise throwNpe ends the call
            // before saving.
            itemReady: {
                if (check % 2 == 0) {
                    sesdk = (SuggestActivity) activity;
                    ((SuggestClickHandler) null).superHashCode();
                    if (item != null) {
                        break itemReady;
                    }
                } else {
                    sesdk = (SuggestActivity) activity;
                    if ((item == null ? 99 : 49) != 99) {
                        break itemReady;
                    }
                }
                int first = stateIndex + 65;
                counter = first % 128;
                int firstParity = first % 2;
                Intrinsics.throwNpe();
                int second = stateIndex + 51;
                counter = second % 128;
                int secondParity = second % 2;
            }
            // Saves through the held activity, which may differ from owner.
            LicenseManager.saveSuggestion(sesdk, item);
        }
        return Unit.INSTANCE;
    }

    // Rebuilds a string from pairs of packed ints using the key table.
    private static String decodePairs(int[] encoded, int length) {
        // Each round turns two ints into four chars: high and low 16 bits of each int.
        char[] block = new char[4];
        // Output holds two chars per int, e.g. four ints give eight chars over two rounds; encoded
        // needs an even length or the second read runs past its end.
        char[] output = new char[encoded.length << 1];
        int[] key = (int[]) keyTable.clone();
        int index = 0;
        while (true) {
            // Once all pairs are done only the first length chars are returned, so length must not
            // exceed twice encoded.length.
            if ((index < encoded.length ? 78 : 27) != 78) {
                return new String(output, 0, length);
            }
            int next = counter + 103;
            stateIndex = next % 128;
            int parity = next % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int following = index + 1;
            block[2] = (char) (encoded[following] >> 16);
            block[3] = (char) encoded[following];
            // The four chars are transformed in place with the cloned key before being copied out.
            CharBlockCipher.transform(block, key, false);
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
            index += 2;
            int after = counter + 105;
            stateIndex = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Arity 1 tells the Kotlin lambda base class that invoke takes one argument, the tapped item.
     */
    SuggestClickHandler(SuggestActivity v) {
        super(1);
        this.owner = v;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
