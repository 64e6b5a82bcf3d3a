package app.ui;

import android.os.Bundle;

import com.brarador.Agribank3g.R;

/** Fingerprint setup screen opened from the home and settings menus and the login screen; the source gives it only its title. */
public class FingerConfigActivity extends MainActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setup_fingerprint);
    }
}
