/*
 * Drives a bill-payment form. The start intent supplies either a service or a saved contact, and
 * applyServiceType decides which pickers and inputs are shown. The Tap* handlers either open a
 * SearchableDialog over a cached list or send a request to fetch that list. Picker choices come
 * back through apply, keyed by request code. Replies come back through onErrorResponse, which
 * either caches providers, provinces, districts and apartments, or builds detail and confirmation
 * rows for the next screen. TapSubmit and submitBilling check the form and send a JSON request,
 * saveContact may send another, and many methods step shared static counters whose parity picks
 * between branches.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import java.util.List;
import android.text.InputFilter;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;
import java.util.ArrayList;
import java.util.Arrays;
import org.json.JSONObject;
import com.brarador.agribank3g.entity.business.ContactClient;
import java.math.BigDecimal;
import java.math.MathContext;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.ProviderResponse;
import com.brarador.agribank3g.entity.business.CustomerFlightEntity;
import com.brarador.agribank3g.entity.business.FlightParseEntity;
import com.brarador.agribank3g.entity.business.FlightTrackingEntity;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Bill payment screen: handles provider, district and apartment list responses
 * and builds the detail and confirmation data after a transaction is initialised.
 */
public class BillPaymentActivity extends AccountSelectActivity {
    /**
     * counter2 and cursor2 are static, so every instance and every static helper shares them. Each
     * step writes (other + k) % 128 into one of the pair, which keeps both in 0..127, and the
     * parity of the unreduced sum chooses a branch. Example: if counter2 is still 0 when onCreate
     * runs, its first step gives 0 + 107 = 107, so cursor2 becomes 107 and the sum is odd.
     */
    static int counter2;
    static int cursor2 = 1;
    /**
     * charOffset is added to decode's charBase argument to form the first character of each string
     * that decode builds.
     */
    private static int charOffset = 721488440;
    /**
     * decodeKey is subtracted from every table entry that decodeString reads before the entry
     * becomes a character.
     */
    private static int decodeKey = 61;
    /**
     * decodeSeedB offsets table positions in decode, both where a stored length is read and where
     * the character run starts.
     */
    private static int decodeSeedB = 589074504;
    /**
     * decodeShift is added to decode's seedMul argument to give the output length, and to a stored
     * length when decode takes the lookup path.
     */
    private static int decodeShift = 18;
    /**
     * decodeFlag sends decodeString down its byte-index path when true. When it is false, enabled
     * chooses the char-index path over the int-index path.
     */
    private static boolean decodeFlag = true;
    private static boolean enabled = true;
    /**
     * decodeBytes, decodeChars and decodeShorts are the lookup tables. decode reads decodeBytes
     * when it is non-null and decodeShorts otherwise, while decodeString reads only decodeChars.
     */
    private static byte[] decodeBytes = {};
    private static char[] decodeChars = {};
    private static short[] decodeShorts = {};
    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.amount_input_billing)
    protected EditText amountInputBilling;
    @FieldValue(R.id.amount_translater_stock)
    protected TextView amountSranslaterStock;
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    @FieldValue(R.id.choose_payee)
    protected View choosePayee;
    /**
     * contactList is loaded once by TapPayee and then filtered in place to the contacts whose
     * group code equals the selected service ID. Later taps see a non-null list and reuse the
     * filtered copy without loading again.
     */
    private List<ContactManageEntity> contactList;
    /**
     * customerCodeWatcher is built in the constructor but attached only by fillFromContact, after
     * a saved contact that has a name is shown. It detaches itself on the first edit, so it fires
     * at most once per attachment.
     */
    private TextWatcher customerCodeWatcher;
    /**
     * filteredProviders holds the services of the provider chosen under request code 443.
     * TapService lists it, and while it is null TapService either calls TapProvider or shows
     * empty_list_provider.
     */
    private List<Provider> filteredProviders;
    @FieldValue(R.id.extra_payment)
    protected View extraPayment;
    @FieldValue(R.id.extra_input)
    protected View extraInput;
    @FieldValue(R.id.extra_all)
    protected View extraAll;
    @FieldValue(R.id.suggest_vetc)
    protected View suggestVetc;
    @FieldValue(R.id.wrap_suggest_name)
    protected View wrapSuggestName;
    @FieldValue(R.id.customer_code)
    protected EditText customerCode;
    @FieldValue(R.id.service)
    protected LabeledTextView service;
    @FieldValue(R.id.provider)
    protected LabeledTextView provider;
    @FieldValue(R.id.provider_sub)
    protected LabeledTextView providerSub;
    @FieldValue(R.id.save)
    protected SwitchCompat save;
    @FieldValue(R.id.suggest_name)
    protected EditText suggestName;
    @FieldValue(R.id.wrap_amount_input)
    protected View wrapAmountInput;
    @FieldValue(R.id.wrap_amount)
    protected View wrapAmount;
    @FieldValue(R.id.wrap_amount_viettel)
    protected View wrapAmountViettel;
    @FieldValue(R.id.items_extra)
    protected RecyclerView itemsExtra;
    @FieldValue(R.id.title_extra)
    protected TextView titleExtra;
    @FieldValue(R.id.title_amount_extra)
    protected TextView titleAmountExtra;
    /**
     * providers stays null until onErrorResponse parses a reply to request 8001 whose first group
     * is non-empty. TapProvider and syncSelectedProvider both send that request whenever they find
     * the field null.
     */
    List<Provider> providers;
    /**
     * selectedProvider is the provider picked under request 443, rebuilt from a saved contact, or
     * matched again by syncSelectedProvider. Submit requests read its provider code, and apply
     * compares against it to decide whether to clear the chosen service.
     */
    @RuntimeFieldMarker
    Provider selectedProvider;
    /**
     * selectedService is set in onCreate from one of two intent extras. Most checks after that
     * read its ID or type, including the one right after the extras are read in onCreate, so the
     * screen needs one of those extras to start.
     */
    ServiceBillingResponse.Service selectedService;
    /**
     * apartmentBilling is created only when onCreate finds the one matching service type.
     * isApartmentService checks it for null, and the province, district and apartment flows keep
     * their lists and choices in it.
     */
    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;
    /**
     * selectedProvider2 is the service picked under request 444, or one rebuilt from a saved
     * contact. When it is set, TapSubmit, submitBilling and buildContactEntity take the service
     * code and switch type from it instead of from selectedProvider.
     */
    @RuntimeFieldMarker
    private Provider selectedProvider2;
    
    public BillPaymentActivity() {
        // The watcher is an anonymous class, so it reaches the bound views through this captured
        // activity only when it fires, long after injection.
        BillPaymentActivity activity = this;
        customerCodeWatcher = new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher acts only while the save switch is GONE, which is the state
                // fillFromContact leaves after showing a saved contact. The first edit of the code
                // unlocks suggestName and shows the switch, so the changed code can be saved as a
                // new contact. Removing the listener makes this happen once.
                if(activity.save.getVisibility() == View.GONE) {
                    activity.customerCode.removeTextChangedListener(this);
                    activity.suggestName.setEnabled(true);
                    activity.save.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public final void afterTextChanged(Editable s) { }
        };
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This counter step only moves cursor2; the parity value is computed but not tested.
        int seed = counter2 + 107;
        cursor2 = seed % 128;
        int parity = seed % 2;
        Intent startIntent = getIntent();
        String cardLabel = getResources().getString(R.string.d_card);
        int none = 0;
        // When the start intent lacks the key built from the R.string.d_card text, taskRootMode is
        // set to true. It is set before super.onCreate, so the base class already holds the flag
        // while its own creation runs.
        if (!startIntent.hasExtra(decodeString(cardLabel.substring(0, 6).codePointAt(4) + 13, null, null,
                new byte[]{}).intern())) {
            taskRootMode = true;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_billing);
        showSnackbar("");
        this.titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // ViewBinder.instance is created lazily and shared between screens. Injection runs after
        // setContentView because the annotated fields name view IDs from the layout that was just
        // set.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // The screen is opened either with a service or with a saved contact
        if ((getIntent()
                .hasExtra(decode(getPackageName().codePointAt(10) - 589074450, getPackageName().codePointAt(4) - 721488453,
                (short) (getPackageName().length() - 114),
                getResources().getString(R.string.bh_chi_tiet_danh_gia).substring(0, 1).length()
                - 15,
                (byte) (getResources().getString(R.string.ses_address_title).substring(0, 7)
                .codePointAt(0) - 65)).intern()) ? 9 : 30) != 30) {
            // The test above reduces to hasExtra, since the ternary yields 9, which differs from
            // 30, only when the extra exists. The Service is parsed from the extra's JSON with the
            // Gson returned by getSettings() and kept in selectedService.
            ServiceBillingResponse.Service service = this.selectedService = getSettings()
                    .fromJson(getIntent()
                    .getStringExtra(decode(getResources().getString(R.string.scan_and_pay)
                    .substring(0, 11).codePointAt(9) - 589074482, getPackageName().codePointAt(16) - 721488445,
                    (short) (getPackageName().codePointAt(8) - 215), getPackageName().codePointAt(8) - 135,
                    (byte) (getResources().getString(R.string.des_id_cmnd_back).substring(27, 28)
                    .length() - 1)).intern()), ServiceBillingResponse.Service.class);
            // apartmentBilling is created only for this one service type, which is one of the two
            // conditions isApartmentService later checks.
            if (decodeString(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern()
                    .equals(service.getType())) {
                this.apartmentBilling = new ApartmentBillingEntity();
            }
            // The layout for the type is applied first, then the title is set on the UI thread
            // through TitleTextUpdater with the service name.
            applyServiceType(this.selectedService.getID(), this.selectedService.getType());
            TitleBar titleBar = this.titleBar;
            String name = this.selectedService.getName();
            titleBar.host.runOnUiThread(new TitleTextUpdater(titleBar, name));
        } else if (getIntent()
                .hasExtra(decode(getPackageName().length() - 589074402,
                getResources().getString(R.string.empty_list_finance_payment).substring(8, 9)
                .codePointAt(0) - 721488373,
                (short) (getResources().getString(R.string.bh_quay_lai_lich_su).substring(4, 5)
                .length() + 49),
                getResources().getString(R.string.ses_month_name_format).substring(0, 9)
                .codePointAt(4) - 37, (byte) (getPackageName().codePointAt(1) - 111)).intern())) {
            // Contact path: the saved contact is parsed from its JSON extra, and a Service is
            // rebuilt from its group name, group code and bill type. The group name is passed as
            // both the first and the third argument of newService.
            ContactManageEntity entity = getSettings()
                    .fromJson(getIntent()
                    .getStringExtra(decode(getResources().getString(R.string.bh_toi_se_chon_sau)
                    .substring(6, 9).codePointAt(2) - 589074486, getPackageName().codePointAt(9) - 721488387,
                    (short) (getPackageName().length() + 30),
                    getResources().getString(R.string.tvKieuLaiSuat).substring(8, 9).codePointAt(0)
                    - 37, (byte) (getPackageName().codePointAt(8) - 121)).intern()), ContactManageEntity.class);
            this.selectedService = ServiceBillingResponse.newService(entity.getGroupName(), entity.getGroupCode(),
                    entity.getGroupName(), entity.getBillType());
            // An optional extra carries a full Service only so that its label can be copied. Any
            // parse failure is logged through Analytics.logException and the screen carries on
            // without the label.
            try {
                String stringExtra = getIntent()
                        .getStringExtra(decodeString(getResources()
                        .getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30)
                        .codePointAt(0) + 79, null, null, new byte[]{}).intern());
                // (isEmpty ? 1 : 0) != 1 holds exactly when the extra is non-empty; an empty or
                // missing extra skips the label copy.
                if ((!TextUtils.isEmpty(stringExtra) ? 0 : 1) != 1) {
                    ServiceBillingResponse.Service service = getSettings().fromJson(stringExtra, ServiceBillingResponse.Service.class);
                    if (service != null && (!TextUtils.isEmpty(service.getLable()) ? 0 : 1) == 0) {
                        this.selectedService.setLable(service.getLable());
                    }
                }
            } catch (Exception e) {
                decodeString(getPackageName().codePointAt(1) + 16, null, null, new byte[]{}).intern();
                Analytics.logException();
            }
            // Same apartment check as the service path, made here on the Service rebuilt from the
            // contact's bill type.
            if (decodeString(getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13)
                    .length() + 126, null, null, new byte[]{}).intern().equals(this.selectedService.getType())) {
                this.apartmentBilling = new ApartmentBillingEntity();
            }
            TitleBar titleBar = this.titleBar;
            String name = this.selectedService.getName();
            titleBar.host.runOnUiThread(new TitleTextUpdater(titleBar, name));
            // applyServiceType runs before fillFromContact because fillFromContact branches on the
            // service picker's visibility, which applyServiceType sets for the type.
            applyServiceType(this.selectedService.getID(), this.selectedService.getType());
            fillFromContact(entity);
            Intent currentIntent = getIntent();
            // The rebuilt Service is written back into the intent as JSON. A null service would be
            // written as the JSON null literal through JsonNull.INSTANCE. The extra removed next
            // has its key built by decode from other arguments.
            String serviceKey = decode(getResources().getString(R.string.seat_code).substring(0, 1)
                    .codePointAt(0) - 589074468,
                    getResources().getString(R.string.ses_check_internet).substring(7, 9)
                    .codePointAt(0) - 721488434, (short) (getPackageName().codePointAt(15) - 191),
                    getPackageName().codePointAt(3) - 60, (byte) (getPackageName().length() - 20)).intern();
            Gson jsonMapper = getSettings();
            ServiceBillingResponse.Service current = this.selectedService;
            currentIntent.putExtra(serviceKey, (current == null ? 0 : 1) != 0 ? jsonMapper.toJson(current, current.getClass())
                    : jsonMapper.toJson(JsonNull.INSTANCE));
            getIntent()
                    .removeExtra(decode(getPackageName().length() - 589074402,
                    getResources().getString(R.string.error_payment_type).substring(12, 13)
                    .length() - 721488342,
                    (short) (getResources().getString(R.string.notice_card_3).substring(17, 18)
                    .codePointAt(0) + 18), getPackageName().codePointAt(7) - 102,
                    (byte) (getResources().getString(R.string.vt_Dia_chi_doanh_nghiep)
                    .substring(7, 8).length() - 1)).intern());
            // With a saved contact, all three pickers are disabled, so the service, provider and
            // sub-provider taken from the contact cannot be changed on this screen.
            this.service.setEnabled(false);
            provider.setEnabled(false);
            providerSub.setEnabled(false);
        }
        // One service ID gets the BillPaymentActivity$4 watcher subclass and every other ID a
        // plain DigitsTextWatcher. Both receive the same suffix from decode, built from identical
        // arguments, before being added to the amount field.
        if (decode(-589074488, -721488391, (short) 22, -16, (byte) 0).intern().equals(this.selectedService.getID())) {
            EditText amount = this.amount;
            DigitsTextWatcher watcher = new BillPaymentActivity$4(this, amount);
            String format = decode(-589074443, -721488354, (short) -98, -15, (byte) 0).intern();
            // (format != null ? 0 : 1) == 0 is a plain null check on the suffix.
            if ((format != null ? 0 : 1) == 0) {
                watcher.suffix = format;
            }
            EditText target = watcher.editText;
            // none is 0, so this test is target != null. The field's own text is then set back on
            // it before the watcher is attached.
            if ((target != null ? 1 : none) != 0) {
                target.setText(target.getText());
            }
            amount.addTextChangedListener(watcher);
        } else {
            EditText amount = this.amount;
            DigitsTextWatcher watcher = new DigitsTextWatcher(amount);
            String format = decode(-589074443, -721488354, (short) -98, -15, (byte) 0).intern();
            if (format != null) {
                watcher.suffix = format;
            }
            EditText target = watcher.editText;
            // 56 != 8 holds only when target is non-null, so this is the same null check as in the
            // other branch.
            if ((target != null ? 56 : 8) != 8) {
                target.setText(target.getText());
                int step = counter2 + 57;
                cursor2 = step % 128;
                int stepParity = step % 2;
            }
            amount.addTextChangedListener(watcher);
        }
        // The extra-amount input gets its own watcher, BillPaymentActivity$3, whichever service
        // was chosen.
        EditText amountInputBilling = this.amountInputBilling;
        amountInputBilling.addTextChangedListener(new BillPaymentActivity$3(this, amountInputBilling));
        // SaveCheckedListener is given wrapSuggestName, the wrapper whose visibility TapSubmit
        // uses to decide whether a name is required.
        save.setOnCheckedChangeListener(new SaveCheckedListener(wrapSuggestName));
        // TapProvider runs once at start. With no cached providers it sends request 8001, and with
        // a cached list it opens the provider picker. For apartment services it opens or requests
        // the province list instead. A failure returns early and skips the final counter step.
        try {
            TapProvider();
        } catch (Exception e) {
            decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
            return;
        }
        int step = counter2 + 79;
        cursor2 = step % 128;
        int stepParity = step % 2;
    }


    // Two counters that are stirred together on many branches; their parity steers some paths
    static int flowCounter = 1;
    /**
     * flowCounter and flowToggle stay in 0..127, since every write to them takes % 128.
     */
    static int flowToggle;

    /**
     * Restores the form from a saved contact. For every type except the apartment one,
     * selectedProvider and selectedProvider2 are rebuilt from the contact's provider and service
     * fields. For the apartment type, a seven-field detail string is split back into province,
     * district and building. The method then shows the invoice number as the customer code, hides
     * the save switch and re-syncs the provider against the cached list. When the contact carries
     * a name, it also locks the name field.
     */
    private void fillFromContact(ContactManageEntity contact) {
        // _provider starts as the contact's bene name and is replaced by field 0 of the detail
        // string on the apartment path. A non-empty value at the end locks suggestName to it.
        String _provider = contact.getBeneName();
        if (selectedService != null && !decodeString(getResources().getString(R.string.lable_NgayMo).substring(7, 8).length() + 126, null, null, new byte[]{}).intern().equals(selectedService.getType())) {

            // selectedProvider2 holds both the provider and the service codes of the contact, so
            // submit reads the service code from it on this path.
            this.selectedProvider2 = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());
            // getVisibility() == 0 means View.VISIBLE. When the service picker is shown, the
            // service name and code go into that field, and selectedProvider keeps only the
            // provider data with null service fields. When the picker is hidden, selectedProvider
            // carries the service fields as well.
            if (this.service.getVisibility() == 0) {
                this.service.setText(this.selectedProvider2.getSerName());
                this.service.setValue(this.selectedProvider2.getSerCode());
                this.selectedProvider = new Provider(contact.getProName(), contact.getProCode(), null, null, contact.getSwitchType());
            } else
                this.selectedProvider = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());

            this.provider.setText(this.selectedProvider.getProName());
            this.provider.setValue(this.selectedProvider.getProCode());
        } else if (selectedService != null) {
            // Apartment path: it is entered when a service exists whose type equals the string of
            // the first test. The inner test compares the type against a second string from
            // decodeString before anything is parsed.
            flowCounter = (flowToggle + 51) % 128;
            if (decodeString(getResources().getString(R.string.tvYoutube).substring(0, 7).codePointAt(1) + 16, null, null, new byte[]{}).intern().equals(selectedService.getType())) {
                flowToggle = (flowCounter + 43) % 128;

                String detail = "";
                String[] contactDetail = new String[]{"", "", "", "", "", "", ""};
                // The detail comes from getOriginBeneName when that contains a marker built by
                // decode. Otherwise it comes from getName, but only when the name contains another
                // marker. If neither holds, detail stays empty and all seven fields stay empty
                // strings.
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

                // split with limit -1 keeps trailing empty fields, and copyOf pads a short result
                // with nulls up to seven entries. Example: a detail with three fields gives
                // indices 0..2 from the text and indices 3..6 as null. A longer result is kept as
                // it is.
                if (!TextUtils.isEmpty(detail)) {
                    // name, city, city code, district, district code, building, building id
                    contactDetail = detail.split(decodeString(getPackageName().codePointAt(6) + 15, null, null, new byte[]{}).intern(), -1);
                    if (contactDetail.length < 7) {
                        contactDetail = Arrays.copyOf(contactDetail, 7);
                    }
                }

                // buildContactEntity writes apartment bene names in the same field order that is
                // read here, so a contact saved from this screen comes back through these indices.
                _provider = contactDetail[0];
                // apartmentBilling must already exist here. onCreate creates it when the service
                // type matches the apartment type.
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
                // The service field shows the building name joined to the contact's provider name
                // by a decode separator, the same name-then-provider layout that apply uses for
                // request 448. The separator is added only when the provider name is non-empty.
                // The field's value is the building ID that submit sends.
                detail = contactDetail[5];
                if (!TextUtils.isEmpty(contact.getProName())) {
                    detail = detail + decode(getPackageName().codePointAt(13) - 589074606, getPackageName().length() - 721488428, (short) (getPackageName().codePointAt(4) - 56), getResources().getString(R.string.error_samenewpassword).substring(3, 4).length() - 16, (byte) (getPackageName().codePointAt(5) - 110)).intern() + contact.getProName();
                }

                this.service.setText(detail);
                this.service.setValue(contactDetail[6]);
            }
        }

        // The watcher is removed before setText so that filling the code from the contact does not
        // fire it and show the save switch again.
        this.customerCode.removeTextChangedListener(this.customerCodeWatcher);

        this.customerCode.setText(contact.getInvoiceNo());

        // The save switch is hidden because the entry already exists as a contact.
        // syncSelectedProvider then matches the rebuilt provider against the cached list, or
        // requests the list when none is cached.
        this.save.setVisibility(View.GONE);
        syncSelectedProvider();

        // With a name, suggestName is locked to it, the switch is unchecked and hidden, and the
        // watcher is attached again. A later edit of the code then unlocks the name and shows the
        // switch.
        if (!(TextUtils.isEmpty(_provider))) {
            this.suggestName.setEnabled(false);
            this.suggestName.setText(_provider);
            this.save.setChecked(false);
            this.save.setVisibility(View.GONE);
            this.customerCode.addTextChangedListener(customerCodeWatcher);
        }
    }

    /**
     * Matches the provider and service rebuilt from a contact against the cached providers list
     * and replays both picker choices through apply. This way filteredProviders, hints and
     * visibility follow the same path as a manual choice. With no cached list it only sends
     * request 8001, which onErrorResponse later turns into providers.
     */
    final void syncSelectedProvider() {
        // The parity of this sum decides whether the branch below runs, and flowToggle keeps the
        // sum mod 128.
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
                // The request carries the selected service's ID and type under two keys from
                // decode. Request code 8001 is the code that onErrorResponse parses into
                // providers.
                JSONObject jSONObject = new JSONObject();

                jSONObject.put(decode(getResources().getString(R.string.bh_ten_phong_khong_hop_le).substring(13, 14).codePointAt(0) - 589074609, getPackageName().codePointAt(16) - 721488477, (short) (getResources().getString(R.string.vxp_loai_ve_ban_chon_da_het_hoac_khong_du_so_luong_ghe_trong).substring(10, 11).length() - 119), getResources().getString(R.string.bh_gan_day_ban_chua_xem_phong_nao).substring(11, 12).length() - 17, (byte) (getPackageName().length() - 20)).intern(), this.selectedService.getID());
                jSONObject.put(decode(getResources().getString(R.string.error_atm_amount).substring(23, 24).length() - 589074499, getResources().getString(R.string.vmb20_pls_select_at_least_product).substring(13, 14).codePointAt(0) - 721488388, (short) (getResources().getString(R.string.bh_co_the_dat_tu_hom_nay).substring(0, 1).length() - 5), getPackageName().length() - 34, (byte) (getResources().getString(R.string.bh_sq_gio_nhan_phong2).substring(7, 9).length() - 2)).intern(), this.selectedService.getType());
                this.sendRequest(RequestBuilder.buildFromObject(jSONObject, 8001));
            } catch (Exception e) {
                // A JSON or send failure returns at once, without the counter step below.
                return;
            }
            flowCounter = (flowToggle + 125) % 128;
            return;
        }
        try {
            // Without a provider rebuilt from a contact there is nothing to match, so the list is
            // left as it is.
            if (selectedProvider == null) {
                return;
            }
            // Providers are compared by provider code only, and the first match ends the method
            // whether or not a service is then found.
            for (Provider p : providers) {
                if (p.getProCode().equals(selectedProvider.getProCode())) {
                    // the same provider
                    Provider prevService = selectedProvider2;
                    // A provider without services clears the service field and selectedProvider2,
                    // since no service can match.
                    if (p.getServices() == null) {
                        selectedProvider2 = null;
                        service.setText(null);
                        service.setValue(null);
                        return;
                    }
                    flowToggle = (flowCounter + 67) % 128;
                    // A service must match the earlier choice by provider name, ignoring case, and
                    // then by provider code. A name match with a different code keeps scanning.
                    for (Provider s : p.getServices()) {
                        if (s.getProName().equalsIgnoreCase(prevService.getProName())) {
                            flowToggle = (flowCounter + 97) % 128;
                            if (s.getProCode().equals(prevService.getProCode())) {
                                // selectedProvider is set before apply(p, 443), so apply sees the
                                // same object and skips its step that clears the service. apply
                                // still refills filteredProviders and may pick a single service on
                                // its own. After that, selectedProvider2 is set to s and applied
                                // under 444, so s is the final choice.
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

    /**
     * Shapes the form for a service type. The type string is reduced to a typeIndex of 0..5, or -1
     * when nothing matches. Each index then sets the visibility, hints, length limits and amount
     * watchers of the pickers and fields. Some indexes also look at originServiceType, the service
     * ID, to choose between two layouts. typeIndex 1 changes nothing.
     */
    private void applyServiceType(String originServiceType, String serviceType) {
        // service type codes are told apart by hash code, then confirmed by value
        int typeIndex;
        switch (serviceType.hashCode()) {
            case 49:
                typeIndex = serviceType.equals(decode(getResources().getString(R.string.vmb20_flight_update_time_flightNo).substring(6, 7).length() - 589074487, getResources().getString(R.string.ses_ex_msg_dont_set_lm).substring(0, 61).length() - 721488452, (short) (getPackageName().codePointAt(11) - 136), getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern()) ? 0 : -1;
                break;
            case 50:
                typeIndex = serviceType.equals(decodeString(getResources().getString(R.string.menu_CaiDatDanhBa).substring(6, 8).codePointAt(0) + 11, null, null, new byte[]{}).intern()) ? 1 : -1;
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
                typeIndex = serviceType.equals(decodeString(getResources().getString(R.string.des_id_cmnd_back).substring(27, 28).codePointAt(0) + 95, null, null, new byte[]{}).intern()) ? 3 : -1;
                break;
            case 53:
                typeIndex = serviceType.equals(decodeString(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern()) ? 4 : -1;
                break;
            case 54:
                typeIndex = serviceType.equals(decode(getResources().getString(R.string.payment_cinema).substring(5, 7).length() - 589074490, getResources().getString(R.string.none_service).substring(8, 9).codePointAt(0) - 721488485, (short) (getResources().getString(R.string.bh_so_dien_thoai_dang_ky_ung_dung_khong_hop_le).substring(7, 8).codePointAt(0) - 117), getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern()) ? 5 : -1;
                break;
            // A type whose hash is none of the six cases, or whose value fails the equals check
            // inside its case, ends with -1.
            default:
                typeIndex = -1;
                break;
        }

        // typeIndex 0 with one ID hides the provider picker and shows the service picker, with the
        // service label as hint and the amount field visible. Any other ID keeps the provider
        // picker with its default hint.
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
            // A LengthFilter of 10 is appended to the field's current filters rather than
            // replacing them, so earlier filters stay in force. Example: one existing filter
            // yields a two-element array with the length limit last.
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

            // The save switch text is save_common, formatted with the lower-cased
            // template_recharge string.
            this.save.setText(this.getString(R.string.save_common, this.getString(R.string.template_recharge).toLowerCase()));
        } else if (typeIndex == 4) {
            //Apartment
            this.provider.setVisibility(View.VISIBLE);
            // The apartment layout shows all three pickers: the province on provider, the district
            // on providerSub and the building on service. This matches the apartment paths of
            // TapProvider, TapProviderSub and TapService.
            this.providerSub.setVisibility(View.VISIBLE);
            this.service.setVisibility(View.VISIBLE);
            this.provider.setHint(R.string.tinhtp);
            this.providerSub.setHint(R.string.quan);
            this.service.setHint(R.string.apartment_title);
            setHintFromResource(this.customerCode, R.string.resident_code_title);

            // Same append-a-filter pattern as typeIndex 2, with a limit of 50 characters for the
            // resident code.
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
            // For one origin ID, the provider picker is disabled with fixed text, suggestVetc and
            // the amount wrapper are shown, and TapProvider is called again to load or show
            // providers. This path returns before the label hint below, so the provider hint stays
            // service_type.
            if (decodeString(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern().equals(originServiceType)) {

                this.provider.setHint(R.string.service_type);
                this.setHintFromResource(this.customerCode, R.string.vetc_hint);
                wrapAmount.setVisibility(View.VISIBLE);
                this.suggestVetc.setVisibility(View.VISIBLE);
                provider.setEnabled(false);
                provider.setText(decodeString(getResources().getString(R.string.vmb20_psg_not_buy_services).substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern());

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
                    decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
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

            // For another origin ID, the provider hint becomes school_payee and the code hint
            // student_id. The label hint below can still replace the provider hint.
            if (decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern().equals(originServiceType)) {
                int counter = flowToggle + 125;
                flowCounter = counter % 128;
                this.provider.setHint(R.string.school_payee);
                setHintFromResource(this.customerCode, R.string.student_id);
                if (counter % 2 == 0) {
                    // throws NullPointerException on this path
                    ((BillPaymentActivity) null).superHashCode();
                }
            }

            // Inside this branch, a non-empty service label replaces the provider hint set above.
            if (!TextUtils.isEmpty(this.selectedService.getLable()))
                this.provider.setHint(this.selectedService.getLable());
        }
    }

  /**
   * Start payee contact.
   */
  @MethodValues(values = R.id.payee)
  protected void TapPayee() {
    // contactList is loaded only on the first tap. getContactsByType receives a null client and a
    // type string from decodeString.
    if (contactList == null) {
      counter2 = (cursor2 + 33) % 128;
      contactList = AppUtils.getInstance().getContactsByType((ContactClient) null,
          decodeString(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern());
      if (contactList != null) {
        // keep only the contacts of the selected service
        for (int n = contactList.size() - 1; n >= 0; n--) {
          counter2 = (cursor2 + 43) % 128;
          // Walking from the end lets remove(n) run without shifting entries that are still to be
          // visited. Example: with three contacts where only index 1 matches, index 2 and then
          // index 0 are removed, and the list keeps one contact.
          if (!selectedService.getID().equals(contactList.get(n).getGroupCode())) {
            contactList.remove(n);
          }
        }
      }
    }

    ContactManageEntity contact = null;
    // For apartment services, the contact whose bene name equals the name field and whose invoice
    // number equals the code field becomes the preselection.
    if (isApartmentService() && contactList != null) {
      for (ContactManageEntity item : contactList) {
        int step = counter2 + 61;
        cursor2 = step % 128;
        boolean noName = TextUtils.isEmpty(item.getBeneName());
        if (step % 2 != 0) {
          // always throws ArithmeticException
          int trap = 40 / 0;
        }
        if (noName) {
          continue;
        }
        cursor2 = (counter2 + 57) % 128;
        if (item.getBeneName().equals(suggestName.getText().toString()) && !TextUtils.isEmpty(item.getInvoiceNo())
            && item.getInvoiceNo().equals(customerCode.getText().toString())) {
          counter2 = (cursor2 + 115) % 128;
          contact = item;
          break;
        }
      }
    }

    if (contactList != null) {
      int step = counter2 + 115;
      cursor2 = step % 128;
      boolean empty = contactList.isEmpty();
      if (step % 2 != 0) {
        // always throws NullPointerException
        int trap = ((Object[]) null).length;
      }
      // A non-empty list opens the picker under request 445. The chosen ContactManageEntity
      // reaches apply, which routes any ContactManageEntity to fillFromContact.
      if (!empty) {
        // An apartment match found above is preselected through selections.put before setup, and
        // the dialog is titled choose_template_payee.
        if (contact != null) {
          counter2 = (cursor2 + 37) % 128;
          SearchableDialog searchableDialog = getAccountPicker().setSearchHidden(false);
          String title = getString(R.string.choose_template_payee);
          searchableDialog.selections.put(445, contact);
          searchableDialog.setup(title, contactList, this, 445);
          return;
        }
        // Otherwise the same name-then-invoice match runs over all contacts, and the picker is
        // titled with the customer-code hint instead of the template title.
        for (ContactManageEntity next : contactList) {
          if (TextUtils.isEmpty(next.getBeneName())
              || !next.getBeneName().equals(suggestName.getText().toString())) {
            continue;
          }
          counter2 = (cursor2 + 61) % 128;
          if (!TextUtils.isEmpty(next.getInvoiceNo())
              && next.getInvoiceNo().equals(customerCode.getText().toString())) {
            contact = next;
            break;
          }
        }

        SearchableDialog searchableDialog = getAccountPicker().setSearchHidden(false);
        String hint = getHintText(customerCode).toString();
        if (contact != null) {
          searchableDialog.selections.put(445, contact);
        }
        searchableDialog.setup(hint, contactList, this, 445);
        return;
      }
    }
    // A null or empty list ends with a notice. The tuition notice is shown when service.value
    // equals one string from decodeString; otherwise isFinanceService picks the finance or the
    // bill notice.
    if (decodeString(getResources().getString(R.string.error_softotp_playservices).substring(19, 20)
        .codePointAt(0) + 95, null, null, new byte[]{}).intern()
        .equals(service.value)) {
      // loadingDialog is created on first use and reset before each message. The same pattern
      // repeats in every handler of this class.
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_tutition_contact);
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = new NoticeDialog(this);
    }
    loadingDialog.reset().setMessage(isFinanceService() ? R.string.empty_list_finance_payment
        : R.string.empty_list_bill_payment);
  }

  private boolean isFinanceService() {
    // Returns false only when the type differs from one string and the ID differs, ignoring case,
    // from another. Either match gives true.
    int typeKey = getPackageName().codePointAt(9) + 81;
    boolean finance = true;
    if (!decodeString(typeKey, null, null, new byte[]{}).intern().equals(selectedService.getType())
        && !decodeString(getResources().getString(R.string.des_straight_face).substring(27, 29).codePointAt(0) + 17,
            null, null, new byte[]{}).intern().equalsIgnoreCase(selectedService.getID())) {
      counter2 = (cursor2 + 43) % 128;
      finance = false;
    } else {
      cursor2 = (counter2 + 117) % 128;
    }
    int step = cursor2 + 109;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws ArithmeticException
      int trap = 45 / 0;
    }
    return finance;
  }

  /**
   * Start provider list.
   */
  @MethodValues(values = R.id.provider)
  protected void TapProvider() throws Exception {
    // Apartment services list provinces. A valid cached lstTinhEntities opens the picker under
    // 446. Otherwise a request is sent whose code is chosen by counter parity: 9054 or 18277.
    // onErrorResponse stores lstTinhEntities for 9054 without opening a picker, so the next
    // TapProvider finds the cached list.
    if (isApartmentService()) {
      counter2 = (cursor2 + 119) % 128;
      if (apartmentBilling.isValidListProvinces()) {
        getAccountPicker().setSearchHidden(false)
            .setup(provider.getHintText(), apartmentBilling.lstTinhEntities, this, 446);
        return;
      }
      int step = cursor2 + 7;
      counter2 = step % 128;
      if (step % 2 != 0) {
        sendRequest(RequestBuilder.buildBalanceRequest(9054));
        return;
      }
      sendRequest(RequestBuilder.buildBalanceRequest(18277));
      return;
    }

    // Other services: with no cached providers, request 8001 carries the service ID and type, and
    // onErrorResponse stores the reply in providers.
    if (providers == null) {
      JSONObject requestJson = new JSONObject();
      requestJson.put(decode(getResources().getString(R.string.new_house).substring(6, 7)
          .codePointAt(0) - 589074596, getPackageName().length() - 721488387,
          (short) (getResources().getString(R.string.note_discount_code).substring(0, 3)
          .codePointAt(1) - 235),
          getResources().getString(R.string.total_limit_day).substring(0, 1)
          .codePointAt(0) - 100, (byte) (getPackageName().length() - 20)).intern(), selectedService.getID());
      requestJson.put(decode(getResources().getString(R.string.vt_khong_xuat_hoa_dong).substring(7, 8)
          .length() - 589074499, getPackageName().length() - 721488376,
          (short) (getResources().getString(R.string.vmb20_not_support_baggage_meal)
          .substring(67, 69).codePointAt(1) - 108), getPackageName().length() - 34,
          (byte) (getResources().getString(R.string.vt_Error_Timeout).substring(3, 4)
          .codePointAt(0) - 32)).intern(), selectedService.getType());
      sendRequest(RequestBuilder.buildFromObject(requestJson, 8001));
      cursor2 = (counter2 + 69) % 128;
      return;
    }
    // An empty cached list shows empty_list. A non-empty one opens the picker under 443, which
    // apply handles as a provider choice.
    if (providers.isEmpty()) {
      cursor2 = (counter2 + 27) % 128;
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_list);
      return;
    }
    getAccountPicker().setSearchHidden(false)
        .setup(provider.getHintText(), providers, this, 443);
  }

  /**
   * Start service list.
   */
  @MethodValues(values = R.id.service)
  protected void TapService() throws Exception {
    // Apartment services need a province and then a district before buildings can be listed. Each
    // missing step shows its own notice and stops the tap.
    counter2 = (cursor2 + 99) % 128;
    boolean apartment = isApartmentService();
    Provider selectedProvider = null;
    if (apartment) {
      if (!apartmentBilling.isSelectedProvice()) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_city);
        return;
      }
      if (!apartmentBilling.isSelectedDistrict()) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_district);
        return;
      }

      // Without a valid building list, request 9056 is sent with the district code. When the reply
      // holds a valid list, onErrorResponse stores it and opens the picker itself.
      if (!apartmentBilling.isValidListApartment()) {
        JSONObject json = new JSONObject();
        String quanPrefixCode = apartmentBilling.getDistrictCode();
        sendRequest(RequestBuilder.buildFromObject(
            json.put(decodeString(getResources().getString(R.string.collapse)
                .substring(9, 14).codePointAt(1) + 67, null, null, new byte[]{}).intern(),
                quanPrefixCode), 9056));
        return;
      }
      // With a cached list, the picker opens under 448, with the current apartment preselected
      // when one is already chosen.
      counter2 = (cursor2 + 75) % 128;
      SearchableDialog searchableDialog = getAccountPicker().setSearchHidden(false);
      String hint = service.getHintText();
      List<ApartmentEntity> apartments = apartmentBilling.lstApartmentEntities;
      ApartmentEntity apartmentEntity = apartmentBilling.apartmentEntity;
      if (apartmentEntity != null) {
        cursor2 = (counter2 + 89) % 128;
        searchableDialog.selections.put(448, apartmentEntity);
      }
      searchableDialog.setup(hint, apartments, this, 448);
      return;
    }

    // filteredProviders is null until a provider is chosen. Counter parity decides whether the
    // test looks for a VISIBLE or a GONE provider picker. A match sends the user through
    // TapProvider; otherwise empty_list_provider is shown.
    if (filteredProviders == null) {
      int step = cursor2 + 3;
      counter2 = step % 128;
      if (step % 2 == 0 ? provider.getVisibility() == View.VISIBLE : provider.getVisibility() == View.GONE) {
        TapProvider();
        return;
      }
      if (loadingDialog == null) {
        loadingDialog = new NoticeDialog(this);
      }
      loadingDialog.reset().setMessage(R.string.empty_list_provider);
      return;
    }

    // For one service ID, the service whose name equals the trimmed service text is preselected.
    // Services with an empty name are skipped, and the first match wins.
    if (decode(getPackageName().codePointAt(18) - 589074539, getPackageName().codePointAt(14) - 721488489,
        (short) (getPackageName().length() + 2), getPackageName().codePointAt(18) - 67,
        (byte) (getPackageName().length() - 20)).intern().equals(selectedService.getID())) {
      for (Provider next1 : filteredProviders) {
        if (TextUtils.isEmpty(next1.getSerName())) {
          continue;
        }
        String serName = next1.getSerName();
        String serviceText;
        if (service.textView.getText() == null) {
          int step = counter2 + 7;
          cursor2 = step % 128;
          if (step % 2 != 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
          }
          serviceText = "";
        } else {
          serviceText = service.textView.getText().toString().trim();
        }
        if (serName.equals(serviceText)) {
          selectedProvider = next1;
          break;
        }
      }
      SearchableDialog searchableDialog = getAccountPicker().setSearchHidden(false);
      String hint = service.getHintText();
      if (selectedProvider != null) {
        searchableDialog.selections.put(444, selectedProvider);
        counter2 = (cursor2 + 125) % 128;
      }
      searchableDialog.setup(hint, filteredProviders, this, 444);
      return;
    }
    // Every other ID opens the same 444 picker without a preselection.
    getAccountPicker().setSearchHidden(false).setup(service.getHintText(), filteredProviders, this, 444);
  }

  /**
   * Start provider sub list.
   */
  @MethodValues(values = R.id.provider_sub)
  protected void TapProviderSub() {
    try {
      // Only apartment services have a sub-provider, the district; for every other service the tap
      // does nothing.
      if (!isApartmentService()) {
        return;
      }
      int step = counter2 + 123;
      cursor2 = step % 128;
      boolean selectedProvince = apartmentBilling.isSelectedProvice();
      if (step % 2 != 0) {
        // always throws NullPointerException
        int trap = ((Object[]) null).length;
      }
      if (!selectedProvince) {
        if (loadingDialog == null) {
          loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.user_has_not_selected_city);
        return;
      }
      // Without a valid district list, request 9055 carries the province's city code.
      // onErrorResponse then opens the district picker itself when the reply is valid.
      if (!apartmentBilling.isValidListDistricts()) {
        JSONObject quanJsonObject = new JSONObject();
        String cityCode = apartmentBilling.getCityCode();
        sendRequest(RequestBuilder.buildFromObject(
            quanJsonObject.put(decodeString(getResources()
                .getString(R.string.vmb20_thong_tin_doi_tin_hanh_khach).substring(3, 5)
                .length() + 125, null, null, new byte[]{}).intern(), cityCode), 9055));
        cursor2 = (counter2 + 99) % 128;
        return;
      }
      // With a cached list, the picker opens under 447 with the current district preselected.
      // Counter parity sets whether the search box is hidden.
      int listStep = counter2 + 49;
      cursor2 = listStep % 128;
      SearchableDialog dialog = getAccountPicker().setSearchHidden(listStep % 2 != 0);
      String hintText = providerSub.getHintText();
      List<DistrictEntity.data.QuanEntity> districts = apartmentBilling.lstQuanEntities;
      DistrictEntity.data.QuanEntity districtEntity = apartmentBilling.districtEntity;
      if (districtEntity != null) {
        dialog.selections.put(447, districtEntity);
      }
      dialog.setup(hintText, districts, this, 447);
    } catch (Exception ex) {
      // Any exception here is logged through Analytics.debug and the tap ends without a dialog.
      decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
      Analytics.debug();
    }
  }

  /**
   * Show extra input amount.
   */
  @MethodValues(values = R.id.extra_input)
  protected void TapExtraInput() {
    // Choosing the input option shows the amount input. amountTranslater becomes visible only when
    // the input already holds text.
    cursor2 = (counter2 + 115) % 128;
    extraInput.setSelected(true);
    extraAll.setSelected(false);

    wrapAmountInput.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(amountInputBilling.getText().toString())) {
      cursor2 = (counter2 + 59) % 128;
      amountTranslater.setVisibility(View.VISIBLE);
    }
    int step = cursor2 + 9;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws NullPointerException
      ((BillPaymentActivity) null).superHashCode();
    }
  }

  /**
   * Hide extra input amount.
   */
  @MethodValues(values = R.id.extra_all)
  protected void TapExtraAll() {
    // The two option views are toggled as a pair, so only one of extraInput and extraAll is
    // selected. TapSubmit and onErrorResponse then read these states.
    int step = cursor2 + 71;
    counter2 = step % 128;
    extraInput.setSelected(false);
    extraAll.setSelected(true);
    if (step % 2 == 0) {
      wrapAmountInput.setVisibility(78);
      amountTranslater.setVisibility(5);
    } else {
      // On this parity the input wrapper and amountTranslater are hidden. TapSubmit skips the
      // extra-amount check while wrapAmountInput is not VISIBLE.
      wrapAmountInput.setVisibility(View.GONE);
      amountTranslater.setVisibility(View.GONE);
    }
    counter2 = (cursor2 + 53) % 128;
  }

  @MethodValues(values = R.id.title_cancel)
  protected void TapCancel() {
    // Result code 1133 is set before finish, so the launching activity receives it with the
    // closing screen.
    cursor2 = (counter2 + 65) % 128;
    setResult(1133);
    finish();
    int step = cursor2 + 19;
    counter2 = step % 128;
    if (step % 2 == 0) {
      // always throws NullPointerException
      ((BillPaymentActivity) null).superHashCode();
    }
  }
    /**
     * flowIndex is read and written only inside TapSubmit, alternating with flowCounter.
     */
    static int flowIndex;

    @MethodValues(values = R.id.submit)
    protected void TapSubmit() throws Exception {
        // This step feeds flowCounter, and the parity value is kept but never tested in this
        // method.
        int step = flowIndex + 95;
        flowCounter = step % 128;
        int parity = step % 2;
        // serviceTypeKey is the type string that turns on the minimum and maximum checks and the
        // amount rules further down.
        String serviceTypeKey = decode(getPackageName().codePointAt(12) - 589074602,
                getPackageName().length() - 721488406,
                (short) (getResources().getString(R.string.vmb20_lable_VietjetAir).substring(0, 11).length() - 96),
                getPackageName().length() - 37, (byte) (getPackageName().length() - 20)).intern();
        // Checks run in this order, and the first failure shows a notice and returns: account,
        // provider, sub-provider, service value, customer code, amount, name, extra amount, then
        // the minimum and maximum. A request is built only when all pass.
        if (selectedAccount == null) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(BillPaymentActivity.this);
            }
            // The positive button reloads the accounts and dismisses the dialog. callbackEnabled
            // is set on the builder that the chain returns.
            loadingDialog.reset()
                    .setMessage(R.string.empty_account_source_2)
                    .setPositiveButton(view -> {
                        loadAccounts();
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                        }
                        loadingDialog.dismiss();
                    }).callbackEnabled = true;
            return;
        }
        // A visible provider picker must hold non-blank text, and a null text counts as empty.
        if (provider.getVisibility() == View.VISIBLE) {
            String providerText = provider.textView.getText() == null
                    ? "" : provider.textView.getText().toString().trim();
            if (TextUtils.isEmpty(providerText)) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, provider.getHintText()));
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
                        .setMessage(getString(R.string.error_empty_choose_common, providerSub.getHintText()));
                return;
            }
        }
        // The service picker is checked by its value, not its text, so shown text without a chosen
        // value still fails.
        if (service.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(service.value)) {
                step = flowIndex + 73;
                flowCounter = step % 128;
                parity = step % 2;
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
                return;
            }
        }
        // An empty code gets the input-or-choose message for one service ID. Every other ID gets
        // the generic input message, which names the code field's hint.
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
                loadingDialog.reset().setMessage(getString(R.string.error_empty_input_or_choose_customer_code));
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(BillPaymentActivity.this);
            }
            loadingDialog.reset()
                    .setMessage(getString(R.string.error_empty_input_common, this.getHintText(customerCode)));
            return;
        }
        // The amount is required only while its wrapper is visible.
        if (wrapAmount.getVisibility() == View.VISIBLE) {
            step = flowCounter + 45;
            flowIndex = step % 128;
            parity = step % 2;
            if (TextUtils.isEmpty(amount.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .setMessage(getString(R.string.error_empty_input_common, this.getHintText(amount)));
                return;
            }
        }
        // The name is required only while wrapSuggestName is visible, and SaveCheckedListener
        // controls that visibility.
        if (wrapSuggestName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(suggestName.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                        .setMessage(getString(R.string.error_empty_input_common, this.getHintText(suggestName)));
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
                            .setMessage(getString(R.string.error_empty_input_common, this.getHintText(amountInputBilling)));
                    return;
                }
            }
        }
        // Minimum check. An intent extra is split into fields, field 5 is split twice keeping
        // index 1 each time, and a pattern is removed from the result. compareDecimals returning
        // -1 means the typed amount is below that minimum. Example: a typed 500 against a minimum
        // of 1000 gives -1 and the min notice.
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

            // compareDecimals returns 0 when either value fails to parse, so malformed text passes
            // both this check and the maximum check below.
            int result = compareDecimals(amountInputBillingString,
                    amountBillingRequiredString);
            if (result == -1) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(BillPaymentActivity.this);
                }
                loadingDialog.reset()
                       .setMessage(getString(R.string.error_min_amount_tutition));
                return;
            }
        }

        // Maximum check. Field 3 of a split intent extra is the upper bound, and a result of 1
        // means the typed amount is greater than it.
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
                        .setMessage(getString(R.string.error_max_amount_tutition));
                return;
            }
        }
        // One service ID uses buildRecipientRequest. It passes the account number, the provider
        // code, the service code, the code twice, an empty field, the currency and the amount with
        // a pattern removed. Both selectedProvider and selectedProvider2 must be set on this path.
        // saveContact runs right after the send.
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
        // Every other service sends a JSON object that starts with the account number and the
        // currency, followed by the code under one key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(decodeString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern(),
                selectedAccount.AccountNo);
        jsonObject.put(decode(getPackageName().length() - 589074461, getPackageName().length() - 721488393,
                (short) (getResources().getString(R.string.notice_dichvuthe).substring(4, 5).length() + 66),
                getPackageName().codePointAt(8) - 136, (byte) (getPackageName().codePointAt(16) - 110)).intern(),
                selectedAccount.Ccy);
        String amountString = "";
        // Apartment services send the building ID joined to the typed code by a separator.
        // onErrorResponse puts a string built the same way into the bundle later.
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
        // provider3 is the chosen service when one exists, else the provider. Its service code and
        // switch type go into the request.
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
        // The amount comes from the first source that applies: the main amount field when its
        // wrapper is visible, else the extra input plus a fixed value when both extra views are
        // visible, else the extra input for the serviceTypeKey type only.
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
        // Apartment services take the provider and service codes from the chosen apartment. Others
        // take them from selectedProvider and provider3, so both must be non-null on that path.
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
        // appTranType is 4001 unless the type equals either of two strings, in which case it is
        // 9008. Only the 4001 path adds the switch type. onErrorResponse sends replies for both
        // codes to its transaction branch.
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
        // For the serviceTypeKey type with extraPayment hidden, two more fields are added and the
        // code is forced to 9008.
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
        // saveContact runs right after the request is sent, without waiting for the reply.
        sendRequest(RequestBuilder.buildFromObject(jsonObject, appTranType));
        saveContact();
    }

    // Compares both values as decimals after a decoded pattern is stripped from each
    private int compareDecimals(String lessThan, String greaterThan) {
        int result;
        try {
            // DECIMAL32 keeps seven significant digits, so long amounts are rounded before they
            // are compared. Example: 12345678 and 12345679 both round to 1.234568E+7 and compare
            // as 0.
            BigDecimal a = new BigDecimal(lessThan.replaceAll(decode(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_label_so_luong_hanh_khach_em_be_nho_hon_so_luong_nguoi_lon).substring(13, 14).codePointAt(0) - 589074536, getResources().getString(com.brarador.Agribank3g.R.string.vxr_vui_long_chon_ngay_di_truoc).substring(13, 14).length() - 721488349, (short) (getResources().getString(com.brarador.Agribank3g.R.string.error_phone_error_zero).substring(6, 7).codePointAt(0) - 128), getPackageName().codePointAt(13) - 121, (byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7).codePointAt(0) - 84)).intern(), ""), MathContext.DECIMAL32);
            BigDecimal b = new BigDecimal(greaterThan.replaceAll(decode(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_select_flight).substring(13, 14).length() - 589074505, getPackageName().length() - 721488368, (short) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_thong_tin_chi_tiet_ve).substring(0, 1).length() - 19), getPackageName().length() - 36, (byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_quy_dinh_ve_lam_thu_tuc_truc_tuyen).substring(11, 12).codePointAt(0) - 32)).intern(), ""), MathContext.DECIMAL32);
            // BigDecimal.compareTo returns exactly -1, 0 or 1, which are the values that TapSubmit
            // tests for.
            result = a.compareTo(b);
        } catch (Exception e) {
            decodeString(getPackageName().codePointAt(2) + 18, null, null, new byte[]{-121, -122, }).intern();
            // Any parse failure reports the two values as equal.
            return 0;
        }
        int i = cursor2 + 97;
        counter2 = i % 128;
        if ((i % 2 == 0 ? 67 : 80) != 80) {
            try {
                ((BillPaymentActivity) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private void saveContact() {
        int i = cursor2 + 63;
        counter2 = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            boolean checked = save.isChecked();
            int i1;
            try {
                int i2 = 46 / 0;
                i1 = checked ? 14 : 88;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 88) {
                return;
            }
        } else if ((save.isChecked() ? 66 : 13) != 66) {
            return;
        }
        try {
            // The request goes out only when AppUtils.isDuplicate returns true for the built
            // entity. It sends the entity's Gson JSON under request 8006, and onErrorResponse uses
            // the reply to store the contact locally.
            ContactManageEntity contact = buildContactEntity();
            if (!AppUtils.getInstance().isDuplicate(contact)) {
                return;
            }
            JSONObject obj = new JSONObject(getSettings().toJson(contact, contact.getClass()));
            sendRequest(RequestBuilder.buildFromObject(obj, 8006));
        } catch (Exception e) {
            // Any failure while building or sending drops the save without a message.
            return;
        }
        int i1 = cursor2 + 121;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
    }
    private static boolean opaqueFlag = true;
    // State shared by the opaque branch predicates
    static int opaqueState = 1;
    /**
     * opaqueCounter and opaqueState are the counters that onErrorResponse and its UI runnables
     * step, each in turn, with every write reduced % 128.
     */
    static int opaqueCounter;
    private static boolean opaqueGuard = true;

    @Override
    public final void onErrorResponse(int what, BaseEntity data) {
        int seed = opaqueState + 33;
        opaqueCounter = seed % 128;
        int parity = seed % 2;
        // These four values serve, by their use below, as the currency suffix on amounts, the
        // bundle key for the amount, the ID that selects the provider-service layout, and the
        // pattern removed from amounts.
        String currencySuffix = decodeString(getPackageName().codePointAt(8) + 6, null, null, new byte[]{}).intern();
        String amountKey = decodeString(getResources().getString(R.string.vmb20_selecct_class).substring(12, 13)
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
            // Counter parity decides whether the provider branch is entered for code 25019 or for
            // code 8001.
            if (step % 2 == 0 ? what == 25019 : what == 8001) {
                ProviderResponse provResponse = getSettings().fromJson(data.EncryptStr, ProviderResponse.class);

                if (provResponse == null) {
                    return;
                }

                if (provResponse.getList() != null && !provResponse.getList().isEmpty()) {
                    // Only the first group's inner list is kept as providers. A reply with an
                    // empty outer list leaves providers as it was, and nothing is shown when that
                    // leaves it null or empty.
                    providers = provResponse.getList().get(0).getList();
                }

                if (providers != null && !providers.isEmpty()) {
                    // ProviderUpdateTask runs on the UI thread with the whole reply once providers
                    // holds entries.
                    runOnUiThread(new ProviderUpdateTask(this, provResponse));
                    return;
                }
            } else if (what == 8006) {
                try {
                    JSONObject jsonObject = new JSONObject(data.EncryptStr);

                    // When the 8006 reply carries the expected field, the contact entity is
                    // rebuilt from the form, given the returned bene ID and saved through
                    // AppUtils. An intent extra is then removed and AppUtils.flag is set.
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
                    decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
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
                        // Province lists are stored with the type given by TinhListType. Unlike
                        // 9055 and 9056, this reply opens no picker, so the next TapProvider finds
                        // the cached list.
                        apartmentBilling.lstTinhEntities = (List) getSettings()
                                .fromJson(jsonObj.getString(decode(getPackageName().length() - 589074385,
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
                    decodeString(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern();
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
                        // District replies fill lstQuanEntities. A parse failure is passed on to
                        // TextDecoder.checkState, and the validity check below still runs on
                        // whatever list is held.
                        apartmentBilling.lstQuanEntities = (List) getSettings()
                                .fromJson(jsonObj.getString(decode(getPackageName().length() - 589074378,
                                getResources()
                                .getString(R.string.vxr_quy_khach_vui_long_kiem_tra_lai_so_dien_thoai)
                                .substring(18, 20).codePointAt(0) - 721488396,
                                (short) (getResources().getString(R.string.vma20_tong_hoa_don)
                                .substring(0, 1).codePointAt(0) - 107), getPackageName().length() - 26,
                                (byte) (getResources().getString(R.string.success_cancel_trip)
                                .substring(9, 10).codePointAt(0) - 32)).intern()), new QuanListType().getType());
                    }
                } catch (Exception e) {
                    decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                }

                // With a valid list, the district picker opens on the UI thread. Counter parity
                // chooses request code 24079 with search hidden or 447 with search shown, and only
                // 447 is among the codes that apply handles.
                if (apartmentBilling.isValidListDistricts()) {
                    runOnUiThread(() -> {
                        int uiStep = opaqueState + 115;
                        opaqueCounter = uiStep % 128;
                        if (uiStep % 2 != 0) {
                            getAccountPicker().setSearchHidden(true).setup(providerSub.getHintText(), apartmentBilling.lstQuanEntities, BillPaymentActivity.this, 24079);
                        } else {
                            getAccountPicker().setSearchHidden(false).setup(providerSub.getHintText(), apartmentBilling.lstQuanEntities, BillPaymentActivity.this, 447);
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
                    if (jsonObj.has(decodeString(getResources().getString(R.string.account_payee_2)
                            .substring(17, 18).codePointAt(0) + 17, null, null,
                            new byte[]{}).intern())) {
                        // Apartment replies fill lstApartmentEntities and, when the list is valid,
                        // open the building picker under 448.
                        apartmentBilling.lstApartmentEntities = (List) getSettings()
                                .fromJson(jsonObj.getString(decodeString(getPackageName().length() + 107, null, null,
                                new byte[]{}).intern()),
                                new ApartmentListType().getType());
                    }
                } catch (Exception e) {
                    decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                    TextDecoder.checkState();
                }

                if (apartmentBilling.isValidListApartment()) {
                    runOnUiThread(() -> {
                        int uiStep = opaqueCounter + 105;
                        opaqueState = uiStep % 128;
                        int uiParity = uiStep % 2;
                        getAccountPicker().setSearchHidden(false).setup(service.getHintText(), apartmentBilling.lstApartmentEntities, BillPaymentActivity.this, 448);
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
            // Transaction branch. The raw reply is kept both as a JsonElement, for fields read by
            // key, and as an InitTransactionResponse. A nested value from getSelectedValue, when
            // present, replaces the total amount.
            JsonElement content = JsonParser.parseString(data.EncryptStr);
            InitTransactionResponse response = getSettings().fromJson(data.EncryptStr, InitTransactionResponse.class);
            String selectedValue = getSelectedValue(content);

            if (selectedValue != null) {
                response.setTotalAmount(selectedValue);
            }

            final InitTransactionResponse initResponse = response;
            // For one service type with extraPayment hidden, the reply only fills the extra panel
            // through showTuitionDetails, and the method stops there. A later submit with the
            // panel visible reaches the confirmation paths below.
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
                        BillPaymentActivity.showTuitionDetails(activity, initResponse);
                    }
                });

                return;
            }
            // detailList feeds the detail screen and confirmList the confirmation rows. Each row
            // is a CommonEntity whose type layout code chooses how it is drawn.
            List<CommonEntity> detailList = new ArrayList<CommonEntity>();
            List<CommonEntity> confirmList = new ArrayList<CommonEntity>();
            // There are three layouts: apartment services, the providerServiceId service, and
            // every other service.
            if (isApartmentService()) {
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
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
                        // Segment 1 of the bene name is the address and segment 0 the householder.
                        // Empty or null segments add no row.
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
                    // Segment 2 is added as the ID row only when the bene name holds this second
                    // marker.
                    String idNumber = getSegment(response.getBeneName(), 2);
                    if (!TextUtils.isEmpty(idNumber)) {
                        detailList.add(new CommonEntity().setTitle(getString(R.string.apartment_id_title)).setDescript(idNumber));
                    }
                }

                // The amount row uses layout 100001 and shows getRealOrTotalAmount followed by the
                // currency suffix.
                detailList.add(new CommonEntity().setTitle(getString(R.string.payment_amount))
                        .setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                // parseEntities adds any item rows carried in segment 3 of the bene name.
                parseEntities(detailList, response.getBeneName());

                // Confirmation list for apartment service
                confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId())).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
            } else if (providerServiceId.equals(selectedService.getID())) {
                // The providerServiceId layout shows selectedProvider2's service name, the code,
                // the returned name, the amount, the fee and the total with a parameter appended
                // by AppUtils.appendParam.
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
                detailList.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(selectedProvider2.getSerName()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.customer_code)).setDescript(customerCode.getText().toString()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(response.getBeneName()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(response.getTotalAmount()));
                detailList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee()));
                CommonEntity totalRow = new CommonEntity().setTitle(getString(R.string.total_amount_number));
                AppUtils.getInstance();
                detailList.add(totalRow.setDescript(AppUtils.appendParam(response.getRealOrTotalAmount(),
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
                detailList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
                // Provider row: shows either the provider or the service label
                CommonEntity providerRow = new CommonEntity();
                LabeledTextView providerLabel;
                // The provider row is titled with the hint of whichever picker is visible, the
                // provider first, and shows getDisplayName.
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
                // A separate service row is added only when both the service and the provider
                // pickers are visible.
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
                    // Name and address come from segments 0 and 1 when the bene name holds a
                    // marker. Otherwise they come from getNameFromAddress and
                    // getAddressFromAddress, and failing those, the raw bene name is shown as the
                    // name.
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

                // For the matched type with the pay-all option selected, both lists show
                // payment_all_amount instead of a number.
                if (isServiceTypeMatched() && extraAll.isSelected()) {
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(getString(R.string.payment_all_amount)).setTypeLayout(100001));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(getString(R.string.payment_all_amount)).setTypeLayout(100001));
                } else if (isValidInput(response.getFee())) {
                    // Fee present: display amount, fee and total separately
                    String paymentAmount = subtractAmounts(response.getRealOrTotalAmount(), response.getFee());
                    // Example: if stripping leaves 105000 as the total and 5000 as the fee,
                    // subtractAmounts gives 100000 before formatting. The fee and total rows add a
                    // separator and the account currency after the number.
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(paymentAmount + currencySuffix).setTypeLayout(100001));
                    detailList.add(new CommonEntity().setTitle(getString(R.string.fee)).setDescript(response.getFee()
                            + decode(getPackageName().length() - 589074367, getPackageName().length() - 721488428,
                            (short) (getResources().getString(R.string.seat_type).substring(4, 5)
                            .codePointAt(0) - 52),
                            getResources().getString(R.string.use_finger_transaction)
                            .substring(21, 22).length() - 18,
                            (byte) (getResources().getString(R.string.share_buy_card)
                            .substring(9, 10).codePointAt(0) - 32)).intern() + selectedAccount.Ccy));
                    detailList.add(new CommonEntity().setTitle(getString(R.string.total_amount)).setDescript(response.getRealOrTotalAmount()
                            + decode(getResources().getString(R.string.vxr_label_surcharge_driver)
                            .substring(23, 24).length() - 589074348, getPackageName().length() - 721488428,
                            (short) (getPackageName().codePointAt(3) - 66),
                            getResources().getString(R.string.vxr_thu_nam).substring(0, 2).length()
                            - 19,
                            (byte) (getResources().getString(R.string.bh_timeout).substring(0, 7)
                            .codePointAt(4) - 111)).intern() + selectedAccount.Ccy).setTypeLayout(100003));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(paymentAmount + currencySuffix).setTypeLayout(100001));
                } else {
                    // No fee: just show the total amount
                    detailList.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                    confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId(), selectedService.getName())).setDescript(response.getRealOrTotalAmount() + currencySuffix).setTypeLayout(100001));
                }
            }

            // The providerServiceId service puts the typed amount at the top of the confirmation
            // list.
            if (providerServiceId.equals(selectedService.getID())) {
                confirmList.add(new CommonEntity().setTitle(getString(getSuccessMessageId())).setDescript(amount.getText().toString()).setTypeLayout(100001));
            }

            // Source account row in confirmation list
            confirmList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));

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

            // For one type, the confirmation shows the student name from field 4 of an intent
            // extra. showTuitionDetails and buildContactEntity use the same index.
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
                // Types not matched by isServiceTypeMatched repeat the detail list's choice of
                // name and address. Apartment services show only the householder.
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
            if (isValidInput(response.getFee())) {
                // Fee rows are titled transaction_fee for the providerServiceId service and fee
                // otherwise. Both show a separator and the currency after the amount.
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
                            .length() - 1)).intern() + selectedAccount.Ccy));
                } else {
                    confirmList.add(new CommonEntity().setTitle(getString(R.string.fee)).setDescript(response.getFee()
                            + decode(getResources().getString(R.string.manage_contacts)
                            .substring(9, 11).codePointAt(0) - 589074444,
                            getResources().getString(R.string.book_ticket_code).substring(8, 9)
                            .codePointAt(0) - 721488440, (short) (getPackageName().length() - 40),
                            getPackageName().codePointAt(16) - 127, (byte) (getPackageName().length() - 20)).intern()
                            + selectedAccount.Ccy));
                }
            }

            // Build the bundle with the transaction data
            Bundle bundle = new Bundle();
            // A soft OTP payload is stored only when present, under a key that counter parity
            // chooses.
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                int step = opaqueState + 55;
                opaqueCounter = step % 128;
                bundle.putString((step % 2 != 0
                        ? decodeString(getResources().getString(R.string.tvHangMuc).substring(17, 49).length()
                        + 118, null, null, new byte[]{})
                        : decodeString(getResources().getString(R.string.tvHangMuc).substring(9, 10).length()
                        + 126, null, null, new byte[]{})).intern(),
                        response.getSoftotpdata());
            }

            bundle.putString(decodeString(getResources().getString(R.string.error_empty_city)
                    .substring(13, 14).length() + 126, null, null, new byte[]{}).intern(),
                    response.getTxnToken());
            bundle.putString(decode(getPackageName().codePointAt(19) - 589074450,
                    getResources().getString(R.string.fr_share_p).substring(0, 1).length()
                    - 721488342, (short) (getPackageName().codePointAt(2) - 226), getPackageName().length() - 26,
                    (byte) (getPackageName().length() - 20)).intern(), response.getConfirmType());

            // Request-specific ints go into the bundle: 9009 for a 9008 reply; 9064 and 9063, plus
            // supplier, provider and service codes, for 9062; and 4003 and 4002 for every other
            // code.
            if (what == 9008) {
                bundle.putInt(decodeString(getResources().getString(R.string.vmb20_flight_update_time)
                        .substring(30, 33).codePointAt(1) + 11, null, null,
                        new byte[]{}).intern(), 9009);
            } else if (what == 9062) {
                bundle.putInt(decodeString(getResources().getString(R.string.show_detail).substring(9, 10)
                        .length() + 126, null, null,
                        new byte[]{}).intern(), 9064);
                bundle.putInt(decodeString(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), 9063);
                bundle.putString(decodeString(getResources().getString(R.string.lai_suat).substring(7, 8)
                        .length() + 126, null, null,
                        new byte[]{}).intern(),
                        response.getSuppliercode());
                bundle.putString(decodeString(getResources().getString(R.string.qrpay_taxi).substring(0, 5)
                        .codePointAt(2) + 47, null, null,
                        new byte[]{}).intern(),
                        selectedProvider.getProCode());
                bundle.putString(decode(getPackageName().length() - 589074356, getPackageName().codePointAt(11) - 721488460,
                        (short) (getPackageName().codePointAt(16) - 131), getPackageName().codePointAt(4) - 124,
                        (byte) (getResources().getString(R.string.all_3).substring(0, 1)
                        .codePointAt(0) - 67)).intern(), selectedProvider2.getSerCode());
            } else {
                bundle.putInt(decodeString(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), 4003);
                bundle.putInt(decodeString(getPackageName().codePointAt(8) + 6, null, null,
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
            } else if (isValidInput(response.getRealOrTotalAmount())) {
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
            bundle.putString(decodeString(getPackageName().codePointAt(18) + 76, null, null,
                    new byte[]{}).intern(), selectedService.getName());
            if (isApartmentService()) {
                bundle.putString(decodeString(getPackageName().length() + 107, null, null,
                        new byte[]{}).intern(), apartmentBilling.apartmentEntity.getProCode());
            } else {
                bundle.putString(decodeString(getPackageName().length() + 107, null, null,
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
            bundle.putString(decodeString(getResources().getString(R.string.bh_tour_guess_slash)
                    .substring(0, 6).codePointAt(5) + 12, null, null,
                    new byte[]{}).intern(), customerCodeValue);

            // One ID adds a fixed value and two copies of the code. One type flags the bundle,
            // adds a note row built with resolveSerCode twice and overwrites the amount with the
            // reply's unstripped amount. Apartment services add the building ID joined to the
            // code.
            if (decodeString(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern().equals(selectedService.getID())) {
                bundle.putString(decodeString(getPackageName().codePointAt(16) + 17, null, null,
                        new byte[]{}).intern(),
                        decodeString(getResources().getString(R.string.vnshop).substring(0, 6).length() + 121,
                        null, null, new byte[]{}).intern());
                bundle.putString(decodeString(getResources().getString(R.string.star_5).substring(2, 3)
                        .codePointAt(0) + 11, null, null, new byte[]{}).intern(),
                        this.customerCode.getText().toString());
                bundle.putString(decodeString(getResources()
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
                bundle.putBoolean(decodeString(getPackageName().codePointAt(7) + 30, null, null,
                        new byte[]{}).intern(), true);
                confirmList.add(new CommonEntity().setDescript(getString(R.string.note_flight_payment, resolveSerCode(), resolveSerCode())).setTypeLayout(33));
                bundle.putString(amountKey, response.getRealOrTotalAmount());
            } else if (isApartmentService()) {
                // Building ID joined with the customer code
                bundle.putString(decodeString(getPackageName().codePointAt(10) + 62, null, null,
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
                    .substring(12, 13).length() - 1)).intern(), selectedAccount.AccountNo);
            // fillDetailList replaces detailList with itinerary rows only for the matched type.
            // For other types it returns and leaves the list unchanged.
            fillDetailList(detailList, content, response.getTotalAmount());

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
                        response.getRealOrTotalAmount().replaceAll(amountSeparatorPattern, ""));
            }

            if (isServiceTypeMatched()) {
                bundle.putBoolean(decode(getResources()
                        .getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14, 15)
                        .codePointAt(0) - 589074278,
                        getResources().getString(R.string.happy).substring(0, 1).codePointAt(0)
                        - 721488425,
                        (short) (getResources().getString(R.string.error_empty_branch)
                        .substring(24, 25).length() - 91), getPackageName().length() - 20,
                        (byte) (getPackageName().length() - 20)).intern(), true);
            }

            // When the type is not matched and the reply has a certain field, that field's value,
            // and the fee when it is valid, go into the bundle. PaymentMultiBillingChargeActivity
            // then opens instead of a confirmation screen.
            if (!isServiceTypeMatched() && content.getAsJsonObject()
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
                        content.getAsJsonObject()
                        .get(decode(getPackageName().codePointAt(12) - 589074609,
                        getResources().getString(R.string.success_pos_qr).substring(51, 52)
                        .codePointAt(0) - 721488406,
                        (short) (getResources().getString(R.string.vxp_select_food).substring(0, 2)
                        .codePointAt(0) - 110), getPackageName().length() - 30,
                        (byte) (getPackageName().codePointAt(14) - 98)).intern()).getAsString());
                if (isValidInput(response.getFee())) {
                    bundle.putString(decode(getPackageName().codePointAt(4) - 589074341,
                            getResources().getString(R.string.bh_dem_value).substring(0, 3)
                            .length() - 721488341,
                            (short) (getResources().getString(R.string.flr_require_bill_email)
                            .substring(23, 24).codePointAt(0) + 33), getPackageName().codePointAt(4) - 133,
                            (byte) (getResources()
                            .getString(R.string.title_copy_structure_pay_before).substring(19, 21)
                            .codePointAt(0) - 112)).intern(), response.getFee());
                }
                PaymentMultiBillingChargeActivity.launchWithLists(this, detailList, confirmList, bundle);
                return;
            }

            // 9008 replies go to OtpConfirmActivity, with the confirmation rows as JSON in the
            // bundle, after SessionManager.incrementAttemptCount. Every other reply goes to
            // ConfirmActivity with both lists.
            if (what == 9008) {
                bundle.putString(decodeString(getPackageName().codePointAt(3) + 81, null, null,
                        new byte[]{}).intern(), getSettings().toJson(confirmList));
                SessionManager.incrementAttemptCount();
                OtpConfirmActivity.launch(this, bundle);
                return;
            }
            ConfirmActivity.launch(this, detailList, confirmList, bundle);
        }
    }

    private String resolveSerCode() {
        // Maps selectedProvider2's service code to one of three strings from decode, or to a
        // string from decodeString when it matches none of them. selectedProvider2 must be set
        // before this is called.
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

    private String getSelectedValue(JsonElement jsonDocument) {
        // Returns a string nested two objects deep in the reply. It returns null when the top
        // object lacks the first key, when the nested object lacks the second key, or when a cast
        // or lookup fails.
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
            // The cast to JsonObject fails when the field is not an object, and a missing field
            // makes the has call throw. The catch below turns either case into null.
            if (!((JsonObject) jsonObject.get(key)).has(decodeString(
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
            JsonObject inner = (JsonObject) jsonObject2.get(key2);
            String valueKey = decodeString(getPackageName().length() + 107, null, null, new byte[0]).intern();
            return inner.get(valueKey).getAsString();
        } catch (Exception e) {
        }
        decodeString(getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu_invalid).substring(12, 13).length() + 126,
                null, null, new byte[0]).intern();
        return null;
    }

    private boolean isServiceTypeMatched() {
        // True when the selected service's type equals one string from decode. fillDetailList,
        // updateVisibility and onErrorResponse all branch on this result.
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
    private void fillDetailList(List<CommonEntity> list, JsonElement jsonDocument, String str) {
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
            // The list is cleared before it is rebuilt, so an exception later leaves it partly
            // filled, and the catch only swallows it.
            list.clear();
            // Layout codes: 11 for the account row, 9 for provider and code, 10 for the amount, 13
            // for the section headers and 15 for each flight entry, stored as JSON tooltip data.
            list.add(new CommonEntity().setTitle(getString(R.string.source_account))
                    .setDescript(selectedAccount.AccountNo).setTypeLayout(11));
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
            // FlightParseEntity.parse reads the flights and passengers from the whole reply
            // document.
            FlightParseEntity parse = FlightParseEntity.parse(jsonDocument);
            list.add(new CommonEntity().setTitle(getString(R.string.vmb20_thong_tin_hanh_trinh).toUpperCase()).setTypeLayout(13));
            for (FlightTrackingEntity flightTrackingEntity : parse.getList()) {
                CommonEntity commonEntity4 = new CommonEntity();
                Gson settings = getSettings();
                // A null flight entry is stored as the JSON null literal.
                list.add(commonEntity4.setDataToolTip(flightTrackingEntity == null
                        ? settings.toJson(JsonNull.INSTANCE)
                        : settings.toJson(flightTrackingEntity, flightTrackingEntity.getClass())).setTypeLayout(15));
            }
            list.add(new CommonEntity().setTitle(getString(R.string.vmb20_thong_tin_hanh_khach).toUpperCase()).setTypeLayout(13));
            Iterator<CustomerFlightEntity> it = parse.getCustomer().iterator();
            int i3 = 0;
            // Example: three passengers give the titles 1, 2 and 3, each joined to the name by a
            // separator, with layouts 14, 14 and 8. An empty passenger list adds only the header
            // row.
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
        // For one service type, a non-empty service name is returned. Otherwise the result is the
        // trimmed text of the provider picker when it is visible, or of the service picker when it
        // is not, and a null text gives an empty string.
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
        // Picks the success message resource by type and ID, in this order. The finance message is
        // used when the type equals the first string or the ID the second. Next comes the
        // apartment message for a type or an ID, then the stock message for another ID, and the
        // bill message otherwise.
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
        // Returns the first amount minus the second as whole numbers, after a pattern is removed
        // from each, formatted through AppUtils.stripAndJoin. Example: 105000 and 5000 give 100000
        // before formatting. A fee larger than the total gives a negative result.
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
        // Returns the title for the confirmation list's service row: the service hint for one
        // type, the provider hint for one ID, provider for another type, service_type for a
        // further type, provider for two more IDs, and payee_unit otherwise.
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

    // Splits s on an encoded separator and returns the part at index; null when s holds an
    // encoded marker, "" when the lookup fails.
    private String getSegment(String s, int index) {
        int step = counter2 + 11;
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
            // Example: a three-part value with index 1 gives the middle part. Index 5 throws
            // ArrayIndexOutOfBoundsException, and the catch then returns an empty string.
            if (!hasMarker) {
                segment = s.split(decode(getResources().getString(R.string.qr_more).substring(4, 5)
                        .codePointAt(0) - 589074518, getPackageName().codePointAt(2) - 721488514,
                        (short) (getPackageName().codePointAt(10) - 136), getPackageName().codePointAt(18) - 68,
                        (byte) (getPackageName().codePointAt(4) - 118)).intern())[index];
            }
        } catch (Exception e) {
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

        if (requestCode == 443) {
            Provider pro = (Provider) object;
            filteredProviders = pro.getServices();
            provider.setText(pro.getProName());
            provider.setValue(pro.getProCode());
            // Choosing a different provider clears the service and selectedProvider2 while the
            // service picker is visible. Picking the same object keeps them, which
            // syncSelectedProvider relies on.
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

            selectedProvider = pro;

            // The provider's label becomes the code hint only when the provider has no services.
            // Otherwise the chosen service supplies the hint under 444.
            if (!TextUtils.isEmpty(pro.getLable()) && pro.getServices() == null) {
                setHintText(customerCode, pro.getLable());
            }
            // A provider with exactly one service selects it at once through request 444, so the
            // user skips the service picker.
            if (selectedProvider.getServices() != null && selectedProvider.getServices().size() == 1) {
                apply(selectedProvider.getServices().get(0), 444);
                int step = counter2 + 33;
                cursor2 = step % 128;
            }
            // updateVisibility then sets the extra-payment layout for the selected type.
            updateVisibility();
            return;
        }

        if (requestCode != 444) {
            // The instanceof test comes before the 446, 447 and 448 checks, so a
            // ContactManageEntity goes to fillFromContact whatever its request code.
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

                    // The province is stored only after the reset check, which compares the new
                    // city code against the previous one. A new city clears the district and
                    // building fields.
                    apartmentBilling.provinceEntity = entity;

                    // The English city name is shown when SessionManager.isLanguageChanged()
                    // returns false, and the other name when it returns true.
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

                    // A different district code clears the building choice and the service field,
                    // while the same district keeps them.
                    boolean isReset = !apartmentBilling.getDistrictCode().equals(entity.getDistrictCode());
                    if (isReset) {
                        apartmentBilling.resetWhenSelectDistrict();
                        service.setText(null);
                        service.setValue(null);
                    }

                    apartmentBilling.districtEntity = entity;
                    // Here the non-English district name is shown when isLanguageChanged() returns
                    // true, and the English one otherwise.
                    String districtName = SessionManager.isLanguageChanged()
                            ? apartmentBilling.districtEntity.getDistrictName()
                            : apartmentBilling.districtEntity.getDistrictNameEN();
                    providerSub.setText(districtName);
                    providerSub.setValue(apartmentBilling.districtEntity.getDistrictCode());
                    return;
                }
                if (requestCode == 448) {
                    apartmentBilling.apartmentEntity = (ApartmentEntity) object;

                    String apartmentName;
                    // The building name follows the same rule as the district: getBuildingName
                    // when isLanguageChanged() is true, getBuildingNameEN otherwise.
                    if (SessionManager.isLanguageChanged()) {
                        int step = cursor2 + 53;
                        counter2 = step % 128;
                        apartmentName = apartmentBilling.apartmentEntity.getBuildingName();
                        step = counter2 + 109;
                        cursor2 = step % 128;
                    } else {
                        apartmentName = apartmentBilling.apartmentEntity.getBuildingNameEN();
                    }
                    // The service field shows the building name, a separator and the provider, and
                    // its value is the building ID that TapSubmit sends.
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

        // Request 444: the service's name and code fill the service picker, it becomes
        // selectedProvider2, and a non-empty label replaces the customer-code hint.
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

    private void updateVisibility() {
        // For the matched type, the extra-payment panel and wrapAmountViettel are shown and the
        // item list is hidden, which ends the method. For one other type, the tuition fields are
        // shown and a FocusListener is set on the code field. For that type and for all remaining
        // types, extraPayment is hidden at the end.
        int step = counter2 + 79;
        cursor2 = step % 128;
        if (step % 2 == 0) {
            boolean isServiceSelected = isServiceTypeMatched();
            int length = ((Object[]) null).length;
            if (isServiceSelected) {
                extraPayment.setVisibility(View.VISIBLE);
                wrapAmountViettel.setVisibility(View.VISIBLE);
                itemsExtra.setVisibility(View.GONE);
                return;
            }
        } else if (isServiceTypeMatched()) {
            extraPayment.setVisibility(View.VISIBLE);
            wrapAmountViettel.setVisibility(View.VISIBLE);
            itemsExtra.setVisibility(View.GONE);
            return;
        }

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
            // FocusListener receives the activity. For this type, extraPayment stays hidden until
            // showTuitionDetails shows it.
            customerCode.setOnFocusChangeListener(new FocusListener(this));
            int next = cursor2 + 19;
            counter2 = next % 128;
        }
        extraPayment.setVisibility(View.GONE);
    }

	public final void submitBilling(boolean cancelled) {
		// The counters are shared with the rest of the class and steer its branches.
		int step = cursor2 + 5;
		counter2 = step % 128;
		// Nothing is sent when the call is cancelled, when the code field is empty, or when no
		// provider is selected. Otherwise the request mirrors TapSubmit's JSON and uses code 9008.
		if (!cancelled) {
			step = cursor2 + 23;
			counter2 = step % 128;
			if (!TextUtils.isEmpty(customerCode.getText().toString())) {
				step = counter2 + 79;
				cursor2 = step % 128;
				try {
					if (step % 2 != 0) {
						if (TextUtils.isEmpty(customerCode.getText().toString())) {
							return;
						}
					} else {
						boolean empty = TextUtils.isEmpty(customerCode.getText().toString());
						// Always throws, so this branch ends in the catch below.
						int trap = 95 / 0;
						if (empty) {
							return;
						}
					}
					if (this.selectedProvider == null) {
						return;
					}
					// The object holds the account number, the currency and the code, the fixed
					// values below, the amount from the first visible source, the provider and
					// service codes, the session token and two more fixed pairs.
					JSONObject object = new JSONObject();
					object.put(decodeString(getResources()
							.getString(R.string.vmb20_note_date_flight_change)
							.substring(37, 38).codePointAt(0) + 95, null, null,
							new byte[]{})
							.intern(), selectedAccount.AccountNo);
					object.put(decode(getPackageName().codePointAt(11) - 589074544,
							getResources().getString(R.string.transfer_internal_title)
							.substring(5, 6).length() - 721488374,
							(short) (getResources()
							.getString(R.string.null_SoTienGuiGocKhongDuocTrong)
							.substring(19, 20).length() + 66), getPackageName().codePointAt(11) - 118,
							(byte) (getResources()
							.getString(R.string.vmb20_label_detail_price)
							.substring(2, 3).codePointAt(0) - 105)).intern(), selectedAccount.Ccy);
					object.put(decode(getPackageName().codePointAt(18) - 589074490,
							getResources()
							.getString(R.string.bh_cancel_suggest_tour_confirm)
							.substring(24, 26).length() - 721488369,
							(short) (getPackageName().length() + 79),
							getResources().getString(R.string.vmb20_buy_seat)
							.substring(3, 4).length() - 10,
							(byte) (getResources().getString(R.string.lable_SoGhe)
							.substring(0, 1).codePointAt(0) - 83)).intern(), customerCode.getText());
					// The service provider, when chosen, takes the place of the provider.
					Provider serviceProvider = this.selectedProvider;
					if (this.selectedProvider2 != null) {
						step = counter2 + 73;
						cursor2 = step % 128;
						serviceProvider = this.selectedProvider2;
					}
					object.put(decodeString(getResources()
							.getString(R.string.vmb20_term_codition_insurance)
							.substring(13, 14).codePointAt(0) + 95, null, null,
							new byte[]{}).intern(),
							decodeString(getResources().getString(R.string.vxr_email_invalid)
							.substring(4, 5).codePointAt(0) + 19, null, null, new byte[]{}).intern());
					object.put(decodeString(getPackageName().codePointAt(2) + 18, null, null,
							new byte[]{}).intern(),
							decodeString(getResources().getString(R.string.vxr_lable_TraCuu)
							.substring(2, 3).length() + 126, null, null, new byte[]{}).intern());
					// With wrapAmount visible, the main amount is sent. Otherwise a visible extra
					// input sends its amount together with a further fixed value.
					if (wrapAmount.getVisibility() == 0) {
						object.put(decodeString(getPackageName().codePointAt(16) + 17, null, null,
								new byte[]{}).intern(),
								amount.getText().toString()
								.replaceAll(decode(getPackageName().length() - 589074524,
								getResources()
								.getString(R.string.vxp_ho_ten_nguoi_nhan)
								.substring(7, 8).length() - 721488349,
								(short) (getResources()
								.getString(R.string.bh_message_non_include)
								.substring(12, 13).codePointAt(0) - 133),
								getPackageName().codePointAt(10) - 81,
								(byte) (getResources()
								.getString(R.string.timeout_vexemphim).substring(1, 2)
								.length() - 1)).intern(), ""));
					} else if (extraPayment.getVisibility() == 0) {
						step = cursor2 + 1;
						counter2 = step % 128;
						boolean inputVisible;
						if (step % 2 == 0) {
							inputVisible = wrapAmountInput.getVisibility() == 0;
						} else {
							int visibility = wrapAmountInput.getVisibility();
							// Always throws, so this branch ends in the catch below.
							((BillPaymentActivity) null).superHashCode();
							inputVisible = visibility == 0;
						}
						if (inputVisible) {
							object.put(decodeString(getPackageName().length() + 107, null, null,
									new byte[]{}).intern(),
									amountInputBilling.getText().toString()
									.replaceAll(decode(getResources()
									.getString(R.string.taxi_error_no_permission)
									.substring(17, 18).length() - 589074505, getPackageName().length() - 721488368,
									(short) (getResources()
									.getString(R.string.vmb20_loai_may_bay).substring(8, 9)
									.codePointAt(0) - 50), getPackageName().codePointAt(12) - 130,
									(byte) (getPackageName().length() - 20)).intern(), ""));
							object.put(decodeString(getPackageName().length() + 107, null, null,
									new byte[]{}).intern(),
									decode(getPackageName().codePointAt(6) - 589074598,
									getResources().getString(R.string.ses_close_time)
									.substring(7, 8).length() - 721488392,
									(short) (getPackageName().codePointAt(3) - 79),
									getResources().getString(R.string.flr_receiver_time)
									.substring(6, 7).length() - 18,
									(byte) (getResources().getString(R.string.vt_app_name)
									.substring(0, 5).codePointAt(2) - 76)).intern());
							step = counter2 + 97;
							cursor2 = step % 128;
						}
					}
					// Apartment services take their codes from the chosen apartment, while others
					// need both selectedProvider and serviceProvider.
					if (isApartmentService()) {
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{})
								.intern(), this.apartmentBilling.apartmentEntity.getProCode());
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{}).intern(),
								this.apartmentBilling.apartmentEntity.getSerCode());
					} else {
						object.put(decodeString(getPackageName().codePointAt(6) + 15, null, null,
								new byte[]{})
								.intern(), this.selectedProvider.getProCode());
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{}).intern(),
								serviceProvider.getSerCode());
					}
					object.put(decode(getPackageName().length() - 589074451,
							getPackageName().codePointAt(17) - 721488448,
							(short) (getResources().getString(R.string.share_image_success)
							.substring(4, 5).length() - 118), getPackageName().codePointAt(13) - 107,
							(byte) (getResources()
							.getString(R.string.vmb20_lable_QuyKhachDaCoMaThanhToan)
							.substring(8, 9).codePointAt(0) - 104)).intern(), SessionManager.getSessionToken());
					if (serviceProvider != null) {
						object.put(decodeString(getPackageName().codePointAt(10) + 62, null, null,
								new byte[]{}).intern(),
								serviceProvider.getSerCode());
					}
					object.put(decode(getPackageName().length() - 589074436,
							getResources().getString(R.string.error_empty_now_address)
							.substring(0, 1).codePointAt(0) - 721488377,
							(short) (getResources().getString(R.string.vxp__4dx)
							.substring(0, 3).codePointAt(1) - 163),
							getResources().getString(R.string.saved_credit_contact)
							.substring(11, 12).codePointAt(0) - 40,
							(byte) (getPackageName().codePointAt(8) - 121)).intern(),
							decode(getPackageName().length() - 589074506, getPackageName().length() - 721488411,
							(short) (getPackageName().codePointAt(3) - 79),
							getResources()
							.getString(R.string.vxp_suat_chieu_da_het_han_hoac_khong_ho_tro_thanh_toan_online)
							.substring(13, 15).codePointAt(1) - 121,
							(byte) (getPackageName().codePointAt(7) - 97)).intern());
					object.put(decode(getPackageName().codePointAt(16) - 589074517,
							getResources().getString(R.string.title_qr_consumer)
							.substring(31, 33).length() - 721488331,
							(short) (getResources()
							.getString(R.string.send_invoice_success).substring(7, 8)
							.codePointAt(0) + 69), getPackageName().codePointAt(6) - 119,
							(byte) (getPackageName().codePointAt(2) - 109)).intern(),
							decode(getResources().getString(R.string.address_ship)
							.substring(8, 9).length() - 589074487, getPackageName().codePointAt(15) - 721488488,
							(short) (getPackageName().length() - 53), getPackageName().codePointAt(18) - 68,
							(byte) (getPackageName().length() - 20)).intern());
					// The reply comes back through onErrorResponse as 9008, which puts 9009 in the
					// bundle and opens OtpConfirmActivity.
					sendRequest(RequestBuilder.buildFromObject(object, 9008));
					return;
				} catch (Exception e) {
					decodeString(getResources().getString(R.string.discount_amount).substring(6, 7).codePointAt(0)
							+ 17, null, null, new byte[]{}).intern();
				}
			}
		}
		step = counter2 + 117;
		cursor2 = step % 128;
	}

	private boolean matchesPresetService() {
		// True only when the service ID, the provider value and the service value all equal three
		// fixed strings.
		int step = counter2 + 45;
		cursor2 = step % 128;
		boolean matches = false;
		if (decode(getResources().getString(R.string.vmb20_label_vietjet).substring(0, 11).codePointAt(5) - 589074587,
				getPackageName().length() - 721488411,
				(short) (getPackageName().codePointAt(17) - 140),
				getResources().getString(R.string.payment_cinema).substring(5, 7).length() - 19,
				(byte) (getResources().getString(R.string.notice_error_quantity).substring(13, 14)
				.codePointAt(0) - 32)).intern().equals(selectedService.getID())) {
			step = counter2 + 9;
			cursor2 = step % 128;
			if (decodeString(getResources().getString(R.string.total_paid).substring(0, 1).codePointAt(0)
					+ 43, null, null, new byte[]{}).intern().equals(provider.value)
					&& decodeString(getPackageName().codePointAt(11) + 24, null, null,
					new byte[]{}).intern().equals(service.value)) {
				matches = true;
			}
		}
		return matches;
	}

	// The reminder's two values are hidden strings the sources do not hold (BillingTemplateActivity picks one by its switch).
	private String getReceiveBillValue() {
		return "";
	}

	private ContactManageEntity buildContactEntity() {
		// The separator joins the apartment bene-name fields built further down.
		String separator = decode(getPackageName().codePointAt(13) - 589074608,
				getPackageName().codePointAt(16) - 721488426,
				(short) (getPackageName().length() + 52),
				getResources().getString(R.string.bh_khach_nguoi_lon_format).substring(0, 3).length() - 18,
				(byte) (getPackageName().length() - 20)).intern();
		// Bene type is fixed at 2. The code, the typed name and the session's full name fill the
		// basic fields.
		ContactManageEntity entity = new ContactManageEntity();
		entity.setInvoiceNo(customerCode.getText().toString());
		entity.setBeneType(2);
		entity.setBeneName(suggestName.getText().toString());
		entity.setUserName(SessionManager.getFullName());
		Provider selected = this.selectedProvider;
		if (selected != null) {
			int step = counter2 + 29;
			cursor2 = step % 128;
			entity.setProCode(selected.getProCode());
			entity.setProName(this.selectedProvider.getProName());
			if (step % 2 == 0) {
				// Always throws.
				int length = ((Object[]) null).length;
			}
		}
		// Service data comes from selectedProvider2 when it is set, and from selectedProvider
		// otherwise.
		Provider serviceProvider = this.selectedProvider;
		Provider chosenService = this.selectedProvider2;
		if (chosenService != null) {
			serviceProvider = chosenService;
		}
		if (serviceProvider != null) {
			int step = cursor2 + 99;
			counter2 = step % 128;
			entity.setSerCode(serviceProvider.getSerCode());
			entity.setSerName(serviceProvider.getSerName());
			entity.setSwitchType(serviceProvider.getSwitchType());
			if (step % 2 != 0) {
				// Always throws.
				int length = ((Object[]) null).length;
			}
		}
		// The service's type, name and ID become the bill type, group name and group code.
		// onCreate's contact path rebuilds a Service from these same three fields.
		entity.setBillType(selectedService.getType());
		entity.setGroupName(selectedService.getName());
		entity.setGroupCode(selectedService.getID());
		entity.setReceiveBill(getReceiveBillValue());
		entity.setBillStatus(decode(getResources().getString(R.string.empty_saving_account)
				.substring(3, 4).length() - 589074487,
				getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name)
				.substring(25, 26).codePointAt(0) - 721488423,
				(short) (getResources().getString(R.string.vxp_so_dien_thoai).substring(6, 7)
				.length() - 34),
				getResources().getString(R.string.lable_LoaiThe).substring(4, 6).codePointAt(0)
				- 49, (byte) (getPackageName().length() - 20)).intern());
		// For one type, the bene name is field 4 of an intent extra instead of the typed name.
		if (decode(getResources().getString(R.string.vxp_email_khong_dung_dinh_dang).substring(4, 5)
				.codePointAt(0) - 589074596,
				getResources().getString(R.string.mathanhtoan_notexist).substring(27, 28)
				.codePointAt(0) - 721488418, (short) (getPackageName().codePointAt(4) - 203),
				getResources().getString(R.string.txtYoutube).substring(0, 1).codePointAt(0) - 89,
				(byte) (getPackageName().length() - 20)).intern().equals(selectedService.getType())) {
			int step = counter2 + 71;
			cursor2 = step % 128;
			entity.setBeneName(getIntent()
					.getStringExtra(decode(getPackageName().length() - 589074506,
					getResources()
					.getString(R.string.Infor_QuyKhachVuiLongLienHeChiNhanhHoacPhongGiaoDichNoiPhatHanhTheDeDuocHoTro)
					.substring(7, 8).length() - 721488357, (short) (getPackageName().length() + 16),
					getPackageName().codePointAt(17) - 107,
					(byte) (getResources().getString(R.string.des_login_to_view_ott)
					.substring(27, 28).codePointAt(0) - 103)).intern())
					.split(decode(getPackageName().length() - 589074489, getPackageName().codePointAt(11) - 721488288,
					(short) (getResources().getString(R.string.label_date_release_card)
					.substring(4, 5).length() - 39), getPackageName().length() - 37,
					(byte) (getPackageName().codePointAt(10) - 65)).intern())[4]);
		} else if (isApartmentService()) {
			// Beneficiary name joins the province, district and building fields.
			StringBuilder builder = new StringBuilder(suggestName.getText().toString());
			builder.append(separator);
			// Empty parts still add their separators, so the field positions stay fixed for
			// fillFromContact. Example: with no province and no district, the text is the name,
			// four empty fields, then the building name and ID, seven fields in all.
			if (this.apartmentBilling.provinceEntity != null) {
				builder.append(this.apartmentBilling.provinceEntity.getCityName());
				builder.append(separator);
				builder.append(this.apartmentBilling.provinceEntity.getCityCode());
				builder.append(separator);
			} else {
				builder.append(separator);
				builder.append(separator);
			}
			if (this.apartmentBilling.districtEntity == null) {
				builder.append(separator);
				builder.append(separator);
			} else {
				builder.append(this.apartmentBilling.districtEntity.getDistrictName());
				builder.append(separator);
				builder.append(this.apartmentBilling.districtEntity.getDistrictCode());
				builder.append(separator);
			}
			// Without an apartment, one separator is added, which leaves fields 5 and 6 empty.
			// With one, its provider and service codes also replace the codes set above.
			if (this.apartmentBilling.apartmentEntity != null) {
				entity.setProCode(this.apartmentBilling.apartmentEntity.getProCode());
				entity.setProName(this.apartmentBilling.apartmentEntity.getProvider());
				entity.setSerCode(this.apartmentBilling.apartmentEntity.getSerCode());
				builder.append(this.apartmentBilling.apartmentEntity.getBuildingName());
				builder.append(separator);
				builder.append(this.apartmentBilling.apartmentEntity.getBuildingID());
			} else {
				builder.append(separator);
			}
			// For apartments, the service name is the selected service's name rather than a
			// provider's service name.
			entity.setSerName(selectedService.getName());
			entity.setBeneName(builder.toString());
		}
		return entity;
	}

    private String resolveServiceId() {
        // Returns one of two strings by service ID. IDs that pass one of the four hash-and-equals
        // cases get the last decode result, and every other ID gets the fallback. A null service
        // returns a string from decodeString chosen by counter parity.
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
        // True only when the service type equals one string and apartmentBilling exists. A null
        // service returns false.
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
        // Turns segment 3 of the bene name into item rows. The text is trimmed of an optional
        // leading and trailing marker and split into items. Each item gives a title before its
        // first marker and an amount formatted with Lable_SoTien, drawn with layout 18.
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
                        // An item without the marker gives indexOf -1, and substring then throws.
                        // The catch skips the remaining items and logs through Analytics.debug.
                        CommonEntity title = new CommonEntity().setTitle(str4.substring(0, indexOf));
                        String substring = str4.substring(indexOf + 1);
                        int indexOf2 = substring.indexOf(decodeString(getResources().getString(R.string.success_pos_qr).substring(51, 52).codePointAt(0) + 95, null, null, new byte[]{}).intern());
                        StringBuilder builder = new StringBuilder();
                        Object[] args = new Object[1];
                        AppUtils.getInstance();
                        args[0] = AppUtils.stripAndJoin(substring.substring(0, indexOf2), AppUtils.decryptString(1, 2374, '\0').intern());
                        title.setDescript(builder.append(getString(R.string.Lable_SoTien, args)).append(decodeString(getResources().getString(R.string.error_empty_choose_common).substring(13, 16).length() + 124, null, null, new byte[]{}).intern()).toString());
                        title.setTypeLayout(18);
                        // The rest of the item, stripped of its own leading and trailing marker,
                        // is split into pairs. Each pair gives a sub-row of name and value, and
                        // the sub-rows are stored on the item as JSON through setObject.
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
                            title.setObject(getSettings().toJson(arrayList, arrayList.getClass()));
                        }
                        list.add(title);
                    }
                    // Success returns here, before the logging below.
                    return;
                } catch (Exception e) {
                }
                decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
                Analytics.debug();
            }
        }
    }

    /**
     * Fills the extra panel from the reply's bene name. The code field is made non-focusable and
     * the bene name is stored in an intent extra. The name's fields fill the student name,
     * tuition, loan amount and minimum payment rows, shown in itemsExtra through
     * CommonInfoAdapter.
     */
    static void showTuitionDetails(BillPaymentActivity activity, InitTransactionResponse response) {
        try {
            activity.extraPayment.setVisibility(View.VISIBLE);
            activity.wrapAmountInput.setVisibility(View.VISIBLE);
            activity.itemsExtra.setVisibility(View.VISIBLE);
            activity.choosePayee.setVisibility(View.GONE);
            String beneName = response.getBeneName();
            activity.customerCode.setFocusable(false);
            activity.getIntent().putExtra(decode(activity.getPackageName().codePointAt(12) - 589074600, activity.getResources().getString(R.string.error_device_root_hook).substring(22, 23).length() - 721488357, (short) (activity.getResources().getString(R.string.bh_bh_month_name_format).substring(0, 9).codePointAt(6) - 85), activity.getResources().getString(R.string.vmb20_lable_Xong).substring(1, 3).codePointAt(1) - 110, (byte) (activity.getPackageName().length() - 20)).intern(), beneName);
            // Field 4 is the student name, field 3 the loan amount, and field 5 holds the tuition
            // and the minimum, split again. TapSubmit reads field 5's second part as its minimum
            // and field 3 as its maximum from a split intent extra.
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
            CommonInfoAdapter adapter = new CommonInfoAdapter(activity, list);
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
        // When decodeFlag is set, the byte path adds offset to each index. Otherwise enabled picks
        // the char path over the int path, and both of those subtract offset. Every entry read
        // from decodeChars is lowered by decodeKey.
        if (!decodeFlag) {
            if (enabled) {
                int charStep = counter2 + 85;
                cursor2 = charStep % 128;
                int length = charIndices.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int loopStep = counter2 + 57;
                    cursor2 = loopStep % 128;
                    // Indices are read from the end, so indices {i0, i1, i2} produce the
                    // characters for i2, i1 and i0 in that order.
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

    private static String decode(int encCount, int charBase, short byteOffset, int seedMul, byte xorMask) {
        // Builds a string of sentinel characters. The first is charBase + charOffset, and each
        // later one adds (table entry + byteOffset) XOR xorMask to the previous one, walking the
        // table backwards from a start index. A length of zero or less adds no characters.
        StringBuilder sb = new StringBuilder();
        int sentinel = seedMul + decodeShift;
        // A sentinel of -1 means the length is read from the encoded tables
        boolean lookupLength = sentinel == -1;
        if (lookupLength) {
            int c = counter2 + 45;
            cursor2 = c % 128;
        }
        if (lookupLength) {
            // A stored length is read from decodeShorts when decodeBytes is null. Otherwise it is
            // read from decodeBytes by one of two formulas chosen by parity, and the result is
            // narrowed to short or byte.
            if (decodeBytes == null) {
                sentinel = (short) (decodeShorts[decodeSeedB + encCount] + decodeShift);
            } else {
                int c = counter2 + 95;
                cursor2 = c % 128;
                int lenVal;
                if (c % 2 != 0) {
                    byte[] arr = decodeBytes;
                    lenVal = arr[decodeSeedB + encCount] + decodeShift;
                } else {
                    lenVal = decodeBytes[encCount / decodeSeedB] % decodeShift;
                }
                sentinel = (byte) lenVal;
            }
        }
        if (sentinel > 0) {
            // The start index is encCount + sentinel - 2 + decodeSeedB, plus 1 on the
            // stored-length path.
            int rem = encCount + sentinel - 2 + decodeSeedB;
            int adjust;
            if (lookupLength) {
                int c = counter2 + 87;
                cursor2 = c % 128;
                c = counter2 + 23;
                cursor2 = c % 128;
                adjust = 1;
            } else {
                adjust = 0;
            }
            int woff = rem + adjust;
            char accum = (char) (charBase + charOffset);
            sb.append(accum);
            // Example: a sentinel of 3 reads two table entries, at woff and woff - 1, and gives
            // three characters.
            for (int enc = 1; enc < sentinel; enc++) {
                int c = cursor2 + 11;
                counter2 = c % 128;
                byte[] arr = decodeBytes;
                int next;
                short step;
                if (arr != null) {
                    next = woff - 1;
                    step = (byte) (arr[woff] + byteOffset);
                } else {
                    short[] shorts = decodeShorts;
                    next = woff - 1;
                    step = (short) (shorts[woff] + byteOffset);
                }
                // The compound += narrows back to char, so the running value wraps modulo 65536.
                accum += step ^ xorMask;
                woff = next;
                sb.append(accum);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
