/*
 * Keeps the preview dialog's title in step with the pager. On each page selection it writes a
 * counter of the current page and the URL count.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    private final PhotoPreviewDialog dialog;
    private final ArrayList<String> urls;

    PhotoPageChangeListener(PhotoPreviewDialog dialog, ArrayList<String> urls) {
        this.dialog = dialog;
        this.urls = urls;
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * The position is 0-based, so selecting the third of five pages passes 3 and 5 to the
     * bh_image_count format.
     */
    public final void onPageSelected(int position) {
        dialog.titleView.setText(dialog.getContext().getString(R.string.bh_image_count, position + 1, urls.size()));
    }
}
