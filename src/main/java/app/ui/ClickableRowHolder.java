package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Mainly used in listview, helps to cache 1 text view and 1 image view
 */
public abstract class ClickableRowHolder {

    public LinearLayout container;
    public TextView text;
    public ImageView image;

    /**
     * Default constructor
     *
     * @param parentView Parent view (E.g. ListView)
     * @param layoutId   Layout id to find
     */
    public ClickableRowHolder(View parentView, int layoutId) {
        container = (LinearLayout) parentView.findViewById(layoutId);
        text = container.findViewById(R.id.tvText);
        image = container.findViewById(R.id.ivImage);
        container.setOnClickListener(clickView -> onRowClick());
    }

    /**
     * Click callback
     */
    public abstract void onRowClick();
}
