/*
 * Loads the next page of nearby results as the user scrolls down. Each downward scroll copies the
 * layout manager's counts into the host. When the host is active and the last item is visible, the
 * listener bumps the request counter, clears the active flag and calls searchNearby with the
 * search box text. This listener never sets active back to true, so another page is requested only
 * after other code does.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private SearchActivity2 host;

    // Decodes an obfuscated string constant using two rolling key arrays.
    private static String decodeString(char[] _array, char[] _key_1, char _init, char[] _key_2, int _modifier) {
        // Works on copies so the arrays passed in stay unchanged; the seed char goes into the
        // first state slot and the modifier is added to the third key slot.
        char[] _state = _key_2.clone();
        char[] _extended_key = _key_1.clone();
        _state[0] = (char) (_init ^ _state[0]);
        _extended_key[2] += (char) _modifier;
        char[] _result = new char[_array.length];
        var _index = 0;

        while (_index < _array.length) {
            ArrayMixer.mix(_state, _extended_key, _index);
            // ArrayMixer updates the state before each char, then the char is XORed with state
            // slot (index + 3) % 4 and the three static key fields.
            _result[_index] = (char) (_array[_index] ^ _state[(_index + 3) % 4] ^ keyChar ^ keyInt ^ keyLong);
            _index = _index + 1;
        }
        return new String(_result);
    }

    @Override
    public final void onScrolled(RecyclerView p0, int p1, int p2) {
        // Only downward scrolls (positive dy) are checked; upward or purely horizontal scrolls
        // skip the count refresh.
        if (p2 > 0) {
            host.visibleCount = host.listLayoutManager.getChildCount();
            host.itemCount = host.listLayoutManager.getItemCount();
            host.firstVisible = host.listLayoutManager.findFirstVisibleItemPosition();

            if (host.active) {
                // Example: 10 visible children starting at position 40 of 50 items gives 50 >= 50,
                // so the next page is requested.
                if ((host.visibleCount + host.firstVisible) >= host.itemCount) {

                    host.requestCounter++;

                    // Cleared before the call so later scroll events do not send duplicate
                    // requests while this one is pending.
                    host.active = false;
                    SearchActivity2.searchNearby(host, "", host.mSearch.getText().toString(), decodeString(new char[]{}, new char[]{}, '\u46b8', new char[]{}, 0).intern(), decodeString(new char[]{}, new char[]{}, '\u123c', new char[]{}, 259041352).intern(), decodeString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
                }
            }
        }
    }

    private static long keyLong;

    private static char keyChar = '\u921f';

    private static int keyInt;

    PaginationScrollListener(SearchActivity2 p0) {
        host = p0;
    }
}
