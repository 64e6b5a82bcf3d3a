/*
 * One-button dialog whose confirm dismisses it and then calls the optional listener with a null
 * View, matching the inline dialog that showDialog builds.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class ErrorDialogBuilder extends ConfirmDialog3 {

    private View.OnClickListener clickListener;

    public ErrorDialogBuilder(Context context, String s, String s1, String s2, View.OnClickListener onclicklistener) {
        super(context, s, s1, s2);
        clickListener = onclicklistener;
    }

    @Override
    public final void onConfirm()
    {
        dismiss();
        if(clickListener != null)
            clickListener.onClick(null);
    }
}
