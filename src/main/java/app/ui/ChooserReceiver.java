/*
 * Reports which app the user picked in a system chooser back to React Native callbacks.
 * createChooserIntentSender registers a fresh receiver for a package-specific action. It returns a
 * one-shot PendingIntent sender tagged with that receiver's hash code. onReceive unregisters the
 * receiver, checks the tag and passes the flattened chosen component to the success callback. The
 * active receiver and action name are static and guarded by lock, and the callbacks from
 * setCallbacks are cleared after any invocation.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;

public class ChooserReceiver extends BroadcastReceiver {
  private static final Object lock = new Object();
  private static ChooserReceiver activeReceiver;
  private static String actionName;
  private static Callback successCallback;
  private static Callback cancelCallback;

  /**
   * API 22 added the chooser overload that reports EXTRA_CHOSEN_COMPONENT through an IntentSender.
   */
  public static boolean isLollipopMr1OrLater() {
    return Build.VERSION.SDK_INT >= 22;
  }

  public static void setCallbacks(
          Callback successCallback, Callback cancelCallback) {
    ChooserReceiver.successCallback = successCallback;
    ChooserReceiver.cancelCallback = cancelCallback;
  }

  public static IntentSender createChooserIntentSender(ReactContext context) {
    synchronized (lock) {
      if (actionName == null) {
        actionName =
                context.getPackageName()
                        + "/"
                        + ChooserReceiver.class.getName()
                        + "_ACTION";
      }

      Context appContext = context.getApplicationContext();

      // Only one receiver stays registered; an earlier one that never fired is unregistered before
      // the new one replaces it.
      if (activeReceiver != null) {
        appContext.unregisterReceiver(activeReceiver);
      }
      activeReceiver = new ChooserReceiver();
      appContext.registerReceiver(activeReceiver, new IntentFilter(actionName));
    }

    final Intent intent = new Intent(actionName);
    intent.setPackage(context.getPackageName());
    // The token lets onReceive ignore broadcasts that were not created for this receiver instance.
    intent.putExtra("receiver_token", activeReceiver.hashCode());
    final PendingIntent p = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);

    return p.getIntentSender();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    synchronized (lock) {
      // A receiver that was replaced was already unregistered in createChooserIntentSender, so it
      // just returns.
      if (activeReceiver != this) {
        return;
      }

      context.getApplicationContext().unregisterReceiver(activeReceiver);
      activeReceiver = null;
    }

    if (!intent.hasExtra("receiver_token")) return;
    if (intent.getIntExtra("receiver_token", 0) != hashCode()) return;

    ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
    if (component != null) {
      // The first true selects the success callback; the callback receives true and the component
      // name.
      invokeCallback(true, true, component.flattenToString());
    } else {
      invokeCallback(true, true, "");
    }
  }

  public static void invokeCallback(boolean success, Object... args) {
    if (success) {
      if (successCallback != null) {
        successCallback.invoke(args);
      }
    } else {
      if (cancelCallback != null) {
        cancelCallback.invoke(args);
      }
    }
    // Clearing both callbacks makes each pair fire at most once.
    successCallback = null;
    cancelCallback = null;
  }
}
