/*
 * Wraps Android fingerprint authentication around a keystore-held EC signing key that requires
 * user authentication. create sets up the generator, keystore and helper, makes sure the key pair
 * exists, and regenerates it when it can no longer initialise a signature. startAuthentication
 * prepares a verifier from the public key, then hands a private-key Signature to the helper as a
 * CryptoObject, with this object receiving the results. The overridden callbacks forward each
 * result to an AuthListener. The static phase and cycle counters are stepped modulo 128
 * throughout, and their parity picks between paired branches in several methods.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.os.CancellationSignal;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Receives the helper's authentication callbacks as a subclass of its AuthCallback, so every onX
 * override calls super before notifying the listener.
 */
public final class FingerprintAuthenticator extends FingerprintHelper.AuthCallback {

    /**
     * Used twice: it is passed to StringDecoder7.decode, and it is multiplied into each character
     * in decodeString's loop.
     */
    private static long decodeKey = 3654972872239373330L;
    /**
     * Each update sets phase or cycle to (the other + a constant) % 128, so both stay in 0..127.
     * Their parity decides which of two branches runs.
     */
    private static int phase = 1;
    private static int cycle;

    /**
     * Set only after the helper's authenticate call returns without throwing, and cleared by
     * cancelAuthentication and on success.
     */
    public boolean listening;
    /**
     * Cleared after the key is regenerated in create and on a successful scan; nothing shown sets
     * it to true.
     */
    public boolean locked = false;

    private KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;
    private FingerprintHelper fingerprintCompat;
    /**
     * A fresh signal is made for each startAuthentication call, then cancelled and dropped in
     * cancelAuthentication.
     */
    private CancellationSignal cancellationSignal;
    private final AuthListener callback;
    private final Context context;

    /**
     * Built in initVerifier and checked in onSucceeded on API 26 and 27. It stays null if
     * initVerifier fails, and onSucceeded treats that as a failed check.
     */
    private Signature verifier;

    private FingerprintAuthenticator(Context context, AuthListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Creates an instance of {@link FingerprintAuthenticator}
     * @param context activity's context.
     * @param listener listener for authentication results.
     * @return null if failed to create.
     */
    public static FingerprintAuthenticator create(Context context, AuthListener listener) {
        FingerprintAuthenticator instance = new FingerprintAuthenticator(context, listener);

        try {
            // Any exception in this chain, including a missing provider or algorithm, is caught
            // below and makes create return null.
            instance.keyPairGenerator = KeyPairGenerator.getInstance(decodeString(new char[]{}, 0).intern(), decodeString(new char[]{}, 0).intern());

            final KeyguardManager keyguardManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager = instance.context.getSystemService(KeyguardManager.class);
            } else {
                phase = (cycle + 41) % 128;
                // Null below API 23, which is why the method returns before isKeyguardSecure is
                // called on those versions.
                keyguardManager = null;
            }

            instance.fingerprintCompat = new FingerprintHelper(instance.context);
            instance.keyStore = KeyStore.getInstance(decodeString(new char[]{}, 0).intern());

            try {
                // Loading with null initialises a provider-backed store with no input stream; load
                // failures are ignored, so later key lookups run against whatever state results.
                instance.keyStore.load(null);
            } catch (IOException | NoSuchAlgorithmException | CertificateException ignored) {

            }

            // Creates the key pair only if the alias is absent, so an existing key is kept across
            // instances.
            instance.ensureKeyPair(false);

            // initSigning returns false only on InvalidKeyException, so this branch runs only when
            // the stored key rejects initSign. With no listener, the check is skipped entirely.
            if (instance.callback != null && !instance.initSigning(Signature.getInstance(decodeString(new char[]{}, 0).intern()))) {
                cycle = (phase + 71) % 128;
                // the stored key can no longer sign: notify and regenerate it
                instance.callback.onComplete();
                // Passing true deletes the entry first, so a new key pair replaces the one that
                // failed.
                instance.ensureKeyPair(true);
                instance.locked = false;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return instance;
            }

            phase = (cycle + 59) % 128;
            if (!keyguardManager.isKeyguardSecure()) {
                // device has no secure lock screen
                Toast.makeText(instance.context, decodeString(new char[]{}, 0).intern(), Toast.LENGTH_LONG).show();
            }

            return instance;
        } catch (Exception ignored) {

        }

        return null;
    }

    /**
     * Determines whether fingerprint authentication is possible.
     * @param method 1 - hardware present, 2 - fingerprints enrolled, otherwise both.
     * @return yes or no.
     */
    public final boolean canAuthenticate(int method) {
        // For method 1 only hardware detection matters, and for 2 only enrolled fingerprints. Any
        // other value, such as the 4 used by isFingerprintLocked, goes down the combined path. A
        // missing permission or a null helper returns false before either check.
        int i = cycle + 117;
        phase = i % 128;
        boolean permissionDenied = i % 2 == 0 ?
                ActivityCompat.checkSelfPermission(context, decodeString(new char[]{}, 0).intern()) != PackageManager.PERMISSION_GRANTED
                : ActivityCompat.checkSelfPermission(context, decodeString(new char[]{}, 0).intern()) != PackageManager.PERMISSION_GRANTED;

        if (permissionDenied) return false;
        if (fingerprintCompat == null) return false;
        if (method == 1) {
            return fingerprintCompat.isHardwareDetected();
        }
        if (method == 2) {
            boolean enrolled = fingerprintCompat.hasEnrolledFingerprints();
            int j = phase + 41;
            cycle = j % 128;
            if (j % 2 != 0) {
                ((FingerprintAuthenticator) null).superHashCode();
            }
            return enrolled;
        }

        if (fingerprintCompat.isHardwareDetected()) {
            int j = phase + 75;
            cycle = j % 128;
            if (j % 2 != 0) {
                fingerprintCompat.hasEnrolledFingerprints();
                return true;
            }
            if (fingerprintCompat.hasEnrolledFingerprints()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Cancels the listening operation.
     */
    public final void cancelAuthentication() {
        listening = false;

        if (cancellationSignal != null) {
            int i = cycle + 19;
            phase = i % 128;

            if (i % 2 == 0 ? Build.VERSION.SDK_INT >= 108 : Build.VERSION.SDK_INT >= 16) {
                cancellationSignal.cancel();
            }

            // Dropping the reference means a later cancel does nothing until startAuthentication
            // creates a new signal.
            cancellationSignal = null;
        }

        cycle = (phase + 57) % 128;
    }

    /**
     * Whether the key can no longer be used for signing.
     * @return yes or no.
     */
    private boolean isKeyInvalidated() {
        int i = cycle + 71;
        phase = i % 128;

        if (i % 2 == 0) {
            try {
                ((FingerprintAuthenticator) null).superHashCode();
            } catch (Exception e) {
                return false;
            }
        }

        boolean invalidated;
        // A Signature is initialised with the private key through initSigning, and only an
        // InvalidKeyException there counts as invalidated. Any other exception during the check
        // makes the method report false.
        try {
            if (listening) {
                invalidated = !initSigning(Signature.getInstance(decodeString(new char[]{}, 0).intern()));
            } else {
                // listen briefly while the key is checked
                startAuthentication();
                invalidated = !initSigning(Signature.getInstance(decodeString(new char[]{}, 0).intern()));
                cancelAuthentication();
            }
        } catch (Exception e) {
            return false;
        }

        if (!invalidated) {
            return false;
        }

        int j = cycle + 87;
        phase = j % 128;
        return j % 2 != 0;
    }

    public final void ensureKeyPair(boolean regenerate) {
        int i = cycle + 5;
        phase = i % 128;

        if (i % 2 == 0) {
            // always throws ArithmeticException
            int quotient = 53 / 0;
        }

        boolean deleteFailed = false;
        // If deleting fails, the alias check is skipped and generation is tried straight away.
        if (regenerate) {
            try {
                keyStore.deleteEntry(decodeString(new char[]{}, 0).intern());
            } catch (Exception ignored) {
                deleteFailed = true;
            }
        }

        if (!deleteFailed) {
            try {
                // An existing alias ends the method, and so does the alias check itself failing.
                // After a successful delete the alias is gone, so generation runs.
                if (keyStore.containsAlias(decodeString(new char[]{}, 0).intern())) {
                    return;
                }
            } catch (Exception ignored) {

            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Generation happens only on API 23 and up: an EC key for signing only, which
                // needs user authentication before each use. Any generation error returns quietly
                // and leaves the store unchanged.
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(
                        decodeString(new char[]{}, 0).intern(),
                        KeyProperties.PURPOSE_SIGN)
                        .setDigests(decodeString(new char[]{}, 0).intern())
                        .setAlgorithmParameterSpec(new ECGenParameterSpec(decodeString(new char[]{}, 0).intern()))
                        .setUserAuthenticationRequired(true)
                        .build()
                );

                keyPairGenerator.generateKeyPair();
            }
        } catch (Exception ignored) {
            return;
        }

        cycle = (phase + 99) % 128;
    }

    private boolean initSigning(Signature signature) {
        cycle = (phase + 67) % 128;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The key is fetched with a null password. Only InvalidKeyException gives false;
                // KeyStoreException and every other exception still give true, and below API 23
                // the method returns true without touching the key.
                signature.initSign((PrivateKey) keyStore.getKey(decodeString(new char[]{}, 0).intern(), null));
            } catch (InvalidKeyException e) {
                return false;
            } catch (KeyStoreException ignored) {
            } catch (Exception e1) {
                return true;
            }

            phase = (cycle + 79) % 128;
            return true;
        }

        return true;
    }

    /**
     * Start authenticating.
     */
    public final void startAuthentication() {
        int i = phase + 109;
        cycle = i % 128;
        if (i % 2 != 0 ? Build.VERSION.SDK_INT >= 104 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A new signal is made before the helper call, so cancelAuthentication can stop
                // this scan. initVerifier runs first so the verifier is ready before any success
                // callback.
                cancellationSignal = new CancellationSignal();
                initVerifier();

                final Signature signature = Signature.getInstance(decodeString(new char[]{}, 0).intern());
                initSigning(signature);

                // The Signature passed in is already initialised with the private key; the system
                // unlocks it only after a matching fingerprint, and onSucceeded gets it back in
                // the result.
                fingerprintCompat.authenticate(new FingerprintManager
                        .CryptoObject(signature), cancellationSignal, this, null);

                listening = true;
            } catch (Exception ignored) {
                return;
            }
        }

        cycle = (phase + 89) % 128;
    }

    private void initVerifier() {
        try {
            // The public key comes from the alias's certificate and is rebuilt from its X.509
            // encoding through KeyFactory. The verifier then uses a key made by that factory
            // rather than the keystore's own object.
            final PublicKey publicKey = keyStore.getCertificate(decodeString(new
                    char[]{}, 0).intern()
            ).getPublicKey();

            final PublicKey verificationKey = KeyFactory
                    .getInstance(publicKey.getAlgorithm())
                    .generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));

            verifier = Signature.getInstance(decodeString(new char[]{}, 0).intern());
            verifier.initVerify(verificationKey);
            // Feeds the verifier the same decoded payload that onSucceeded signs, so verify
            // compares that payload's signature.
            verifier.update(decodeString(new char[]{}, 0).intern().getBytes());
        } catch (Exception ignored) {
            return;
        }

        phase = (cycle + 63) % 128;
    }

    @Override
    public final void onSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onSucceeded(result);

        // On API 23 and up a success clears listening and locked before any further check, so both
        // are false even if verification then fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listening = false;
            locked = false;

            // on API 26 and 27 the result's signature is checked against the stored public key
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
            ) {
                int i = cycle + 115;
                phase = i % 128;

                try {
                    Signature signature;
                    if (i % 2 == 0) {
                        signature = result.getCryptoObject().getSignature();
                        signature.update(decodeString(new char[]{}, 1).intern().getBytes());
                    } else {
                        signature = result.getCryptoObject().getSignature();
                        signature.update(decodeString(new char[]{}, 0).intern().getBytes());
                    }

                    // Signs the payload with the authenticated Signature and checks it against the
                    // public-key verifier. A mismatch or a missing verifier reports error 999 and
                    // then onComplete instead of onSuccess.
                    if (verifier == null || !verifier.verify(signature.sign())) {
                        final String error = decodeString(new char[]{
                                '\uf5e6', '\uf5a0', '\ud938', '\u6112', '\u8543', '\u0435',
                                '\ud958', '\u1064', '\u85cb', '\u1510', '\u495e', '\u8028',
                                '\u151e', '\ue5fb', '\uf9c8', '\uf094', '\ua55b', '\u75b6'
                        }, 0).intern();
                        super.onError(999, error);
                        callback.onError(999, error.toString());

                        if (callback != null) {
                            callback.onComplete();
                        }

                        return;
                    }
                } catch (Exception ignored) {
                    // An exception while signing or verifying is reported as code 998, using the
                    // same listener order as the mismatch case.
                    final String error = decodeString(new char[]{}, 0).intern();
                    super.onError(998, error);
                    callback.onError(998, error.toString());

                    if (callback != null) {
                        callback.onComplete();
                        cycle = (phase + 47) % 128;
                    }

                    return;
                }
            }

            if (callback != null) {
                callback.onSuccess();
                phase = (cycle + 65) % 128;
            }
        }
    }

    @Override
    public final void onError(int errorCode, CharSequence errString) {
        phase = (cycle + 15) % 128;
        super.onError(errorCode, errString);
        // Forwards the code unchanged and converts the message to a String for the listener.
        callback.onError(errorCode, errString.toString());
        phase = (cycle + 105) % 128;
    }

    @Override
    public final void onFailed() {
        phase = (cycle + 9) % 128;
        super.onFailed();
        callback.onFailed();
        cycle = (phase + 71) % 128;
    }

    @Override
    public final void onHelp(int helpId, CharSequence help) {
        int i = phase + 27;
        cycle = i % 128;
        if (i % 2 == 0) {
            super.onHelp(helpId, help);
            callback.onHelp(help.toString());
        } else {
            super.onHelp(helpId, help);
            callback.onHelp(help.toString());
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Used to check if the fingerprint authentication is locked.
     * Also checks if the key is already invalidated by the system and it must be regenerated.
     * @return boolean
     */
    public final boolean isFingerprintLocked() {
        // A key found invalidated counts as locked without any hardware or enrolment check.
        if (isKeyInvalidated()) {
            return true;
        }

        int i = cycle + 65;
        phase = i % 128;
        if (i % 2 == 0) {
            // The check passes 4 or 2 depending on parity: 4 needs hardware and enrolled
            // fingerprints, 2 needs only enrolled fingerprints. If neither check reports locked,
            // the method returns false.
            if (!canAuthenticate(4)) {
                return true;
            }
        } else if (!canAuthenticate(2)) {
            return true;
        }

        phase = (cycle + 95) % 128;
        return false;
    }

    private static String decodeString(char[] chars, int offset) {
        // The first four chars of the decoded array act as a repeating key and are left out of the
        // result, so the array needs at least four chars.
        char[] decoded = StringDecoder7.decode(decodeKey, chars, offset);
        int index = 4;
        while (index < decoded.length) {
            cycle = (phase + 117) % 128;
            // Each later char is XORed with key char index % 4 and with (index - 4) * decodeKey,
            // cut to 16 bits. For example, index 4 uses decoded[0] and 0, so it is XORed only with
            // decoded[0]. Index 6 uses decoded[2] and 2 * decodeKey.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            index++;
            cycle = (phase + 65) % 128;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Receives results as Strings. onComplete is called when the stored key had to be regenerated
     * in create, and when signature verification fails or throws on API 26 and 27.
     */
    public interface AuthListener {
        void onHelp(String help);

        void onError(int errorCode, String error);

        void onFailed();

        void onSuccess();

        void onComplete();
    }

    private int superHashCode() {
        // Returns Object's identity-based hash through super, bypassing any override in this
        // class.
        return super.hashCode();
    }
}
