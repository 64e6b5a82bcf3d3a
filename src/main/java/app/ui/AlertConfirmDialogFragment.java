package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AlertConfirmDialogFragment extends BaseDialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, decode(5, 36, '\u8d2b').intern());
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(decode(5, 0, '\u0000').intern()))
                .setMessage(getArguments().getString(decode(3, 5, '\u0000').intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decode(14, 8, '\u0000').intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .setNegativeButton(getArguments().getString(decode(14, 22, '\u7de8').intern()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }).create();
    }

    private static long key = -7004620728333312851L;
    private static char[] table = {};

    private static String decode(int length, int offset, char salt) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            char decoded = (char) table[offset + i];

            decoded = (char) (decoded ^ i * key);
            decoded = (char) (decoded ^ salt);

            chars[i] = decoded;
        }
        return new String(chars);
    }
}
