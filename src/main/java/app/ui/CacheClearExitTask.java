/*
 * Clears the soft-OTP client cache, then closes the owning reset-PIN confirmation screen, but only
 * when no user PIN is stored.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

public final class CacheClearExitTask implements Runnable {
   private ConfirmResetPinActivity activity;
   @Override
   public final void run() {
      Activity host = activity;

      VNSoftOtpMobileClientAPI.GetInstance().ClearCache();

      // 61 is picked only when hasUserPin returns false, so finish runs only then.
      if ((OtpManager.getInstance().hasUserPin() == true ? 46 : 61) == 61) {
         host.finish();
      }
   }
   public CacheClearExitTask(ConfirmResetPinActivity owner) {
      activity = owner;
   }
}
