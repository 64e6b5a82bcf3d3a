/*
 * Stores the expiry date chosen in the picker in the holder's expiryField: one formatter produces
 * the displayed text and a second, built from a different decode argument, produces the value kept
 * in the layout tag. decryptString rebuilds both patterns on each call with a pair-wise grid
 * substitution, using CharGrid to place chars in a grid sized by key and table to map grid cells
 * back to chars.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class ExpiryDateSetListener
implements TicketUtils.DateCallback {
    /**
     * table is indexed by the cell numbers CharGrid.combine returns; key is the grid parameter
     * given to every CharGrid call.
     */
    private static char[] table = {};
    private static char key = 3;
    private ExpiryDatePicker picker;

    ExpiryDateSetListener(ExpiryDatePicker picker) {
        this.picker = picker;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(byte by, char[] cArray, int n) {
        char[] cArray2 = table;
        char n2 = key;
        char[] cArray3 = new char[n];
        // An odd length leaves the last char unpaired; it is only shifted down by by and the pair
        // loop covers n - 1 chars, e.g. n = 5 handles index 4 here and pairs 0-1 and 2-3 below.
        if (n % 2 != 0) {
            n--;
            cArray3[n] = (char) (cArray[n] - by);
        }
        if (n > 1) {
            for (int index = 0; index < n; index += 2) {
                char first = cArray[index];
                char second = cArray[index + 1];
                // Distinct chars go through the grid; a pair of equal chars skips it and each is
                // only shifted down by by.
                if (first != second) {
                    int row1 = CharGrid.rowOf(first, n2);
                    int col1 = CharGrid.colOf(first, n2);
                    int row2 = CharGrid.rowOf(second, n2);
                    int col2 = CharGrid.colOf(second, n2);
                    // Same column: each row is remapped through CharGrid.toIndex and recombined
                    // with its own column.
                    if (col1 == col2) {
                        int index1 = CharGrid.toIndex(row1, n2);
                        int index2 = CharGrid.toIndex(row2, n2);
                        int combined1 = CharGrid.combine(index1, col1, n2);
                        int combined2 = CharGrid.combine(index2, col2, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    } else if (row1 == row2) {
                        int index1 = CharGrid.toIndex(col1, n2);
                        int index2 = CharGrid.toIndex(col2, n2);
                        int combined1 = CharGrid.combine(row1, index1, n2);
                        int combined2 = CharGrid.combine(row2, index2, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    } else {
                        // Otherwise the pair swaps columns: the first char takes row1 with col2,
                        // the second row2 with col1.
                        int combined1 = CharGrid.combine(row1, col2, n2);
                        int combined2 = CharGrid.combine(row2, col1, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    }
                } else {
                    cArray3[index] = (char) (first - by);
                    cArray3[index + 1] = (char) (second - by);
                }
            }
        }
        return new String(cArray3);
    }

    @Override
    public void onDateSet(Calendar cal) {
        // A null calendar changes neither text nor tag.
        if (cal != null) {
            // Both patterns use length 10 but different shift bytes, 86 and 78, so the text and
            // the tag can carry different formats of the same date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ExpiryDateSetListener.decryptString((byte) 86, new char[]{}, 10).intern());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(ExpiryDateSetListener.decryptString((byte) 78, new char[]{}, 10).intern());
            String dateStr = simpleDateFormat.format(cal.getTime());
            this.picker.holder.expiryField.contentText.setText(dateStr);
            this.picker.holder.expiryField.contentLayout.setTag(simpleDateFormat2.format(cal.getTime()));
        }
    }
}
