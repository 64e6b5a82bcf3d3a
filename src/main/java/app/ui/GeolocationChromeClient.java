package app.ui;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class GeolocationChromeClient extends WebChromeClient {
    @Override
    public final void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissions.Callback callback) {
        callback.invoke(s, isNewsOrigin(s), false);
    }

    private static boolean isNewsOrigin(final String origin) {
        if (origin == null) {
            return false;
        }
        final Uri requested = Uri.parse(origin);
        final Uri news = Uri.parse(StringTable.getPrefixA());
        return requested.getHost() != null
                && requested.getHost().equalsIgnoreCase(news.getHost())
                && requested.getScheme() != null
                && requested.getScheme().equalsIgnoreCase(news.getScheme())
                && requested.getPort() == news.getPort();
    }
}
