package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;

/**
 * Một web client dùng riêng cho activity, xử lý riêng về việc load url
 */
final class SecureWebViewClient extends WebViewClient {
    final SecureWebActivity activity;
    private static long decodeKeyLong = -3778601158101761432L;
    private static char[] decodeKeyBytes = new char[]{};

    /**
     * Khởi tạo web client gắn với activity tương ứng
     *
     * @param activity activity chứa web view
     */
    SecureWebViewClient(SecureWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url == null) {
            return false;
        }
        if (url.endsWith(decrypt(20, 0, '\u0000').intern())) {
            this.activity.finish();
        } else if (url.startsWith(decrypt(4, 20, '\ucb4c').intern())) {
            Intent intent = new Intent(decrypt(26, 24, '\u0000').intern(), Uri.parse(url));
            this.activity.startActivity(intent);
        } else if (url.startsWith(decrypt(7, 50, '\u0000').intern())) {
            Intent intent = new Intent(decrypt(28, 57, '\u0000').intern(), Uri.parse(url));
            this.activity.startActivity(intent);
        } else {
            this.activity.webs.loadUrl(url);
        }
        return true;
    }

    /**
     * Nếu lỗi SSL, huỷ kết nối và hiển thị dialog thông báo lỗi cho người dùng
     *
     * @param view    webview
     * @param handler listenner xử lí
     * @param error   lỗi SSL
     */
    @Override
    public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        handler.cancel();
        BaseActivity6 baseActivity = this.activity;
        if (baseActivity.loadingDialog == null) {
            baseActivity.loadingDialog = new NoticeDialog(baseActivity);
        }

        baseActivity.loadingDialog.reset()
                .setMessage(R.string.error_ssl_web)
                .setNegativeButton(this.activity.getString(R.string.close), new SslCancelListener(this))
                .callbackEnabled = true;
    }

    /**
     * Ẩn dialog tiến trình khi trang tải xong
     *
     * @param view web
     * @param url  url
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LoadingDialog progressDialog = this.activity.progressDialog;
        if (progressDialog == null) {
            SecureWebActivity webActivity = this.activity;
            progressDialog = new LoadingDialog(webActivity);
            webActivity.progressDialog = progressDialog;
        }

        progressDialog.dismiss();
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // Không xử lý gì khi tải tài nguyên
    }

    private static String decrypt(int len, int offset, char mask) {
        char[] result = new char[len];
        for (int index = 0; index < len; index++) {
            result[index] = (char) ((int) (decodeKeyBytes[offset + index] ^ (long) mask ^ (long) index * decodeKeyLong));
        }
        return new String(result);
    }
}
