/*
 * Shows a searchable list of locations in a RecyclerView. The list given to the constructor or to
 * updateLocations is the source, while rows are drawn from filteredLocations. That list starts
 * empty and is filled only when the filter publishes results. LocationFilter keeps locations whose
 * normalized, lower-cased name contains the normalized query. It then swaps the result into the
 * adapter, logs the count, refreshes the rows and reports the count to the listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter3 extends RecyclerView.Adapter implements Filterable {
    /**
     * Must be set before any filter results are published, because publishResults calls it without
     * a null check.
     */
    public LocationCountListener listener;
    private final Context context;
    /**
     * Source for filtering; only LocationFilter reads it, so rows change only after a new filter
     * pass.
     */
    private List<LocationVXRRespon.Location> locations;
    /**
     * List the rows display; publishResults replaces it with the filter's result list.
     */
    List<LocationVXRRespon.Location> filteredLocations;
    private LocationFilter filter;

    public interface LocationCountListener {
        void onCountChanged(int count);
    }

    @Override
    public int getItemCount() {
        List<LocationVXRRespon.Location> list = this.filteredLocations;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public LocationAdapter3(Context context2, List<LocationVXRRespon.Location> list) {
        this.context = context2;
        this.locations = list;
        // Starts empty, so no rows appear until the filter runs, even when the source list has
        // items.
        this.filteredLocations = new ArrayList<>();
        this.filter = new LocationFilter();
    }

    public void onLocationSelected(LocationVXRRespon.Location location) {
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;
        LocationVXRRespon.Location location = this.filteredLocations.get(i);
        locationViewHolder.nameView.setText(location.name);
        // The click listener captures the position at bind time, not the location object.
        locationViewHolder.itemView.setOnClickListener(new LocationItemClickListener2(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LocationViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_item_location, viewGroup, false));
    }

    /**
     * Replacing the source does not refilter; the refresh redraws from filteredLocations, so new
     * items appear only after the next filter call.
     */
    public final void updateLocations(List<LocationVXRRespon.Location> list) {
        this.locations = list;
        notifyDataSetChanged();
    }

    /**
     * Filters the owning adapter's locations by name; its static fields feed decodeString.
     */
    public final class LocationFilter extends Filter {
        private static int charOffset = 1861795339;
        private static int stateCounter = 1;
        private static int stateIndex;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int indexBase = -748461412;
        private static int byteShift = 51;
        private LocationAdapter3 owner;

        public LocationFilter() {
            super();
            this.owner = LocationAdapter3.this;
        }

        @Override
        protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
            // A null constraint would throw NullPointerException here; lower-casing uses the
            // default locale.
            String lowerCase = charSequence.toString().toLowerCase();
            Filter.FilterResults filterResults = new Filter.FilterResults();
            List arrayList2 = new ArrayList<>();
            int i = stateCounter + 47;
            stateIndex = i % 128;
            for (int i2 = 0; i2 < this.owner.locations.size(); i2++) {
                int step = stateCounter + 125;
                stateIndex = step % 128;
                LocationVXRRespon.Location location;
                if (step % 2 != 0) {
                    location = this.owner.locations.get(i2);
                    // The query is lower-cased before normalizing, while each name is normalized
                    // first and lower-cased after.
                    boolean matches = StringUtils.normalize(location.name).toLowerCase().contains(StringUtils.normalize(lowerCase));
                    int length = ((Object[]) null).length;
                    if (!matches) {
                        continue;
                    }
                } else {
                    // A location is kept when its processed name contains the processed query;
                    // matches keep their source order.
                    location = this.owner.locations.get(i2);
                    if (!StringUtils.normalize(location.name).toLowerCase().contains(StringUtils.normalize(lowerCase))) {
                        continue;
                    }
                }
                arrayList2.add(location);
            }
            filterResults.values = arrayList2;
            filterResults.count = arrayList2.size();
            return filterResults;
        }

        @Override
        protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            int i = stateCounter + 125;
            stateIndex = i % 128;
            // A null result empties the current list in place instead of replacing the reference.
            if (filterResults == null) {
                this.owner.filteredLocations.clear();
            } else {
                this.owner.filteredLocations = (List) filterResults.values;
                int i2 = stateCounter + 87;
                stateIndex = i2 % 128;
            }
            // Logs the new row count under a decoded event name before the rows are refreshed.
            Analytics.log(decodeString(748461412, -1861795253, (short) -50, -52, (byte) 0).intern(), String.valueOf(this.owner.filteredLocations.size()));
            this.owner.notifyDataSetChanged();
            // The listener receives the same count the list now shows.
            this.owner.listener.onCountChanged(this.owner.filteredLocations.size());
        }

        // Rebuilds an encoded string constant from the static tables.
        private static String decodeString(int i, int i2, short s, int i4, byte b) {
            // The length is i4 + byteShift, unless that sum is -1, in which case it is read from a
            // table. The first character is i2 + charOffset, and each later one adds (table entry
            // + s) XOR b while the table index walks backward from i9.
            StringBuilder sb = new StringBuilder();
            int i8 = i4 + byteShift;
            boolean z = i8 == -1;
            if (z) {
                byte[] table = byteTable;
                if (table != null) {
                    int i6 = stateIndex + 75;
                    stateCounter = i6 % 128;
                    int i7;
                    if (i6 % 2 == 0) {
                        i7 = table[i >> indexBase] >> byteShift;
                    } else {
                        i7 = table[indexBase + i] + byteShift;
                    }
                    i8 = (byte) i7;
                } else {
                    i8 = (short) (shortTable[indexBase + i] + byteShift);
                }
            }
            // A length of zero or less appends nothing.
            if (i8 > 0) {
                int i9 = i + i8 - 2 + indexBase + (z ? 1 : 0);
                char c = (char) (i2 + charOffset);
                sb.append(c);
                for (int i10 = 1; i10 < i8; i10++) {
                    int step = stateCounter + 63;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        int zero = 9 / 0;
                    }
                    short delta;
                    if (byteTable != null) {
                        delta = (byte) (byteTable[i9] + s);
                    } else {
                        delta = (short) (shortTable[i9] + s);
                    }
                    i9--;
                    c += delta ^ b;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Holds the name text view for one location row.
     */
    final class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        LocationViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvTen);
        }
    }
}
