package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

/**
 * Holder giving access to the otp view of a layout
 */
public abstract class OtpHolder {

    private final FrameLayout layout_otp;
    public OtpEditText otpView;
    public OtpHolder(View parent, int layoutOptId) {
        // The otp view is looked up inside layoutOTP, so only that container's otp id is found.
        layout_otp = (FrameLayout) parent.findViewById(R.id.layoutOTP);
        otpView = (OtpEditText) layout_otp.findViewById(R.id.otp);
    }
}
