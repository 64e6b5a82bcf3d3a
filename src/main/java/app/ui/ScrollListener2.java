/*
 * Sets the title bar's alpha from the scroll position on every scroll change of the detail screen.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.brarador.Agribank3g.R;

final class ScrollListener2 implements ViewTreeObserver.OnScrollChangedListener {
    private SuggestTourDetailActivity activity;

    ScrollListener2(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    // Fades the title bar in as the content scrolls
    @Override
    public final void onScrollChanged() {
        int i = activity.scrollView.getScrollY();
        // Alpha is scrollY over (190sdp minus 40sdp minus status bar height); with a 300 px span,
        // scrollY 150 gives 0.5.
        activity.titleBarView.setAlpha(((float) i) / (activity.getResources().getDimension(R.dimen._190sdp) - activity.getResources().getDimension(R.dimen._40sdp) - ScreenUtils.getStatusBarHeight(BaseActivity5.getCurrentActivity())));
    }
}
