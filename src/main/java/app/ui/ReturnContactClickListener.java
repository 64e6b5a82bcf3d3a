/*
 * Cancels the export form, returning a result intent whose string extra is filled only when
 * paymentCode is empty. onCreate attaches it to the invalid-input dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ReturnContactClickListener implements View.OnClickListener {
    private static long decodeKey = 6246599858968465233L;

    /**
     * The first four decoded chars form a repeating mask that each later char is XORed with,
     * together with its offset times the key; only those later chars are returned.
     */
    private static String decode(char[] cipher, int len) {
        char[] plain = StringDecoder7.decode(ReturnContactClickListener.decodeKey, cipher, len);
        for (int i = 4; i < plain.length; i++) {
            plain[i] = (char) (plain[i] ^ plain[i % 4] ^ (i - 4) * ReturnContactClickListener.decodeKey);
        }
        return new String(plain, 4, plain.length - 4);
    }

    private ExportBillFormActivity activity;

    ReturnContactClickListener(ExportBillFormActivity activityMain) {
        activity = activityMain;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        StringBuilder s = new StringBuilder();
        if (StringUtils.isEmpty(activity.paymentCode)) {
            s.append(decode(new char[]{}, 1).intern());
        }
        intent.putExtra(decode(new char[]{}, 1).intern(), s.toString());
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
