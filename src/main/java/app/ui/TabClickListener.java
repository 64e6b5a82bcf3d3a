package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TabClickListener implements View.OnClickListener {
    private CardSliderFragment holder;

    @Override
    public final void onClick(final View view) {
        final CardSliderFragment holder = this.holder;
        if (holder.adapter != null) {
            if (holder.stateView != null) {
                holder.stateView.setSelected(true);
            }
            final ViewPager pager = holder.adapter.pager;
            if (pager != null) {
                pager.setCurrentItem(holder.position, true);
            }
        }
    }

    public TabClickListener(final CardSliderFragment holder) {
        this.holder = holder;
    }
}
