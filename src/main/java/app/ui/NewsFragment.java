package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;

import java.lang.reflect.Field;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class NewsFragment extends BaseLayoutFragment {
    public WebView webView;

    @Override
    protected final int getLayoutResId() {
        return R.layout.market_fragment_news;
    }

    @Override
    protected final void bindViews(final View view) {
        this.webView = view.findViewById(R.id.wvContetn);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        final String s = StringTable.getPrefixA();
        this.webView.loadUrl(s);
        this.webView.setWebViewClient(new PageViewClient());
        this.webView.setWebChromeClient(new GeolocationChromeClient());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    final class PageViewClient extends WebViewClient {
        private static int flowSeed = 1;
        private static int flowState;
        private static int[] cipherKey = {};
        private static long xorKey = -6125149344054609524L;

        private NewsFragment owner;

        PageViewClient() {
            this.owner = NewsFragment.this;
        }

        @Override
        public final void onPageStarted(final WebView wv, final String s, final Bitmap bitmap) {
            super.onPageStarted(wv, s, bitmap);
            if (!s.equals(decodeString(new int[]{}, 19).intern())) {
                int i = flowSeed + 93;
                flowState = i % 128;
                int i1 = i % 2;
                return;
            }
            int i = flowState + 93;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                this.owner.getActivity().finish();
                int i1 = 25 / 0;
            } else {
                this.owner.getActivity().finish();
            }
        }

        // Decodes an encrypted string constant stored as packed int blocks.
        private static String decodeString(int[] data, int length) {
            char[] blockBuf, out;
            Object cloned;
            int i3 = flowState + 51;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                blockBuf = new char[4];
                out = new char[data.length << 1];
                cloned = cipherKey.clone();
            } else {
                blockBuf = new char[4];
                out = new char[data.length << 1];
                cloned = cipherKey.clone();
            }

            for (int offset = 0; offset < data.length; offset += 2) {
                i3 = flowState + 111;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                blockBuf[0] = (char) (data[offset] >> 16);
                blockBuf[1] = (char) data[offset];
                blockBuf[2] = (char) (data[offset + 1] >> 16);
                blockBuf[3] = (char) data[offset + 1];
                BlockCipher.process(blockBuf, (int[]) cloned, false);
                out[offset << 1] = blockBuf[0];
                out[(offset << 1) + 1] = blockBuf[1];
                out[(offset << 1) + 2] = blockBuf[2];
                out[(offset << 1) + 3] = blockBuf[3];
            }
            String str = new String(out, 0, length);
            i3 = flowSeed + 103;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                ((PageViewClient) null).baseHashCode();
            }
            return str;
        }

        // Decodes an encrypted string constant stored as xor-masked chars.
        private static String decodeChars(char[] data, int key) {
            int i4 = flowState + 99;
            flowSeed = i4 % 128;
            i4 %= 2;
            char[] out = new char[data.length];
            for (int i2 = 0; i2 < data.length; i2++) {
                out[i2] = (char) (data[i2] ^ (i2 * key));
                out[i2] = (char) (out[i2] ^ xorKey);
            }
            String str = new String(out);
            i4 = flowState + 63;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 61 / 0;
            }
            return str;

        }

        @Override
        public final void onPageFinished(final WebView view, final String url) {
            int i = flowSeed + 79;
            flowState = i % 128;
            int i1 = i % 2;
            super.onPageFinished(view, url);
            int i2 = flowState + 47;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
            boolean trusted;
            checked:
            {
                if (sslError.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                    final SslCertificate certificate = sslError.getCertificate();
                    certificate.getIssuedTo().getDName();
                    lookup:
                    {
                        X509Certificate[] array;
                        TrustManager[] array2;
                        try {
                            final Field declaredField = certificate.getClass().getDeclaredField(decodeChars(new char[]{}, 6599).intern());
                            declaredField.setAccessible(true);
                            array = new X509Certificate[]{(X509Certificate) declaredField.get(certificate)};
                            array2 = new TrustManager[]{new SystemTrustManager()};
                        } catch (Exception ex) {
                            break lookup;
                        }
                        int c = flowState + 33;
                        flowSeed = c % 128;
                        c %= 2;
                        for (int i = 0; i <= 0; i++) {
                            try {
                                TrustManager trustManager = array2[0];
                                if (trustManager instanceof X509TrustManager) {
                                    try {
                                        ((X509TrustManager) trustManager).checkServerTrusted(array, decodeChars(new char[]{}, 57751).intern());
                                        trusted = true;
                                        break checked;
                                    } catch (Exception ex) {
                                    }
                                }
                            } catch (Exception ex) {
                                break;
                            }
                        }
                    }
                }
                trusted = false;
            }
            if (trusted) {
                int i2 = flowSeed + 7;
                flowState = i2 % 128;
                i2 %= 2;
                sslErrorHandler.proceed();
                if (i2 != 0) {
                    int i3 = 4 / 0;
                }
                return;
            }
            sslErrorHandler.cancel();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            int i = flowSeed + 75;
            flowState = i % 128;
            int i1 = i % 2;
            if (!url.contains(decodeString(new int[]{}, 4).intern())) {
                Intent intent;
                if (url.startsWith(decodeString(new int[]{}, 4).intern())) {
                    intent = new Intent(decodeString(new int[]{}, 26).intern(), Uri.parse(url));
                } else {
                    if (!url.startsWith(decodeString(new int[]{}, 7).intern())) {
                        view.loadUrl(url);
                        return true;
                    }
                    intent = new Intent(decodeChars(new char[]{}, 35671).intern(), Uri.parse(url));
                }
                this.owner.startActivity(intent);
                return true;
            }
            Intent intent = new Intent(decodeString(new int[]{}, 26).intern());
            intent.setDataAndType(Uri.parse(url), decodeString(new int[]{}, 15).intern());
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return true;
            }
            int i2 = flowSeed + 17;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
