/*
 * Forwards completion of the OTP field to the PIN confirmation screen's submitPin; the entered
 * text is ignored.
 */
package app.ui;

public final class ScreenResultCallback implements OtpEditText.ResultCallback2 {
   private ConfirmPinActivity screen;
   public ScreenResultCallback(ConfirmPinActivity owner) {
      screen = owner;
   }
   @Override
   public final void onOtpComplete(String otp) {
      screen.submitPin();
   }
}
