/*
 * Base dialog that removes the title bar, makes the window background transparent and marks the
 * dialog cancelable once it is created.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * Base dialog class with common behavior.
 */
public class BaseDialog extends Dialog {

    public Context context;


    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        if (getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before any
            // content is set.
            requestWindowFeature(1);
            // ColorDrawable(0) is fully transparent.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
