/*
 * Receives the server's reply to a posted attestation token and forwards it to the checker's
 * listener.
 */
package app.ui;

final class SafetyNetResultListener implements ApiClient6.ResultListener {
    private SafetyNetChecker checker;

    SafetyNetResultListener(SafetyNetChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void onError(int errorCode) {
        // Code 909 falls back to the local flags, as sendResult does without a base URL: success 0
        // if enabled or locked, else failure 1. Other codes pass through unchanged.
        if (errorCode == 909) {
            if (checker.attestation == null || (!checker.attestation.isEnabled() && !checker.attestation.isLocked())) {
                checker.listener.onResult(false, 1);
                return;
            }
            checker.listener.onResult(true, 0);
            return;
        }
        checker.listener.onResult(false, errorCode);
    }

    @Override
    public final void onSuccess() {
        if (checker.attestation.isEnabled() || checker.attestation.isLocked()) {
            checker.listener.onResult(true, 0);
        } else {
            checker.listener.onResult(false, 1);
        }
    }
}
