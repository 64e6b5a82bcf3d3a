/*
 * Wraps the platform's default X509 trust manager and passes every client and server chain check,
 * and the accepted-issuers query, on to it. When no default could be found, each chain check
 * throws CertificateException and no issuers are reported.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
    private final X509TrustManager platformDefault = defaultTrustManager();

    /**
     * Initializing the factory with a null KeyStore loads the system trust store. Returns the
     * first X509TrustManager found, or null if there is none or a GeneralSecurityException occurs.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platformDefault == null) {
            throw new CertificateException("No default trust manager available");
        }
        platformDefault.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platformDefault == null) {
            throw new CertificateException("No default trust manager available");
        }
        platformDefault.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformDefault == null ? new X509Certificate[0] : platformDefault.getAcceptedIssuers();
    }
}
