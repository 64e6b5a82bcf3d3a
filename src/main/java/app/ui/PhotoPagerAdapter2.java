/*
 * Pages through photo URLs in the preview dialog. Each page is a ZoomImageView wrapping one
 * full-size ImageView that Picasso fills from the URL at that position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class PhotoPagerAdapter2 extends PagerAdapter {

    private PhotoPreviewDialog dialog;
    /**
     * The list is raw, and its elements are cast to String where they are read; a non-String
     * element throws ClassCastException there.
     */
    private ArrayList photoUrls;

    public PhotoPagerAdapter2(PhotoPreviewDialog d, ArrayList urls) {
        dialog = d;
        photoUrls = urls;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so removing it from the
        // container drops the page.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return photoUrls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Both views are built on the dialog's host context and not on the container's.
        ZoomImageView view = new ZoomImageView(dialog.host, null);

        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(dialog.host);

        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A blank URL leaves the page with an empty ImageView, though the page is still added.
        if (!StringUtils.isBlank((String) photoUrls.get(position))) {
            Picasso.with(dialog.host)
                    .load((String) photoUrls.get(position))
                    .into(imageView);
        }

        view.addView(imageView);
        container.addView(view);

        // The page view is its own key, which isViewFromObject matches by identity.
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
