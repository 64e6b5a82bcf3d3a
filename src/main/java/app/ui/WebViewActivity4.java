package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class WebViewActivity4 extends BaseActivity5 {
    private static char separator = '\u0002';
    private static int counter = 1;
    private static int state = 0;
    private static char[] alphabet = {};

    @Override
    public void onCreate(Bundle bundle) {
        int next = counter + 97;
        state = next % 128;
        if (next % 2 != 0) {
            super.onCreate(bundle);
            setContentView(R.layout.activity_hotel_web_view);
            changeStatusBar();
            if (Build.VERSION.SDK_INT >= 43) {
                findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
            }
        } else {
            super.onCreate(bundle);
            setContentView(R.layout.activity_hotel_web_view);
            changeStatusBar();
            if (Build.VERSION.SDK_INT >= 21) {
                findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
            }
        }
        initHeader();
        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_dieu_khoan_su_dung);
        WebView webView = (WebView) findViewById(R.id.vWebView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            int step = state + 41;
            counter = step % 128;
            int parity = step % 2;
        }
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        webView.setScrollBarStyle(33554432);
        webView.setWebViewClient(new WebClient(this));
        webView.loadUrl(getIntent().getStringExtra(decodeText((byte) (getPackageName().length() - 13), new char[]{}, getResources().getString(R.string.danhsachdiadiem).substring(12, 13).codePointAt(0) - 94).intern()));
    }

    // Decodes an obfuscated string constant with a digraph cipher over the alphabet table.
    private static String decodeText(byte shift, char[] chars, int length) {
        int next = state + 51;
        counter = next % 128;
        int parity = next % 2;
        char[] table;
        char key;
        char[] out;
        boolean adjustLast;
        if (parity == 0) {
            table = alphabet;
            key = separator;
            out = new char[length];
            adjustLast = length + 4 != 0;
        } else {
            table = alphabet;
            key = separator;
            out = new char[length];
            adjustLast = length % 2 != 0;
        }
        if (adjustLast) {
            int step = counter + 115;
            state = step % 128;
            if (step % 2 != 0) {
                length += 56;
                out[length] = (char) (chars[length] << shift);
            } else {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int secondIndex = index + 1;
                char second = chars[secondIndex];
                if (first != second) {
                    int row1 = CharCipher.rowOf(first, key);
                    int column1 = CharCipher.columnOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int column2 = CharCipher.columnOf(second, key);
                    if (column1 == column2) {
                        int shiftedRow1 = CharCipher.shift(row1, key);
                        int shiftedRow2 = CharCipher.shift(row2, key);
                        int target1 = CharCipher.indexAt(shiftedRow1, column1, key);
                        int target2 = CharCipher.indexAt(shiftedRow2, column2, key);
                        out[index] = table[target1];
                        out[secondIndex] = table[target2];
                        int step = counter + 11;
                        state = step % 128;
                        int stepParity = step % 2;
                        continue;
                    }
                    if (row1 == row2) {
                        int shiftedColumn1 = CharCipher.shift(column1, key);
                        int shiftedColumn2 = CharCipher.shift(column2, key);
                        int target1 = CharCipher.indexAt(row1, shiftedColumn1, key);
                        int target2 = CharCipher.indexAt(row2, shiftedColumn2, key);
                        out[index] = table[target1];
                        out[secondIndex] = table[target2];
                        continue;
                    }
                    int target1 = CharCipher.indexAt(row1, column2, key);
                    int target2 = CharCipher.indexAt(row2, column1, key);
                    out[index] = table[target1];
                    out[secondIndex] = table[target2];
                    int step = state + 45;
                    counter = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                out[index] = (char) (first - shift);
                out[secondIndex] = (char) (second - shift);
            }
        }
        return new String(out);
    }

    public static void start(Context context, String str) {
        Intent intent = new Intent(context, WebViewActivity4.class);
        intent.putExtra(decodeText((byte) 7, new char[]{}, 3).intern(), str);
        context.startActivity(intent);
        int next = counter + 29;
        state = next % 128;
        int parity = next % 2;
    }
}
