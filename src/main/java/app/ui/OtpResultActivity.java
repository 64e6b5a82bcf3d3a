/*
 * Shows a one-time code for an ATM withdrawal started from QrAtmActivity, with a countdown to its
 * expiry. launchForResult puts two strings, otp and transId, into the Intent under decoded keys;
 * onCreate reads one extra as the code and parses another with parseExpireTime to set the length
 * of OtpCountDownTimer2. The OK result is set as soon as the screen is built, so closing it by
 * TapSubmit or by Back both report success. decodeString rebuilds the extra keys and the date
 * pattern from character tables.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OtpResultActivity extends BaseActivity6 {
    private static int sequence;
    private static char keyChar = 5;
    private static int counter6 = 1;
    private static char[] keyChars = new char[0];
    /**
     * countDown and otp are assigned nowhere in this class except through these annotations, so
     * inject in onCreate must run before either is used.
     */
    @FieldValue(R.id.otp_count_down)
    protected TextView countDown;
    @FieldValue(R.id.otp)
    protected OtpEditText otp;

    public static void launchForResult(QrAtmActivity activity, String otp, String transId) {
        // Request code 25456 lets the caller tell this screen's result apart from its other
        // results.
        activity.startActivityForResult(new Intent(activity, OtpResultActivity.class).putExtra(decodeString((byte) 21, new char[0], 8).intern(), transId).putExtra(decodeString((byte) 13, new char[0], 4).intern(), otp), 25456);
        sequence = (counter6 + 67) % 128;
        if (sequence % 2 != 0) {
            int i = 71 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sequence = (counter6 + 71) % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_for_atm_result);
        showMessageRes(R.string.withdraw_atm);
        // ViewBinder keeps one shared instance, made here if no earlier code created it.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            counter6 = (sequence + 83) % 128;
        }
        ViewBinder.instance.inject(this);
        this.otp.setOtp(getIntent().getStringExtra(decodeString((byte) (getResources().getString(R.string.title_open_saving).substring(16, 17).codePointAt(0) - 65), new char[0], getPackageName().codePointAt(5) - 106).intern()));
        // RESULT_OK is set before the user acts, so every way of closing this screen returns
        // success.
        setResult(-1);
        // If the extra is missing or does not match the pattern, parseExpireTime returns 0, and
        // the timer then gets a negative length equal to minus the current time.
        long parseExpireTime = parseExpireTime(getIntent().getStringExtra(decodeString((byte) (getPackageName().codePointAt(4) - 97), new char[0], getPackageName().codePointAt(11) - 95).intern()));
        this.countDown.setText(Html.fromHtml(getString(R.string.otp_count_atm, new Object[]{0})));
        // The length is expiry minus now: an expiry 90,000 ms ahead gives a 90-second countdown.
        new OtpCountDownTimer2(this, parseExpireTime - System.currentTimeMillis()).start();
    }

    /**
     * Parses with a decoded pattern in the US locale and the device's default time zone, returning
     * epoch milliseconds; any exception, null input included, gives 0.
     */
    private long parseExpireTime(String expireTime) {
        long time;
        try {
            String pattern = decodeString((byte) (getResources().getString(R.string.vmb20_sap_xep).substring(0, 1).length() + 101), new char[0], getResources().getString(R.string.hoang_sa_island).substring(0, 17).codePointAt(11) - 201).intern();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            time = simpleDateFormat.parse(expireTime).getTime();
        } catch (Exception exception) {
            decodeString((byte) (getResources().getString(R.string.sotien_khuyenmai).substring(6, 7).codePointAt(0) - 29), new char[0], getPackageName().codePointAt(14) - 96).intern();
            return 0;
        }
        sequence = (counter6 + 83) % 128;
        return time;
    }

    @MethodValues(values = R.id.event_submit)
    protected void TapSubmit() {
        sequence = (counter6 + 89) % 128;
        // finish alone is enough because onCreate already set the OK result.
        finish();
        counter6 = (sequence + 61) % 128;
    }

    // Decodes an obfuscated string constant with a pairwise character table.
    private static String decodeString(byte b, char[] cipher, int i) {
        // The output has exactly i characters; when counter6 is odd and i is odd, i drops by one
        // and the final character becomes cipher[i] minus b, leaving an even count for the pair
        // loop.
        char[] arr = new char[i];
        if (i % 2 != 0) {
            counter6 = (sequence + 63) % 128;
            if (counter6 % 2 == 0) {
                i += 112;
                arr[i] = (char) (cipher[i] - b);
            } else {
                i--;
                arr[i] = (char) (cipher[i] - b);
            }
        }
        if ((i > 1 ? (char) 3 : 'Q') != 'Q') {
            sequence = (counter6 + 5) % 128;
            // Characters are decoded two at a time by where each sits in the CharCipher grid keyed
            // by keyChar, and the output comes from keyChars at the looked-up positions.
            for (int index = 0; index < i; index += 2) {
                sequence = (counter6 + 63) % 128;
                char current;
                char paired;
                if (sequence % 2 != 0) {
                    current = cipher[index];
                    paired = cipher[index * 0];
                } else {
                    current = cipher[index];
                    paired = cipher[index + 1];
                }
                // Equal characters are only shifted: with b = 13, a pair of two 'z' becomes two
                // 'm'.
                if (current == paired) {
                    arr[index] = (char) (current - b);
                    arr[index + 1] = (char) (paired - b);
                    continue;
                }
                int rowOf = CharCipher.rowOf(current, keyChar);
                int colOf = CharCipher.colOf(current, keyChar);
                int rowOf2 = CharCipher.rowOf(paired, keyChar);
                int colOf2 = CharCipher.colOf(paired, keyChar);
                // Same column: each row is first moved through lookupIndex(row, keyChar), and the
                // column is kept.
                if (colOf == colOf2) {
                    counter6 = (sequence + 55) % 128;
                    int shifted = CharCipher.lookupIndex(rowOf, keyChar);
                    int shifted2 = CharCipher.lookupIndex(rowOf2, keyChar);
                    int first = CharCipher.lookupIndex(shifted, colOf, keyChar);
                    int second = CharCipher.lookupIndex(shifted2, colOf2, keyChar);
                    arr[index] = keyChars[first];
                    arr[index + 1] = keyChars[second];
                } else if (rowOf != rowOf2) {
                    int lookupIndex = CharCipher.lookupIndex(rowOf, colOf2, keyChar);
                    int lookupIndex3 = CharCipher.lookupIndex(rowOf2, colOf, keyChar);
                    arr[index] = keyChars[lookupIndex];
                    arr[index + 1] = keyChars[lookupIndex3];
                } else {
                    sequence = (counter6 + 87) % 128;
                    int lookupIndex2 = CharCipher.lookupIndex(colOf, keyChar);
                    int lookupIndex4 = CharCipher.lookupIndex(colOf2, keyChar);
                    int lookupIndex5 = CharCipher.lookupIndex(rowOf, lookupIndex2, keyChar);
                    int lookupIndex6 = CharCipher.lookupIndex(rowOf2, lookupIndex4, keyChar);
                    arr[index] = keyChars[lookupIndex5];
                    arr[index + 1] = keyChars[lookupIndex6];
                }
            }
        }
        String result = new String(arr);
        sequence = (counter6 + 113) % 128;
        if (sequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
