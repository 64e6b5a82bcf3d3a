/*
 * Detects whether the soft keyboard is open by comparing the root view's height with the window's
 * visible display frame on each global layout pass, and writes the result into the owning
 * FocusTextInputLayout.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private FocusTextInputLayout owner;
    private View anchorView;
    /**
     * Computed once from the owner's context at construction and reused on every pass.
     */
    private final int keyboardThresholdPx;
    /**
     * A single Rect is reused on every pass instead of being allocated per layout.
     */
    private final Rect visibleFrame;

    KeyboardVisibilityListener(FocusTextInputLayout owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
        this.visibleFrame = new Rect();
        this.keyboardThresholdPx = Math.round(FocusTextInputLayout.getKeyboardThresholdPx(owner.getContext()));
    }

    @Override
    public final void onGlobalLayout() {
        this.anchorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // Example: a root height of 2000 px and a visible frame height of 1200 px give 800, which
        // is above a 200 px threshold, so the keyboard counts as shown.
        boolean isVisible = this.anchorView.getRootView().getHeight() - this.visibleFrame.height() > this.keyboardThresholdPx;
        // The flag is written only when the state changes, so repeated layouts in the same state
        // leave it untouched.
        if (isVisible == FocusTextInputLayout.isKeyboardVisible(this.owner)) {
            return;
        }
        FocusTextInputLayout.setKeyboardVisible(this.owner, isVisible);
    }
}
