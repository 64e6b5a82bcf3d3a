/*
 * Intercepts link navigation in the info page's WebView. When a URL starts with a prefix built by
 * decodeString, the prefix is removed and the rest goes to the owning activity's showCallDialog,
 * and the WebView does not load that URL. All other URLs load as usual. decodeString rebuilds text
 * from the static tables, starting from fixed offsets.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InfoPageClient extends WebViewClient {

    private static int charBase = -279084303;

    private static short[] shortTable;

    private static byte[] byteTable = {};

    private static int tableBase = -1539483733;

    private static int lengthBase = 89;

    /**
     * Receives every value taken from an intercepted link; it is set only in the constructor.
     */
    private InfoServiceActivity activity;

    InfoPageClient(InfoServiceActivity infoServiceActivity) {
        this.activity = infoServiceActivity;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A null URL is left to the WebView's default handling.
        if (str == null)
            return false;
        // The prefix is decoded twice, once for the test and once for removal. replace removes
        // every occurrence of it, not only the leading one. Returning true stops the load.
        if (str.startsWith(decodeString(1539483733, 279084419, (short) 0, -85, (byte) -1).intern())) {
            activity.showCallDialog(str.replace(decodeString(1539483733, 279084419, (short) 0, -85, (byte) -1).intern(), "").trim());
            return true;
        }

        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    // Decodes an obfuscated string from the lookup tables
    private static String decodeString(int start, int first, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        // The length comes from the table only when length plus lengthBase is exactly -1. With
        // length -85, count is -85 + 89 = 4 and no table is read.
        int count = length + lengthBase;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[tableBase + start] + lengthBase);
            } else {
                count = (byte) (byteTable[tableBase + start] + lengthBase);
            }
        }
        if (count > 0) {
            // position starts at the slot for the last step and moves backward. One more slot is
            // added when the length itself came from the table.
            int position = start + count - 2 + tableBase + (countFromTable ? 1 : 0);
            // Each later character is the previous one plus (table value + delta) XOR mask, so a
            // wrong step changes every character after it.
            char current = (char) (first + charBase);
            sb.append(current);
            for (int index = 1; index < count; index++) {
                short step;
                // byteTable is used whenever it is non-null. shortTable is read only when
                // byteTable is null.
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
    }
}
