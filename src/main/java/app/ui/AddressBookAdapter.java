/*
 * Shows a list of saved places in a RecyclerView, one row per Place2 from the addresses list. Each
 * row takes its icon and title from the place type, shows the address text only when it is
 * non-empty, and always hides the sub-description. Row views are bound by ParseViewer through the
 * FindViewer annotations. Each row's click goes to a NoteOptionClickListener that receives the
 * holder, which can reach the adapter and its click callback.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.List;

public final class AddressBookAdapter
    extends RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder> {
    /**
     * The constructor stores the caller's list reference, so later changes to that list appear
     * after the adapter is notified; it must not be null because getItemCount reads its size.
     */
    public List<Place2> addresses;

    /**
     * Display mode flag, 0 at start; isModeOne and isModeTwo test only for the values 1 and 2.
     */
    public int mode = 0;

    /**
     * Kept for the row click listener, which reaches this adapter through the holder's adapter
     * field.
     */
    final ValueCallback3<Place2> clickCallback;

    public AddressBookAdapter(final List<Place2> addresses,
                              final ValueCallback3<Place2> clickCallback) {
        this.addresses = addresses;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public final boolean isModeOne() {
        return mode == 1;
    }

    public final boolean isModeTwo() {
        return mode == 2;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        return new AddressViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_address_book,
                         parent,
                         false));
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder,
                                 final int position) {

        final Place2 address = addresses.get(position);

        // Types 0 and 1 get fixed resource icons and titles; any other type, for example 2, falls
        // to the default branch and shows the place's own name as its title.
        switch (address.type) {
            // Home
            case 0:
                holder.icon.setImageResource(R.drawable.ic_taxi_home);
                holder.title.setText(R.string.home);
                break;

            // Work
            case 1:
                holder.icon.setImageResource(R.drawable.office);
                holder.title.setText(R.string.office);
                break;
            default:
                holder.icon.setImageResource(R.drawable.ic_marker_location);
                holder.title.setText(address.name);
                break;
        }

        // The description and the center divider are hidden or shown together, so a row with a
        // null or empty address has no stray divider.
        if (TextUtils.isEmpty(address.address)) {
            UiActions.hideViews(holder.descript, holder.dividerCenter);
        } else {
            holder.descript.setText(address.address);

            UiActions.showViews(holder.descript, holder.dividerCenter);
        }

        // Hidden on every bind because holders are recycled, and this adapter never fills the
        // sub-description.
        UiActions.hideView(holder.subDescript);
    }

    final class AddressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Outer adapter reference held as a field so the click listener, which gets only this
         * holder, can reach the adapter.
         */
        final AddressBookAdapter adapter = AddressBookAdapter.this;
        // view ids

        @FindViewer("icon")
        private ImageView icon;

        @FindViewer("descript")
        private TextView descript;

        @FindViewer("descript_sub")
        TextView subDescript;

        @FindViewer("divider_center")
        private View dividerCenter;

        @FindViewer("title")
        private TextView title;

        // end view ids

        AddressViewHolder(final View itemView) {
            super(itemView);

            // bind views
            ParseViewer.getInstance().bind(this, itemView);

            itemView.setOnClickListener(new NoteOptionClickListener(this));
        }
    }
}
