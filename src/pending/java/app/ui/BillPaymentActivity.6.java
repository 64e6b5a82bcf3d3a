package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.ProviderResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Bill payment screen: handles provider, district and apartment list responses
 * and builds the detail and confirmation data after a transaction is initialised.
 */
public class BillPaymentActivity extends AccountSelectActivity {
    private static boolean opaqueFlag = true;
    // State shared by the opaque branch predicates
    static int opaqueState = 1;
    static int opaqueCounter;
    private static boolean opaqueGuard = true;

    @ViewField(id = R.id.customer_code)
    protected EditText customerCode;

    @ViewField(id = R.id.amount)
    protected EditText amount;
    @ViewField(id = R.id.wrap_amount_input)
    protected View wrapAmountInput;
    @ViewField(id = R.id.extra_payment)
    protected View extraPayment;
    @ViewField(id = R.id.amount_input_billing)
    protected EditText amountInputBilling;
    @ViewField(id = R.id.wrap_amount)
    protected View wrapAmount;
    @ViewField(id = R.id.extra_all)
    protected View extraAll;
    @ViewField(id = R.id.provider)
    protected LabeledTextView provider;
    @ViewField(id = R.id.provider_sub)
    protected LabeledTextView providerSub;
    @ViewField(id = R.id.service)
    protected LabeledTextView service;
    List<Provider> providers;

    @RuntimeFieldMarker
    Provider selectedProvider;
    ServiceBillingResponse.Service selectedService;
    @RuntimeFieldMarker
    private Provider selectedProvider2;
    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;

    @Override
    public final void onErrorResponse(int what, BaseEntity data) {
        int seed = opaqueState + 33;
        opaqueCounter = seed % 128;
        int parity = seed % 2;
        String currencySuffix = decodeArray(getPackageName().codePointAt(8) + 6, null, null, new byte[]{}).intern();
        String amountKey = decodeArray(getResources().getString(R.string.vmb20_selecct_class).substring(12, 13)
                .length() + 126, null, null, new byte[]{}).intern();
        String providerServiceId = decode(getResources().getString(R.string.vxr_label_back_history).substring(4, 5)
                .length() - 589074489,
                getResources().getString(R.string.vmb20_lbl_service_add_on).substring(2, 3)
                .codePointAt(0) - 721488490, (short) (getPackageName().codePointAt(8) - 99),
                getPackageName().length() - 36, (byte) (getPackageName().length() - 20)).intern();
        String amountSeparatorPattern = decode(getPackageName().codePointAt(18) - 589074555,
                getPackageName().length() - 721488368,
                (short) (getPackageName().codePointAt(19) - 121), getPackageName().codePointAt(19) - 119,
                (byte) (getResources().getString(R.string.serial_number).substring(0, 1).length() - 1)).intern();
        super.onErrorResponse(what, data);
        if (what != 4001 && what != 9008 && what != 9062) {
            int step = opaqueCounter + 119;
            opaqueState = step % 128;
            if (step % 2 == 0 ? what == 25019 : what == 8001) {
                ProviderResponse provResponse = getSettings().fromJson(data.EncryptStr, ProviderResponse.class);

                if (provResponse == null) {
                    return;
                }

                if (provResponse.getList() != null && !provResponse.getList().isEmpty()) {
                    providers = provResponse.getList().get(0).getList();
                }

                if (providers != null && !providers.isEmpty()) {
                    runOnUiThread(new ProviderUpdateTask(this, provResponse));
                    return;
                }
            } else if (what == 8006) {
                try {
                    JSONObject jsonObject = new JSONObject(data.EncryptStr);

                    if (jsonObject.has(decode(getPackageName().codePointAt(15) - 589074467,
                            getResources().getString(R.string.vxp_deluxe).substring(0, 6)
                            .codePointAt(0) - 721488442, (short) (getPackageName().codePointAt(9) - 111),
                            getPackageName().codePointAt(11) - 115,
                            (byte) (getResources().getString(R.string.total_usage_limit)
                            .substring(0, 1).codePointAt(0) - 84)).intern())) {
                        final ContactManageEntity entity = buildContactEntity();
                        entity.setBeneId(jsonObject.getString(decode(getResources()
                                .getString(R.string.txtYoutube).substring(0, 1).codePointAt(0) - 589074442,
                                getResources().getString(R.string.infor_ticket).substring(7, 9)
                                .length() - 721488376, (short) (getPackageName().length() - 85),
                                getResources().getString(R.string.householder_fullname_title)
                                .substring(3, 4).codePointAt(0) - 128, (byte) (getPackageName().codePointAt(10) - 65))
                                .intern()));
                        AppUtils.getInstance().saveContact(entity);
                        getIntent().removeExtra(decode(getResources().getString(R.string.vxr_Error_Timeout)
                                .substring(3, 4).codePointAt(0) - 589074414,
                                getPackageName().codePointAt(10) - 721488406,
                                (short) (getPackageName().codePointAt(13) - 55), getPackageName().length() - 25,
                                (byte) (getPackageName().length() - 20)).intern());
                        AppUtils.getInstance().flag = true;
                        return;
                    }
                } catch (Exception e) {
                    decodeArray(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                    return;
                }
            } else if (what == 9054) {
                try {
                    JSONObject jsonObj = new JSONObject(data.EncryptStr);
                    if (jsonObj.has(decode(getResources()
                            .getString(R.string.vmb20_da_bao_gom_chi_phi_khac).substring(0, 1)
                            .codePointAt(0) - 589074405, getPackageName().length() - 721488384,
                            (short) (getResources().getString(R.string.saving_interest)
                            .substring(7, 8).codePointAt(0) - 179),
                            getResources().getString(R.string.bh_luot_dat).substring(10, 11)
                            .codePointAt(0) - 126, (byte) (getPackageName().codePointAt(5) - 110)).intern())) {
                        apartmentBilling.lstTinhEntities = (List) getSettings()
                                .fromJsonOfType(jsonObj.getString(decode(getPackageName().length() - 589074385,
                                getPackageName().length() - 721488384,
                                (short) (getResources()
                                .getString(R.string.vxp_doi_voi_cac_cong_ty_trong_nuoc_vui_long_nhap_tieng_viet_co_dau)
                                .substring(91, 93).codePointAt(0) - 95),
                                getResources().getString(R.string.Hanhlychophep).substring(7, 8)
                                .codePointAt(0) - 42, (byte) (getPackageName().codePointAt(4) - 118)).intern()),
                                new TinhListType().getType());
                        return;
                    }
                } catch (Exception e) {
                    decodeArray(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                    return;
                }
            } else if (what == 9055) {
                try {
                    JSONObject jsonObj = new JSONObject(data.EncryptStr);
                    if (jsonObj.has(decode(getResources().getString(R.string.number_ticket)
                            .substring(8, 9).codePointAt(0) - 589074390, getPackageName().codePointAt(8) - 721488485,
                            (short) (getPackageName().codePointAt(15) - 120),
                            getResources().getString(R.string.choose_another_trip)
                            .substring(14, 15).codePointAt(0) - 38,
                            (byte) (getResources().getString(R.string.vxr_form_mess_rate)
                            .substring(0, 3).codePointAt(1) - 115)).intern())) {
                        apartmentBilling.lstQuanEntities = (List) getSettings()
                                .fromJsonOfType(jsonObj.getString(decode(getPackageName().length() - 589074378,
                                getResources()
                                .getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai)
                                .substring(18, 20).codePointAt(0) - 721488396,
                                (short) (getResources().getString(R.string.vma20_tong_hoa_don)
                                .substring(0, 1).codePointAt(0) - 107), getPackageName().length() - 26,
                                (byte) (getResources().getString(R.string.success_cancel_trip)
                                .substring(9, 10).codePointAt(0) - 32)).intern()), new QuanListType().getType());
                    }
                } catch (Exception e) {
                    decodeArray(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                }

                if (apartmentBilling.isValidListDistricts()) {
                    runOnUiThread(() -> {
                        int uiStep = opaqueState + 115;
                        opaqueCounter = uiStep % 128;
                        if (uiStep % 2 != 0) {
                            getAccountPicker().setSearchVisible(true).setup(providerSub.getHintText(), apartmentBilling.lstQuanEntities, BillPaymentActivity.this, 24079);
                        } else {
                            getAccountPicker().setSearchVisible(false).setup(providerSub.getHintText(), apartmentBilling.lstQuanEntities, BillPaymentActivity.this, 447);
                        }
                        int uiNext = opaqueState + 27;
                        opaqueCounter = uiNext % 128;
                        if (uiNext % 2 != 0) {
                            int uiTrap = 28 / 0;
                        }
                    });
                    return;
                }
            } else if (what == 9056) {
                try {
                    JSONObject jsonObj = new JSONObject(data.EncryptStr);
                    if (jsonObj.has(decodeArray(getResources().getString(R.string.account_payee_2)
                            .substring(17, 18).codePointAt(0) + 17, null, null,
                            new byte[]{}).intern())) {
                        apartmentBilling.lstApartmentEntities = (List) getSettings()
                                .fromJsonOfType(jsonObj.getString(decodeArray(getPackageName().length() + 107, null, null,
                                new byte[]{}).intern()),
                                new ApartmentListType().getType());
                    }
                } catch (Exception e) {
                    decodeArray(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                }

                if (apartmentBilling.isValidListApartment()) {
                    runOnUiThread(() -> {
                        int uiStep = opaqueCounter + 105;
                        opaqueState = uiStep % 128;
                        int uiParity = uiStep % 2;
                        getAccountPicker().setSearchVisible(false).setup(service.getHintText(), apartmentBilling.lstApartmentEntities, BillPaymentActivity.this, 448);
                        int uiNext = opaqueState + 123;
                        opaqueCounter = uiNext % 128;
                        if (uiNext % 2 != 0) {
                            int uiTrap = 3 / 0;
                        }
                    });
                    return;
                }
            }
        } else {
            JsonDocument content = JsonParser.INSTANCE.parse(data.EncryptStr);
            InitTransactionResponse response = getSettings().fromJson(data.EncryptStr, InitTransactionResponse.class);
            String selectedValue = getSelectedValue(content);

            if (selectedValue != null) {
                response.setTotalAmount(selectedValue);
            }

            final InitTransactionResponse initResponse = response;
            if (decode(getResources().getString(R.string.flr_company_address).substring(7, 8).length()
                    - 589074489,
                    getResources().getString(R.string.vmb20_detail_update).substring(4, 5).length()
                    - 721488387,
                    (short) (getResources().getString(R.string.error_fr_empty).substring(13, 14)
                    .codePointAt(0) - 117), getPackageName().length() - 37,
                    (byte) (getResources().getString(R.string.label_naptiendichvu).substring(2, 3)
                    .length() - 1)).intern().equals(selectedService.getType()) && extraPayment.getVisibility() == View.GONE) {
                final BillPaymentActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.handleInitResponse(initResponse);
                    }
                });

                return;
            }
            List<CommonEntity> detailList = new ArrayList<CommonEntity>();
            List<CommonEntity> confirmList = new ArrayList<CommonEntity>();
            if (isApartmentService()) {
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(sourceAccount.AccountNo));
                detailList.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(apartmentBilling.apartmentEntity.getProvider()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.apartment_title)).setDescript(service.getTrimmedText()));

                // Address and householder name are segments of beneName
                if (response.getBeneName() != null) {
                    int step = opaqueState + 55;
                    opaqueCounter = step % 128;
                    int stepParity = step % 2;
                    if (response.getBeneName().contains(decode(getResources().getString(R.string.use_finger_transaction)
                            .substring(21, 22).length() - 589074487, getPackageName().length() - 721488425,
                            (short) (getPackageName().codePointAt(19) - 174), getPackageName().codePointAt(3) - 63,
                            (byte) (getPackageName().length() - 20)).intern())) {
                        String address = getSegment(response.getBeneName(), 1);
                        if (!TextUtils.isEmpty(address)) {
                            detailList.add(new CommonEntity().setTitle(getString(R.string.apartment_address)).setDescript(address));
                        }
                        String householder = getSegment(response.getBeneName(), 0);
                        if (!TextUtils.isEmpty(householder)) {
                            detailList.add(new CommonEntity().setTitle(getString(R.string.householder_fullname_title))
                                    .setDescript(householder));
                        }
                    }
                }

                detailList.add(new CommonEntity().setTitle(getHintText(customerCode).toString()).setDescript(customerCode.getText().toString()));

                // Show ID number if present in beneName
                if (response.getBeneName() != null && response.getBeneName().contains(decode(getPackageName().codePointAt(14) - 589074584,
                        getPackageName().codePointAt(9) - 721488451, (short) (getPackageName().codePointAt(2) - 180),
                        getPackageName().codePointAt(5) - 127,
                        (byte) (getResources().getString(R.string.err_self_look_to_right)
                        .substring(21, 22).length() - 1)).intern())) {
                    String idNumber = getSegment(response.getBeneName(), 2);
                    if (!TextUtils.isEmpty(idNumber)) {
                        detailList.add(new CommonEntity().setTitle(getString(R.string.apartment_id_title)).setDescript(idNumber));
                    }
                }

                detailList.add(new CommonEntity().setTitle(getString(R.string.payment_amount))
                        .setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                parseEntities(detailList, response.getBeneName());

                // Confirmation list for apartment service
                confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId())).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
            } else if (providerServiceId.equals(selectedService.getID())) {
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(sourceAccount.AccountNo));
                detailList.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(selectedProvider2.getSerName()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.customer_code)).setDescript(customerCode.getText().toString()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getBeneName()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(response.getTotalAmount()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee()));
                CommonEntity totalRow = new CommonEntity().setTitle(getString(R.string.total_amount_number));
                AppUtils.getInstance();
                detailList.add(totalRow.setDescript(AppUtils.appendParam(response.getRealAmount(),
                        decode(getPackageName().codePointAt(10) - 589074508,
                        getResources().getString(R.string.save_success_qr_image).substring(31, 32)
                        .codePointAt(0) - 721488400,
                        (short) (getResources().getString(R.string.label_type_ekyc).substring(4, 5)
                        .length() - 99),
                        getResources().getString(R.string.flr_order_places).substring(24, 25)
                        .length() - 16,
                        (byte) (getResources().getString(R.string.lower_than_500m)
                        .substring(22, 23).length() - 1)).intern())));
            } else {
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(sourceAccount.AccountNo));
                // Provider row: shows either the provider or the service label
                CommonEntity providerRow = new CommonEntity();
                LabeledTextView providerLabel;
                if (this.provider.getVisibility() == View.VISIBLE) {
                    int step = opaqueState + 115;
                    opaqueCounter = step % 128;
                    providerLabel = this.provider;
                    if (step % 2 != 0) {
                        int trap = 89 / 0;
                    }
                } else {
                    providerLabel = service;
                }
                detailList.add(providerRow.setTitle(providerLabel.getHintText()).setDescript(getDisplayName()));
                if (service.getVisibility() == View.VISIBLE) {
                    int step = opaqueState + 103;
                    opaqueCounter = step % 128;
                    int stepParity = step % 2;
                    if (this.provider.getVisibility() == View.VISIBLE) {
                        detailList.add(new CommonEntity().setTitle(service.getHintText()).setDescript(service.getTrimmedText()));
                    }
                }

                // Customer code with label from customerCode hint
                detailList.add(new CommonEntity().setTitle(getHintText(customerCode).toString()).setDescript(customerCode.getText().toString()));

                // Customer name and address are segments of beneName
                if (response.getBeneName() != null && response.getBeneName().contains(decode(getResources().getString(R.string.des_id_cmnd_back)
                        .substring(27, 28).codePointAt(0) - 589074518,
                        getResources().getString(R.string.ten_chu_the).substring(5, 6).length()
                        - 721488406, (short) (getPackageName().length() - 91), getPackageName().codePointAt(17) - 124,
                        (byte) (getPackageName().codePointAt(3) - 46)).intern())) {
                    detailList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(getSegment(response.getBeneName(), 0)));
                    String address = getSegment(response.getBeneName(), 1);
                    if (!TextUtils.isEmpty(address)) {
                        detailList.add(new CommonEntity().setTitle(getString(R.string.address)).setDescript(address));
                    }
                } else if (!TextUtils.isEmpty(response.getNameFromAddress())) {
                    // Fallback: use name/address extracted from the response
                    detailList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getNameFromAddress()));
                    if (!TextUtils.isEmpty(response.getAddressFromAddress())) {
                        detailList.add(new CommonEntity().setTitle(getString(R.string.address)).setDescript(response.getAddressFromAddress()));
                    }
                } else if (!TextUtils.isEmpty(response.getBeneName())) {
                    detailList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getBeneName()));
                }

                if (isServiceSelected() && extraAll.isSelected()) {
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(getString(R.string.payment_all_amount)).setTypeLayout(100001));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(getString(R.string.payment_all_amount)).setTypeLayout(100001));
                } else if (hasAmount(response.getFee())) {
                    // Fee present: display amount, fee and total separately
                    String paymentAmount = subtractAmounts(response.getRealOrTotalAmount(), response.getFee());
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(paymentAmount + currencySuffix).setTypeLayout(100001));
                    detailList.add(new CommonEntity().setTitle(getString(R.string.fee)).setDescript(response.getFee()
                            + decode(getPackageName().length() - 589074367, getPackageName().length() - 721488428,
                            (short) (getResources().getString(R.string.seat_type).substring(4, 5)
                            .codePointAt(0) - 52),
                            getResources().getString(R.string.use_finger_transaction)
                            .substring(21, 22).length() - 18,
                            (byte) (getResources().getString(R.string.share_buy_card)
                            .substring(9, 10).codePointAt(0) - 32)).intern() + sourceAccount.Ccy));
                    detailList.add(new CommonEntity().setTitle(getString(R.string.total_amount)).setDescript(response.getRealOrTotalAmount()
                            + decode(getResources().getString(R.string.vxr_label_surcharge_driver)
                            .substring(23, 24).length() - 589074348, getPackageName().length() - 721488428,
                            (short) (getPackageName().codePointAt(3) - 66),
                            getResources().getString(R.string.vxr_thu_nam).substring(0, 2).length()
                            - 19,
                            (byte) (getResources().getString(R.string.bh_timeout).substring(0, 7)
                            .codePointAt(4) - 111)).intern() + sourceAccount.Ccy).setTypeLayout(100003));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(paymentAmount + currencySuffix).setTypeLayout(100001));
                } else {
                    // No fee: just show the total amount
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                }
            }

            if (providerServiceId.equals(selectedService.getID())) {
                confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId())).setDescript(amount.getText().toString()).setTypeLayout(100001));
            }

            // Source account row in confirmation list
            confirmList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(sourceAccount.AccountNo));

            // Service row: shows the biller name
            confirmList.add(new CommonEntity().setTitle(getServiceTypeLabel())
                    .setDescript(providerServiceId.equals(selectedService.getID()) ? selectedProvider2.getSerName() : getDisplayName()));

            // For apartment services: add provider and apartment info to confirmation list
            if (isApartmentService()) {
                confirmList.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(apartmentBilling.apartmentEntity.getProvider()));
                confirmList.add(new CommonEntity().setTitle(getString(R.string.apartment_title)).setDescript(service.getTrimmedText()));
            }

            // Customer code row in confirmation list
            confirmList.add(new CommonEntity().setTitle(getHintText(customerCode).toString()).setDescript(customerCode.getText().toString()));

            if (decode(getResources().getString(R.string.no_data).substring(12, 13).length() - 589074489,
                    getResources().getString(R.string.title_copy_serial).substring(11, 12)
                    .codePointAt(0) - 721488418, (short) (getPackageName().codePointAt(3) - 131),
                    getResources().getString(R.string.flr_refund_info).substring(7, 9)
                    .codePointAt(1) - 127, (byte) (getPackageName().codePointAt(0) - 99)).intern().equals(selectedService.getType())) {
                // Student name is the fifth field of an intent extra
                String[] studentParts = getIntent()
                        .getStringExtra(decode(getPackageName().codePointAt(10) - 589074551,
                        getPackageName().codePointAt(18) - 721488407,
                        (short) (getResources().getString(R.string.lable_GheTau).substring(11, 12)
                        .length() + 35),
                        getResources().getString(R.string.label_PhatHanhThePhiVatLy)
                        .substring(13, 14).codePointAt(0) - 32,
                        (byte) (getResources().getString(R.string.vmb20_his_book_ticket)
                        .substring(7, 8).length() - 1)).intern())
                        .split(decode(getPackageName().length() - 589074489,
                        getResources().getString(R.string.bh_desc_add_special_request)
                        .substring(18, 20).length() - 721488187,
                        (short) (getResources()
                        .getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay)
                        .substring(3, 4).codePointAt(0) - 70),
                        getResources().getString(R.string.vxp_chung_toi_se_gui_etc)
                        .substring(12, 13).codePointAt(0) - 49,
                        (byte) (getResources().getString(R.string.bh_phong_dem).substring(0, 1)
                        .codePointAt(0) - 47)).intern());
                confirmList.add(new CommonEntity().setTitle(getString(R.string.student_name)).setDescript(studentParts[4]));
            } else if (!isServiceTypeMatched()) {
                if (response.getBeneName() != null && response.getBeneName().contains(decode(getResources()
                        .getString(R.string.bh_ap_dung_ma_giam_gia_thanh_cong).substring(25, 26)
                        .length() - 589074487, getPackageName().codePointAt(14) - 721488503,
                        (short) (getPackageName().codePointAt(2) - 180), getPackageName().length() - 37,
                        (byte) (getResources().getString(R.string.bh_start_age_number)
                        .substring(0, 1).length() - 1)).intern())) {
                    // Apartment billing uses only the first segment,
                    // other services show both name and address segments
                    if (isApartmentService()) {
                        String householder = getSegment(response.getBeneName(), 0);
                        if (!TextUtils.isEmpty(householder)) {
                            confirmList.add(new CommonEntity().setTitle(getString(R.string.householder_fullname_title)).setDescript(householder));
                        }
                    } else {
                        confirmList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(getSegment(response.getBeneName(), 0)));
                        String address = getSegment(response.getBeneName(), 1);
                        if (!TextUtils.isEmpty(address)) {
                            confirmList.add(new CommonEntity().setTitle(getString(R.string.address)).setDescript(address));
                        }
                    }
                } else if (!TextUtils.isEmpty(response.getNameFromAddress())) {
                    confirmList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getNameFromAddress()));
                    if (!TextUtils.isEmpty(response.getAddressFromAddress())) {
                        confirmList.add(new CommonEntity().setTitle(getString(R.string.address)).setDescript(response.getAddressFromAddress()));
                    }
                } else if (!TextUtils.isEmpty(response.getBeneName())) {
                    confirmList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getBeneName()));
                }
            }

            // Add transaction fee to confirmation list if applicable
            if (hasAmount(response.getFee())) {
                int step = opaqueCounter + 11;
                opaqueState = step % 128;
                int stepParity = step % 2;
                if (providerServiceId.equals(selectedService.getID())) {
                    confirmList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee()
                            + decode(getResources()
                            .getString(R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7)
                            .length() - 589074348,
                            getResources().getString(R.string.type_saving).substring(3, 4)
                            .codePointAt(0) - 721488513,
                            (short) (getResources().getString(R.string.vmb20_checkin_fast_return)
                            .substring(22, 23).length() - 21),
                            getResources().getString(R.string.truong_sa_island).substring(0, 18)
                            .codePointAt(10) - 131,
                            (byte) (getResources().getString(R.string.car_manufac).substring(4, 5)
                            .length() - 1)).intern() + sourceAccount.Ccy));
                } else {
                    confirmList.add(new CommonEntity().setTitle(getString(R.string.fee)).setDescript(response.getFee()
                            + decode(getResources().getString(R.string.manage_contacts)
                            .substring(9, 11).codePointAt(0) - 589074444,
                            getResources().getString(R.string.book_ticket_code).substring(8, 9)
                            .codePointAt(0) - 721488440, (short) (getPackageName().length() - 40),
                            getPackageName().codePointAt(16) - 127, (byte) (getPackageName().length() - 20)).intern()
                            + sourceAccount.Ccy));
                }
            }

            // Build the bundle with the transaction data
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                int step = opaqueState + 55;
                opaqueCounter = step % 128;
                bundle.putString((step % 2 != 0
                        ? decodeArray(getResources().getString(R.string.tvHangMuc).substring(17, 49).length()
                        + 118, null, null, new byte[]{})
                        : decodeArray(getResources().getString(R.string.tvHangMuc).substring(9, 10).length()
                        + 126, null, null, new byte[]{})).intern(),
                        response.getSoftotpdata());
            }

            bundle.putString(decodeArray(getResources().getString(R.string.error_empty_city)
                    .substring(13, 14).length() + 126, null, null, new byte[]{}).intern(),
                    response.getTxnToken());
            bundle.putString(decode(getPackageName().codePointAt(19) - 589074450,
                    getResources().getString(R.string.fr_share_p).substring(0, 1).length()
                    - 721488342, (short) (getPackageName().codePointAt(2) - 226), getPackageName().length() - 26,
                    (byte) (getPackageName().length() - 20)).intern(), response.getConfirmType());

            if (what == 9008) {
                bundle.putInt(decodeArray(getResources().getString(R.string.vmb20_flight_update_time)
                        .substring(30, 33).codePointAt(1) + 11, null, null,
                        new byte[]{}).intern(), 9009);
            } else if (what == 9062) {
                bundle.putInt(decodeArray(getResources().getString(R.string.show_detail).substring(9, 10)
                        .length() + 126, null, null,
                        new byte[]{}).intern(), 9064);
                bundle.putInt(decodeArray(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), 9063);
                bundle.putString(decodeArray(getResources().getString(R.string.lai_suat).substring(7, 8)
                        .length() + 126, null, null,
                        new byte[]{}).intern(),
                        response.getSuppliercode());
                bundle.putString(decodeArray(getResources().getString(R.string.qrpay_taxi).substring(0, 5)
                        .codePointAt(2) + 47, null, null,
                        new byte[]{}).intern(),
                        selectedProvider.getProCode());
                bundle.putString(decode(getPackageName().length() - 589074356, getPackageName().codePointAt(11) - 721488460,
                        (short) (getPackageName().codePointAt(16) - 131), getPackageName().codePointAt(4) - 124,
                        (byte) (getResources().getString(R.string.all_3).substring(0, 1)
                        .codePointAt(0) - 67)).intern(), selectedProvider2.getSerCode());
            } else {
                bundle.putInt(decodeArray(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), 4003);
                bundle.putInt(decodeArray(getPackageName().codePointAt(8) + 6, null, null,
                        new byte[]{}).intern(), 4002);
            }

            // Set the amount based on which amount field is visible
            if (extraPayment.getVisibility() == View.VISIBLE && wrapAmountInput.getVisibility() == View.VISIBLE) {
                bundle.putString(amountKey, amountInputBilling.getText().toString().replaceAll(amountSeparatorPattern, ""));
            } else if (decode(getPackageName().codePointAt(2) - 589074597,
                    getResources().getString(R.string.waitpayment_title).substring(13, 14)
                    .codePointAt(0) - 721488496, (short) (getPackageName().codePointAt(12) - 199),
                    getPackageName().codePointAt(5) - 127, (byte) (getPackageName().length() - 20)).intern()
                    .equals(selectedService.getType())) {
                bundle.putString(amountKey, amountInputBilling.getText().toString().replaceAll(amountSeparatorPattern, ""));
            } else if (wrapAmount.getVisibility() == View.VISIBLE) {
                int step = opaqueCounter + 107;
                opaqueState = step % 128;
                bundle.putString(amountKey, amount.getText().toString().replaceAll(amountSeparatorPattern, ""));
                if (step % 2 == 0) {
                    int trap = 91 / 0;
                }
            } else if (hasAmount(response.getRealOrTotalAmount())) {
                bundle.putString(amountKey, response.getRealOrTotalAmount().replaceAll(amountSeparatorPattern, ""));
            }

            bundle.putString(decode(getResources().getString(R.string.decide_remove_all_message)
                    .substring(3, 4).codePointAt(0) - 589074357, getPackageName().codePointAt(10) - 721488405,
                    (short) (getPackageName().length() + 67), getPackageName().length() - 35,
                    (byte) (getPackageName().codePointAt(13) - 105)).intern(), response.getDes());
            bundle.putString(decode(getPackageName().codePointAt(4) - 589074441,
                    getResources().getString(R.string.buy_card_prepaid).substring(1, 2)
                    .codePointAt(0) - 721488479, (short) (getPackageName().length() + 59),
                    getResources().getString(R.string.notic_require_fr).substring(18, 19)
                    .codePointAt(0) - 33, (byte) (getPackageName().length() - 20)).intern(), selectedService.getName());
            bundle.putString(decodeArray(getPackageName().codePointAt(18) + 76, null, null,
                    new byte[]{}).intern(), selectedService.getName());
            if (isApartmentService()) {
                bundle.putString(decodeArray(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), apartmentBilling.apartmentEntity.getProCode());
            } else {
                bundle.putString(decodeArray(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), selectedProvider.getProCode());
            }

            if (selectedProvider != null) {
                bundle.putString(decode(getPackageName().codePointAt(15) - 589074404, getPackageName().length() - 721488345,
                        (short) (getResources().getString(R.string.tvPercent).substring(0, 2)
                        .length() + 112), getPackageName().length() - 22, (byte) (getPackageName().length() - 20))
                        .intern(), selectedProvider.getSerCode());
            }

            // Customer code: use response code if available, otherwise use input
            String customerCodeValue = !TextUtils.isEmpty(response.getCusCode()) ? response.getCusCode() : this.customerCode.getText().toString();
            bundle.putString(decodeArray(getResources().getString(R.string.bh_tour_guess_slash)
                    .substring(0, 6).codePointAt(5) + 12, null, null,
                    new byte[]{}).intern(), customerCodeValue);

            if (decodeArray(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern().equals(selectedService.getID())) {
                bundle.putString(decodeArray(getPackageName().codePointAt(16) + 17, null, null,
                        new byte[]{}).intern(),
                        decodeArray(getResources().getString(R.string.vnshop).substring(0, 6).length() + 121,
                        null, null, new byte[]{}).intern());
                bundle.putString(decodeArray(getResources().getString(R.string.star_5).substring(2, 3)
                        .codePointAt(0) + 11, null, null, new byte[]{}).intern(),
                        this.customerCode.getText().toString());
                bundle.putString(decodeArray(getResources()
                        .getString(R.string.vmb20_label_sothe_kh_thuong_xuyen).substring(12, 13)
                        .length() + 126, null, null, new byte[]{})
                        .intern(), this.customerCode.getText().toString());
            } else if (decode(getResources().getString(R.string.bh_th3).substring(0, 1).length()
                    - 589074444,
                    getResources()
                    .getString(R.string.dialog_quy_khach_vui_long_nhap_so_hieu_chuyen_bay)
                    .substring(14, 15).codePointAt(0) - 721488497,
                    (short) (getResources().getString(R.string.vxr_label_back_history)
                    .substring(4, 5).codePointAt(0) + 47),
                    getResources().getString(R.string.vmb20_view_detail_fee).substring(0, 4)
                    .codePointAt(2) - 134,
                    (byte) (getResources().getString(R.string.confirm_remove_follow)
                    .substring(3, 4).codePointAt(0) - 32)).intern().equals(selectedService.getType())) {
                bundle.putBoolean(decodeArray(getPackageName().codePointAt(7) + 30, null, null,
                        new byte[]{}).intern(), true);
                confirmList.add(new CommonEntity().setDescript(getString(R.string.note_flight_payment, resolveSerCode(), resolveSerCode())).setTypeLayout(33));
                bundle.putString(amountKey, response.getRealOrTotalAmount());
            } else if (isApartmentService()) {
                // Building ID joined with the customer code
                bundle.putString(decodeArray(getPackageName().codePointAt(10) + 62, null, null,
                        new byte[]{}).intern(), apartmentBilling.apartmentEntity.getBuildingID()
                        + decode(getPackageName().length() - 589074414,
                        getResources().getString(R.string.setting_nfc).substring(3, 4)
                        .codePointAt(0) - 721488425,
                        (short) (getResources().getString(R.string.payee_unit).substring(2, 3)
                        .length() - 88), getPackageName().length() - 37,
                        (byte) (getResources().getString(R.string.scanner_qr).substring(4, 5)
                        .length() - 1)).intern() + customerCode.getText().toString());
            }
            bundle.putString(decode(getResources().getString(R.string.notice_reconfirm_bill)
                    .substring(3, 4).length() - 589074293,
                    getResources().getString(R.string.vmb20_Error_UnknownHostException)
                    .substring(18, 20).codePointAt(1) - 721488424, (short) (getPackageName().length() - 8),
                    getPackageName().length() - 23, (byte) (getPackageName().codePointAt(1) - 111)).intern(), selectedService.getID());
            bundle.putString(decode(getPackageName().length() - 589074298, getPackageName().length() - 721488345,
                    (short) (getResources().getString(R.string.rule_bdsd).substring(14, 58)
                    .codePointAt(17) + 1),
                    getResources().getString(R.string.vt_Thong_tin_xuat_hoa_don).substring(11, 12)
                    .codePointAt(0) - 118, (byte) (getPackageName().length() - 20)).intern(), selectedService.getType());
            bundle.putString(decode(getPackageName().length() - 589074282, getPackageName().codePointAt(1) - 721488449,
                    (short) (getResources().getString(R.string.bh_tuy_chon_don_hang)
                    .substring(11, 12).length() + 19),
                    getResources().getString(R.string.tvLaiSuat).substring(7, 8).length() - 7,
                    (byte) (getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu_invalid)
                    .substring(12, 13).length() - 1)).intern(), sourceAccount.AccountNo);
            addDocumentEntries(detailList, content, response.getTotalAmount());

            // Payable total amount
            if (!TextUtils.isEmpty(response.getTotalAmount()) && !providerServiceId.equals(selectedService.getID())) {
                int step = opaqueCounter + 89;
                opaqueState = step % 128;
                int stepParity = step % 2;
                bundle.putString(decode(getPackageName().length() - 589074271, getPackageName().length() - 721488363,
                        (short) (getPackageName().codePointAt(3) + 51), getPackageName().length() - 32,
                        (byte) (getPackageName().codePointAt(13) - 105)).intern(),
                        response.getTotalAmount().replaceAll(amountSeparatorPattern, ""));
            } else if (providerServiceId.equals(selectedService.getID())) {
                int step = opaqueState + 61;
                opaqueCounter = step % 128;
                int stepParity = step % 2;
                bundle.putString(decode(getResources().getString(R.string.bh_khoang_cach_toi_san_bay)
                        .substring(11, 13).length() - 589074253,
                        getResources().getString(R.string.tvThongTinLaiSuat).substring(13, 14)
                        .codePointAt(0) - 721488375,
                        (short) (getResources().getString(R.string.to_left).substring(1, 2)
                        .codePointAt(0) - 20),
                        getResources()
                        .getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay)
                        .substring(3, 4).length() - 13, (byte) (getPackageName().length() - 20)).intern(),
                        response.getRealAmount().replaceAll(amountSeparatorPattern, ""));
            }

            if (isServiceSelected()) {
                bundle.putBoolean(decode(getResources()
                        .getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14, 15)
                        .codePointAt(0) - 589074278,
                        getResources().getString(R.string.happy).substring(0, 1).codePointAt(0)
                        - 721488425,
                        (short) (getResources().getString(R.string.error_empty_branch)
                        .substring(24, 25).length() - 91), getPackageName().length() - 20,
                        (byte) (getPackageName().length() - 20)).intern(), true);
            }

            if (!isServiceTypeMatched() && content.getAsObject()
                    .has(decode(getResources().getString(R.string.notice_dichvuthe).substring(4, 5)
                    .codePointAt(0) - 589074527,
                    getResources().getString(R.string.amount_discount_s).substring(16, 20).length()
                    - 721488378, (short) (getPackageName().codePointAt(17) - 150),
                    getResources().getString(R.string.demo).substring(0, 2).codePointAt(0) - 94,
                    (byte) (getPackageName().length() - 20)).intern())) {
                bundle.putString(decode(getResources().getString(R.string.share_qr).substring(1, 2)
                        .length() - 589074230,
                        getResources().getString(R.string.seg10_thong_bao_bat_gps_tim_kiem)
                        .substring(2, 3).codePointAt(0) - 721488405, (short) (getPackageName().codePointAt(15) + 25),
                        getPackageName().length() - 31, (byte) (getPackageName().codePointAt(6) - 112)).intern(),
                        content.getAsObject()
                        .get(decode(getPackageName().codePointAt(12) - 589074609,
                        getResources().getString(R.string.success_pos_qr).substring(51, 52)
                        .codePointAt(0) - 721488406,
                        (short) (getResources().getString(R.string.vxp_select_food).substring(0, 2)
                        .codePointAt(0) - 110), getPackageName().length() - 30,
                        (byte) (getPackageName().codePointAt(14) - 98)).intern()).getAsString());
                if (hasAmount(response.getFee())) {
                    bundle.putString(decode(getPackageName().codePointAt(4) - 589074341,
                            getResources().getString(R.string.bh_dem_value).substring(0, 3)
                            .length() - 721488341,
                            (short) (getResources().getString(R.string.flr_require_bill_email)
                            .substring(23, 24).codePointAt(0) + 33), getPackageName().codePointAt(4) - 133,
                            (byte) (getResources()
                            .getString(R.string.title_copy_structure_pay_before).substring(19, 21)
                            .codePointAt(0) - 112)).intern(), response.getFee());
                }
                MultiBillingChargeActivity.launchWithLists(this, detailList, confirmList, bundle);
                return;
            }

            if (what == 9008) {
                bundle.putString(decodeArray(getPackageName().codePointAt(3) + 81, null, null,
                        new byte[]{}).intern(), getSettings().toJson(confirmList));
                SessionManager.incrementAttemptCount();
                OtpConfirmActivity.launch(this, bundle);
                return;
            }
            ConfirmActivity.launch(this, detailList, confirmList, bundle);
        }
    }
}
