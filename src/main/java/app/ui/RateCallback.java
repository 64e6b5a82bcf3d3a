/*
 * Parses the rate response JSON into a TyGiaEntity with the activity's Gson, then hands it to
 * RateTableUpdater together with the inflater and table that onCreate supplied.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.TableLayout;

import com.brarador.agribank3g.entity.utility.TyGiaEntity;
import com.google.gson.GsonBuilder;

final class RateCallback implements ApiClient3.ApiCallback {
    final ExchangeRateActivity activity;
    final LayoutInflater inflater;
    final TableLayout layout;

    RateCallback(ExchangeRateActivity activity, LayoutInflater inflater, TableLayout layout) {
        this.activity = activity;
        this.inflater = inflater;
        this.layout = layout;
    }

    @Override
    public final void onResponse(String json) {
        BaseActivity6 base = this.activity;
        // The Gson is built once, with HTML escaping off, and stored on the activity so later
        // responses reuse it.
        if (base.configModel == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            base.configModel = builder.create();
        }
        TyGiaEntity tygia = base.configModel.fromJson(json, TyGiaEntity.class);
        // runOnUiThread makes the table and list updates happen on the UI thread, whichever thread
        // delivers the response.
        this.activity.runOnUiThread(new RateTableUpdater(this, tygia));
    }
}
