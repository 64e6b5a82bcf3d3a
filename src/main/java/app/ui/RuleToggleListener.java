/*
 * Flips a clicked view's selected flag, which the submit handler reads as rule acceptance.
 */
package app.ui;

import android.view.View;

final class RuleToggleListener implements View.OnClickListener {
    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view) {
        view.setSelected(!view.isSelected());
    }
}
