package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class SuccessActivity3 extends BaseBookingActivity {
    private static int cursor = 0;

    private static int phase = 1;
    private static char key = '\u0004';
    private static char[] table = new char[]{};

    private TextView messageView;
    private Button goBackButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_activity_success);
        this.initCountdown();
        this.countdownHelper.setTitle(this.getString(R.string.vxr_title_success_screen), false);
        this.countdownHelper.setMode(CountdownHelper.LoadingMode.oneText);
        this.countdownHelper.setRightIcon(-1);

        // Ánh xạ view
        messageView = (TextView) findViewById(R.id.tv_mess);
        goBackButton = (Button) findViewById(R.id.btnGoBack);

        Spanned message;
        if (Build.VERSION.SDK_INT >= 24) {
            int a = cursor + 121;
            phase = a % 128;
            message = Html.fromHtml(getResources().getString(R.string.vxr_format_mess_success,
                    getResources().getString(R.string.vxr_text_success_first),
                    getResources().getString(R.string.vxr_text_success_second),
                    getResources().getString(R.string.vxr_text_success_hotline),
                    getResources().getString(R.string.vxr_text_success_third)),
                    0);
        } else {
            message = Html.fromHtml(getResources().getString(R.string.vxr_format_mess_success,
                    getResources().getString(R.string.vxr_text_success_first),
                    getResources().getString(R.string.vxr_text_success_second),
                    getResources().getString(R.string.vxr_text_success_hotline),
                    getResources().getString(R.string.vxr_text_success_third)));
        }
        messageView.setText(message);

        goBackButton.setOnClickListener(new GoBackListener(this));

        int a = cursor + 57;
        phase = a % 128;
        if (a % 2 == 0) {
            // opaque predicate: throws ArithmeticException when taken
            int trap = 35 / 0;
        }
    }

    @Override
    protected final void onTimeout() {
        int a = phase + 51;
        cursor = a % 128;
        super.onTimeout();
        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        SecurePrefs store = prefs;
        String PrefName = decodeString(
                (byte) (getResources().getString(R.string.look_straight).substring(4, 5).codePointAt(0) + 69),
                new char[]{},
                getResources().getString(R.string.vxr_day_name_format).substring(0, 1).length() + 22).intern();
        store.editor.putBoolean(PrefName, true);
        store.editor.commit();
        finish();

        int s = cursor + 69;
        phase = s % 128;
        if (s % 2 != 0) {
            return;
        }
        // opaque predicate: throws ArithmeticException when reached
        int trap = 68 / 0;
    }

    private static String decodeString(byte offset, char[] encoded, int length) {
        int s = phase + 69;
        cursor = s % 128;
        char[] alphabet = table;
        char cipherKey = key;
        char[] res = new char[length];
        if (s % 2 != 0) {
            if (length % 4 != 0) {
                length--;
                res[length] = (char) (encoded[length] - offset);
            }
        } else {
            if (length % 2 != 0) {
                length--;
                res[length] = (char) (encoded[length] - offset);
            }
        }
        int i = 0;
        if (length > 1) {
            for (; i < length; i += 2) {
                int t = phase + 119;
                cursor = t % 128;
                char c1;
                char c2;
                if (t % 2 != 0) {
                    c1 = encoded[i];
                    c2 = encoded[i >> 1];
                } else {
                    c1 = encoded[i];
                    c2 = encoded[i + 1];
                }

                if (c1 == c2) {
                    res[i] = (char) (c1 - offset);
                    res[i + 1] = (char) (c2 - offset);
                    int k = cursor + 79;
                    phase = k % 128;
                    continue;
                }

                int row1 = CharCipher.rowOf(c1, cipherKey);
                int column1 = CharCipher.columnOf(c1, cipherKey);
                int row2 = CharCipher.rowOf(c2, cipherKey);
                int column2 = CharCipher.columnOf(c2, cipherKey);
                if (column1 == column2) {
                    int k = phase + 107;
                    cursor = k % 128;
                    int d1 = CharCipher.shift(row1, cipherKey);
                    int d2 = CharCipher.shift(row2, cipherKey);
                    int p1 = CharCipher.cellIndex(d1, column1, cipherKey);
                    int p2 = CharCipher.cellIndex(d2, column2, cipherKey);
                    res[i] = alphabet[p1];
                    res[i + 1] = alphabet[p2];
                    continue;
                }
                if (row1 == row2) {
                    int d1 = CharCipher.shift(column1, cipherKey);
                    int d2 = CharCipher.shift(column2, cipherKey);
                    int p1 = CharCipher.cellIndex(row1, d1, cipherKey);
                    int p2 = CharCipher.cellIndex(row2, d2, cipherKey);
                    res[i] = alphabet[p1];
                    res[i + 1] = alphabet[p2];
                    continue;
                }
                int p1 = CharCipher.cellIndex(row1, column2, cipherKey);
                int p2 = CharCipher.cellIndex(row2, column1, cipherKey);
                res[i] = alphabet[p1];
                res[i + 1] = alphabet[p2];
            }
        }
        return new String(res);
    }
}
