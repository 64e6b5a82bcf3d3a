package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class TitledDialogFragment extends BaseDialogFragment {
    private static int flowState;
    private static int flowSeed = 1;
    private static int[] cipherKey = {};

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, decodeString(new int[]{}, 6).intern());
        ft.commitAllowingStateLoss();
        int i = flowState + 5;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    // Decodes an encrypted string constant.
    private static String decodeString(int[] data, int length) {
        char[] blockBuf, out;
        Object cloned;
        int i3 = flowState + 73;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            blockBuf = new char[4];
            out = new char[data.length << 1];
            cloned = cipherKey.clone();
        } else {
            blockBuf = new char[4];
            out = new char[data.length >> 1];
            cloned = cipherKey.clone();
        }

        for (int offset = 0; offset < data.length; offset += 2) {
            blockBuf[0] = (char) (data[offset] >> 16);
            blockBuf[1] = (char) data[offset];
            blockBuf[2] = (char) (data[offset + 1] >> 16);
            blockBuf[3] = (char) data[offset + 1];
            BlockCipher.process(blockBuf, (int[]) cloned, false);
            out[offset << 1] = blockBuf[0];
            out[(offset << 1) + 1] = blockBuf[1];
            out[(offset << 1) + 2] = blockBuf[2];
            out[(offset << 1) + 3] = blockBuf[3];
            i3 = flowSeed + 27;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        return new String(out, 0, length);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TitledDialogFragment self = this;

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(decodeString(new int[]{}, 5).intern()))
                .setMessage(getArguments().getString(decodeString(new int[]{}, 3).intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decodeString(new int[]{}, 14).intern()), new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        self.dismiss();
                    }
                })
                .create();
        int i = flowSeed + 31;
        flowState = i % 128;
        int i1 = i % 2;
        return dialog;
    }
}
