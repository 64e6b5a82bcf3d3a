package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.BookDataEntity;
import com.brarador.vexerelib.Entity.PointEntity;
import com.brarador.vexerelib.Entity.Request.CancelTicketRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.BookTicketRespon;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;
import com.brarador.vexerelib.Entity.Respon.TripDetailRespon;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Màn hình điền thông tin hành khách
 */
public class CustomerInfoActivity2 extends BaseBookingActivity {
    private static char pairKey = '\u0007';
    private static long xorKey = 7282456734142736565L;
    private static char[] alphabet = {};

    ScrollView scrollView;
    EditText fullNameField;
    AppCompatAutoCompleteTextView phoneField;
    EditText emailField;
    private RelativeLayout noteLayout;
    private LinearLayout conditionLayout;
    private Button continueButton;
    private TextView ticketNumberText;
    private TextView allSeatText;
    private TextView warningText;
    private TextView titleText;
    private TextView totalAmountText;
    private TextView hangXeText;
    private TextView mealText;
    private TextView fromText;
    private TextView toText;
    private TextView conditionText;
    AppCompatImageView checkIcon;
    private LinearLayout conditionButton;
    private TextView arrivalPointText;
    private TextView pickPointText;
    EditText discountField;
    private TextView surchargePickText;
    private TextView surchargeArrivalText;
    private TextView surchargeTypePickText;
    private TextView surchargeTypeArrivalText;
    private TextView ticketAmountText;
    private TextView amountTicketText;
    private TextView discountTicketText;
    private RelativeLayout amountTicketLayout;
    private RelativeLayout discountLayout;
    private TextView totalAmountLabel;
    private Button cancelButton;
    private TextView noteDiscountView;
    private ConstraintLayout enterDiscountLayout;

    private int ticketCount;
    boolean inputEnabled;
    NotificationDialog3 confirmDialog;
    private String price;
    boolean includeEating = false;

    private ArrayList<TextView> validatedFields = new ArrayList<>();
    private ArrayList<TextView> disabledFields = new ArrayList<>();
    private ArrayList<StringPair> contacts = new ArrayList<>();
    ContactAdapter2 contactAdapter;

    PointEntity pickPoint;
    PointEntity arrivalPoint;
    TripDetailRespon.CarData carData;
    String seats;
    BookDataEntity bookData;
    boolean termsAccepted = true;
    CancelTicketRq cancelRequest;
    Re_BaseFlightEntity cancelEntity;
    FeeCancelResponse feeResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_customer_info_activity);
        // Xử lý header.
        initCountdown();
        countdownHelper.setTitleColor(Color.WHITE);
        Boolean upperCaseTitle = AppSettings4.getInstance(this).upperCaseTitle;
        countdownHelper.activity.runOnUiThread(new TextUpdateRunnable(countdownHelper, upperCaseTitle, ""));
        countdownHelper.setMode(CountdownHelper.LoadingMode.oneText);

        // Lấy dữ liệu Intent về.
        Bundle intentBundle = getIntent().getExtras();

        // Lưu lại các đối tượng cần dùng.
        continueButton = findViewById(R.id.btnContinue);
        phoneField = findViewById(R.id.autoCompletePhone);
        findViewById(R.id.tv_discount_amount);
        findViewById(R.id.tv_discount_code);
        cancelButton = findViewById(R.id.btnCancel);
        ticketNumberText = findViewById(R.id.tvTicketNumber);
        allSeatText = findViewById(R.id.tvAllSeat);
        totalAmountText = findViewById(R.id.tvTotalAmount);
        hangXeText = findViewById(R.id.tv_hang_xe);
        mealText = findViewById(R.id.tvMeal);
        fromText = findViewById(R.id.tvFrom);
        toText = findViewById(R.id.tvTo);
        fullNameField = findViewById(R.id.full_name);
        warningText = findViewById(R.id.tvWarning);
        scrollView = findViewById(R.id.scrollview);
        emailField = findViewById(R.id.email);
        noteLayout = findViewById(R.id.rlNote);
        findViewById(R.id.lnDiscount);
        conditionLayout = findViewById(R.id.lnCondition);
        conditionText = findViewById(R.id.tvCondition);
        checkIcon = findViewById(R.id.ivCondition);
        conditionButton = findViewById(R.id.btnCondition);
        titleText = findViewById(R.id.tv_title);
        arrivalPointText = findViewById(R.id.arrivalPoint);
        pickPointText = findViewById(R.id.pickPoint);
        discountField = findViewById(R.id.edt_discount);
        surchargePickText = findViewById(R.id.surchargePick);
        surchargeArrivalText = findViewById(R.id.surchargeArrival);
        surchargeTypePickText = findViewById(R.id.surchargeTypePick);
        surchargeTypeArrivalText = findViewById(R.id.surchargeTypeArrival);
        ticketAmountText = findViewById(R.id.ticketAmount);
        amountTicketLayout = findViewById(R.id.rl_amount_ticket);
        discountLayout = findViewById(R.id.rl_discount);
        totalAmountLabel = findViewById(R.id.lb_total_amount);
        amountTicketText = findViewById(R.id.tvAmountTicket);
        discountTicketText = findViewById(R.id.tvDiscountTicket);
        enterDiscountLayout = findViewById(R.id.cl_enter_discount);
        noteDiscountView = findViewById(R.id.note_discount);


        // Giới hạn ký tự nhập vào field.
        discountField.addTextChangedListener(new InputValidationWatcher(this, discountField, 20, ActivityCodes.InputFilterType.TEXT_ONLY));

        // Chọn kiểu tiêu đề theo phiên.
        titleText.setText(AppSettings4.getInstance(this).upperCaseTitle ? getString(R.string.customer_info).toUpperCase() : getString(R.string.customer_info));

        // Đỗ dữ liệu session vào từng trường.
        AppSettings4.SessionData session = AppSettings4.getInstance(this);
        phoneField.setText(session.phone);
        fullNameField.setText(session.fullName);
        emailField.setText(session.email);

        noteDiscountView.setText(Html.fromHtml(getString(R.string.note_discount_code)));

        inputEnabled = true;

        // Lấy và xử lý dữ liệu Intent.
        if (intentBundle != null) {
            if (intentBundle.containsKey(decodeXor(new char[]{}, getPackageName().length() + 57201).intern())) {
                // Lấy và đỗ thông tin điểm lên để đón.
                String pickPointJson = intentBundle.getString(decodeXor(new char[]{}, getPackageName().length() + 57201).intern());
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.disableHtmlEscaping();
                pickPoint = PointEntity.class.cast(gsonBuilder.create().fromJson(pickPointJson, PointEntity.class));

                fromText.setText(pickPoint.address != null && !pickPoint.address.isEmpty()
                        ? pickPoint.time_arrival
                        + decodePairs((byte) (getResources().getString(R.string.bh_dem_format).substring(0, 3).codePointAt(1) - 43),
                        new char[]{}, getPackageName().codePointAt(4) - 115).intern()
                        + pickPoint.address
                        : pickPoint.time_arrival
                        + decodePairs((byte) (getResources().getString(R.string.vxr_Error_ParseData).substring(7, 8).length() + 56),
                        new char[]{}, getPackageName().codePointAt(0) - 96).intern()
                        + pickPoint.name);
            }

            if (intentBundle.containsKey(decodePairs((byte) (getPackageName().codePointAt(3) + 53), new char[]{},
                    getResources().getString(R.string.number_id).substring(2, 3).codePointAt(0) - 27).intern())) {
                // Lấy và đỗ thông tin điểm xuống lên biến trả về.
                String arrivePointJson = intentBundle.getString(decodePairs(
                        (byte) (getResources().getString(R.string.tvTinLaiSuat).substring(11, 12).length() + 98),
                        new char[]{}, getPackageName().length() - 15).intern());
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.disableHtmlEscaping();
                arrivalPoint = PointEntity.class.cast(gsonBuilder.create().fromJson(arrivePointJson, PointEntity.class));

                toText.setText(arrivalPoint.address != null && !arrivalPoint.address.isEmpty()
                        ? arrivalPoint.time_arrival
                        + decodePairs((byte) (getResources().getString(R.string.payment_cinema).substring(5, 7).codePointAt(1) - 59),
                        new char[]{},
                        getResources().getString(R.string.label_LichSuVcard).substring(7, 8).codePointAt(0) - 29).intern()
                        + arrivalPoint.address
                        : arrivalPoint.time_arrival
                        + decodePairs((byte) (getPackageName().length() + 37), new char[]{},
                        getResources().getString(R.string.vmb20_label_sdt_lienhe).substring(18, 20).length() + 1).intern()
                        + arrivalPoint.name);
            }

            if (intentBundle.containsKey(decodePairs(
                    (byte) (getResources().getString(R.string.ses_ex_msg_dont_set_lm).substring(0, 61).length() - 26),
                    new char[]{},
                    getResources().getString(R.string.vmb20_has_fee).substring(1, 2).codePointAt(0) - 99).intern())) {
                String allSeatStr = intentBundle.getString(decodePairs((byte) (getPackageName().codePointAt(3) - 11),
                        new char[]{}, getPackageName().length() - 15).intern());
                allSeatText.setText(allSeatStr);

                // Tính ra số lượng vé.
                if (allSeatStr != null && !allSeatStr.isEmpty()) {
                    ticketNumberText.setText(allSeatStr.split(decodeXor(new char[]{},
                            getResources().getString(R.string.create_payment_tip_header).substring(0, 1).length() + 31530)
                            .intern()).length + "");
                }
            }

            if (intentBundle.containsKey(decodeXor(new char[]{},
                    getResources().getString(R.string.bh_app_name).substring(0, 15).length() + 36794).intern())) {
                String amountSeatStr = intentBundle.getString(decodeXor(new char[]{},
                        getResources().getString(R.string.vxp_trang_thai_giao_dich_khong_hop_le).substring(13, 14)
                        .codePointAt(0) + 36712).intern());
                totalAmountText.setText(amountSeatStr);
            }

            if (intentBundle.containsKey(decodePairs((byte) (getPackageName().length() + 23), new char[]{},
                    getResources().getString(R.string.vmb20_label_email_lienhe).substring(18, 19).codePointAt(0) - 27)
                    .intern())) {
                seats = intentBundle.getString(decodePairs(
                        (byte) (getResources().getString(R.string.regular_address).substring(2, 3).length() + 42),
                        new char[]{},
                        getResources().getString(R.string.bh_desc_add_special_request).substring(18, 20).codePointAt(1)
                        - 116).intern());
            }

            if (intentBundle.containsKey(decodeXor(new char[]{}, getPackageName().codePointAt(12) + 19637).intern())) {
                String carDataJson = intentBundle.getString(decodeXor(new char[]{},
                        getResources().getString(R.string.bh_thong_tin_khach_luu_tru).substring(5, 6).codePointAt(0)
                        + 19719).intern());
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.disableHtmlEscaping();
                carData = TripDetailRespon.CarData.class.cast(
                        gsonBuilder.create().fromJson(carDataJson, TripDetailRespon.CarData.class));
            }

            if (intentBundle.containsKey(decodeXor(new char[]{}, getPackageName().codePointAt(5) + 33951).intern())) {
                price = intentBundle.getString(decodeXor(new char[]{}, getPackageName().codePointAt(13) + 33956).intern());
            }

            if (intentBundle.containsKey(decodePairs(
                    (byte) (getResources().getString(R.string.ses_not_found_location).substring(11, 12).codePointAt(0) - 4),
                    new char[]{},
                    getResources().getString(R.string.des_soft_otp_confirm).substring(14, 15).length() + 4).intern())) {
                includeEating = intentBundle.getBoolean(decodePairs(
                        (byte) (getResources().getString(R.string.my_qr_title).substring(2, 5).length() + 25),
                        new char[]{},
                        getResources().getString(R.string.infor_sv_online).substring(15, 16).codePointAt(0) - 100)
                        .intern());
            }

            if (intentBundle.containsKey(decodeXor(new char[]{},
                    getResources().getString(R.string.vxr_text_success_hotline).substring(0, 10).length() + 65017)
                    .intern())) {
                ticketCount = intentBundle.getInt(decodeXor(new char[]{}, getPackageName().length() + 65007).intern());
            }

            mealText.setVisibility(includeEating ? View.VISIBLE : View.GONE);
        }

        validatedFields.add(fullNameField);
        validatedFields.add(phoneField);
        validatedFields.add(emailField);

        disabledFields.add(emailField);
        disabledFields.add(fullNameField);

        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        hangXeText.setText(prefs.prefs.getString(decodePairs((byte) (getPackageName().length() + 28),
                new char[]{},
                getResources().getString(R.string.manage_contacts).substring(9, 11).length() + 9).intern(), ""));

        // Nạp trước danh sách liên hệ.
        // Trường hợp SDK 23 trở lên cần hỏi ý kiến người dùng.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, decodePairs(
                    (byte) (getResources().getString(R.string.vt_chon_cho_chieu_ve).substring(18, 19).length() + 33),
                    new char[]{}, getPackageName().length() + 12).intern()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{decodePairs((byte) (getPackageName().length() + 14), new char[]{},
                        getResources().getString(R.string.ses_address_title).substring(0, 7).codePointAt(6) - 83)
                        .intern()}, 110);
            } else {
                contacts = AppUtils4.loadPhoneContacts(this);
                contactAdapter = new ContactAdapter2(this, R.layout.contact_item, contacts);
                phoneField.setAdapter(contactAdapter);
            }
        } else {
            contacts = AppUtils4.loadPhoneContacts(this);
            contactAdapter = new ContactAdapter2(this, R.layout.contact_item, contacts);
            phoneField.setAdapter(contactAdapter);
        }

        /* Tạo phần click vào điều khoản. */
        SpannableString ss = new SpannableString(getString(R.string.lbl_condition));
        ClickableSpan clickSpan = new TermsSpan(this);
        int index = ss.toString().indexOf(decodePairs(
                (byte) (getResources().getString(R.string.de_tim_kiem_chuyen_bay).substring(2, 3).length() + 41),
                new char[]{}, getPackageName().length() - 19).intern());
        ss.setSpan(clickSpan, index, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Nạp đoạn điều khoản với phân đoạn clickable vào.
        conditionText.setText(ss, TextView.BufferType.SPANNABLE);
        // Đỗ màu cho các link.
        conditionText.setLinkTextColor(Color.BLUE);
        conditionText.setMovementMethod(LinkMovementMethod.getInstance());

        // Hiển thị ghi chú tùy theo loại đặt chỗ đã lưu.
        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        String bookingType = prefs.prefs.getString(decodeXor(new char[]{},
                getResources().getString(R.string.vt_cmnd_nguoi_dat_k_hop_le).substring(18, 19).length() + 15618)
                .intern(), "");
        noteLayout.setVisibility(decodeXor(new char[]{}, getPackageName().length() + 32333).intern().equals(bookingType)
                ? View.VISIBLE : View.GONE);

        // Kiểm tra hiển thị dòng ghi chú điểm đi.
        if (!TextUtils.isEmpty(pickPoint.getNoteLocation())) {
            pickPointText.setVisibility(View.VISIBLE);
            pickPointText.setText(getString(R.string.pick_up_at, pickPoint.getNoteLocation()));
        }

        // Kiếm tra hiện thị ghi chú điểm đến.
        if (!TextUtils.isEmpty(arrivalPoint.getNoteLocation())) {
            arrivalPointText.setVisibility(View.VISIBLE);
            arrivalPointText.setText(getString(R.string.pick_up_at, arrivalPoint.getNoteLocation()));
        }

        if (Integer.parseInt(pickPoint.surcharge) > 0) {
            String amount = String.valueOf(Float.parseFloat(pickPoint.surcharge) * ticketCount);
            surchargePickText.setText(AppUtils4.formatAmount(amount)
                    + decodePairs((byte) (getPackageName().codePointAt(13) - 77), new char[]{},
                    getResources().getString(R.string.notice3).substring(5, 6).codePointAt(0) - 114).intern());
            if (!decodePairs((byte) (getResources().getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc)
                    .substring(13, 14).length() + 120), new char[]{}, getPackageName().codePointAt(9) - 45).intern()
                    .equals(pickPoint.surchargeType)) {
                surchargeTypePickText.setVisibility(View.VISIBLE);
            } else {
                surchargeTypePickText.setVisibility(View.GONE);
            }
        }

        if (Integer.parseInt(arrivalPoint.surcharge) > 0) {
            String amount = String.valueOf(Float.parseFloat(arrivalPoint.surcharge) * ticketCount);
            surchargeArrivalText.setText(AppUtils4.formatAmount(amount)
                    + decodePairs((byte) (getResources().getString(R.string.booking_has_been_cancelled_by_driver)
                    .substring(1, 2).codePointAt(0) - 76), new char[]{}, getPackageName().length() - 18).intern());
            if (!decodePairs((byte) (getResources().getString(R.string.setup_fingerprint).substring(12, 13).length() + 120),
                    new char[]{},
                    getResources().getString(R.string.lable_KhongPhatSinhLichSuGiaoDichTrongThoiGianNay)
                    .substring(22, 24).length() - 1).intern().equals(arrivalPoint.surchargeType)) {
                surchargeTypeArrivalText.setVisibility(View.VISIBLE);
            } else {
                surchargeTypeArrivalText.setVisibility(View.GONE);
            }
        }

        ticketAmountText.setText(price);

        // Các listeners chung
        phoneField.setOnItemSelectedListener(new NoOpItemSelectedListener());
        phoneField.setOnItemClickListener(new ContactItemClickListener(this));
        phoneField.addTextChangedListener(new PrefixTextWatcher2(phoneField));
        fullNameField.addTextChangedListener(new NameTextWatcher(this, fullNameField, ActivityCodes.InputFilterType.TEXT_SPACE));
        emailField.addTextChangedListener(new EmailTextWatcher(this, emailField, ActivityCodes.InputFilterType.EMAIL2));
        continueButton.setOnClickListener(new BookClickListener(this));
        cancelButton.setOnClickListener(new ConfirmClickListener9(this));
        conditionButton.setOnClickListener(new TermsIconToggleListener(this));
        noteDiscountView.setOnClickListener(new NoteClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contacts = AppUtils4.loadPhoneContacts(this);
                contactAdapter = new ContactAdapter2(this, R.layout.contact_item, contacts);
                phoneField.setAdapter(contactAdapter);
            }
        }
    }

    final void showCancelDialog() {
        ConfirmDialogFragment4 dialogFragment = ConfirmDialogFragment4.newInstance(
                getString(R.string.vxr_label_notifications),
                getString(R.string.vna_giao_dich_se_bi_huy),
                getString(R.string.vxr_quay_lai),
                getString(R.string.label_continue));

        dialogFragment.listener = new ConfirmDialogFragment4.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialogFragment4 dialogFragment) {
                inputEnabled = true;
                setResult(8888);
                finish();
            }

            @Override
            public void onCancel(ConfirmDialogFragment4 dialogFragment) {
                // Do nothing
            }
        };

        dialogFragment.show(getSupportFragmentManager(), decodeXor(new char[]{},
                getResources().getString(R.string.bh_khoang_cach_toi_trung_tam).substring(11, 13).codePointAt(0)
                + 2409).intern());
    }

    @Override
    public void onBackPressed() {
        if (!inputEnabled) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        if (resultCode == 989) {
            setResult(989);
            finish();
        }

        if (requestCode == ActivityCodes.CancelAction.CustomerInfo.getValue() && resultCode == RESULT_OK) {
            finish();
        }

        ActivityCodes.CancelAction.PaymentTicket.getValue();
    }

    /**
     * Kiểm tra các trường dữ liệu trên màn hình có hợp lệ không.
     *
     * @return True: Dữ liệu hợp lệ; Ngược lại là false.
     */
    final boolean validateInput() {
        String phone;

        if (fullNameField.getText() == null || fullNameField.getText().toString().isEmpty()) {
            showMessage(getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_ho_ten));
            return false;
        }

        phone = phoneField.getText().toString();
        if (phone != null && !phone.isEmpty()) {
            if (emailField.getText() == null || emailField.getText().toString().isEmpty()) {
                showMessage(getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_email));
                return false;
            }

            if (phone.length() < 10 || phone.length() > 11 || !phone.startsWith(decodeXor(new char[]{},
                    getResources().getString(R.string.Ma_co_phieu).substring(3, 4).codePointAt(0) + 32254).intern())) {
                showMessage(getString(R.string.vxr_so_dien_thoai_khong_hop_le));
                return false;
            }

            return true;
        }

        showMessage(getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai));
        return false;
    }

    /**
     * Xử lý dữ liệu trả về theo loại request.
     *
     * @param requestId  Mã loại request được gọi.
     * @param responData Chuỗi lưu dữ liệu trả về từ web service.
     */
    @Override
    protected final void onTaskFailed(int requestId, String responData) {
        super.onTaskFailed(requestId, responData);

        if (requestId == 4) {
            for (TextView view : disabledFields) {
                view.setEnabled(false);
            }
            phoneField.setEnabled(false);
            inputEnabled = false;
            BookTicketRespon response = new Gson().fromJson(responData, BookTicketRespon.class);

            if (response != null && response.data != null) {
                bookData = response.data.bookData;
                if (pickPoint.getNoteLocation() != null) {
                    bookData.setPickPoint(pickPoint.getNoteLocation());
                }

                if (arrivalPoint.getNoteLocation() != null) {
                    bookData.setArrivalPoint(arrivalPoint.getNoteLocation());
                }
            }

            // Đổ dữ liệu điểm trung chuyển.
            if (pickPoint.isTransfer()) {
                bookData.setPickupTime(bookData.transferTime);
                bookData.setPickupName(bookData.transferName);
                bookData.setPickupAddress(bookData.transferAddress);
            }

            if (arrivalPoint.isTransfer()) {
                bookData.setDropOffTime(bookData.arriveTransferTime);
                bookData.setDropOffAddress(bookData.arriveTransferAddress);
                bookData.setDropOffName(bookData.arriveTransferName);
            }

            conditionLayout.setVisibility(View.VISIBLE);
            continueButton.setText(getString(R.string.payment));
            warningText.setVisibility(View.GONE);
            amountTicketLayout.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.VISIBLE);
            enterDiscountLayout.setVisibility(View.GONE);
            noteDiscountView.setVisibility(View.GONE);

            amountTicketText.setText(AppUtils4.formatAmount(String.valueOf(bookData.netAmount))
                    + decodePairs((byte) (getResources().getString(R.string.error_length_confirm_pwd).substring(8, 9)
                    .codePointAt(0) - 4), new char[]{},
                    getResources().getString(R.string.limit_in_day_internal).substring(0, 1).codePointAt(0) - 82)
                    .intern());
            discountTicketText.setText(AppUtils4.formatAmount(String.valueOf(bookData.promoDiscountAmount))
                    + decodePairs((byte) (getPackageName().length() + 8), new char[]{}, getPackageName().length() - 18)
                    .intern());
            totalAmountLabel.setText(getString(R.string.lb_amount_payment));

            try {
                long netAmount = Long.parseLong(bookData.netAmount);
                long promoDiscountAmount = Long.parseLong(bookData.promoDiscountAmount);

                // Hiển thị số tiền cần thanh toán.
                totalAmountText.setText(AppUtils4.formatAmount(String.valueOf(netAmount - promoDiscountAmount))
                        + decodePairs((byte) (getPackageName().codePointAt(12) - 86), new char[]{},
                        getResources().getString(R.string.vmb20_lable_TimChuyenBay).substring(4, 6).length()).intern());
            } catch (NumberFormatException ignored) {
            }

            // Tự động cuộn xuống dưới cùng.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollListener(this));
        } else if (requestId == 13) {
            feeResponse = new Gson().fromJson(responData, FeeCancelResponse.class);
            showTitledMessage(getString(R.string.title_note_discount),
                    feeResponse.data.otherNote);
        }
    }

    /**
     * Hàm được gọi khi có lỗi xảy ra.
     *
     * @param errorCode Mã lỗi của màn hình.
     * @param errorMsg  Nội dung lỗi.
     */
    @Override
    public final void handleError(int errorCode, String errorMsg) {
        loading = false;
        if (!isFinishing()) {
            dismissPendingTask();
            runOnUiThread(new DialogRunnable3(this, errorCode, errorMsg));
        }
    }

    // Giải mã chuỗi bằng phép XOR theo vị trí.
    static String decodeXor(char[] input, int key) {
        char[] result = new char[input.length];
        for (int i = 0; i < input.length; i++) {
            result[i] = (char) (input[i] ^ i * key ^ xorKey);
        }
        return new String(result);
    }

    // Giải mã chuỗi theo từng cặp ký tự trên bảng tra.
    static String decodePairs(byte shift, char[] input, int length) {
        char key = pairKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }
                int row1 = GridCipher.rowOf(first, key);
                int column1 = GridCipher.columnOf(first, key);
                int row2 = GridCipher.rowOf(second, key);
                int column2 = GridCipher.columnOf(second, key);
                if (column1 == column2) {
                    int nextRow1 = GridCipher.next(row1, key);
                    int nextRow2 = GridCipher.next(row2, key);
                    result[i] = alphabet[GridCipher.cellIndex(nextRow1, column1, key)];
                    result[i + 1] = alphabet[GridCipher.cellIndex(nextRow2, column2, key)];
                } else if (row1 != row2) {
                    result[i] = alphabet[GridCipher.cellIndex(row1, column2, key)];
                    result[i + 1] = alphabet[GridCipher.cellIndex(row2, column1, key)];
                } else {
                    int nextColumn1 = GridCipher.next(column1, key);
                    int nextColumn2 = GridCipher.next(column2, key);
                    result[i] = alphabet[GridCipher.cellIndex(row1, nextColumn1, key)];
                    result[i + 1] = alphabet[GridCipher.cellIndex(row2, nextColumn2, key)];
                }
            }
        }
        return new String(result);
    }

}
