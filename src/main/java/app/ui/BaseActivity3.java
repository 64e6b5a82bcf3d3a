package app.ui;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.Agribank3g.R;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseActivity3 extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    // Tables and offsets used by decode()
    private static int charBase = 1498291831;
    private static short[] shortTable;
    // Control-flow counters shared with decode()
    static int routeState;
    static int routeCounter = 1;
    private static byte[] byteTable = {};
    private static int tableOffset = 1434067784;
    private static int lengthBias = 121;
    TextView titleView;
    private ImageView rightIcon;
    PreferenceStore3 prefs;
    boolean loading = false;
    boolean active = true;
    public boolean running = true;
    Handler handler = new Handler();
    long remainingMillis = 0;
    int progress = 0;
    TwoButtonDialog dialog;
    PendingTask pendingTask;

    @Override
    public void onResume() {
        int step = routeState + 121;
        routeCounter = step % 128;
        boolean even = step % 2 == 0;
        super.onResume();
        if (even) {
            int length = ((Object[]) null).length;
        }
        int next = routeCounter + 65;
        routeState = next % 128;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isFinishing()) {
            return false;
        }
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v == null) {
            return ret;
        }
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            if (w == null) {
                int step = routeCounter + 17;
                routeState = step % 128;
                return ret;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                boolean outside;
                if (x < w.getLeft()) {
                    outside = true;
                } else {
                    int step = routeCounter + 117;
                    routeState = step % 128;
                    if (step % 2 != 0) {
                        int quotient = 49 / 0;
                    }
                    if (x >= w.getRight()) {
                        outside = true;
                    } else {
                        int next = routeState + 29;
                        routeCounter = next % 128;
                        outside = y < w.getTop() || y > w.getBottom();
                    }
                }
                if (outside) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(decode(getResources()
                            .getString(R.string.vxp_email_nhan_hoa_don_dien_tu).substring(3, 4)
                            .codePointAt(0) - 1434067872, getPackageName().codePointAt(10) - 1498291791,
                            (short) (getResources().getString(R.string.Language).substring(1, 2)
                            .length() - 1), getPackageName().length() - 129,
                            (byte) (getResources().getString(R.string.cancel_book_header)
                            .substring(51, 52).length() - 1)).intern());
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
        int step = routeState + 49;
        routeCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return ret;
    }

    @Override
    public void setContentView(int layoutResID) {
        int step = routeState + 87;
        routeCounter = step % 128;
        super.setContentView(layoutResID);
        titleView =  (TextView)findViewById(R.id.title_page);
        rightIcon =  (ImageView)findViewById(R.id.btn_right);
        ImageView btnLeft = (ImageView) findViewById(R.id.btn_left);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if(rightIcon != null){
            rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
            int next = routeState + 57;
            routeCounter = next % 128;
        }
    }

    @Override
    public void setContentView(View view) {
        int step = routeState + 51;
        routeCounter = step % 128;
        super.setContentView(view);
        int next = routeState + 117;
        routeCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int theme;
        if (StringTable.getThemeId() != 0) {
            int step = routeCounter + 29;
            routeState = step % 128;
            theme = StringTable.getThemeId();
        } else {
            theme = R.style.DefaultAppThemeQLDT;
        }
        setTheme(theme);
        super.onCreate(savedInstanceState);
        String labelNoti = this.getString(R.string.market_label_notifications);
        String labelAgree = this.getString(R.string.market_label_agree);
        String labelDong = this.getString(R.string.market_label_dong);
        PreferenceStore3 prefs = new PreferenceStore3(this);
        String langKey = decode(getPackageName().codePointAt(6) - 1434067896,
                getResources().getString(R.string.error_length_confirm_pwd).substring(8, 9)
                .codePointAt(0) - 1498291763,
                (short) (getResources().getString(R.string.vmb20_label_dieu_khoan_dat_ve)
                .substring(3, 4).codePointAt(0) + 49), getPackageName().length() - 135,
                (byte) (getResources().getString(R.string.vxp_tong_tien).substring(0, 1).length()
                - 1)).intern();
        String slang = prefs.preferences.getString(langKey, "");
        slang = slang.toLowerCase();
        final Locale locale = new Locale(slang);
        Locale.setDefault(locale);
        final Configuration config = new Configuration();
        if (android.os.Build.VERSION.SDK_INT >= 24) config.setLocale(locale);
        else config.locale = locale;
        //noinspection deprecation
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        int step = routeState + 47;
        routeCounter = step % 128;
    }

    public final void showDialog2(final String message) {
        int step = routeCounter + 117;
        routeState = step % 128;
        if (!this.isFinishing()) {
            dialog = new TwoButtonDialog(this, this.getString(R.string.Thong_bao), message, this.getString(R.string.market_label_agree), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            int next = routeCounter + 57;
            routeState = next % 128;
        }
    }

    protected void handleError(int code, String json) {
        int step = routeCounter + 119;
        routeState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setRightIcon(int id) {
        if (rightIcon != null) {
            int step = routeState + 31;
            routeCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (id == -1) {
                int next = routeState + 35;
                routeCounter = next % 128;
                rightIcon.setVisibility(View.INVISIBLE);
                return;
            }
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(id);
        }
        int step = routeState + 111;
        routeCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 45 / 0;
        }
    }

    public void onRightClick() {
        int step = routeState + 3;
        routeCounter = step % 128;
    }

    public final void requestData(final ApiRequest2 request, final int requestType) {
        this.active = true;
        if (!DeviceUtils.isNetworkAvailable(this)) {
            int step = routeCounter + 89;
            routeState = step % 128;
            if (step % 2 != 0) {
                int quotient = 43 / 0;
            }
            if (isFinishing()) {
                return;
            }
            showDialog2(getString(R.string.market_error_internet));
            int next = routeState + 79;
            routeCounter = next % 128;
            return;
        }
        final BaseActivity3 act = this;
        runOnUiThread(new Runnable() {
            @Override public void run() {
                boolean icon = active;
                boolean log = running;
                StringBuilder builder = new StringBuilder();
                builder.append(decode(act.getPackageName().codePointAt(11) - 1434067882,
                        act.getPackageName().length() - 1498291767,
                        (short) (act.getResources().getString(R.string.vmb20_info_change_flight)
                        .substring(13, 14).codePointAt(0) + 27),
                        act.getResources().getString(R.string.vxr_trip_list).substring(4, 5)
                        .length() - 114,
                        (byte) (act.getResources().getString(R.string.success_open_new_account)
                        .substring(57, 59).length() - 2)).intern());
                builder.append(StringTable.maxSteps);
                DebugLog.logLine(decode(act.getPackageName().codePointAt(6) - 1434067884,
                        act.getResources().getString(R.string.popup_decide_config_finger_login)
                        .substring(3, 4).codePointAt(0) - 1498291754,
                        (short) (act.getPackageName().codePointAt(12) - 115),
                        act.getResources().getString(R.string.describe_structure_do_now_pay_after)
                        .substring(0, 8).length() - 123,
                        (byte) (act.getResources().getString(R.string.all_day_in_week)
                        .substring(11, 13).length() - 2)).intern(), builder.toString());
                loading = true;
                remainingMillis = 150000;
                progress = StringTable.maxSteps;
                cancelPending();
                if (!isFinishing() && log) { pendingTask = new OpenDialogTask(act, false, act, null, ""); }
                new Thread(new CountdownTask(act, icon)).start();
            }
        });

        RequestTask task = new RequestTask(this, requestType, request);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
    }

    public final void cancelPending() {
        int step = routeState + 93;
        routeCounter = step % 128;
        DebugLog.logLine(decode(getPackageName().length() - 1434067776, getPackageName().length() - 1498291749,
                (short) (getResources().getString(R.string.vmb20_thong_tin_thanh_toan_upper)
                .substring(6, 7).length() - 67), getPackageName().length() - 121,
                (byte) (getPackageName().codePointAt(4) - 118)).intern(),
                decode(getPackageName().codePointAt(6) - 1434067849,
                getResources().getString(R.string.btn_tinhlai).substring(5, 6).codePointAt(0)
                - 1498291837, (short) (getPackageName().length() - 12),
                getResources().getString(R.string.vmb20_label_price_low_hight).substring(13, 14)
                .codePointAt(0) - 132, (byte) (getPackageName().codePointAt(10) - 65)).intern());
        if (pendingTask != null && !isFinishing()) {
            int next = routeCounter + 3;
            routeState = next % 128;
            pendingTask.dismissDialog();
            pendingTask = null;
        }
    }

    public final void restartRequest(ApiRequest2 request, int requestType) {
        int step = routeState + 55;
        routeCounter = step % 128;
        running = true;
        requestData(request, requestType);
        int next = routeState + 55;
        routeCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onBackPressed() {
        int step = routeCounter + 31;
        routeState = step % 128;
        finish();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = routeState + 29;
        routeCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 86 / 0;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int step = routeCounter + 115;
        routeState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (requestCode != StringTable.modulus) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        int next = routeState + 87;
        routeCounter = next % 128;
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String mver = decode(getPackageName().length() - 1434067792,
                    getResources().getString(R.string.ses_by_word).substring(5, 6).length()
                    - 1498291723,
                    (short) (getResources().getString(R.string.vmb20_pls_select_at_least_product)
                    .substring(13, 14).length() - 2), getPackageName().codePointAt(11) - 218,
                    (byte) (getResources().getString(R.string.flr_phone_number).substring(6, 7)
                    .length() - 1)).intern();
            String mver2 = decode(getResources().getString(R.string.flr_please_select_city).substring(13, 14)
                    .length() - 1434067718,
                    getResources().getString(R.string.vt_tong_tien).substring(0, 1).codePointAt(0)
                    - 1498291835,
                    (short) (getResources().getString(R.string.vxp_title_activity_search_films)
                    .substring(0, 19).codePointAt(2) - 84),
                    getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30)
                    .codePointAt(0) - 138,
                    (byte) (getResources().getString(R.string.title_qr_consumer).substring(31, 33)
                    .codePointAt(1) - 116)).intern();
            DebugLog.logEntry(mver, mver2);
            return;
        }
        String alert = decode(getPackageName().length() - 1434067792, getPackageName().codePointAt(2) - 1498291831,
                (short) (getResources().getString(R.string.Label_ngay_sinh).substring(4, 5)
                .length() - 2),
                getResources().getString(R.string.bh_bh_invalid_date).substring(0, 1)
                .codePointAt(0) - 199, (byte) (getPackageName().length() - 20)).intern();
        String alert2 = decode(getPackageName().length() - 1434067707,
                getResources().getString(R.string.DiemDichVu).substring(3, 4).length() - 1498291752,
                (short) (getResources().getString(R.string.vxp_danh_ba).substring(2, 3).length()
                - 49), getPackageName().length() - 114,
                (byte) (getResources().getString(R.string.general_money_unit).substring(0, 6)
                .length() - 6)).intern();
        DebugLog.logEntry(alert, alert2);
    }

    // Decodes a string from the byte or short table
    static String decode(int index, int charSeed, short charDelta, int lengthSeed, byte xorKey) {
        StringBuilder result = new StringBuilder();
        int length = lengthSeed + lengthBias;
        int extraOffset = 0;
        int charCount = 1;
        boolean fromTable;
        if (length == -1) {
            int step = routeCounter + 67;
            routeState = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + index] + lengthBias);
                int step = routeCounter + 105;
                routeState = step % 128;
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthBias);
            }
        }
        if (length > 0) {
            int start = index + length - 2 + tableOffset;
            if (fromTable) {
                int step = routeState + 89;
                routeCounter = step % 128;
                if (step % 2 != 0) {
                    extraOffset = 1;
                }
            }
            int position = start + extraOffset;
            char plain = (char) (charSeed + charBase);
            result.append(plain);
            while (charCount < length) {
                int step = routeCounter + 49;
                routeState = step % 128;
                if (step % 2 != 0) {
                    int tableLength = ((Object[]) null).length;
                }
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + charDelta);
                } else {
                    delta = (short) (shortTable[position] + charDelta);
                }
                position--;
                plain += delta ^ xorKey;
                result.append(plain);
                charCount++;
            }
        }
        return result.toString();
    }
}
