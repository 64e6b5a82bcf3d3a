/*
 * Configures React Native for the application: developer support off and four packages registered.
 */
package app;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

import app.ui.IntentLauncherPackage;
import app.ui.LinearGradientPackage;
import app.ui.LottieReactPackage;

/** The React Native host that VbaApplication offers: the main package and the tree's packages. */
public final class AppReactNativeHost extends ReactNativeHost {
    public AppReactNativeHost(Application application, Application owner) {
        super(application);
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // With developer support off, React Native loads the packaged JavaScript bundle instead of
        // contacting a development server.
        return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // The native modules and view managers of each package become available to JavaScript, and
        // the main React package supplies the core ones.
        return Arrays.<ReactPackage>asList(new MainReactPackage(), new IntentLauncherPackage(), new LinearGradientPackage(), new LottieReactPackage());
    }
}
