package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.Snackbar;
import com.brarador.Agribank3g.R;

/**
 * in app browser
 *
 */
public class WebSecureActivity extends BaseActivity6 {
    @FieldValue(R.id.webs)
    protected WebView webs;

    boolean reloadPending;

    static int stateCounter = 1;
    static int tempCounter;
    private static char[] charTable = {};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_websecure);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int aTempCounter = tempCounter + 3;
            stateCounter = aTempCounter % 128;
        }
        ViewBinder.instance.inject(this);
        this.webs.setWebViewClient(new WebViewClient() {
            private static int charShift = 183;
            private static int clientTempCounter;
            private static int clientStateCounter = 1;

            // Decodes an encoded string from the given characters
            private static String decodeChars(char[] chars, boolean reverse, int length, int offset, int rotation) {
                int aStateCounter = clientStateCounter + 77;
                clientTempCounter = aStateCounter % 128;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (chars[i] + offset);
                    decoded[i] = (char) (decoded[i] - charShift);
                }
                if (rotation > 0) {
                    int aTempCounter2 = clientTempCounter + 91;
                    clientStateCounter = aTempCounter2 % 128;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                }
                if (reverse) {
                    int aStateCounter3 = clientStateCounter + 111;
                    clientTempCounter = aStateCounter3 % 128;
                    char[] reversed = new char[length];
                    int i = 0;
                    while (i < length) {
                        int aTempCounter4 = clientTempCounter + 105;
                        clientStateCounter = aTempCounter4 % 128;
                        if (aTempCounter4 % 2 != 0) {
                            reversed[i] = decoded[(length - i) - 1];
                            i++;
                        } else {
                            reversed[i] = decoded[(length * i) - 0];
                            i += 9;
                        }
                    }
                    int aStateCounter5 = clientStateCounter + 95;
                    clientTempCounter = aStateCounter5 % 128;
                    decoded = reversed;
                }
                return new String(decoded);
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                int aStateCounter = clientStateCounter + 11;
                clientTempCounter = aStateCounter % 128;
                if (aStateCounter % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String aString) {
                WebSecureActivity.this.reloadPending = false;
                if (aString == null) {
                    return false;
                }
                long currentTimeMillis;
                if (SessionManager.loggedIn) {
                    int aStateCounter = clientStateCounter + 119;
                    clientTempCounter = aStateCounter % 128;
                    currentTimeMillis = System.currentTimeMillis();
                } else {
                    currentTimeMillis = -1L;
                    int aStateCounter = clientStateCounter + 21;
                    clientTempCounter = aStateCounter % 128;
                }
                SessionManager.lastActiveTime = currentTimeMillis;
                if (aString.endsWith(decodeChars(new char[]{}, true, 18, 283, 15).intern()) || aString.endsWith(decodeChars(new char[]{}, true, 20, 287, 15).intern())) {
                    WebSecureActivity.this.finish();
                } else if (aString.contains(decodeChars(new char[]{}, false, 30, 285, 1).intern())) {
                    int aTempCounter2 = clientTempCounter + 113;
                    clientStateCounter = aTempCounter2 % 128;
                    VnshopPaymentActivity.launch(WebSecureActivity.this, aString.split(decodeChars(new char[]{}, true, 1, 244, 1).intern())[1]);
                } else if (aString.contains(decodeChars(new char[]{}, true, 19, 286, 9).intern())) {
                    WebSecureActivity.this.startActivity(WebSecureActivity.this.getIntent());
                    WebSecureActivity.this.finish();
                    WebSecureActivity.this.overridePendingTransition(0, 0);
                } else if (aString.startsWith(decodeChars(new char[]{}, false, 4, 278, 4).intern())) {
                    WebSecureActivity.this.startActivity(new Intent(decodeChars(new char[]{}, true, 26, 277, 6).intern(), Uri.parse(aString)));
                } else if (aString.startsWith(decodeChars(new char[]{}, true, 7, 283, 5).intern())) {
                    WebSecureActivity.this.startActivity(new Intent(decodeChars(new char[]{}, false, 28, 277, 25).intern(), Uri.parse(aString)));
                } else {
                    WebSecureActivity.this.webs.loadUrl(aString);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                int aTempCounter = clientTempCounter + 123;
                clientStateCounter = aTempCounter % 128;
                boolean even = aTempCounter % 2 == 0;
                super.onPageStarted(webView, url, favicon);
                if (even) {
                    int length = ((Object[]) null).length;
                }
                int aTempCounter2 = clientTempCounter + 73;
                clientStateCounter = aTempCounter2 % 128;
                if (aTempCounter2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int aStateCounter = WebSecureActivity.stateCounter + 1;
                WebSecureActivity.tempCounter = aStateCounter % 128;
                if (WebSecureActivity.this.progressDialog == null) {
                    WebSecureActivity.this.progressDialog = new LoadingDialog(WebSecureActivity.this);
                    int aStateCounter2 = WebSecureActivity.tempCounter + 81;
                    WebSecureActivity.stateCounter = aStateCounter2 % 128;
                }
                WebSecureActivity.this.progressDialog.dismiss();
                View webViewAsView = WebSecureActivity.this.webs;
                int aTempCounter = WebSecureActivity.stateCounter + 83;
                WebSecureActivity.tempCounter = aTempCounter % 128;
                boolean aReloadPending = WebSecureActivity.this.reloadPending;
                int visibility;
                if (aReloadPending) {
                    int aTempCounter2 = clientTempCounter + 43;
                    clientStateCounter = aTempCounter2 % 128;
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                webViewAsView.setVisibility(visibility);
                int aStateCounter3 = clientStateCounter + 125;
                clientTempCounter = aStateCounter3 % 128;
                if (aStateCounter3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                int aStateCounter = clientStateCounter + 47;
                clientTempCounter = aStateCounter % 128;
                WebSecureActivity.this.reloadPending = true;
                int aStateCounter2 = clientStateCounter + 23;
                clientTempCounter = aStateCounter2 % 128;
                if (aStateCounter2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                int aStateCounter = clientStateCounter + 115;
                clientTempCounter = aStateCounter % 128;
                error.getCertificate();
                if (WebSecureActivity.this.noticeDialog == null) {
                    WebSecureActivity.this.noticeDialog = new NoticeDialog(WebSecureActivity.this);
                }
                WebSecureActivity.this.noticeDialog.reset().setMessage(R.string.error_ssl_web).setNegativeButton(WebSecureActivity.this.getString(R.string.close), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebSecureActivity.this.finish();
                    }
                }).setPositiveButton(WebSecureActivity.this.getString(R.string.btn_continue), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.proceed();
                        if (WebSecureActivity.this.noticeDialog == null) {
                            WebSecureActivity.this.noticeDialog = new NoticeDialog(WebSecureActivity.this);
                        }
                        WebSecureActivity.this.noticeDialog.dismiss();
                    }
                }).callbackEnabled = true;
                int aStateCounter2 = clientStateCounter + 83;
                clientTempCounter = aStateCounter2 % 128;
                if (aStateCounter2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        });
        this.webs.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webs.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webs.setInitialScale(1);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setSupportZoom(true);
        this.webs.getSettings().setBuiltInZoomControls(true);
        this.webs.getSettings().setAllowFileAccess(false);
        this.webs.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webs.getSettings().setJavaScriptEnabled(true);
        this.webs.getSettings().setDomStorageEnabled(true);
        this.webs.getSettings().setDisplayZoomControls(false);
        try {
            this.webs.setWebChromeClient(new WebChromeClient());
            int aTempCounter = tempCounter + 71;
            stateCounter = aTempCounter % 128;
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
        }
        ParamBuilder eventParams = ParamBuilder.getInstance();
        String eventName = decodeString(false, new int[]{}, new byte[]{}).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.appContext);
            Bundle params = eventParams.bundle;
            logger.logEvent(eventName, params);
        } catch (Exception e) {
            // analytics failures are ignored
        }
        loadContent();
        if (Build.VERSION.SDK_INT < 20) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(R.string.prevent_android_os4_vnshop).setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebSecureActivity.this.finish();
                    if (WebSecureActivity.this.noticeDialog == null) {
                        WebSecureActivity.this.noticeDialog = new NoticeDialog(WebSecureActivity.this);
                    }
                    WebSecureActivity.this.noticeDialog.dismiss();
                }
            }).callbackEnabled = true;
            int i2 = stateCounter + 113;
            tempCounter = i2 % 128;
        }
    }

    @Override
    public void onBackPressed() {
        int aTempCounter = tempCounter + 121;
        stateCounter = aTempCounter % 128;
        if (this.webs.canGoBack()) {
            int aTempCounter2 = tempCounter + 9;
            stateCounter = aTempCounter2 % 128;
            boolean atFirstPage;
            if (aTempCounter2 % 2 == 0) {
                atFirstPage = this.webs.copyBackForwardList().getCurrentIndex() == 0;
            } else {
                atFirstPage = this.webs.copyBackForwardList().getCurrentIndex() == 1;
            }
            if (!atFirstPage) {
                int aStateCounter = tempCounter + 111;
                stateCounter = aStateCounter % 128;
                this.webs.goBack();
                if (aStateCounter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
        if (isTaskRoot()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
    }

    final void loadContent() {
        int aTempCounter = stateCounter + 109;
        tempCounter = aTempCounter % 128;
        if (AppUtils.getInstance().isOffline(this)) {
            Snackbar snackbar = Snackbar.make(this.webs, getString(R.string.Lable_error_internet_2), -2);
            snackbar.setAction(R.string.try_again, new SnackbarRetryListener(this, snackbar));
            snackbar.show();
            int aTempCounter2 = tempCounter + 9;
            stateCounter = aTempCounter2 % 128;
        } else {
            WebView webView = this.webs;
            Bundle extras = getIntent().getExtras();
            String url;
            if (extras != null && extras.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                url = extras.getString(decodeString(true, new int[]{}, new byte[]{}).intern());
                int aTempCounter3 = tempCounter + 75;
                stateCounter = aTempCounter3 % 128;
            } else {
                url = decodeString(true, new int[]{}, new byte[]{}).intern();
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int aTempCounter = stateCounter + 65;
        tempCounter = aTempCounter % 128;
        super.onActivityResult(requestCode, resultCode, data);
        if (1133 == resultCode) {
            int aTempCounter2 = stateCounter + 27;
            tempCounter = aTempCounter2 % 128;
            if (aTempCounter2 % 2 != 0) {
                finish();
                overridePendingTransition(0, 1);
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
        } else {
            startActivity(getIntent());
            finish();
            overridePendingTransition(0, 0);
        }
    }

    public static void launch(Context context, String url, String extra) {
        Intent intent = new Intent(context, WebSecureActivity.class);
        intent.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), url);
        if (!StringHelper.isEmpty(extra)) {
            int aTempCounter = tempCounter + 47;
            stateCounter = aTempCounter % 128;
            intent.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), extra);
        }
        context.startActivity(intent);
        int aStateCounter = stateCounter + 109;
        tempCounter = aStateCounter % 128;
        if (aStateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an encoded string from the character table
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int aStateCounter = stateCounter + 95;
        tempCounter = aStateCounter % 128;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (flags != null) {
            int aTempCounter = stateCounter + 123;
            tempCounter = aTempCounter % 128;
            char[] decoded = new char[length];
            int index;
            char previous;
            if (aTempCounter % 2 == 0) {
                index = 0;
                previous = '\u0000';
            } else {
                index = 1;
                previous = '\u0001';
            }
            while (index < length) {
                if (flags[index] == 1) {
                    int aTempCounter2 = tempCounter + 7;
                    stateCounter = aTempCounter2 % 128;
                    if (!(aTempCounter2 % 2 == 0)) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) (((1 * chars[index]) << 0) << previous);
                    }
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                index++;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            int aStateCounter2 = tempCounter + 65;
            stateCounter = aStateCounter2 % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[(length - i) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int i = 0;
            while (i < length) {
                chars[i] = (char) (chars[i] - params[2]);
                i++;
            }
        }
        String str = new String(chars);
        int aStateCounter3 = stateCounter + 87;
        tempCounter = aStateCounter3 % 128;
        if (aStateCounter3 % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return str;
    }

}
