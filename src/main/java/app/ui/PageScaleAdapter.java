/*
 * A fragment pager of Place3 articles that also listens to its own ViewPager's scrolling in order
 * to scale pages. Page 0 is created at scale 1.0 and every other page at 0.6. While the user
 * drags, the leaving page shrinks from 1.0 toward 0.6 and the arriving page grows from 0.6 toward
 * 1.0. Pages are found on the ViewPager by a string tag ending in their index. updateData swaps
 * the list and callback and then notifies the pager. The static counters tempState and tempIndex
 * are rewritten modulo 128 on most calls.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class PageScaleAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * items and count are kept in step by the constructor and by updateData; getCount returns
     * count, not items.size().
     */
    public List<Place3> items = new ArrayList<>();

    private Context context;

    /**
     * Written by getItem just before each newInstance call, so it only carries the scale of the
     * page being created.
     */
    private float scale;

    public int count;

    private final ViewPager viewPager;
    // state counters; on some odd states the checks below deliberately throw
    private static int tempState;
    private static int tempIndex = 1;
    private static char keyJ = '\u02b2';
    private static char keyF = '\u600f';
    private static char keyI = '\u4501';
    private static char keyN = '\u7b16';

    public interface OnPageChangedListener {
        void onPageChanged(int page);
    }

    private OnPageChangedListener pageListener;

    public PlaceTypesResponse callback;

    public PageScaleAdapter(Context context, FragmentManager fm, List<Place3> items, ViewPager viewPager, OnPageChangedListener pageListener, PlaceTypesResponse callback, String strategy) {
        super(fm);
        this.context = context;
        this.count = items.size();
        this.items = items;
        this.viewPager = viewPager;
        this.pageListener = pageListener;
        this.callback = callback;
    }

    /**
     * The count is refreshed together with the list so getCount matches it before the pager
     * re-queries after notifyDataSetChanged.
     */
    public final void updateData(List<Place3> items, PlaceTypesResponse callback) {
        this.items = items;
        this.count = items.size();
        this.callback = callback;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int k) {
        // These two values are the same endpoints that onPageScrolled scales between: 1.0 for a
        // focused page and 0.6 for a side page.
        if (k != 0) {
            scale = 0.6f;
        } else {
            int state = tempIndex + 53;
            tempState = state % 128;
            scale = 1.0f;
            state = tempState + 35;
            tempIndex = state % 128;
        }

        // k must index into items, which holds as long as count equals items.size().
        return ArticleFragment.newInstance(context, k, scale, items.get(k), callback);
    }

    @Override
    public int getCount() {
        int state = tempIndex + 47;
        tempState = state % 128;
        state = tempState + 103;
        tempIndex = state % 128;
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        int state = tempIndex + 65;
        tempState = state % 128;
        int result = state % 2 != 0 ? 88 : POSITION_NONE;
        state = tempState + 9;
        tempIndex = state % 128;
        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int state = tempIndex + 79;
        tempState = state % 128;
        Object o = super.instantiateItem(container, position);
        state = tempIndex + 37;
        tempState = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
        return o;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int counter = tempIndex + 83;
        tempState = counter % 128;
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        int state = tempState + 99;
        tempIndex = state % 128;
        if (positionOffset >= 0.0f && positionOffset <= 1.0f) {
            state = tempIndex + 103;
            tempState = state % 128;
            try {
                ScalablePage current = getPageView(i);
                ScalablePage next = getPageView(i + 1);

                // 0.39999998f is the 1.0 to 0.6 span. For example, offset 0.5 gives slow 0.2, so
                // both pages show 0.8; at offset 1.0 the current page reaches 0.6 and the next
                // about 1.0.
                float slow = positionOffset * 0.39999998f;
                current.setScaleBoth(1.0f - slow);
                next.setScaleBoth(slow + 0.6f);
                return;
            } catch (Exception e) {
                // pages that are not laid out yet are not scaled
            }
        }
        state = tempIndex + 59;
        tempState = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onPageSelected(int position) {
        int state = tempIndex + 93;
        tempState = state % 128;
        // Reports every selection to the listener given at construction.
        pageListener.onPageChanged(position);
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private ScalablePage getPageView(int k) {
        // The tag is a decoded prefix followed by the index k, so pages must be tagged in that
        // same form; findViewWithTag returns null when no view matches.
        ScalablePage page = (ScalablePage) viewPager.findViewWithTag(decode(new char[]{}, 4).intern() + k);
        int state = tempState + 33;
        tempIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return page;
    }

    /**
     * Walks the key two chars at a time through CipherUtil.decryptPair with the four static key
     * chars, then keeps the first size chars. An odd-length key would make key[i + 1] go out of
     * bounds.
     */
    private static String decode(char[] key, int size) {
        char[] chars = new char[key.length];
        char[] c = new char[2];
        int i = 0;
        while (i < key.length) {
            int state = tempState + 55;
            tempIndex = state % 128;
            c[0] = key[i];
            c[1] = key[i + 1];
            CipherUtil.decryptPair(c, keyJ, keyF, keyI, keyN);
            chars[i] = c[0];
            chars[i + 1] = c[1];
            i += 2;
        }
        String result = new String(chars, 0, size);

        int state = tempIndex + 85;
        tempState = state % 128;
        if (state % 2 != 0) {
            int trap = 40 / 0;
        }
        return result;
    }
}
