/*
 * Click handler for a trip row's seat area. When tapped, it hands that row's RouterEntity to the
 * adapter's seatListener.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.RouterEntity;

final class BusTripAdapter$3 implements View.OnClickListener {
    private BusTripAdapter adapter;
    private RouterEntity entity;

    BusTripAdapter$3(BusTripAdapter adapter, RouterEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.seatListener.onSeatSelected(this.entity);
    }
}
