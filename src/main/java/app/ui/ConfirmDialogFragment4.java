/*
 * Builds a two-button confirmation dialog inside a fragment and reports the user's choice to a
 * listener. newInstance stores the title, message and both button labels in the arguments bundle
 * under keys from decodeText, onCreateDialog reads them back in the same order, and each button
 * dismisses the fragment before calling the listener. The static counters lastState and nextState
 * are shared by all instances and change on every call.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment4 extends BaseDialogFragment {

    private static long key = 8586955088918172300L;

    private static int lastState = 0;

    private static int nextState = 1;

    public interface ConfirmListener {
        public void onConfirm(ConfirmDialogFragment4 dialog);

        public void onCancel(ConfirmDialogFragment4 dialog);
    }

    /**
     * Must be set before a button is clicked, because both click handlers call it without a null
     * check.
     */
    public ConfirmListener listener;

    public static ConfirmDialogFragment4 newInstance(
            String title, String message, String ok,
            String cancel) {
        ConfirmDialogFragment4 fragment = new ConfirmDialogFragment4();

        Bundle args = new Bundle();
        args.putString(decodeText(new char[]{}, 0).intern(),
                title);
        args.putString(decodeText(new char[]{}, 0).intern(),
                message);
        args.putString(decodeText(new char[]{}, 0).intern(),
                ok);
        args.putString(decodeText(new char[]{}, 0).intern(),
                cancel);
        fragment.setArguments(args);
        int i = nextState + 23;
        lastState = i % 128;
        int parity = i % 2;
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored in favour of one from decodeText. commitAllowingStateLoss
        // allows the add after the host has saved its state, but then the fragment may be lost on
        // restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this,
                decodeText(new char[]{}, 0).intern());
        ft.commitAllowingStateLoss();
        int i = lastState + 125;
        nextState = i % 128;
        // Odd i returns normally; for example, lastState 24 gives 149. Even i falls through to the
        // block below.
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        // deliberately throws a NullPointerException on even parity
        try {
            Object[] missing = null;
            int length = missing.length;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ConfirmDialogFragment4 owner = this;

        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // it ends only through one of the two buttons. getArguments() must be non-null, which
        // newInstance ensures.
        AlertDialog dialog = new AlertDialog.Builder(
                getActivity())
                .setTitle(
                        getArguments().getString(
                                decodeText(new char[]{}, 0).intern()))
                .setMessage(
                        getArguments().getString(
                                decodeText(new char[]{}, 0).intern()))
                .setCancelable(false)
                .setPositiveButton(
                        getArguments().getString(
                                decodeText(new char[]{}, 0).intern()),
                        new DialogInterface
                                .OnClickListener() {
                            @Override
                            public final void onClick(
                                    DialogInterface dialog, int which) {
                                owner.dismiss();
                                owner.listener.onConfirm(owner);
                            }
                        })
                .setNegativeButton(
                        getArguments().getString(
                                decodeText(new char[]{}, 0).intern()),
                        new DialogInterface
                                .OnClickListener() {
                            @Override
                            public final void onClick(
                                    DialogInterface dialog, int which) {
                                owner.dismiss();
                                owner.listener.onCancel(owner);
                            }
                        }).create();
        int i = lastState + 111;
        nextState = i % 128;
        int parity = i % 2;
        return dialog;
    }

    /**
     * Decodes through StringDecoder7, then XORs each character from index 4 onward with data[i %
     * 4] and with the low 16 bits of key * (i - 4). At i = 4 the product is 0, so data[4] is XORed
     * with data[0] alone. The decoded array needs at least four characters, or building the string
     * with a negative count throws.
     */
    private static String decodeText(
            char[] encodedText, int offset) {
        char[] data = StringDecoder7.decode(key,
                encodedText, offset);
        int step = lastState + 23;
        nextState = step % 128;
        int parity = step % 2;

        for (int i = 4; (
                i < data.length ? 'I' : 'G') == 'I'; ) {
            int next = nextState + 35;
            lastState = next % 128;
            int nextParity = next % 2;
            data[i] = (char) (data[i] ^
                    (data[i % 4] ^ (key * (i - 4))));
            i++;
        }

        // The first 4 characters only serve as the XOR key
        return new String(data, 4, data.length - 4);
    }
}
