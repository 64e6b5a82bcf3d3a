/*
 * Registers a React Native package whose only native module is an IntentLauncherModule bound to
 * the given application context; it contributes no view managers.
 */
package app.ui;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.poberwong.launcher.IntentLauncherModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IntentLauncherPackage implements ReactPackage {
   @Override
   public List<NativeModule> createNativeModules(ReactApplicationContext context) {
      // A new module is built on each call.
      return Arrays.asList(new NativeModule[]{new IntentLauncherModule(context)});
   }

   @Override
   public List<ViewManager> createViewManagers(ReactApplicationContext context) {
      return Collections.emptyList();
   }
}
