/*
 * Finds a row container by id under the given root and keeps references to its icon, key text and
 * root layout children. It also attaches a click listener that does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Row cơ bản: icon + key text, trong LinearLayout container.
 */
public abstract class KeyValueRow2 {

    public final LinearLayout container;
    public ImageView icon;
    public TextView keyText;
    public LinearLayout rootLayout;

    public KeyValueRow2(View root, int id) {
        container = root.findViewById(id);
        icon = container.findViewById(R.id.ivValue1);
        keyText = container.findViewById(R.id.tvKey1);
        rootLayout = container.findViewById(R.id.llRoot);
        // Setting even an empty listener makes the container clickable, so taps on the row are
        // consumed here instead of reaching views behind it.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
