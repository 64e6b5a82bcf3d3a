/*
 * Toggles a passenger card's content area: a tap hides it when it is VISIBLE, and otherwise sets
 * it VISIBLE, so both INVISIBLE and GONE become shown.
 */
package app.ui;

import android.view.View;

final class DropToggleListener implements View.OnClickListener {
    private AncillaryAdapter.PassengerHolder holder;

    DropToggleListener(AncillaryAdapter.PassengerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.contentContainer.getVisibility() == View.VISIBLE) {
            holder.contentContainer.setVisibility(View.GONE);
            return;
        }
        holder.contentContainer.setVisibility(View.VISIBLE);
    }
}
