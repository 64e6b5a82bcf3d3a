/*
 * Reacts to the checkbox that copies the contact person into the first passenger row. The change
 * is refused with a notification dialog, and the box is unchecked, when the contact name is empty.
 * It is also refused when either of the first two flights has the airline code
 * AppConstants.SHORT_NAME_AIRLINE and the name is longer than 28 characters. Checking copies the
 * name and gender into child 0 of the passenger container and ancillary entry 0, and unchecking
 * clears both.
 */
package app.ui;

import android.widget.CompoundButton;

import com.brarador.ticketlib.Entity.AncillaryInfo;

final class InfoBookActivity$14
        implements CompoundButton.OnCheckedChangeListener {
    private InfoBookActivity activity;

    InfoBookActivity$14(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (StringUtils.isEmpty(InfoBookActivity.getNameField(this.activity).getText().toString())) {
            InfoBookActivity infoBookActivity = this.activity;
            String message = infoBookActivity.getString(com.brarador.Agribank3g.R.string.vmb20_label_hoten_nguoi_lienhe);
            (infoBookActivity.dialog = new NotificationDialog(infoBookActivity, message, "", "", new DialogCallback(infoBookActivity))).show();
            InfoBookActivity.getContactCheckBox(this.activity).setChecked(false);
            return;
        }
        // Example: with two flights where only the second has the matching code, a 29-character
        // name is refused. A 28-character name passes.
        if (InfoBookActivity.getBookingInfo(this.activity) != null && InfoBookActivity.getBookingInfo(this.activity).flights != null
                && (InfoBookActivity.getBookingInfo(this.activity).flights.size() > 0
                && InfoBookActivity.getBookingInfo(this.activity).flights.get(0).getAirlineCode().equals(AppConstants.SHORT_NAME_AIRLINE)
                || InfoBookActivity.getBookingInfo(this.activity).flights.size() > 1
                && InfoBookActivity.getBookingInfo(this.activity).flights.get(1).getAirlineCode().equals(AppConstants.SHORT_NAME_AIRLINE))
                && !StringUtils.isEmpty(InfoBookActivity.getNameField(this.activity).getText().toString())
                && InfoBookActivity.getNameField(this.activity).getText().toString().length() > 28) {
            InfoBookActivity infoBookActivity = this.activity;
            String message = infoBookActivity.getString(com.brarador.Agribank3g.R.string.vmb20_label_length_hanh_khach_bay);
            (infoBookActivity.dialog = new NotificationDialog(infoBookActivity, message, "", "", new DialogCallback(infoBookActivity))).show();
            InfoBookActivity.getContactCheckBox(this.activity).setChecked(false);
            return;
        }
        // Only child 0 and ancillary entry 0 are touched, so the contact always maps to the first
        // passenger.
        if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0) {
            PassengerView passengerView = (PassengerView)InfoBookActivity.getPassengerContainer(this.activity).getChildAt(0);
            if (isChecked) {
                passengerView.nameInput.setText(InfoBookActivity.getNameField(this.activity).getText().toString());
                // The group is cleared before the contact's gender is applied. With no gender set,
                // the row ends with neither button checked, while the name is still copied.
                passengerView.genderGroup.clearCheck();
                if (!StringUtils.isEmpty(InfoBookActivity.getGender(this.activity))) {
                    // Any gender value other than the male constant selects the female button.
                    if (InfoBookActivity.getGender(this.activity).equals(AppConstants.GENDER_MALE)) {
                        passengerView.maleRadio.setChecked(true);
                        passengerView.femaleRadio.setChecked(false);
                    } else {
                        passengerView.maleRadio.setChecked(false);
                        passengerView.femaleRadio.setChecked(true);
                    }
                    ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(0)).setGender(InfoBookActivity.getGender(this.activity));
                }
                ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(0)).setName(InfoBookActivity.getNameField(this.activity).getText().toString());
            }
            // The name cannot be empty here because that case returned above, so unchecking always
            // clears row 0 and resets entry 0's name and gender to empty strings.
            if (!isChecked && !StringUtils.isEmpty(InfoBookActivity.getNameField(this.activity).getText().toString())) {
                passengerView.genderGroup.clearCheck();
                passengerView.nameInput.setText("");
                passengerView.maleRadio.setChecked(false);
                passengerView.femaleRadio.setChecked(false);
                ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(0)).setGender("");
                ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(0)).setName("");
            }
        }
    }
}
