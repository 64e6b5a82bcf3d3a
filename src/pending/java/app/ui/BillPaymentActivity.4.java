package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import org.json.JSONObject;

public class BillPaymentActivity extends BaseActivity {

    // Counters advanced by the control-flow checks scattered through the methods.
    static int flowCounter = 1;
    static int flowIndex;

    @BoundView(id = R.id.provider)
    protected LabeledTextView provider;

    @BoundView(id = R.id.provider_sub)
    protected LabeledTextView providerSub;

    @BoundView(id = R.id.service)
    protected LabeledTextView service;

    @BoundView(id = R.id.customer_code)
    protected EditText customerCode;

    @BoundView(id = R.id.amount)
    protected EditText amount;

    @BoundView(id = R.id.wrap_amount)
    protected View wrapAmount;

    @BoundView(id = R.id.wrap_suggest_name)
    protected View wrapSuggestName;

    @BoundView(id = R.id.suggest_name)
    protected EditText suggestName;

    @BoundView(id = R.id.wrap_amount_input)
    protected View wrapAmountInput;

    @BoundView(id = R.id.extra_payment)
    protected View extraPayment;

    @BoundView(id = R.id.amount_input_billing)
    protected EditText amountInputBilling;

    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;

    @RuntimeFieldMarker
    private Provider selectedProvider2;

    @RuntimeFieldMarker
    Provider selectedProvider;

    ServiceBillingResponse.Service selectedService;

    @ClickBinding(id = R.id.submit)
    protected void TapSubmit() throws Exception {
        int step = flowIndex + 95;
        flowCounter = step % 128;
        int parity = step % 2;
        String serviceTypeKey = decode(getPackageName().codePointAt(12) - 589074602,
                getPackageName().length() - 721488406,
                (short) (getResources().getString(R.string.vmb20_lable_VietjetAir).substring(0, 11).length() - 96),
                getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern();
        if (selectedAccount == null) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(BillPaymentActivity.this);
            }
            loadingDialog.reset()
                    .setMessage(R.string.empty_account_source_2)
                    .setPositiveButton(view -> {
                        BillPaymentActivity.loadAccountSources(BillPaymentActivity.this);
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                        }
                        loadingDialog.dismiss();
                    }).autoShow = true;
            return;
        }
        if (provider.getVisibility() == View.VISIBLE) {
            String providerText = provider.textView.getText() == null
                    ? "" : provider.textView.getText().toString().trim();
            if (TextUtils.isEmpty(providerText)) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset().showMessage(getString(R.string.error_empty_choose_common, provider.getHintText()));
                return;
            }
        }
        if (providerSub.getVisibility() == View.VISIBLE) {
            String providerSubText;
            if (providerSub.textView.getText() == null) {
                step = flowCounter + 11;
                flowIndex = step % 128;
                parity = step % 2;
                providerSubText = "";
            } else {
                providerSubText = providerSub.textView.getText().toString().trim();
            }
            if (TextUtils.isEmpty(providerSubText)) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .showMessage(getString(R.string.error_empty_choose_common, providerSub.getHintText()));
                return;
            }
        }
        if (service.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(service.value)) {
                step = flowIndex + 73;
                flowCounter = step % 128;
                parity = step % 2;
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset().showMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
                return;
            }
        }
        if (TextUtils.isEmpty(customerCode.getText().toString())) {
            if (decode(getPackageName().length() - 589074508,
                    getResources().getString(R.string.vt_Ap_dung).substring(1, 2).codePointAt(0) - 721488503,
                    (short) (getPackageName().length() + 2), getPackageName().length() - 36,
                    (byte) (getPackageName().length() - 20)).intern().equals(selectedService.getID())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                    step = flowIndex + 19;
                    flowCounter = step % 128;
                    parity = step % 2;
                }
                loadingDialog.reset().showMessage(getString(R.string.error_empty_input_or_choose_customer_code));
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(BillPaymentActivity.this);
            }
            loadingDialog.reset()
                    .showMessage(getString(R.string.error_empty_input_common, this.getHintText(customerCode)));
            return;
        }
        if (wrapAmount.getVisibility() == View.VISIBLE) {
            step = flowCounter + 45;
            flowIndex = step % 128;
            parity = step % 2;
            if (TextUtils.isEmpty(amount.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .showMessage(getString(R.string.error_empty_input_common, this.getHintText(amount)));
                return;
            }
        }
        if (wrapSuggestName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(suggestName.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .showMessage(getString(R.string.error_empty_input_common, this.getHintText(suggestName)));
                return;
            }
        }
        if (extraPayment.getVisibility() == View.VISIBLE) {
            if (wrapAmountInput.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(amountInputBilling.getText().toString())) {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                    }
                    loadingDialog.reset()
                            .showMessage(getString(R.string.error_empty_input_common, this.getHintText(amountInputBilling)));
                    return;
                }
            }
        }
        if (serviceTypeKey.equals(selectedService.getType()) && extraPayment.getVisibility() == View.VISIBLE) {
            String amountInputBillingString = amountInputBilling.getText().toString();
            String amountString = getIntent().getStringExtra(decode(
                    getResources().getString(R.string.bh_1_dem).substring(0, 1).codePointAt(0) - 589074533,
                    getPackageName().codePointAt(17) - 721488463,
                    (short) (getResources().getString(R.string.bh_customer_name).substring(8, 9).length() + 35),
                    getPackageName().codePointAt(10) - 65, (byte) (getPackageName().length() - 20)).intern());
            String[] amounts = amountString.split(decode(
                    getResources().getString(R.string.total_amount).substring(0, 1).length() - 589074470,
                    getResources().getString(R.string.vmb20_buy_seat_all_flight).substring(26, 27).length() - 721488186,
                    (short) (getResources().getString(R.string.vxp_error_internet).substring(30, 31).codePointAt(0) - 70),
                    getResources().getString(R.string.thank_3).substring(13, 14).codePointAt(0) - 49,
                    (byte) (getResources().getString(R.string.vxr_tong_tien).substring(0, 1).codePointAt(0) - 84))
                    .intern());
            decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
            String amountBillingRequiredString = amounts[5]
                    .split(decodeString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern())[1];
            amountBillingRequiredString = amountBillingRequiredString.split(decode(
                    getPackageName().codePointAt(17) - 589074548, getPackageName().codePointAt(14) - 721488480,
                    (short) (getPackageName().length() + 80),
                    getResources().getString(R.string.bh_su_dung_thong_tin_all).substring(11, 14).length() - 20,
                    (byte) (getResources().getString(R.string.cancel_success).substring(3, 4).length() - 1))
                    .intern())[1]
                    .replaceAll(decode(getPackageName().codePointAt(5) - 589074614,
                            getResources().getString(R.string.notice_ekyc_1).substring(5, 6).codePointAt(0) - 721488380,
                            (short) (getResources().getString(R.string.tap_on_mic).substring(0, 19).codePointAt(15) - 130),
                            getResources().getString(R.string.In_the_len_may_bay).substring(14, 15).length() - 17,
                            (byte) (getResources().getString(R.string.bh_chon_ve).substring(4, 5).codePointAt(0) - 99))
                            .intern(), "");

            int result = compareDecimals(amountInputBillingString,
                    amountBillingRequiredString);
            if (result == -1) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                       .showMessage(getString(R.string.error_min_amount_tutition));
                return;
            }
        }

        if (serviceTypeKey.equals(selectedService.getType()) && extraPayment.getVisibility() == View.VISIBLE) {
            step = flowIndex + 91;
            flowCounter = step % 128;
            parity = step % 2;
            String amountInputBillingString = amountInputBilling.getText().toString();
            String amountString = getIntent().getStringExtra(decode(getPackageName().length() - 589074506,
                    getPackageName().codePointAt(16) - 721488466,
                    (short) (getResources().getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay)
                            .substring(3, 4).codePointAt(0) + 4),
                    getResources().getString(R.string.select_address_title).substring(7, 8).length() - 1,
                    (byte) (getPackageName().codePointAt(12) - 114)).intern());
            String[] amountArr = amountString.split(decode(
                    getResources().getString(R.string.ngay_1).substring(0, 2).codePointAt(1) - 589074501,
                    getResources().getString(R.string.vt_en_Flight).substring(0, 2).codePointAt(0) - 721488286,
                    (short) (getResources().getString(R.string.vmb20_interface_giandoan).substring(10, 11).codePointAt(0)
                            - 148), getPackageName().length() - 37,
                    (byte) (getPackageName().length() - 20)).intern());
            if (compareDecimals(amountInputBillingString,
                    amountArr[3]) == 1) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .showMessage(getString(R.string.error_max_amount_tutition));
                return;
            }
        }
        if (decode(getResources().getString(R.string.bh_ngay_checkin_khong_hop_le).substring(8, 9).codePointAt(0)
                        - 589074587,
                getResources().getString(R.string.search_flight_number_no_result).substring(52, 54).codePointAt(0)
                        - 721488501,
                (short) (getResources().getString(R.string.dang_ky_3d).substring(12, 13).length() + 21),
                getResources().getString(R.string.Error_Timeout_OTP).substring(25, 26).length() - 17,
                (byte) (getResources().getString(R.string.vmb20_loai_may_bay).substring(8, 9).codePointAt(0) - 32))
                .intern().equals(selectedService.getID())) {
            sendRequest(RequestBuilder.buildRecipientRequest(selectedAccount.AccountNo, this.selectedProvider.getProCode(),
                    this.selectedProvider2.getSerCode(),
                    customerCode.getText().toString(), "", selectedAccount.Ccy, customerCode.getText().toString(),
                    amount.getText().toString().replaceAll(decode(
                            getResources().getString(R.string.flr_phone_number).substring(6, 7).codePointAt(0)
                                    - 589074614, getPackageName().codePointAt(3) - 721488394,
                            (short) (getPackageName().codePointAt(1) - 129), getPackageName().length() - 36,
                            (byte) (getPackageName().length() - 20)).intern(), "")));
            saveContact();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(decodeString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern(),
                selectedAccount.AccountNo);
        jsonObject.put(decode(getPackageName().length() - 589074461, getPackageName().length() - 721488393,
                (short) (getResources().getString(R.string.notice_dichvuthe).substring(4, 5).length() + 66),
                getPackageName().codePointAt(8) - 136, (byte) (getPackageName().codePointAt(16) - 110)).intern(),
                selectedAccount.Ccy);
        String amountString = "";
        if (this.isApartmentService()) {
            amountString = this.apartmentBilling.apartmentEntity.getBuildingID() +
                    decode(getResources().getString(R.string.create_payment_explain_textview).substring(0, 13)
                                    .codePointAt(7) - 589074505,
                            getResources().getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ghe_1_lan)
                                    .substring(3, 4).length() - 721488394,
                            (short) (getResources().getString(R.string.vmb20_notice_buy_all_ancillary).substring(21, 24)
                                    .codePointAt(0) - 119),
                            getResources().getString(R.string.decide_remove_finger_finance).substring(55, 57)
                                    .codePointAt(1) - 49,
                            (byte) (getResources().getString(R.string.vmb20_error_null_DiaChiCongTy).substring(7, 8)
                                    .length() - 1)).intern() +
                    customerCode.getText();
            jsonObject.put(decode(getResources().getString(R.string.flr_receive_date).substring(9, 10).codePointAt(0)
                            - 589074471, getPackageName().length() - 721488387,
                    (short) (getResources().getString(R.string.qr_note).substring(4, 5).length() + 98),
                    getPackageName().length() - 29, (byte) (getPackageName().codePointAt(11) - 103)).intern(),
                    amountString);
        } else {
            jsonObject.put(decode(getResources().getString(R.string.trip_price_car_explain).substring(1, 2).length()
                            - 589074440, getPackageName().length() - 721488387,
                    (short) (getResources().getString(R.string.vmb20_cho_thanh_toan).substring(13, 14).length() + 98),
                    getPackageName().length() - 29,
                    (byte) (getResources().getString(R.string.vmb20_add_on).substring(1, 2).codePointAt(0) - 117))
                    .intern(),
                    customerCode.getText());
        }
        Provider provider3 = this.selectedProvider;
        if (this.selectedProvider2 != null) {
            step = flowIndex + 49;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            provider3 = this.selectedProvider2;
        }

        jsonObject.put(decodeString(getResources().getString(R.string.vt_so_ghe).substring(0, 1).codePointAt(0) + 44,
                        null, null, new byte[]{}).intern(),
                decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        if (this.wrapAmount.getVisibility() == View.VISIBLE) {
            jsonObject.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                    amount.getText().toString().replaceAll(decode(getPackageName().codePointAt(13) - 589074609,
                            getResources().getString(R.string.Lable_error_internet_2).substring(7, 8).codePointAt(0)
                                    - 721488380, (short) (getPackageName().codePointAt(18) - 69),
                            getPackageName().codePointAt(9) - 62,
                            (byte) (getResources().getString(R.string.send_gift_again).substring(2, 3).length() - 1))
                            .intern(), ""));
            step = flowIndex + 113;
            flowCounter = step % 128;
            parity = step % 2;
        } else {
            if (this.extraPayment.getVisibility() == View.VISIBLE
                    && this.wrapAmountInput.getVisibility() == View.VISIBLE) {
                jsonObject.put(decodeString(getResources().getString(R.string.Gia_thap_nhat).substring(7, 8)
                                .codePointAt(0) + 15, null, null, new byte[]{}).intern(),
                        amountInputBilling.getText().toString().replaceAll(decode(
                                getPackageName().length() - 589074524,
                                getResources().getString(R.string.empty_list_contact_tf).substring(7, 8).codePointAt(0)
                                        - 721488380,
                                (short) (getResources().getString(R.string.content_gift_2).substring(10, 11).length()
                                        - 19), getPackageName().length() - 36,
                                (byte) (getPackageName().length() - 20)).intern(), ""));
                jsonObject.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                        decode(getPackageName().codePointAt(1) - 589074597, getPackageName().codePointAt(8) - 721488512,
                                (short) (getResources().getString(R.string.error_pls_agree_active_card).substring(3, 4)
                                        .codePointAt(0) - 65), getPackageName().codePointAt(14) - 115,
                                (byte) (getPackageName().length() - 20)).intern());
            } else {
                if (serviceTypeKey.equals(selectedService.getType())) {
                    jsonObject.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                            amountInputBilling.getText().toString().replaceAll(decode(
                                    getPackageName().codePointAt(11) - 589074607,
                                    getResources().getString(R.string.notice_card_1).substring(13, 16).length()
                                            - 721488351, (short) (getPackageName().length() - 38),
                                    getResources().getString(R.string.Pinlithium).substring(1, 2).codePointAt(0) - 121,
                                    (byte) (getResources().getString(R.string.vt_Language_Flight).substring(0, 2)
                                            .codePointAt(1) - 105)).intern(), ""));
                }
            }
        }
        if (this.isApartmentService()) {
            jsonObject.put(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                    this.apartmentBilling.apartmentEntity.getProCode());
            jsonObject.put(decodeString(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern(),
                    this.apartmentBilling.apartmentEntity.getSerCode());
        } else {
            jsonObject.put(decodeString(getResources().getString(R.string.thelf).substring(5, 6).length() + 126,
                    null, null, new byte[]{}).intern(), this.selectedProvider.getProCode());
            jsonObject.put(decodeString(getResources().getString(R.string.transfered).substring(3, 4).length() + 126,
                    null, null, new byte[]{}).intern(), provider3.getSerCode());
        }
        jsonObject.put(decode(getPackageName().length() - 589074451,
                getResources().getString(R.string.ship).substring(24, 25).length() - 721488342,
                (short) (getPackageName().length() - 137), getPackageName().codePointAt(4) - 120,
                (byte) (getPackageName().codePointAt(12) - 114)).intern(), SessionManager.getSessionStatus());
        if (provider3 != null) {
            jsonObject.put(decodeString(getResources().getString(R.string.vmb20_sure_cancel_trans).substring(3, 4)
                    .codePointAt(0) + 95, null, null, new byte[]{}).intern(), provider3.getSerCode());
        }
        jsonObject.put(decode(getResources()
                        .getString(R.string.flr_receiving_time_greater_than_current_time_three_hours)
                        .substring(34, 36).length() - 589074418, getPackageName().length() - 721488388,
                (short) (getResources().getString(R.string.lable_TienTrinhBiGianDoan).substring(0, 1).length() - 96),
                getResources().getString(R.string.Label_dia_chi_email).substring(2, 3).codePointAt(0) - 105,
                (byte) (getResources().getString(R.string.create_payment_strong_price).substring(0, 21).codePointAt(7)
                        - 62)).intern(),
                decode(getResources().getString(R.string.bh_tour_guess).substring(0, 5).codePointAt(2) - 589074518,
                        getPackageName().length() - 721488411, (short) (getPackageName().length() - 53),
                        getResources().getString(R.string.xong).substring(1, 3).length() - 19,
                        (byte) (getResources().getString(R.string.Label_re_select_seat).substring(8, 9).codePointAt(0)
                                - 32)).intern());
        int appTranType;
        if (!decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()
                .equals(selectedService.getType())
                && !serviceTypeKey.equals(selectedService.getType())) {
            appTranType = 4001;
            if (provider3 != null) {
                step = flowCounter + 33;
                flowIndex = step % 128;
                parity = step % 2;
                jsonObject.put(decode(getPackageName().codePointAt(10) - 589074459,
                        getPackageName().codePointAt(5) - 721488467,
                        (short) (getResources().getString(R.string.infor_ticker_cinema).substring(5, 6).codePointAt(0)
                                + 51), getPackageName().codePointAt(16) - 118,
                        (byte) (getPackageName().length() - 20)).intern(), provider3.getSwitchType());
            }
        } else {
            appTranType = 9008;
        }
        if (serviceTypeKey.equals(selectedService.getType())
                && extraPayment.getVisibility() == View.GONE) {
            step = flowCounter + 65;
            flowIndex = step % 128;
            parity = step % 2;
            jsonObject.put(decodeString(getResources().getString(R.string.bh_sap_xep_theo).substring(0, 1).length()
                            + 126, null, null, new byte[]{}).intern(),
                    decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
            jsonObject.put(decode(getResources().getString(R.string.vmb20_note_MuaVeMayBay).substring(10, 12)
                            .codePointAt(1) - 589074505,
                    getResources().getString(R.string.title_activity_maps).substring(0, 3).codePointAt(1) - 721488426,
                    (short) (getPackageName().codePointAt(3) + 55),
                    getResources().getString(R.string.vxp_thoi_gian).substring(0, 1).length() - 8,
                    (byte) (getResources().getString(R.string.success_rating).substring(44, 45).length() - 1))
                    .intern(),
                    decode(getPackageName().codePointAt(16) - 589074596,
                            getResources().getString(R.string.notice_agree_export).substring(3, 4).length() - 721488392,
                            (short) (getPackageName().codePointAt(8) - 154),
                            getResources().getString(R.string.show_detail).substring(9, 10).length() - 18,
                            (byte) (getResources().getString(R.string.not_support_finger).substring(2, 3).codePointAt(0)
                                    - 32)).intern());
            appTranType = 9008;
        }
        sendRequest(RequestBuilder.buildFromObject(jsonObject, appTranType));
        saveContact();
    }
}
