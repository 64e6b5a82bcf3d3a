package app.ui;

import android.widget.TextView;

public interface TextStyler {
    /**
     * @param textView target view to style
     */
    void styleText(TextView textView);
}
