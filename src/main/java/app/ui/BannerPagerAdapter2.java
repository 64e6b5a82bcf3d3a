/*
 * Builds ViewPager pages for a list of banners. Each page inflates the banner layout, loads the
 * banner's image URL into its ImageView through Picasso when that URL is not empty, and adds
 * itself to the container; destroyItem later removes that same view. Because the inflated view is
 * returned as the page key, isViewFromObject only has to compare by identity.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

public abstract class BannerPagerAdapter2 extends PagerAdapter {
    private FragmentActivity activity;

    /**
     * The page count is read straight from this list's size, so the list must be non-null from
     * construction on.
     */
    private List<BannerItem> banners;

    public BannerPagerAdapter2(FragmentActivity activity, List<BannerItem> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public int getCount() {
        return banners.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        try {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.seg_item_banner, container, false);
            ImageView imageView = view.findViewById(R.id.imgBanner);
            // TextUtils.isEmpty is true for both null and "", so a banner without a URL keeps
            // whatever image the layout gives it.
            if (!TextUtils.isEmpty(banners.get(position).imageUrl)) {
                Picasso.with(activity).load(banners.get(position).imageUrl).into(imageView);
            }
            container.addView(view);
        } catch (Exception e) {
            // a page that fails to build is left out
        }
        // If inflation itself throws, null is returned as this page's key.
        return view;
    }
}
