package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InfoBookActivity$13
        extends WebViewClient {
    private static int flowCounter;
    private static int flowState = 1;
    private static char cipherKey = '\u0005';
    private static char[] cipherTable = {};
    private InfoBookActivity activity;

    InfoBookActivity$13(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null) {
            int next = flowState + 13;
            flowCounter = next % 128;
            if (url.startsWith(decode((byte) 101, new char[]{}, 4).intern())) {
                InfoBookActivity.openUrl(this.activity, url);
                next = flowCounter + 121;
                flowState = next % 128;
                next = flowState + 51;
                flowCounter = next % 128;
                return true;
            }
        }
        Intent intent = new Intent(decode((byte) 77, new char[]{}, 26).intern());
        intent.setDataAndType(Uri.parse(url), decode((byte) 111, new char[]{}, 15).intern());
        Intent intent2 = Intent.createChooser(intent, decode((byte) 48, new char[]{}, 3).intern());
        intent2.setFlags(268435456);
        this.activity.startActivity(intent2);
        int next = flowState + 51;
        flowCounter = next % 128;
        return true;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        int next = flowCounter + 33;
        flowState = next % 128;
        super.onPageStarted(webView, url, bitmap);
        try {
            int step = flowCounter + 109;
            flowState = step % 128;
            return;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        int next = flowState + 65;
        flowCounter = next % 128;
        super.onPageFinished(webView, url);
        int step = flowCounter + 73;
        flowState = step % 128;
        if (step % 2 == 0) {
            try {
                ((InfoBookActivity$13) null).superHashCode();
                return;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    // Decodes an obfuscated string literal with a two-character grid cipher.
    private static String decode(byte offset, char[] data, int length) {
        int next = flowState + 31;
        flowCounter = next % 128;
        char[] table;
        char key;
        char[] result;
        if (next % 2 == 0) {
            table = cipherTable;
            key = cipherKey;
            result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
        } else {
            table = cipherTable;
            key = cipherKey;
            result = new char[length];
            if (length >>> 2 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
        }
        if (length > 1) {
            next = flowState + 55;
            flowCounter = next % 128;
            for (int index = 0; index < length; index += 2) {
                int step = flowCounter + 67;
                flowState = step % 128;
                char first;
                char second;
                if (step % 2 == 0) {
                    first = data[index];
                    second = data[index * 0];
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = data[index];
                    second = data[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int row1 = PlayfairGrid.rowOf(first, key);
                int column1 = PlayfairGrid.columnOf(first, key);
                int row2 = PlayfairGrid.rowOf(second, key);
                int column2 = PlayfairGrid.columnOf(second, key);
                if (column1 == column2) {
                    step = flowState + 15;
                    flowCounter = step % 128;
                    int shiftedRow1 = PlayfairGrid.next(row1, key);
                    int shiftedRow2 = PlayfairGrid.next(row2, key);
                    int cell1 = PlayfairGrid.indexOf(shiftedRow1, column1, key);
                    int cell2 = PlayfairGrid.indexOf(shiftedRow2, column2, key);
                    result[index] = table[cell1];
                    result[index + 1] = table[cell2];
                    continue;
                }
                if (row1 != row2) {
                    int cell1 = PlayfairGrid.indexOf(row1, column2, key);
                    int cell2 = PlayfairGrid.indexOf(row2, column1, key);
                    result[index] = table[cell1];
                    result[index + 1] = table[cell2];
                    continue;
                }
                step = flowCounter + 27;
                flowState = step % 128;
                int shiftedColumn1 = PlayfairGrid.next(column1, key);
                int shiftedColumn2 = PlayfairGrid.next(column2, key);
                int cell1 = PlayfairGrid.indexOf(row1, shiftedColumn1, key);
                int cell2 = PlayfairGrid.indexOf(row2, shiftedColumn2, key);
                result[index] = table[cell1];
                result[index + 1] = table[cell2];
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
