package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN and OTP entry of SetPinActivity, ConfirmPinActivity and OtpConfirmActivity (OtpEditText): the code is handed
 * on only when it has the full length, and no more digits than that are taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpEditTextTest {
    @Test
    public void codeIsHandedOnOnlyAtFullLengthAndIsCutThere() {
        OtpEditText otp = new OtpEditText(RuntimeEnvironment.getApplication());
        final List<String> codes = new ArrayList<>();
        otp.listener = new OtpEditText.ResultCallback2() {
            @Override
            public void onOtpComplete(String code) {
                codes.add(code);
            }
        };
        otp.setOtp("12345");
        assertEquals(0, codes.size());
        otp.setOtp("1234567");
        assertEquals("[123456]", codes.toString());
        otp.setOTPMaxLength(4);
        otp.setOtp("98765");
        assertEquals("[123456, 9876]", codes.toString());
    }
}
