/*
 * Feeds a RecyclerView with address rows from a list of Place2 entries, where a null entry stands
 * for an extra add row. getItemViewType marks null entries as type 2 and the rest as type 1.
 * onCreateViewHolder inflates the same layout for both and stores the type in the holder, and
 * onBindViewHolder then shows either the add section or the info section of that layout and
 * attaches the matching click listener.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class AddressAdapter2 extends RecyclerView.Adapter {

    List<Place2> addresses;
    private AddressSettingsActivity context;
    FinishCallback actionListener;
    ValueCallback3<Place2> itemListener;

    public AddressAdapter2(AddressSettingsActivity context, List<Place2> addresses, ValueCallback3<Place2> listener, FinishCallback actionListener) {
        this.context = context;
        this.addresses = addresses;
        this.itemListener = listener;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [placeA, null], position 0 yields type 1 and position 1 yields type 2.
        Place2 record = addresses == null ? null : addresses.get(position);
        return record == null ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View mView = inflater.inflate(R.layout.item_address_setting, viewGroup, false);
        return new AddressViewHolder(mView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        // The type comes from the holder, set when it was created; RecyclerView only reuses a
        // holder for rows of the same view type, so this stays in step with getItemViewType.
        if (holder.viewType == 2) {
            holder.itemView.setOnClickListener(new ClickForwarder2(this));
            UiActions.showView(holder.addInfoLayout);
            UiActions.hideView(holder.infoLayout);
        } else {
            // A new listener carrying this bind's position is set each time, replacing any
            // listener from an earlier bind of the recycled view.
            holder.itemView.setOnClickListener(new ListItemClickListener(this, position));
            Place2 place = addresses == null ? null : addresses.get(position);
            // A custom name wins over the stored name; when customName is null or "" the plain
            // name is shown.
            if (TextUtils.isEmpty(place.customName)) {
                holder.titleView.setText(place.name);
            } else {
                holder.titleView.setText(place.customName);
            }
            holder.detailView.setText(place.address);

            // Both sections are set on every bind because a reused view may still show the other
            // one.
            UiActions.showView(holder.infoLayout);
            UiActions.hideView(holder.addInfoLayout);
        }
    }

    /**
     * Looks up the title, detail and two section views once per inflated row and keeps the view
     * type the row was created for.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        private int viewType;
        AppTextView titleView;
        AppTextView detailView;
        View infoLayout;
        View addInfoLayout;

        public AddressViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            titleView = (AppTextView) itemView.findViewById(R.id.setting_addess_title);
            detailView = (AppTextView) itemView.findViewById(R.id.setting_addess_detail);
            infoLayout = itemView.findViewById(R.id.layout_address_info);
            addInfoLayout = itemView.findViewById(R.id.layout_add_address_info);

        }
    }
}
