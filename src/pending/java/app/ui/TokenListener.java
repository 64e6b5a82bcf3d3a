package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenListener implements OnSuccessListener {
    private FeatureFlags featureFlags;

    public TokenListener(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.featureFlags.token = (String) obj;
    }

}
