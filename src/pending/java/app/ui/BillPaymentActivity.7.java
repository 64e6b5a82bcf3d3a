package app.ui;
import android.text.TextUtils;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.CustomerFlightEntity;
import com.brarador.agribank3g.entity.business.FlightParseEntity;
import com.brarador.agribank3g.entity.business.FlightTrackingEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import java.util.Iterator;
import java.util.List;

public class BillPaymentActivity extends AccountSelectActivity {
    static int cursor2 = 1;
    static int counter2;
    private static boolean decodeFlag = true;

    @BindView(id = R.id.customer_code)
    protected EditText customerCode;
    ServiceBillingResponse.Service selectedService;
    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;
    @RuntimeFieldMarker
    private Provider selectedProvider2;
    @BindView(id = R.id.provider)
    protected LabeledTextView provider;
    @BindView(id = R.id.service)
    protected LabeledTextView service;

    private String resolveSerCode() {
        int i = getResources().getString(R.string.view_detail).substring(9, 10).length() - 589074470;
        int length = getPackageName().length() - 721488404;
        String string = getResources().getString(R.string.bh_co_the_dat_tu_hom_nay);
        String str;
        if (decode(i, length, (short) (string.substring(0, 1).length() + 17), getPackageName().codePointAt(15) - 109,
                (byte) (getPackageName().length() - 20)).intern().equals(selectedProvider2.getSerCode())) {
            int i2 = counter2 + 85;
            cursor2 = i2 % 128;
            int i3 = i2 % 2;
            str = decode(getPackageName().length() - 589074484, getPackageName().length() - 721488411,
                    (short) (getPackageName().codePointAt(11) - 71), getPackageName().codePointAt(7) - 107,
                    (byte) (getResources().getString(R.string.vxr_full_name).substring(5, 6).codePointAt(0) - 110));
        } else if (decodeString(getPackageName().length() + 107, null, null, new byte[0]).intern()
                .equals(selectedProvider2.getSerCode())) {
            int i2 = counter2 + 65;
            cursor2 = i2 % 128;
            int i3 = i2 % 2;
            str = decode(getPackageName().codePointAt(13) - 589074562, getPackageName().codePointAt(14) - 721488489,
                    (short) (getResources().getString(R.string.vt_khong_co_chuyen_di_phu_hop).substring(6, 7).length() - 100),
                    getResources().getString(R.string.hong_bao_4).substring(24, 26).length() - 12,
                    (byte) (getResources().getString(R.string.car_type_1).substring(0, 2).length() - 2));
        } else {
            if (!decodeString(getPackageName().codePointAt(13) + 22, null, null, new byte[0]).intern()
                    .equals(selectedProvider2.getSerCode())) {
                String intern = decodeString(getPackageName().length() + 107, null, null, new byte[0]).intern();
                int i2 = counter2 + 29;
                cursor2 = i2 % 128;
                int i3 = i2 % 2;
                return intern;
            }
            str = decode(getPackageName().codePointAt(17) - 589074557, getPackageName().length() - 721488411,
                    (short) (getPackageName().length() + 72), getPackageName().codePointAt(5) - 120,
                    (byte) (getPackageName().length() - 20));
        }
        return str.intern();
    }

    private String getSelectedValue(JsonDocument jsonDocument) {
        int i = cursor2 + 59;
        counter2 = i % 128;
        int i1 = i % 2;
        try {
            if (!jsonDocument.getAsJsonObject().has(decode(getResources().getString(R.string.dang_ky_3d).substring(12, 13).length() - 589074496,
                    getResources().getString(R.string.vxr_interface_giandoan).substring(14, 16).codePointAt(0) - 721488406,
                    (short) (getPackageName().codePointAt(12) - 157),
                    getResources().getString(R.string.bh_dem_2).substring(0, 4).length() - 14,
                    (byte) (getPackageName().length() - 20)).intern())) {
                return null;
            }
        } catch (Exception e) {
            decodeString(getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu_invalid).substring(12, 13).length() + 126,
                    null, null, new byte[0]).intern();
            return null;
        }
        int i2 = cursor2 + 13;
        counter2 = i2 % 128;
        int i3 = i2 % 2;
        try {
            JsonObject jsonObject = jsonDocument.getAsJsonObject();
            String key = decode(getPackageName().codePointAt(7) - 589074592,
                    getResources().getString(R.string.notice_lockcard).substring(62, 64).length() - 721488376,
                    (short) (getPackageName().codePointAt(18) - 94), getPackageName().length() - 30,
                    (byte) (getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3, 4).codePointAt(0) - 32)).intern();
            if (!((JsonObject) jsonObject.members.get(key)).has(decodeString(
                    getResources().getString(R.string.ses_accept_qrpay).substring(17, 19).codePointAt(0) + 11,
                    null, null, new byte[0]).intern())) {
                return null;
            }
            JsonObject jsonObject2 = jsonDocument.getAsJsonObject();
            String key2 = decode(getResources().getString(R.string.vxp_dia_chi_nhan_hoa_don).substring(7, 8).codePointAt(0) - 589074527,
                    getResources().getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh).substring(13, 14).length() - 721488375,
                    (short) (getResources().getString(R.string.vxp__3d_phu_de).substring(0, 3).length() - 46),
                    getResources().getString(R.string.wKhoi_luong_none).substring(18, 19).length() - 11,
                    (byte) (getPackageName().codePointAt(16) - 110)).intern();
            JsonObject inner = (JsonObject) jsonObject2.members.get(key2);
            String valueKey = decodeString(getPackageName().length() + 107, null, null, new byte[0]).intern();
            return inner.members.get(valueKey).getAsString();
        } catch (Exception e) {
        }
        decodeString(getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu_invalid).substring(12, 13).length() + 126,
                null, null, new byte[0]).intern();
        return null;
    }

    private boolean isServiceTypeMatched() {
        int i = cursor2 + 81;
        counter2 = i % 128;
        int i1 = i % 2;
        boolean equals = decode(getPackageName().codePointAt(3) - 589074489,
                getResources().getString(R.string.vmb20_label_chon_hang_hang_khong).substring(12, 13).length() - 721488390,
                (short) (getResources().getString(R.string.vmb20_Error_Timeout).substring(47, 48).codePointAt(0) - 26),
                getPackageName().length() - 37,
                (byte) (getResources().getString(R.string.vmb20_term_codition_insurance).substring(13, 14).codePointAt(0) - 32))
                .intern().equals(selectedService.getType());
        int i2 = counter2 + 123;
        cursor2 = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 54 / 0;
            return equals;
        }
        return equals;
    }

    // Fills the confirmation rows: account, service, customer code, amount, itinerary and passengers.
    private void fillDetailList(List<CommonEntity> list, JsonDocument jsonDocument, String str) {
        int i = counter2 + 115;
        cursor2 = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                if (!isServiceTypeMatched()) {
                    return;
                }
            } else {
                boolean matched = isServiceTypeMatched();
                int length = ((Object[]) null).length;
                if (!matched) {
                    return;
                }
            }
            list.clear();
            list.add(new CommonEntity().setTitle(getString(R.string.source_account))
                    .setDescript(sourceAccount.AccountNo).setTypeLayout(11));
            CommonEntity commonEntity = new CommonEntity();
            LabeledTextView labeledTextView;
            if (provider.getVisibility() == 0) {
                int i2 = cursor2 + 81;
                counter2 = i2 % 128;
                int i3 = i2 % 2;
                labeledTextView = provider;
            } else {
                labeledTextView = service;
            }
            list.add(commonEntity.setTitle(labeledTextView.getHintText()).setDescript(getDisplayName()).setTypeLayout(9));
            list.add(new CommonEntity().setTitle(getHintText(customerCode).toString())
                    .setDescript(customerCode.getText().toString()).setTypeLayout(9));
            list.add(new CommonEntity().setTitle(getString(R.string.amount))
                    .setDescript(new StringBuilder().append(str)
                    .append(decodeString(getResources().getString(R.string.error_max_use_finger).substring(8, 9).codePointAt(0) + 95,
                    null, null, new byte[0]).intern()).toString()).setTypeLayout(10));
            FlightParseEntity parse = FlightParseEntity.parse(jsonDocument);
            list.add(new CommonEntity().setTitle(getString(R.string.vmb20_thong_tin_hanh_trinh).toUpperCase()).setTypeLayout(13));
            for (FlightTrackingEntity flightTrackingEntity : parse.getList()) {
                CommonEntity commonEntity4 = new CommonEntity();
                JsonConverter settings = getSettings();
                list.add(commonEntity4.setDataToolTip(flightTrackingEntity == null
                        ? settings.elementToJson(JsonNullValue.INSTANCE)
                        : settings.toJson(flightTrackingEntity, flightTrackingEntity.getClass())).setTypeLayout(15));
            }
            list.add(new CommonEntity().setTitle(getString(R.string.vmb20_thong_tin_hanh_khach).toUpperCase()).setTypeLayout(13));
            Iterator<CustomerFlightEntity> it = parse.getCustomer().iterator();
            int i3 = 0;
            while (it.hasNext()) {
                CustomerFlightEntity next = it.next();
                CommonEntity commonEntity5 = new CommonEntity();
                StringBuilder sb3 = new StringBuilder();
                int number = i3 + 1;
                sb3.append(number);
                sb3.append(decodeString(getResources().getString(R.string.bh_huy_hotel).substring(3, 4).codePointAt(0) + 95,
                        null, null, new byte[0]).intern());
                sb3.append(next.getCusName());
                // the last passenger row uses the closing layout
                list.add(commonEntity5.setTitle(sb3.toString())
                        .setTypeLayout(i3 == parse.getCustomer().size() - 1 ? 8 : 14));
                i3 = number;
            }
        } catch (Exception e) {
            decodeString(getPackageName().codePointAt(3) + 81, null, null, new byte[0]).intern();
        }
    }

    private String getDisplayName() {
        int i = counter2 + 85;
        cursor2 = i % 128;
        int i1 = i % 2;
        ServiceBillingResponse.Service selectedService = this.selectedService;
        if (selectedService != null) {
            int i2 = cursor2 + 37;
            counter2 = i2 % 128;
            if (i2 % 2 == 0
                    ? decodeString(getResources().getString(R.string.flr_total_order_value).substring(0, 1).codePointAt(0) + 43,
                    null, null, new byte[0]).intern().equals(selectedService.getType())
                    : decodeString(getResources().getString(R.string.flr_total_order_value).substring(1, 1).codePointAt(0) << 41,
                    null, null, new byte[0]).intern().equals(selectedService.getType())) {
                int i3 = cursor2 + 105;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
                if (!TextUtils.isEmpty(this.selectedService.getName())) {
                    return this.selectedService.getName();
                }
            }
        }
        if (this.provider.getVisibility() != 0) {
            LabeledTextView service = this.service;
            if (service.textView.getText() == null) {
                return "";
            }
            return service.textView.getText().toString().trim();
        }
        int i4 = counter2 + 33;
        cursor2 = i4 % 128;
        LabeledTextView provider;
        if (i4 % 2 != 0) {
            provider = this.provider;
            if (provider.textView.getText() == null) {
                return "";
            }
        } else {
            provider = this.provider;
            CharSequence text = provider.textView.getText();
            int i5 = 49 / 0;
            if (text == null) {
                return "";
            }
        }
        return provider.textView.getText().toString().trim();
    }

    private int getSuccessMessageId() {
        int i = cursor2 + 17;
        counter2 = i % 128;
        int i1 = i % 2;
        int codePointAt = getResources().getString(R.string.success_limit_intransaction_ex).substring(17, 18).codePointAt(0) + 95;
        if (!decodeString(codePointAt, null, null, new byte[0]).intern().equals(selectedService.getType())) {
            int i2 = cursor2 + 15;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            if (!decodeString(getPackageName().codePointAt(8) + 6, null, null, new byte[0]).intern().equals(selectedService.getID())) {
                int i4 = cursor2 + 89;
                counter2 = i4 % 128;
                int i5 = i4 % 2;
                if (decodeString(getResources().getString(R.string.ERROR_VN_94).substring(4, 5).length() + 126,
                        null, null, new byte[0]).intern().equals(selectedService.getType())) {
                    return R.string.des_success_payment_apartment;
                }
                if (decode(getPackageName().length() - 589074508,
                        getResources().getString(R.string.title_copy_structure_pay_before).substring(19, 21).length() - 721488388,
                        (short) (getPackageName().length() - 105), getPackageName().codePointAt(10) - 82,
                        (byte) (getResources().getString(R.string.ses_hello_blank_fragment).substring(0, 20).codePointAt(15) - 103))
                        .intern().equals(selectedService.getID())) {
                    return R.string.des_success_payment_apartment;
                }
                if (decode(getResources().getString(R.string.vmb20_lable_TreEm).substring(0, 35).codePointAt(24) - 589074523,
                        getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 10).length() - 721488392,
                        (short) (getResources().getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh).substring(13, 14).codePointAt(0) - 10),
                        getPackageName().codePointAt(9) - 62, (byte) (getPackageName().codePointAt(3) - 46))
                        .intern().equals(selectedService.getID())) {
                    return R.string.des_success_trans_stock;
                }
                return R.string.des_success_payment_bill;
            }
        }
        int i6 = cursor2 + 73;
        counter2 = i6 % 128;
        int i7 = i6 % 2;
        return R.string.des_success_payment_finance_bill;
    }

    private String subtractAmounts(String str, String str2) {
        int i = counter2 + 25;
        cursor2 = i % 128;
        int i1 = i % 2;
        try {
            long parseLong = Long.parseLong(str.replaceAll(decode(getResources().getString(R.string.alert_share_sms).substring(15, 16).codePointAt(0) - 589074536,
                    getPackageName().length() - 721488368,
                    (short) (getResources().getString(R.string.bh_value_tuoi).substring(0, 3).length() - 21),
                    getPackageName().codePointAt(13) - 121,
                    (byte) (getResources().getString(R.string.bh_hotel_star).substring(0, 1).length() - 1)).intern(), ""));
            long parseLong2 = Long.parseLong(str2.replaceAll(decode(getPackageName().codePointAt(11) - 589074607,
                    getResources().getString(R.string.notice3).substring(5, 6).length() - 721488349,
                    (short) (getPackageName().length() - 38), getPackageName().codePointAt(12) - 130,
                    (byte) (getResources().getString(R.string.vxr_xuat_ve_thanh_cong).substring(1, 2).codePointAt(0) - 117)).intern(), ""));
            AppUtils.getInstance();
            str = AppUtils.stripAndJoin(String.valueOf(parseLong - parseLong2), AppUtils.decryptString(1, 2374, '\0').intern());
        } catch (Exception e) {
            // the first amount is returned unchanged when the amounts cannot be parsed
        }
        int i2 = counter2 + 41;
        cursor2 = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    private String getServiceTypeLabel() {
        if (decodeString(getPackageName().codePointAt(2) + 18, null, null, new byte[0]).intern().equals(selectedService.getType())) {
            return service.getHintText();
        }
        if (decodeString(getPackageName().length() + 107, null, null, new byte[0]).intern().equals(selectedService.getID())) {
            int i = cursor2 + 103;
            counter2 = i % 128;
            int i1 = i % 2;
            return provider.getHintText();
        } else if (decode(getPackageName().length() - 589074463,
                getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38).length() - 721488390,
                (short) (getPackageName().length() + 59),
                getResources().getString(R.string.add_transfer_contact_success).substring(8, 9).length() - 18,
                (byte) (getResources().getString(R.string.account_no_parameter).substring(17, 18).length() - 1))
                .intern().equals(selectedService.getType())) {
            return getString(R.string.provider);
        } else {
            if (decodeString(getResources().getString(R.string.error_CertificateExpire).substring(97, 99).length() + 125,
                    null, null, new byte[0]).intern().equals(selectedService.getType())) {
                return getString(R.string.service_type);
            } else if (decode(getPackageName().codePointAt(17) - 589074595, getPackageName().codePointAt(12) - 721488500,
                    (short) (getResources().getString(R.string.flr_delivery).substring(0, 3).codePointAt(1) - 202),
                    getResources().getString(R.string.lable_QuyKhachDaDangKyPhatHanhTheThanhCong).substring(3, 4).length() - 18,
                    (byte) (getResources().getString(R.string.Note_chon_it_nhat_1_hanh_khach_de_sent_mail).substring(15, 17).codePointAt(0) - 116))
                    .intern().equals(selectedService.getID())) {
                int i2 = cursor2 + 15;
                counter2 = i2 % 128;
                int i3 = i2 % 2;
                return getString(R.string.provider);
            } else if (decode(getResources().getString(R.string.decide_remove_rechages_template_2).substring(3, 4).length() - 589074489,
                    getPackageName().length() - 721488411,
                    (short) (getResources().getString(R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7).length() + 21),
                    getResources().getString(R.string.title_do_now_data_card).substring(13, 14).length() - 17,
                    (byte) (getPackageName().codePointAt(2) - 109)).intern().equals(selectedService.getID())) {
                int i3 = cursor2 + 103;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
                String string = getString(R.string.provider);
                int i5 = counter2 + 45;
                cursor2 = i5 % 128;
                int i6 = i5 % 2;
                return string;
            } else {
                return getString(R.string.payee_unit);
            }
        }
    }
}
