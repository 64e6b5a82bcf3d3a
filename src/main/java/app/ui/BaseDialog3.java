/*
 * Dialog base that keeps its Context and reads the display size in pixels. The dialog width and
 * height getters return the full screen width and height.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;

public class BaseDialog3 extends Dialog {
    public Context context;

    public BaseDialog3(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns widthPixels as a float, for example 1080.0 on a display 1080 pixels wide.
     */
    public float getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public float getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public float getDialogWidth() {
        return getScreenWidth();
    }

    public float getDialogHeight() {
        return getScreenHeight();
    }
}
