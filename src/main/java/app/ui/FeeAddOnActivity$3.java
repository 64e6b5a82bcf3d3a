/*
 * Handles the cancel button by asking the user to confirm. It builds a ConfirmDialog2 with the
 * cancel prompt and agree/cancel labels. On agreement it returns RESULT_OK to the caller with a
 * boolean extra set to true, then finishes the activity. The extra's key is produced at runtime by
 * decodeString.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;

final class FeeAddOnActivity$3 implements View.OnClickListener {
    // key for decodeString
    private static int[] decodeKey = {};

    final FeeAddOnActivity activity;
    FeeAddOnActivity$3(FeeAddOnActivity feeAddOnActivity) {
        this.activity = feeAddOnActivity;
    }
    @Override
    public final void onClick(View v) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity,
                activity.getString(R.string.vmb20_sure_cancel_trans),
                activity.getString(R.string.vmb20_label_agree),
                activity.getString(R.string.vmb20_label_cancel),
                new ItemEventListener() {

                    @Override
                    public final void onItemEvent(int eventID, Object item) {
                        // Only event 1 ends the screen; any other event from the dialog leaves the
                        // activity open.
                        if (eventID == 1) {
                            Intent intent = new Intent();
                            intent.putExtra(decodeString(new int[]{-1726690102, 1254177109}, 4).intern(), true);
                            // The result is set before finish() so the caller receives the intent
                            // carrying the true flag.
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Each pair of ints is unpacked into four chars, the high and low 16 bits of each int, and run
     * through CharBlockCipher.process. The result is written at position i*2. For example, two
     * ints produce a four-char buffer; length then trims the output, and length 4 keeps all of it.
     */
    private static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        // The cipher works on a clone, so the static decodeKey array is left untouched by whatever
        // process does to its key argument.
        int[] key = (int[]) decodeKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.process(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        return new String(out, 0, length);
    }
}
