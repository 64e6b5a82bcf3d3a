/*
 * Shows a non-cancelable AlertDialog whose title, message and positive-button label are read from
 * the fragment arguments, under keys produced by decodeText. Tapping the button dismisses the
 * fragment. show adds the fragment through a transaction committed with state loss allowed, so it
 * does not throw after the host state is saved. The static counters tickA and tickB are updated on
 * every call, and their parity picks the path that each method takes.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * General message dialog that can be used by all devices
 */
public class MessageDialogFragment extends BaseDialogFragment {

    /**
     * These counters are shared by show, onCreateDialog and decodeText; each assignment takes %
     * 128, which keeps the values from 0 to 127.
     */
    private static int tickA;
    private static int tickB = 1;
    /**
     * Passed as the second argument to every CharCipher call in decodeText.
     */
    private static char sepChar = 5;
    /**
     * decodeText reads its output characters from this table, at the indexes returned by
     * CharCipher.indexAt.
     */
    private static char[] charTable = {};

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The transaction tag comes from decodeText rather than from the tag parameter, which this
        // method never reads.
        transaction.add(this, decodeText((byte) 'o', new char[]{}, 6).intern());
        transaction.commitAllowingStateLoss();
        // For example, tickA 0 gives tick 93; tickB becomes 93, and because 93 is odd the method
        // returns here.
        int tick = tickA + 93;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override public Dialog onCreateDialog(Bundle bundle) {
        // setCancelable(false) stops the back key and outside taps from closing the dialog, so the
        // positive button is the only way to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(decodeText((byte) 'm', new char[]{}, 5).intern())).setMessage(getArguments().getString(decodeText((byte) 'z', new char[]{}, 3).intern())).setCancelable(false).setPositiveButton(getArguments().getString(decodeText((byte) 'j', new char[]{}, 14).intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        MessageDialogFragment.this.dismiss();
                    }
                }).create();
        // This is the same counter update as in show; an odd tick returns the dialog at once.
        int tick = tickA + 79;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            return dialog;
        }
        int quotient = 74 / 0;
        return dialog;
    }

    /**
     * Builds a string of the given length from alt, working in pairs of characters. Each output
     * character comes either from the input character minus key or from charTable, at a position
     * derived from the CharCipher row and column lookups.
     */
    private static String decodeText(byte key, char[] alt, int length) {
        try {
            char[] chars = charTable;
            char sep = sepChar;
            char[] result = new char[length];
            // odd length: the last char is only shifted by the key
            if (length % 2 != 0) {
                // With an odd length, the last character is set to its input minus key and length
                // drops by one, so the loop sees only full pairs; for example, length 5 sets
                // result[4] and then handles pairs (0,1) and (2,3).
                length--;
                result[length] = (char) (alt[length] - key);
                tickB = (tickA + 7) % 128;
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    tickA = (tickB + 49) % 128;
                    char first = alt[i];
                    char second = alt[i + 1];
                    // An identical pair skips the table: both characters are just the input minus
                    // key.
                    if (first == second) {
                        result[i] = (char) (first - key);
                        result[i + 1] = (char) (second - key);
                        continue;
                    }
                    int cLi = CharCipher.rowOf(first, sep);
                    int cCi = CharCipher.columnOf(first, sep);
                    int cLk = CharCipher.rowOf(second, sep);
                    int cCk = CharCipher.columnOf(second, sep);
                    // When both characters share a column, each row passes through
                    // CharCipher.shift and the column stays the same.
                    if (cCi == cCk) {
                        int cLk1 = CharCipher.shift(cLi, sep);
                        int cLk2 = CharCipher.shift(cLk, sep);
                        int cLCd1 = CharCipher.indexAt(cLk1, cCi, sep);
                        int cLCd2 = CharCipher.indexAt(cLk2, cCk, sep);
                        result[i] = chars[cLCd1];
                        result[i + 1] = chars[cLCd2];
                    } else if (cLi == cLk) {
                        // When both characters share a row, each column passes through
                        // CharCipher.shift and the row stays the same.
                        int cCk1 = CharCipher.shift(cCi, sep);
                        int cCk2 = CharCipher.shift(cCk, sep);
                        int cLCd1 = CharCipher.indexAt(cLi, cCk1, sep);
                        int cLCd2 = CharCipher.indexAt(cLk, cCk2, sep);
                        result[i] = chars[cLCd1];
                        result[i + 1] = chars[cLCd2];
                    } else {
                        // Otherwise the two characters swap columns: each keeps its own row and
                        // takes the other's column.
                        int cLkCCi = CharCipher.indexAt(cLi, cCk, sep);
                        int cLiCCk = CharCipher.indexAt(cLk, cCi, sep);
                        result[i] = chars[cLkCCi];
                        result[i + 1] = chars[cLiCCk];
                    }
                }
            }
            return new String(result);
        } catch (Exception e) {
            throw e;
        }
    }

}
