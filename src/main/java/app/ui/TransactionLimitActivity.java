package app.ui;

import android.os.Bundle;

import com.brarador.Agribank3g.R;

/** Transaction limit screen opened from the home menu (id 28); the source gives it only its title. */
public class TransactionLimitActivity extends MainActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setting_limit_transaction);
    }
}
