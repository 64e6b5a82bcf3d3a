/*
 * Accepts a host name during the TLS hostname check only when ApiClient.isActiveEndpoint returns
 * true for it. All callers share one instance, since the constructor is private.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SafeHostnameVerifier implements HostnameVerifier {
    public static final SafeHostnameVerifier INSTANCE = new SafeHostnameVerifier();

    private SafeHostnameVerifier() {
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return ApiClient.isActiveEndpoint(str);
    }
}
