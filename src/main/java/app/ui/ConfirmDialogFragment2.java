/*
 * Shows an AlertDialog whose title, message and button labels come from the fragment's argument
 * Bundle, each read under a key produced by decodeString. show() attaches the fragment through its
 * own transaction, and onCreateDialog() builds the dialog once the fragment is attached. Both
 * buttons only dismiss. The static fields are shared by every instance, and keyTable is the cipher
 * key that decodeString copies on each call.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment2 extends BaseDialogFragment {
    private static int counter;
    private static int slot = 1;
    private static int[] keyTable = {};

    /**
     * Adds this dialog to the given FragmentManager under a fixed tag and
     * commits the transaction; the tag argument is not used.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     Ignored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction backStackRecord = manager.beginTransaction();
        // The caller's tag is replaced by a decoded fixed tag, so a findFragmentByTag lookup must
        // use that tag, not the one passed in.
        backStackRecord.add(this, decodeString(new int[0], 6).intern());
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the cost that the add may not survive a state restore.
        backStackRecord.commitAllowingStateLoss();
        int i3 = counter + 125;
        slot = i3 % 128;
        if (i3 % 2 == 0) {
            // dereferences null on purpose, throwing a NullPointerException
            ((ConfirmDialogFragment2) null).superHashCode();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ConfirmDialogFragment2 fragment = this;
        // Arguments must be set before showing, since the title, message and both labels are read
        // from them. Both buttons read their label under the same decoded key and both only
        // dismiss, so which one was tapped is not reported.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(decodeString(new int[0], 5).intern()))
                .setMessage(getArguments().getString(decodeString(new int[0], 3).intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decodeString(new int[0], 14).intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        fragment.dismiss();
                    }
                })
                .setNegativeButton(getArguments().getString(decodeString(new int[0], 14).intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        fragment.dismiss();
                    }
                })
                .create();
        int i8 = counter + 61;
        slot = i8 % 128;
        return dialog;
    }

    /**
     * Reads data two ints at a time and splits each int into its high and low 16 bits to form four
     * chars. It runs them through BlockCipher.transform and writes them at twice the input index.
     * data therefore needs an even count, and length sets how many decoded chars form the result.
     */
    private static String decodeString(int[] data, int length) {
        int i = counter + 53;
        slot = i % 128;
        char[] chars = new char[4];
        char[] resultChars = new char[data.length << 1];
        // Cloning gives transform its own array, so keyTable keeps its contents for later calls.
        int[] key = (int[]) ConfirmDialogFragment2.keyTable.clone();
        int i5 = 0;
        while (i5 < data.length) {
            int i4 = slot + 43;
            counter = i4 % 128;
            chars[0] = (char) (data[i5] >> 16);
            chars[1] = (char) data[i5];
            int i7 = i5 + 1;
            chars[2] = (char) (data[i7] >> 16);
            chars[3] = (char) data[i7];
            BlockCipher.transform(chars, key, false);
            int i9 = i5 << 1;
            resultChars[i9] = chars[0];
            resultChars[i9 + 1] = chars[1];
            resultChars[i9 + 2] = chars[2];
            resultChars[i9 + 3] = chars[3];
            i5 += 2;
            int i10 = counter + 83;
            slot = i10 % 128;
        }
        String result = new String(resultChars, 0, length);
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
