/*
 * Bridges the platform fingerprint AuthenticationCallback to FingerprintHelper.AuthCallback. Each
 * of the four platform events is passed straight on to the matching AuthCallback method with its
 * arguments unchanged.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback;
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult;

import app.ui.FingerprintHelper.AuthCallback;

final class FingerprintCallbackAdapter extends AuthenticationCallback {
   private AuthCallback callback;

   /**
    * The callback is not null-checked here, so a null callback only fails when the first
    * authentication event arrives.
    */
   FingerprintCallbackAdapter(AuthCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onAuthenticationError(int errorCode, CharSequence errorString) {
      this.callback.onError(errorCode, errorString);
   }

   @Override
   public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
      this.callback.onHelp(helpCode, helpString);
   }

   @Override
   public final void onAuthenticationSucceeded(AuthenticationResult result) {
      this.callback.onSucceeded(result);
   }

   @Override
   public final void onAuthenticationFailed() {
      this.callback.onFailed();
   }
}
