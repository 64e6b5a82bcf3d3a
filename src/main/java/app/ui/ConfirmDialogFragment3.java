package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment3 extends BaseDialogFragment {

    public static ConfirmDialogFragment3 newInstance(String title, String message, String okText) {
        ConfirmDialogFragment3 frag = new ConfirmDialogFragment3();
        Bundle args = new Bundle();
        args.putString(decode(new char[]{}, 5).intern(), title);
        args.putString(decode(new char[]{}, 3).intern(), message);
        args.putString(decode(new char[]{}, 14).intern(), okText);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, decode(new char[]{}, 5).intern());
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(decode(new char[]{}, 5).intern()))
                .setMessage(getArguments().getString(decode(new char[]{}, 3).intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decode(new char[]{}, 14).intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                }).create();
    }

    private static char decodeKeyB = '\u234e';
    public ConfirmListener listener;
    private static char decodeKeyA = '\udaad';
    private static char decodeKeyD = '\ucf6d';
    private static char decodeKeyE = '\u133e';

    public interface ConfirmListener {

        void onConfirm();
    }

    private static String decode(char[] encoded, int length) {
        char[] chars = new char[encoded.length];
        char[] key = new char[2];

        for (int i = 0; i < encoded.length; i += 2) {
            key[0] = encoded[i];
            key[1] = encoded[i + 1];

            try {
                CharPairCipher.decrypt(key, decodeKeyB, decodeKeyA, decodeKeyE, decodeKeyD);
                chars[i] = key[0];
                chars[i + 1] = key[1];
            } catch (Exception ex) {
                throw ex;
            }
        }
        return new String(chars, 0, length);
    }
}
