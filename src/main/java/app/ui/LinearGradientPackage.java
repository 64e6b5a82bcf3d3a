/*
 * Registers LinearGradientManager as a React Native view manager so the gradient view can be used
 * from JavaScript. The package contributes no native modules. Each call to createViewManagers
 * builds a new manager inside a fixed-size list.
 */
package app.ui;

import com.BV.LinearGradient.LinearGradientManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LinearGradientPackage implements ReactPackage {
    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Arrays.asList(new ViewManager[]{new LinearGradientManager()});
    }
}
