package app.ui;

final class SearchCallback2 implements SearchSuggestionAdapter.OnSuggestionClickListener {
    private static int primaryState = 1;
    private static char keyChar = '\u0005';
    private static int secondaryState;
    private static char[] table = {};
    private SearchActivity2 owner;

    @Override
    public final void onItemSelected(TextValue selected) {
        int next = secondaryState + 57;
        primaryState = next % 128;
        int parity = next % 2;
        owner.searchMode = true;
        owner.mSearch.setText(selected.value);
        owner.search("", 20, true, selected.value,
                decode((byte) 44, new char[]{}, 4).intern(),
                decode((byte) 15, new char[]{}, 3).intern(),
                decode((byte) 9, new char[]{}, 12).intern(), false);
        int after = primaryState + 109;
        secondaryState = after % 128;
        int afterParity = after % 2;
    }

    // Decodes the characters pairwise on a grid keyed by keyChar; equal pairs and an odd last character are only shifted.
    private static String decode(byte shift, char[] encoded, int length) {
        char[] grid = table;
        char key = keyChar;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            int first = primaryState + 37;
            secondaryState = first % 128;
            int firstParity = first % 2;
            int second = primaryState + 39;
            secondaryState = second % 128;
            int secondParity = second % 2;
            for (int index = 0; index < length; index += 2) {
                char firstChar = encoded[index];
                int secondIndex = index + 1;
                char secondChar = encoded[secondIndex];
                if (firstChar == secondChar) {
                    int step = primaryState + 65;
                    secondaryState = step % 128;
                    int stepParity = step % 2;
                    decoded[index] = (char) (firstChar - shift);
                    decoded[secondIndex] = (char) (secondChar - shift);
                    int after = primaryState + 35;
                    secondaryState = after % 128;
                    int afterParity = after % 2;
                } else {
                    int row1 = CharCipher.row(firstChar, key);
                    int column1 = CharCipher.column(firstChar, key);
                    int row2 = CharCipher.row(secondChar, key);
                    int column2 = CharCipher.column(secondChar, key);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int step = primaryState + 113;
                            secondaryState = step % 128;
                            int stepParity = step % 2;
                            int shifted1 = CharCipher.shift(column1, key);
                            int shifted2 = CharCipher.shift(column2, key);
                            int cell1 = CharCipher.cellIndex(row1, shifted1, key);
                            int cell2 = CharCipher.cellIndex(row2, shifted2, key);
                            decoded[index] = grid[cell1];
                            decoded[secondIndex] = grid[cell2];
                        } else {
                            int cell1 = CharCipher.cellIndex(row1, column2, key);
                            int cell2 = CharCipher.cellIndex(row2, column1, key);
                            decoded[index] = grid[cell1];
                            decoded[secondIndex] = grid[cell2];
                            int step = primaryState + 73;
                            secondaryState = step % 128;
                            int stepParity = step % 2;
                        }
                    } else {
                        int shifted1 = CharCipher.shift(row1, key);
                        int shifted2 = CharCipher.shift(row2, key);
                        int cell1 = CharCipher.cellIndex(shifted1, column1, key);
                        int cell2 = CharCipher.cellIndex(shifted2, column2, key);
                        decoded[index] = grid[cell1];
                        decoded[secondIndex] = grid[cell2];
                    }
                }
            }
        }
        return new String(decoded);
    }

    SearchCallback2(SearchActivity2 owner) {
        this.owner = owner;
    }
}
