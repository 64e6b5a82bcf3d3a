/*
 * Clears the soft-OTP client cache, then finishes the owning PIN confirmation screen when no user
 * PIN exists.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

public final class CacheClearScreenTask implements Runnable {
   private ConfirmPinActivity screen;
   @Override
   public final void run() {
      Activity host = screen;

      VNSoftOtpMobileClientAPI.GetInstance().ClearCache();

      // The result is 88 only when hasUserPin is false.
      if ((OtpManager.getInstance().hasUserPin() == true ? 48 : 88) == 88) {
         host.finish();
      }
   }
   public CacheClearScreenTask(ConfirmPinActivity owner) {
      screen = owner;
   }
}
