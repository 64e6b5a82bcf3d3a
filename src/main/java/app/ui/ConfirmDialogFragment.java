package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment extends BaseDialogFragment {
    private static int flowState;
    private static int flowSeed = 1;
    private static long xorKey = -4254047337520806681L;
    private static int xorOffset;
    private static char xorChar;

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, decodeString(new char[]{}, new char[]{}, '\uc360', new char[]{}, 0).intern());
        ft.commitAllowingStateLoss();
        int i = flowSeed + 75;
        flowState = i % 128;
        int i1 = i % 2;
    }

    // Decodes an encrypted string constant.
    private static String decodeString(char[] data, char[] key, char seed, char[] state, int offset) {
        char[] stateCopy = (char[]) state.clone();
        char[] keyCopy = (char[]) key.clone();
        int index = 0;
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) offset;
        int length = data.length;
        char[] out = new char[length];
        while (index < length) {
            int i2 = flowState + 31;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            KeyStream.advance(stateCopy, keyCopy, index);
            out[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ xorKey ^ xorOffset ^ xorChar);
            index++;
            int i4 = flowSeed + 23;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(out);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ConfirmDialogFragment self = this;

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(decodeString(new char[]{}, new char[]{}, '\u4055', new char[]{}, -169610185).intern()))
                .setMessage(getArguments().getString(decodeString(new char[]{}, new char[]{}, '\ue850', new char[]{}, 988518490).intern()))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(decodeString(new char[]{}, new char[]{}, '\ud435', new char[]{}, 0).intern()), new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        self.dismiss();
                    }
                }
                ).setNegativeButton(getArguments().getString(decodeString(new char[]{}, new char[]{}, '\u3f54', new char[]{}, 0).intern()), new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        self.dismiss();
                    }
                }).create();
        int i = flowSeed + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            return dialog;
        }
        int length = ((Object[]) null).length;
        return dialog;
    }

}
