/*
 * Shows a list of DistrictItem entries in a RecyclerView, putting each row's name in a text view,
 * marking with a tick the row whose name equals the session locale, and attaching a click action
 * built from the adapter, holder and item. Two lists are kept: cities is the full set given to the
 * constructor, and filtered is what the view displays and counts. The constructor makes filtered
 * the same object as cities, and CityFilter later replaces filtered with either cities again or a
 * new subset. Null-check messages come from decodeWithKey and CityViewHolder.decodeXor, which also
 * step the static cursor and counter values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.DistrictItem;

import java.util.ArrayList;

public final class CityAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    // State of the encoded string decoder; cursor and counter also steer the branches below
    private static int charShift = 213;
    private static int counter = 1;
    private static boolean fastPath = true;
    private static int cursor;
    private static char[] alphabet = {};
    private static boolean altPath = true;
    /**
     * Full source list; filtering only reads it and never adds or removes items.
     */
    ArrayList<DistrictItem> cities;
    /**
     * Displayed list: either the very same object as cities or a new list built by CityFilter, so
     * positions always refer to the current result.
     */
    ArrayList<DistrictItem> filtered;
    /**
     * Selection callback passed by the caller; it is stored unchecked and may be null.
     */
    Function1<? super DistrictItem, Unit> onSelect;

    /**
     * Row holder with no view fields of its own, so onBindViewHolder looks up child views by id on
     * every bind.
     */
    public final class CityViewHolder extends RecyclerView.ViewHolder {
        private static int cursor;
        private static long xorKey = 3575466044751292737L;
        private static int counter = 1;
        private static char[] cipherText = {};

        public CityViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, CityViewHolder.decodeXor(8, 0, '\u8905').intern());
        }

        /**
         * Builds length chars by XOR-ing cipherText[offset + index] with index * xorKey and with
         * key, the cast keeping only the low 16 bits. It needs offset + length <=
         * cipherText.length, otherwise ArrayIndexOutOfBoundsException. Each char also moves cursor
         * and counter forward, modulo 128.
         */
        static String decodeXor(int length, int offset, char key) {
            char[] out = new char[length];
            int index = 0;
            while (index < length) {
                int step = counter + 123;
                cursor = step % 128;
                out[index] = (char) (int) (cipherText[offset + index] ^ index * xorKey ^ key);
                index++;
                step = cursor + 53;
                counter = step % 128;
            }
            return new String(out);
        }
    }

    /**
     * Only cities is null-checked here; onSelect is stored as given.
     */
    public CityAdapter3(ArrayList<DistrictItem> cities, Function1<? super DistrictItem, Unit> onSelect) {
        Intrinsics.checkNotNullParameter(cities, decodeWithKey(127, null, null, new byte[]{}).intern());
        this.cities = cities;
        this.onSelect = onSelect;
        this.filtered = new ArrayList<>();
        // The empty list made just above is dropped at once, so filtered starts as the same object
        // as cities and every item is shown.
        this.filtered = this.cities;
    }

    /**
     * The count comes from filtered, not cities, so after filtering the RecyclerView sees only the
     * matching rows.
     */
    public int getItemCount() {
        int step = counter + 27;
        cursor = step % 128;
        int size = this.filtered.size();
        step = counter + 103;
        cursor = step % 128;
        return size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeWithKey(127, null, null, new byte[]{}).intern());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row root's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_item_city, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeWithKey(127, null, null, new byte[]{}).intern());
        RecyclerView.ViewHolder holder = new CityViewHolder(itemView);
        int step = cursor + 57;
        counter = step % 128;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rho, int position) {
        // Assumes every holder came from onCreateViewHolder; any other holder type would throw
        // ClassCastException here.
        CityViewHolder holder = (CityViewHolder) rho;
        Intrinsics.checkNotNullParameter(holder, decodeWithKey(127, null, null, new byte[]{}).intern());

        // position indexes filtered, so it must stay below getItemCount.
        DistrictItem district = filtered.get(position);
        Intrinsics.checkNotNullExpressionValue(district, decodeWithKey(127, null, null, new byte[]{}).intern());
        DistrictItem city = district;
        Intrinsics.checkNotNullParameter(city, CityViewHolder.decodeXor(12, 8, '\0').intern());

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, CityViewHolder.decodeXor(8, 0, '\u8905').intern());
        StyledTextView3 tvCity = itemView.findViewById(R.id.tv_city_name);
        Intrinsics.checkNotNullExpressionValue(tvCity, CityViewHolder.decodeXor(21, 20, '\0').intern());
        tvCity.setText(city.getName());

        AppSession.SessionAccess factory = AppSession.factory;
        AppSession mSession = factory.getOrCreateInstance();
        // Intrinsics.areEqual is a null-safe equals, so the tick is set only on an exact string
        // match between the session locale and the city name.
        if (Intrinsics.areEqual(mSession.locale, city.getName())) {
            int step = counter + 51;
            cursor = step % 128;
            View itemView1 = holder.itemView;
            String label;
            // The parity of step only picks which decoded message the null check uses; the same
            // view is checked in both branches.
            if (step % 2 == 0) {
                label = CityViewHolder.decodeXor(8, 0, '\u8905');
            } else {
                label = CityViewHolder.decodeXor(119, 1, '\u8905');
            }
            Intrinsics.checkNotNullExpressionValue(itemView1, label.intern());
            ((AppCompatImageView) itemView1.findViewById(R.id.iv_icon_ticked)).setImageResource(R.drawable.ses_ic_ticked);
        }

        View itemView2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, decodeWithKey(127, null, null, new byte[]{}).intern());
        // A new click action is made on every bind, holding this adapter, the holder and the bound
        // city.
        ViewUtils2.setClickAction(itemView2, (Function1<? super View, Unit>) (new CityClickAction2(this, holder, city)));
        // The tick icon is set for a match but never cleared for a non-match, so stopping
        // recycling keeps a reused view from showing a stale tick for another city.
        holder.setIsRecyclable(false);
        int step = cursor + 81;
        counter = step % 128;
    }

    /**
     * Each call returns a new CityFilter, and all of them work on this adapter's shared lists.
     */
    public Filter getFilter() {
        Filter filter = new CityFilter(this);
        int step = cursor + 3;
        counter = step % 128;
        if (step % 2 != 0) {
            return filter;
        }
        ((CityAdapter3) null).superHashCode();
        return filter;
    }

    /**
     * fastPath chooses byteChars, otherwise altPath chooses chars, otherwise intChars; the other
     * arrays may then be null, as callers pass them. Each input is read in reverse, used as an
     * index into alphabet around keyOffset, and charShift is subtracted. fastPath starts true and
     * nothing shown here changes it.
     */
    static String decodeWithKey(int keyOffset, char[] chars, int[] intChars, byte[] byteChars) {
        int step = cursor + 93;
        counter = step % 128;
        String output;
        int i, k;
        if (fastPath) {
            i = byteChars.length;
            char[] out = new char[i];

            for (k = 0; k < i; k++) {
                // With i = 3, step k = 0 reads byteChars[2], so output is the input reversed; a
                // negative byte is sign-extended and indexes below keyOffset.
                int temp = byteChars[i - 1 - k];
                out[k] = (char) (alphabet[keyOffset + temp] - charShift);
                step = cursor + 63;
                counter = step % 128;
            }

            output = new String(out);
            step = cursor + 89;
            counter = step % 128;
            if (step % 2 == 0) {
                int trap = 37 / 0;
            }
        } else if (altPath) {
            i = chars.length;
            char[] out = new char[i];

            for (k = 0; k < i; ) {
                step = counter + 109;
                cursor = step % 128;
                // Each iteration, the parity of step picks either the reversed lookup with a step
                // of 1 or the other lookup with a step of 24.
                if (step % 2 == 0) {
                    out[k] = (char) (alphabet[chars[i - 1 - k] - keyOffset] - charShift);
                    k++;
                } else {
                    int temp = chars[(i << 1) * k];
                    out[k] = (char) (alphabet[temp >>> keyOffset] - charShift);
                    k += 24;
                }
            }

            output = new String(out);
        } else {
            i = intChars.length;
            char[] out = new char[i];

            for (k = 0; k < i; k++) {
                // Same reversed lookup as the chars path, but keyOffset is subtracted from each
                // int before indexing.
                out[k] = (char) (alphabet[intChars[i - 1 - k] - keyOffset] - charShift);
            }

            output = new String(out);
        }

        return output;
    }

    /**
     * Calls the inherited hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
