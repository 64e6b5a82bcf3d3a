/*
 * Moves the highlight ViewPager2 in SuggestActivity forward one page with a smooth scroll, then
 * posts itself again on the Handler held in the shared reference so that it runs every 3000 ms.
 * The page index is the activity's currentPosition field, which this task reads and writes, and it
 * goes back to the first page once the index reaches the item count.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

/**
 * AutoScrollTask
 *
 * Tự động chuyển trang ViewPager2 sau mỗi 3 giây.
 */
public final class AutoScrollTask implements Runnable {

    private SuggestActivity activity;
    private ArrayList items;
    private Ref.ObjectRef host;

    AutoScrollTask(SuggestActivity suggestActivity, ArrayList arrayList,
                   Ref.ObjectRef pagerTask) {
        this.activity = suggestActivity;
        this.items = arrayList;
        this.host = pagerTask;
    }

    @Override
    public final void run() {
        // The wrap check runs before scrolling, so with 4 items the pages shown are 0, 1, 2, 3,
        // and then 4 resets to 0.
        if (activity.currentPosition == items.size()) {
            activity.currentPosition = 0;
        }
        ViewPager2 viewPagerHighLight =
                (ViewPager2) activity.findCachedView(R.id.viewpager_list_hight_light);
        viewPagerHighLight.setCurrentItem(activity.currentPosition, true);
        activity.currentPosition++;
        // The Handler is read from host.element on every run, so the next post goes to whatever
        // Handler the reference holds at that moment.
        Handler handler = (Handler) host.element;
        handler.postDelayed((Runnable) this, 3000L);
    }
}
