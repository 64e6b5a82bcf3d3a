/*
 * Click handler that reruns the host's search with an empty type name and a limit of 20, passing
 * three strings built by decodeText.
 */
package app.ui;

import android.view.View;

final class SearchClickListener2 implements View.OnClickListener {
    // Decodes a string constant: shifts each char, rotates the array and optionally reverses it.
    private static String decodeText(char[] _text, boolean _reverse, int _size, int _offset, int _shift) {
        var _res = new char[_size];
        var _idx = 0;
        while (_idx < _size) {
            // Each char moves by offset minus keyInt; with offset 228 and keyInt 123 every char
            // goes up by 105, wrapping within the 16-bit char range.
            _res[_idx] = (char) (_text[_idx] + _offset);
            _res[_idx] = (char) (_res[_idx] - keyInt);
            _idx = _idx + 1;
        }

        if (_shift > 0) {
            var _tmp = new char[_size];
            System.arraycopy(_res, 0, _tmp, 0, _size);

            // Rotates left by shift: with size 8 and shift 7, the old last char moves to the front
            // and chars 0 to 6 follow it. A shift equal to size, as in the 21-char call, leaves
            // the order unchanged.
            var _offset_pos = _size - _shift;
            System.arraycopy(_tmp, 0, _res, _offset_pos, _shift);
            System.arraycopy(_tmp, _shift, _res, 0, _offset_pos);
        }

        // Reversal runs after the rotation, and swapping the two steps would give a different
        // order.
        if (_reverse) {
            var _tmp = new char[_size];
            _idx = 0;
            while (_idx < _size) {
                _tmp[_idx] = _res[_size - _idx - 1];
                _idx = _idx + 1;
            }
            _res = _tmp;
        }

        var _result = new String(_res);

        return _result;
    }

    private SearchActivity2 host;

    @Override
    public final void onClick(View p0) {
        host.search("", 20, true, "", decodeText(new char[]{}, false, 8, 228, 7).intern(), decodeText(new char[]{}, true, 4, 226, 2).intern(), decodeText(new char[]{}, true, 21, 202, 21).intern(), true);
    }

    private static int keyInt = 123;

    SearchClickListener2(SearchActivity2 p0) {
        host = p0;
    }
}
