package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog6 extends Dialog {
    public Context context;

    public BaseDialog6(Context context) {
        super(context);
        this.context = context;
    }
}
