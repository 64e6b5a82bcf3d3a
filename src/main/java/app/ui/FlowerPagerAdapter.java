/*
 * Pages one inflated slide view per entry of the flowers list; the list size sets the page count,
 * but no entry's data is bound to its view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class FlowerPagerAdapter extends PagerAdapter {
    private final List<Category2> flowers;

    public FlowerPagerAdapter(List<Category2> flowers) {
        this.flowers = flowers;
    }

    @Override
    public int getCount() {
        return flowers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The view is inflated with attach set to false and added here explicitly; it is returned as
     * the page key, which isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.flr_fragment_slide, container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
