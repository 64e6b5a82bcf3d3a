/*
 * Constructing an action at once sends an auth request built from userId; subclasses override the
 * hooks to decide which failures reach the user.
 */
package app.ui;

import android.app.Activity;

public abstract class ApiActionBase {
    public abstract void onError();

    /**
     * Checked when the request cannot connect: true drops the retry dialog.
     */
    public boolean isSilent() {
        return false;
    }

    public boolean shouldSkipMessage(String defaultMessage) {
        return false;
    }

    public boolean shouldIgnoreResponse(String defaultMessage) {
        return false;
    }

    public ApiActionBase(Activity ctx, String userId, boolean silent) {
        // The callback keeps this action and reports every outcome back to it.
        new LoginErrorCallback(this, ctx, PayloadBuilder.buildAuthPayload(userId), true, ctx);
    }
}
