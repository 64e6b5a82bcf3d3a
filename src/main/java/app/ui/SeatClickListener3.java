package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.SeatEntity;
import com.brarador.vexemphim.entity.respon.SeatRespon;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

/**
 * Click handler for one seat in the seat map; when direction is 1 or 2 the seat is paired with the
 * neighbour to its right or left and both toggle together.
 */
final class SeatClickListener3 implements View.OnClickListener {
    private SelectSeatActivity2 activity;
    private TypefaceTextView2 seatView;
    private SeatRespon.SeatObj seatObj;
    private int direction;
    private LinearLayout rowLayout;
    private int position;
    private int rowIndex;

    /**
     * position indexes both rowLayout's children and the row's seat list, so the view row and the
     * data row must line up one to one.
     */
    SeatClickListener3(SelectSeatActivity2 activity1, TypefaceTextView2 tv, SeatRespon.SeatObj obj, int direction, LinearLayout rowLayout, int position, int rowIndex) {
        activity = activity1;
        seatView = tv;
        seatObj = obj;
        this.direction = direction;
        this.rowLayout = rowLayout;
        this.position = position;
        this.rowIndex = rowIndex;
    }

    @Override
    public final void onClick(View view) {
        // With a set number of seats, the cap is sumCountSeat and each ticket type's quantity;
        // otherwise the fixed cap is 10 seats.
        if (activity.hasTickets) { // someone select number of seat first
            // The cap only blocks selecting; deselecting a seat is always allowed so a full
            // selection can still be changed.
            if (!seatView.isSelected() && activity.selectedCount == activity.requiredCount) {// if select quantity, not permit choice more seat
                activity.showMessage(activity.getString(R.string.vxp_ban_da_chon_du_so_luong_ve_da_dat));
                return;
            } else {
                seatView.setSelected(!seatView.isSelected());
                seatObj.isCheck = seatView.isSelected();
                // area_id is parsed as an index into ticketTypesObjs, so it must be a numeric
                // string within that list's range.
                TicketTypesRespon.TicketTypesObj ticketTypesObj = activity.ticketTypesByArea.get(Integer.parseInt(seatObj.area_id));

                if (seatView.isSelected()) {
                    // The per-type limit is checked after the toggle, so the selection is rolled
                    // back by hand before returning.
                    if (ticketTypesObj.countSeatSelected == ticketTypesObj.quantity) {
                        activity.showMessage(activity.getString(R.string.vxp_ban_da_chon_het_so_luong_ve_cho_loai_ghe_nay));
                        seatObj.isCheck = false;
                        seatView.setSelected(false);
                        return;
                    }
                    activity.seatsByCode.put(seatObj.seatId, new SeatEntity(seatObj.seatId, seatObj.code));
                    activity.selectedSeats.add(activity.seatsByCode.get(seatObj.seatId));
                    // In this mode a paired seat adds only one to countPassengerChoiced and
                    // countSeatSelected, even though two seats go into listSeatSelected.
                    activity.selectedCount++;
                    ticketTypesObj.countSeatSelected = ticketTypesObj.countSeatSelected + 1;
                    seatView.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                    // The neighbour's view and data are marked selected without any cap check of
                    // their own.
                    if (direction == 1) { //right
                        TextView seat = (TextView) rowLayout.getChildAt(position + 1);
                        seat.setSelected(true);
                        seat.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                        activity.seatResponse.data.seats.get(rowIndex).get(position + 1).isCheck = true;
                        activity.seatsByCode.put(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId, new SeatEntity(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId, activity.seatResponse.data.seats.get(rowIndex).get(position + 1).code));
                        activity.selectedSeats.add(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId));

                    } else if (direction == 2) { //left

                        TextView seat = (TextView) rowLayout.getChildAt(position - 1);
                        seat.setSelected(true);
                        seat.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                        activity.seatResponse.data.seats.get(rowIndex).get(position - 1).isCheck = true;
                        activity.seatsByCode.put(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId, new SeatEntity(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId, activity.seatResponse.data.seats.get(rowIndex).get(position - 1).code));
                        activity.selectedSeats.add(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId));
                    }

                } else {
                    activity.selectedCount--;
                    ticketTypesObj.countSeatSelected = ticketTypesObj.countSeatSelected - 1;
                    // Removal goes through the map entry, so the list must hold the same
                    // SeatEntity instance that was put in the map.
                    activity.selectedSeats.remove(activity.seatsByCode.get(seatObj.seatId));
                    activity.seatsByCode.remove(seatObj.seatId);

                    // setupSeatStyle restores the seat's unselected look, since the selected
                    // background was set directly.
                    activity.applySeatStyle(seatView, seatObj);

                    if (direction == 1) { //right

                        TextView seat = (TextView) rowLayout.getChildAt(position + 1);
                        seat.setSelected(false);
                        activity.seatResponse.data.seats.get(rowIndex).get(position + 1).isCheck = false;
                        activity.selectedSeats.remove(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId));
                        activity.seatsByCode.remove(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId);

                        activity.applySeatStyle(seat, activity.seatResponse.data.seats.get(rowIndex).get(position + 1));
                    } else if (direction == 2) { //left
                        TextView seat = (TextView) rowLayout.getChildAt(position - 1);
                        seat.setSelected(false);
                        activity.seatResponse.data.seats.get(rowIndex).get(position - 1).isCheck = false;
                        activity.selectedSeats.remove(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId));
                        activity.seatsByCode.remove(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId);

                        activity.applySeatStyle(seat, activity.seatResponse.data.seats.get(rowIndex).get(position - 1));
                    }
                }

            }
        } else {
            // Fixed cap of 10 seats per booking when no seat count was chosen first.
            if (!seatView.isSelected() && activity.selectedCount == 10) {// if user select 10 seat, not permit choice more seat.
                activity.showMessage(activity.getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ghe_1_lan));
                return;
            } else {

                seatView.setSelected(!seatView.isSelected());
                seatObj.isCheck = seatView.isSelected();

                if (seatView.isSelected()) {

                    // A pair takes two slots, so it is refused when it would go past 10. For
                    // example, at 9 selected, 9 + 2 = 11 is refused. The current seat is rolled
                    // back because it was already toggled.
                    if ((direction == 1 || direction == 2) && activity.selectedCount + 2 > 10) {
                        activity.showMessage(activity.getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ghe_1_lan));
                        seatObj.isCheck = false;
                        seatView.setSelected(false);
                        return;
                    }

                    activity.seatsByCode.put(seatObj.seatId, new SeatEntity(seatObj.seatId, seatObj.code));
                    activity.selectedSeats.add(activity.seatsByCode.get(seatObj.seatId));
                    activity.selectedCount++;
                    seatView.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                    if (direction == 1) { //right
                        // Second increment so the neighbour counts as its own seat; together with
                        // the one above, a pair adds 2.
                        activity.selectedCount++;

                        TextView seat = (TextView) rowLayout.getChildAt(position + 1);
                        seat.setSelected(true);
                        seat.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                        activity.seatResponse.data.seats.get(rowIndex).get(position + 1).isCheck = true;
                        activity.seatsByCode.put(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId, new SeatEntity(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId, activity.seatResponse.data.seats.get(rowIndex).get(position + 1).code));
                        activity.selectedSeats.add(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId));

                    } else if (direction == 2) { //left
                        activity.selectedCount++;

                        TextView seat = (TextView) rowLayout.getChildAt(position - 1);
                        seat.setSelected(true);
                        seat.setBackgroundResource(R.drawable.vxp_bg_seat_selected);

                        activity.seatResponse.data.seats.get(rowIndex).get(position - 1).isCheck = true;
                        activity.seatsByCode.put(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId, new SeatEntity(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId, activity.seatResponse.data.seats.get(rowIndex).get(position - 1).code));
                        activity.selectedSeats.add(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId));
                    }

                } else {
                    // Read the map entry before removing it, because the list removal needs the
                    // same instance.
                    activity.selectedSeats.remove(activity.seatsByCode.get(seatObj.seatId));
                    activity.seatsByCode.remove(seatObj.seatId);
                    activity.selectedCount--;
                    activity.applySeatStyle(seatView, seatObj);

                    if (direction == 1) { //right
                        // Matches the second increment on select, so a pair removes 2 from the
                        // count.
                        activity.selectedCount--;

                        TextView seat = (TextView) rowLayout.getChildAt(position + 1);
                        seat.setSelected(false);
                        activity.seatResponse.data.seats.get(rowIndex).get(position + 1).isCheck = false;
                        activity.selectedSeats.remove(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId));
                        activity.seatsByCode.remove(activity.seatResponse.data.seats.get(rowIndex).get(position + 1).seatId);

                        activity.applySeatStyle(seat, activity.seatResponse.data.seats.get(rowIndex).get(position + 1));
                    } else if (direction == 2) { //left
                        activity.selectedCount--;

                        TextView seat = (TextView) rowLayout.getChildAt(position - 1);
                        seat.setSelected(false);
                        activity.seatResponse.data.seats.get(rowIndex).get(position - 1).isCheck = false;
                        activity.selectedSeats.remove(activity.seatsByCode.get(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId));
                        activity.seatsByCode.remove(activity.seatResponse.data.seats.get(rowIndex).get(position - 1).seatId);

                        activity.applySeatStyle(seat, activity.seatResponse.data.seats.get(rowIndex).get(position - 1));
                    }
                }

            }
        }
        // Runs after every change that is not rejected, so the total tracks listSeatSelected;
        // rejected clicks return early and leave it as it was.
        activity.updateTotal();
    }
}
