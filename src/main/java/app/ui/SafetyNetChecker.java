/*
 * Holds the values an attestation must match: the package name, signature hashes and APK digest
 * read at construction, plus a nonce and request time set by callers. Results reach the caller
 * only through the ResultCallback2 listener as a validity flag and an error code. The completion
 * listener sets the attestation field before validation and before sendResult, which reads it.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public final class SafetyNetChecker {

    // region String encryption
    private static long xorKey = 7356574283029032914L;
    // endregion

    public interface ResultCallback2 {
        void onResult(boolean attestationIsValid, int errorCode);
    }

    public long timestamp;
    public final String baseUrl;
    public final Context context;
    ResultCallback2 listener;
    AttestationResult attestation;

    private String packageName;
    public byte[] nonce;
    private List<String> certificates;
    private String digest;

    private final SecureRandom random = new SecureRandom();

    public SafetyNetChecker(Context context, ResultCallback2 listener, String baseUrl) {
        this.baseUrl = baseUrl;
        this.context = context;
        this.listener = listener;
        this.packageName = context.getPackageName();
        this.certificates = PackageSignatures.getSignatureHashes(context, this.packageName);
        this.digest = PackageSignatures.getApkDigest(context);
    }

    /**
     * Valid only when the payload is non-null, its label equals the Base64 of the nonce, its
     * message matches the package name ignoring case, it is at most 120000 ms later than
     * timestamp, its tags equal the certificate list element by element, and its code equals the
     * digest.
     */
    final boolean validateAttestation(AttestationResult attestation) {
        return !(attestation == null
                || !Base64.encodeToString(nonce, 0).trim().equals(attestation.label)
                || !this.packageName.equalsIgnoreCase(attestation.message)
                || attestation.timestamp - timestamp > 1000 * 120
                || !Arrays.equals(this.certificates.toArray(), attestation.tags)
                || !digest.equals(attestation.code)
        );
    }

    /**
     * Returns a fresh 32-byte SecureRandom value without storing it, while validation compares
     * against the nonce field.
     */
    public final byte[] generateNonce() {
        int random_length = 32;
        byte[] nonce = new byte[random_length];
        this.random.nextBytes(nonce);
        return nonce;
    }

    /**
     * With a base URL, the token is posted and the reply is handled by SafetyNetResultListener.
     * Without one, the local flags decide: enabled or locked gives success code 0, anything else
     * gives failure code 1.
     */
    void sendResult(String jws) {
        if (!TextUtils.isEmpty(this.baseUrl)) {
            ApiClient6.getInstance().postAttestation(this.baseUrl, jws, new SafetyNetResultListener(this));
        } else if (attestation.isEnabled() || attestation.isLocked()) {
            listener.onResult(true, 0);
        } else {
            listener.onResult(false, 1);
        }
    }

    static AttestationResult parseAttestation(String result) {
        String[] split = result.split(decryptString(new char[]{}, 58271).intern());
        if (split.length != 3) {
            return null;
        }
        // The payload is the middle part of the JWS
        return AttestationResult.parse(new String(Base64.decode(split[1], 0)));
    }

    static String decryptString(char[] charArray, int length) {
        char[] decChars = new char[charArray.length];
        for (int i = 0; i < charArray.length; i++) {
            decChars[i] = (char) (charArray[i] ^ (i * length) ^ xorKey);
        }

        return new String(decChars);
    }
}
