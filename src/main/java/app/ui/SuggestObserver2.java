/*
 * Observer that receives a SuggestResp and extracts its suggestion list. When the list has items,
 * it clears SuggestActivity's accumulated list, binds the highlight pager and the suggestion list
 * with the same items, and stops and hides the highlight shimmer. An empty list calls showEmpty
 * instead. Null data or a null list leaves the screen unchanged, shimmer included.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestItem;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;

/**
 * SuggestObserver2
 *
 * Theo dõi kết quả gợi ý (highlight) từ ViewModel để render UI.
 * Nếu dữ liệu rỗng thì hiển thị trạng thái "không có dữ liệu".
 */
final class SuggestObserver2<T> implements Observer {

    private SuggestActivity activity;

    @Override
    public final void onChanged(Object value) {
        sequence = (counter + 101) % 128;
        // The cast assumes the observed LiveData emits only SuggestResp; any other type throws
        // ClassCastException.
        ListSuggest data = ((SuggestResp) value).getData();
        ArrayList<SuggestItem> listSuggest;
        if (data != null) {
            int next = counter + 5;
            sequence = next % 128;
            if (next % 2 == 0) {
                listSuggest = data.getListSuggest();
                int length = ((Object[]) null).length;
            } else {
                listSuggest = data.getListSuggest();
            }
        } else {
            listSuggest = null;
        }

        if (listSuggest != null) {
            int next = counter + 43;
            sequence = next % 128;
            boolean hasItems;
            if (next % 2 == 0) {
                int size = listSuggest.size();
                ((SuggestObserver2) null).superHashCode();
                hasItems = size > 0;
            } else {
                hasItems = listSuggest.size() > 0;
            }
            if (hasItems) {
                // Clearing first makes a fresh response replace the earlier pages instead of being
                // appended to them.
                SuggestActivity.prepareList(this.activity);
                // The same items feed both the highlight pager and the suggestion list.
                SuggestActivity.bindHighlight(this.activity, listSuggest);
                SuggestActivity.bindSuggest(this.activity, listSuggest);
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) this.activity.findCachedView(R.id.shimmerHighLight);
                // Stops the animation before hiding the layout, so the shimmer does not keep
                // running while hidden.
                shimmer.stopShimmer();
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) this.activity.findCachedView(R.id.shimmerHighLight);
                Intrinsics.checkNotNull(shimmerLayout, decryptText(new char[]{}, 1).intern());
                ViewUtils2.hideView((View) shimmerLayout);
                return;
            }
            // Reached only when the list is non-null but empty.
            SuggestActivity.showEmpty(this.activity);
        }
        sequence = (counter + 3) % 128;
    }

    private static long cipherKey = 7668907344272629591L;

    private static int counter;

    private static int sequence = 1;

    // Decodes a string constant; the first four characters only serve as mixing keys.
    private static String decryptText(char[] encryptedData, int length) {
        int next = counter + 35;
        sequence = next % 128;
        char[] chars;
        int index;
        if (next % 2 != 0) {
            chars = StringDecoder7.decode(cipherKey, encryptedData, length);
            index = 4;
        } else {
            chars = StringDecoder7.decode(cipherKey, encryptedData, length);
            index = 2;
        }

        for (; index < chars.length; index++) {
            // Each char from the start index on is XORed with char index % 4 and with (index − 4)
            // × cipherKey truncated to 16 bits.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
        }

        // Only chars from position 4 on form the returned text, so its length is the decoded
        // length minus 4.
        String result = new String(chars, 4, chars.length - 4);
        sequence = (counter + 105) % 128;
        return result;
    }

    SuggestObserver2(SuggestActivity activity) {
        this.activity = activity;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
