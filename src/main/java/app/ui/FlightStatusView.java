package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FlightStatusView extends AppCompatTextView {
    public FlightStatusView(Context context) {
        super(context);
    }

    public FlightStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
