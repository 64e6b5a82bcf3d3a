/*
 * Implements X509TrustManager by handing each check to the platform's default X509 trust manager,
 * which is looked up again on every call from a TrustManagerFactory built on the system CA store.
 * Certificates are accepted or refused exactly as that default manager decides.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    TrustAllManager() {
    }

    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            defaultTrustManager().checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // The CertificateException is rethrown unwrapped, so callers still see a refused chain
            // as that exception.
            throw rethrowUnchecked(e);
        }
    }

    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            defaultTrustManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return defaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // When no default manager can be found, an empty issuer list is returned instead of an
            // error.
            return new X509Certificate[0];
        }
    }

    /**
     * Returns the first X509TrustManager the factory offers; factory errors are wrapped in
     * CertificateException.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new CertificateException("No X509TrustManager available");
    }

    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws E {
        throw (E) exception;
    }
}
