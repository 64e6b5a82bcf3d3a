package app.ui;

// The soft-OTP verification screen, opened by SoftOtpConfigActivity; its own code is not in the sources.
public class SoftOtpVerifyActivity extends MainActivity2 {
}
