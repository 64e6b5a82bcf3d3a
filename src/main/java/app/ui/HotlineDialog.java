/*
 * Provides the confirm dialog shown for the hotline on the contact screen. The constructor passes
 * the texts to ConfirmDialog and keeps the owning ContactActivity. onConfirm posts a
 * HideProgressRunnable to that activity's UI thread. onCancel builds an intent whose action comes
 * from decodeString and whose data is the hotline URI from EndpointConfig, then starts it from the
 * activity. decodeString reads the static table and key fields below, so those fields must hold
 * their values before either callback runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class HotlineDialog extends ConfirmDialog {
    /**
     * Set once in the constructor and used by both callbacks to reach the UI thread and start
     * activities.
     */
    private ContactActivity activity;

    HotlineDialog(ContactActivity activity, Context context, String title, String content, String cancel, String confirm) {
        super(context, title, content, cancel, confirm);
        try {
            this.activity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onConfirm() {
        ContactActivity activity = this.activity;
        activity.runOnUiThread(new HideProgressRunnable(activity));
    }

    @Override
    public final void onCancel() {
        // The length 26 is even, so decodeString skips the odd tail and decodes 13 character
        // pairs.
        Intent intent = new Intent(decodeString((byte) 57, new char[]{}, 26).intern());
        intent.setData(Uri.parse(EndpointConfig.getHotlineUri()));
        this.activity.startActivity(intent);
    }

    private static char[] decodeTable = {};
    private static int decodeIndex = 1;
    private static int decodeCounter = 0;
    private static char decodeKey = 4;

    /**
     * Decodes input two characters at a time into a new string of the given length. An odd length
     * first shifts the last character down by delta on its own.
     */
    private static String decodeString(byte delta, char[] input, int length) {
        char[] table = decodeTable;
        char key = decodeKey;
        char[] output = new char[length];

        if (length % 2 != 0) {
            length = length - 1;
            output[length] = (char) (input[length] - delta);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char char1 = input[i];
                int next = i + 1;
                char char2 = input[next];

                // Equal characters in a pair are shifted down by delta instead of being looked up
                // in the grid.
                if ((char1 == char2 ? 0 : 1) != 0) {
                    int row1 = CipherGrid.rowOf(char1, key);
                    int col1 = CipherGrid.columnOf(char1, key);
                    int row2 = CipherGrid.rowOf(char2, key);
                    int col2 = CipherGrid.columnOf(char2, key);

                    int newRow2;
                    // Same column: both characters move to the next row position in their column.
                    if ((col1 == col2 ? 65 : 55) == 65) {
                        int newRow1 = CipherGrid.nextPosition(row1, key);
                        newRow2 = CipherGrid.nextPosition(row2, key);
                        int newCol1 = CipherGrid.cellIndex(newRow1, col1, key);
                        int newCol2 = CipherGrid.cellIndex(newRow2, col2, key);

                        output[i] = table[newCol1];
                        output[next] = table[newCol2];
                    } else {
                        // Same row: remap both columns
                        if (row1 == row2) {
                            int newCol1 = CipherGrid.nextPosition(col1, key);
                            int newCol2 = CipherGrid.nextPosition(col2, key);
                            int newRow1 = CipherGrid.cellIndex(row1, newCol1, key);
                            newRow2 = CipherGrid.cellIndex(row2, newCol2, key);

                            output[i] = table[newRow1];
                            output[next] = table[newRow2];
                        } else {
                            // Different row and column: each character takes the other's column in
                            // its own row.
                            int newRow1 = CipherGrid.cellIndex(row1, col2, key);
                            int newRow2Col1 = CipherGrid.cellIndex(row2, col1, key);

                            output[i] = table[newRow1];
                            output[next] = table[newRow2Col1];
                        }
                    }
                } else {
                    output[i] = (char) (char1 - delta);
                    output[next] = (char) (char2 - delta);
                }
            }
        }

        return new String(output);
    }
}
