/*
 * Forwards toolbar clicks to the owning booking activity: a navigation click calls onTimeout,
 * which in the base class backs out and finishes the activity, and an action click calls
 * onToolbarAction.
 */
package app.ui;

import android.view.View;

final class CountdownHelper extends ToolbarController3 {
    private BaseBookingActivity owner;

    CountdownHelper(BaseBookingActivity ownerRef, BaseBookingActivity ctx, View rootView, int titleId, int mode) {
        // The titleId and mode arguments are not passed on; the superclass always gets the fixed
        // title id and mode 1.
        super(ctx, rootView, com.facebook.core.R.id.title, 1);
        this.owner = ownerRef;
    }

    @Override
    public final void onNavigationClick() {
        this.owner.onTimeout();
    }

    @Override
    public final void onActionClick() {
        this.owner.onToolbarAction();
    }

    @Override
    public final void updateAction(int i) {
        super.updateAction(i);
    }

    @Override
    public final void updateNavigation(int i) {
        super.updateNavigation(i);
    }
}
