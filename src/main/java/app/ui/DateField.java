/*
 * Holds a display TextView and a string tag set through setTag.
 */
package app.ui;

import android.widget.TextView;

public class DateField {
    public TextView displayView;
    public String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
