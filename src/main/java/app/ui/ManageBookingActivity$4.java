/*
 * Handles a pick from the airline bottom sheet. It stores the chosen entity as the selected
 * airline and shows the airline's name in the airline row. It also clears the pending-sheet flag
 * so a later airline reply won't reopen the sheet.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VMBCommonEntity;

final class ManageBookingActivity$4 implements ItemEventListener {
    private ManageBookingActivity activity;

    ManageBookingActivity$4(ManageBookingActivity manageBookingActivity) {
        this.activity = manageBookingActivity;
    }

    @Override
    public final void onItemEvent(int i, Object obj) {
        this.activity.selectedAirline = (VMBCommonEntity) obj;
        this.activity.isPendingBottomSheet = false;
        InfoViewHolder infoViewHolder = this.activity.airlineField;
        String name = this.activity.selectedAirline.getName();
        infoViewHolder.contentText.setText(name);
    }
}
