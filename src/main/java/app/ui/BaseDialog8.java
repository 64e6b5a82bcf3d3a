/*
 * Dialog base that keeps its Context in a public field; the second constructor also passes a theme
 * resource to Dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog8 extends Dialog {
    public Context context;

    public BaseDialog8(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog8(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
