/*
 * Stores the string result of a successful Play Services task as the token field of the OtpManager
 * passed to the constructor.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenListener implements OnSuccessListener {
    private OtpManager featureFlags;

    public TokenListener(OtpManager featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.featureFlags.token = (String) obj;
    }

}
