/*
 * Detects the soft keyboard showing or hiding. On each global layout it compares the root view's
 * height with the window's visible frame, and it reports only changes of that state to a
 * CancelSuggestListener.
 */
package app.ui;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenvatia.common.VNPConstants;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private CancelSuggestDialog.CancelSuggestListener listener;
    private boolean keyboardVisible;
    private final int keyboardThreshold;
    private final Rect visibleFrame;
    private View view;

    public KeyboardLayoutListener(View view, CancelSuggestDialog.CancelSuggestListener callback) {
        this.view = view;
        this.listener = callback;
        visibleFrame = new Rect();
        // Unit 1 is COMPLEX_UNIT_DIP, so the threshold is 100 dp in pixels, e.g. 300 px at density
        // 3.0. VNPConstants.baseActivity must be set before construction.
        keyboardThreshold = Math.round((int) TypedValue.applyDimension(1, 100.0F, VNPConstants.baseActivity.getResources().getDisplayMetrics()));
        keyboardVisible = false;
    }

    @Override
    public final void onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a 2000 px root and a 1200 px visible frame give an 800 px gap, which is over
        // 300, so the keyboard counts as visible.
        boolean visible = (view.getRootView().getHeight() - visibleFrame.height()) > keyboardThreshold;
        // Repeated layouts in the same state are dropped, so the listener fires only on
        // transitions, starting from "hidden".
        if (visible == keyboardVisible) {
            return;
        }
        keyboardVisible = visible;
        listener.onResult(visible);
    }
}
