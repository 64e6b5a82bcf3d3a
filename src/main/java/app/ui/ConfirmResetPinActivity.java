/*
 * Runs a screen where the user confirms a PIN. onCreate binds the pin field and shows the
 * keyboard. TapSubmit checks the entered code and sends it to OtpManager.loginInit. The response
 * code then picks one of three paths: an error dialog that closes the screen, a cleared field with
 * a background cache-clearing task, or a launch of RuleActivity carrying the encrypted code.
 * onActivityResult passes that screen's outcome back to this screen's caller. Every method shares
 * the static phase and cycle values and steps them mod 128 on each call, and loadingDialog is
 * created wherever it is first needed.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarador.Agribank3g.R;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

public class ConfirmResetPinActivity extends BaseActivity6 {
  // Key material and rolling counters used by decode() and the parity checks below.
  private static int keyMask = -963197555;
  private static char keyChar;
  private static long keySeed;
  private static int phase;
  private static int cycle = 1;

  /**
   * Filled by ViewBinder.inject in onCreate through this annotation, so the field is null until
   * that call.
   */
  @FieldValue(R.id.pin)
  protected OtpEditText pin;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_reset_pin_sotp);

    // One shared ViewBinder is made on the first onCreate and reused by later ones.
    if (ViewBinder.instance == null) {
      ViewBinder.instance = new ViewBinder();
      int k = cycle + 111;
      phase = k % 128;
      int parity = k % 2;
    }
    // Must come after setContentView, because it binds the pin view out of the layout just set,
    // and every pin call below relies on that binding.
    ViewBinder.instance.inject(this);

    showMessageRes(R.string.change_pin);

    // The SDK cache is cleared each time the screen is created, so no earlier OTP state carries
    // over.
    VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
    // Without a stored user PIN there is nothing to confirm, so the screen closes. finish() only
    // schedules the close, so the setup below still runs.
    if (!OtpManager.getInstance().hasUserPin()) {
      finish();
      int k = cycle + 65;
      phase = k % 128;
      int parity = k % 2;
    }

    // Masks the typed digits, and invalidate() redraws the field so the new mode shows at once.
    pin.passwordMode = true;
    pin.invalidate();
    // FlowResultCallback, bound to this activity, receives the field's entry events.
    pin.setCallback(new FlowResultCallback(this));
    // Focus and the keyboard are requested in a posted task, so they run only after the view is
    // attached.
    pin.post(() -> {
      int k = phase + 109;
      cycle = k % 128;
      if (k % 2 != 0) {
        this.pin.requestFocus();
        showKeyboard(this.pin);
      } else {
        this.pin.requestFocus();
        showKeyboard(this.pin);
        int crash = 81 / 0;
      }
      int next = phase + 113;
      cycle = next % 128;
      int parity = next % 2;
    });
  }

  /**
   * Public entry to the submit path, so code outside the button binding can start it.
   */
  public final void submitPin()
  {
    int k = phase + 69;
    cycle = k % 128;
    int parity = k % 2;
    TapSubmit();
    int next = phase + 57;
    cycle = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Bound to the cancel view. The result code depends on the parity of cycle + 19. With cycle at
   * 1, k is 20, which is even, so the result is 1133; an odd sum gives 29957.
   */
  @MethodValues(values = R.id.cancel)
  protected void TapCancel() {
    int k = cycle + 19;
    phase = k % 128;
    setResult(k % 2 != 0 ? 29957 : 1133);
    finish();
  }

  /**
   * Bound to the close view. It closes without setting a result, so the caller gets the default
   * cancelled result.
   */
  @MethodValues(values = R.id.close)
  protected void TapClose() {
    int k = cycle + 5;
    phase = k % 128;
    boolean odd = k % 2 != 0;
    finish();
    if (odd) {
      int crash = 23 / 0;
    }
    int next = phase + 29;
    cycle = next % 128;
    if (next % 2 == 0) {
      int crash = 87 / 0;
    }
  }

  /**
   * Bound to the submit view. It reads the pin, rejects empty or short entries, and passes valid
   * ones to OtpManager.
   */
  @MethodValues(values = R.id.submit)
  protected void TapSubmit() {
    int k = phase + 9;
    cycle = k % 128;
    String code;
    // This block sets code to the field's text when that text is non-empty and to an empty string
    // otherwise; both parity branches read the same field.
    read: {
      OtpEditText field;
      if (k % 2 == 0) {
        field = this.pin;
        boolean empty = TextUtils.isEmpty(field.otpText);
        // Always throws a NullPointerException.
        ((ConfirmResetPinActivity) null).hashCode();
        if (!empty) {
          code = field.otpText;
          break read;
        }
      } else {
        field = this.pin;
        if (!TextUtils.isEmpty(field.otpText)) {
          code = field.otpText;
          break read;
        }
      }
      int m = cycle + 49;
      phase = m % 128;
      int parity = m % 2;
      code = "";
    }

    // An empty entry shows error_empty_crpin and stops before any SDK call.
    if (TextUtils.isEmpty(code)) {
      if (this.loadingDialog == null)
        this.loadingDialog = new NoticeDialog(this);
      this.loadingDialog.reset().setMessage(R.string.error_empty_crpin);
      return;
    }

    // Only leading and trailing whitespace is trimmed before the check, so " 12345 " counts as 5
    // characters and gets error_pin_4.
    if (TextUtils.getTrimmedLength(code) < 6) {
      int m = cycle + 109;
      phase = m % 128;
      if (m % 2 != 0) {
        NoticeDialog dialog = this.loadingDialog;
        int crash = 6 / 0;
        if (dialog != null) {
          this.loadingDialog.reset().setMessage(R.string.error_pin_4);
          return;
        }
      } else if (this.loadingDialog != null) {
        this.loadingDialog.reset().setMessage(R.string.error_pin_4);
        return;
      }
      // Reached only when no dialog exists yet, so one is created here to carry the message.
      this.loadingDialog = new NoticeDialog(this);
      this.loadingDialog.reset().setMessage(R.string.error_pin_4);
      return;
    }

    // The resCode in this response decides which of the three paths below runs.
    ResponseHeader response = OtpManager.getInstance().loginInit(code);
    decode(new char[]{}, new char[]{},
        (char) (getResources().getString(R.string.ses_maps_api_key).substring(0, 39).codePointAt(31) + 46492),
        new char[]{}, getPackageName().codePointAt(18) - 51).intern();
    decode(new char[]{}, new char[]{},
        (char) (getResources().getString(R.string.vmb20_Fee_and_taxes).substring(3, 4).length() - 1),
        new char[]{},
        getResources().getString(R.string.descr_face_2).substring(17, 18).codePointAt(0) - 1113149574).intern();

    // A match with this constant shows the server's desc in a dialog and logs an analytics event.
    // The dialog's positive button finishes this activity through DismissClickListener.
    if (decode(new char[]{}, new char[]{},
        (char) (getPackageName().codePointAt(17) + 2757), new char[]{},
        getResources().getString(R.string.my_qr).substring(0, 5).length() - 5).intern()
        .equals(response.resCode)) {
      int m = phase + 11;
      cycle = m % 128;
      int parity = m % 2;
      SessionManager.showErrorDialog(this);
      if (this.loadingDialog == null)
        this.loadingDialog = new NoticeDialog(this);
      this.loadingDialog.reset().setMessage(response.desc)
          .setPositiveButton(new DismissClickListener(this)).callbackEnabled = true;
      ParamBuilder params = ParamBuilder.reset();
      String eventName = decode(new char[]{}, new char[]{},
          (char) (getPackageName().codePointAt(9) + 14469), new char[]{},
          getResources().getString(R.string.not_support_finger).substring(2, 3).length() - 1).intern();
      // Analytics failures are ignored.
      try {
        // The analytics client is taken from SessionManager.currentActivity, not from this
        // activity.
        FirebaseAnalytics client = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
        Bundle bundle = params.bundle;
        client.logEvent(eventName, bundle);
      } catch (Exception e) {}
      return;
    }

    // Any resCode other than this constant counts as a failure. The event is logged, the entry is
    // cleared, desc is shown and CacheClearExitTask runs in the background.
    if (!decode(new char[]{}, new char[]{},
        (char) (getPackageName().length() + 25945), new char[]{},
        getResources().getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_kem_2_tre_em)
            .substring(0, 2).codePointAt(0) - 49).intern().equals(response.resCode)) {
      ParamBuilder params = ParamBuilder.reset();
      String eventName = decode(new char[]{}, new char[]{},
          (char) (getResources().getString(R.string.vt_start_time).substring(9, 10).length() + 18395),
          new char[]{}, getPackageName().codePointAt(14) - 1339616605).intern();
      // Analytics failures are ignored.
      try {
        FirebaseAnalytics client = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
        Bundle bundle = params.bundle;
        client.logEvent(eventName, bundle);
      } catch (Exception e) {}
      // Clears the typed PIN so the next attempt starts empty.
      this.pin.setOtp(null);
      if (this.loadingDialog == null)
        this.loadingDialog = new NoticeDialog(this);
      this.loadingDialog.reset().setMessage(response.desc);
      // Runs off the main thread, so the dialog above stays responsive while the task works.
      AsyncTask.execute(new CacheClearExitTask(this));
      int m = phase + 53;
      cycle = m % 128;
      if (m % 2 == 0) {
        int crash = 46 / 0;
      }
      return;
    }

    // Success path. The code is encrypted with the disk cache's key cipher before it goes into the
    // extras, and RuleActivity's answer comes back to onActivityResult under request code 25456.
    startActivityForResult(new Intent(this, RuleActivity.class)
        .putExtra(decode(new char[]{}, new char[]{},
            (char) (getPackageName().length() - 20), new char[]{},
            getPackageName().codePointAt(17) - 107).intern(),
            DiskCache.getInstance().storage.keyCipher.encrypt(code))
        .putExtra(decode(new char[]{}, new char[]{},
            (char) (getPackageName().codePointAt(13) - 105), new char[]{},
            getPackageName().length() - 20).intern(), 1), 25456);
  }

  /**
   * For any request code, the pin field is cleared when it exists, then the child screen's
   * resultCode is passed up and this screen closes.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    int k = cycle + 33;
    phase = k % 128;
    clear: {
      OtpEditText field;
      if (k % 2 == 0) {
        super.onActivityResult(requestCode, resultCode, data);
        field = this.pin;
        if (field == null) {
          break clear;
        }
      } else {
        super.onActivityResult(requestCode, resultCode, data);
        field = this.pin;
        // Always throws a NullPointerException.
        int length = ((Object[]) null).length;
        if (field == null) {
          break clear;
        }
      }
      field.setOtp(null);
      int m = phase + 95;
      cycle = m % 128;
      int parity = m % 2;
    }
    setResult(resultCode);
    finish();
  }

  // Decodes an obfuscated string constant.
  private static String decode(char[] data, char[] seed, char key, char[] state, int offset)
  {
    int k = cycle + 111;
    phase = k % 128;
    int parity = k % 2;
    // state and seed are cloned, so the caller's arrays stay unchanged. key is XORed into the
    // first block char and offset is added to counter[2].
    char[] block = (char[]) state.clone();
    char[] counter = (char[]) seed.clone();
    block[0] = (char) (key ^ block[0]);
    counter[2] += (char) offset;
    int length = data.length;
    char[] out = new char[length];
    // Each output char is its input char XORed with one block entry and the static key fields. The
    // entry is chosen as (index + 3) % 4 after KeyScheduler.advance, so index 0 uses block[3] and
    // index 1 uses block[0].
    for (int index = 0; index < length; index++) {
      KeyScheduler.advance(block, counter, index);
      out[index] = (char) (int) (data[index] ^ block[(index + 3) % 4] ^ keySeed ^ keyMask ^ keyChar);
    }
    String result = new String(out);
    // cycle is stepped again on exit, so each call moves the shared counters twice.
    int next = phase + 47;
    cycle = next % 128;
    int nextParity = next % 2;
    return result;
  }
}
