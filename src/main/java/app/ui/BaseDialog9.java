package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog9 extends Dialog {
    public Context context;

    public BaseDialog9(Context context) {
        super(context);
        this.context = context;
    }
}
