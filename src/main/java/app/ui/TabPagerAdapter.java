/*
 * Builds one GiftCardFragment per tab id and flags only the one whose index equals selected as
 * initially selected. Implements ScalePageListener.PageSource by returning each page's root view,
 * or null for positions out of range.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter implements ScalePageListener.PageSource {
    private List<GiftCardFragment> tabs;

    public TabPagerAdapter(FragmentManager mgr, List<String> ids, int selected) {
        super(mgr);
        this.tabs =new ArrayList<>();
        int i=0;
        for (String tabType : ids) {
            // For ids a, b, c and selected 1, only the second fragment gets true; a selected
            // outside 0 to 2 marks none.
            this.tabs.add(GiftCardFragment.newInstance(tabType, i==selected));
            i++;
        }
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return this.tabs.get(position);
    }

    @Override
    public final View getPageView(int position) {
        if(position<0 || position>=this.tabs.size()){
            return null;
        }
        return this.tabs.get(position).rootView;
    }

}
