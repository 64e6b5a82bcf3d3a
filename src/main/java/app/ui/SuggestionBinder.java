/*
 * Handles a click in the location list. It closes the location dialog and takes the clicked entry
 * of the FlightPositionAdapter's filtered list as the activity's intentLocation. It then shows
 * that entry's name clipped to ten characters, switches from the search results back to the scroll
 * view, and calls SearchActivity2.retry. The suffix for long names comes from decodeString, which
 * mixes each character with the seed, its index and the static key.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

final class SuggestionBinder implements AdapterItemCallback {
    private static long key = 3947225670871509790L;
    private static int primaryState = 1;
    private static int secondaryState;
    private SearchRunnable owner;

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, int position) {
        owner.request.searchActivity.locationDialog.cancel();
        FlightPositionAdapter positionAdapter = (FlightPositionAdapter) adapter;
        SearchActivity2 activity = owner.request.searchActivity;
        List items = positionAdapter.filteredItems;
        // The entry is cast to City2, so the filtered list must hold City2 items or a
        // ClassCastException follows.
        activity.intentLocation = (City2) (items != null ? (SearchableAdapter2.SearchableItem) items.get(position) : null);
        String name = owner.request.searchActivity.intentLocation.name;
        // Same clipping rule as in SearchRunnable: ten characters plus the decoded suffix.
        if (name.length() > 10) {
            name = new StringBuilder().append(name.substring(0, 10))
                    .append(decodeString(new char[]{}, 49783).intern()).toString();
            int step = primaryState + 91;
            secondaryState = step % 128;
            int stepParity = step % 2;
        }
        owner.request.searchActivity.currentTextView.setText(name);
        // 0 and 8 are View.VISIBLE and View.GONE; emptyView is shown and then hidden, so it ends
        // up gone.
        owner.request.searchActivity.scrollView.setVisibility(0);
        owner.request.searchActivity.searchRecycler.setVisibility(8);
        owner.request.searchActivity.emptyView.setVisibility(0);
        owner.request.searchActivity.emptyView.setVisibility(8);
        SearchActivity2.retry(owner.request.searchActivity);
        int next = primaryState + 37;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Undoes the per-index XOR with the seed and the static key.
    private static String decodeString(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        int next = primaryState + 43;
        secondaryState = next % 128;
        int parity = next % 2;
        int index = 0;
        while (index < encoded.length) {
            int step = primaryState + 5;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                decoded[index] = (char) (int) ((encoded[index] | index << seed) + key);
                index += 123;
                continue;
            }
            // On the even-step path each character is XORed with index times seed and with key,
            // then narrowed to its low 16 bits, so only the key's low 16 bits affect the result.
            decoded[index] = (char) (int) (encoded[index] ^ index * seed ^ key);
            index++;
        }
        String result = new String(decoded);
        int after = secondaryState + 69;
        primaryState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    SuggestionBinder(SearchRunnable owner) {
        this.owner = owner;
    }
}
