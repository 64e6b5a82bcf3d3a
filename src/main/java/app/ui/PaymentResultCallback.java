/*
 * Handles the server reply for a booking that FlightPaymentActivity looked up by code, and writes
 * the result into that activity. onSuccess unwraps an optional nested object and parses it with
 * the owner's Gson into owner.bookingInfo. It then either refreshes the owner through onChanged or
 * shows a NoticeDialog whose button goes back. onError shows the failure message in that same
 * dialog. The owner's loadingDialog and configModel are created on first use and then reused.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BookingInfoData;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

/**
 * Receives bookingInfo from server and renders UI
 */
final class PaymentResultCallback extends AsyncCallback {

    /**
     * These key chars are handed to PairCipher.decrypt for every pair that decrypt decodes.
     */
    private static char keyA = '\uea0d';
    private static char keyC = '\u21e6';
    private static char keyD = '\ufede';
    private static char keyE = '\u24eb';

    final FlightPaymentActivity owner;

    /**
     * In onCreate, the owner and activity arguments both receive the same FlightPaymentActivity.
     */
    PaymentResultCallback(FlightPaymentActivity parent, AppCompatActivity activity, String param, String methodName, boolean isPost) {
        super(activity, param, methodName, false);
        owner = parent;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);

            // When the reply wraps the booking under a decoded key, only that inner object is
            // parsed.
            if (json.has(decrypt(new char[]{}, 4).intern())) {
                result = json.getJSONObject(decrypt(new char[]{}, 4).intern()).toString();
            }
            // configModel is created on first use with HTML escaping turned off, and later replies
            // reuse it.
            if (owner.configModel == null) {
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                owner.configModel = jsonBuilder.create();
            }
            owner.bookingInfo = owner.configModel.fromJson(result, BookingInfoData.class);
            // An empty status means the booking is usable: the info block is hidden and the
            // owner's amounts are refreshed.
            if (TextUtils.isEmpty(owner.bookingInfo.getStatus())) {
                owner.liInfo.setVisibility(View.GONE);
                owner.onChanged();
            } else if (decrypt(new char[]{}, 2).intern().equals(owner.bookingInfo.getStatus())) {
                if (owner.loadingDialog == null) {
                    owner.loadingDialog = new NoticeDialog(owner);
                }
                owner.loadingDialog.reset().setMessage(owner.getString(R.string.mathanhtoan_invalid)).setPositiveButton(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        owner.onBackPressed();
                        if (owner.loadingDialog == null) {
                            owner.loadingDialog = new NoticeDialog(owner);
                        }
                        owner.loadingDialog.dismiss();
                    }
                });
            } else if (decrypt(new char[]{}, 2).intern().equals(owner.bookingInfo.getStatus())) {
                if (owner.loadingDialog == null) {
                    owner.loadingDialog = new NoticeDialog(owner);
                }
                owner.loadingDialog.reset().setMessage(owner.getString(R.string.mathanhtoan_notexist)).setPositiveButton(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        owner.onBackPressed();
                        if (owner.loadingDialog == null) {
                            owner.loadingDialog = new NoticeDialog(owner);
                        }
                        owner.loadingDialog.dismiss();
                    }
                });
            } else {
                // Any other status is treated the same as an empty one.
                owner.liInfo.setVisibility(View.GONE);
                owner.onChanged();
            }
        } catch (Exception e) {
            // Parsing failures, including calling getStatus on a null parse result, are logged and
            // leave the screen as it was.
            decrypt(new char[]{}, 2).intern();
            AppUtils.getInstance();
            AppUtils.logException(e);
        }
    }

    @Override
    public final void onError(String message) {
        // The dialog button calls owner.onBackPressed, which either finishes the screen or opens
        // HomeActivity when this is the task root.
        owner.liInfo.setVisibility(View.GONE);
        if (owner.loadingDialog == null) {
            owner.loadingDialog = new NoticeDialog(owner);
        }
        owner.loadingDialog.reset().setMessage(message).setPositiveButton(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                owner.onBackPressed();
                if (owner.loadingDialog == null) {
                    owner.loadingDialog = new NoticeDialog(owner);
                }
                owner.loadingDialog.dismiss();
            }
        });
    }

    // Decodes an obfuscated string constant two chars at a time.
    private static String decrypt(char[] data, int length) {
        // Decodes the data in pairs of chars and returns only the first length chars of the
        // result.
        char[] result = new char[data.length];
        char[] pair = new char[2];
        for (int pos = 0; pos < data.length; pos += 2) {
            pair[0] = data[pos];
            pair[1] = data[pos + 1];
            PairCipher.decrypt(pair, keyA, keyC, keyE, keyD);
            result[pos] = pair[0];
            result[pos + 1] = pair[1];
        }
        return new String(result, 0, length);
    }
}
