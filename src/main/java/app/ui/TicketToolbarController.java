/*
 * Toolbar controller that sends back, action and reset clicks to the owning activity's goBack,
 * handleTemplate10 and onReset methods. applyValue and applyState only defer to the parent class,
 * and the owner may differ from the activity handed to the parent.
 */
package app.ui;

import android.view.View;

final class TicketToolbarController extends ToolbarController {
    private TicketBaseActivity owner;

    TicketToolbarController(TicketBaseActivity owner, TicketBaseActivity activity, View view, int titleId, int mode) {
        super(activity, view, com.facebook.core.R.id.title, mode);
        this.owner = owner;
    }

    @Override
    public final void onBackClick() {
        this.owner.goBack();
    }

    @Override
    public final void onActionClick() {
        this.owner.handleTemplate10();
    }

    @Override
    public final void onResetClick() {
        this.owner.onReset();
    }

    @Override
    public final void applyValue(int number) {
        super.applyValue(number);
    }

    @Override
    public final void applyState(int number) {
        super.applyState(number);
    }

}
