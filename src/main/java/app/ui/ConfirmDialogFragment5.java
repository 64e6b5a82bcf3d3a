/*
 * Shows a confirmation dialog that cannot be cancelled, whose title, message and button text
 * travel in the argument bundle under three decoded keys. newInstance writes the bundle, and
 * onCreateDialog reads it back with identical decoder arguments, so the two sides must change
 * together. Tapping the button dismisses the dialog and then calls the listener if one is set.
 * show adds the fragment through its own transaction under a decoded tag. Every method and the
 * decoder step the shared static counter and index modulo 128.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment5 extends BaseDialogFragment {

    /**
     * This starts unset and is assigned by the caller; onClick checks it for null and skips the
     * callback if it was never assigned.
     */
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public static ConfirmDialogFragment5 newInstance(String title, String message, String buttonText) {
        ConfirmDialogFragment5 f = new ConfirmDialogFragment5();
        Bundle args = new Bundle();
        // Each key is decoded from fixed arguments and interned, and onCreateDialog repeats the
        // same arguments, so the same key string comes back.
        args.putString(decodeString(-1138917765, -687487455, (short) -83, -26, (byte) -33).intern(), title);
        args.putString(decodeString(-1138917760, -687487462, (short) 21, -26, (byte) 109).intern(), message);
        args.putString(decodeString(-1138917757, -687487459, (short) 18, -26, (byte) 6).intern(), buttonText);
        f.setArguments(args);
        // The parity of step picks the return path, and index keeps step modulo 128. For example,
        // counter 0 gives step 91 and index 91, which is odd, so f returns at once.
        int step = counter + 91;
        index = step % 128;
        if (step % 2 != 0) {
            return f;
        }
        // always throws ArithmeticException
        int unused = 99 / 0;
        return f;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The passed tag is ignored in favour of the decoded one. commitAllowingStateLoss commits
        // even after the host has saved its state, and the add is lost if that state is later
        // restored.
        transaction.add(this, decodeString(-1138917743, -687487453, (short) -80, -26, (byte) 59).intern());
        transaction.commitAllowingStateLoss();
        int step = counter + 71;
        index = step % 128;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ConfirmDialogFragment5 fragment = this;
        // setCancelable(false) blocks back presses and outside taps, so the positive button is the
        // only way to close the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(decodeString(-1138917765, -687487455, (short) -83, -26, (byte) -33).intern()))
                .setMessage(getArguments().getString(decodeString(-1138917760, -687487462, (short) 21, -26, (byte) 109).intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decodeString(-1138917757, -687487459, (short) 18, -26, (byte) 6).intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the callback runs, so the listener always
                        // sees it already closing.
                        fragment.dismiss();
                        if (fragment.listener != null) {
                            fragment.listener.onConfirm();
                        }
                    }
                });
        AlertDialog dialog = alertDialogBuilder.create();
        int step = counter + 65;
        index = step % 128;
        return dialog;
    }

    /**
     * keySeed, keyOffset and shift are the fixed constants decodeString mixes into its first
     * character, its table indices and its length.
     */
    private static int keySeed = 687487539;

    private static short[] stringTable;

    private static byte[] byteTable = {};
    private static int keyOffset = 1138917765;
    private static int counter;
    private static int index = 1;
    private static int shift = 25;

    /**
     * The length argument plus shift gives the output length. A sum of exactly -1 sets flag, and
     * the length is then read from a table entry. The calls in this class pass -26, and -26 + 25 =
     * -1, so they take that path. The first char is key + keySeed. Each later char adds the table
     * entry at idx, plus sk and XORed with multiplier, to the previous char, while idx walks
     * backward. A length of zero or less yields "".
     */
    private static String decodeString(int offset, int key, short sk, int length, byte multiplier) {
        try {
            StringBuilder s = new StringBuilder();
            int len = length + shift;
            int flag = len == -1 ? 1 : 0;
            if (flag == 1) {
                if (byteTable != null) {
                    int step = counter + 27;
                    index = step % 128;
                    len = (step % 2 == 0) ? byteTable[(offset << keyOffset)] - shift : ((int) byteTable[(keyOffset + offset)] + shift);
                    len = (byte) len;
                } else {
                    len = (short) (stringTable[(keyOffset + offset)] + shift);
                }
            }
            int i = len > 0 ? 95 : 37;
            if (i == 95) {
                int idx = offset + len - 2 + keyOffset + flag;
                char acc = (char) (key + keySeed);
                s.append(acc);
                index = (counter + 1) % 128;
                for (int j = 1; j < len; j++) {
                    if (byteTable != null) {
                        counter = (index + 7) % 128;
                        acc = (char) (acc + ((byte) (byteTable[idx] + sk) ^ multiplier));
                        idx--;
                        s.append(acc);
                    } else {
                        acc = (char) (acc + ((short) (stringTable[idx] + sk) ^ multiplier));
                        idx--;
                        s.append(acc);
                    }
                }
            }
            return s.toString();
        } catch (Throwable e) {
            sneakyThrow(e);
            return null;
        }
    }

    /**
     * The cast to the caller-chosen T lets checked throwables escape without a throws clause. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
