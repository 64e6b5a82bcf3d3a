/*
 * Checks the check-in form when the continue button is tapped and, if every check passes, builds a
 * PNR lookup request and sends it through the owning activity. Checks run in a fixed order: search
 * value, last name, then departure. Each failed check replaces owner.dialog with a notification
 * and stops, so only the first problem is reported.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_PnrInfoEntity;

final class ContinueClickListener implements View.OnClickListener {
    private CheckInActivity owner;

    ContinueClickListener(CheckInActivity checkInActivity) {
        owner = checkInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no selected search type, the search-value checks are skipped and validation goes
        // straight to the last name.
        if (owner.selectedKeyValue != null) {
            // The PNR type needs a trimmed value of at least six characters, so "AB12" passes the
            // empty check but fails the length check. The other type is only checked for
            // emptiness.
            if (((Integer) owner.selectedKeyValue.getValue()).intValue() == FlightConstants.SearchType.PNR.getValue()) {
                if (StringUtils.isEmpty(owner.pnrField.editText.getText().toString().trim())) {
                    owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pls_input_pnr), "", "", new DialogCallback(owner));
                    owner.dialog.show();
                    return;
                } else if (owner.pnrField.editText.getText().toString().trim().length() < 6) {
                    owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pnr_min_6_char), "", "", new DialogCallback(owner));
                    owner.dialog.show();
                    return;
                }
            } else if (StringUtils.isEmpty(owner.pnrField.editText.getText().toString().trim())) {
                owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pls_input_ticket_no), "", "", new DialogCallback(owner));
                owner.dialog.show();
                return;
            }
        }
        if (StringUtils.isEmpty(owner.hoField.editText.getText().toString().trim())) {
            owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pls_input_last_name), "", "", new DialogCallback(owner));
            owner.dialog.show();
        } else if (owner.hoField.editText.getText().toString().trim().length() == 1) {
            owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pls_last_name_min_2), "", "", new DialogCallback(owner));
            owner.dialog.show();
        } else if (StringUtils.isEmpty(owner.departureField.contentText.getText().toString())) {
            owner.dialog = new NotificationDialog(owner, owner.getString(R.string.vmb20_pls_input_departute), "", "", new DialogCallback(owner));
            owner.dialog.show();
        } else {
            submitPnrLookup();
        }
    }

    private void submitPnrLookup() {
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        long currentTimeMillis = System.currentTimeMillis();
        String trim = owner.pnrField.editText.getText().toString().trim();
        // returnedDetail is set in the same onActivityResult step that fills the departure text,
        // so after the departure check it holds the picked place, whose value is sent as the
        // request's place.
        String str = owner.returnedDetail.value;
        String decodedValue = CheckInActivity.decodeString((byte) (owner.getPackageName().length() + 77), new char[0], owner.getPackageName().length() - 18);
        EditViewHolder editViewHolder = owner.hoField;
        // The request also carries the current time in milliseconds as a string, the trimmed
        // search value, the trimmed last name and the integer code of the selected search type.
        re_BaseFlightEntity.data = new Re_PnrInfoEntity("", String.valueOf(currentTimeMillis), trim, decodedValue.intern(), str, editViewHolder.editText.getText().toString().trim(), "", "", "", "", "", ((Integer) owner.selectedKeyValue.getValue()).intValue());
        // Code 81 matches the branch in CheckInActivity.onFinished that parses a PnrInfoResult and
        // acts on its check-in status.
        owner.submitRoundTrip(re_BaseFlightEntity, 81);
        int i = CheckInActivity.opCounter + 91;
        CheckInActivity.opState = i % 128;
        int i1 = i % 2;
    }

}
