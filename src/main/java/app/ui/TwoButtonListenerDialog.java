/*
 * Two-button dialog that holds one listener per button; each button first dismisses the dialog and
 * then, if its listener is set, calls it with a null View, matching the inline dialog built by
 * showConfirmDialog in DialogActivity.
 */
package app.ui;

import android.content.Context;

public final class TwoButtonListenerDialog extends TwoButtonDialog2 {

    private android.view.View.OnClickListener leftListener;
    private android.view.View.OnClickListener rightListener;

    /**
     * Either listener may be null, which makes that button only dismiss.
     */
    public TwoButtonListenerDialog(Context context, String s, String s1, String s2, String s3, android.view.View.OnClickListener onclicklistener, android.view.View.OnClickListener onclicklistener1) {
        super(context, s, s1, s2, s3);
        leftListener = onclicklistener;
        rightListener = onclicklistener1;
    }

    @Override
    public final void onLeftClick()
    {
        dismiss();
        if(leftListener != null)
            leftListener.onClick(null);
    }

    @Override
    public final void onRightClick()
    {
        dismiss();
        if(rightListener != null)
            rightListener.onClick(null);
    }
}
