/*
 * Applies a search type picked in the selection dialog. It updates the label row, stores the
 * choice in owner.selectedKeyValue, clears the search field and reconfigures it. PNR limits input
 * to six characters. The other type allows twenty and attaches a number-format PnrTextWatcher2.
 */
package app.ui;

import android.text.InputFilter;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;

final class SearchTypeListener implements ItemEventListener {
    private CheckInActivity owner;

    SearchTypeListener(CheckInActivity checkInActivity) {
        owner = checkInActivity;
    }

    @Override
    public final void onItemEvent(int i, Object item) {
        owner.issueField.contentText.setText(((KeyValueEntity) item).getKey());
        owner.selectedKeyValue = (KeyValueEntity) item;
        // The text is always set to empty, so switching type discards whatever was typed for the
        // previous type.
        owner.pnrField.editText.setText(StringUtils.isEmpty("") ? "" : "");

        if (((Integer) owner.selectedKeyValue.getValue()).intValue()
                == (FlightConstants.SearchType.PNR.getValue())) {
            owner.pnrField.setInfo(owner.getString(R.string.vmb20_Ma_dat_cho));
            setupPnrFilters();
            return;
        }
        setupTicketFilters();
        owner.pnrField.setInfo(owner.getString(R.string.So_ve_dien_tu));
    }

    private void setupPnrFilters() {
        int previousText;
        // Six matches the minimum length checked in ContinueClickListener, so an accepted PNR has
        // exactly six characters.
        owner.pnrField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Detaching the watcher stops number formatting on PNR input. The reference stays on
        // owner.pnrWatcher, so a later switch to ticket numbers removes it again before creating a
        // new one.
        if (owner.pnrWatcher != null) {
            previousText = CheckInActivity.opState + 123;
            CheckInActivity.opCounter = previousText % 128;
            int i1 = previousText % 2;
            owner.pnrField.editText.removeTextChangedListener(owner.pnrWatcher);
        }
        previousText = CheckInActivity.opState + 77;
        CheckInActivity.opCounter = previousText % 128;
        int i2 = previousText % 2;
    }

    private void setupTicketFilters() {
        owner.pnrField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        int previousText;
        if (owner.pnrWatcher != null) {
            owner.pnrField.editText.removeTextChangedListener(owner.pnrWatcher);
            previousText = CheckInActivity.opCounter + 77;
            CheckInActivity.opState = previousText % 128;
            int i4 = previousText % 2;
        }
        // A new watcher is created on every switch to ticket numbers, and the earlier one is
        // removed first, so only one stays attached.
        owner.pnrWatcher = new PnrTextWatcher2(owner, owner.pnrField.editText, FlightConstants.InputFormat.NUMBER);
        owner.pnrField.editText.addTextChangedListener(owner.pnrWatcher);
        previousText = CheckInActivity.opCounter + 57;
        CheckInActivity.opState = previousText % 128;
        if (previousText % 2 != 0) {
            return;
        }
        int i6 = 61 / 0;
    }
}
