/*
 * Displays service entries with a name, icon and description, and passes taps to an optional
 * listener along with the tapped position and entity. Entries come from the list given at
 * construction, and the adapter never changes them. Each bind sets the views from the entity's
 * getters and installs a new click listener that captures that position and entity.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VMBCommonEntity;

import java.util.ArrayList;

public final class ServiceAdapter2 extends RecyclerView.Adapter {
    private ArrayList<VMBCommonEntity> items;
    /**
     * May be null, and it is read when a click happens, so assigning it later also affects rows
     * that are already bound.
     */
    ItemEventListener listener;

    public final class ServiceViewHolder extends SimpleViewHolder {
        private TextView descText;
        private ImageView logo;
        private TextView nameText;

        public ServiceViewHolder(View view) {
            super(view);
            this.descText = (TextView) view.findViewById(R.id.tvDsc);
            this.logo = (ImageView) view.findViewById(R.id.ivLogo);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
        }
    }

    public ServiceAdapter2(ArrayList<VMBCommonEntity> arrayList , ItemEventListener listener) {
        this.items = arrayList;
        this.listener = listener;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vmb_item_services_addon, viewGroup, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        final VMBCommonEntity vMBCommonEntity = this.items.get(i);
        if (vMBCommonEntity != null) {
            serviceViewHolder.nameText.setText(vMBCommonEntity.getName());
            // The entity's icon value is used as a drawable resource id.
            serviceViewHolder.logo.setImageResource(vMBCommonEntity.getIcon());
            serviceViewHolder.descText.setText(vMBCommonEntity.getDesc());
            serviceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The field is read at click time rather than at bind time, and a null
                    // listener makes the tap do nothing.
                    ItemEventListener itemEventListener = ServiceAdapter2.this.listener;
                    if (itemEventListener != null)
                        itemEventListener.onItemEvent(i, vMBCommonEntity);
                }
            });
        }
    }
}
