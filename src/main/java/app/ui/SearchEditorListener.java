package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorListener implements TextView.OnEditorActionListener {
    private static char key = '\u0005';
    private static char[] table = {};

    private SearchActivity2 owner;

    SearchEditorListener(SearchActivity2 value) {
        this.owner = value;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if ((actionId == 3) || (actionId == 6) ||
                ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            String history = "";
            if (owner.getIntent() != null && 
            		owner.preferences.checkKey(decode((byte) 98, new char[] {}, 11).intern())) {
            	history = owner.preferences.getString(decode((byte) 98, new char[] {}, 11).intern());
            }
            String newText = owner.mSearch.getText().toString();
            String combined = newText + decode((byte) 61, new char[] {}, 1).intern() + history;
            if (!history.contains(newText)) {
                owner.preferences.setString(decode((byte) 98, new char[] {}, 11).intern(), combined);
            }
            SearchActivity2.clearInput(owner);
            owner.active = true;
            owner.search("", 20, true, owner.mSearch.getText().toString(),
                    decode((byte) 31, new char[] {}, 4).intern(), decode((byte) 35, new char[] {}, 3).intern(), decode((byte) 23, new char[] {}, 12).intern(), false);
            return true;
        }
        return false;
    }

    // Decodes an encoded string constant: equal pairs are shifted back, other pairs are looked up in the grid table.
    private static String decode(byte shift, char[] data, int length) {
        char[] table = SearchEditorListener.table;
        char key = SearchEditorListener.key;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.row(first, key);
                    int firstColumn = GridCipher.column(first, key);
                    int secondRow = GridCipher.row(second, key);
                    int secondColumn = GridCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        out[i] = table[GridCipher.index(firstShifted, firstColumn, key)];
                        out[i + 1] = table[GridCipher.index(secondShifted, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        out[i] = table[GridCipher.index(firstRow, firstShifted, key)];
                        out[i + 1] = table[GridCipher.index(secondRow, secondShifted, key)];
                    } else {
                        out[i] = table[GridCipher.index(firstRow, secondColumn, key)];
                        out[i + 1] = table[GridCipher.index(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(out);
    }
}
