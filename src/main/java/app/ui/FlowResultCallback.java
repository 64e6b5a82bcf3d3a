/*
 * Forwards completion of the OTP field to the reset-PIN confirmation screen's submitPin; the
 * entered text itself is not used.
 */
package app.ui;

public final class FlowResultCallback implements OtpEditText.ResultCallback2 {
   private ConfirmResetPinActivity activity;
   public FlowResultCallback(ConfirmResetPinActivity owner) {
      activity = owner;
   }
   @Override
   public final void onOtpComplete(String otp) {
      activity.submitPin();
   }
}
