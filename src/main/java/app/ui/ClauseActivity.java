package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brarador.Agribank3g.R;

public class ClauseActivity extends BaseActivity6 {
    private static char[] decodeKey = {};
    private static int guardStep = 0;
    private static int guardState = 1;

    AppCompatCheckBox acceptCheckBox;

    CardTypeViewModel pendingRequest;

    private WebView termsWebView;

    private Button continueButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_clause);

        showSnackbar(this.getString(R.string.label_PhatHanhThePhiVatLy).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        acceptCheckBox = (AppCompatCheckBox) findViewById(R.id.cbAccept);
        termsWebView = findViewById(R.id.wvDieuKhoan);
        continueButton = (Button) findViewById(R.id.btnContinue);
        ClauseActivity clause = this;
        // Restart this screen depending on the login state and the device language
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList localeList = getResources().getConfiguration().getLocales();
                if (localeList != null && !localeList.isEmpty()) {
                    int step = guardStep + 51;
                    guardState = step % 128;
                    AppUtils.getInstance();
                    if (!AppUtils.isLoggedIn() && !localeList.get(0).getLanguage().toLowerCase().contains(decode(false, new int[]{}, new byte[]{}).intern())) {
                        startActivity(getIntent());
                        finish();
                    } else {
                        AppUtils.getInstance();
                        if (AppUtils.isLoggedIn() && localeList.get(0).getLanguage().toLowerCase().contains(decode(false, new int[]{}, new byte[]{}).intern())) {
                            int next = guardStep + 21;
                            guardState = next % 128;
                            startActivity(getIntent());
                            finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            decode(false, new int[]{}, new byte[]{}).intern();
        }
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int step = clickGuard + 115;
                clickGuardStep = step % 128;
                boolean accepted;
                if (step % 2 != 0) {
                    accepted = clause.acceptCheckBox.isChecked();
                    int trap = 10 / 0;
                } else {
                    accepted = clause.acceptCheckBox.isChecked();
                }
                if (accepted) {
                    Intent intent = new Intent(clause, FillInfoVcardActivity.class);
                    if (clause.pendingRequest != null) {
                        int next = clickGuardStep + 29;
                        clickGuard = next % 128;
                        MessagingUtils.IntentCallable.putObjectExtra((next % 2 == 0 ? decodeString(true, new int[]{}, new byte[]{}) : decodeString(true, new int[]{}, new byte[]{})).intern(), clause.pendingRequest, intent);
                    }
                    clause.startActivity(intent);
                    clause.finish();
                    return;
                }
                if (clause.loadingDialog == null) {
                    clause.loadingDialog = new NoticeDialog(clause);
                    int next = clickGuardStep + 109;
                    clickGuard = next % 128;
                }
                clause.loadingDialog.reset().setMessage(clause.getString(R.string.notice_dongydieukhoan));
                int next = clickGuardStep + 77;
                clickGuard = next % 128;
            }

            // Decodes an obfuscated string from the character table
            private static String decodeString(boolean reverse, int[] params, byte[] mask) {
                int index = 0;
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(guardChars, offset, chars, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int position = 0; position < length; position++) {
                        int maskStep = clickGuard + 51;
                        clickGuardStep = maskStep % 128;
                        if (mask[position] == 1) {
                            int bitStep = clickGuardStep + 63;
                            clickGuard = bitStep % 128;
                            if (bitStep % 2 == 0) {
                                decoded[position] = (char) (chars[position] % 0 >>> 0 >>> previous);
                            } else {
                                decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                            }
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    int rotateStep = clickGuardStep + 81;
                    clickGuard = rotateStep % 128;
                    if (rotateStep % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length + rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length * rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    int reverseStep = clickGuard + 23;
                    clickGuardStep = reverseStep % 128;
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (; index < length; index++) {
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            }

            private static int clickGuardStep;
            private static char[] guardChars = {};
            private static int clickGuard = 1;
        });
        this.termsWebView.loadUrl(EndpointConfig.getAccountName());
        this.termsWebView.setWebViewClient(new WebViewClient());
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
    }

    // Decodes an obfuscated string from the character table
    private static String decode(boolean reverse, int[] params, byte[] mask) {
        int step = guardState + 113;
        guardStep = step % 128;
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(decodeKey, offset, chars, 0, length);
        if (mask != null) {
            int maskStep = guardState + 117;
            guardStep = maskStep % 128;
            char[] decoded = new char[length];
            int position;
            char previous;
            if (maskStep % 2 != 0) {
                position = 1;
                previous = '\u0001';
            } else {
                position = 0;
                previous = '\0';
            }
            for (; position < length; position++) {
                if (mask[position] != 1) {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                }
                previous = decoded[position];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int rotateStep = guardState + 25;
            guardStep = rotateStep % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int reverseStep = guardStep + 99;
            guardState = reverseStep % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            while (index < length) {
                int shiftStep = guardStep + 87;
                guardState = shiftStep % 128;
                if (shiftStep % 2 == 0) {
                    chars[index] >>= params[4];
                    index += 48;
                    continue;
                }
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }
}
