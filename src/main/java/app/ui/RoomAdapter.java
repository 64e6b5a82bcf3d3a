/*
 * Binds a list of RoomResponEntity to rows inflated from bh_item_room, showing the room name and
 * total price. Each bind attaches fresh RoomDetailListener and RoomSelectListener2 instances,
 * which reach listener through the holder's adapter reference.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.RoomResponEntity;

import java.util.List;

// The rooms of a hotel: a row shows the room and its price, opens its detail or selects it
public final class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    public interface RoomAdapterListener {
        void onRoomSelected(RoomResponEntity room);

        void onRoomUpdated(RoomResponEntity room);
    }

    final class RoomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the click listeners, which hold only the holder, find the adapter's listener.
         */
        RoomAdapter adapter = RoomAdapter.this;
        TextView name, price, detail, select;

        RoomViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvRoomName);
            price = itemView.findViewById(R.id.tvPrice);
            detail = itemView.findViewById(R.id.tvDetail);
            select = itemView.findViewById(R.id.tvSelect);
        }
    }

    private BaseActivity5 activity;
    private List<RoomResponEntity> rooms;
    RoomAdapterListener listener;

    public RoomAdapter(BaseActivity5 activity, List<RoomResponEntity> rooms, RoomAdapterListener listener) {
        this.activity = activity;
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new RoomViewHolder(LayoutInflater.from(activity).inflate(R.layout.bh_item_room, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        RoomResponEntity room = rooms.get(position);
        holder.name.setText(room.roomName);
        // Without a rate the price is set to empty, so a recycled row never keeps another room's
        // price.
        holder.price.setText(room.rate == null ? "" : StringDecoder6.format(room.rate.totalPrice, true));
        // New listeners on each bind keep a recycled holder tied to the room now at its position.
        holder.detail.setOnClickListener(new RoomDetailListener(holder, room));
        holder.select.setOnClickListener(new RoomSelectListener2(holder, room));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return rooms == null ? 0 : rooms.size();
    }
}
