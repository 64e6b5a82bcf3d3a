/*
 * Click handler for one upgrade sector row; it flips the sector's Checked flag and has the adapter
 * rebind so the tick icon follows.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.UpgradeSectorEntity;

final class UpgradeCheckListener implements View.OnClickListener {
    private UpgradeSectorAdapter adapter;
    private UpgradeSectorEntity sector;

    UpgradeCheckListener(UpgradeSectorAdapter adapter, UpgradeSectorEntity sector) {
        this.adapter = adapter;
        this.sector = sector;
    }

    @Override
    public final void onClick(View view) {
        sector.Checked = !sector.Checked;
        adapter.notifyDataSetChanged();
    }
}
