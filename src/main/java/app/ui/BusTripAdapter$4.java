/*
 * Click handler for a trip row's info text. When tapped, it hands that row's RouterEntity to the
 * adapter's infoListener.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.RouterEntity;

final class BusTripAdapter$4 implements View.OnClickListener {
    private BusTripAdapter adapter;
    private RouterEntity entity;

    BusTripAdapter$4(BusTripAdapter adapter, RouterEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.infoListener.onInfoClicked(this.entity);
    }
}
