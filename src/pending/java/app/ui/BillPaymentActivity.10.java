package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import java.util.ArrayList;
import java.util.List;

public class BillPaymentActivity extends BaseActivity {

    // Offset subtracted from each character of the decoding table.
    private static int decodeKey = 61;
    private static boolean decodeFlag = true;
    private static boolean enabled = true;
    // Rolling state updated along the control flow.
    static int counter2;
    static int cursor2 = 1;
    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;
    @InjectView(id = R.id.customer_code)
    protected EditText customerCode;
    ServiceBillingResponse.Service selectedService;
    @InjectView(id = R.id.items_extra)
    protected RecyclerView itemsExtra;
    @InjectView(id = R.id.choose_payee)
    protected View choosePayee;
    @InjectView(id = R.id.extra_payment)
    protected View extraPayment;
    @InjectView(id = R.id.suggest_name)
    protected EditText suggestName;
    @InjectView(id = R.id.wrap_amount_input)
    protected View wrapAmountInput;

    private String resolveServiceId() {
        ServiceBillingResponse.Service service = this.selectedService;
        if (service == null) {
            int step = cursor2 + 95;
            counter2 = step % 128;
            if (step % 2 == 0) {
                return decodeString(getResources().getString(R.string.can_not_follow_get_off_flight).substring(1, 2).length() + 126, null, null, new byte[]{}).intern();
            }
            return decodeString(20 / getResources().getString(R.string.can_not_follow_get_off_flight).substring(0, 5).length(), null, null, new byte[]{}).intern();
        }
        String str = service.getID();
        int switchCase = -1;
        switch (str.hashCode()) {
            case 49:
                if (str.equals(decode(getResources().getString(R.string.market_Error_Timeout).substring(21, 22).length() - 589074487, getResources().getString(R.string.diadiem).substring(5, 6).length() - 721488392, (short) (getPackageName().length() - 53), getResources().getString(R.string.vmb20_label_suat_an_chieu_ve).substring(0, 1).length() - 18, (byte) (getResources().getString(R.string.notice3).substring(5, 6).codePointAt(0) - 116)).intern())) {
                    int step = cursor2 + 115;
                    counter2 = step % 128;
                    switchCase = 0;
                }
                break;
            case 50:
                if (str.equals(decodeString(getResources().getString(R.string.error_empty_province).substring(19, 20).codePointAt(0) + 17, null, null, new byte[]{}).intern())) {
                    switchCase = 1;
                }
                break;
            case 51:
                if (str.equals(decode(getPackageName().codePointAt(9) - 589074489, getPackageName().codePointAt(14) - 721488487, (short) (getResources().getString(R.string.vt_Error_UnknownHostException).substring(3, 4).codePointAt(0) - 31), getPackageName().length() - 37, (byte) (getPackageName().codePointAt(13) - 105)).intern())) {
                    int step = cursor2 + 59;
                    counter2 = step % 128;
                    switchCase = 2;
                }
                break;
            case 54:
                if (str.equals(decode(getPackageName().codePointAt(6) - 589074600, getResources().getString(R.string.error_transaction).substring(2, 3).codePointAt(0) - 721488491, (short) (getPackageName().codePointAt(12) - 199), getPackageName().codePointAt(7) - 114, (byte) (getPackageName().codePointAt(14) - 98)).intern())) {
                    switchCase = 3;
                }
                break;
        }
        if (switchCase != 0 && switchCase != 1 && switchCase != 2 && switchCase != 3) {
            String fallback = decodeString(getPackageName().codePointAt(10) + 62, null, null, new byte[]{}).intern();
            int step = counter2 + 39;
            cursor2 = step % 128;
            return fallback;
        }
        return decode(getResources().getString(R.string.des_intro_ott_2).substring(2, 3).codePointAt(0) - 589074585, getPackageName().length() - 721488411, (short) (getResources().getString(R.string.lable_ChiNhanh).substring(5, 6).codePointAt(0) - 137), getResources().getString(R.string.hong_bao_6).substring(3, 4).length() - 18, (byte) (getResources().getString(R.string.infor_ticket_go).substring(9, 10).codePointAt(0) - 32)).intern();
    }

    private boolean isApartmentService() {
        int step = cursor2 + 107;
        counter2 = step % 128;
        ServiceBillingResponse.Service service;
        if (step % 2 != 0) {
            service = selectedService;
            int trap = 58 / 0;
            if (service == null) {
                int exitStep = cursor2 + 103;
                counter2 = exitStep % 128;
                return false;
            }
        } else {
            service = selectedService;
            if (service == null) {
                int exitStep = cursor2 + 103;
                counter2 = exitStep % 128;
                return false;
            }
        }
        if (decodeString(getResources().getString(R.string.vxp_tong_tien).substring(0, 1).codePointAt(0) + 43, null, null, new byte[]{}).intern().equals(service.getType())) {
            int typeStep = counter2 + 117;
            cursor2 = typeStep % 128;
            if (this.apartmentBilling != null) {
                int foundStep = cursor2 + 61;
                counter2 = foundStep % 128;
                return true;
            }
        }
        int exitStep = cursor2 + 103;
        counter2 = exitStep % 128;
        return false;
    }

    private void parseEntities(List<CommonEntity> list, String str) {
        int step = counter2 + 111;
        cursor2 = step % 128;
        if (str != null) {
            int nullStep = cursor2 + 87;
            counter2 = nullStep % 128;
            if (str.contains(decode(getPackageName().length() - 589074506, getPackageName().length() - 721488425, (short) (getResources().getString(R.string.bh_sap_xep_theo_khoang_cach).substring(0, 1).codePointAt(0) - 154), getPackageName().codePointAt(3) - 63, (byte) (getResources().getString(R.string.checkbox).substring(10, 11).codePointAt(0) - 32)).intern())) {
                try {
                    String segment = getSegment(str, 3);
                    if (TextUtils.isEmpty(segment)) {
                        return;
                    }
                    String trim = segment.trim();
                    if (trim.startsWith(decode(getResources().getString(R.string.title_copy_structure_pay_before).substring(19, 21).length() - 589074399, getPackageName().codePointAt(17) - 721488424, (short) (getResources().getString(R.string.vxr_text_success_hotline).substring(0, 10).codePointAt(8) - 32), getPackageName().length() - 37, (byte) (getPackageName().codePointAt(13) - 105)).intern())) {
                        trim = trim.substring(1);
                    }
                    if (trim.endsWith(decodeString(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern())) {
                        int trimStep = cursor2 + 33;
                        counter2 = trimStep % 128;
                        if (trimStep % 2 == 0) {
                            trim = trim.substring(0, trim.length() - 1);
                        } else {
                            trim = trim.substring(1, trim.length() + 0);
                        }
                    }
                    String str3 = decode(getResources().getString(R.string.notice_dkyecommerce).substring(2, 3).length() - 589074398, getPackageName().codePointAt(7) - 721488445, (short) (getResources().getString(R.string.vt_no_data_history).substring(62, 64).length() + 11), getResources().getString(R.string.vt_so_dt_nguoi_dat_k_hop_le).substring(9, 11).length() - 16, (byte) (getResources().getString(R.string.save_success_qr_image).substring(31, 32).length() - 1)).intern();
                    for (String str4 : trim.split(str3)) {
                        int indexOf = str4.indexOf(decodeString(getResources().getString(R.string.ses_tuesday).substring(0, 1).codePointAt(0) + 43, null, null, new byte[]{}).intern());
                        CommonEntity title = new CommonEntity().setTitle(str4.substring(0, indexOf));
                        String substring = str4.substring(indexOf + 1);
                        int indexOf2 = substring.indexOf(decodeString(getResources().getString(R.string.success_pos_qr).substring(51, 52).codePointAt(0) + 95, null, null, new byte[]{}).intern());
                        StringBuilder builder = new StringBuilder();
                        Object[] args = new Object[1];
                        AppUtils.getInstance();
                        args[0] = AppUtils.decodeBase64(substring.substring(0, indexOf2), AppUtils.decodeConstant(1, 2374, '\0').intern());
                        title.setDescript(builder.append(getString(R.string.Lable_SoTien, args)).append(decodeString(getResources().getString(R.string.error_empty_choose_common).substring(13, 16).length() + 124, null, null, new byte[]{}).intern()).toString());
                        title.setTypeLayout(18);
                        String trim2 = substring.substring(indexOf2 + 1).trim();
                        if (trim2.startsWith(decode(getResources().getString(R.string.vmb20_pls_tieng_viet_ko_dau).substring(12, 13).codePointAt(0) - 589074426, getResources().getString(R.string.address_ship).substring(8, 9).length() - 721488350, (short) (getPackageName().codePointAt(19) - 28), getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern())) {
                            trim2 = trim2.substring(1);
                        }
                        if (trim2.endsWith(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                            trim2 = trim2.substring(0, trim2.length() - 1);
                        }
                        String[] split = trim2.split(decodeString(getResources().getString(R.string.inactive).substring(0, 1).length() + 126, null, null, new byte[]{}).intern());
                        if (split.length > 0) {
                            List arrayList = new ArrayList();
                            for (String str5 : split) {
                                String[] split2 = str5.split(decodeString(getResources().getString(R.string.lable_ChiTietGiaoDich).substring(7, 8).length() + 126, null, null, new byte[]{}).intern());
                                AppUtils.getInstance();
                                String appendParam = AppUtils.appendParam(split2[1], decode(getResources().getString(R.string.bh_tra_phong_truoc_time_nhan_phong_sau_time).substring(9, 30).length() - 589074464, getPackageName().length() - 721488374, (short) (getPackageName().codePointAt(18) - 149), getResources().getString(R.string.create_list_fr).substring(13, 14).length() - 16, (byte) (getPackageName().codePointAt(18) - 51)).intern());
                                arrayList.add(new CommonEntity().setTitle(split2[0]).setDescript(appendParam));
                            }
                            title.setObject(getJsonConverter().toJson(arrayList, arrayList.getClass()));
                        }
                        list.add(title);
                    }
                    return;
                } catch (Exception e) {
                }
                decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                DebugLogger.checkState();
            }
        }
    }

    static void showTuitionDetails(BillPaymentActivity activity, InitTransactionResponse response) {
        try {
            activity.extraPayment.setVisibility(View.VISIBLE);
            activity.wrapAmountInput.setVisibility(View.VISIBLE);
            activity.itemsExtra.setVisibility(View.VISIBLE);
            activity.choosePayee.setVisibility(View.GONE);
            String beneName = response.getBeneName();
            activity.customerCode.setFocusable(false);
            activity.getIntent().putExtra(decode(activity.getPackageName().codePointAt(12) - 589074600, activity.getResources().getString(R.string.error_device_root_hook).substring(22, 23).length() - 721488357, (short) (activity.getResources().getString(R.string.bh_bh_month_name_format).substring(0, 9).codePointAt(6) - 85), activity.getResources().getString(R.string.vmb20_lable_Xong).substring(1, 3).codePointAt(1) - 110, (byte) (activity.getPackageName().length() - 20)).intern(), beneName);
            String[] fields = beneName.split(decode(activity.getResources().getString(R.string.vt_loai_cho).substring(4, 5).length() - 589074470, activity.getPackageName().length() - 721488205, (short) (activity.getResources().getString(R.string.vt_tr_duoi_6_tuoi_khong_can_mua_ve).substring(53, 56).codePointAt(1) - 141), activity.getPackageName().codePointAt(2) - 126, (byte) (activity.getPackageName().length() - 20)).intern());
            decodeString(activity.getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern();
            String[] feeParts = fields[5].split(decodeString(activity.getResources().getString(R.string.bh_ten_phai_nhap_day_du_ho_va_ten).substring(1, 2).codePointAt(0) + 10, null, null, new byte[]{}).intern());
            activity.suggestName.setText(fields[4]);
            List<CommonEntity> list = new ArrayList<>();
            list.add(new CommonEntity().setTitle(activity.getString(R.string.student_name)).setDescript(fields[4]).setTypeLayout(3));
            list.add(new CommonEntity().setTitle(activity.getString(R.string.tutition)).setDescript(feeParts[0]).setTypeLayout(3));
            CommonEntity loanEntity = new CommonEntity().setTitle(activity.getString(R.string.loan_tutition));
            AppUtils.getInstance();
            list.add(loanEntity.setDescript(AppUtils.appendParam(fields[3], decode(activity.getResources().getString(R.string.hoang_sa_island).substring(0, 17).length() - 589074460, activity.getPackageName().length() - 721488374, (short) (activity.getResources().getString(R.string.vmb20_pls_not_support_change_name).substring(9, 10).codePointAt(0) - 214), activity.getPackageName().codePointAt(12) - 129, (byte) (activity.getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).codePointAt(0) - 67)).intern())).setTypeLayout(3));
            CommonEntity minimumEntity = new CommonEntity().setTitle(activity.getString(R.string.minimum_tution_pay));
            AppUtils.getInstance();
            list.add(minimumEntity.setDescript(AppUtils.appendParam(feeParts[1].split(decode(activity.getResources().getString(R.string.hangxe_taxi).substring(4, 5).codePointAt(0) - 589074473, activity.getPackageName().length() - 721488402, (short) (activity.getResources().getString(R.string.vt_rate).substring(5, 6).codePointAt(0) - 3), activity.getPackageName().codePointAt(5) - 127, (byte) (activity.getPackageName().codePointAt(1) - 111)).intern())[1].replaceAll(decode(activity.getPackageName().length() - 589074524, activity.getResources().getString(R.string.vmb20_pls_select_passenger_checkin).substring(13, 14).codePointAt(0) - 721488380, (short) (activity.getPackageName().length() - 38), activity.getPackageName().length() - 36, (byte) (activity.getResources().getString(R.string.vxp_tong_tien).substring(0, 1).length() - 1)).intern(), ""), decode(activity.getResources().getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14, 15).length() - 589074444, activity.getResources().getString(R.string.vmb20_chon_quoc_gia_cap_giay_to_tuy_than).substring(13, 14).codePointAt(0) - 721488386, (short) (activity.getResources().getString(R.string.bh_tour_start_date).substring(9, 10).codePointAt(0) - 130), activity.getResources().getString(R.string.Thong_tin_thi_truong).substring(7, 9).length() - 17, (byte) (activity.getPackageName().codePointAt(7) - 97)).intern())).setTypeLayout(3));
            ExtraInfoAdapter adapter = new ExtraInfoAdapter(activity, list);
            activity.itemsExtra.setAdapter(adapter);
        } catch (Exception e) {
            decodeString(activity.getResources().getString(R.string.bh_tong_tien_xe).substring(0, 1).length() + 126, null, null, new byte[]{}).intern();
            return;
        }
        int step = counter2 + 49;
        cursor2 = step % 128;
    }

    // Builds a string by reading the index array backwards and looking each entry up in the shared table.
    private static String decodeString(int offset, char[] charIndices, int[] intIndices, byte[] byteIndices) {
        int step = cursor2 + 103;
        counter2 = step % 128;
        char[] table = decodeChars;
        int key = decodeKey;
        int index = 0;
        if (!decodeFlag) {
            if (enabled) {
                int charStep = counter2 + 85;
                cursor2 = charStep % 128;
                int length = charIndices.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int loopStep = counter2 + 57;
                    cursor2 = loopStep % 128;
                    result[index] = (char) (table[charIndices[length - 1 - index] - offset] - key);
                }
                return new String(result);
            }
            int length = intIndices.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[intIndices[length - 1 - index] - offset] - key);
            }
            return new String(result);
        }
        int length = byteIndices.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            int loopStep = counter2 + 109;
            cursor2 = loopStep % 128;
            result[index] = (char) (table[byteIndices[length - 1 - index] + offset] - key);
        }
        return new String(result);
    }
}
