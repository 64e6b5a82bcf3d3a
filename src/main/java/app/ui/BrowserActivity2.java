/*
 * Shows a web page in a WebView. launch packs a URL and an optional title into an Intent; onCreate
 * starts from a string built by decodeString, replaces it with the Intent's URL extra when
 * present, sets the title and back button, configures the WebView and hands navigation to
 * BrowserViewClient. Back presses step back through WebView history before the activity itself
 * closes. The static counters stateA and stateB are rewritten throughout, and their parity picks
 * between branches that mostly have the same visible effect.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

public class BrowserActivity2 extends BaseActivity4
{

    /**
     * Besides driving the first load, BrowserViewClient compares finished pages against this value
     * and clears WebView history when they match.
     */
    String url;
    /**
     * Bound by name through ParseViewer in onCreate; BrowserViewClient also reaches into this
     * field directly to load URLs, clear history and scroll.
     */
    @FindViewer("taxi_web_view")
    protected WebView webs;
    @FindViewer("layoutWebLoading")
    View loadingLayout;
    /**
     * Shared by every instance and by the static launch and decodeString; each step stores (other
     * counter + constant) % 128, keeping both values in 0..127.
     */
    static int stateA = 0;
    /**
     * Used by decodeString both as the key passed to StringDecoder7 and as a per-position XOR
     * factor.
     */
    private static long decodeKey10;
    static int stateB = 1;

    static {
        decodeKey10 = -8121881215711223305L;
    }
    public BrowserActivity2() { super(); };


    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.taxi_activity_browser);
        // Runs after setContentView so the annotated views can be looked up in the inflated
        // layout; webs must be bound before the WebView calls further down.
        ParseViewer.getInstance().bind(this);



        url = (decodeString(new char[0],(getResources().getString(R.string.bh_co_loi_xay_ra).substring(39, 41)).codePointAt(1) - 32)).intern();
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null  ) {
            stateB = (stateA + 115) % 128;
            // Both parity branches check the extras for a key produced by decodeString; only when
            // it is present is the default URL replaced.
            if (((stateA + 115) % 2 != 0) ? extras.containsKey((decodeString(new char[0],(getResources().getString(R.string.Error_Timeout_OTP).substring(25,26)).codePointAt(0) - 31)).intern()) : extras.containsKey((decodeString(new char[0],((47) << ((getResources().getString(R.string.Error_Timeout_OTP).substring(57, 50)).codePointAt(0))))).intern())) {
                url = extras.getString((decodeString(new char[0],(this.getPackageName().length() - 19))).intern() );
            }
        }
        Label_0287: {
            // The 11/71 comparison is only an extras != null test, so a start without extras keeps
            // the activity's default title.
            if((extras != null ? 11 : 71) == 11 ) {
                if ((extras.containsKey((decodeString(new char[0],(getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don).substring(23, 24)).length())).intern()))) {
                    stateA = (stateB + 51) % 128;
                    this.setTitle(extras.getString(((stateB + 51) % 2 != 0) ? (decodeString(new char[0],((89) >> (this.getPackageName().length())))).intern() : (decodeString(new char[0],(this.getPackageName().length() - 19))).intern()));
                    break Label_0287;
                }
            }
        }
        // The toolbar back button goes through onBackPressed, so it steps back through WebView
        // history exactly like the hardware key.
        this.setLeftButton(R.drawable.ic_taxi_back, new View.OnClickListener() {

            @Override
            public final void onClick(final View view) {
                stateB = (stateA + 63) % 128;
                if( !((stateA + 63) % 2 == 0 ? false : true) )
                {
                    BrowserActivity2.this.onBackPressed();
                    int length = ((Object[]) null).length;
                }else{
                    BrowserActivity2.this.onBackPressed();
                }
                stateB = (stateA + 17) % 128;
            }
        });
        // Passing 0 and a null listener leaves the right-hand toolbar button without an icon or
        // action.
        this.setRightButton(0, null);
        // BrowserViewClient queues the same runnable on every in-app navigation and a
        // ProfileLoadRunnable when a page finishes.
        this.runOnUiThread(new ProfileRefreshRunnable(this));
        this.webs.loadUrl(url);
        this.webs.setWebViewClient(new BrowserViewClient(this));
        // Single-column layout together with overview mode, wide viewport and initial scale 1
        // makes pages fit the screen width.
        this.webs.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 0x2000000 is View.SCROLLBARS_OUTSIDE_OVERLAY.
        this.webs.setScrollBarStyle(0x2000000);
        this.webs.setInitialScale(1);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setSupportZoom(true);
        this.webs.getSettings().setBuiltInZoomControls(true);
        this.webs.getSettings().setAllowFileAccess(false);
        this.webs.getSettings().setAppCacheEnabled(false);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network.
        this.webs.getSettings().setCacheMode(2);
        this.webs.getSettings().setJavaScriptEnabled(true);
        this.webs.getSettings().setDisplayZoomControls(false);
        stateB = (stateA + 5) % 128;
    }

    @Override
    public void onBackPressed() {
        stateB = (stateA + 123) % 128;
        l1:
        {
            if((stateA + 123) % 2 == 0){
                    WebView wb =this.webs;
                    boolean let;
                    try {
                        int length = ((Object[]) null).length;
                        let = wb != null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    if (!let) break l1;
            }else if (this.webs == null) {
                break l1;
            }
            if ((this.webs.canGoBack() ? 8 : 67) == 8)
            {
                stateA = (stateB + 69) % 128;
                this.webs.goBack();
                stateB = (stateA + 115) % 128;
                if((stateA + 115) % 2 == 0){
                    int length = ((Object[]) null).length;
                }
                // Returning here keeps super.onBackPressed from closing the activity after an
                // in-page step back.
                return;
            }
        }
        super.onBackPressed();
        stateA = (stateB + 87) % 128;
    }

    /**
     * Starts this activity with the URL under a decoded key; the title is added only when it is
     * non-empty and differs from the decoded key string.
     */
    public static void launch(final Context context, final String url, final String title) {
        final Intent intent = new Intent(context, BrowserActivity2.class);
        intent.putExtra( (decodeString(new char[0],(1))).intern() , url);
        if (!TextUtils.isEmpty((CharSequence)title)) {
            stateB = (stateA + 7) % 128;
            if(((stateA + 7) % 2 == 0 ? 82 : 63) != 82
                    ? !(decodeString(new char[0],(1))).intern().equals(title)
                    : !(decodeString(new char[0],(1))).intern().equals(title))
            {
                intent.putExtra( (decodeString(new char[0],(1))).intern() , title);
            }
        }
        context.startActivity(intent);
        stateA = (stateB + 119) %128 ;
        if((stateB + 119) % 2 != 0){
            int length = ((Object[]) null).length;
        }
    }



    /**
     * Takes the chars produced by StringDecoder7 for decodeKey10, XORs each char from index 4 on,
     * and returns everything after the first four. Those four act only as a key, so the decoded
     * array needs at least four chars or the String constructor throws.
     */
    private static String decodeString(char[] data,int  pos){
        stateA = (stateB+83)%128;
        char[] chars = StringDecoder7.decode(decodeKey10, data, pos);
        stateB = (stateA+31)%128;
        for (int index = 4; ((index < chars.length) ? 83 : 88) == 83; index++) {
            stateA = (stateB + 89) % 128;
            // For index 5 the char is XORed with chars[1] and with 1 * decodeKey10, and for index
            // 6 with chars[2] and 2 * decodeKey10; the long result keeps only its low 16 bits when
            // cast back to char.
            chars[index] = (char)(chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey10);
        }
        return new String(chars, 4, chars.length - 4);
    }

}
