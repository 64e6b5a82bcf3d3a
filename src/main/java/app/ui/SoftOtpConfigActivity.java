/*
 * A settings screen whose switch reflects whether Soft OTP is active, with change-PIN and
 * forget-PIN buttons shown only when a user PIN exists. Turning the switch on launches
 * SoftOtpActivity; turning it off either shows a locked message or asks for confirmation through
 * the shared NoticeDialog. Confirming opens ConfirmPinActivity with request code 1686, and a 1686
 * result sends request 9037 with the stored Soft OTP PIN. The reply to 9037 arrives in
 * onErrorResponse, which clears the Soft OTP library data and shows the switch as off. Each
 * programmatic change to the switch detaches statusListener first, so only user taps reach it.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import org.json.JSONObject;

public class SoftOtpConfigActivity extends app.ui.MainActivity2 {
    // Decodes an obfuscated string constant.
    private static String decodeConfigString(char[] data, int seed)
    {
        // The first four decoded chars act as a repeating key and are cut from the result; each
        // later char is XORed with chars[index % 4] and with (index - 4) times the key, so index 5
        // uses chars[1] and 1 * cipherKeyLong.
        char[] chars = StringDecoder7.decode(app.ui.SoftOtpConfigActivity.cipherKeyLong, data, seed);

        int index = 4;
        while (index < chars.length) {
            long mixed = chars[index] ^ (chars[((index % 4))] ^ (((index - 4)) * app.ui.SoftOtpConfigActivity.cipherKeyLong));
            chars[index] = ((char) mixed);
            index++;
        }
        return new String(chars, 4, (chars.length - 4));
    }

    // Decodes an obfuscated string constant.
    private static String decodeConfigString(char[] data, char[] keyState, char key, char[] keyBlock, int offset)
    {
        // The key arrays are cloned so the per-call changes to element 0 and element 2 and the
        // mixing below never alter the caller's arrays.
        char[] rightValue = ((char[]) keyBlock.clone());
        char[] leftValue = ((char[]) keyState.clone());

        rightValue[0] = (((char) (key ^ rightValue[0])));
        leftValue[2] = ((((char) (leftValue[2] + ((char) offset)))));
        char[] result = new char[data.length];
        int index = 0;
        while(index < data.length){

            // KeyScheduler.mix advances the key state once per output char, so each char depends
            // on its position as well as on the inputs.
            KeyScheduler.mix(rightValue,leftValue,index);
            result[index] = ((char)(data[index] ^ rightValue[(index + 3) % 4] ^ app.ui.SoftOtpConfigActivity.cipherSeedLong ^ app.ui.SoftOtpConfigActivity.cipherSeedInt ^ app.ui.SoftOtpConfigActivity.cipherSeedChar));
            index++;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant used by the status switch listener.
    private static String decodeConfigString(int length, int offset, char key)
    {

        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            // Each output char is the table entry at offset + i, XORed with i times
            // listenerCipherKey and with key, then narrowed to 16 bits.
            chars[i] = (char) (int) (listenerCipherData[offset + i] ^ i * listenerCipherKey ^ key);
        }

        return new String(chars);
    }

    static {

        cipherSeedChar = '➤';

        cipherKeyLong = -2653483629750900109L;

        listenerCipherKey = 2515428243291592090L;

        listenerCipherData = new char[] {  };
    }

    public SoftOtpConfigActivity()
    {
        decodeConfigString(new char[] {  },new char[] {  },'\u8c3d',new char[] {  },-2013650940).intern();
        // A single listener instance is kept in a field so every place that detaches it to change
        // the switch can reattach this same object.
        this.statusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked)
            {
                if (isChecked) {
                    String extraKey = decodeConfigString(4, 0, '\uf4f4').intern();
                    // The request code decides what happens after SoftOtpActivity returns: 1010
                    // makes onActivityResult finish this screen, while 25456 leaves it open.
                    int requestCode = 25456;
                    if (app.ui.SoftOtpConfigActivity.this.getIntent().hasExtra(extraKey)) {
                        requestCode = 1010;
                    }
                    app.ui.SoftOtpConfigActivity.this.startActivityForResult(new android.content.Intent(app.ui.SoftOtpConfigActivity.this, app.ui.SoftOtpActivity.class), requestCode);
                } else if (app.ui.OtpManager.getInstance().isLocked()) {
                    // When OtpManager is locked, turning the switch off is undone at once and the
                    // locked message ERROR_VN_94 is shown instead of the confirmation dialog.
                    app.ui.SoftOtpConfigActivity.this.status.setOnCheckedChangeListener(null);
                    app.ui.SoftOtpConfigActivity.this.status.setChecked(true);
                    app.ui.SoftOtpConfigActivity.this.status.setOnCheckedChangeListener(app.ui.SoftOtpConfigActivity.this.statusListener);
                    if (app.ui.SoftOtpConfigActivity.this.loadingDialog != null) {
                        app.ui.SoftOtpConfigActivity.this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.ERROR_VN_94);
                    } else {
                        app.ui.SoftOtpConfigActivity.this.loadingDialog = new app.ui.NoticeDialog(app.ui.SoftOtpConfigActivity.this);
                        app.ui.SoftOtpConfigActivity.this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.ERROR_VN_94);
                    }
                } else {
                    if (app.ui.SoftOtpConfigActivity.this.loadingDialog == null) {
                        app.ui.SoftOtpConfigActivity.this.loadingDialog = new app.ui.NoticeDialog(app.ui.SoftOtpConfigActivity.this);
                    }
                    app.ui.NoticeDialog dialog = app.ui.SoftOtpConfigActivity.this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.decide_cancel_soft_otp);
                    dialog.setNegativeButton(dialog.getContext().getString(com.brarador.Agribank3g.R.string.no), new app.ui.NoClickListener(app.ui.SoftOtpConfigActivity.this));
                    dialog.setPositiveButton(dialog.getContext().getString(com.brarador.Agribank3g.R.string.yes), new app.ui.YesClickListener(app.ui.SoftOtpConfigActivity.this));
                    // The dialog cannot be dismissed by back or by an outside touch, so one of the
                    // two buttons must run and leave the switch in a consistent state.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
            }

        };

    }

    @MethodValues(values = 2131296664)
    protected void TapChangePin()
    {
        // Both PIN actions are refused while OtpManager is locked, and show the same ERROR_VN_94
        // message as the switch does.
        if ((OtpManager.getInstance().isLocked())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.ERROR_VN_94);
        } else {
            this.startActivity(new Intent(this, ConfirmResetPinActivity.class));
        }
    }

    @MethodValues(values = 2131297308)
    protected void TapForgetPin()
    {
        if ((OtpManager.getInstance().isLocked())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.ERROR_VN_94);
        } else {
            // SoftOtpVerifyActivity gets two extras, the int 2 and the class name of
            // SetPinActivity; the extra keys are decoded from chars taken out of string resources
            // and the package name.
            this.startActivity(new Intent(this, SoftOtpVerifyActivity.class).putExtra(this.decodeConfigString(new char[] {  }, new char[] {  }, ((char) (this.getResources().getString(com.brarador.Agribank3g.R.string.confirm_delete).substring(3, 4).codePointAt(0) - 32)), new char[] {  }, (this.getResources().getString(com.brarador.Agribank3g.R.string.delete_address_confirm_alert).substring(3, 4).codePointAt(0) - 32)).intern(), 2).putExtra(this.decodeConfigString(new char[] {  }, new char[] {  }, ((char) (this.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_chi_tiet_phi).substring(3, 4).length() - 1)), new char[] {  }, (this.getResources().getString(com.brarador.Agribank3g.R.string.sdt).substring(6, 7).length() - 1043968602)).intern(), app.ui.SetPinActivity.class.getName()));
        }
    }

    @Override
    public final void handleResponse(BaseEntity entity, boolean flag)
    {
        // A null entity is still passed to the parent, so the parent's handling of an empty
        // response stays in place.
        if (entity == null) {
            super.handleResponse(entity, flag);
        } else {
            if (entity.ResponseID == 9037) {
                // After response 9037, a switch that the user has turned off is reset from
                // isActivated(); a switch that is still on is left as it is.
                if (!this.status.isChecked()) {
                    this.runOnUiThread(() -> {
                        this.status.setOnCheckedChangeListener(null);
                        this.status.setChecked(app.ui.OtpManager.getInstance().isActivated());
                        this.status.setOnCheckedChangeListener(this.statusListener);
                    });
                }
            }
            super.handleResponse(entity, flag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch and PIN buttons are resynced after any returning activity, including a
        // cancelled one, before the result code is looked at.
        this.refreshSwitchState();
        // 1686 is the request code and the extra value that startConfirmPin sends; only this
        // result code goes on to send request 9037.
        if (resultCode == 1686) {
            app.ui.OtpManager.getInstance();
            if (!app.ui.OtpManager.isLoggedOut()) {
                try {
                    JSONObject request = new JSONObject();
                    request.put(this.decodeConfigString(new char[]{}, new char[]{}, ((char) (this.getPackageName().length() - 20)), new char[]{}, this.getResources().getString(com.brarador.Agribank3g.R.string.vxp_interface_giandoan).substring(10, 11).length() - 1).intern(), app.ui.SessionManager.getSoftOtpPin());
                    request.put(this.decodeConfigString(new char[]{}, this.getPackageName().length() - 19).intern(), this.decodeConfigString(new char[]{}, new char[]{}, ((char) (this.getResources().getString(com.brarador.Agribank3g.R.string.vt_chi_xuat_hoa_don_mot_lan_dat_ve).substring(3, 4).length() + 35900)), new char[]{}, this.getPackageName().codePointAt(4) - 2013651058).intern());
                    // Any JSON or sending failure is ignored, so the switch keeps the state that
                    // refreshSwitchState gave it.
                    this.sendRequest(app.ui.RequestBuilder.buildFromObject(request, 9037));
                } catch (Exception e) {
                }
            }
        }
        // This depends on the request code, not the result, so a SoftOtpActivity opened with code
        // 1010 always closes this screen when it returns.
        if (requestCode == 1010) {
            this.finish();
        }
    }

    @Override
    public final void onErrorResponse(int requestId, BaseEntity entity)
    {
        super.onErrorResponse(requestId, entity);
        // The reply to request 9037 is handled here: the local Soft OTP state is cleared,
        // activeState becomes -1, and the success_cancel_softotp message is shown.
        if (requestId == 9037) {
            this.getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            app.ui.OtpManager.getInstance().activeState = -1;
            VNSoftOtpMobileClientAPI.GetInstance().ClearData();
            VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
            final SoftOtpConfigActivity activity = this;
            // View changes must run on the UI thread because this callback may come from
            // elsewhere.
            this.runOnUiThread(new Runnable() {
                @Override
                public final void run()
                {
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new app.ui.NoticeDialog(activity);
                    }
                    activity.loadingDialog.reset().setMessage(activity.getString(com.brarador.Agribank3g.R.string.success_cancel_softotp));
                    activity.status.setOnCheckedChangeListener(null);
                    activity.status.setChecked(false);
                    activity.status.setOnCheckedChangeListener(activity.statusListener);
                    // Visibility 8 is View.GONE; with no active Soft OTP the PIN buttons are
                    // hidden.
                    activity.forgetPin.setVisibility(8);
                    activity.changePin.setVisibility(8);
                }
            });
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(com.brarador.Agribank3g.R.layout.activity_config_soft_otp);
        this.showMessageRes(com.brarador.Agribank3g.R.string.title_soft_otp);
        if (app.ui.ViewBinder.instance == null) {
            app.ui.ViewBinder.instance = new app.ui.ViewBinder();
        }
        // inject fills the @FieldValue view fields, so it must run before des, status, forgetPin
        // or changePin are used.
        app.ui.ViewBinder.instance.inject(this);
        android.widget.TextView description = this.des;
        Object[] formatArgs = new Object[1];
        app.ui.AppUtils appUtils = app.ui.AppUtils.getInstance();
        if (appUtils.preferences == null) {
            appUtils.preferences = new app.ui.SecurePrefs(app.ui.SessionManager.currentActivity);
        }
        // The stored preference value is the single format argument of content_luuy; if nothing is
        // stored it is null.
        formatArgs[0] = appUtils.preferences.getString(this.decodeConfigString(new char[]{}, this.getResources().getString(com.brarador.Agribank3g.R.string.vt_Sinh_vien).substring(0, 1).length()).intern(), null);
        description.setText(this.getString(com.brarador.Agribank3g.R.string.content_luuy, formatArgs));
        this.status.setOnCheckedChangeListener(this.statusListener);
        // A result other than 0 (PERMISSION_GRANTED) means the first permission is missing; both
        // permissions are asked for, with request code 1005, only if the second is missing too.
        if ((ActivityCompat.checkSelfPermission(this, this.decodeConfigString(new char[] {  }, new char[] {  }, ((char) (this.getResources().getString(com.brarador.Agribank3g.R.string.choose_another_trip).substring(14, 15).length() + 38628)), new char[] {  }, (this.getPackageName().length() - 2020563279)).intern()) != 0)) {
            if ((ActivityCompat.checkSelfPermission(this, this.decodeConfigString(new char[] {  }, (this.getResources().getString(com.brarador.Agribank3g.R.string.hong_bao_4).substring(24, 26).length() - 1)).intern()) != 0)) {
                ActivityCompat.requestPermissions(this, new String[] { this.decodeConfigString(new char[] {  }, new char[] {  }, ((char) (this.getPackageName().length() + 38609)), new char[] {  }, (this.getResources().getString(com.brarador.Agribank3g.R.string.fee_ship).substring(8, 9).codePointAt(0) - 2020563291)).intern(), this.decodeConfigString(new char[] {  }, (this.getPackageName().length() - 19)).intern() }, 1005);
            } else {
                // At least one of the two permissions is granted, so LocationTracker is started
                // without a prompt.
                app.ui.LocationTracker.getInstance(this);
            }
        } else {
            app.ui.LocationTracker.getInstance(this);
        }
        this.refreshSwitchState();
        app.ui.ParamBuilder params = app.ui.ParamBuilder.reset();
        // The analytics event carries the bundle from a freshly reset ParamBuilder; any failure to
        // log it is ignored.
        String eventName = this.decodeConfigString(new char[] {  }, new char[] {  }, ((char) (this.getPackageName().codePointAt(4) + 812)), new char[] {  }, (this.getPackageName().codePointAt(3) - 332076495)).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(app.ui.SessionManager.currentActivity);
            logger.logEvent(eventName, params.bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked and only the first result is read; if it is granted (0),
        // the tracker is released and made again so it starts with the new permission.
        if (grantResults.length > 0) {
            if (grantResults[0] == 0) {
                app.ui.LocationTracker.release();
                app.ui.LocationTracker.getInstance(this);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    private void refreshSwitchState()
    {
        this.status.setOnCheckedChangeListener(null);
        // checkActive() sets the switch here, while the response and error paths use
        // isActivated().
        this.status.setChecked(app.ui.OtpManager.getInstance().checkActive());
        this.status.setOnCheckedChangeListener(this.statusListener);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; the PIN buttons appear only when a user
        // PIN exists.
        if (!app.ui.OtpManager.getInstance().hasUserPin()) {
            this.forgetPin.setVisibility(8);
            this.changePin.setVisibility(8);
        } else {
            this.forgetPin.setVisibility(0);
            this.changePin.setVisibility(0);
        }
    }

    @Override
    public final void showErrorCode(int code)
    {
        // The parent shows the error first; the switch is then reset from isActivated(), undoing a
        // change the user made that did not take effect.
        super.showErrorCode(code);
        this.runOnUiThread(() -> {
            this.status.setOnCheckedChangeListener(null);
            this.status.setChecked(app.ui.OtpManager.getInstance().isActivated());
            this.status.setOnCheckedChangeListener(this.statusListener);
        });
    }

    // Opens the PIN confirmation screen that precedes cancelling Soft OTP.
    static void startConfirmPin(SoftOtpConfigActivity activity)
    {
        // The request code 1686 lets onActivityResult tell this screen apart from others, and the
        // same value is also sent as an extra.
        activity.startActivityForResult(new Intent(activity, ConfirmPinActivity.class).putExtra(decodeConfigString(new char[] {  }, activity.getPackageName().length() - 19).intern(), 1686), 1686);
    }

    @FieldValue(com.brarador.Agribank3g.R.id.change_pin) protected View changePin;
    @FieldValue(com.brarador.Agribank3g.R.id.des) protected TextView des;
    @FieldValue(com.brarador.Agribank3g.R.id.forget_pin) protected View forgetPin;
    @FieldValue(com.brarador.Agribank3g.R.id.status) protected SwitchCompat status;
    /**
     * Package-private so that NoClickListener can reattach it after setting the switch.
     */
    CompoundButton.OnCheckedChangeListener statusListener;
    private static char cipherSeedChar;
    private static long cipherKeyLong;
    private static long cipherSeedLong;
    private static int cipherSeedInt;
    private static long listenerCipherKey;
    private static char[] listenerCipherData;
}
