package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WeekRowView extends LinearLayout {
    public WeekRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
