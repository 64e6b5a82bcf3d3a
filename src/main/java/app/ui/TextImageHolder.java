package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Mainly used in listview, helps to cache 4 text views and 1 image view
 */
public abstract class TextImageHolder {

    private LinearLayout container;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public ImageView image;

    /**
     * Default constructor
     *
     * @param parentView Parent view (E.g. ListView)
     * @param layoutId   Layout id to find
     */
    public TextImageHolder(View parentView, int layoutId) {
        container = (LinearLayout) parentView.findViewById(layoutId);
        text1 = container.findViewById(R.id.tvTextttdiadiem1);
        text2 = container.findViewById(R.id.tvTextttdiadiem2);
        text3 = container.findViewById(R.id.tvTextttdiadiem3);
        text4 = container.findViewById(R.id.tvTextttdiadiem4);
        image = container.findViewById(R.id.ivttdiadiem1);
    }
}
