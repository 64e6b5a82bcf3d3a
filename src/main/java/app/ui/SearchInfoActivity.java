package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

public class SearchInfoActivity extends MainActivity2 {
    private static long cipherSeed = 3949799171036652135L;
    private static int rotationBase = 0;
    private static int rotationIndex = 1;
    private RelativeLayout layoutThemNguongLoi;

    private RelativeLayout layoutIoc;
    private RelativeLayout localVariable;
    private RelativeLayout localVariable2;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_information);
        showSnackbar(getString(R.string.title_tracuuthongtin).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        this.localVariable2 = (RelativeLayout) findViewById(R.id.layoutTyGiaNgoaiTe);
        this.localVariable = (RelativeLayout) findViewById(R.id.layoutLaiSuat);
        this.layoutIoc = (RelativeLayout) findViewById(R.id.layoutGiaVang);
        this.layoutThemNguongLoi = (RelativeLayout) findViewById(R.id.layoutDiaDiem);
        SearchInfoActivity activity = this;
        this.localVariable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(activity, ExchangeRateActivity.class);
                activity.startActivity(intent);
            }
        });
        this.localVariable.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(activity, InterestRateActivity2.class);
                activity.startActivity(intent);
            }
        });
        this.layoutIoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(activity, GoldPriceActivity.class);
                activity.startActivity(intent);
            }
        });
        this.layoutThemNguongLoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SearchInfoActivity activity2 = activity;
                if (Build.VERSION.SDK_INT >= 23) {
                    String decoded = decryptString(new char[]{}, activity2.getResources().getString(R.string.rule_soft_otp_title).substring(4, 5).length() + 0).intern();
                    if (ActivityCompat.checkSelfPermission(activity2, decoded) !=
                            PackageManager.PERMISSION_GRANTED) {
                        String decoded2 = decryptString(new char[]{}, activity2.getPackageName().length() - 19).intern();
                        ScreenUtils.requestPermission(activity2, decoded2);
                        return;
                    }
                }
                decryptString(new char[]{}, activity2.getResources().getString(R.string.bh_lich_su_dat_va_huy_phong).substring(7, 10).length() - 2).intern();
                decryptString(new char[]{}, activity2.getResources().getString(R.string.vxp_count_amount).substring(0, 1).codePointAt(0) - 83).intern();
                TextDecoder.syncState();
                activity2.onPermissionResult(true);
            }
        });
        int step = rotationIndex + 101;
        rotationBase = step % 128;
        if (step % 2 != 0) {
            // dereferences null on this path
            String[] trap = null;
            int length = trap.length;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            rotationIndex = (rotationBase + 51) % 128;
            boolean even = ((rotationBase + 51) % 2 == 0);
            if ((even ? (grantResults[1] == 0) : (grantResults[0] == 0))) {
                LocationTracker.getInstance(this);
                LocationTracker.release();
                rotationBase = (rotationIndex + 87) % 128;
            }
        }
    }

    @Override
    public final void onPermissionResult(boolean proceed) {
        rotationIndex = (rotationBase + 3) % 128;
        if (proceed) {
            int step = rotationBase + 17;
            rotationIndex = step % 128;
            boolean available = LocationTracker.isLocationAvailable(this);
            if (step % 2 == 0) {
                // dereferences null on this path
                ((SearchInfoActivity) null).hashCode();
            }
            if (available) {
                startActivity(new Intent(this, LocationActivity.class));
                return;
            }
            LocationTracker.showLocationSettingsDialog(this);
        }
    }

    static String decryptString(char[] input, int key) {
        long mask = cipherSeed;
        char[] decoded = StringDecoder7.decode(mask, input, key);
        rotationBase = (rotationIndex + 109) % 128;
        // the first four chars are a seed that is XORed into the rest
        for (int i = 4; i < decoded.length; i++) {
            rotationBase = (rotationIndex + 39) % 128;

            int keyByte = (int) (cipherSeed * (i - 4));
            decoded[i] = (char) ((int) (decoded[i] ^ decoded[i % 4] ^ keyByte));
        }
        return new String(decoded, 4, decoded.length - 4);
    }

}
