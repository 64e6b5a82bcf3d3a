package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.DataBookingEntity;
import com.brarador.vexemphim.entity.Obj_PhoneContact;
import com.brarador.vexemphim.entity.respon.SeatEntity;

import java.util.ArrayList;

public class BookSeatActivity extends DialogActivity {
    private static final int REQUEST_GET_CONTACT = 107;
    private static final int PERMISSION_REQUEST_READ_CONTACTS = 108;
    private static final int REQUEST_PAYMENT = 106;

    // Keys used to decode the obfuscated strings of this class
    private static long tableMask;
    private static long keyedMask;
    private static char[] table;
    private static final String[] PROJECTION;

    DataBookingEntity bookingData;
    private TextView paymentText;
    EditText customerNameInput;
    AutoCompleteTextView phoneInput;
    EditText emailInput;
    private LinearLayout pickPhoneLayout;

    private TextView filmNameText;
    private TextView cinemaNameText;
    private TextView cinemaAddressText;
    private TextView sessionTimeText;
    private TextView filmDurationText;
    private TextView seatCountText;
    private TextView seatListText;
    private TextView ticketPriceText;
    private TextView termText;
    private CheckBox termsCheckBox;
    private TextView filmMoneyText;

    private TextView totalMoneyText;
    private TextView foodMoneyText;

    LinearLayout foodLayout;
    private LinearLayout totalMoneyLayout;

    RecyclerView foodList;
    TextView expandText;

    EditText promotionCodeInput;

    ContactSuggestionAdapter contactAdapter;
    private ArrayList<Obj_PhoneContact> contacts = new ArrayList<>();

    static {
        initCipher();
        PROJECTION = new String[]{decodeKeyed(new char[]{}, 59197).intern(), decodeTable(12, 0, '\u2d56').intern(),
                decodeKeyed(new char[]{}, 56891).intern()};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE05.getValue()) != 0) {
            setStatusBarColor2(Color.TRANSPARENT);
            setContentView(R.layout.vxp_activity_book_seat);
        } else {
            setStatusBarColor2(getResources().getColor(R.color.vxp_black_transparent_8));
            setContentView(R.layout.vxp_activity_book_seat_template05);
        }
        if (loadBookingFromIntent()) {
            try {
                findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
            } catch (Exception e) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                findViewById(R.id.llStatusBar).setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this)));
            }
            customerNameInput = (EditText) findViewById(R.id.etCustomerName);
            phoneInput = (AutoCompleteTextView) findViewById(R.id.etPhoneNumber);
            emailInput = (EditText) findViewById(R.id.etEmail);
            pickPhoneLayout = (LinearLayout) findViewById(R.id.llPickPhoneNumber);
            paymentText = (TextView) findViewById(R.id.tvPayment);


            filmNameText = (TextView) findViewById(R.id.tvFilmName);
            sessionTimeText = (TextView) findViewById(R.id.tvSessionTime);
            filmDurationText = (TextView) findViewById(R.id.tvFilmDuration);
            cinemaNameText = (TextView) findViewById(R.id.tvCinemaName);
            cinemaAddressText = (TextView) findViewById(R.id.tvCinemaAddress);
            ticketPriceText = (TextView) findViewById(R.id.tvTicketPrice);

            seatCountText = (TextView) findViewById(R.id.tvCountSeat);
            seatListText = (TextView) findViewById(R.id.tvListSeat);

            termText = (TextView) findViewById(R.id.tvTerm);

            foodLayout = (LinearLayout) findViewById(R.id.layoutFood);
            foodMoneyText = (TextView) findViewById(R.id.tvMoneyFood);
            expandText = (TextView) findViewById(R.id.tvExpand);

            totalMoneyLayout = (LinearLayout) findViewById(R.id.layoutMoneyTotal);
            totalMoneyText = (TextView) findViewById(R.id.tvMoneyTotal);
            filmMoneyText = (TextView) findViewById(R.id.tvMoneyFilm);

            foodList = (RecyclerView) findViewById(R.id.rvFood);

            promotionCodeInput = (EditText) findViewById(R.id.etPromotionCode);

            filmNameText.setText(this.bookingData.filmName);
            sessionTimeText.setText(this.bookingData.filmDateTime);
            filmDurationText.setText(this.bookingData.filmDurationDisplay);
            cinemaNameText.setText(this.bookingData.filmCinemaName);
            cinemaAddressText.setText(this.bookingData.filmCinemaAddress);
            ticketPriceText.setText(this.bookingData.filmMoneyDisplay);
            termsCheckBox = (CheckBox) findViewById(R.id.cbTerm);
            seatCountText.setText(String.valueOf(this.bookingData.filmSeats.size()));
            StringBuffer sb = new StringBuffer();
            StringBuilder seatHeader = new StringBuilder()
                    .append(decodeTable(getPackageName().length() - 7, getPackageName().length() - 8,
                            (char) (getPackageName().length() - 20)).intern());
            Object[] seatColor = new Object[1];
            TypedValue seatColorValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.vxp_color_text_list_seat, seatColorValue, true);
            seatColor[0] = seatColorValue.data & 0xffffff;
            sb.append(seatHeader.append(String.format(decodeTable(getResources()
                            .getString(R.string.timeout_vexemphim).substring(1, 2).codePointAt(0) - 97,
                            getPackageName().length() + 5,
                            (char) (getResources().getString(R.string.des_ekyc_active).substring(49, 51)
                                    .length() - 2)).intern(), seatColor))
                    .append(decodeKeyed(new char[]{},
                            getResources().getString(R.string.vt_Error_ParseData).substring(7, 8).length()
                                    + 52200).intern()).toString());
            for (SeatEntity entity : this.bookingData.filmSeats) {
                sb.append(new StringBuilder()
                        .append(decodeTable(getResources().getString(R.string.vxp_thong_tin_phim)
                                        .substring(5, 6).codePointAt(0) - 29,
                                getResources().getString(R.string.ses_tuesday).substring(0, 1)
                                        .codePointAt(0) - 54,
                                (char) (getResources().getString(R.string.vt_ticket_status).substring(0, 1)
                                        .length() - 1)).intern()).append(entity.code)
                        .append(decodeTable(getResources().getString(R.string.vt_email_invalid)
                                        .substring(4, 5).codePointAt(0) - 104,
                                getResources().getString(R.string.payment_status).substring(6, 7).length()
                                        + 32,
                                (char) (getResources()
                                        .getString(R.string.vmb20_flight_update_time_flightNo).substring(6, 7)
                                        .length() - 1)).intern()).toString());
                if (this.bookingData.filmSeats.indexOf(entity) < (this.bookingData.filmSeats.size() - 1)) {
                    sb.append(decodeTable(getPackageName().length() - 17, getPackageName().codePointAt(11) - 66,
                            (char) (getResources().getString(R.string.lable_isDebuggerConnected)
                                    .substring(3, 4).codePointAt(0) - 32)).intern());
                }
            }
            sb.append(decodeTable(getPackageName().length() - 13,
                    getResources().getString(R.string.vnmart_lable_service).substring(0, 1)
                            .codePointAt(0) - 46, (char) (getPackageName().length() + 53432)).intern());
            seatListText.setText(Html.fromHtml(new String(sb)));
            StringBuffer fkey = new StringBuffer()
                    .append(decodeTable(getPackageName().length() - 7, getPackageName().codePointAt(17) - 95,
                            (char) (getPackageName().codePointAt(14) - 98)).intern());
            Object[] agreeColor = new Object[1];
            TypedValue agreeColorValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_1, agreeColorValue, true);
            agreeColor[0] = agreeColorValue.data & 0xffffff;
            fkey.append(String.format(decodeTable(getResources()
                            .getString(R.string.des_register4).substring(23, 24).codePointAt(0) - 100,
                            getPackageName().codePointAt(5) - 85,
                            (char) (getResources().getString(R.string.to_left).substring(1, 2)
                                    .codePointAt(0) - 117)).intern(), agreeColor))
                    .append(decodeKeyed(new char[]{},
                            getResources().getString(R.string.label_watch_out).substring(5, 6).length()
                                    + 52200).intern()).append(getString(R.string.vxp_toi_dong_y_voi_cac))
                    .append(decodeTable(getPackageName().codePointAt(18) - 44, getPackageName().length() + 20,
                            (char) (getPackageName().length() + 53432)).intern());
            String requiredInfoStr = new String(fkey);
            StringBuffer sb1 = new StringBuffer(requiredInfoStr)
                    .append(decodeTable(getPackageName().length() - 19,
                            getResources().getString(R.string.bh_thg).substring(0, 3).codePointAt(1) - 57,
                            (char) (getResources().getString(R.string.error_payment_type).substring(12, 13)
                                    .codePointAt(0) + 12420)).intern());
            StringBuilder termHeader = new StringBuilder()
                    .append(decodeTable(getResources().getString(R.string.error_pin_invalid)
                                    .substring(12, 13).codePointAt(0) + 9, getPackageName().codePointAt(13) - 57,
                            (char) (getResources().getString(R.string.content_gift_2).substring(10, 11)
                                    .codePointAt(0) + 7661)).intern());
            Object[] termColor = new Object[1];
            TypedValue termColorValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.vxp_color_text_content_focus, termColorValue, true);
            termColor[0] = termColorValue.data & 0xffffff;
            sb1.append(termHeader.append(String.format(decodeTable(getResources()
                                    .getString(R.string.bh_tien_dat_phong).substring(7, 8).length() + 4,
                            getPackageName().length() + 5,
                            (char) (getResources().getString(R.string.ses_close_time).substring(7, 8)
                                    .length() - 1)).intern(), termColor))
                            .append(decodeKeyed(new char[]{},
                                    getResources().getString(R.string.Tong_gia_tri_hien_tai).substring(0, 1)
                                            .length() + 52200).intern()).append(getString(R.string.vxp_dieu_khoan_dieu_le))
                            .append(decodeTable(getResources().getString(R.string.vxp_xac_nhan_thong_tin)
                                            .substring(15, 17).length() + 9, getPackageName().length() + 69,
                                    (char) (getResources().getString(R.string.first_month_2).substring(38, 40)
                                            .codePointAt(0) - 116)).intern()).toString())
                    .append(decodeTable(getPackageName().length() - 19,
                            getResources().getString(R.string.bh_rate_template).substring(0, 111)
                                    .codePointAt(85) - 61, (char) (getPackageName().codePointAt(18) + 12401)).intern());
            StringBuilder ruleHeader = new StringBuilder()
                    .append(decodeTable(getPackageName().length() - 7,
                            getResources().getString(R.string.bh_nhan_phong).substring(1, 2).length() + 11,
                            (char) (getPackageName().length() - 20)).intern());
            Object[] ruleColor = new Object[1];
            TypedValue ruleColorValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_1, ruleColorValue, true);
            ruleColor[0] = ruleColorValue.data & 0xffffff;
            sb1.append(ruleHeader.append(String.format(decodeTable(getPackageName().codePointAt(15) - 92,
                            getPackageName().length() + 5,
                            (char) (getResources().getString(R.string.vmb20_chua_co_ls_thay_doi_ve)
                                    .substring(3, 4).codePointAt(0) - 32)).intern(), ruleColor))
                    .append(decodeKeyed(new char[]{}, getPackageName().codePointAt(11) + 52098).intern())
                    .append(getString(R.string.vxp_quy_dinh))
                    .append(decodeTable(getPackageName().length() - 13,
                            getResources().getString(R.string.error_phone_list_contact).substring(0, 8)
                                    .length() + 32,
                            (char) (getResources().getString(R.string.infor_payment).substring(6, 7)
                                    .codePointAt(0) + 53336)).intern()).toString());
            termText.setText(Html.fromHtml(new String(sb1)));
            termText.setMovementMethod(new TermLinkMovementMethod(this));
            StringBuilder namePattern = new StringBuilder(decodeTable(getResources()
                            .getString(R.string.vxr_full_name).substring(5, 6).length() + 10,
                    getResources().getString(R.string.vmb20_flight_update_flightNo).substring(1, 2)
                            .length() + 99,
                    (char) (getResources().getString(R.string.vxr_Error_Timeout_OTP)
                            .substring(141, 143).length() - 2)).intern())
                    .append(decodeTable(getResources().getString(R.string.vxr_lable_search_trip_info)
                                    .substring(1, 3).codePointAt(1) - 4,
                            getResources().getString(R.string.vmb20_label_price_low_hight)
                                    .substring(13, 14).length() + 110, (char) (getPackageName().length() - 20)).intern())
                    .append(decodeKeyed(new char[]{}, getPackageName().codePointAt(9) + 42651).intern());
            AppUtils3.filterInputChars(customerNameInput, namePattern.toString());
            if (!StringUtils.isNullOrEmpty(AppConfig4.billInfo.request.getCustomerName())) {
                customerNameInput.setText(AppConfig4.billInfo.request.getCustomerName());
            }
            if (!StringUtils.isNullOrEmpty(AppConfig4.billInfo.request.getPhone())) {
                String phoneReceive = AppConfig4.billInfo.request.getPhone();
                if (phoneReceive.contains(decodeKeyed(new char[]{},
                        getResources().getString(R.string.datetime_transaction).substring(0, 1)
                                .codePointAt(0) + 53735).intern())) {
                    phoneReceive = phoneReceive.replace(decodeKeyed(new char[]{},
                                    getResources().getString(R.string.label_issue_place).substring(8, 9)
                                            .length() + 53818).intern(),
                            decodeTable(getPackageName().codePointAt(13) - 104, getPackageName().codePointAt(12) + 90,
                                    (char) (getResources()
                                            .getString(R.string.vmb20_pls_select_passenger_checkin)
                                            .substring(13, 14).codePointAt(0) - 32)).intern());
                }
                if (isValidPhone(phoneReceive)) {
                    phoneInput.setText(phoneReceive);
                } else {
                    phoneInput.setText("");
                }
            }
            if (!StringUtils.isNullOrEmpty(AppConfig4.billInfo.request.getCustomerEmail())) {
                emailInput.setText(AppConfig4.billInfo.request.getCustomerEmail());
            }
            if (this.bookingData.filmFoods != null && this.bookingData.filmFoods.size() > 0) {
                if (!StringUtils.isNullOrEmpty(this.bookingData.foodMoneyDisplay)) {
                    foodMoneyText.setText(this.bookingData.foodMoneyDisplay);
                }
                if (!StringUtils.isNullOrEmpty(this.bookingData.totalMoneyDisplay))
                    totalMoneyText.setText(this.bookingData.totalMoneyDisplay);

                filmMoneyText.setText(getString(R.string.vxp_money_film));
                foodLayout.setVisibility(View.VISIBLE);
                totalMoneyLayout.setVisibility(View.VISIBLE);
                foodList.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                foodList.setLayoutManager(layoutManager);
                FoodListAdapter foodListAdapter = new FoodListAdapter(this.bookingData.filmFoods);
                foodList.setAdapter(foodListAdapter);
            } else {
                bookingData.totalMoneyDisplay = bookingData.filmMoneyDisplay;
                if (!StringUtils.isNullOrEmpty(this.bookingData.totalMoneyDisplay)) {
                    totalMoneyText.setText(this.bookingData.totalMoneyDisplay);
                }
                filmMoneyText.setText(getString(R.string.vxp_money_film));
                totalMoneyLayout.setVisibility(View.VISIBLE);
            }
            expandText.setOnClickListener(new ExpandToggleListener(this));
            phoneInput.addTextChangedListener(new EmptyCheckWatcher(this));
            pickPhoneLayout.setOnClickListener(new RefreshClickListener(this));
            paymentText.setOnClickListener(new SubmitClickListener6(this));
            loadContacts();
        }
    }

    final void loadContacts() {
        if (DimenUtils.hasPermission(this, decodeKeyed(new char[]{},
                getResources().getString(R.string.scan_to_pay).substring(1, 5).codePointAt(2) + 65190).intern())) {
            showLoading();
            new LoadContactsTask().execute();
        }
    }

    /**
     * Load dữ liệu từ intent
     */
    private boolean loadBookingFromIntent() {
        if (getIntent() == null || !getIntent().hasExtra(decodeKeyed(new char[]{},
                getResources().getString(R.string.vt_thong_tin_xuat_hd).substring(0, 3).codePointAt(1) + 10046).intern())) {
            return false;
        }
        bookingData = serializer.fromJson(getIntent().getStringExtra(decodeKeyed(new char[]{},
                getPackageName().length() + 10143).intern()), DataBookingEntity.class);
        return true;
    }

    private boolean isValidPhone(String phoneReceive) {
        phoneReceive = phoneReceive.replaceAll(decodeKeyed(new char[]{}, getPackageName().length() + 48059).intern(), "");
        if (phoneReceive.length() < 10 || phoneReceive.toCharArray()[0] != '0') {
            return false;
        }
        return true;
    }

    final boolean validateInput() {
        if (StringUtils.isNullOrEmpty(customerNameInput.getText().toString())) {
            showMessage(getString(R.string.vxp_vui_long_nhap_ho_ten_nguoi_nhan));
            return false;
        }

        if (StringUtils.isNullOrEmpty(phoneInput.getText().toString())) {
            showMessage(getString(R.string.vxp_vui_long_nhap_so_dien_thoai));
            return false;
        }
        if (phoneInput.getText().toString().startsWith(decodeTable(getResources().getString(R.string.vmb20_lable_ChonNgayBay)
                        .substring(9, 10).codePointAt(0) - 31,
                getResources().getString(R.string.flr_please_choose_receiving_hour)
                        .substring(13, 14).length() + 203, (char) (getPackageName().length() - 20)).intern()) &&
                (((phoneInput.getText().toString().length() == 10) ? 1 : 0) != 0 || phoneInput.getText().toString().length() == 11)) {
        } else {
            showMessage(getString(R.string.vxp_so_dien_thoai_khong_hop_le));
            return false;
        }

        if (StringUtils.isNullOrEmpty(emailInput.getText().toString())) {
            showMessage(getString(R.string.vxp_vui_long_nhap_email));
            return false;
        }

        if (!StringUtils.isValidEmail(emailInput.getText().toString())) {
            showMessage(getString(R.string.vxp_email_khong_dung_dinh_dang));
            return false;
        }

        if (!termsCheckBox.isChecked()) {
            showMessage(getString(R.string.vxp_chua_dong_y_dieu_khoan_dieu_le));
            return false;
        }
        return true;
    }

    final void openContactPicker() {
        if (DimenUtils.hasPermission(this, decodeKeyed(new char[]{}, getPackageName().codePointAt(4) + 65169).intern())) {
            try {
                startActivityForResult(new Intent(decodeKeyed(new char[]{},
                        getResources().getString(R.string.alert_min_of_saving_is_1m)
                                .substring(37, 39).codePointAt(0) + 1549).intern(), ContactsContract.Contacts.CONTENT_URI),
                        REQUEST_GET_CONTACT);
            } catch (Exception e) {
            }
            return;
        }
        if (!shouldShowRequestPermissionRationale(decodeKeyed(new char[]{},
                getResources().getString(R.string.bh_wc_to_hotel_sdk).substring(2, 3)
                        .codePointAt(0) + 65171).intern())
                && helper.getBoolean(decodeKeyed(new char[]{},
                getResources().getString(R.string.error_fr_total_amount).substring(18, 19)
                        .codePointAt(0) + 65255).intern())) {
            showConfirmDialog(getString(R.string.vxp_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay), getString(R.string.vxp_ok), getString(R.string.vxp_cancel),
                    new View.OnClickListener() {
                        private final int shiftKey = 40;

                        @Override
                        public final void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(decodeShifted(new char[]{}, true, 45, 125, 9).intern());
                            intent.setData(Uri.fromParts(decodeShifted(new char[]{}, true, 7, 142, 3).intern(), getPackageName(), null));
                            startActivity(intent);
                        }

                        // Decodes an obfuscated string: shift, rotate, then optionally reverse
                        private String decodeShifted(char[] data, boolean reverse, int length, int offset, int rotation) {
                            char[] out = new char[length];
                            for (int i = 0; i < length; i++) {
                                out[i] = (char) (data[i] + offset);
                                out[i] -= shiftKey;
                            }
                            if (rotation > 0) {
                                char[] copy = new char[length];
                                System.arraycopy(out, 0, copy, 0, length);
                                int rest = length - rotation;
                                System.arraycopy(copy, 0, out, rest, rotation);
                                System.arraycopy(copy, rotation, out, 0, rest);
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                for (int i = 0; i < length; i++) {
                                    reversed[i] = out[length - i - 1];
                                }
                                out = reversed;
                            }
                            return new String(out);
                        }
                    }, new NoOpClickListener());
            return;
        }
        requestPermissions(new String[]{decodeKeyed(new char[]{}, getPackageName().codePointAt(6) + 65175).intern()},
                PERMISSION_REQUEST_READ_CONTACTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PAYMENT:
                if (resultCode == RESULT_OK) {
                    setResult(resultCode, data);
                    finish();
                } else {
                    if (resultCode == RESULT_CANCELED && data != null && data.hasExtra(decodeKeyed(new char[]{},
                            getPackageName().codePointAt(15) + 21492).intern())) {
                        if (data.getBooleanExtra(decodeKeyed(new char[]{}, getPackageName().codePointAt(1) + 21478).intern(), false)) {
                            setResult(resultCode, data);
                            finish();
                        }
                    }
                }
                break;
            case REQUEST_GET_CONTACT:
                if (resultCode == RESULT_OK) {
                    try {
                        String phone;
                        Uri uri = data.getData();
                        Cursor cursor = managedQuery(uri, null, null, null, null);
                        ContentResolver contentResolver = getContentResolver();
                        if (!cursor.moveToFirst()) {
                            return;
                        }
                        String contactIdRaw = cursor.getString(cursor.getColumnIndexOrThrow(decodeTable(
                                getResources().getString(R.string.noti_transfer_nline).substring(0, 1).length() + 2,
                                getResources().getString(R.string.owner_face).substring(1, 2).length() + 204,
                                (char) (getPackageName().length() - 20)).intern()));
                        Cursor cursorCommon = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                decodeKeyed(new char[]{},
                                        getResources().getString(R.string.bh_nhan_phong).substring(1, 2)
                                                .codePointAt(0) + 17777).intern(),
                                new String[]{contactIdRaw}, null);
                        if (cursorCommon.moveToFirst()) {
                            cursorCommon.getString(cursorCommon.getColumnIndex(decodeTable(
                                    getResources().getString(R.string.label_LichSuVcard).substring(7, 8)
                                            .codePointAt(0) - 20, getPackageName().codePointAt(13) - 105,
                                    (char) (getResources().getString(R.string.date_expire)
                                            .substring(3, 4).codePointAt(0) + 11501)).intern()));
                            phone = cursorCommon.getString(cursorCommon.getColumnIndex(
                                    decodeKeyed(new char[]{}, getPackageName().length() + 56871).intern()));
                        } else {
                            phone = "";
                        }
                        if (phone.contains(decodeTable(getResources().getString(R.string.vt_payment_status)
                                        .substring(6, 7).length() + 0,
                                getResources().getString(R.string.vmb20_label_dieu_khoan_dat_ve)
                                        .substring(3, 4).length() + 207, (char) (getPackageName().length() - 20)).intern())) {
                            phone = phone.replace(decodeTable(getResources()
                                            .getString(R.string.delete_address_confirm_alert).substring(3, 4)
                                            .length(), getPackageName().codePointAt(4) + 90,
                                    (char) (getResources().getString(R.string.birthday).substring(1, 2)
                                            .codePointAt(0) - 105)).intern(), "");
                        }
                        if (phone.contains(decodeKeyed(new char[]{}, getPackageName().length() + 327).intern())) {
                            phone = phone.replace(decodeKeyed(new char[]{},
                                    getResources().getString(R.string.vmb20_Error_UnknownHostException)
                                            .substring(18, 20).codePointAt(0) + 315).intern(), "");
                        }
                        if (phone.contains(decodeKeyed(new char[]{},
                                getResources().getString(R.string.vmb20_lable_NhapMaThanhToan)
                                        .substring(11, 12).codePointAt(0) + 53709).intern())) {
                            phone = phone.replace(decodeKeyed(new char[]{},
                                            getResources().getString(R.string.des_choose_type_ekyc)
                                                    .substring(13, 14).length() + 53818).intern(),
                                    decodeTable(getPackageName().length() - 19,
                                            getResources().getString(R.string.bh_gia_tu_cao_den_thap)
                                                    .substring(1, 2).codePointAt(0) + 99, (char) (getPackageName().length() - 20)).intern());
                        }
                        if (phone.contains(decodeTable(getPackageName().codePointAt(11) - 102,
                                getPackageName().length() + 27,
                                (char) (getResources().getString(R.string.des_intro_ott)
                                        .substring(1, 2).codePointAt(0) + 12348)).intern())) {
                            phone = phone.replaceAll(decodeTable(getResources()
                                            .getString(R.string.null_SoTienVayGocKhongDuocTrong).substring(19, 20)
                                            .length() + 0,
                                    getResources().getString(R.string.vxp_dia_chi_nhan_hoa_don)
                                            .substring(7, 8).codePointAt(0) + 15,
                                    (char) (getResources()
                                            .getString(R.string.vmb20_lable_QuyKhachDaCoMaThanhToan)
                                            .substring(8, 9).codePointAt(0) + 12348)).intern(), "");
                        }
                        phone = phone.replaceAll(decodeTable(getResources()
                                        .getString(R.string.bh_tim_kiem_dia_diem_hoac_khach_san)
                                        .substring(19, 20).length() + 2,
                                getResources().getString(R.string.vxr_lable_ChonDiemDen)
                                        .substring(12, 13).codePointAt(0) + 99,
                                (char) (getResources().getString(R.string.vt_Ngay_sinh).substring(4, 5)
                                        .codePointAt(0) - 32)).intern(), "");
                        phoneInput.setText(phone);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int grantSuccess = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].compareTo(decodeKeyed(new char[]{},
                    getResources().getString(R.string.choose_renewal_sv).substring(14, 15)
                            .codePointAt(0) + 65255).intern()) == 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantSuccess++;
            }
        }
        if (grantSuccess == 1) {
            openContactPicker();
        } else {
            if (requestCode == PERMISSION_REQUEST_READ_CONTACTS) {
                String key = decodeKeyed(new char[]{}, getPackageName().length() + 65267).intern();
                helper.editor.putBoolean(key, false);
                helper.editor.commit();
            }
        }
    }

    // Decodes an obfuscated string by xor-ing each char with its position and the keyed mask
    private static String decodeKeyed(char[] data, int key) {
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (char) (int) (data[i] ^ i * key ^ keyedMask);
        }
        return new String(out);
    }

    // Decodes an obfuscated string from a slice of the shared table
    private static String decodeTable(int length, int offset, char key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (int) (table[offset + i] ^ i * tableMask ^ key);
        }
        return new String(out);
    }

    static void initCipher() {
        keyedMask = 933838590218209668L;
        tableMask = -7002408598032395259L;
        table = new char[]{};
    }

    private class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        private final char pairKey = '\u0005';
        private final char[] alphabet = {};

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            queryContacts();
            return null;
        }

        private void queryContacts() {
            Cursor cursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                int nameIndex = cursor.getColumnIndex(decodePairs((byte) 5, new char[]{}, 12).intern());
                int phoneIndex = cursor.getColumnIndex(decodePairs((byte) 103, new char[]{}, 5).intern());
                while (cursor.moveToNext()) {
                    String phone = cursor.getString(phoneIndex);
                    if (phone.contains(decodePairs((byte) 80, new char[]{}, 1).intern())) {
                        phone = phone.replace(decodePairs((byte) 80, new char[]{}, 1).intern(), "");
                    }
                    if (phone.contains(decodePairs((byte) 2, new char[]{}, 1).intern())) {
                        phone = phone.replace(decodePairs((byte) 2, new char[]{}, 1).intern(), "");
                    }
                    if (phone.contains(decodePairs((byte) 70, new char[]{}, 3).intern())) {
                        phone = phone.replace(decodePairs((byte) 70, new char[]{}, 3).intern(),
                                decodePairs((byte) 24, new char[]{}, 1).intern());
                    }
                    if (phone.contains(decodePairs((byte) 105, new char[]{}, 1).intern())) {
                        phone = phone.replaceAll(decodePairs((byte) 105, new char[]{}, 1).intern(), "");
                    }

                    phone = phone.replaceAll(decodePairs((byte) 82, new char[]{}, 3).intern(), "");
                    Obj_PhoneContact phoneContact = new Obj_PhoneContact(cursor.getString(nameIndex), phone, false);
                    contacts.add(phoneContact);
                }
            } finally {
                cursor.close();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            contactAdapter = new ContactSuggestionAdapter(BookSeatActivity.this, R.layout.vxp_item_autocomplete_contact, contacts);
            phoneInput.setAdapter(contactAdapter);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        // Decodes an obfuscated string two chars at a time using the alphabet grid
        private String decodePairs(byte shift, char[] data, int length) {
            char[] grid = alphabet;
            char key = pairKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (data[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = data[i];
                    char second = data[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int firstShifted = PairCipher.shift(firstRow, key);
                            int secondShifted = PairCipher.shift(secondRow, key);
                            out[i] = grid[PairCipher.indexOf(firstShifted, firstColumn, key)];
                            out[i + 1] = grid[PairCipher.indexOf(secondShifted, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int firstShifted = PairCipher.shift(firstColumn, key);
                            int secondShifted = PairCipher.shift(secondColumn, key);
                            out[i] = grid[PairCipher.indexOf(firstRow, firstShifted, key)];
                            out[i + 1] = grid[PairCipher.indexOf(secondRow, secondShifted, key)];
                        } else {
                            out[i] = grid[PairCipher.indexOf(firstRow, secondColumn, key)];
                            out[i + 1] = grid[PairCipher.indexOf(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

}
