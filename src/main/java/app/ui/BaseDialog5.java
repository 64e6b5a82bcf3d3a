package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog5 extends Dialog {
    public Context context;

    public BaseDialog5(Context context) {
        super(context);
        this.context = context;
    }
}
