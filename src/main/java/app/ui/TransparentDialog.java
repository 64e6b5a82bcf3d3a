/*
 * Dialog base that drops the title bar (feature 1, Window.FEATURE_NO_TITLE) and sets a fully
 * transparent background (color 0), then makes itself cancelable. The context is kept so
 * subclasses can use it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

public class TransparentDialog extends Dialog
{
    protected Context context;
    
    public TransparentDialog(final Context context) {
        super(context);
        this.context = context;
    }
    
    public TransparentDialog(final Context context, final int n) {
        super(context, n);
        this.context = context;
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.requestWindowFeature(1);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        catch (Exception ex) {}
        this.setCancelable(true);
    }
    
    @Override
    public void setContentView(final int n) {
        super.setContentView(n);
    }
}
