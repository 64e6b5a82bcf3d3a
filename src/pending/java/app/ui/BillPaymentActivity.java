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

public class BillPaymentActivity extends AccountSelectActivity {
    static int counter2;
    static int cursor2 = 1;
    private static int charOffset = 721488440;
    private static int decodeKey = 61;
    private static int decodeSeedB = 589074504;
    private static int decodeShift = 18;
    private static boolean decodeFlag = true;
    private static boolean enabled = true;
    private static byte[] decodeBytes = {};
    private static char[] decodeChars = {};
    private static short[] decodeShorts = {};
    @BindView(id = R.id.amount)
    protected EditText amount;
    @BindView(id = R.id.amount_input_billing)
    protected EditText amountInputBilling;
    @BindView(id = R.id.amount_translater_stock)
    protected TextView amountSranslaterStock;
    @BindView(id = R.id.amount_translater)
    protected TextView amountTranslater;
    @BindView(id = R.id.choose_payee)
    protected View choosePayee;
    private List<ContactManageEntity> contactList;
    private TextWatcher customerCodeWatcher;
    private List<Provider> filteredProviders;
    @BindView(id = R.id.extra_payment)
    protected View extraPayment;
    @BindView(id = R.id.extra_input)
    protected View extraInput;
    @BindView(id = R.id.extra_all)
    protected View extraAll;
    @BindView(id = R.id.suggest_vetc)
    protected View suggestVetc;
    @BindView(id = R.id.wrap_suggest_name)
    protected View wrapSuggestName;
    @BindView(id = R.id.customer_code)
    protected EditText customerCode;
    @BindView(id = R.id.service)
    protected LabeledTextView service;
    @BindView(id = R.id.provider)
    protected LabeledTextView provider;
    @BindView(id = R.id.provider_sub)
    protected LabeledTextView providerSub;
    @BindView(id = R.id.save)
    protected SwitchCompat save;
    @BindView(id = R.id.suggest_name)
    protected EditText suggestName;
    @BindView(id = R.id.wrap_amount_input)
    protected View wrapAmountInput;
    @BindView(id = R.id.wrap_amount)
    protected View wrapAmount;
    @BindView(id = R.id.wrap_amount_viettel)
    protected View wrapAmountViettel;
    @BindView(id = R.id.items_extra)
    protected RecyclerView itemsExtra;
    @BindView(id = R.id.title_extra)
    protected TextView titleExtra;
    @BindView(id = R.id.title_amount_extra)
    protected TextView titleAmountExtra;
    List<Provider> providers;
    @RuntimeFieldMarker
    Provider selectedProvider;
    ServiceBillingResponse.Service selectedService;
    @RuntimeFieldMarker
    private ApartmentBillingEntity apartmentBilling;
    @RuntimeFieldMarker
    private Provider selectedProvider2;
    
    public BillPaymentActivity() {
        BillPaymentActivity activity = this;
        customerCodeWatcher = new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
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
        int seed = counter2 + 107;
        cursor2 = seed % 128;
        int parity = seed % 2;
        Intent startIntent = getIntent();
        String cardLabel = getResources().getString(R.string.d_card);
        int none = 0;
        if (!startIntent.hasExtra(decodeString(cardLabel.substring(0, 6).codePointAt(4) + 13, null, null,
                new byte[]{}).intern())) {
            taskRootMode = true;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_billing);
        setHeaderTitle("");
        this.titleBar.setLeftIcon(R.drawable.ic_arrow3);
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
            ServiceBillingResponse.Service service = this.selectedService = getJsonMapper()
                    .fromJson(getIntent()
                    .getStringExtra(decode(getResources().getString(R.string.scan_and_pay)
                    .substring(0, 11).codePointAt(9) - 589074482, getPackageName().codePointAt(16) - 721488445,
                    (short) (getPackageName().codePointAt(8) - 215), getPackageName().codePointAt(8) - 135,
                    (byte) (getResources().getString(R.string.des_id_cmnd_back).substring(27, 28)
                    .length() - 1)).intern()), ServiceBillingResponse.Service.class);
            if (decodeString(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern()
                    .equals(service.getType())) {
                this.apartmentBilling = new ApartmentBillingEntity();
            }
            applyServiceType(this.selectedService.getID(), this.selectedService.getType());
            TitleBar titleBar = this.titleBar;
            String name = this.selectedService.getName();
            titleBar.host.runOnUiThread(new TitleBar$1(titleBar, name));
        } else if (getIntent()
                .hasExtra(decode(getPackageName().length() - 589074402,
                getResources().getString(R.string.empty_list_finance_payment).substring(8, 9)
                .codePointAt(0) - 721488373,
                (short) (getResources().getString(R.string.bh_quay_lai_lich_su).substring(4, 5)
                .length() + 49),
                getResources().getString(R.string.ses_month_name_format).substring(0, 9)
                .codePointAt(4) - 37, (byte) (getPackageName().codePointAt(1) - 111)).intern())) {
            ContactManageEntity entity = getJsonMapper()
                    .fromJson(getIntent()
                    .getStringExtra(decode(getResources().getString(R.string.bh_toi_se_chon_sau)
                    .substring(6, 9).codePointAt(2) - 589074486, getPackageName().codePointAt(9) - 721488387,
                    (short) (getPackageName().length() + 30),
                    getResources().getString(R.string.tvKieuLaiSuat).substring(8, 9).codePointAt(0)
                    - 37, (byte) (getPackageName().codePointAt(8) - 121)).intern()), ContactManageEntity.class);
            this.selectedService = ServiceBillingResponse.newService(entity.getGroupName(), entity.getGroupCode(),
                    entity.getGroupName(), entity.getBillType());
            try {
                String stringExtra = getIntent()
                        .getStringExtra(decodeString(getResources()
                        .getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30)
                        .codePointAt(0) + 79, null, null, new byte[]{}).intern());
                if ((!TextUtils.isEmpty(stringExtra) ? 0 : 1) != 1) {
                    ServiceBillingResponse.Service service = getJsonMapper().fromJson(stringExtra, ServiceBillingResponse.Service.class);
                    if (service != null && (!TextUtils.isEmpty(service.getLable()) ? 0 : 1) == 0) {
                        this.selectedService.setLable(service.getLable());
                    }
                }
            } catch (Exception e) {
                decodeString(getPackageName().codePointAt(1) + 16, null, null, new byte[]{}).intern();
                Analytics.logException();
            }
            if (decodeString(getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13)
                    .length() + 126, null, null, new byte[]{}).intern().equals(this.selectedService.getType())) {
                this.apartmentBilling = new ApartmentBillingEntity();
            }
            TitleBar titleBar = this.titleBar;
            String name = this.selectedService.getName();
            titleBar.host.runOnUiThread(new TitleBar$1(titleBar, name));
            applyServiceType(this.selectedService.getID(), this.selectedService.getType());
            fillFromContact(entity);
            Intent currentIntent = getIntent();
            String serviceKey = decode(getResources().getString(R.string.seat_code).substring(0, 1)
                    .codePointAt(0) - 589074468,
                    getResources().getString(R.string.ses_check_internet).substring(7, 9)
                    .codePointAt(0) - 721488434, (short) (getPackageName().codePointAt(15) - 191),
                    getPackageName().codePointAt(3) - 60, (byte) (getPackageName().length() - 20)).intern();
            JsonMapper jsonMapper = getJsonMapper();
            ServiceBillingResponse.Service current = this.selectedService;
            currentIntent.putExtra(serviceKey, (current == null ? 0 : 1) != 0 ? jsonMapper.toJson(current, current.getClass())
                    : jsonMapper.toJsonElement(JsonNullElement.INSTANCE));
            getIntent()
                    .removeExtra(decode(getPackageName().length() - 589074402,
                    getResources().getString(R.string.error_payment_type).substring(12, 13)
                    .length() - 721488342,
                    (short) (getResources().getString(R.string.notice_card_3).substring(17, 18)
                    .codePointAt(0) + 18), getPackageName().codePointAt(7) - 102,
                    (byte) (getResources().getString(R.string.vt_Dia_chi_doanh_nghiep)
                    .substring(7, 8).length() - 1)).intern());
            this.service.setEnabled(false);
            provider.setEnabled(false);
            providerSub.setEnabled(false);
        }
        if (decode(-589074488, -721488391, (short) 22, -16, (byte) 0).intern().equals(this.selectedService.getID())) {
            EditText amount = this.amount;
            FormattingTextWatcher watcher = new BillPaymentActivity$4(this, amount);
            String format = decode(-589074443, -721488354, (short) -98, -15, (byte) 0).intern();
            if ((format != null ? 0 : 1) == 0) {
                watcher.format = format;
            }
            EditText target = watcher.editText;
            if ((target != null ? 1 : none) != 0) {
                target.setText(target.getText());
            }
            amount.addTextChangedListener(watcher);
        } else {
            EditText amount = this.amount;
            FormattingTextWatcher watcher = new FormattingTextWatcher(amount);
            String format = decode(-589074443, -721488354, (short) -98, -15, (byte) 0).intern();
            if (format != null) {
                watcher.format = format;
            }
            EditText target = watcher.editText;
            if ((target != null ? 56 : 8) != 8) {
                target.setText(target.getText());
                int step = counter2 + 57;
                cursor2 = step % 128;
                int stepParity = step % 2;
            }
            amount.addTextChangedListener(watcher);
        }
        EditText amountInputBilling = this.amountInputBilling;
        amountInputBilling.addTextChangedListener(new BillPaymentActivity$3(this, amountInputBilling));
        save.setOnCheckedChangeListener(new BillPaymentActivity$1(this));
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
}
