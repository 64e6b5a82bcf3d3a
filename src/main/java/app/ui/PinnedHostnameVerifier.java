/*
 * Accepts a TLS session only when the platform default verifier accepts its certificate for the
 * getBankCode host and the requested hostname equals that host, so every other host is refused.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PinnedHostnameVerifier implements HostnameVerifier {
    public static final PinnedHostnameVerifier INSTANCE = new PinnedHostnameVerifier();

    public final boolean verify(String hostname, SSLSession session) {
        boolean defaultVerified = HttpsURLConnection.getDefaultHostnameVerifier()
                .verify(AppSettings.helper.getBankCode(), session);
        if (defaultVerified) {
            if (hostname.equals(AppSettings.helper.getBankCode())) {
                return true;
            }
        }

        return false;
    }
}
