/*
 * Feeds a list of photo URLs to a grid. Each cell is one full-width ImageView whose height follows
 * the picture Picasso loads into it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

// The photo grid of PhotoPreviewActivity (written from its caller: one image a cell).
final class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> photoUrls;
    final boolean showCaption;

    PhotoGridAdapter(Context context, ArrayList<String> photoUrls, boolean showCaption) {
        this.context = context;
        this.photoUrls = photoUrls;
        this.showCaption = showCaption;
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return photoUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id is tied to the index and not to the URL.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; anything else gets a fresh
        // ImageView.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Layout params and bounds adjustment are set on every bind, so a recycled view is reset
        // to full width and wrap-content height.
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        // A blank URL is not loaded, so the cell keeps whatever image the view already shows,
        // which is none for a new view.
        if (!StringUtils.isBlank(photoUrls.get(position))) {
            Picasso.with(context).load(photoUrls.get(position)).into(imageView);
        }
        return imageView;
    }
}
