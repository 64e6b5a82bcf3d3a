/*
 * Responds to a change of the checked radio button by emptying the nearby adapter's list and
 * starting a new search with a limit of 3 for the chosen type. Each of the two known buttons sets
 * currentTypeName and calls search with the same trailing arguments. Any other checked id only
 * leaves the list empty.
 */
package app.ui;

import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    private SearchActivity2 host;

    @Override
    public final void onCheckedChanged(RadioGroup p0, int p1) {
        // A new list is assigned rather than the old one cleared, and notifyDataSetChanged makes
        // the view drop its rows before the new search fills them.
        host.nearbyAdapter.places = new ArrayList<>();
        host.nearbyAdapter.notifyDataSetChanged();
        if (p0.getCheckedRadioButtonId() != R.id.radioNhaHang) {
            if (p0.getCheckedRadioButtonId() == R.id.radioDouong) {
                host.currentTypeName = decodeChars(5, 38, '\u0c7e').intern();
                host.search(decodeChars(5, 38, '\u0c7e').intern(), 3, true, "", decodeChars(10, 10, '\0').intern(), decodeChars(4, 20, '\u2353').intern(), decodeChars(14, 24, '\0').intern(), true);
            }
            return;
        } host.currentTypeName = decodeChars(10, 0, '\0').intern();
        host.search(decodeChars(10, 0, '\0').intern(), 3, true, "", decodeChars(10, 10, '\0').intern(), decodeChars(4, 20, '\u2353').intern(), decodeChars(14, 24, '\0').intern(), true);
    }

    private static long keyLong = -7292281138988280996L;

    private static char[] keyChars = {};

    // Decodes a string constant from the keyChars table.
    private static String decodeChars(int _length, int _offset, char _init) {
        char[] _codes = new char[_length];
        var _index = 0;

        while (_index < _length) {
            // Each char XORs the table entry at offset + index with the seed char and the low 16
            // bits of index * keyLong; at index 0 the keyLong term is zero.
            _codes[_index] = (char) (keyChars[_offset + _index] ^ _init ^ keyLong * _index);
            _index = _index + 1;
        }

        return new String(_codes);
    }

    RadioSelectionListener(SearchActivity2 p0) {
        host = p0;
    }
}
