/*
 * Click handler for one location row: it stores the adapter and the entry, and on tap calls the
 * adapter's location listener with that entry.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.utility.LocationItemEntity;

final class LocationItemClickListener implements View.OnClickListener {
    private LocationAdapter adapter;
    private LocationItemEntity record;

    LocationItemClickListener(LocationAdapter adapter, LocationItemEntity record) {
        super();
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onLocationClick(record);
    }
}
