/*
 * Watches layout passes of a root view to decide whether the soft keyboard is shown, and reports
 * only changes of that state to a CancelSuggestListener.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells its listener when the soft keyboard shows or hides over the given root view. */
final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final CancelSuggestDialog.CancelSuggestListener listener;
    /**
     * One Rect is reused on every layout pass.
     */
    private final Rect visibleFrame = new Rect();
    private boolean keyboardVisible;

    KeyboardListener(View rootView, CancelSuggestDialog.CancelSuggestListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = rootView.getRootView().getHeight();
        // The keyboard counts as shown when more than a quarter of the root height is hidden. For
        // example, root 2000 with a visible frame of 1200 gives 800 > 500, so it counts as shown.
        boolean visible = height - visibleFrame.height() > height / 4;
        // keyboardVisible starts false, so the first report is only made once the keyboard
        // appears.
        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            listener.onResult(visible);
        }
    }
}
