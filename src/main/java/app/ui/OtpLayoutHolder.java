package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class OtpLayoutHolder extends OtpHolder {
    OtpLayoutHolder(Context context, View view) {
        super(view, R.id.layoutOTP);
    }
}
