package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that keeps the Context it was built with in a public field for subclasses.
 */
public class BaseDialog2 extends Dialog {
    public Context context;

    public BaseDialog2(Context context) {
        super(context);
        this.context = context;
    }
}
