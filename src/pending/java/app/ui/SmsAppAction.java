/*
 * Opens the device's SMS app from a React Native bridge module, building on shared intent logic in
 * BaseIntentModule.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.provider.Telephony;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public final class SmsAppAction extends BaseIntentModule {
	private ReactApplicationContext context = null;

	public SmsAppAction(ReactApplicationContext reactContext) {
		super(reactContext);
		context = reactContext;
	}

    @Override
    public final void openSmsApp(ReadableMap options) throws ActivityNotFoundException {
        // The base class handles the options first; openApp then launches the package chosen by
        // the overrides below.
        super.openSmsApp(options);
        openApp();
    }

	@Override
	protected final String getSmsPackage() {
		String smsPackageName = "com.android.mms";
		// From KitKat on, the user's default SMS app is used, which can be null if none is set;
		// older versions use the fixed package.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			smsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
		}
		return smsPackageName;
	}

	@Override
	protected final String getMarketUrl() {
		return "market://details?id=com.android.mms";
	}

	@Override
	protected final String getFallbackPackage() {
		// Null means there is no second package to try.
		return null;
	}
}
