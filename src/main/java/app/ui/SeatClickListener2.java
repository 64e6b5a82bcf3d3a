/*
 * Handles a seat click in SeatAdapter3: unless locked, it fills entity from the adapter's current
 * seat, replaces any entry in seats with the same seat number by entity, marks it chosen and
 * refreshes the list.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.Iterator;

final class SeatClickListener2 implements View.OnClickListener {
    private SeatAdapter3 adapter;
    private SeatForCustomerEntity entity;
    SeatClickListener2(SeatAdapter3 adapter, SeatForCustomerEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        if (!adapter.locked) {
            entity.gheToa = adapter.seatLabel;
            entity.soGhe = adapter.seatNumber;
            entity.price = adapter.price;
            entity.seatTempID = adapter.seatInfo.seatTempID;
            entity.toaTempId = adapter.seatInfo.toaTempId;

            Iterator<SeatForCustomerEntity> iterator = adapter.seats.iterator();
            while (iterator.hasNext()) {
                SeatForCustomerEntity seat = iterator.next();
                // Because entity already holds the new number, an earlier copy of entity in seats
                // is removed here too, so a repeat click leaves a single entry.
                if (seat.soGhe == entity.soGhe) {
                    seat.isChoose = false;
                    iterator.remove();
                }
            }
            // Needed because the loop may have just cleared isChoose on entity itself.
            if (!entity.isChoose) {
                entity.isChoose = true;
            }

            adapter.seats.add(entity);
            adapter.notifyDataSetChanged();
        }
    }
}
