/*
 * Click handler that sets the host's place type from the checked radio button and reruns the
 * search with a limit of 20. If neither known button is checked, the previous type name is kept.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class RadioActionListener implements View.OnClickListener {
    private SearchActivity2 host;

    @Override
    public final void onClick(View p0) {
        if (host.radioGroup.getCheckedRadioButtonId() == R.id.radioNhaHang) {
            host.currentTypeName = decodeLabel(new char[]{}, 0).intern();
        } else if (host.radioGroup.getCheckedRadioButtonId() == R.id.radioDouong) {
            host.currentTypeName = decodeLabel(new char[]{}, 0).intern();
        }
        SearchActivity2.search(host, host.currentTypeName, 20, true, "", decodeLabel(new char[]{}, 0).intern(), decodeLabel(new char[]{}, 0).intern(), decodeLabel(new char[]{}, 0).intern(), true);
    }

    private static long keyLong = 1671218730891525038L;

    // Decodes a string constant; the first four chars of the decoded buffer act as the key.
    private static String decodeLabel(char[] _text, int _shift) {
        // XorDecoder builds the raw buffer from keyLong, the text and the shift before the
        // positional pass below.
        var _tmp = XorDecoder.decode(keyLong, _text, _shift);

        for (var _idx = 4; _idx < _tmp.length; _idx = _idx + 1) {
            // The product (idx - 4) * keyLong is cut to its low 16 bits, so the same char at
            // different positions decodes to different values.
            _tmp[_idx] = (char) (_tmp[_idx] ^ _tmp[_idx % 4] ^ (_idx - 4) * keyLong);
        }

        // Skips the four leading chars, so a buffer of length n yields a string of n - 4 chars.
        return new String(_tmp, 4, _tmp.length - 4);
    }

    RadioActionListener(SearchActivity2 p0) {
        host = p0;
    }
}
