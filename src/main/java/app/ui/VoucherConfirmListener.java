/*
 * Relays a confirm from a voucher control to the adapter's ConfirmListener. It replaces the
 * incoming segmentIndex and service with the row position and passenger and always tags the result
 * VOUCHER; index and remove pass through unchanged.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;
import app.ui.FlightConstants.AncillaryType2;

final class VoucherConfirmListener implements ConfirmListener {
    private VJPassenger passenger;
    private int position;
    private AncillaryAdapter outer;

    VoucherConfirmListener(AncillaryAdapter outer, int position, VJPassenger passenger) {
        this.outer = outer;
        this.position = position;
        this.passenger = passenger;
    }

    @Override
    public final void onConfirmResult(int segmentIndex, int index, Object service, Object remove, AncillaryType2 type) {
        AncillaryAdapter.getListener(outer).onConfirmResult(position, index, passenger, remove, AncillaryType2.VOUCHER);
    }
}
