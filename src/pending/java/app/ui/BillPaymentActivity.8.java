package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;
import java.util.List;

/*
 * Excerpt of the BillPaymentActivity class. This part holds the handling of the
 * bill-payment form: provider and service selection, the address fields, and the
 * show/hide rules for the extra payment sections. Members used here but declared
 * in other parts of the class:
 *   private void fillFromContact(ContactManageEntity entity)
 *   private boolean isServiceSelected()
 *   private static String decode(int i, int i1, short s, int i2, byte b)
 *   private int superHashCode()
 */
public class BillPaymentActivity extends AccountSelectActivity {
    private static boolean enabled = true;
    static int cursor2 = 1;
    static int counter2;
    private static int decodeShift = 18;

    @FindView(id = R.id.customer_code)
    protected EditText customerCode;
    @FindView(id = R.id.provider)
    protected FormField provider;
    @FindView(id = R.id.provider_sub)
    protected FormField providerSub;
    @FindView(id = R.id.service)
    protected FormField service;

    @FindView(id = R.id.items_extra)
    protected RecyclerView itemsExtra;

    @FindView(id = R.id.extra_payment)
    protected View extraPayment;


    @FindView(id = R.id.wrap_amount_viettel)
    protected View wrapAmountViettel;


    @FindView(id = R.id.wrap_amount_input)
    protected View wrapAmountInput;

    @FindView(id = R.id.amount_translater)
    protected TextView amountTranslater;

    @FindView(id = R.id.title_amount_extra)
    protected TextView titleAmountExtra;
    @FindView(id = R.id.title_extra)
    protected TextView titleExtra;


    @KeepState
    Provider selectedProvider;
    ServiceBillingResponse.Service selectedService;
    private List<Provider> filteredProviders;
    @KeepState
    private ApartmentBillingEntity apartmentBilling;
    @KeepState
    private Provider selectedProvider2;

    // Splits s on an encoded separator and returns the part at index; null when s holds an
    // encoded marker, "" when the lookup fails.
    private String getSegment(String s, int index) {
        int step = counter2 + 11;
        // The step counters are kept in the range 0 to 127 by the modulo. Their parity picks which
        // of two branches runs in this method and the ones below.
        cursor2 = step % 128;
        String segment = null;
        boolean hasMarker;
        try {
            int device = getPackageName().codePointAt(4) - 589074605;
            int package_length = getPackageName().length() - 721488424;
            String string = getResources().getString(R.string.laisuattindung);
            hasMarker = s.contains(decode(device, package_length,
                    (short) (string.substring(0, 1).length() + 14),
                    getResources().getString(R.string.ekyc_otherface_face).substring(8, 11).codePointAt(2) - 133,
                    (byte) (getResources().getString(R.string.vmb20_dat_ve_may_bay_quoc_te).substring(2, 3)
                            .codePointAt(0) - 116)).intern());
            if (!hasMarker) {
                segment = s.split(decode(getResources().getString(R.string.qr_more).substring(4, 5)
                        .codePointAt(0) - 589074518, getPackageName().codePointAt(2) - 721488514,
                        (short) (getPackageName().codePointAt(10) - 136), getPackageName().codePointAt(18) - 68,
                        (byte) (getPackageName().codePointAt(4) - 118)).intern())[index];
            }
        } catch (Exception e) {
            // Any exception raised while building the separator, or an index past the last part,
            // gives "" rather than null. Callers can therefore tell a failed lookup ("") apart
            // from input that holds the marker (null).
            return "";
        }
        if (hasMarker) {
            step = counter2 + 23;
            cursor2 = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            int trap = 9 / 0;
            return null;
        }
        step = counter2 + 103;
        cursor2 = step % 128;
        if (step % 2 != 0) {
            return segment;
        }
        int trap = 11 / 0;
        return segment;
    }

    @Override
    public final void apply(Object object, int requestCode) {
        super.apply(object, requestCode);

        // Request 443 is a provider pick. The provider's service list replaces filteredProviders
        // before anything else reads it.
        if (requestCode == 443) {
            Provider pro = (Provider) object;
            filteredProviders = pro.getServices();
            provider.setText(pro.getProName());
            provider.setValue(pro.getProCode());
            // The service field is cleared only when a different provider object is picked and the
            // field is showing. Re-picking the same instance keeps the chosen service.
            if (selectedProvider != pro && service.getVisibility() == View.VISIBLE) {
                int step = counter2 + 119;
                cursor2 = step % 128;
                if (step % 2 == 0) {
                    service.setText(null);
                    service.setValue(null);

                    selectedProvider2 = null;
                    ((BillPaymentActivity) null).superHashCode();
                } else {
                    service.setText(null);
                    service.setValue(null);

                    selectedProvider2 = null;
                }
            }

            // selectedProvider is updated only after the comparison above, so that comparison sees
            // the previous provider.
            selectedProvider = pro;

            // The provider's label becomes the customer-code hint only when the provider has no
            // service list. Otherwise the hint comes from the service chosen later.
            if (!TextUtils.isEmpty(pro.getLable()) && pro.getServices() == null) {
                setHintText(customerCode, pro.getLable());
            }
            // With exactly one service, that service is picked automatically through the 444 path.
            // The 444 path runs updateVisibility itself, so visibility is then updated a second
            // time below. With zero or several services the user must pick one.
            if (selectedProvider.getServices() != null && selectedProvider.getServices().size() == 1) {
                apply(selectedProvider.getServices().get(0), 444);
                int step = counter2 + 33;
                cursor2 = step % 128;
            }
            updateVisibility();
            return;
        }

        if (requestCode != 444) {
            // A ContactManageEntity fills the form from the contact whatever the request code is,
            // as long as the code is not 443 or 444.
            if (!(object instanceof ContactManageEntity)) {
                if (requestCode == 446) {
                    TinhEntity entity = (TinhEntity) object;

                    //-- có change tỉnh mới reset quận
                    if (!apartmentBilling.getCityCode().equals(entity.getCityCode())) {
                        int step = cursor2 + 49;
                        counter2 = step % 128;
                        if (step % 2 != 0) {
                            apartmentBilling.resetWhenSelectProvince();
                            providerSub.setText(null);
                            providerSub.setValue(null);
                            service.setText(null);
                            service.setValue(null);
                            ((BillPaymentActivity) null).superHashCode();
                        } else {
                            apartmentBilling.resetWhenSelectProvince();
                            providerSub.setText(null);
                            providerSub.setValue(null);
                            service.setText(null);
                            service.setValue(null);
                        }
                    }

                    apartmentBilling.provinceEntity = entity;

                    // When the language has not been changed, the English city name is shown. The
                    // district and building names below follow the same rule.
                    String proviceName = !SessionManager.isLanguageChanged()
                            ? apartmentBilling.provinceEntity.getCityNameEN()
                            : apartmentBilling.provinceEntity.getCityName();
                    provider.setText(proviceName);
                    provider.setValue(apartmentBilling.provinceEntity.getCityCode());
                    return;
                }
                if (requestCode == 447) {
                    int step = counter2 + 27;
                    cursor2 = step % 128;
                    DistrictEntity.data.QuanEntity entity = (DistrictEntity.data.QuanEntity) object;

                    // The district and its service are reset only when the district code differs
                    // from the current one. The province is left as it is.
                    boolean isReset = !apartmentBilling.getDistrictCode().equals(entity.getDistrictCode());
                    if (isReset) {
                        apartmentBilling.resetWhenSelectDistrict();
                        service.setText(null);
                        service.setValue(null);
                    }

                    apartmentBilling.districtEntity = entity;
                    String districtName = SessionManager.isLanguageChanged()
                            ? apartmentBilling.districtEntity.getDistrictName()
                            : apartmentBilling.districtEntity.getDistrictNameEN();
                    providerSub.setText(districtName);
                    providerSub.setValue(apartmentBilling.districtEntity.getDistrictCode());
                    return;
                }
                if (requestCode == 448) {
                    // The apartment pick fills the service field. Its text and its value come from
                    // different fields: the text shows the building name and its provider, while
                    // the value holds the building ID.
                    apartmentBilling.apartmentEntity = (ApartmentEntity) object;

                    String apartmentName;
                    if (SessionManager.isLanguageChanged()) {
                        int step = cursor2 + 53;
                        counter2 = step % 128;
                        apartmentName = apartmentBilling.apartmentEntity.getBuildingName();
                        step = counter2 + 109;
                        cursor2 = step % 128;
                    } else {
                        apartmentName = apartmentBilling.apartmentEntity.getBuildingNameEN();
                    }
                    service.setText(apartmentName
                            + decode(getPackageName().length() - 589074521,
                                    getResources()
                                            .getString(R.string.vxp_ban_da_chon_het_so_luong_ve_cho_loai_ghe_nay)
                                            .substring(3, 4).length() - 721488409,
                                    (short) (getPackageName().codePointAt(18) + 11),
                                    getPackageName().codePointAt(2) - 124,
                                    (byte) (getPackageName().length() - 20)).intern()
                            + apartmentBilling.apartmentEntity.getProvider());
                    service.setValue(apartmentBilling.apartmentEntity.getBuildingID());
                }
                return;
            }
            fillFromContact((ContactManageEntity) object);
            return;
        }

        // Request 444 is a service pick. The picked Provider is stored as selectedProvider2, and
        // its label, if not empty, replaces the customer-code hint.
        int step = cursor2 + 63;
        counter2 = step % 128;
        Provider pro;
        if (step % 2 != 0) {
            pro = (Provider) object;
            service.setText(pro.getSerName());
            service.setValue(pro.getSerCode());
            selectedProvider2 = pro;
            boolean isLabelEmpty = TextUtils.isEmpty(pro.getLable());
            ((BillPaymentActivity) null).superHashCode();
            if (!isLabelEmpty) {
                setHintText(customerCode, pro.getLable());
            }
        } else {
            pro = (Provider) object;
            service.setText(pro.getSerName());
            service.setValue(pro.getSerCode());
            selectedProvider2 = pro;

            if (!TextUtils.isEmpty(pro.getLable())) {
                setHintText(customerCode, pro.getLable());
            }
        }

        updateVisibility();
    }

    /**
     * When a service is selected, the extra-payment section and the amount wrap are shown, and the
     * extra item list is hidden. The method then returns before the type check below.
     */
    private void updateVisibility() {
        int step = counter2 + 79;
        cursor2 = step % 128;
        if (step % 2 == 0) {
            boolean isServiceSelected = isServiceSelected();
            int length = ((Object[]) null).length;
            if (isServiceSelected) {
                extraPayment.setVisibility(View.VISIBLE);
                wrapAmountViettel.setVisibility(View.VISIBLE);
                itemsExtra.setVisibility(View.GONE);
                return;
            }
        } else if (isServiceSelected()) {
            extraPayment.setVisibility(View.VISIBLE);
            wrapAmountViettel.setVisibility(View.VISIBLE);
            itemsExtra.setVisibility(View.GONE);
            return;
        }

        // With no service selected, a selectedService whose type matches this value switches the
        // form to the tuition layout. The layout shows the item list, both titles with tuition
        // texts, the amount input and its translation, and adds a focus listener on the customer
        // code. selectedService must be non-null at this point.
        if (decode(getResources().getString(R.string.vt_cho_dang_dat).substring(8, 9).codePointAt(0) - 589074520,
                getResources().getString(R.string.vxr_ghe_da_duoc_ban).substring(1, 2).length() - 721488387,
                (short) (getResources().getString(R.string.Lable_error_internet).substring(7, 9)
                        .codePointAt(0) - 184),
                getPackageName().length() - 37,
                (byte) (getResources().getString(R.string.vt_txt_train).substring(0, 1).codePointAt(0) - 84))
                .intern().equals(selectedService.getType())) {
            wrapAmountViettel.setVisibility(View.GONE);
            itemsExtra.setVisibility(View.VISIBLE);
            titleAmountExtra.setVisibility(View.VISIBLE);
            titleExtra.setVisibility(View.VISIBLE);
            titleAmountExtra.setText(R.string.amount_pay_tuition);
            titleExtra.setText(R.string.infor_tutition);
            wrapAmountInput.setVisibility(View.VISIBLE);
            amountTranslater.setVisibility(View.VISIBLE);
            customerCode.setOnFocusChangeListener(new FocusListener(this));
            int next = cursor2 + 19;
            counter2 = next % 128;
        }
        // This line is reached on every path that does not return early, including after the
        // tuition layout is set up. The extra-payment section therefore ends hidden whenever no
        // service is selected.
        extraPayment.setVisibility(View.GONE);
    }

}
