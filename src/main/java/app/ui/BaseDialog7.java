package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog7 extends Dialog {
    public Context context;

    public BaseDialog7(Context context) {
        super(context);
        this.context = context;
    }
}
