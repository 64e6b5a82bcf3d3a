/*
 * Observes SuggestResp emissions and appends each response's suggestion list to the activity's
 * suggestItems. It then stops and hides the loading shimmer, hands the list to the activity's
 * adapter update and notifies the RecyclerView. A response whose data or list is null leaves the
 * screen unchanged, with the shimmer still running. The private decodeText builds the null-check
 * messages from int blocks using BlockCipher and a cloned key table.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestItem;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * SuggestListObserver
 *
 * Theo dõi danh sách gợi ý trong quá trình cuộn.
 * Dữ liệu được append vào adapter.
 */
final class SuggestListObserver<T> implements Observer {

    private SuggestActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int next = counter + 95;
        sequence = next % 128;
        ListSuggest data;
        ArrayList<SuggestItem> suggestList;
        if (next % 2 == 0) {
            data = ((SuggestResp) obj).getData();
            ((SuggestListObserver) null).superHashCode();
            // A null data object gives a null list, which skips all the UI work below.
            if (data == null) {
                suggestList = null;
            } else {
                suggestList = data.getListSuggest();
            }
        } else {
            data = ((SuggestResp) obj).getData();
            if (data == null) {
                suggestList = null;
            } else {
                suggestList = data.getListSuggest();
            }
        }

        if (suggestList != null) {
            ShimmerFrameLayout shimmerLayout
                    = (ShimmerFrameLayout) activity.findCachedView(R.id.shimmerFrameLayout);
            // The animation is stopped before the layout is hidden.
            shimmerLayout.stopShimmer();

            ShimmerFrameLayout shimmerLayout2
                    = (ShimmerFrameLayout) activity.findCachedView(R.id.shimmerFrameLayout);
            Intrinsics.checkNotNull(shimmerLayout2, decodeText(
                    new int[]{}, 18).intern());
            ViewUtils2.hideView((View) shimmerLayout2);

            // New items are appended rather than replacing the old ones, so each emission grows
            // the list and keeps any duplicates from earlier pages.
            CollectionUtils.addAll((Collection) activity.suggestItems, (Iterable) suggestList);

            SuggestActivity.updateAdapter(activity, activity.suggestItems);

            RecyclerView suggestRecycler = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
            Intrinsics.checkNotNull(suggestRecycler, decodeText(
                    new int[]{}, 15).intern());

            // If the RecyclerView has no adapter yet, only this notification is skipped, and the
            // items have already been added.
            RecyclerView.Adapter recyclerAdapter = suggestRecycler.getAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }

        int last = counter + 41;
        sequence = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static int sequence = 1;

    private static int counter = 0;

    // Decodes a string constant block by block with the key table.
    private static String decodeText(int[] encryptedData, int length) {
        // Each int holds two 16-bit characters with the high half first, so 0x00010002 gives 1 and
        // then 2. Ints are taken in pairs, so encryptedData must have an even length, and the
        // output holds twice as many characters as there are ints.
        char[] resultBuffer = new char[4];
        char[] outputBuffer = new char[encryptedData.length << 1];

        // transform works on a fresh clone of keyTable on every call, so changes it makes to the
        // key copy never carry over into keyTable or later decodes.
        int[] keyCopy = (int[]) keyTable.clone();
        for (int i = 0; i < encryptedData.length; i += 2) {
            counter = (sequence + 109) % 128;

            resultBuffer[0] = (char) (encryptedData[i] >> 16);
            resultBuffer[1] = (char) encryptedData[i];
            resultBuffer[2] = (char) (encryptedData[i + 1] >> 16);
            resultBuffer[3] = (char) encryptedData[i + 1];

            BlockCipher.transform(resultBuffer, keyCopy, false);

            outputBuffer[i << 1] = resultBuffer[0];
            outputBuffer[(i << 1) + 1] = resultBuffer[1];
            outputBuffer[(i << 1) + 2] = resultBuffer[2];
            outputBuffer[(i << 1) + 3] = resultBuffer[3];
        }

        // The length argument trims the block-padded output down to the real string size.
        String resultText = new String(outputBuffer, 0, length);
        sequence = (counter + 9) % 128;
        return resultText;
    }

    SuggestListObserver(SuggestActivity activity) {
        this.activity = activity;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int[] keyTable = {};
}
