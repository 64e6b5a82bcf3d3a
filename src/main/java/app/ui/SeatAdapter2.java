/*
 * Lists seat assignments, one row per SeatForCustomerEntity, showing its name and gheToa text as
 * given. It keeps no selection state and sets no click handling.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.ArrayList;

public final class SeatAdapter2 extends RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) viewHolder;
        SeatForCustomerEntity seatForCustomerEntity = this.seats.get(i);
        // The texts are plain field reads; the list is shown in its own order and is never changed
        // here.
        seatViewHolder.nameText.setText(seatForCustomerEntity.name);
        seatViewHolder.seatText.setText(seatForCustomerEntity.gheToa);
    }

    public SeatAdapter2(ArrayList<SeatForCustomerEntity> arrayList) {

        this.seats = arrayList;
    }

    @Override
    public final int getItemCount() {
        ArrayList<SeatForCustomerEntity> arrayList = this.seats;
        // A null list shows as empty.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so each row keeps its XML layout params.
        this.rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vt_wagon_item, viewGroup, false);
        return new SeatViewHolder(this.rootView);
    }


    private View rootView;
    private ArrayList<SeatForCustomerEntity> seats;

    /**
     * Looks up the two text views once per inflation, so binds only set their text.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, seatText;

        public SeatViewHolder(View v) {
            super(v);
            this.nameText = (TextView) v.findViewById(R.id.tvPeson);
            this.seatText = (TextView) v.findViewById(R.id.tvSeat);
        }
    }
}
