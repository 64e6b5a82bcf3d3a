/*
 * Forwards every checked-state change of a compound button to the owning
 * BalanceFluctuationActivity's updateAccountList, passing the new checked value.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    private BalanceFluctuationActivity owner;

    public CheckedListener(BalanceFluctuationActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.owner.updateAccountList(checked);
    }
}
