/*
 * Holds the platform's default X509TrustManager and forwards all three X509TrustManager methods to
 * it unchanged. The constructor picks the first X509 manager from a TrustManagerFactory for the
 * default algorithm. It throws GeneralSecurityException when there is none, which ApiClientFactory
 * catches while building its client.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Checks certificates against the platform's default trust store. */
final class SystemTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    SystemTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore selects the system's installed CA certificates.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            // Only the first match is kept.
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            throw new GeneralSecurityException("No default X509TrustManager");
        }
        delegate = found;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        delegate.checkClientTrusted(certs, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // A rejected chain throws CertificateException, which fails the TLS handshake.
        delegate.checkServerTrusted(certs, authType);
    }
}
