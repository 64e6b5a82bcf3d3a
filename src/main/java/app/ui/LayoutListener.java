package app.ui;

import android.view.ViewTreeObserver;

/**
 * Runs on every global layout of the host, so the padding decision is reapplied after each pass.
 */
final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private HintTextInputLayout hostLayout;

    LayoutListener(HintTextInputLayout layout) {
        hostLayout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // Zero marks "not computed yet"; a computed offset of exactly zero is recalculated on
        // every pass.
        if (hostLayout.animatedPadding == 0) {
            // A negative offset that pulls the field up by the height of the layout around it,
            // adjusted by both top paddings.
            hostLayout.animatedPadding = -(hostLayout.getHeight() - hostLayout.editText.getHeight()) + hostLayout.getPaddingTop() + hostLayout.editText.getPaddingTop();
        }

        // If EditText is empty and not focused, then applies animatedPadding, otherwise keeps the current top padding
        hostLayout.setPadding(0, hostLayout.editText.getText().length() == 0 && !hostLayout.editText.isFocused() ? hostLayout.animatedPadding : hostLayout.getPaddingTop(), 0, 0);
    }
}
