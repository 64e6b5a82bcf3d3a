/*
 * Pages a fixed list of CardSliderFragment instances, one built per CardEntity with its index and
 * a reference back to this adapter. getCardView gives callers a page's card view, returning null
 * for out-of-range positions. selectPage marks only the fragment at the given index as selected.
 */
package app.ui;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarador.agribank3g.entity.CardEntity;

import java.util.ArrayList;
import java.util.List;

public final class CardPagerAdapter extends FragmentStatePagerAdapter {

    public ViewPager pager;
    private List<CardSliderFragment> cards;

    public CardPagerAdapter(FragmentManager mgr, List<CardEntity> lst, ViewPager pager) {
        super(mgr);
        this.pager = pager;
        this.cards =new ArrayList<>();
        int i=0;
        for (CardEntity dx : lst) {
            this.cards.add(CardSliderFragment.newInstance(dx, i, this));
            i++;
        }
    }

    @Override
    public final int getCount() {
        return this.cards.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return this.cards.get(position);
    }

    public final CardView getCardView(int position) {
        if(position<0 || position>=this.cards.size()){
            return null;
        }
        return this.cards.get(position).cardView;
    }
    public final void selectPage(int page){
        if(this.cards != null){
            for(CardSliderFragment fragment : this.cards){
                // For pages 0, 1, 2 and page 1, only fragment 1 is set selected and the other two
                // are cleared.
                boolean selected = this.cards.indexOf(fragment)==page;
                // Fragments whose stateView is still null are skipped.
                if(fragment.stateView  != null)
                {
                    fragment.stateView.setSelected(selected);
                }
            }
        }
    }


}
