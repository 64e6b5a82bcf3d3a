package app.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class BillPaymentActivity extends AccountSelectActivity {

    // Two counters that are stirred together on many branches; their parity steers some paths
    static int flowCounter = 1;
    static int flowToggle;

    @BoundView(id = R.id.suggest_vetc)
    protected View suggestVetc;

    @BoundView(id = R.id.provider_sub)
    protected LabeledTextView providerSub;

    @BoundView(id = R.id.suggest_name) protected EditText suggestName;
    @BoundView(id = R.id.choose_payee) protected View choosePayee;
    @BoundView(id = R.id.provider) protected LabeledTextView provider;
    @BoundView(id = R.id.service) protected LabeledTextView service;
    @BoundView(id = R.id.customer_code) protected EditText customerCode;
    @BoundView(id = R.id.amount) protected EditText amount;
    @BoundView(id = R.id.wrap_amount) protected View wrapAmount;
    ServiceBillingResponse.Service selectedService;
    @BoundView(id = R.id.save) protected SwitchCompat save;
    private TextWatcher customerCodeWatcher;

    @RuntimeFieldMarker
    Provider selectedProvider;
    @RuntimeFieldMarker
    private Provider selectedProvider2;

    List<Provider> providers;

    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;

    private void fillFromContact(ContactManageEntity contact) {
        String _provider = contact.getBeneName();
        if (selectedService != null && !decodeChars(getResources().getString(R.string.lable_NgayMo).substring(7, 8).length() + 126, null, null, new byte[]{}).intern().equals(selectedService.getType())) {

            this.selectedProvider2 = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());
            if (this.service.getVisibility() == 0) {
                this.service.setText(this.selectedProvider2.getSerName());
                this.service.setValue(this.selectedProvider2.getSerCode());
                this.selectedProvider = new Provider(contact.getProName(), contact.getProCode(), null, null, contact.getSwitchType());
            } else
                this.selectedProvider = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());

            this.provider.setText(this.selectedProvider.getProName());
            this.provider.setValue(this.selectedProvider.getProCode());
        } else if (selectedService != null) {
            flowCounter = (flowToggle + 51) % 128;
            if (decodeChars(getResources().getString(R.string.tvYoutube).substring(0, 7).codePointAt(1) + 16, null, null, new byte[]{}).intern().equals(selectedService.getType())) {
                flowToggle = (flowCounter + 43) % 128;

                String detail = "";
                String[] contactDetail = new String[]{"", "", "", "", "", "", ""};
                if (contact.getOriginBeneName() == null || !contact.getOriginBeneName().contains(decode(getPackageName().length() - 589074523, getResources().getString(R.string.all_3).substring(0, 1).codePointAt(0) - 721488383, (short) (getResources().getString(R.string.bh_nua_ngay).substring(7, 8).length() + 71), getPackageName().length() - 35, (byte) (getResources().getString(R.string.vxr_Error_PostData).substring(26, 28).length() - 2)).intern())) {
                    if (contact.getName() != null) {
                        flowToggle = (flowCounter + 87) % 128;
                        if (contact.getName().contains(decode(getResources().getString(R.string.vmb20_label_info_book_tecket).substring(0, 1).codePointAt(0) - 589074587, getPackageName().codePointAt(14) - 721488414, (short) (getResources().getString(R.string.vmb20_airline_type).substring(8, 9).codePointAt(0) + 40), getResources().getString(R.string.bh_xin_loi_quy_khach_hien_khong_con_phong_trong).substring(7, 8).length() - 16, (byte) (getPackageName().codePointAt(14) - 98)).intern())) {
                            detail = contact.getName();
                        }
                    }
                } else {

                    detail = contact.getOriginBeneName();
                }

                if (!TextUtils.isEmpty(detail)) {
                    // name, city, city code, district, district code, building, building id
                    contactDetail = detail.split(decodeChars(getPackageName().codePointAt(6) + 15, null, null, new byte[]{}).intern(), -1);
                    if (contactDetail.length < 7) {
                        contactDetail = Arrays.copyOf(contactDetail, 7);
                    }
                }

                _provider = contactDetail[0];
                this.apartmentBilling.provinceEntity = new TinhEntity(contactDetail[2]);
                this.apartmentBilling.provinceEntity.cityName = contactDetail[1];
                this.provider.setText(this.apartmentBilling.provinceEntity.getCityName());
                this.provider.setValue(this.apartmentBilling.provinceEntity.getCityCode());
                this.apartmentBilling.districtEntity = new DistrictEntity.data.QuanEntity();
                this.apartmentBilling.districtEntity.districtCode = contactDetail[4];
                this.apartmentBilling.districtEntity.districtName = contactDetail[3];
                this.providerSub.setText(this.apartmentBilling.districtEntity.districtName);
                this.providerSub.setValue(this.apartmentBilling.districtEntity.districtCode);
                this.apartmentBilling.apartmentEntity = new ApartmentEntity();
                this.apartmentBilling.apartmentEntity.setBuildingID(contactDetail[6]);
                this.apartmentBilling.apartmentEntity.setBuildingName(contactDetail[5]);
                this.apartmentBilling.apartmentEntity.setProCode(contact.getProCode());
                this.apartmentBilling.apartmentEntity.setProvider(contact.getProName());
                this.apartmentBilling.apartmentEntity.setSerCode(contact.getSerCode());
                detail = contactDetail[5];
                if (!TextUtils.isEmpty(contact.getProName())) {
                    detail = detail + decode(getPackageName().codePointAt(13) - 589074606, getPackageName().length() - 721488428, (short) (getPackageName().codePointAt(4) - 56), getResources().getString(R.string.error_samenewpassword).substring(3, 4).length() - 16, (byte) (getPackageName().codePointAt(5) - 110)).intern() + contact.getProName();
                }

                this.service.setText(detail);
                this.service.setValue(contactDetail[6]);
            }
        }

        this.customerCode.removeTextChangedListener(this.customerCodeWatcher);

        this.customerCode.setText(contact.getInvoiceNo());

        this.save.setVisibility(View.GONE);
        syncSelectedProvider();

        if (!(TextUtils.isEmpty(_provider))) {
            this.suggestName.setEnabled(false);
            this.suggestName.setText(_provider);
            this.save.setChecked(false);
            this.save.setVisibility(View.GONE);
            this.customerCode.addTextChangedListener(customerCodeWatcher);
        }
    }

    final void syncSelectedProvider() {
        int counter = flowCounter + 73;
        flowToggle = counter % 128;
        List<Provider> providers = this.providers;
        if (counter % 2 != 0) {
            // throws NullPointerException on this path
            ((BillPaymentActivity) null).superHashCode();
        }
        if (providers == null) {
            // no provider list yet: request it for the selected service
            try {
                JSONObject jSONObject = new JSONObject();

                jSONObject.put(decode(getResources().getString(R.string.bh_ten_phong_khong_hop_le).substring(13, 14).codePointAt(0) - 589074609, getPackageName().codePointAt(16) - 721488477, (short) (getResources().getString(R.string.vxp_loai_ve_ban_chon_da_het_hoac_khong_du_so_luong_ghe_trong).substring(10, 11).length() - 119), getResources().getString(R.string.bh_gan_day_ban_chua_xem_phong_nao).substring(11, 12).length() - 17, (byte) (getPackageName().length() - 20)).intern(), this.selectedService.getID());
                jSONObject.put(decode(getResources().getString(R.string.error_atm_amount).substring(23, 24).length() - 589074499, getResources().getString(R.string.vmb20_pls_select_at_least_product).substring(13, 14).codePointAt(0) - 721488388, (short) (getResources().getString(R.string.bh_co_the_dat_tu_hom_nay).substring(0, 1).length() - 5), getPackageName().length() - 34, (byte) (getResources().getString(R.string.bh_sq_gio_nhan_phong2).substring(7, 9).length() - 2)).intern(), this.selectedService.getType());
                this.sendRequest(RequestBuilder.buildFromObject(jSONObject, 8001));
            } catch (Exception e) {
                return;
            }
            flowCounter = (flowToggle + 125) % 128;
            return;
        }
        try {
            if (selectedProvider == null) {
                return;
            }
            for (Provider p : providers) {
                if (p.getProCode().equals(selectedProvider.getProCode())) {
                    // the same provider
                    Provider prevService = selectedProvider2;
                    if (p.getServices() == null) {
                        selectedProvider2 = null;
                        service.setText(null);
                        service.setValue(null);
                        return;
                    }
                    flowToggle = (flowCounter + 67) % 128;
                    for (Provider s : p.getServices()) {
                        if (s.getProName().equalsIgnoreCase(prevService.getProName())) {
                            flowToggle = (flowCounter + 97) % 128;
                            if (s.getProCode().equals(prevService.getProCode())) {
                                selectedProvider = p;
                                apply(p, 443);
                                selectedProvider2 = s;
                                apply(s, 444);
                                return;
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    private void applyServiceType(String originServiceType, String serviceType) {
        // service type codes are told apart by hash code, then confirmed by value
        int typeIndex;
        switch (serviceType.hashCode()) {
            case 49:
                typeIndex = serviceType.equals(decode(getResources().getString(R.string.vmb20_flight_update_time_flightNo).substring(6, 7).length() - 589074487, getResources().getString(R.string.ses_ex_msg_dont_set_lm).substring(0, 61).length() - 721488452, (short) (getPackageName().codePointAt(11) - 136), getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern()) ? 0 : -1;
                break;
            case 50:
                typeIndex = serviceType.equals(decodeChars(getResources().getString(R.string.menu_CaiDatDanhBa).substring(6, 8).codePointAt(0) + 11, null, null, new byte[]{}).intern()) ? 1 : -1;
                break;
            case 51:
                if (serviceType.equals(decode(getPackageName().codePointAt(11) - 589074546, getResources().getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay).substring(3, 4).length() - 721488390, (short) (getResources().getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14, 15).length() + 78), getPackageName().codePointAt(13) - 122, (byte) (getResources().getString(R.string.Label_ngay_sinh).substring(4, 5).length() - 1)).intern())) {
                    flowCounter = (flowToggle + 83) % 128;
                    typeIndex = 2;
                } else {
                    typeIndex = -1;
                }
                break;
            case 52:
                typeIndex = serviceType.equals(decodeChars(getResources().getString(R.string.des_id_cmnd_back).substring(27, 28).codePointAt(0) + 95, null, null, new byte[]{}).intern()) ? 3 : -1;
                break;
            case 53:
                typeIndex = serviceType.equals(decodeChars(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern()) ? 4 : -1;
                break;
            case 54:
                typeIndex = serviceType.equals(decode(getResources().getString(R.string.payment_cinema).substring(5, 7).length() - 589074490, getResources().getString(R.string.none_service).substring(8, 9).codePointAt(0) - 721488485, (short) (getResources().getString(R.string.bh_so_dien_thoai_dang_ky_ung_dung_khong_hop_le).substring(7, 8).codePointAt(0) - 117), getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern()) ? 5 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        if (typeIndex == 0) {
            if (decode(getPackageName().codePointAt(1) - 589074599, getResources().getString(R.string.fr_send_lucky_money).substring(0, 20).length() - 721488411, (short) (getResources().getString(R.string.rule_soft_otp).substring(10, 11).length() + 21), getPackageName().length() - 36, (byte) (getResources().getString(R.string.vmb20_error_null_TenCongTy).substring(17, 18).length() - 1)).intern().equals(originServiceType)) {
                flowCounter = (flowToggle + 65) % 128;
                provider.setVisibility(View.GONE);
                service.setVisibility(View.VISIBLE);
                service.setHint(selectedService.getLable());
                wrapAmount.setVisibility(View.VISIBLE);
                save.setText(getString(R.string.save_customer_code));
                return;
            }
            this.provider.setHint(this.getString(R.string.provider));
            this.service.setVisibility(View.VISIBLE);
        } else if (typeIndex == 2) {
            this.provider.setVisibility(View.GONE);
            this.service.setVisibility(View.VISIBLE);
            this.service.setHint(this.selectedService.getLable());
            setHintFromResource(this.customerCode, R.string.payment_code_bill);
            this.save.setVisibility(View.GONE);
            this.choosePayee.setVisibility(View.GONE);
            ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(this.customerCode.getFilters()));
            filters.add(new InputFilter.LengthFilter(10));
            InputFilter[] newFilters = new InputFilter[filters.size()];
            this.customerCode.setFilters(filters.toArray(newFilters));
        } else if (typeIndex == 3) {
            this.provider.setVisibility(View.GONE);
            this.service.setVisibility(View.VISIBLE);
            this.service.setHint(R.string.service_type);
            setHintFromResource(this.customerCode, R.string.order_code);
            this.wrapAmount.setVisibility(View.VISIBLE);

            DigitsTextWatcher digitsTextWatcher = new DigitsTextWatcher(amount);
            String suffix = decode(getPackageName().codePointAt(3) - 589074489,
                    getResources().getString(R.string.lable_ThoiGianGiaoDich).substring(0, 1).length() - 721488355,
                    (short) (getPackageName().codePointAt(13) - 203),
                    getResources().getString(R.string.vxr_app_name).substring(0, 6).length() - 21,
                    (byte) (getResources().getString(R.string.first_state_taxi).substring(11, 12).length() - 1)).intern();
            if (suffix != null) {
                int counter = flowToggle + 71;
                flowCounter = counter % 128;
                digitsTextWatcher.suffix = suffix;
                if (counter % 2 == 0) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
            }
            EditText watchedText = digitsTextWatcher.editText;
            if (watchedText != null) {
                watchedText.setText(watchedText.getText());
            }
            amount.addTextChangedListener(digitsTextWatcher);

            this.save.setText(this.getString(R.string.save_common, this.getString(R.string.template_recharge).toLowerCase()));
        } else if (typeIndex == 4) {
            //Apartment
            this.provider.setVisibility(View.VISIBLE);
            this.providerSub.setVisibility(View.VISIBLE);
            this.service.setVisibility(View.VISIBLE);
            this.provider.setHint(R.string.tinhtp);
            this.providerSub.setHint(R.string.quan);
            this.service.setHint(R.string.apartment_title);
            setHintFromResource(this.customerCode, R.string.resident_code_title);

            ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(this.customerCode.getFilters()));
            filters.add(new InputFilter.LengthFilter(50));
            InputFilter[] newFilters = new InputFilter[filters.size()];
            this.customerCode.setFilters(filters.toArray(newFilters));
        } else if (typeIndex == 5) {
            this.provider.setVisibility(View.GONE);
            this.service.setVisibility(View.VISIBLE);
            this.service.setHint(this.selectedService.getLable());
            setHintFromResource(this.customerCode, R.string.student_id);
        } else if (typeIndex != 1) {
            if (decodeChars(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern().equals(originServiceType)) {

                this.provider.setHint(R.string.service_type);
                this.setHintFromResource(this.customerCode, R.string.vetc_hint);
                wrapAmount.setVisibility(View.VISIBLE);
                this.suggestVetc.setVisibility(View.VISIBLE);
                provider.setEnabled(false);
                provider.setText(decodeChars(getResources().getString(R.string.vmb20_psg_not_buy_services).substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern());

                DigitsTextWatcher digitsTextWatcher = new DigitsTextWatcher(amount);
                String suffix = decode(getPackageName().codePointAt(16) - 589074553,
                        getResources().getString(R.string.vmb20_label_chu_y_chuyen_bay).substring(16, 17).length() - 721488355,
                        (short) (getResources().getString(R.string.vt_title_confirm_info).substring(15, 17).length() - 100),
                        getPackageName().codePointAt(5) - 125,
                        (byte) (getResources().getString(R.string.des_reviewing_image).substring(28, 30).length() - 2)).intern();
                if (suffix != null) {
                    digitsTextWatcher.suffix = suffix;
                }
                EditText watchedText = digitsTextWatcher.editText;
                if (watchedText != null) {
                    watchedText.setText(watchedText.getText());
                }
                amount.addTextChangedListener(digitsTextWatcher);

                try {
                    TapProvider();
                } catch (Exception ex) {
                    decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                }

                this.save.setText(this.getString(R.string.save_common, this.getString(R.string.template_recharge).toLowerCase()));
                int counter = flowToggle + 1;
                flowCounter = counter % 128;
                if (counter % 2 == 0) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                return;
            }

            if (decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern().equals(originServiceType)) {
                int counter = flowToggle + 125;
                flowCounter = counter % 128;
                this.provider.setHint(R.string.school_payee);
                setHintFromResource(this.customerCode, R.string.student_id);
                if (counter % 2 == 0) {
                    // throws NullPointerException on this path
                    ((BillPaymentActivity) null).superHashCode();
                }
            }

            if (!TextUtils.isEmpty(this.selectedService.getLable()))
                this.provider.setHint(this.selectedService.getLable());
        }
    }
}
