package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog10 extends Dialog {
    public Context context;

    public BaseDialog10(Context context) {
        super(context);
        this.context = context;
    }
}
