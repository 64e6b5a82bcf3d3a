/*
 * Lists location entries as rows of an icon and an address; the icon is the same for every row and
 * is picked by the mode given at construction. onCreateViewHolder inflates the row and caches its
 * views, and onBindViewHolder fills them and attaches a LocationItemClickListener. On a tap, that
 * listener calls back into this adapter's listener with the bound entry.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.utility.LocationItemEntity;

import java.util.ArrayList;

public final class LocationAdapter extends RecyclerView.Adapter {

    private ArrayList<LocationItemEntity> locations;
    /**
     * Only 1, 2 and 3 select an icon: ATM, bank and POS drawables respectively.
     */
    private int mode;
    final LocationClickListener listener;

    public LocationAdapter(ArrayList<LocationItemEntity> locations, int mode, LocationClickListener listener) {
        super();
        this.locations = locations;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder view = (LocationViewHolder) holder;
        LocationItemEntity item = locations.get(position);
        // Any other mode sets no image, so a recycled row keeps its previous icon, or none on a
        // fresh row.
        switch (mode) {
            case 1:
                view.iconView.setImageResource(R.drawable.atm_red);
                break;
            case 2:
                view.iconView.setImageResource(R.drawable.bank_red);
                break;
            case 3:
                view.iconView.setImageResource(R.drawable.pos_red);
                break;
        }
        view.addressView.setText(item.getAddress());
        // A new listener is created on every bind so the tap always reports the entry at this
        // row's current position.
        view.itemContainer.setOnClickListener(new LocationItemClickListener(this, item));
    }


    @Override
    public final int getItemCount() {
        // A null list is treated as empty, but onBindViewHolder assumes a non-null list, which
        // holds since it is only called for counted rows.
        if (locations == null) {
            return 0;
        }
        return locations.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_atm_location, parent, false);
        return new LocationViewHolder(view);
    }


    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private StyledTextView addressView;
        private RelativeLayout itemContainer;

        public LocationViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconType);
            addressView = itemView.findViewById(R.id.address);
            itemContainer = itemView.findViewById(R.id.item);
        }
    }

    public interface LocationClickListener {
        void onLocationClick(LocationItemEntity entity);
    }
}
