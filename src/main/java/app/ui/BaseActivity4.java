package app.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarador.Agribank3g.R;

import java.util.Locale;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class BaseActivity4 extends AppCompatActivity implements ResponseListener {
    public ImageView leftButton;
    public ImageView rightButton;
    public boolean active;
    public boolean canGoBack = true;
    public LoadingDialog5 progressDialog;
    public NoticeDialog4 alertDialog;
    public Gson gson;
    static int flowIndex = 1;
    static int tick;
    private static int decodeKey = 94;

    // Shifts each char by the offset, optionally rotates the result and optionally reverses it.
    private static String decodeString(char[] chars, boolean reverse, int length, int offset, int rotation) {
        int step = flowIndex + 31;
        tick = step % 128;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (chars[index] + offset);
            decoded[index] -= decodeKey;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }

        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                step = tick + 39;
                flowIndex = step % 128;
                reversed[index] = decoded[length - index - 1];
                index++;
                step = flowIndex + 35;
                tick = step % 128;
            }

            decoded = reversed;
        }

        return new String(decoded);
    }

    public final boolean isDialogShowing() {
        Dialog dialog = this.progressDialog;
        boolean showing = false;
        if (dialog != null) {
            int step = tick + 83;
            flowIndex = step % 128;
            boolean odd = step % 2 != 0;
            boolean isShowing = dialog.isShowing();
            if (!odd) {
                int length = ((Object[]) null).length;
            }

            if (!isShowing) {
                return false;
            }

            step = tick + 63;
            flowIndex = step % 128;
            showing = true;
        }

        return showing;
    }

    @Override
    public void onDestroy() {
        int step = tick + 69;
        flowIndex = step % 128;
        super.onDestroy();
        Dialog notice = this.alertDialog;
        if (notice != null) {
            step = tick + 105;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                boolean showing = notice.isShowing();
                ((BaseActivity4) null).hashCode();
                if (showing) {
                    this.alertDialog.dismiss();
                }
            }
            else if (notice.isShowing()) {
                this.alertDialog.dismiss();
            }
        }

        this.alertDialog = null;
        Dialog loading = this.progressDialog;
        if (loading != null && loading.isShowing()) {
            step = tick + 115;
            flowIndex = step % 128;
            this.progressDialog.dismiss();
        }

        this.progressDialog = null;
        TextHelper.verifyNotNull(new StringBuilder().append(getClass().getSimpleName())
                .append(decodeString(new char[]{}, true,
                        getPackageName().codePointAt(6) - 74,
                        getResources().getString(R.string.voucher_discount_2).substring(0, 6).codePointAt(3) + 49,
                        getResources().getString(R.string.customer_code).substring(8, 9).codePointAt(0) - 30)
                        .intern()).toString());
    }

    @Override
    public void onError(int code, String message, String data) {
        int step = tick + 1;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            ((BaseActivity4) null).hashCode();
        }
    }

    @Override
    public void onPause() {
        int step = flowIndex + 103;
        tick = step % 128;
        boolean odd = step % 2 != 0;
        super.onPause();
        if (odd) {
            ((BaseActivity4) null).hashCode();
        }

        step = flowIndex + 119;
        tick = step % 128;
        if (step % 2 != 0) {
            int trap = 98 / 0;
        }
    }

    @Override
    public void onResponse(int code, String data) throws Exception {
        int step = flowIndex + 25;
        tick = step % 128;
        if (step % 2 == 0) {
            return;
        }

        int trap = 62 / 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        TextHelper.verifyNotNull(new StringBuilder().append(getClass().getSimpleName())
                .append(decodeString(new char[]{}, false, getPackageName().length() + 17,
                        getPackageName().codePointAt(14) + 46, getPackageName().length() - 5).intern()).toString());
        int step = flowIndex + 13;
        tick = step % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = flowIndex + 11;
        tick = step % 128;
        super.onSaveInstanceState(outState);
        try {
            char[] key = new char[]{'\n', '\u0005', '\ufffc', '\ufffa', '\0', '\u0003', '\ufffc'};
            outState.putString(decodeString(key, true,
                    getResources().getString(R.string.des_success_payment_train_ticket).substring(17, 18).length() + 6,
                    getResources().getString(R.string.market_Error_PostData).substring(3, 4).length() + 198,
                    getPackageName().length() - 14).intern(), BookingRequest.getInstance().toJson());
        }
        catch (Exception e) {
            return;
        }

        step = tick + 99;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TextHelper.verifyNotNull(new StringBuilder().append(getClass().getSimpleName())
                .append(decodeString(new char[]{}, true,
                        getResources().getString(R.string.lable_ChonDiemDen).substring(12, 13).codePointAt(0) - 75,
                        getResources().getString(R.string.info_payment).substring(6, 7).codePointAt(0) + 25,
                        getResources().getString(R.string.vt_so_dt_nguoi_dat_k_hop_le).substring(9, 11).length() + 0)
                        .intern()).toString());
        int step = flowIndex + 113;
        tick = step % 128;
        if (step % 2 == 0) {
            return;
        }

        int length = ((Object[]) null).length;
    }

    public final void replaceFragment(Fragment fragment, boolean animate) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            int step = flowIndex + 41;
            tick = step % 128;
            if (step % 2 != 0) {
                transaction.setCustomAnimations(R.anim.translate_fragment, R.anim.translate_fragment_out, R.anim.translate_frg_close, R.anim.translate_frg_return);
                int length = ((Object[]) null).length;
            }
            else {
                transaction.setCustomAnimations(R.anim.translate_fragment, R.anim.translate_fragment_out, R.anim.translate_frg_close, R.anim.translate_frg_return);
            }

            step = tick + 69;
            flowIndex = step % 128;
        }

        transaction.replace(R.id.container, fragment).commit();
    }

    public final void replaceFragmentSimple(Fragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.translate_frg_close, R.anim.translate_frg_return, 0, 0);
        transaction.replace(R.id.container, fragment).commit();
        int step = flowIndex + 75;
        tick = step % 128;
    }

    protected final void setLeftButton(int iconRes, View.OnClickListener listener) {
        int step = flowIndex + 115;
        tick = step % 128;
        ImageView button;
        if (step % 2 == 0) {
            button = this.leftButton;
            if (button == null) {
                return;
            }
        }
        else {
            button = this.leftButton;
            ((BaseActivity4) null).hashCode();
            if (button == null) {
                return;
            }
        }

        if (iconRes == 0) {
            step = flowIndex + 39;
            tick = step % 128;
            button.setVisibility(4);
            return;
        }

        button.setVisibility(0);
        this.leftButton.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
        this.leftButton.setOnClickListener(listener);
    }

    protected final void setRightButton(int iconRes, View.OnClickListener listener) {
        int step = tick + 57;
        flowIndex = step % 128;
        ImageView button = this.rightButton;
        if (button != null) {
            if (iconRes == 0) {
                button.setVisibility(4);
                return;
            }

            button.setVisibility(0);
            this.rightButton.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
            this.rightButton.setOnClickListener(listener);
        }

        step = tick + 113;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            ((BaseActivity4) null).hashCode();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = (TextView) this.findViewById(R.id.title_page);
        if (titleView != null) {
            int step = flowIndex + 43;
            tick = step % 128;
            titleView.setText(title);
            step = flowIndex + 39;
            tick = step % 128;
        }
    }

    @Override
    public final int getPriority() {
        int step = flowIndex + 5;
        tick = step % 128;
        step = tick + 99;
        flowIndex = step % 128;
        return 180;
    }

    protected void initServices() {
        int step = flowIndex + 91;
        tick = step % 128;
        AddressSearchManager.init(this);
        step = flowIndex + 49;
        tick = step % 128;
    }

    @Override
    public void setContentView(int layoutResID) {
        int step = flowIndex + 35;
        tick = step % 128;
        ImageView button;
        if (step % 2 != 0) {
            super.setContentView(layoutResID);
            this.leftButton = (ImageView) this.findViewById(R.id.btn_left);
            this.rightButton = (ImageView) this.findViewById(R.id.btn_right);
            button = this.leftButton;
            ((BaseActivity4) null).hashCode();
            if (button == null) {
                return;
            }
        }
        else {
            super.setContentView(layoutResID);
            this.leftButton = (ImageView) this.findViewById(R.id.btn_left);
            this.rightButton = (ImageView) this.findViewById(R.id.btn_right);
            button = this.leftButton;
            if (button == null) {
                return;
            }
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity4.this.onBackPressed();
            }
        });
        step = flowIndex + 43;
        tick = step % 128;
    }

    protected void registerActivity() {
        int step = flowIndex + 29;
        tick = step % 128;
        if (step % 2 == 0) {
            AppUtils5.getInstance().mActivity = this;
        }
        else {
            AppUtils5.getInstance().mActivity = this;
            int trap = 19 / 0;
        }
    }

    public BaseActivity4() {
        super();
        this.active = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.gson = new GsonBuilder().create();
        if (savedInstanceState != null && savedInstanceState.containsKey(decodeString(new char[]{}, true,
                getResources().getString(R.string.vxp_du_lieu_dau_vao_khong_hop_le).substring(7, 8).length() + 6,
                getResources().getString(R.string.first_month_2).substring(38, 40).codePointAt(1) + 167,
                getPackageName().length() - 14).intern())) {
            BookingRequest request = BookingRequest.getInstance();
            String saved = savedInstanceState.getString(decodeString(new char[]{}, true,
                    getPackageName().length() - 13, getPackageName().length() + 179,
                    getResources().getString(R.string.decide_remove_all_message).substring(3, 4).length() + 5)
                    .intern());
            try {
                synchronized (BookingRequest.class) {
                    JSONObject object = new JSONObject(saved);
                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.customerId = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.phoneNumber = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 4).intern())) {
                        request.vehicleType = object.getString(BookingRequest.decodeCipherString(new char[]{}, 4).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 8).intern())) {
                        request.originAddress = object.getString(BookingRequest.decodeCipherString(new char[]{}, 8).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 6).intern())) {
                        request.pickupPlaceId = object.getString(BookingRequest.decodeCipherString(new char[]{}, 6).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 7).intern())) {
                        request.vehicleName = object.getString(BookingRequest.decodeCipherString(new char[]{}, 7).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.paymentMethod = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 9).intern())) {
                        request.note = object.getString(BookingRequest.decodeCipherString(new char[]{}, 9).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.carType = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.destinationAddress = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 7).intern())) {
                        request.seatCount = object.getInt(BookingRequest.decodeCipherString(new char[]{}, 7).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.dropoffAddress = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.sessionToken = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.vehicleCode = object.getString(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 11).intern())) {
                        request.isPrepaid = object.getBoolean(BookingRequest.decodeCipherString(new char[]{}, 11).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 9).intern())) {
                        request.roundTrip = object.getBoolean(BookingRequest.decodeCipherString(new char[]{}, 9).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 6).intern())) {
                        request.promoCode = object.getString(BookingRequest.decodeCipherString(new char[]{}, 6).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.passengerCount = object.getInt(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        request.estimatedFare = object.getDouble(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern());
                    }

                    if (object.has(BookingRequest.decodeCipherString(new char[]{}, 12).intern())
                            && object.has(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern())) {
                        (request.currentLocation = new Location(BookingRequest.decodeCipherString(new char[]{}, 3).intern()))
                                .setLatitude(object.getDouble(BookingRequest.decodeCipherString(new char[]{}, 12).intern()));
                        request.currentLocation.setLongitude(object.getDouble(BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern()));
                    }
                }
            }
            catch (Exception e) {
            }
        }

        if (BookingRequest.getInstance().seatCount != 0) {
            this.setTheme(BookingRequest.getInstance().seatCount);
        }

        this.initServices();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.registerActivity();
        AppUtils5.getInstance();
        this.progressDialog = new LoadingDialog5(this);
        this.alertDialog = new NoticeDialog4(this);
        String vehicleType = BookingRequest.getInstance().vehicleType;
        if ((vehicleType == null ? BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern() : vehicleType) != null) {
            String expected = decodeString(new char[]{}, true, getPackageName().codePointAt(19) - 101,
                    getResources().getString(R.string.vmb20_Error_Timeout).substring(47, 48).codePointAt(0) + 62,
                    getPackageName().codePointAt(15) - 95).intern();
            String current = BookingRequest.getInstance().vehicleType;
            String language = (expected.equals(current == null ? BookingRequest.decodeTableString(127, null, null, new byte[]{}).intern() : current)
                    ? decodeString(new char[]{}, true, getPackageName().codePointAt(6) - 110,
                            getPackageName().codePointAt(3) + 153, getPackageName().length() - 18)
                    : decodeString(new char[]{}, true, getPackageName().length() - 18,
                            getPackageName().length() + 185,
                            getResources().getString(R.string.label_taxi).substring(0, 4).length() - 2))
                    .intern();
            Configuration configuration = new Configuration();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            }
            else {
                configuration.locale = locale;
            }

            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    public final void sendRequest(ApiRequest3 request) {
        int step = flowIndex + 19;
        tick = step % 128;
        ReportClient client;
        AppUtils5 utils;
        ready: {
            if (step % 2 != 0) {
                client = ReportClient.getInstance();
                utils = AppUtils5.getInstance();
                Gson parser = utils.mRideService;
                int trap = 97 / 0;
                if (parser != null) {
                    break ready;
                }
            }
            else {
                client = ReportClient.getInstance();
                utils = AppUtils5.getInstance();
                if (utils.mRideService != null) {
                    break ready;
                }
            }

            utils.mRideService = new Gson();
        }

        Gson parser = utils.mRideService;
        client.dispatch(this, request.requestCode, null, parser.toJson(request, request.getClass()));
        step = tick + 113;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            ((BaseActivity4) null).hashCode();
        }
    }

    public final void hideLoading() {
        this.runOnUiThread(new HideLoadingRunnable(this));
        int step = tick + 91;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    public final void showLoading() {
        this.runOnUiThread(new ShowLoadingRunnable(this));
        int step = tick + 45;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            ((BaseActivity4) null).hashCode();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!this.active) {
            return super.dispatchTouchEvent(event);
        }

        if (this.isFinishing()) {
            return super.dispatchTouchEvent(event);
        }

        View currentFocus = this.getCurrentFocus();
        boolean handled = super.dispatchTouchEvent(event);
        if (currentFocus != null) {
            int step = tick + 123;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                boolean isEditText = currentFocus instanceof EditText;
                int length = ((Object[]) null).length;
                if (!isEditText) {
                    step = tick + 73;
                    flowIndex = step % 128;
                    return handled;
                }
            }
            else if (!(currentFocus instanceof EditText)) {
                step = tick + 73;
                flowIndex = step % 128;
                return handled;
            }

            step = flowIndex + 77;
            tick = step % 128;
            View focused = this.getCurrentFocus();
            if (focused == null) {
                return handled;
            }

            int[] location = new int[2];
            focused.getLocationOnScreen(location);
            float x = event.getRawX() + focused.getLeft() - location[0];
            float y = event.getRawY() + focused.getTop() - location[1];
            if (event.getAction() == 1) {
                // Hide the keyboard only when the touch ends outside the focused field.
                outside: {
                    if (!(x < focused.getLeft())) {
                        step = flowIndex + 59;
                        tick = step % 128;
                        if (step % 2 != 0) {
                            float right = focused.getRight();
                            int trap = 40 / 0;
                            if (x >= right) {
                                break outside;
                            }
                        }
                        else if (x >= focused.getRight()) {
                            break outside;
                        }

                        if (!(y < focused.getTop()) && !(y > focused.getBottom())) {
                            step = tick + 73;
                            flowIndex = step % 128;
                            return handled;
                        }
                    }
                }

                ((InputMethodManager) this.getSystemService(decodeString(new char[]{}, true,
                        getResources().getString(R.string.title_tracuutygiavang).substring(11, 12).length() + 11,
                        getResources().getString(R.string.vmb20_note_MuaVeMayBay_seabank).substring(10, 12).codePointAt(1) + 104,
                        getPackageName().codePointAt(15) - 92).intern()))
                        .hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }

        int step = tick + 73;
        flowIndex = step % 128;
        return handled;
    }
}
