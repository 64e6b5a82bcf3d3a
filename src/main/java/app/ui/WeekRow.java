/*
 * Horizontal LinearLayout built from XML attributes; the constructor fixes its orientation.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WeekRow extends LinearLayout {
    public WeekRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
