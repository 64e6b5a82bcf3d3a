/*
 * An AppCompatImageView with no behaviour of its own. Its three constructors only forward, so it
 * can be built in code or inflated from XML, with or without a default style attribute.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PromoImageView extends AppCompatImageView {
    public PromoImageView(Context context) {
        super(context);
    }

    public PromoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
