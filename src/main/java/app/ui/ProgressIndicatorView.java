package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressIndicatorView extends ProgressBar {
    public ProgressIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
