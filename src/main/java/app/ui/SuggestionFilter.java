/*
 * Works out the adapter's suggestion list from its full entity list and a typed constraint,
 * choosing the match rule by the adapter's matchMode, and hands the result back to the adapter.
 * performFiltering stores the normalized constraint in adapter.query and builds a new list of
 * matching entities in source order. publishResults then swaps that list into adapter.filtered and
 * refreshes the views. An empty constraint yields the adapter's entities list itself.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;

final class SuggestionFilter extends Filter {
    // Selects which input array decodeString reads
    private static boolean fromBytes = true;
    private static boolean fromChars = true;
    private static int charOffset = 204;
    private static char[] charTable = {};

    // Counter state; oddState stays odd and evenState even, so the guarded branches never run
    private static int oddState = 1;
    private static int evenState;

    /**
     * The adapter whose entities are read and whose query and filtered fields are written.
     */
    private SuggestionAdapter adapter;

    SuggestionFilter(SuggestionAdapter adapter)
    {
        this.adapter = adapter;
    }
    /**
     * Runs on the Filter worker thread; nothing here reaches the list until publishResults applies
     * the returned values.
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {


        FilterResults filterResults = new FilterResults();
        List<CommonEntity> filterEntt = new ArrayList<>();
        if (!TextUtils.isEmpty(constraint)) {
            // The query is stored before matching, so getView can highlight with it while results
            // are still being built.
            this.adapter.query = AppUtils.getInstance().normalizeLower(constraint.toString());

            // In mode 1 an entity matches when its normalized title contains the query, or failing
            // that when its description contains it as stored, without normalizing.
            if (this.adapter.matchMode == 1) {
                for (int index = 0; index < this.adapter.entities.size(); index++) {
                    if (!AppUtils.getInstance().normalizeLower(this.adapter.entities.get(index).getTitle())
                            .contains(this.adapter.query)) {
                        int step = evenState + 69;
                        oddState = step % 128;
                        if (!this.adapter.entities.get(index).getDescript().contains(this.adapter.query)) {
                            continue;
                        }
                    }
                    // Reached through a title match or a description match, so each entity is
                    // added at most once and source order is kept.
                    filterEntt.add(this.adapter.entities.get(index));
                }

            } else if (this.adapter.matchMode == 2) {
                // Mode 2 removes each match of the pattern from decodeString from the query and
                // from each field before comparing them.
                String query = this.adapter.query.replaceAll(
                        decodeString(127, null, null, new byte[]{}).intern(), "");

                int index = 0;
                while (index < this.adapter.entities.size()) {
                    int step = evenState + 3;
                    oddState = step % 128;

                    String desc = this.adapter.entities.get(index).getDescript();
                    String title = this.adapter.entities.get(index).getTitle();

                    if (step % 2 == 0) {
                        ((SuggestionFilter) null).baseHashCode();
                    }

                    // The description is tried first and the title only if that fails, so an
                    // entity is added once even when both fields match; null or empty fields are
                    // skipped.
                    if (!TextUtils.isEmpty(desc) && desc.replaceAll(
                            decodeString(127, null, null, new byte[]{}).intern(), "").contains(query)) {
                        filterEntt.add(this.adapter.entities.get(index));
                    }
                    else if (!TextUtils.isEmpty(title) && title.replaceAll(
                            decodeString(127, null, null, new byte[]{}).intern(), "").contains(query)) {
                        filterEntt.add(this.adapter.entities.get(index));
                    }

                    index++;
                    int next = oddState + 43;
                    evenState = next % 128;
                }

            } else {
                // Any other mode normalizes the stored query again and treats a null title or
                // description as empty text.
                String query;
                if (this.adapter.query == null) {
                    int step = evenState + 17;
                    oddState = step % 128;
                    if (step % 2 == 0) {
                        int crash = 54 / 0;
                    }
                    query = "";
                } else {
                    query = AppUtils.getInstance().normalizeLower(this.adapter.query);
                }
                for (int index = 0; index < this.adapter.entities.size(); ++index) {
                    String t = this.adapter.entities.get(index).getTitle();
                    t = t == null ? "" : AppUtils.getInstance().normalizeLower(t);
                    if (t.contains(query)) {
                        filterEntt.add(this.adapter.entities.get(index));
                        // The continue skips normalizing the description once the title matches,
                        // and keeps each entity to a single entry.
                        continue;
                    }
                    String d = this.adapter.entities.get(index).getDescript();
                    d = d == null ? "" : AppUtils.getInstance().normalizeLower(d);
                    if (d.contains(query)) {
                        filterEntt.add(this.adapter.entities.get(index));
                    }
                }
            }
            // count is set from the same list placed in values, so the two always agree.
            filterResults.count = filterEntt.size();
            filterResults.values = filterEntt;
            int step = evenState + 37;
            oddState = step % 128;
        } else {

            // An empty constraint returns the adapter's own entities list rather than a copy, and
            // adapter.query keeps its earlier value, so getView can still highlight the old query.
            int step = oddState + 5;
            evenState = step % 128;
            if (step % 2 != 0) {
                filterResults.count = this.adapter.entities.size();
                filterResults.values = this.adapter.entities;
                ((SuggestionFilter) null).baseHashCode();
            } else {
                filterResults.count = this.adapter.entities.size();
                filterResults.values = this.adapter.entities;
            }
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        int step = oddState + 77;
        evenState = step % 128;
        // adapter.filtered takes the results list by reference; after an empty constraint that is
        // the entities list itself, so a change to one shows in the other.
        if (results == null) {
            adapter.filtered.clear();
        } else {
            adapter.filtered = (List<CommonEntity>) results.values;
        }
        // This makes the list call getCount and getView again over the new filtered list.
        adapter.notifyDataSetChanged();

        int next = oddState + 117;
        evenState = next % 128;
    }

    /**
     * Builds a string by reading the chosen input array from its last element to its first, using
     * each value, moved by shift, as an index into charTable and subtracting charOffset from the
     * entry found. The static flags choose bytes first, then chars, then codes, and the arrays not
     * chosen may be null. For bytes {a, b} the result is table[b + shift] - offset followed by
     * table[a + shift] - offset; char and int values subtract shift instead of adding it.
     */
    private static String decodeString(int shift, char[] chars, int[] codes, byte[] bytes)
    {
        char[] table = charTable;
        int offset = charOffset;

        if (fromBytes) {
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                int step = oddState + 41;
                evenState = step % 128;
                decoded[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
            }
            return new String(decoded);
        }

        if (fromChars) {
            int length = chars.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                int step = oddState + 7;
                evenState = step % 128;
            }
            return new String(decoded);
        }

        int length = codes.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
        }
        return new String(decoded);
    }

    /**
     * Returns the hash from Object for this filter, since neither Filter nor this class overrides
     * hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
