/*
 * React Native bridge module that gives BaseIntentModule one messaging app's package id and store
 * link, with a null fallback URL. openStore runs the base store handling and then tries to launch
 * the app.
 */
package app.ui;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public final class WhatsAppIntentModule extends BaseIntentModule {
    @Override
    protected final String getFallbackUrl() {
        return null;
    }

    public WhatsAppIntentModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    protected final String getPackageId() {
        return "com.whatsapp";
    }

    @Override
    protected final String getMarketUrl() {
        // The market: URI asks the device's app store to show the details page for the same
        // package id that getPackageId returns.
        return "market://details?id=com.whatsapp";
    }

    @Override
    public final void openStore(ReadableMap readableMap) throws ActivityNotFoundException {
        super.openStore(readableMap);
        launchApp();
    }
}
