/*
 * Handles a tap on the waiting tab. It dims the published tab and highlights the waiting tab using
 * theme colours. It then switches the activity's adapter to another filter, refreshes the list and
 * scrolls to the top, and shows a message when nothing matches.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;

import com.brarador.Agribank3g.R;

final class WaitingTabClickListener implements View.OnClickListener {
    private CinemaFilmListActivity activity;

    WaitingTabClickListener(CinemaFilmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // update view
        TypedValue normalColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, normalColor, true);
        activity.publishedTab.setTextColor(normalColor.data);
        TypedValue highLightColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, highLightColor, true);
        activity.waitingTab.setTextColor(highLightColor.data);

        // update film filter
        activity.adapter.filterType = decodeText(new char[]{}, 1).intern();
        activity.adapter.notifyDataSetChanged();
        // The selection is reset after notifyDataSetChanged so the newly filtered list starts at
        // the top.
        activity.adapter.listView.setSelection(0);

        // The count is checked after the refresh, so it reflects the new filter.
        if(activity.adapter.getCount() == 0) {
            ApiService2.getInstance().showMessage(activity.getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
        }
    }

    private static long seed = -2405539486967696303L;

    private static String decodeText(char[] k, int r) {
        char[] cKey = XorDecoder.decode(seed, k, r);
        int i = 4;

        while (i < cKey.length) {
            // From index 4 onward, each char is XORed with one of the first four chars and with
            // the low 16 bits of (i - 4) times seed. The first four chars are then dropped from
            // the returned string.
            cKey[i] = (char) (cKey[i] ^ cKey[i % 4] ^ ((i - 4) * seed));
            i = i + 1;
        }

        return new String(cKey, 4, cKey.length - 4);
    }
}
