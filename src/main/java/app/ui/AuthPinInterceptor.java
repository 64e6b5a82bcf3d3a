/*
 * Sends every request through OkHttp with an added header whose name comes from getString and
 * whose value is a Basic credential built from the stored username and password. Once the response
 * arrives, it can check public-key pins taken from three stored settings values. The check runs
 * only when there is a response, at least one pin was collected, VNPNCConfig reports input info
 * and the exchange has a TLS handshake. It hashes each peer certificate's public key with SHA-256
 * and compares the hash with every base64-decoded pin. The first match returns the response, and
 * no match throws CertificatePinningException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.brarador.networkconnect.config.VNPNCConfig;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Credentials;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

/**
 * OkHttp interceptor that adds basic authentication to every request and checks the server's public key pins
 */
public final class AuthPinInterceptor implements Interceptor {

    /**
     * Each pin is a base64 SHA-256 hash of an encoded public key. The list is filled once in the
     * constructor and only read in intercept.
     */
    private final ArrayList<String> pins;
    private String password;
    private String username;

    public AuthPinInterceptor(String username, String password) {
        Intrinsics.checkNotNullParameter(username, getString(new char[]{}, 1).intern());
        Intrinsics.checkNotNullParameter(password, getString(new char[]{}, 1).intern());
        this.pins = new ArrayList<>();
        this.username = username;
        this.password = password;
        // Each of the three settings values becomes a pin only when it is non-empty, so an empty
        // list turns pin checking off. The values are read at construction, so later changes to
        // the settings are not seen by this instance.
        if (AppSettings.AppSettingsAccessors.getSessionKey().length() > 0) {
            this.pins.add(AppSettings.AppSettingsAccessors.getSessionKey());
        }
        if (AppSettings.AppSettingsAccessors.getSessionId().length() > 0) {
            this.pins.add(AppSettings.AppSettingsAccessors.getSessionId());
        }
        if (AppSettings.AppSettingsAccessors.getRefreshToken().length() > 0) {
            this.pins.add(AppSettings.AppSettingsAccessors.getRefreshToken());
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean hasResponse;
        boolean hasPins = false;
        Intrinsics.checkNotNullParameter(chain, getString(new char[]{}, 1).intern());
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Credentials.basic yields "Basic " followed by base64 of "username:password".
        String basic = Credentials.basic(this.username, this.password);
        String intern = getString(new char[]{}, 1).intern();
        // The request is sent before any pin check, so the check judges a completed exchange and
        // rejects it by throwing instead of returning the response.
        Response proceed = chain.proceed(builder.header(intern, basic).build());
        if (proceed != null) {
            hasResponse = true;
        } else {
            hasResponse = false;
        }
        if (hasResponse) {
            if (this.pins.size() > 0) {
                hasPins = true;
            } else {
                hasPins = false;
            }
            if (hasPins) {
                Boolean valueOf;
                // valueOf ends up either true or null, and null reaches throwNpe below. So when
                // getInputInfo() returns null, this path throws instead of returning the response.
                if (VNPNCConfig.Companion.getInputInfo() != null) {
                    valueOf = Boolean.valueOf(true);
                } else {
                    valueOf = null;
                }
                if (valueOf == null) {
                    Intrinsics.throwNpe();
                }
                if (valueOf.booleanValue()) {
                    Handshake handshake = proceed.handshake();
                    // OkHttp gives no handshake for cleartext connections, and such responses fall
                    // through to the unchecked return.
                    if (handshake != null) {
                        // "isEmpty() ^ true" means "not empty", so this throws when the
                        // certificate list is null or empty.
                        if (handshake.peerCertificates() == null || !(handshake.peerCertificates().isEmpty() ^ true)) {
                            throw new CertificatePinningException();
                        }
                        // Accept the response as soon as any certificate key matches any pin
                        for (Certificate certificate : handshake.peerCertificates()) {
                            Intrinsics.checkNotNullExpressionValue(certificate, getString(new char[]{}, 1).intern());
                            PublicKey publicKey = certificate.getPublicKey();
                            Intrinsics.checkNotNullExpressionValue(publicKey, getString(new char[]{}, 1).intern());
                            byte[] encoded = publicKey.getEncoded();
                            // The hash covers the key's encoded form, which for X.509 keys is the
                            // SubjectPublicKeyInfo structure that standard public-key pins hash.
                            ByteString sha256 = ByteString.of(Arrays.copyOf(encoded, encoded.length)).sha256();
                            for (String pin : this.pins) {
                                // decodeBase64 returns null for invalid base64, so a malformed pin
                                // never matches any certificate.
                                if (Intrinsics.areEqual(ByteString.decodeBase64(pin), sha256)) {
                                    Intrinsics.checkNotNullExpressionValue(proceed, getString(new char[]{}, 1).intern());
                                    return proceed;
                                }
                            }
                        }
                        // This is reached only after every certificate has been compared with
                        // every pin and none matched.
                        throw new CertificatePinningException();
                    }
                }
            }
        }
        // Responses that are not pin-checked are returned here unchanged.
        Intrinsics.checkNotNullExpressionValue(proceed, getString(new char[]{}, 1).intern());
        return proceed;
    }



    /**
     *  String decode function
     */
    private static long decodeKey = -4657336921521856575L;

    /**
     * Passes the characters through XorDecoder with decodeKey and shift. It then XORs each
     * character from index 4 onward with one of the first four characters (index % 4) and with
     * (index - 4) * decodeKey, cut to a char. For example, index 5 uses decode[1] and decodeKey *
     * 1. The first four characters act only as a seed and are dropped, so the result has
     * decode.length - 4 characters.
     */
    private static String getString(char[] chars, int shift) {
        char[] decode = XorDecoder.decode(decodeKey, chars, shift);
        int index = 4;
        while (index < decode.length) {
            decode[index] = (char) (int) (decode[index] ^ decode[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        return new String(decode, 4, decode.length - 4);
    }
}
