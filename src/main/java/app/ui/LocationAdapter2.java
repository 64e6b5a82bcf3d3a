/*
 * Shows a filterable list of locations in a RecyclerView, one name per row. The full list lives in
 * allLocations, while rows are drawn from shownLocations, which starts empty and is filled only
 * when LocationFilter runs, so nothing appears until getFilter().filter(...) is called. The filter
 * keeps locations whose normalized, lowercased name contains the normalized query. It then
 * publishes the matches, refreshes the rows and reports the match count to listener, which must be
 * set before filtering. Tapping a row passes its location to onLocationSelected.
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
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter2 extends RecyclerView.Adapter<LocationAdapter2.LocationViewHolder> implements Filterable {
    private static char[] encodedChars = {};
    /**
     * Settings read by decode: with both flags true it takes the byteIndices branch, and
     * charOffset is subtracted from every table entry it reads.
     */
    private static int charOffset = 193;
    private static boolean useByteIndices = true;
    private static boolean useCharIndices = true;

    private final Context context;
    public LocationAdapter2.OnItemClickListener listener;
    /**
     * The unfiltered source list; setLocations replaces it without rerunning the filter, so
     * shownLocations keeps its old contents until the next filter call.
     */
    private List<LocationVTRespon.Location> allLocations;
    private LocationFilter filter;

    /**
     * The rows currently displayed; publishResults replaces this with the filter's list.
     */
    List<LocationVTRespon.Location> shownLocations;


    public LocationAdapter2(Context context, List<LocationVTRespon.Location> locations) {
        this.context = context;
        this.allLocations = locations;
        shownLocations = new ArrayList<>();
        filter = new LocationFilter();
    }

    /**
     * Receives the number of shown locations after each filter pass; the argument is a count, not
     * a position.
     */
    public interface OnItemClickListener {
        void onItemClick(int count);
    }


    @Override
    public int getItemCount() {
        return shownLocations == null ? 0 : shownLocations.size();
    }

    public final void setLocations(List<LocationVTRespon.Location> locations) {
        allLocations = locations;
        notifyDataSetChanged();
    }

    public void onLocationSelected(LocationVTRespon.Location location){

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, final int position) {
        final LocationVTRespon.Location location = shownLocations.get(position);
        holder.nameText.setText(location.name);
        // On a tap, the handler re-reads shownLocations at the bound position, so it uses the list
        // in place at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLocationSelected(shownLocations.get(position));
            }
        });
    }

    // Decodes an obfuscated string constant.
    private static String decode(int shift, char[] charIndices, int[] intIndices, byte[] byteIndices) {
        // Reads the chosen index array from its last element to its first, so output char 0 comes
        // from the last index; charOffset is subtracted from each table entry. For three byte
        // indices, chars[0] reads table[byteIndices[2] + shift] and chars[2] reads
        // table[byteIndices[0] + shift].
        char[] table = encodedChars;
        int offset = charOffset;
        if (useByteIndices) {
            int length = byteIndices.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (table[byteIndices[length - 1 - i] + shift] - offset);
            }
            return new String(chars);
        }
        // The other two branches subtract shift from the index instead of adding it, reading
        // intIndices when useCharIndices is false and charIndices otherwise.
        if (!useCharIndices) {
            int length = intIndices.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (table[intIndices[length - 1 - i] - shift] - offset);
            }
            return new String(chars);
        }
        int length = charIndices.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (table[charIndices[length - 1 - i] - shift] - offset);
        }
        return new String(chars);
    }

    final class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        LocationViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tvTen);
        }
    }

    public final class LocationFilter extends Filter {
        /**
         * Points at the enclosing adapter so the filter can read allLocations and replace
         * shownLocations.
         */
        private LocationAdapter2 adapter;

        public LocationFilter() {
            this.adapter = LocationAdapter2.this;
        }

        /**
         * Filter runs this on a worker thread; it only reads allLocations and builds a new list,
         * leaving shownLocations alone until publishResults runs on the UI thread.
         */
        protected final FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            List filteredList = new ArrayList();
            int i = 0;
            while (i < this.adapter.allLocations.size()) {
                boolean matches;
                // Both sides pass through StringUtils.normalize; the name is lowercased after
                // normalizing and the query before, so a query that differs from a name only in
                // letter case still matches.
                if (StringUtils.normalize(((LocationVTRespon.Location) this.adapter.allLocations.get(i)).name).toLowerCase().contains(StringUtils.normalize(charString))) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    filteredList.add(this.adapter.allLocations.get(i));
                }
                i++;
            }
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            boolean hasResults;
            // A null result clears the current rows instead of replacing them.
            if (filterResults != null) {
                hasResults = true;
            } else {
                hasResults = false;
            }
            if (hasResults) {
                this.adapter.shownLocations = (List) filterResults.values;
            } else {
                this.adapter.shownLocations.clear();
            }
            DebugLog2.logMessage(decode(127, null, null, new byte[]{}).intern(), this.adapter.shownLocations.size() + "");
            this.adapter.notifyDataSetChanged();
            // Reported after notifyDataSetChanged, so the listener gets the count of rows that
            // were just refreshed.
            this.adapter.listener.onItemClick(this.adapter.shownLocations.size());
        }
    }
}
