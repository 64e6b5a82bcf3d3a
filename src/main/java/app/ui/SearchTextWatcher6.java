/*
 * Updates the search screen of SearchActivity2 on each text change. Non-empty text hides the clear
 * button and either turns loading off or hides the list. While the screen is active and the input
 * holds 5 or more characters, it also empties the adapter and searches with the input and three
 * decodeText2 strings; empty text while active clears the input and shows the list.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

final class SearchTextWatcher6 implements TextWatcher {
    private SearchActivity2 host;

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        if (!TextUtils.isEmpty(p0)) {
            // With no adapter yet, or in search mode, only loading is switched off; otherwise the
            // list is hidden.
            if ((SearchActivity2.getSearchAdapter(host) == null) || SearchActivity2.isSearchMode(host)) {
                SearchActivity2.setLoading(host, false);
            } else {
                SearchActivity2.getRecyclerView(host).setVisibility(View.GONE);
            }
            SearchActivity2.getClearButton(host).setVisibility(View.GONE);

            if (SearchActivity2.isActive(host)) {
                SearchActivity2.getInfoView(host).setVisibility(View.GONE);
                SearchActivity2.getClearButton(host).setVisibility(View.GONE);

                // The length is read from the input view, not p0: "Hano" (4) stops here with info
                // and clear hidden, while "Hanoi" (5) goes on to search.
                if (SearchActivity2.getInputView(host).getText().toString().length() < 5) {
                    return;
                }

                SearchActivity2.getInfoView(host).setVisibility(View.GONE);
                SearchActivity2.getClearButton(host).setVisibility(View.VISIBLE);

                // A fresh empty list is set and the adapter reattached, so earlier results are
                // gone before the new search.
                SearchActivity2.getSearchAdapter(host).places = new ArrayList<>();
                SearchActivity2.getRecyclerView(host).setAdapter(SearchActivity2.getSearchAdapter(host));
                SearchActivity2.search(host, "", 5, false, SearchActivity2.getInputView(host).getText().toString(), decodeText2(433101214, -1657881758, (short) 5, 0, (byte) 6).intern(), decodeText2(433101217, -1657881771, (short) -73, -1, (byte) -89).intern(), decodeText2(433101219, -1657881786, (short) 65, 9, (byte) -96).intern(), false);
            }
        } else if (SearchActivity2.isActive(host)) {
            SearchActivity2.clearInput(host);
            SearchActivity2.getRecyclerView(host).setVisibility(View.VISIBLE);
            SearchActivity2.getInfoView(host).setVisibility(View.GONE);
            SearchActivity2.getClearButton(host).setVisibility(View.GONE);
        }
    }

    private static int keyInt = 1657881868;

    /**
     * Added to _param_1 to turn it into a table index.
     */
    private static int keyOffset = -433101214;

    private static int keyShift = 4;

    private static short[] keyShorts;

    private static byte[] keyBytes = {};

    // Decodes a string constant as running sums of table entries, read backwards.
    private static String decodeText2(int _param_1, int _param_2, short _param_3, int _param_4, byte _param_5) {
        var _result = new StringBuilder();

        // _param_4 + keyShift gives the length; for example _param_4 = -5 gives -1, the case
        // handled just below.
        int _stride = _param_4 + keyShift;
        boolean _use_table = _stride == -1;

        // A length of -1 means the real length is stored in the table.
        if (_use_table) {
            if (keyBytes != null) {
                _stride = (byte) (keyBytes[keyOffset + _param_1] + keyShift);
            } else {
                _stride = (short) (keyShorts[keyOffset + _param_1] + keyShift);
            }
        }

        if (_stride > 0) {
            // _pos starts at the last entry of the run and moves down one per character, and the
            // extra 1 skips the length slot; with no stored length and a length of 3 it reads
            // keyOffset + _param_1 + 1, then keyOffset + _param_1.
            int _pos = _param_1 + _stride - 2 + keyOffset + (_use_table ? 1 : 0);

            // The first character is _param_2 + keyInt alone; every later one builds on the
            // previous.
            var _value = (char) (_param_2 + keyInt);
            _result.append(_value);

            for (var _i = 1; _i < _stride; _i++) {
                short _delta;
                if (keyBytes != null) {
                    _delta = (byte) (keyBytes[_pos] + _param_3);
                } else {
                    _delta = (short) (keyShorts[_pos] + _param_3);
                }
                _pos = _pos - 1;

                _value += _delta ^ _param_5;
                _result.append(_value);
            }
        }

        return _result.toString();
    }

    SearchTextWatcher6(SearchActivity2 p0) {
        host = p0;
    }

    @Override
    public final void afterTextChanged(Editable p0) {}

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}
}
