/*
 * Settings menu screen built on BaseActivity6. onCreate inflates activity_menu_setting, shows the
 * upper-cased settings title through showSnackbar and sets ic_arrow3 as the title bar's left icon.
 * It then wires three rows to open HelpActivity, AppInfoActivity and ChangePasswordActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.brarador.Agribank3g.R;

public class SettingsActivity extends BaseActivity6 {
    private RelativeLayout passwordLayout;
    private RelativeLayout helpLayout;
    private RelativeLayout appInfoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_setting);
        // The activity is kept in a local so the anonymous listeners can use it as the Intent
        // context, because this inside them refers to the listener.
        final SettingsActivity activity = SettingsActivity.this;
        // toUpperCase uses the device's default locale.
        showSnackbar(getString(R.string.title_CaiDat).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        passwordLayout = (RelativeLayout) findViewById(R.id.layoutQuanLyMatKhau);
        helpLayout = (RelativeLayout) findViewById(R.id.layoutHoiDap);
        appInfoLayout = (RelativeLayout) findViewById(R.id.layoutThongTinUngDung);

        // These two lookups keep no result and attach no listener, so this class gives those rows
        // no tap handling.
        findViewById(R.id.layoutCaiDatVanTay);
        findViewById(R.id.layoutCaiDatDanhBa);
        // Each listener starts its activity with a plain Intent, with no extras and no flags.
        helpLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, HelpActivity.class);
                startActivity(intent);

            }
        });

        appInfoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, AppInfoActivity.class);
                startActivity(intent);

            }
        });

        passwordLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, ChangePasswordActivity.class);
                startActivity(intent);

            }
        });
    }

}
