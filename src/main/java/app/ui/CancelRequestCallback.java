/*
 * Handles the server's reply to a cancel request and switches to the UI thread for both outcomes.
 * On success it takes the updated booking from a RefundInfo JSON, stores it on the activity, sets
 * cancelRequested, and shows the success dialog, building it on first use and reusing it
 * afterwards. On failure it shows the server's message. The dialog's OK button and its cancel
 * action both go back through onBackPressed, which returns the booking to the caller.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralleza.entity.respon.BookingOrder;
import com.ralleza.entity.respon.RefundInfo;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

final class CancelRequestCallback implements GpsLocator.ResponseCallback {

    /**
     * Activity whose hotelBooking, cancelRequested and cancelDialog fields this callback updates.
     */
    final CancelHotelActivity activity;

    CancelRequestCallback(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int i, final String response) {
        // Views and dialogs are touched only inside runOnUiThread, because the reply may arrive on
        // another thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                BookingOrder bookingObj = null;
                try {
                    Gson jsonConverter = activity.jsonConverter;
                    // Parsing as a JSONObject first rejects text that is not an object, so it
                    // never reaches Gson.
                    String json = new JSONObject(response).toString();
                    Object parsed = json == null ? null
                            : jsonConverter.fromJson(new StringReader(json), (Type) RefundInfo.class);
                    // Only the booking member of RefundInfo is kept.
                    bookingObj = RefundInfo.class.cast(parsed).booking;
                } catch (JSONException e) {
                    // An unparsable response leaves the current booking unchanged.
                }

                // A null booking, or a reply that failed to parse, leaves the earlier booking in
                // place.
                if (bookingObj != null) {
                    int saved = CancelHotelActivity.stateCounter + 115;
                    CancelHotelActivity.stateCounterSaved = saved % 128;
                    int branch = saved % 2 != 0 ? 16 : 23;
                    activity.hotelBooking = bookingObj;
                    if (branch != 23) {
                        ((CancelHotelActivity) null).hashCode();
                    }
                    saved = CancelHotelActivity.stateCounter + 37;
                    CancelHotelActivity.stateCounterSaved = saved % 128;
                    int parity = saved % 2;
                }

                int saved = CancelHotelActivity.stateCounterSaved + 81;
                CancelHotelActivity.stateCounter = saved % 128;
                int parity = saved % 2;
                // Set whether or not the reply parsed, so any successful reply makes back press
                // return a result.
                activity.cancelRequested = true;
                saved = CancelHotelActivity.stateCounter + 79;
                CancelHotelActivity.stateCounterSaved = saved % 128;
                if (saved % 2 != 0) {
                    int unused = 27 / 0;
                }

                saved = CancelHotelActivity.stateCounter + 79;
                CancelHotelActivity.stateCounterSaved = saved % 128;
                if (saved % 2 != 0) {
                    BaseDialog8 dialog = activity.cancelDialog;
                    ((CancelHotelActivity) null).hashCode();
                    if (dialog != null) {
                        activity.cancelDialog.show();
                        return;
                    }
                } else if (activity.cancelDialog != null) {
                    // Reuses the dialog built on an earlier success instead of inflating a new
                    // one.
                    activity.cancelDialog.show();
                    return;
                }
                // A full-screen translucent theme lets the inflated layout act as an overlay over
                // the screen.
                activity.cancelDialog = new BaseDialog8(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                View view = activity.getLayoutInflater().inflate(R.layout.bh_dialog_cancel_hotel_success, null);
                // The dialog is sized to the display width and to the display height minus
                // barHeight.
                int width = DeviceUtils3.getDisplayWidth(activity);
                int height = DeviceUtils3.getDisplayHeight(activity);
                int barHeight;
                if (DeviceUtils3.getBarHeightDp((Context) activity) > 0.0F) {
                    int step = CancelHotelActivity.stateCounterSaved + 5;
                    CancelHotelActivity.stateCounter = step % 128;
                    barHeight = step % 2 == 0
                            ? DeviceUtils3.getSystemDimension(activity) >> DeviceUtils3.getSystemDimension(activity)
                            : DeviceUtils3.getSystemDimension(activity) - DeviceUtils3.getSystemDimension(activity);
                    step = CancelHotelActivity.stateCounterSaved + 3;
                    CancelHotelActivity.stateCounter = step % 128;
                    parity = step % 2;
                } else {
                    // When no bar height is reported, the dialog uses the full display height.
                    barHeight = 0;
                }

                TextView contentView = (AppTextView) view.findViewById(R.id.tvContent);
                Object[] formatArgs = new Object[1];
                // Masking with 0xFFFFFF drops the alpha byte, so the format gets a plain RGB
                // value; for example, 0xFF2E7D32 becomes 0x2E7D32.
                Object[] colorArgs = {activity.getResources().getColor(R.color.bh_color_app_default) & 0xffffff};
                formatArgs[0] = String.format(CancelHotelActivity.decodeString(new char[]{},
                        activity.getPackageName().codePointAt(16) - 105).intern(), colorArgs);
                // Rendered as HTML so that the coloured markup in the message shows up.
                contentView.setText(Html.fromHtml(activity.getString(R.string.bh_xac_nhan_huy_noi_dung, formatArgs)));
                activity.cancelDialog.setContentView(view, new FrameLayout.LayoutParams(width, height - barHeight));
                // Dismissing the dialog with the back key behaves like back press and returns the
                // result.
                activity.cancelDialog.setOnCancelListener(new DialogCancelListener(activity));
                // Taps on the content area are absorbed and do nothing.
                view.findViewById(R.id.llContent).setOnClickListener(new NoOpClickListener());
                // Tapping the message text opens the policy link through PolicyLinkClickListener.
                view.findViewById(R.id.tvContent).setOnClickListener(new PolicyLinkClickListener(activity));
                // OK dismisses the dialog and then leaves the screen.
                view.findViewById(R.id.btnOk).setOnClickListener(new DialogOkClickListener(activity));
                activity.cancelDialog.show();
            }
        });
    }

    @Override
    public final void onFailed(int i, final String message, String s1, String s2) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The server's failure message is shown as is, and no activity state changes.
                activity.showMessage((CharSequence) message);
            }
        });
    }

}
