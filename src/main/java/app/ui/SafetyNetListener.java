/*
 * Handles completion of the SafetyNet attestation request and parses the returned token into the
 * checker's attestation field. It reports failure code 1 when the payload is missing or neither
 * enabled nor locked, and failure code 900 when it fails validation. Otherwise it hands the raw
 * token to the checker's sendResult.
 */
package app.ui;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SafetyNetListener implements OnCompleteListener<SafetyNetApi.AttestationResponse> {

    // region String encryption
    private static long xorKey = 7755429575755433889L;
    // endregion
    private SafetyNetChecker checker;

    public SafetyNetListener(SafetyNetChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void onComplete(Task<SafetyNetApi.AttestationResponse> task) {
        try {
            String jwsResult = task.getResult().getJwsResult();
            checker.attestation = SafetyNetChecker.parseAttestation(jwsResult);
            if (checker.attestation == null || (!checker.attestation.isEnabled() && !checker.attestation.isLocked())) {
                checker.listener.onResult(false, 1);
            } else if (checker.validateAttestation(checker.attestation)) {
                checker.sendResult(jwsResult);
            } else {
                checker.listener.onResult(false, 900);
            }
        } catch (final Exception exception) {
            // Any exception, including a failed task whose getResult throws, is reported as code
            // 900.
            decryptString(new char[]{}, 35201).intern();
            checker.listener.onResult(false, 900);
        }
    }

    /**
     * XORs each char with its index times length and with xorKey, keeping the low 16 bits. The
     * output has the same length as the input.
     */
    private static String decryptString(char[] charArray, int length) {
        char[] newCharA = new char[charArray.length];
        int newCharALength = newCharA.length;
        int newCharACount = 0;
        while (newCharACount < newCharALength) {
            newCharA[newCharACount] = (char) (charArray[newCharACount] ^ (newCharACount * length) ^ xorKey);
            newCharACount++;
        }
        String decryptedStringA = new String(newCharA);
        return decryptedStringA;
    }
}
