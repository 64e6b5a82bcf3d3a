/*
 * Turns adapter actions and dialog choices into booking requests. onPassengerAction does nothing
 * unless the adapter reports valid input. Code 1 opens a confirmation dialog with this object as
 * its listener. Code 2 opens one of two dialogs, chosen by owner.bookingPending. Every booking
 * path copies passengers and booker from the adapter into the owner, builds a VTBookTicketRq from
 * the owner's extras, adds session info through FlightRequestHelper and calls startPayment with
 * code 6, whose failure CustomerInfoActivity.onRequestFailed handles.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.VTBookTicketRq;

final class PassengerActionListener implements PassengerAdapter9.OnActionListener, SlideView.OnSlideClickListener {

	final CustomerInfoActivity owner;

	PassengerActionListener(CustomerInfoActivity activity) {
		owner = activity;
	}

	@Override
	public final void onPassengerAction(int requestCode) {
		if (owner.adapter.isInputValid()) {
			switch (requestCode) {
				default:
					return;
				case 1:
					owner.showChoiceDialog(
							owner.getString(R.string.vt_quy_khach_khong_xuat_hoa_don),
							this,
							owner.getString(R.string.vt_label_agree),
							owner.getString(R.string.vt_khong_dong_y));
					return;
				case 2:
					if (owner.bookingPending) {
						// While pending, choice 0 books and clears both flags; choice 1 keeps the
						// booking pending and clears exportInvoice.
						owner.showChoiceDialog(owner.getString(R.string.vt_qk_dong_y_xuat_hoa_don_voi_giao_dich_nay),
								new SlideView.OnSlideClickListener() {
									@Override
									public void onSlideClick(int mid) {
										switch (mid) {
											default:
												break;
											case 0: {
												owner.passengers = owner.adapter.getPassengers();
												owner.bookPerson = owner.adapter.getBookPerson();
												Re_BaseFlightEntity activityEntity = new Re_BaseFlightEntity<VTBookTicketRq>();
												VTBookTicketRq bookRequest = new VTBookTicketRq(owner.extraLocation, owner.backsideShot, owner.extraTag, owner.bookPerson, owner.passengers);
												activityEntity.data = FlightRequestHelper.fillSessionInfo(owner, bookRequest);
												owner.startPayment(activityEntity, 6);
												owner.bookingPending = false;
												owner.exportInvoice = false;
												break;
											}
											case 1:
												owner.bookingPending = true;
												owner.exportInvoice = false;
												break;
										}
									}
								}, owner.getString(R.string.vt_co_lable), owner.getString(R.string.vt_khong_label));
					} else {
						// When not pending, the choices are reversed: 0 only marks the booking
						// pending, so the next code-2 action shows the other dialog, and 1 books
						// and sets confirmed.
						owner.showChoiceDialog(owner.getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac),
								new SlideView.OnSlideClickListener() {
									@Override
									public void onSlideClick(int mid) {
										switch (mid) {
											default:
												break;
											case 0:
												owner.bookingPending = true;
												break;
											case 1:
												owner.passengers = owner.adapter.getPassengers();
												owner.bookPerson = owner.adapter.getBookPerson();
												Re_BaseFlightEntity activityEntity = new Re_BaseFlightEntity<VTBookTicketRq>();
												VTBookTicketRq bookRequest = new VTBookTicketRq(owner.extraLocation, owner.backsideShot, owner.extraTag, owner.bookPerson, owner.passengers);
												activityEntity.data = FlightRequestHelper.fillSessionInfo(owner, bookRequest);
												owner.startPayment(activityEntity, 6);
												owner.confirmed = true;
												break;
										}
									}
								}, owner.getString(R.string.vt_co_lable), owner.getString(R.string.vt_khong_label));
					}
					return;
			}
		}
	}

	@Override
	public final void onSlideClick(int mid) {
		switch (mid) {
			default:
			case 1:
				break;
			case 0:
				owner.passengers = owner.adapter.getPassengers();
				owner.bookPerson = owner.adapter.getBookPerson();
				Re_BaseFlightEntity activityEntity = new Re_BaseFlightEntity<VTBookTicketRq>();
				VTBookTicketRq bookRequest = new VTBookTicketRq(owner.extraLocation, owner.backsideShot, owner.extraTag, owner.bookPerson, owner.passengers);
				activityEntity.data = FlightRequestHelper.fillSessionInfo(owner, bookRequest);
				owner.startPayment(activityEntity, 6);
				owner.exportInvoice = true;
				break;
		}
	}
}
