/*
 * Does nothing for a null result and shows the result's desc as a notice when it has no data.
 * Otherwise it appends one inflated table row per gold entry and records each entry on the
 * activity.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TableRow;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.utility.GiaVangEntity;

// Fills the gold price table on the UI thread once the prices have been read.
final class GoldPriceCallback2 implements Runnable {
    private GoldPriceCallback callback;
    private GiaVangEntity gold;

    GoldPriceCallback2(GoldPriceCallback callback, GiaVangEntity gold) {
        this.callback = callback;
        this.gold = gold;
    }

    @Override
    public final void run() {
        GoldPriceActivity activity = this.callback.activity;
        if (this.gold == null) {
            return;
        }
        if (this.gold.mdata == null) {
            GoldPriceActivity.showNotice(activity, this.gold.desc);
            return;
        }
        for (GiaVangEntity.data.GoldEntity entry : this.gold.mdata.lstGiaVang) {
            // The layout is passed as parent only for layout params (attach false), and the row is
            // attached later by addView; cells are added in the order type, buy, sell.
            TableRow row = (TableRow) this.callback.inflater.inflate(R.layout.exchange_table_row, (ViewGroup) this.callback.layout, false);
            GoldPriceActivity.addGoldTypeCell(entry.goldType, row, this.callback.inflater);
            GoldPriceActivity.addBuyPriceCell(entry.buy, row, this.callback.inflater);
            GoldPriceActivity.addSellPriceCell(entry.sold, row, this.callback.inflater);
            this.callback.layout.addView(row);
            // The label is overwritten for each entry, so it ends up showing the last entry's
            // dtUpdate.
            activity.lastUpdatedLabel.setText(entry.dtUpdate);
            // Entries and type names are appended rather than replaced, so running this twice
            // lists each entry twice.
            activity.goldEntries.add(entry);
            activity.goldTypeNames.add(entry.goldType);
        }
    }
}
