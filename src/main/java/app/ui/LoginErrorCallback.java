/*
 * Receives the result of the auth request started by ApiActionBase, sent as type 15, and reports
 * each outcome back to that action. A parsed response ends in the action's onError. An HTTP
 * failure or a server error shows a confirm dialog unless the action's hook suppresses it. A
 * connection error shows a retry dialog unless the action is silent. Static counters, shared by
 * every instance, are rewritten in each handler, and their parity picks between the handlers'
 * branches.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.BaseResponEntity;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

final class LoginErrorCallback extends ApiRequest {
    /**
     * Amount subtracted from each table entry when decryptString builds a character.
     */
    private static int decodeShift = 256;
    /**
     * decodeFlag, and then decodeEnabled, choose which input array decryptString reads: value,
     * arrChar or key.
     */
    private static boolean decodeFlag = true;
    /**
     * Both counters are only ever assigned a sum taken modulo 128, so each stays within 0 to 127
     * after its first update.
     */
    private static int decodeCounter;
    private static int decodeCounterTwo = 1;
    private static char[] decodeTable = {};
    private static boolean decodeEnabled = true;
    final Activity activity;
    private ApiActionBase parentTask;

    /**
     * Holds the failed call's arguments so that retry resends an identical request.
     */
    class RetryClickListener implements View.OnClickListener {
        private ApiError error;
        final LoginErrorCallback owner;
        private boolean isSSLError;
        private JSONObject payload;
        private int type;

        RetryClickListener(LoginErrorCallback owner, ApiError error, JSONObject payload, int type, boolean isSSLError) {
            this.owner = owner;
            this.error = error;
            this.payload = payload;
            this.type = type;
            this.isSSLError = isSSLError;
        }

        @Override
        public final void onClick(View v) {
            // Connectivity is checked again at click time; still offline means the same retry
            // dialog is shown again.
            if (DeviceUtils2.isNetworkConnected(this.owner.activity)) {
                this.owner.retry(this.error, this.payload, this.type, this.isSSLError);
            } else {
                this.owner.onConnectionError(this.error, this.payload, this.type, this.isSSLError);
            }
        }
    }

    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * ctx goes to the base request with type 15, _flag is passed through to it unchanged, and
     * current is kept for dialogs and strings.
     */
    LoginErrorCallback(ApiActionBase _task, Activity ctx, JSONObject payload, boolean _flag, Activity current) {
        super(ctx, payload, 15, _flag);
        this.parentTask = _task;
        this.activity = current;
    }

    @Override
    public final void onResponse(String responseDataJson) {
        // code and desc are parsed and copied into a JSONObject. Both the JSONException path and
        // the normal path end in parentTask.onError(), which takes no arguments, so code and desc
        // never reach the action through this call.
        BaseResponEntity baseRespon = new Gson().fromJson(responseDataJson, BaseResponEntity.class);
        JSONObject response = new JSONObject();
        try {
            response.put(decryptString(127, null, null, new byte[]{}).intern(), baseRespon.code);
            response.put(decryptString(127, null, null, new byte[]{}).intern(), baseRespon.desc);
        } catch (JSONException e) {
            this.parentTask.onError();
            return;
        }
        // Worked example: decodeCounter 0 gives 31, and 31 % 128 stores 31 in decodeCounterTwo.
        int i = decodeCounter + 31;
        decodeCounterTwo = i % 128;
        int i2 = i % 2;
        this.parentTask.onError();
    }

    @Override
    public final void onFailure(int responseCode) {
        int i = decodeCounter + 101;
        decodeCounterTwo = i % 128;
        // Parity of the advanced counter picks the branch, e.g. decodeCounter 0 gives 101, which
        // is odd, so the else branch runs.
        if (i % 2 == 0) {
            boolean skip = this.parentTask.shouldSkipMessage(this.activity.getString(R.string.vxp_interface_giandoan));
            Object obj = null;
            int length = ((Object[]) obj).length;
            if (!skip) {
                Activity activity = this.activity;
                ConfirmDialog3.showConfirm(activity, activity.getString(R.string.vxp_interface_giandoan));
            }
        } else if (!this.parentTask.shouldSkipMessage(this.activity.getString(R.string.vxp_interface_giandoan))) {
            Activity activity = this.activity;
            ConfirmDialog3.showConfirm(activity, activity.getString(R.string.vxp_interface_giandoan));
        }
        int i2 = decodeCounter + 95;
        decodeCounterTwo = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onError(int httpStatusCode, String dataJson, String responseCode) {
        int i = decodeCounterTwo + 39;
        decodeCounter = i % 128;
        int i2 = i % 2;
        // dataJson carries the server's error text here and becomes the dialog message unless
        // shouldIgnoreResponse returns true for it.
        if (!this.parentTask.shouldIgnoreResponse(dataJson)) {
            ConfirmDialog3.showConfirm(this.activity, dataJson);
            int i3 = decodeCounter + 115;
            decodeCounterTwo = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void onConnectionError(ApiError error, JSONObject payload, int type, boolean isSSLError) {
        int i = decodeCounterTwo + 103;
        decodeCounter = i % 128;
        // Returning early for a silent action means this callback shows no dialog and offers no
        // retry.
        if (i % 2 == 0) {
            if (this.parentTask.isSilent()) {
                return;
            }
        } else {
            boolean silent = this.parentTask.isSilent();
            Object obj = null;
            obj.hashCode();
            if (silent) {
                return;
            }
        }
        Activity activity = this.activity;
        // The retry listener captures the failed call's error, payload, type and SSL flag; the
        // cancel listener does nothing on click.
        TwoButtonDialog2.show2(activity, activity.getString(R.string.vxp_notifi), this.activity.getString(R.string.vxp_error_internet), this.activity.getString(R.string.vxp_try_again), this.activity.getString(R.string.vxp_cancel), new RetryClickListener(this, error, payload, type, isSSLError), new CancelClickListener());
        int i2 = decodeCounterTwo + 85;
        decodeCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant from the table.
    private static String decryptString(int length, char[] arrChar, int[] key, byte[] value) {
        // In the value, key and even-counter arrChar paths, elements are read from last to first,
        // each is shifted by length (plus for value, minus for the others) and used as an index
        // into decodeTable, and shift is subtracted from the entry found.
        char[] table = decodeTable;
        int shift = decodeShift;
        int i = 0;
        if (decodeFlag) {
            // The output has as many characters as the input array; an index outside decodeTable
            // throws ArrayIndexOutOfBoundsException.
            int count = value.length;
            char[] buf = new char[count];
            for (; i < count; i++) {
                buf[i] = (char) (table[value[count - 1 - i] + length] - shift);
            }
            String str = new String(buf);
            int i2 = decodeCounter + 89;
            decodeCounterTwo = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return str;
        }
        if (decodeEnabled) {
            int count = arrChar.length;
            char[] buf2 = new char[count];
            while (i < count) {
                int i2 = decodeCounterTwo + 85;
                decodeCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    buf2[i] = (char) (table[arrChar[count << 1 >>> i] << length] >> shift);
                    i += 119;
                    continue;
                }
                buf2[i] = (char) (table[arrChar[count - 1 - i] - length] - shift);
                i++;
            }
            return new String(buf2);
        }
        // Reached only when both decodeFlag and decodeEnabled are false, in which case key must be
        // non-null.
        int count = key.length;
        char[] buf3 = new char[count];
        int i2 = decodeCounterTwo + 119;
        decodeCounter = i2 % 128;
        int i3 = i2 % 2;
        for (; i < count; i++) {
            int i4 = decodeCounterTwo + 71;
            decodeCounter = i4 % 128;
            int i5 = i4 % 2;
            buf3[i] = (char) (table[key[count - 1 - i] - length] - shift);
        }
        return new String(buf3);
    }
}
