package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog4 extends Dialog {
    public Context context;

    public BaseDialog4(Context context) {
        super(context);
        this.context = context;
    }
}
