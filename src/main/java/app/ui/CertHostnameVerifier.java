/*
 * Verifies hostnames for the client built in ApiClient4: a connection passes only when the
 * platform default verifier finds the session valid for the host from StringDecryptor.getKey() and
 * the requested hostname equals that same host.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    CertHostnameVerifier() {
    }

    // Accepts only the configured host, and only when the session is valid for it
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        StringDecryptor stringDecryptor = StringDecryptor.INSTANCE;
        // The session is checked against the configured host, not the requested name, so the
        // equality test below is what turns away any other host.
        if (defaultVerifier.verify(StringDecryptor.getKey(), session)) {
            StringDecryptor stringDecryptor2 = StringDecryptor.INSTANCE;
            if (Intrinsics.areEqual(hostname, StringDecryptor.getKey())) {
                return true;
            }
        }
        return false;
    }
}
