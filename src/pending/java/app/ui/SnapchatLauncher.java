/*
 * React Native module that opens the Snapchat app. open lets BaseIntentModule process the config
 * and then calls launchTarget. The overrides give the base class the package name, the launch
 * activity, a market URL for the store listing, and a null fallback URL.
 */
package app.ui;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public final class SnapchatLauncher extends BaseIntentModule {
    public SnapchatLauncher(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final void open(ReadableMap config) throws ActivityNotFoundException {
        // super.open runs first so the base class has the config before launchTarget is called;
        // ActivityNotFoundException is declared and can propagate.
        super.open(config);
        launchTarget();
    }

    @Override
    protected final String getMarketUrl() {
        // market: URI pointing at the app's store listing by package id.
        return "market://details?id=com.snapchat.android";
    }

    @Override
    protected final String getPackageName() {
        return "com.snapchat.android";
    }

    @Override
    protected final String getLaunchActivity() {
        return "com.snapchat.android.LandingPageActivity";
    }

    @Override
    protected final String getFallbackUrl() {
        // null means no fallback web address is supplied.
        return null;
    }
}
