/*
 * Feeds the tour photo pager one full-size, center-cropped ImageView per entry in the activity's
 * tourDetails.images. Each image is loaded through Picasso when its URL is non-empty. Pages are
 * keyed by the view itself, which keeps isViewFromObject and destroyItem simple.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

final class ImagePagerAdapter extends PagerAdapter {
    private SuggestTourDetailActivity activity;

    ImagePagerAdapter(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ViewGroup parent = container;
        parent.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Read on every call rather than cached, so the count always follows the activity's
        // current images list.
        return activity.tourDetails.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // An entry with an empty URL still gets a blank page, so page positions stay aligned with
        // list indexes.
        if (!StringUtils.isEmpty(activity.tourDetails.images.get(position).imageUrl)) {
            String imageUrl = activity.tourDetails.images.get(position).imageUrl;
            Picasso.with(activity).load(imageUrl).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as its own key, so an identity check is enough here,
        // and destroyItem can cast the key back to a View.
        return view == object;
    }
}
