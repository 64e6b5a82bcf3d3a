/*
 * Lifts a footer view above the dialog's button container: when run, it sets the footer's bottom
 * margin to that container's height plus 10 dp in pixels. It reads a measured height, so before
 * layout getHeight returns 0 and the margin is only the 10 dp.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BottomMarginAdjuster implements Runnable {
    private NoticeDialog dialog;
    private View footerView;

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        View footer = this.footerView;
        View footerContainer = dialog.findViewById(com.brarador.Agribank3g.R.id.wrap_button);
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) footer.getLayoutParams();
        params.bottomMargin = footerContainer.getHeight() + AppUtils.getInstance().dpToPx(dialog.getContext(), 10.0f);
        footer.setLayoutParams(params);
    }

    public BottomMarginAdjuster(NoticeDialog dialog, View footerView) {
        this.dialog = dialog;
        this.footerView = footerView;
    }
}
