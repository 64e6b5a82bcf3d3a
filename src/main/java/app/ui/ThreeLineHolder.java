package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Mainly used in listview, helps to cache 3 text views
 */
public abstract class ThreeLineHolder {

    private LinearLayout container;
    public TextView textLine1;
    public TextView textLine2;
    public TextView textLine3;

    /**
     * Default constructor
     * @param parentView Parent view (E.g. ListView)
     * @param layoutId Layout id to find
     */
    public ThreeLineHolder(View parentView, int layoutId) {
        container = (LinearLayout) parentView.findViewById(layoutId);
        textLine1 = container.findViewById(R.id.tvText1);
        textLine2 = container.findViewById(R.id.tvText2);
        textLine3 = container.findViewById(R.id.tvText3);
    }
}
