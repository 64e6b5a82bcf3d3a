package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonReader;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.GetListAccountOttResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BalanceFluctuationActivity extends BaseActivity6 {
    private static int charBase = 118778637;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableOffset = -842253385;
    private static int stepSize = 125;
    private static char charKey = '\u0006';
    private static char[] charTable = {};
    @FieldValue(R.id.more)
    protected TextView more;
    @FieldValue(R.id.setting)
    protected SwitchCompat setting;
    @FieldValue(R.id.items)
    protected RecyclerView items;
    ArrayList<CommonEntity> allEntities;
    @FieldValue(R.id.totalFee)
    protected TextView totalFee;
    @FieldValue(R.id.fee)
    protected TextView fee;
    @FieldValue(R.id.rule)
    protected TextView rule;
    @FieldValue(R.id.wrap_intro)
    protected LinearLayout wrapIntro;
    @FieldValue(R.id.wrap_account)
    protected LinearLayout wrapAccount;
    @FieldValue(R.id.wrap_intro_fee)
    protected LinearLayout wrapIntroFee;
    @FieldValue(R.id.fee_personal)
    protected TextView feePersonal;
    @FieldValue(R.id.fee_business)
    protected TextView feeBusiness;
    int totalAmount = 0;
    boolean isRegisterFlow, isExpanded;
    private String confirmationSummary = "";
    private String selectionSummary;
    private String maxVisibleText;
    static int stateA4 = 1;
    static int stateB4 = 0;
    ArrayList<CommonEntity> visibleEntities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stateA4 = stateB4 + 81;
        stateA4 %= 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_balance_fluctuations);
        if (stateA4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        showSnackbar(getString(R.string.setting_notification_balance).toUpperCase());

        boolean isExistRegister = getIntent().hasExtra(decodePairs((byte) (getResources().getString(R.string.bh_thong_tin_khach_luu_tru).substring(5, 6).codePointAt(0) + 56), new char[]{}, getResources().getString(R.string.share_app).substring(1, 2).codePointAt(0) - 99).intern());
        decodeString(842253334 + getPackageName().codePointAt(18), getResources().getString(R.string.ses_place_qrpay).substring(8, 9).codePointAt(0) - 118778580, (short) (getPackageName().codePointAt(7) - 97), getPackageName().codePointAt(10) - 191, (byte) (9 + getPackageName().codePointAt(16))).intern();
        if (isExistRegister) {
            stateB4 = stateA4 + 97;
            stateB4 %= 128;
            if (stateB4 % 2 != 0) {
                rule.setVisibility(93);
            } else {
                rule.setVisibility(8);
            }
        } else if (decodeString(842253275 + getPackageName().codePointAt(5), getPackageName().length() - 118778568, (short) (getResources().getString(R.string.Lable_ChiNhanhPGD).substring(3, 4).codePointAt(0) - 32), getResources().getString(R.string.vmb20_filter_sort).substring(0, 1).length() - 127, (byte) (getResources().getString(R.string.vxr_ghe_da_duoc_ban).substring(1, 2).length() + 118)).intern().equals(SessionManager.getOttStatus())) {
            stateB4 = stateA4 + 119;
            stateB4 %= 128;
            if (stateB4 % 2 != 0) {
                rule.setVisibility(97);
            } else {
                rule.setVisibility(8);
            }
        } else {
            rule.setVisibility(View.VISIBLE);
        }

        fee.setText(getString(R.string.value_fee_ott, AppUtils.getInstance().appendParam(SessionManager.getFeeOttSavings(), decodePairs((byte) (getResources().getString(R.string.douong).substring(6, 7).codePointAt(0) - 43), new char[]{}, getPackageName().codePointAt(8) - 118).intern())));
        isRegisterFlow = getIntent().getBooleanExtra(decodeString(842253303 + getPackageName().codePointAt(11), getResources().getString(R.string.history_money_format).substring(0, 6).codePointAt(2) - 118778594, (short) (getResources().getString(R.string.notice_export_bill_flower).substring(142, 144).length() - 2), getPackageName().length() - 146, (byte) (getResources().getString(R.string.error_fr_amount_cannot_div).substring(0, 1).codePointAt(0) - 84)).intern(), false);
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                rule.setSelected(!rule.isSelected());
            }
        });
        rule.setLinksClickable(true);

        boolean isRegisterOtt = !decodeString(842253358 + getResources().getString(R.string.empty_tutition_contact).substring(18, 19).codePointAt(0), getPackageName().length() - 118778579, (short) (getPackageName().codePointAt(16) - 110), getPackageName().codePointAt(11) - 229, (byte) (getPackageName().codePointAt(8) - 212)).intern().equals(SessionManager.getOttStatus());
        if (isRegisterOtt) {
            wrapAccount.setVisibility(View.VISIBLE);
            wrapIntro.setVisibility(View.GONE);
            wrapIntroFee.setVisibility(View.VISIBLE);
        } else {
            stateB4 = stateA4 + 117;
            stateB4 %= 128;
            wrapAccount.setVisibility(View.GONE);
            wrapIntro.setVisibility(View.VISIBLE);
            wrapIntroFee.setVisibility(View.GONE);
        }

        if (decodeString(842253365 + getPackageName().length(), getPackageName().length() - 118778568, (short) (getResources().getString(R.string.success_rating_2).substring(14, 16).codePointAt(1) - 104), getPackageName().codePointAt(2) - 235, (byte) (getPackageName().codePointAt(8) - 2)).intern().equals(SessionManager.getOttStatus())) {
            decodeString(842253370 + getPackageName().length(), getResources().getString(R.string.khoi_tao_status).substring(0, 8).length() - 118778567, (short) (getResources().getString(R.string.bh_ten_khach_san_hoac_diem_den).substring(10, 11).codePointAt(0) - 115), getPackageName().length() - 146, (byte) (getResources().getString(R.string.setup_fingerprint).substring(12, 13).codePointAt(0) - 207)).intern();
        }

        setting.setChecked(isSettingEnabled());
        setting.setOnCheckedChangeListener(new CheckedListener(this));

        feePersonal.setText(Html.fromHtml(getString(R.string.label_fee_personal, AppUtils.getInstance().stripAndJoin(SessionManager.getFeeOttSavings(), AppUtils.decryptString(1, 2374, '\0').intern()))));
        feeBusiness.setText(Html.fromHtml(getString(R.string.label_fee_business, AppUtils.getInstance().stripAndJoin(SessionManager.getFeeOttDn(), AppUtils.decryptString(1, 2374, '\0').intern()))));

        sendRequest(RequestBuilder.buildRefundRequest(decodePairs((byte) (47 + getResources().getString(R.string.lable_BaoCaoGiaoDichNote).substring(18, 19).length()), new char[]{}, getPackageName().length() - 16).intern()));
        SessionManager.lockedOut = true;
    }

    private boolean isSettingEnabled() {
        stateB4 = stateA4 + 65;
        stateB4 %= 128;
        boolean equals = decodeString(842253264 + getPackageName().codePointAt(8), getPackageName().length() - 118778568, (short) (getResources().getString(R.string.title_tracuutygiavang).substring(11, 12).codePointAt(0) - 103), getResources().getString(R.string.Tong_gia_tri_dau_tu).substring(0, 1).codePointAt(0) - 210, (byte) (15 + getResources().getString(R.string.share).substring(1, 2).codePointAt(0))).intern().equals(SessionManager.getOttStatus());
        if (!equals) {
            return false;
        }
        stateA4 = stateB4 + 55;
        stateA4 %= 128;
        return true;
    }

    @Override
    public final void onErrorResponse(int requestType, BaseEntity error) {
        stateB4 = stateA4 + 93;
        stateB4 %= 128;
        boolean isOtpRequest;
        if (stateB4 % 2 != 0) {
            super.onErrorResponse(requestType, error);
            isOtpRequest = requestType == 9058;
        } else {
            super.onErrorResponse(requestType, error);
            isOtpRequest = requestType == 6521;
        }
        if (isOtpRequest) {
            Bundle args = new Bundle();
            args.putString(decodePairs((byte) (72 + getPackageName().length()), new char[]{}, getPackageName().codePointAt(6) - 106).intern(), decodeString(842253389 + getResources().getString(R.string.config_finger).substring(12, 13).length(), getResources().getString(R.string.bh_xem_gan_day).substring(1, 2).length() - 118778560, (short) (getPackageName().codePointAt(4) - 118), getResources().getString(R.string.vmb20_not_support_edit_flight).substring(9, 10).length() - 127, (byte) (getPackageName().length() - 111)).intern());
            args.putInt(decodeString(842253383 + getResources().getString(R.string.success_cancel_softotp).substring(3, 4).codePointAt(0), getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14, 15).codePointAt(0) - 118778592, (short) (getPackageName().length() - 20), getResources().getString(R.string.null_KyHanKhongDuocTrong).substring(18, 19).length() - 127, (byte) (getPackageName().length() - 128)).intern(), 9059);
            OtpConfirmActivity.launch(this, args);
            return;
        }

        if (requestType == 9060) {
            final JsonReader reader = new JsonReader(new StringReader(error.EncryptStr));
            final GetListAccountOttResponse response = (GetListAccountOttResponse) getSettings().fromJson(reader, GetListAccountOttResponse.class);
            allEntities = new ArrayList<>();
            runOnUiThread(() -> {
                stateA4 = stateB4 + 29;
                stateA4 %= 128;
                final String EXPLODER = decodePairs((byte) (getPackageName().codePointAt(1) - 111), new char[]{}, getPackageName().length() - 19).intern();
                try {
                    if (!TextUtils.isEmpty(response.AccountStatusOTT)) {
                        stateA4 = stateB4 + 47;
                        stateA4 %= 128;
                        boolean flag = response.AccountStatusOTT.contains(decodePairs((byte) (3 + getPackageName().length()), new char[]{}, getResources().getString(R.string.note_driver).substring(7, 8).codePointAt(0) - 31).intern());
                        if (flag) {
                            String[] split = response.AccountStatusOTT.split(decodePairs((byte) (getResources().getString(R.string.Market_confirm_datve).substring(5, 6).codePointAt(0) - 94), new char[]{}, getResources().getString(R.string.Label_qk_da_lam_thu_tuc_thanh_cong).substring(1, 2).codePointAt(0) - 116).intern());
                            for (String t : split) {
                                if (t.contains(EXPLODER)) {
                                    String[] strings = t.split(EXPLODER);
                                    CommonEntity commonEntity =
                                            new CommonEntity().setTitle(strings[0]).setDescript(strings[1]).setDestiny(strings[1]).setTypeLayout(0);
                                    allEntities.add(commonEntity);
                                } else {
                                    maxVisibleText = split[0];
                                }
                            }
                        } else {
                            String[] items = response.AccountStatusOTT.split(EXPLODER);
                            allEntities.add(new CommonEntity().setTitle(items[0]).setDescript(items[1]).setDestiny(items[1]).setTypeLayout(0));
                        }
                        for (int index = 0; index <= allEntities.size() - 1; index++) {
                            stateA4 = stateB4 + 9;
                            stateA4 %= 128;
                            CommonEntity entity = allEntities.get(index);
                            if (stateA4 % 2 != 0) {
                                if (SessionManager.getCifNo().equals(allEntities.get(index).getTitle())) {
                                    Collections.swap(allEntities, index, 0);
                                }
                            } else {
                                boolean equals = SessionManager.getCifNo().equals(allEntities.get(index).getTitle());
                                int length = ((Object[]) null).length;
                                if (equals) {
                                    Collections.swap(allEntities, index, 0);
                                }
                            }
                            confirmationSummary = (confirmationSummary) + entity.getTitle() + EXPLODER + entity.getDescript();
                            if (index < allEntities.size() - 1) {
                                confirmationSummary = confirmationSummary + decodePairs((byte) (22 + getResources().getString(R.string.vxp_thanh_toan_ve_xem_phim).substring(6, 7).length()), new char[]{}, getResources().getString(R.string.lable_DuNoDauKy).substring(3, 4).codePointAt(0) - 109).intern();
                            }
                        }
                        if (decodeString(842253285 + getPackageName().codePointAt(13), getPackageName().codePointAt(7) - 118778656, (short) (getResources().getString(R.string.select_city).substring(4, 5).length() - 1), getPackageName().length() - 146, (byte) (getResources().getString(R.string.vt_Mot_chieu).substring(3, 4).length() - 92)).intern().equals(SessionManager.getOttStatus())) {
                            for (CommonEntity entity : allEntities) {
                                if (decodeString(842253384 + getResources().getString(R.string.title_copy_serial).substring(11, 12).length(), getPackageName().codePointAt(14) - 118778646, (short) (getPackageName().codePointAt(16) - 110), getResources().getString(R.string.des_export_hotel_billing).substring(184, 196).codePointAt(2) - 183, (byte) (getPackageName().codePointAt(1) + 8)).intern().equals(entity.getDestiny())) {
                                    stateA4 = stateB4 + 29;
                                    stateA4 %= 128;
                                    SessionManager.setOttStatus(decodeString(842253303 + getResources().getString(R.string.key).substring(0, 39).codePointAt(28), getPackageName().codePointAt(6) - 118778660, (short) (getPackageName().codePointAt(16) - 110), getResources().getString(R.string.vxr_format_mess_success).substring(0, 53).codePointAt(47) - 236, (byte) (getResources().getString(R.string.register_now).substring(4, 5).codePointAt(0) + 87)).intern());
                                    break;
                                }
                            }
                        }
                        if (allEntities.size() > 3) {
                            more.setVisibility(View.VISIBLE);
                            more.setText(Html.fromHtml(getString(R.string.see_more)));
                        } else {
                            more.setVisibility(View.GONE);
                        }
                        visibleEntities = new ArrayList<>();
                        for (CommonEntity entity : allEntities) {
                            visibleEntities.add(new CommonEntity().setTitle(entity.getTitle()).setDescript(entity.getDescript()).setDestiny(entity.getDescript()).setChange(false));
                        }
                        for (int index = 0; index <= visibleEntities.size() - 1; index++) {
                            CommonEntity entity = visibleEntities.get(index);
                            selectionSummary = (selectionSummary) + entity.getTitle() + EXPLODER + entity.getDescript();
                            if (index < visibleEntities.size() - 1) {
                                selectionSummary = selectionSummary + decodePairs((byte) (getResources().getString(R.string.market_interface_giandoan).substring(25, 26).codePointAt(0) - 82), new char[]{}, getResources().getString(R.string.amount_discounted).substring(6, 7).length()).intern();
                            }
                        }
                        AccountOttAdapter adapter = new AccountOttAdapter(visibleEntities, this, allEntities.size() <= 3, new SelectItemListener(this));
                        items.setAdapter(adapter);
                    }
                    ArrayList<CommonEntity> chosen = new ArrayList<>();
                    for (int index = 0; index <= allEntities.size() - 1; index++) {
                        if (decodeString(842253271 + getPackageName().codePointAt(12), getPackageName().codePointAt(14) - 118778646, (short) (getPackageName().codePointAt(14) - 98), getResources().getString(R.string.note_driver).substring(7, 8).length() - 127, (byte) (118 + getResources().getString(R.string.vmb20_pls_select_at_least_product).substring(13, 14).length())).intern().equals(allEntities.get(index).getDescript())) {
                            chosen.add(allEntities.get(index));
                            totalAmount = Integer.parseInt(SessionManager.getFeeOttSavings()) * chosen.size();
                        }
                    }
                    totalFee.setText(AppUtils.getInstance().appendParam(String.valueOf(totalAmount), decodePairs((byte) (getPackageName().codePointAt(15) - 37), new char[]{}, 2 + getResources().getString(R.string.bh_nua_ngay).substring(7, 8).length()).intern()));
                } catch (Exception e) {
                    // a malformed account list leaves the screen as it is
                }
            });

            stateB4 = stateA4 + 29;
            stateB4 %= 128;
        }
    }

    @MethodValues(values = 2131296627)
    protected void TapCancel() {
        stateA4 = stateB4 + 95;
        stateA4 %= 128;
        onBackPressed();
        stateA4 = stateB4 + 83;
        stateA4 %= 128;
        if (stateA4 % 2 == 0) {
            int trap = 80 / 0;
        }
    }

    @MethodValues(values = 2131298997)
    protected void TapSubmit() {
        stateA4 = stateB4 + 45;
        stateA4 %= 128;
        String text = "";
        int index;
        if (stateA4 % 2 != 0) {
            index = 0;
        } else {
            index = 1;
        }
        for (; index <= visibleEntities.size() - 1; index++) {
            CommonEntity entity = visibleEntities.get(index);
            text = (text) + entity.getTitle() + decodePairs((byte) (getResources().getString(R.string.Hanhlychophep).substring(7, 8).codePointAt(0) - 32), new char[]{}, getPackageName().codePointAt(18) - 50).intern() + entity.getDescript();
            if (index < visibleEntities.size() - 1) {
                text = (text) + decodePairs((byte) (getResources().getString(R.string.trip_status_booked).substring(11, 12).codePointAt(0) - 9), new char[]{}, getResources().getString(R.string.tvLyDoKhoaThe).substring(4, 5).codePointAt(0) - 110).intern();
            }
        }
        // set when the list is not empty and no entry carries the wanted state
        boolean noneSelected = false;
        String cifText;
        Iterator<CommonEntity> it = visibleEntities.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            cifText = decodeString(842253365 + getPackageName().length(), getResources().getString(R.string.flr_total_order_value).substring(0, 1).codePointAt(0) - 118778632, (short) (getPackageName().codePointAt(9) - 46), getPackageName().codePointAt(3) - 172, (byte) (9 + getPackageName().codePointAt(16))).intern();
            if (!hasNext) {
                break;
            }
            stateB4 = stateA4 + 61;
            stateB4 %= 128;
            CommonEntity next = it.next();
            if (!decodeString(842253365 + getPackageName().length(), getResources().getString(R.string.tvLoaiThe).substring(4, 6).length() - 118778550, (short) (getPackageName().codePointAt(12) - 114), getResources().getString(R.string.ses_maps_api_key).substring(0, 39).length() - 165, (byte) (118 + getResources().getString(R.string.cmnd_cccd_id).substring(2, 3).length())).intern().equals(next.getDescript())) {
                noneSelected = true;
                continue;
            }
            noneSelected = false;
            break;
        }

        if (rule.getVisibility() == View.VISIBLE && !rule.isSelected()) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_pls_agree_rule_setting_ott);
            return;
        }
        if (!selectionSummary.replaceAll(decodeString(842253287 + getPackageName().codePointAt(0), getPackageName().codePointAt(14) - 118778625, (short) (getPackageName().codePointAt(3) - 46), getPackageName().codePointAt(3) - 172, (byte) (getResources().getString(R.string.bh_giam_gia).substring(1, 2).codePointAt(0) - 196)).intern(), "").equals(text)) {
            boolean areNotifyEnabled = AppUtils.getInstance().areNotificationsEnabled(this);
            if (!areNotifyEnabled) {
                stateA4 = stateB4 + 109;
                stateA4 %= 128;
                if (stateA4 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (!noneSelected) {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(this);
                    }
                    loadingDialog.reset().setMessage(getString(R.string.notice_open_setting_ott)).setPositiveButton(getString(R.string.title_CaiDat), new View.OnClickListener() {
                        private static boolean stateJ = true;
                        private static int _KEY1 = 256;
                        private static int stateG = 1;
                        private static int stateI;
                        private static char[] _ARRAYKEY = {};
                        private static boolean stateK = true;

                        @Override
                        public final void onClick(View v) {
                            BalanceFluctuationActivity activity = BalanceFluctuationActivity.this;
                            activity.runOnUiThread(new HideProgressRunnable(activity));
                            Intent intent = new Intent();
                            intent.setAction(decode(127, null, null, new byte[]{}).intern());
                            intent.putExtra(decode(127, null, null, new byte[]{}).intern(), activity.getPackageName());
                            intent.putExtra(decode(127, null, null, new byte[]{}).intern(), activity.getApplicationInfo().uid);
                            intent.putExtra(decode(127, null, null, new byte[]{}).intern(), activity.getPackageName());
                            activity.startActivity(intent);
                            activity.setResult(RESULT_OK);
                            BaseActivity6 base = activity;
                            if (base.loadingDialog == null) {
                                base.loadingDialog = new NoticeDialog(base);
                                stateI = stateG + 59;
                                stateI %= 128;
                            }
                            base.loadingDialog.dismiss();
                        }

                        private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
                            char[] table = _ARRAYKEY;
                            int base = _KEY1;
                            int keyI = 0;
                            if (stateJ) {
                                stateI = stateG + 109;
                                stateI %= 128;
                                int length = bytes.length;
                                char[] result = new char[length];
                                if (stateI % 2 != 0) {
                                    keyI = 1;
                                }
                                for (; keyI < length; keyI++) {
                                    result[keyI] = (char) (table[bytes[length - 1 - keyI] + offset] - base);
                                }
                                return new String(result);
                            }
                            if (stateK) {
                                int length = chars.length;
                                char[] result = new char[length];
                                int position = 0;
                                while (position < length) {
                                    stateI = stateG + 81;
                                    stateI %= 128;
                                    if (stateI % 2 != 0) {
                                        result[position] = (char) (table[chars[length << 0 >> position] % offset] / base);
                                        position += 106;
                                        continue;
                                    }
                                    result[position] = (char) (table[chars[length - 1 - position] - offset] - base);
                                    position++;
                                }
                                return new String(result);
                            }
                            int length = ints.length;
                            char[] result = new char[length];
                            for (; keyI < length; keyI++) {
                                result[keyI] = (char) (table[ints[length - 1 - keyI] - offset] - base);
                            }
                            return new String(result);
                        }
                    });
                    stateB4 = stateA4 + 15;
                    stateB4 %= 128;
                    return;
                }
            }
            Intent intent = new Intent(this, ConfirmBalanceNotificationActivity.class);
            String descript;
            if (!setting.isChecked()) {
                descript = decodeString(842253370 + getPackageName().length(), getResources().getString(R.string.delete_address_success).substring(7, 8).codePointAt(0) - 118778591, (short) (getPackageName().length() - 20), getResources().getString(R.string.vt_total_amount).substring(0, 1).length() - 127, (byte) (getResources().getString(R.string.bh_ten_phong_khong_hop_le).substring(13, 14).codePointAt(0) - 201)).intern();
            } else {
                descript = cifText;
            }
            Intent filled = intent
                    .putExtra(decodeString(842253371 + getPackageName().length(), getPackageName().codePointAt(3) - 118778604, (short) (getPackageName().codePointAt(12) - 114), getPackageName().length() - 146, (byte) (88 + getResources().getString(R.string.vmb20_sum_fee).substring(0, 1).length())).intern(), descript).putExtra(decodePairs((byte) (getPackageName().length() + 88), new char[]{}, getPackageName().length() - 11).intern(), totalFee.getText().toString()).putExtra(decodePairs((byte) (getPackageName().length() + 90), new char[]{}, getPackageName().length() - 2).intern(), text);
            String listKey = decodePairs((byte) (42 + getResources().getString(R.string.notice_amount_creditcard).substring(56, 58).codePointAt(0)), new char[]{}, getPackageName().codePointAt(3) - 38).intern();
            Gson gson = getSettings();
            String listJson;
            if (visibleEntities == null) {
                stateB4 = stateA4 + 53;
                stateB4 %= 128;
                listJson = gson.toJson(JsonNull.INSTANCE);
            } else {
                listJson = gson.toJson(visibleEntities, visibleEntities.getClass());
            }
            startActivityForResult(filled.putExtra(listKey, listJson), 25456);
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
            stateA4 = stateB4 + 91;
            stateA4 %= 128;
        }
        loadingDialog.reset().setMessage(getString(R.string.error_need_change_status_ott));
    }

    @MethodValues(values = 2131298439)
    protected void TapMore() {
        if (visibleEntities.size() < Integer.parseInt(maxVisibleText)) {
            stateA4 = stateB4 + 49;
            stateA4 %= 128;
            int last;
            if (stateA4 % 2 != 0) {
                last = visibleEntities.size() - 1;
            } else {
                last = visibleEntities.size() + 0;
            }
            sendRequest(RequestBuilder.buildRefundRequest(visibleEntities.get(last).getTitle()));
            stateA4 = stateB4 + 3;
            stateA4 %= 128;
            return;
        }
        if (visibleEntities.size() <= 3) {
            stateB4 = stateA4 + 49;
            stateB4 %= 128;
            if (stateB4 % 2 != 0) {
                more.setVisibility(116);
            } else {
                more.setVisibility(View.GONE);
            }
            return;
        }
        more.setVisibility(View.VISIBLE);
        more.setText(Html.fromHtml(getString(R.string.collapse)));
        isExpanded = true;
        items.setAdapter(new AccountOttAdapter(visibleEntities, this, true, new AccountOttAdapter.OnItemActionListener() {
            @Override
            public final void onItemClick(CommonEntity item, int position) {
                onAccountItemChanged(BalanceFluctuationActivity.this, item, position);
            }
        }));
        more.setOnClickListener(new MoreToggleListener(this));
    }

    @Override
    public void onBackPressed() {
        stateA4 = stateB4 + 49;
        stateA4 %= 128;
        if (isTaskRoot()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
        stateB4 = stateA4 + 87;
        stateB4 %= 128;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        stateA4 = stateB4 + 79;
        stateA4 %= 128;
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == 25456) {
            if (isRegisterFlow) {
                stateA4 = stateB4 + 79;
                stateA4 %= 128;
                AppUtils preferences = AppUtils.getInstance();
                if (preferences.preferences == null) {
                    preferences.preferences = new SecurePrefs(SessionManager.appContext);
                }
                String key = decodeString(842253374 + getResources().getString(R.string.vxp_suat_dieu_het_han_dat_cho).substring(4, 5).codePointAt(0), getPackageName().codePointAt(10) - 118778623, (short) (getResources().getString(R.string.vmb20_quy_dinh_ve_lam_thu_tuc_truc_tuyen).substring(11, 12).codePointAt(0) - 32), getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).length() - 127, (byte) (getPackageName().length() - 20)).intern();
                SecurePrefs store = preferences.preferences;
                store.editor.putBoolean(CipherStore.toHashedUuid(key), true);
                store.editor.commit();
                getIntent().putExtra(decodeString(842253309 + getResources().getString(R.string.vt_lable_TraCuu).substring(2, 3).codePointAt(0), getResources().getString(R.string.vnshop).substring(0, 6).codePointAt(4) - 118778669, (short) (getResources().getString(R.string.success_limit_inday_ex).substring(0, 1).codePointAt(0) - 84), getResources().getString(R.string.flr_term_and_conditions_title).substring(6, 7).length() - 127, (byte) (getResources().getString(R.string.vxp_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay).substring(27, 28).codePointAt(0) - 32)).intern(), true);
            } else {
                getIntent().removeExtra(decodeString(842253386 + getPackageName().length(), getPackageName().codePointAt(1) - 118778669, (short) (getResources().getString(R.string.huy_theo_doi_chuyen_bay_thanh_cong).substring(12, 13).length() - 1), getResources().getString(R.string.Chi_so_eps).substring(3, 4).codePointAt(0) - 158, (byte) (getPackageName().codePointAt(0) - 99)).intern());
            }
            startActivity(getIntent().putExtra(decodePairs((byte) (68 + getPackageName().length()), new char[]{}, getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13).codePointAt(0) - 105).intern(), true));
            ActivityCompat.finishAffinity(this);
            finishAffinity();
            finish();
            stateA4 = stateB4 + 61;
            stateA4 %= 128;
        }
    }

    private Pair<Boolean, Boolean> checkEntityFlags(List<CommonEntity> entityList) {
        Boolean no = Boolean.FALSE;
        new Pair<>(no, no);
        if (entityList != null && !entityList.isEmpty()) {
            boolean containsTarget = false;
            boolean containsOther = false;
            for (int i = 0; i <= entityList.size() - 1; i++) {
                stateB4 = stateA4 + 73;
                stateB4 %= 128;
                CommonEntity entity = entityList.get(i);

                if (entity.getDescript().equals(decodeString(842253365 + getPackageName().length(), getPackageName().codePointAt(7) - 118778645, (short) (getPackageName().length() - 20), getPackageName().codePointAt(7) - 223, (byte) (99 + getPackageName().length())).intern())) {
                    containsTarget = true;
                }

                if (!entity.getDescript().equals(entity.getDestiny())) {
                    stateB4 = stateA4 + 89;
                    stateB4 %= 128;
                    if (entity.getDescript().equals(decodeString(842253353 + getResources().getString(R.string.vxr_label_input_note).substring(17, 18).codePointAt(0), getPackageName().length() - 118778568, (short) (getPackageName().length() - 20), getPackageName().codePointAt(6) - 238, (byte) (99 + getPackageName().length())).intern())) {
                        stateA4 = stateB4 + 23;
                        stateA4 %= 128;
                        boolean isEnd = (stateA4 % 2) != 0;
                        if (isEnd) {
                            containsOther = true;
                        } else {
                            containsOther = false;
                        }
                    }
                }

                if (!containsTarget) continue;
                stateA4 = stateB4 + 71;
                stateA4 %= 128;
                if (!containsOther) continue;
                stateB4 = stateA4 + 49;
                stateB4 %= 128;
                if (stateB4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                break;
            }

            return new Pair<>(containsTarget, containsOther);
        }
        return new Pair<>(no, no);
    }

    public final void updateAccountList(boolean showAll) {
        boolean tokenMissing = false;
        if (showAll) {
            stateA4 = stateB4 + 61;
            stateA4 %= 128;
            tokenMissing = TextUtils.isEmpty(SessionManager.getFcmToken());
            if (stateA4 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        if (tokenMissing) {
            stateA4 = stateB4 + 73;
            stateA4 %= 128;
            if (stateA4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.alert_error_register_ott);
            View.OnClickListener listener = view -> {
                stateA4 = stateB4 + 19;
                stateA4 %= 128;
                if (stateA4 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.dismiss();
                finish();

                stateB4 = stateA4 + 39;
                stateB4 %= 128;
                if (stateB4 % 2 != 0) {
                    int trap = 88 / 0;
                }
            };
            dialog.setPositiveButton(dialog.getContext().getString(R.string.agree), listener);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else if (allEntities == null) {
            sendRequest(RequestBuilder.buildRefundRequest(decodePairs((byte) (getResources().getString(R.string.Hanhlychophep).substring(7, 8).length() + 47), new char[]{}, getPackageName().length() - 16).intern()));
            return;
        }
        boolean showAllItems = true;
        if (showAll) {
            wrapAccount.setVisibility(View.VISIBLE);
            wrapIntroFee.setVisibility(View.VISIBLE);
            wrapIntro.setVisibility(View.GONE);
            visibleEntities = new ArrayList<>();
            if (allEntities != null) {
                stateB4 = stateA4 + 45;
                stateB4 %= 128;
                Iterator<CommonEntity> it = allEntities.iterator();
                if (stateB4 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                while (it.hasNext()) {
                    CommonEntity entity = it.next();
                    visibleEntities.add(new CommonEntity().setTitle(entity.getTitle()).setDescript(SessionManager.getCifNo().equals(entity.getTitle()) ? decodeString(842253384 + getResources().getString(R.string.bh_co_the_dat_tu_hom_nay).substring(0, 1).length(), getPackageName().codePointAt(12) - 118778662, (short) (getPackageName().length() - 20), getResources().getString(R.string.address_ship).substring(8, 9).length() - 127, (byte) (99 + getPackageName().length())).intern() : decodeString(842253279 + getPackageName().codePointAt(1), getPackageName().length() - 118778579, (short) (getResources().getString(R.string.vt_thu_ba_num).substring(0, 1).codePointAt(0) - 84), getPackageName().length() - 146, (byte) (getPackageName().codePointAt(5) - 201)).intern()).setDestiny(entity.getDestiny()).setChange(SessionManager.getCifNo().equals(entity.getTitle()) || decodeString(842253280 + getPackageName().codePointAt(13), getResources().getString(R.string.Please_update_info_below).substring(23, 24).codePointAt(0) - 118778580, (short) (getResources().getString(R.string.flr_invalidate_phone_number).substring(9, 11).codePointAt(1) - 111), getPackageName().codePointAt(15) - 223, (byte) (getResources().getString(R.string.contact_manager).substring(9, 11).length() + 117)).intern().equals(entity.getDescript())));
                }
            }
        } else {
            visibleEntities = new ArrayList<>();
            if (allEntities != null) {
                for (CommonEntity entity : allEntities) {
                    visibleEntities.add(new CommonEntity().setTitle(entity.getTitle()).setDescript(decodeString(842253287 + getPackageName().codePointAt(11), getPackageName().codePointAt(16) - 118778669, (short) (getPackageName().codePointAt(7) - 97), getResources().getString(R.string.error_phone_is_invalidate).substring(9, 11).length() - 128, (byte) (getResources().getString(R.string.notice_open_setting_ott).substring(13, 14).length() - 92)).intern()).setDestiny(entity.getDestiny()).setChange(decodeString(842253365 + getPackageName().length(), getResources().getString(R.string.vt_Error_Timeout).substring(3, 4).length() - 118778549, (short) (getPackageName().length() - 20), getResources().getString(R.string.all_day_in_week).substring(11, 13).length() - 128, (byte) (99 + getPackageName().length())).intern().equals(entity.getDescript())));
                }
            }
        }

        if (visibleEntities.size() <= 3) {
            stateB4 = stateA4 + 51;
            stateB4 %= 128;
        } else {
            showAllItems = false;
        }
        items.setAdapter(new AccountOttAdapter(visibleEntities, this, showAllItems, new RefreshItemListener(this)));
        Pair<Boolean, Boolean> flags = checkEntityFlags(visibleEntities);
        setting.setChecked(flags.first);
        if (flags.second) {
            rule.setVisibility(View.VISIBLE);
            return;
        }
        rule.setVisibility(View.GONE);
    }

    static void onAccountItemChanged(BalanceFluctuationActivity activity, CommonEntity item, int position) {
        stateB4 = stateA4 + 37;
        stateB4 %= 128;
        activity.totalAmount -= Integer.parseInt(SessionManager.getFeeOttSavings());
        activity.totalFee.setText(AppUtils.getInstance().appendParam(String.valueOf(activity.totalAmount), decodePairs((byte) (59 + activity.getResources().getString(R.string.home_DatVeXemPhim).substring(10, 11).length()), new char[]{}, 2 + activity.getResources().getString(R.string.to_left).substring(1, 2).length()).intern()));
        activity.isRegisterFlow = true;
        if (item.getDestiny().equals(item.getDescript())) {
            item.setChange(false);
        } else if (item.getDescript().equals(activity.allEntities.get(position).getDescript())) {
            item.setChange(false);
        } else {
            item.setChange(true);
        }

        activity.setting.setOnCheckedChangeListener(null);
        if (activity.setting.isChecked()) {
            stateA4 = stateB4 + 37;
            stateA4 %= 128;
            boolean noneMatched = false;
            for (CommonEntity commonEntity : activity.visibleEntities) {
                stateA4 = stateB4 + 107;
                stateA4 %= 128;
                if (decodeString(842253268 + activity.getResources().getString(R.string.thanks_for_taxi).substring(8, 9).codePointAt(0), activity.getResources().getString(R.string.bh_huy_hotel).substring(3, 4).length() - 118778549, (short) (activity.getPackageName().codePointAt(8) - 121), activity.getResources().getString(R.string.vxr_value_money).substring(0, 3).length() - 129, (byte) (activity.getResources().getString(R.string.bg_tour_select_time).substring(5, 6).codePointAt(0) + 3)).intern().equals(commonEntity.getDescript())) {
                    noneMatched = false;
                    break;
                }
                noneMatched = true;
            }
            if (noneMatched) {
                stateB4 = stateA4 + 33;
                stateB4 %= 128;
                activity.setting.setChecked(false);
            }
        } else {
            activity.setting.setChecked(true);
        }
        Pair<Boolean, Boolean> flags = activity.checkEntityFlags(activity.visibleEntities);
        activity.setting.setChecked(flags.first);
        if (!flags.second) {
            activity.rule.setVisibility(View.GONE);
        } else {
            stateA4 = stateB4 + 41;
            stateA4 %= 128;
            if (stateA4 % 2 != 0) {
                activity.rule.setVisibility(View.VISIBLE);
            } else {
                activity.rule.setVisibility(1);
            }
        }
        activity.setting.setOnCheckedChangeListener(new CheckedListener(activity));
        stateB4 = stateA4 + 113;
        stateB4 %= 128;
        if (stateB4 % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    static String decodeString(int offset, int firstChar, short shift, int count, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = count + stepSize;
        int fromTable;
        if (length == -1) {
            stateA4 = stateB4 + 1;
            stateA4 %= 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteTable == null) {
                length = (short) (shortTable[tableOffset + offset] + stepSize);
            } else {
                length = (byte) (byteTable[tableOffset + offset] + stepSize);
                stateB4 = stateA4 + 103;
                stateB4 %= 128;
            }
        }
        if (length > 0) {
            stateB4 = stateA4 + 51;
            stateB4 %= 128;
            int index;
            if (stateB4 % 2 != 0) {
                index = ((offset - length) * 3 >>> tableOffset) + fromTable;
            } else {
                index = offset + length - 2 + tableOffset + fromTable;
            }
            char current = (char) (firstChar + charBase);
            sb.append(current);
            for (int position = 1; position < length; position++) {
                int nextIndex;
                if (byteTable != null) {
                    stateB4 = stateA4 + 77;
                    stateB4 %= 128;
                    if (stateB4 % 2 != 0) {
                        nextIndex = index + 50;
                        current >>>= (byte) (byteTable[index] - shift) & mask;
                    } else {
                        nextIndex = index - 1;
                        short value = (byte) (byteTable[index] + shift);
                        current += value ^ mask;
                    }
                } else {
                    nextIndex = index - 1;
                    short value = (short) (shortTable[index] + shift);
                    current += value ^ mask;
                }
                index = nextIndex;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    static String decodePairs(final byte offset, final char[] array, int len) {
        final char[] charTable = BalanceFluctuationActivity.charTable;
        final char charKey = BalanceFluctuationActivity.charKey;
        final char[] charArray = new char[len];
        if (len % 2 != 0) {
            stateB4 = stateA4 + 107;
            stateB4 %= 128;
            len--;
            charArray[len] = (char) (array[len] - offset);
        }
        if (len > 1) {
            stateA4 = stateB4 + 107;
            stateA4 %= 128;
            int n;
            if (stateA4 % 2 == 0) {
                n = 1;
            } else {
                n = 0;
            }
            while (n < len) {
                stateB4 = stateA4 + 25;
                stateB4 %= 128;
                char c = array[n];
                char c2 = array[n + 1];
                if (c == c2) {
                    charArray[n] = (char) (c - offset);
                    charArray[n + 1] = (char) (c2 - offset);
                } else {
                    int row = CharCipher.rowOf(c, charKey);
                    int column = CharCipher.columnOf(c, charKey);
                    int row2 = CharCipher.rowOf(c2, charKey);
                    int column2 = CharCipher.columnOf(c2, charKey);
                    if (column != column2) {
                        if (row == row2) {
                            int n5 = CharCipher.nextIndex(column, charKey);
                            int n6 = CharCipher.nextIndex(column2, charKey);
                            int n7 = CharCipher.cellIndex(row, n5, charKey);
                            int n8 = CharCipher.cellIndex(row2, n6, charKey);
                            charArray[n] = charTable[n7];
                            charArray[n + 1] = charTable[n8];
                        } else {
                            int n5 = CharCipher.cellIndex(row, column2, charKey);
                            int n6 = CharCipher.cellIndex(row2, column, charKey);
                            charArray[n] = charTable[n5];
                            charArray[n + 1] = charTable[n6];
                        }
                    } else {
                        int n5 = CharCipher.nextIndex(row, charKey);
                        int n6 = CharCipher.nextIndex(row2, charKey);
                        int n7 = CharCipher.cellIndex(n5, column, charKey);
                        int n8 = CharCipher.cellIndex(n6, column2, charKey);
                        charArray[n] = charTable[n7];
                        charArray[n + 1] = charTable[n8];
                    }
                }
                n += 2;
                stateA4 = stateB4 + 55;
                stateA4 %= 128;
            }
        }
        return new String(charArray);
    }
}
