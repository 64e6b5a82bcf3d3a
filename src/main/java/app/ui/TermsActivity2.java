/*
 * Shows a terms page in a WebView inside a dialog-style activity. onCreate picks the layout and
 * status-bar colour from the bill request template, reads the page URL from an intent extra whose
 * key comes from decodeString, wires the back button and the status-bar spacer, then loads the URL
 * through a TermsWebViewClient. The static counters are stepped modulo 128 as the method runs, and
 * their parity chooses between branches.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

public class TermsActivity2 extends DialogActivity {

    // Control-flow state shared by all methods of this class
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter; every update adds a constant and reduces modulo 128, so both stay
     * in 0..127, e.g. flowCounter 1 plus 87 gives flowToggle 88.
     */
    private static int flowToggle;
    /**
     * Key table for BlockCipher.transform; decodeString clones it per call so any change the
     * transform makes stays local.
     */
    private static int[] decodeKeys = {};

    private WebView webView;
    /**
     * Keeps its initial value unless the intent carries the extra read below.
     */
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // compareTo returning 0 means the template equals TEMPLATE05; that case takes the else
        // branch with the translucent black bar and template05 layout, while any other template
        // gets colour 0 and the default layout.
        if ((AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE05.getValue()) == 0 ? '2' : 'Y') != '2') {
            setStatusBarColor2(0);
            setContentView(R.layout.vxp_activity_term);
            int next = flowToggle + 63;
            flowCounter = next % 128;
        } else {
            int next = flowCounter + 87;
            flowToggle = next % 128;
            if (next % 2 != 0) {
                setStatusBarColor2(getResources().getColor(R.color.vxp_black_transparent_8));
                setContentView(R.layout.vxp_activity_term_template05);
                int length = ((Object[]) null).length;
            } else {
                setStatusBarColor2(getResources().getColor(R.color.vxp_black_transparent_8));
                setContentView(R.layout.vxp_activity_term_template05);
            }
        }

        // The decode length is the length of a one-char substring plus 9, so 1 + 9 = 10, provided
        // the resource string has at least 14 chars.
        if ((getIntent() != null ? '_' : 'V') == '_' && (getIntent().hasExtra(decodeString(new int[]{}, getResources().getString(R.string.sapxep_thutu_empty).substring(13, 14).length() + 9).intern()) ? 'B' : 'P') != 'P') {
            int next = flowCounter + 87;
            flowToggle = next % 128;
            // Here the length is the code point of the resource's fourteenth char minus 22, so it
            // depends on that resource's text.
            url = getIntent().getStringExtra(decodeString(new int[]{}, getResources().getString(R.string.notice_open_setting_ott).substring(13, 14).codePointAt(0) - 22).intern());
        }

        // A missing ivBack view throws here; the catch ignores it so the rest of the screen still
        // sets up.
        try {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        } catch (Exception e) {
        }

        // From API 21 the spacer view is sized to the real status-bar height so content starts
        // below the bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DeviceUtils2.getStatusBarHeight(this)));
        }

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(false);
        // The client shows and hides the loading dialog and decides which links leave the WebView.
        webView.setWebViewClient(new TermsWebViewClient(this));
        webView.loadUrl(url);
    }

    // Decodes an embedded string, two chars per int, and keeps the first length chars
    private static String decodeString(int[] data, int length) {
        int next = flowCounter + 53;
        flowToggle = next % 128;
        char[] block = new char[4];
        // Each int holds two chars, high 16 bits then low 16 bits, so n ints give 2n chars.
        char[] result = new char[data.length << 1];
        int[] keys = decodeKeys.clone();
        next = flowToggle + 25;
        flowCounter = next % 128;
        // Steps two ints (four chars) at a time, so data needs an even length or data[i + 1] runs
        // past the end.
        for (int i = 0; i < data.length; i += 2) {
            // Example: 0x00410042 splits into block[0] = 0x41 and block[1] = 0x42.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.transform(block, keys, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // length must not exceed result.length, or the String constructor throws.
        return new String(result, 0, length);
    }

}
