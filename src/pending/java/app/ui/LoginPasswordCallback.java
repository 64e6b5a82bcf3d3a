package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

final class LoginPasswordCallback
implements PasswordDialog.PasswordCallback {
    private static int counter = 1;
    private static int seed;
    private static long key = -7280070373824756419L;
    final LoginActivity loginActivity;

    LoginPasswordCallback(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
   public final void onConfirm() {
       int step = 105 + seed;
       counter = step % 128;
       boolean even = step % 2 == 0;
       if (!even) return;
       try {
           int trap = 42 / 0;
           return;
       }
       catch (Throwable throwable) {
           throw throwable;
       }
    }

    @Override
   public final void onSubmit(String password) {
       int step = seed + 87;
       counter = step % 128;
       int parity = step % 2;
       if ((TextUtils.isEmpty(password) ? '\u0001' : '\u0000') != '\u0001') {
           LoginActivity.showLoadingDialog();
           LoginActivity loginActivity = this.loginActivity;
           String phoneNumber = loginActivity.phoneNumber;
           String appVersion = SessionManager.getAppVersion(this.loginActivity);
           String extra = decodeText(new char[0], 48661).intern();
           WSRequest request = RequestBuilder.buildPaymentRequest(phoneNumber, password, appVersion, "", extra);
           loginActivity.onHelp(request);
           String paramKey = decodeText(new char[0], 25667).intern();
           boolean paramValue = false;
           ParamBuilder paramBuilder = ParamBuilder.reset().putBoolean(paramKey, paramValue);
           String eventName = decodeText(new char[0], 15901).intern();
           try {
               FirebaseAnalytics analyticsLogger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
               Bundle bundle = paramBuilder.bundle;
               analyticsLogger.logEvent(eventName, bundle);
           }
           catch (Exception exception) {
               return;
           }
           int next = 75 + seed;
           counter = next % 128;
           int nextParity = next % 2;
           return;
       }
       MainActivity2 activity = this.loginActivity;
       if (activity.loadingDialog == null) {
           activity.loadingDialog = new NoticeDialog(activity);
       }
       NoticeDialog noticeDialog = activity.loadingDialog.reset();
       Context context = this.loginActivity;
       String message = context.getString(com.brarador.Agribank3g.R.string.error_empty_input_common, new Object[]{context.getString(com.brarador.Agribank3g.R.string.password_login)});
       NoticeDialog messageDialog = noticeDialog.setMessage(message);
       messageDialog.setNegativeButton(messageDialog.getContext().getString(com.brarador.Agribank3g.R.string.cancel)).setPositiveButton(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    if (LoginPasswordCallback.this.loginActivity.loadingDialog3 != null) {
                        LoginPasswordCallback.this.loginActivity.loadingDialog3.show();
                    }
                    MainActivity2 baseActivity = LoginPasswordCallback.this.loginActivity;
                    if (baseActivity.loadingDialog == null) {
                        baseActivity.loadingDialog = new NoticeDialog(baseActivity);
                    }
                    baseActivity.loadingDialog.dismiss();
                }
            }).callbackEnabled = true;
       int last = seed + 51;
       counter = last % 128;
       int lastParity = last % 2;
    }

    private static String decodeText(char[] input, int factor) {
       char[] output = new char[input.length];
       int index = 0;
       while ((index < input.length ? 'K' : '\u0013') != '\u0013') {
           int step = 15 + counter;
           seed = step % 128;
           int parity = step % 2;
           output[index] = (char)(input[index] ^ index * factor ^ key);
           index = index + 1;
       }
       String string = new String(output);
       int endStep = 27 + seed;
       counter = endStep % 128;
       if (endStep % 2 != 0) return string;
       try {
           int trap = 63 / 0;
           return string;
       }
       catch (Throwable throwable) {
           throw throwable;
       }
    }
}
