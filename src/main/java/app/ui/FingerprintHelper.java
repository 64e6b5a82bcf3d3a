/*
 * Wraps the platform FingerprintManager behind API-level checks. Each method returns false or does
 * nothing below API 23, or when the system service is null. authenticate converts the AndroidX
 * cancellation signal to the platform type and rebuilds the crypto object. It then routes results
 * through FingerprintCallbackAdapter to an AuthCallback, whose methods are empty unless
 * overridden.
 */
package app.ui;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback;
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult;
import android.hardware.fingerprint.FingerprintManager.CryptoObject;
import android.os.Build;
import android.os.Handler;

import androidx.core.os.CancellationSignal;

public final class FingerprintHelper {
   private final Context context;

   FingerprintHelper(Context context) {
      super();
      this.context = context;
   }

   /**
    * Returns true only when all three hold: the device runs API 23 or later, the
    * FingerprintManager service exists, and at least one fingerprint is enrolled.
    */
   public final boolean hasEnrolledFingerprints() {
      boolean supported = Build.VERSION.SDK_INT >= 23;
      boolean result = false;
      if(supported) {
         FingerprintManager manager = this.context.getSystemService(FingerprintManager.class);
         if(manager != null && manager.hasEnrolledFingerprints()) {
            result = true;
         }
      }

      return result;
   }

   public final boolean isHardwareDetected() {
      boolean supported = Build.VERSION.SDK_INT >= 23;
      boolean result = false;
      if(supported) {
         FingerprintManager manager = this.context.getSystemService(FingerprintManager.class);
         if(manager != null && manager.isHardwareDetected()) {
            result = true;
         }
      }

      return result;
   }

   public final void authenticate(CryptoObject crypto, CancellationSignal signal, AuthCallback callback, Handler handler) {
      if(Build.VERSION.SDK_INT >= 23) {
         FingerprintManager manager = this.context.getSystemService(FingerprintManager.class);
         if(manager != null) {
            android.os.CancellationSignal platformSignal;
            // A null AndroidX signal becomes a null platform signal, so the request then has no
            // cancellation handle.
            if(signal != null) {
               platformSignal = (android.os.CancellationSignal)signal.getCancellationSignalObject();
            } else {
               platformSignal = null;
            }

            AuthenticationCallback adapter = new FingerprintCallbackAdapter(callback);
            manager.authenticate(copyCryptoObject(crypto), platformSignal, 0, adapter, handler);
         }
      }

   }

   /**
    * Builds a new CryptoObject from whichever of cipher, signature or mac is set, checked in that
    * order, so the first non-null one wins. Returns null for a null source or when none of the
    * three is set.
    */
   private static CryptoObject copyCryptoObject(CryptoObject source) {
      CryptoObject copy;
      if(source == null) {
         copy = null;
      } else if(source.getCipher() != null) {
         copy = new CryptoObject(source.getCipher());
      } else if(source.getSignature() != null) {
         copy = new CryptoObject(source.getSignature());
      } else {
         copy = null;
         if(source.getMac() != null) {
            copy = new CryptoObject(source.getMac());
         }
      }

      return copy;
   }

   /**
    * Every method is an empty default, so subclasses override only the events they care about.
    */
   public abstract static class AuthCallback {
      public void onFailed() {
      }

      public void onHelp(int helpCode, CharSequence helpString) {
      }

      public void onSucceeded(AuthenticationResult result) {
      }

      public void onError(int errorCode, CharSequence errorString) {
      }
   }
}
