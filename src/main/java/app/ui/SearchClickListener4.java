/*
 * Sends the history filter of FilterHistoryActivity. It takes the code from loaiChuyenPicker, the
 * texts of maTauInput and maDatChoInput, and the date of ngayKhoiHanhPicker reformatted by
 * DateFormatter2. These are wrapped in a HistoryRq, FlightRequestHelper adds session fields, and
 * the request goes through startPayment with code 8.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Request.HistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;

import android.view.View;

final class SearchClickListener4 implements View.OnClickListener {
    private FilterHistoryActivity activity;

    SearchClickListener4(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onClick(View view) {
        FilterHistoryActivity zz = activity;
        Re_BaseFlightEntity req = new Re_BaseFlightEntity<>();
        // The input texts are sent as typed, without trim.
        req.data = FlightRequestHelper.fillSessionInfo(zz,
                new HistoryRq(
                        zz.loaiChuyenPicker.getCode(),
                        zz.maTauInput.editText.getText().toString(),
                        DateFormatter2.formatDate(zz.ngayKhoiHanhPicker.getText()),
                        zz.maDatChoInput.editText.getText().toString()));

        zz.startPayment(req, 8);

        // Afterwards the shared counters of FilterHistoryActivity are stepped modulo 128.
        int incrementCounter = FilterHistoryActivity.stateCounter + 31;
        FilterHistoryActivity.stateIndex = incrementCounter % 128;

        if ((incrementCounter % 2) != 0)
            return;

        int nullTest = ((Object[]) null).length;
    }

}
