package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * ProgressBar that is indeterminate for both code and layout creation.
 */
public class LoadingIndicator extends ProgressBar {
    public LoadingIndicator(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any indeterminate value given in the layout.
        setIndeterminate(true);
    }
}
