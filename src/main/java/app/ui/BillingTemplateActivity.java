/*
 * Lets the user create a new bill-payment template or edit an existing one through a chain of
 * pickers: service type, then provider, then sub-service, then customer code and suggested name.
 * launch starts the screen. onCreate enters edit mode when the intent carries a serialized
 * ContactManageEntity, and otherwise shows only the service-type picker. Each Tap method either
 * opens a SearchableDialog or, when its list is not loaded yet, sends a request. onErrorResponse
 * routes replies by request id (8000, 8001, 8006, 8007), caching lists or saving the contact,
 * while apply receives picker choices by action code 442, 443 or 444 and resets the shared
 * selection fields in a fixed order.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ProviderResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Implements ObjectIntAction so the SearchableDialog can hand the chosen item back through apply,
 * together with the action code that was passed to setup.
 */
public class BillingTemplateActivity extends BaseActivity6 implements ObjectIntAction {
    @FieldValue(R.id.provider)
    protected LabeledTextView provider;
    @FieldValue(R.id.service_type)
    protected LabeledTextView serviceType;
    @FieldValue(R.id.service)
    protected LabeledTextView service;
    @FieldValue(R.id.customer_code)
    protected EditText customerCode;
    @FieldValue(R.id.suggest_name)
    protected EditText suggestName;
    /**
     * Reminder switch. Its state picks the receive-bill value in both submit paths, and
     * applyServiceType unchecks and hides it for several types.
     */
    @FieldValue(R.id.reminder)
    protected SwitchCompat reminder;
    @FieldValue(R.id.submit)
    protected TextView submit;
    /**
     * wrapBtn, wrapSuggest and wrapCode are hidden in onCreate for a new template and shown by
     * apply(442) once a service type is chosen.
     */
    @FieldValue(R.id.wrap_btn)
    protected View wrapBtn;
    @FieldValue(R.id.wrap_suggest_name)
    protected View wrapSuggest;
    @FieldValue(R.id.wrap_code)
    protected View wrapCode;


    /**
     * Sub-services of the selected provider, taken from Provider.getServices() in apply(443).
     * While it is null, TapService falls back to provider loading or a notice instead of opening a
     * picker.
     */
    private List<Provider> serviceList;
    /**
     * Providers for the selected service, filled from the first BillServices entry of the 8001
     * reply. Null means not requested yet, so TapProvider sends the request; an empty list means a
     * notice is shown.
     */
    private List<Provider> providerList;
    /**
     * Chosen service type. TapProvider and the default branch of applyServiceType read it without
     * a null check, so apply(442) or onCreate must set it before either runs.
     */
    private ServiceBillingResponse.Service selectedService;
    private Provider selectedProvider;
    /**
     * Chosen sub-service. When it is null, buildEntity takes the service code, name and switch
     * type from selectedProvider instead.
     */
    private Provider selectedSubService;
    /**
     * Non-null only in edit mode. TapSubmit tests it to choose between the update request 8007 and
     * the create request 8006.
     */
    private ContactManageEntity contactEntity;

    /**
     * Created once by getDialog and reused by all three pickers.
     */
    private SearchableDialog dialogHelper;



    /**
     * Serializes the contact, or a JSON null when there is none, into an extra, adds the action
     * int, and starts this screen for a result with request code 12554, so the caller can receive
     * RESULT_OK after a save. The analytics event is logged only after the start, and any
     * exception from logging is swallowed and just ends the method.
     */
    public static void launch(MainActivity2 activity, ContactManageEntity entity, int action) {
        Intent intent = new Intent(activity, BillingTemplateActivity.class);
        String extraKey = decryptString(new char[]{}, 1).intern();
        Gson parser = activity.getSettings();
        String json;
        if (entity == null) {
            json = parser.toJson(JsonNull.INSTANCE);
        } else {
            json = parser.toJson(entity, entity.getClass());
        }
        intent.putExtra(extraKey, json);
        intent.putExtra(decryptString(new char[]{}, 1).intern(), action);
        activity.startActivityForResult(intent, 12554);
        ParamBuilder paramBuilder = ParamBuilder.getInstance();
        String key = decryptString(new char[]{}, 1).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle params = paramBuilder.bundle;
            logger.logEvent(key, params);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_teamplate_billing);
        // The shared ViewBinder is created on first use and then injected into this activity
        // before any view field below is read.
        if ((ViewBinder.instance == null ? '^' : '@') == '^') {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        try {
            Intent data = getIntent();
            char[] array = new char[17];
            array[0] = (char) 0x495d;
            array[1] = (char) 0x493e;
            array[2] = (char) 0xd83e;
            array[3] = (char) 0xa7e5;
            array[4] = (char) 0x74bc;
            array[5] = (char) 0xf358;
            array[6] = (char) 0xfe51;
            array[7] = (char) 0xf5eb;
            array[8] = (char) 0xfa88;
            array[9] = (char) 0xb8fc;
            array[10] = (char) 0xaa1f;
            array[11] = (char) 0x497c;
            array[12] = (char) 0x2e45;
            array[13] = (char) 0xcc0a;
            array[14] = (char) 0x66de;
            array[15] = (char) 0x9d12;
            array[16] = (char) 0x5224;
            // The decoding seed is the length of a one-character substring plus 0, so it is 1, the
            // same seed launch uses for its extra keys.
            String key = decryptString(array, getResources().getString(R.string.insert_address_alert).substring(13, 14).length() + 0).intern();
            // An intent carrying the contact extra means edit mode. Without it the screen starts
            // empty for a new template.
            if ((data.hasExtra(key) ? '=' : '$') == '=') {
                contactEntity = getSettings().fromJson(getIntent().getStringExtra(decryptString(new char[]{}, getResources().getString(R.string.bh_khach_format).substring(0, 3).codePointAt(0) - 36).intern()), ContactManageEntity.class);
                showSnackbar(contactEntity.getGroupName());
                // Rebuilds a Service from the contact's group fields so that editing reuses the
                // same setup path as a fresh pick from the service-type picker.
                selectedService = ServiceBillingResponse.newService(contactEntity.getGroupName(), contactEntity.getGroupCode(), contactEntity.getGroupName(), contactEntity.getBillType());
                titleBar.titleText.setText(selectedService.getName());
                // apply(442) clears the customer code, the name and both selections and resets row
                // visibility, so the contact's values below must be written after this call, not
                // before.
                apply(selectedService, 442);
                applyServiceType(selectedService.getID(), selectedService.getType());
                ContactManageEntity contact = contactEntity;
                // When the sub-service row is visible, the contact's service fields go into
                // selectedSubService and the provider gets none. Otherwise the provider carries
                // them, which matches the fallback that buildEntity uses.
                if ((this.service.getVisibility() == View.VISIBLE ? 'N' : '`') != '`') {
                    selectedSubService = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());
                    service.setText(selectedSubService.getSerName());
                    service.setValue(selectedSubService.getSerCode());
                    selectedProvider = new Provider(contact.getProName(), contact.getProCode(), null, null, contact.getSwitchType());
                } else {
                    selectedProvider = new Provider(contact.getProName(), contact.getProCode(), contact.getSerName(), contact.getSerCode(), contact.getSwitchType());
                }

                provider.setText(selectedProvider.getProName());
                provider.setValue(selectedProvider.getProCode());
                customerCode.setText(contact.getInvoiceNo());
                suggestName.setText(contact.getBeneName());
                Intent intent = getIntent();
                String string = unmaskChars(new char[]{}, getPackageName().length() + 8333).intern();
                Gson parser = getSettings();
                String result;
                // Writes the rebuilt service back into the intent as JSON, or as a JSON null when
                // there is none.
                if (selectedService == null) {
                    result = parser.toJson(JsonNull.INSTANCE);
                } else {
                    result = parser.toJson(selectedService, selectedService.getClass());
                }
                intent.putExtra(string, result);
                getIntent().removeExtra(decryptString(new char[]{}, getPackageName().length() - 19).intern());
                // In edit mode only the suggested name and the reminder stay editable; the
                // service, provider and customer-code fields are locked.
                service.setEnabled(false);
                provider.setEnabled(false);
                customerCode.setEnabled(false);
            } else {
                // Action 1 shows the contact_topup message, and any other action shows
                // add_new_bill_template.
                if ((getIntent().getIntExtra(decryptString(new char[]{}, getResources().getString(R.string.bh_phong_dat_khong_hop_le).substring(17, 18).length()).intern(), 0) == 1 ? '(' : '1') == '(') {
                    showMessageRes(R.string.contact_topup);
                } else {
                    showMessageRes(R.string.add_new_bill_template);
                }
                // A new template starts with just the service-type picker. The other rows and the
                // button appear after apply(442).
                serviceType.setVisibility(View.VISIBLE);
                serviceType.setHint(R.string.choose_sevice);
                provider.setVisibility(View.GONE);
                service.setVisibility(View.GONE);
                wrapSuggest.setVisibility(View.GONE);
                wrapCode.setVisibility(View.GONE);
                reminder.setVisibility(View.GONE);
                submit.setText(R.string.add);
                wrapBtn.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            // Any exception during setup is swallowed, leaving the screen partly filled. The
            // decode call here has no side effect and its result is discarded.
            unmaskChars(new char[]{}, getResources().getString(R.string.choose_branch).substring(8, 9).codePointAt(0) + 39261).intern();
        }
        // Runs in both modes, including after a swallowed exception.
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
    }

    /**
     * Sets hints and row visibility for a service type in two steps: the first switch maps the
     * type string to an index from 0 to 4 or to -1, and the second applies the layout for that
     * index. It first restores the default hints, so calling it again for another type does not
     * keep the previous type's labels.
     */
    private void applyServiceType(String serviceID, String type) {
        setFieldHint(customerCode, getString(R.string.customer_code));
        provider.setHint(R.string.area);
        service.setHint(R.string.service_type);
        // For a one-character string, String.hashCode equals that char, so the cases '1', '2',
        // '3', '4' and '6' match types such as "1" by hash. The equals check then rules out other
        // strings with the same hash, and any mismatch gives -1.
        int code = type.hashCode();
        int i;
        switch (code) {
            case '1':
                if (type.equals(unmaskChars(new char[]{}, getResources().getString(R.string.vmb20_pls_last_name_min_2).substring(6, 7).length() + 14590).intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case '2':
                if (type.equals(unmaskChars(new char[]{}, getResources().getString(R.string.Lable_error_internet).substring(7, 9).codePointAt(0) + 41522).intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case '3':
                if (type.equals(unmaskChars(new char[]{}, getResources().getString(R.string.pls_look_to_right).substring(7, 8).length() + 14968).intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case '4':
                if (type.equals(unmaskChars(new char[]{}, getResources().getString(R.string.bh_danh_gia).substring(5, 6).codePointAt(0) + 43210).intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case '6':
                if (type.equals(decryptString(new char[]{}, getPackageName().codePointAt(16) - 109).intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Indexes 1 and 2 keep the default hints. Index -1 (default) is further split by the
        // service ID.
        switch (i) {
            case 0:
                // For one service ID, the provider row is hidden and the service row, hinted as
                // provider, takes its place. Reminders are turned off for that ID.
                if (unmaskChars(new char[]{}, getPackageName().codePointAt(9) + 58435).intern().equals(serviceID)) {
                    provider.setVisibility(View.GONE);
                    this.service.setVisibility(View.VISIBLE);
                    service.setHint(R.string.provider);
                    reminder.setChecked(false);
                    reminder.setVisibility(View.GONE);
                } else {
                    provider.setHint(getString(R.string.provider));
                    service.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
            case 2:
                break;
            // Index 3 hides the provider row and swaps the code hint to order code. Index 4 below
            // does the same with the school-payee and student-ID hints.
            case 3:
                provider.setVisibility(View.GONE);
                service.setVisibility(View.VISIBLE);
                service.setHint(R.string.service_type);
                setFieldHint(customerCode, getString(R.string.order_code));
                reminder.setChecked(false);
                reminder.setVisibility(View.GONE);
                break;
            case 4:
                provider.setVisibility(View.GONE);
                service.setVisibility(View.VISIBLE);
                service.setHint(R.string.school_payee);
                setFieldHint(customerCode, getString(R.string.student_id));
                reminder.setChecked(false);
                reminder.setVisibility(View.GONE);
                break;
            default:
                // The first matching service ID locks the provider row to a fixed text and calls
                // TapProvider at once, so the provider request starts without a tap. Any exception
                // from that call is swallowed.
                if (unmaskChars(new char[]{}, getResources().getString(R.string.vt_chon_cho_cho_chieu_di).substring(18, 19).length() + 40212).intern().equals(serviceID)) {
                    provider.setHint(R.string.service_type);
                    setFieldHint(customerCode, getString(R.string.vetc_hint));
                    provider.setEnabled(false);
                    provider.setText(unmaskChars(new char[]{}, getPackageName().length() + 38537).intern());
                    reminder.setChecked(false);
                    reminder.setVisibility(View.GONE);
                    try {
                        TapProvider();
                    } catch (Exception exception) {
                        unmaskChars(new char[]{}, getResources().getString(R.string.flr_email).substring(0, 5).codePointAt(4) + 39185).intern();
                    }
                } else if (unmaskChars(new char[]{}, getPackageName().length() + 63987).intern().equals(serviceID)) {
                    provider.setHint(R.string.school_payee);
                    setFieldHint(customerCode, getString(R.string.student_id));
                    reminder.setChecked(false);
                    reminder.setVisibility(View.GONE);
                } else if (decryptString(new char[]{}, getPackageName().codePointAt(15) - 96).intern().equals(serviceID)) {
                    provider.setHint(R.string.provider);
                }
                // A service-specific label overrides the default provider hint.
                if ((TextUtils.isEmpty(selectedService.getLable()) ? '%' : ',') == ',') {
                    provider.setHint(selectedService.getLable());
                }
                break;
        }
    }

    @MethodValues(values = 2131296627)
    protected void TapCancel() {
        onBackPressed();
    }

    /**
     * Opens the service-type picker from the cached list. When the list is null, it sends request
     * 8000 with the screen's action instead; the 8000 handler stores the list and calls this
     * method again, which then opens the picker. An empty list shows a notice.
     */
    @MethodValues(values = 2131298915)
    protected void TapServiceType() {
        if ((getServiceList() != null ? '_' : '@') != '_') {
            try {
                // JSON errors while building the request are swallowed, and in that case nothing
                // opens.
                int intExtra = getIntent().getIntExtra(decryptString(new char[]{}, getPackageName().codePointAt(1) - 110).intern(), 0);
                JSONObject obj = new JSONObject();
                obj.put(decryptString(new char[]{}, getPackageName().length() - 19).intern(), intExtra);
                sendRequest(RequestBuilder.buildFromObject(obj, 8000));
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if ((!getServiceList().isEmpty() ? '_' : 'T') == '_') {
            // Search is hidden for this picker, and the choice comes back through apply with
            // action 442.
            getDialog().setSearchHidden(true).setup(serviceType.getHintText(), getServiceList(), this, 442);
            return;
        }
        // The notice dialog is a shared field created on first need. The same null check precedes
        // every message in this class.
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(R.string.empty_list);
    }

    /**
     * Action 2 reads the billing list in SessionManager, and other actions read the general list.
     * The 8000 handler uses the same test, so each cache is filled for the action that reads it.
     * Both lists are static, so a loaded list outlives this activity.
     */
    private List<ServiceBillingResponse.Service> getServiceList() {
        if ((getIntent().getIntExtra(decryptString(new char[]{}, getResources().getString(R.string.vmb20_pls_tieng_viet_ko_dau).substring(12, 13).length() + 0).intern(), 0) == 2 ? 'Z' : 'R') == 'Z') {
            return SessionManager.serviceBillingList;
        }
        return SessionManager.serviceList;
    }

    /**
     * Without a service type, falls back to the service-type picker. With providerList still null,
     * sends request 8001 with the service ID and type; the 8001 handler then applies a provider or
     * calls this method again. A loaded list opens a searchable picker that reports through
     * apply(443), or a notice when the list is empty.
     */
    @MethodValues(values = 2131298612)
    protected void TapProvider() throws Exception {
        if ((TextUtils.isEmpty(selectedService.getType()) ? '[' : 'a') != 'a') {
            TapServiceType();
            return;
        }
        if (providerList == null) {
            JSONObject obj = new JSONObject();
            obj.put(unmaskChars(new char[]{}, getResources().getString(R.string.label_issue_place).substring(8, 9).length() + 61222).intern(), selectedService.getID());
            obj.put(decryptString(new char[]{}, getPackageName().codePointAt(10) - 64).intern(), selectedService.getType());
            sendRequest(RequestBuilder.buildFromObject(obj, 8001));
        } else {
            if (providerList.isEmpty()) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(R.string.empty_list);
            } else {
                getDialog().setSearchHidden(false).setup(provider.getHintText(), providerList, this, 443);
            }
        }
    }

    /**
     * The sub-service picker needs the serviceList set by apply(443). When that list is null and
     * the provider row is hidden, TapProvider is called, because only provider loading can fill
     * it. When the provider row is visible, an empty_list_provider notice is shown instead. A
     * loaded list opens the picker, which reports through apply(444).
     */
    @MethodValues(values = 2131298912)
    protected void TapService() throws Exception {
        if ((serviceList != null ? '@' : 'R') != '@') {
            if (provider.getVisibility() == View.GONE) {
                TapProvider();
                return;
            }
            if ((loadingDialog != null ? '1' : '!') == '1') {
                loadingDialog.reset().setMessage(R.string.empty_list_provider);
                return;
            }
            loadingDialog = new NoticeDialog(this);
            loadingDialog.reset().setMessage(R.string.empty_list_provider);
            return;
        } else {
            getDialog().setSearchHidden(false).setup(service.getHintText(), serviceList, this, 444);
        }
    }

    /**
     * Sets the hint on the TextInputLayout that wraps the field. It checks the direct parent first
     * and then the grandparent, because TextInputLayout places its EditText inside an inner frame.
     * If neither one is a TextInputLayout, nothing changes.
     */
    private static void setFieldHint(EditText editText, String hint) {
        if ((editText.getParent() instanceof TextInputLayout ? '-' : 'Q') != 'Q') {
            ((TextInputLayout) editText.getParent()).setHint(hint);
        } else {
            if ((editText.getParent().getParent() instanceof TextInputLayout ? 'G' : '.') == 'G') {
                ((TextInputLayout) editText.getParent().getParent()).setHint(hint);
            }
        }
    }

    /**
     * Uses the same lookup as setFieldHint, but falls back to the EditText's own hint when no
     * TextInputLayout wraps it. The result labels the empty-input messages in TapSubmit.
     */
    private static CharSequence getFieldHint(EditText editText) {
        if ((editText.getParent() instanceof TextInputLayout ? '$' : 'X') == '$') {
            return ((TextInputLayout) editText.getParent()).getHint();
        }
        if ((editText.getParent().getParent() instanceof TextInputLayout ? 'i' : '5') != 'i') {
            return editText.getHint();
        }
        return ((TextInputLayout) editText.getParent().getParent()).getHint();
    }

    /**
     * Validates the form and submits it. With no contactEntity, it checks the selections in picker
     * order, then the code and the name, and creates a new template. In edit mode, only the code
     * and the name are checked and the existing contact is updated. Each path stops at the first
     * failed check and shows its message in the shared NoticeDialog.
     */
    @MethodValues(values = 2131298997)
    protected void TapSubmit() throws Exception {
        if ((contactEntity == null ? '-' : (char) 18) == '-') {
            if (selectedService == null) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, serviceType.getHintText()));
                return;
            }
            // Provider and sub-service are required only while their rows are visible, because
            // applyServiceType hides the rows that the chosen type does not use.
            if (provider.getVisibility() == View.VISIBLE && selectedProvider == null) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, provider.getHintText()));
                return;
            }
            if (service.getVisibility() == View.VISIBLE && selectedSubService == null) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
                return;
            }
            if (TextUtils.isEmpty(customerCode.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(customerCode)));
                return;
            }
            if (TextUtils.isEmpty(suggestName.getText().toString())) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(suggestName)));
                return;
            }
            // The entity passes through Gson into a JSONObject. When AppUtils.addFromJson returns
            // false, the exists_billing message is shown and request 8006 is not sent.
            ContactManageEntity entity = buildEntity();
            JSONObject json = new JSONObject(getSettings().toJson(entity, entity.getClass()));
            if (AppUtils.getInstance().addFromJson(json)) {
                sendRequest(RequestBuilder.buildFromObject(json, 8006));
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.exists_billing);
            return;
        } else {
            if ((TextUtils.isEmpty(customerCode.getText().toString()) ? '>' : 'O') == '>') {
                if ((this.loadingDialog != null ? '\"' : '%') == '\"') {
                    this.loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(customerCode)));
                    return;
                } else {
                    this.loadingDialog = new NoticeDialog(this);
                    this.loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(customerCode)));
                    return;
                }
            }
            if ((TextUtils.isEmpty(suggestName.getText().toString()) ? '[' : '\\') == '[') {
                if ((loadingDialog != null ? '`' : '/') == '`') {
                    loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(suggestName)));
                    return;
                }
                loadingDialog = new NoticeDialog(this);
                loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getFieldHint(suggestName)));
                return;
            }
            // Only the name, the invoice number, type 1 and the receive-bill value change; the
            // rest of the loaded contact, including its bene ID, is sent as it was.
            contactEntity.setBeneName(suggestName.getText().toString()).setInvoiceNo(customerCode.getText().toString());
            contactEntity.setBeneId(contactEntity.getBeneId());
            contactEntity.setType(1);
            String receiveBill;
            // The reminder switch chooses between two decoded receive-bill values.
            if ((reminder.isChecked() ? ']' : 'W') != 'W') {
                receiveBill = unmaskChars(new char[]{}, getResources().getString(R.string.collapse).substring(9, 14).codePointAt(1) + 14531).intern();
            } else {
                receiveBill = decryptString(new char[]{}, getResources().getString(R.string.Note_chon_it_nhat_1_hanh_khach_de_sent_mail).substring(15, 17).codePointAt(1) - 31).intern();
            }
            contactEntity.setReceiveBill(receiveBill);
            sendRequest(RequestBuilder.buildFromObject(contactEntity.toJsonObject(), 8007));
        }
    }

    /**
     * Builds a new bill contact (bene type 2) from the current fields and selections. It reads
     * selectedProvider and selectedService without null checks, so TapSubmit's validation must run
     * first. The 8006 handler calls it again to attach the returned bene ID, so the saved copy
     * reflects the fields as they are when the reply arrives.
     */
    private ContactManageEntity buildEntity() {
        ContactManageEntity entity = new ContactManageEntity();
        entity.setInvoiceNo(customerCode.getText().toString());
        entity.setBeneType(2);
        entity.setBeneName(suggestName.getText().toString());
        entity.setUserName(SessionManager.getSoftOtpPin());
        Provider item = selectedProvider;
        entity.setProCode(item.getProCode());
        entity.setProName(item.getProName());
        Provider item2 = selectedSubService;
        // With no sub-service picked, the service code, name and switch type come from the
        // provider object.
        if ((item2 != null ? '_' : 'Y') == 'Y') {
            item2 = selectedProvider;
        }
        entity.setSerCode(item2.getSerCode());
        entity.setSerName(item2.getSerName());
        entity.setSwitchType(item2.getSwitchType());
        entity.setBillType(selectedService.getType());
        entity.setGroupName(selectedService.getName());
        entity.setGroupCode(selectedService.getID());
        String receiveBill;
        if ((reminder.isChecked() ? ']' : 'W') != 'W') {
            receiveBill = unmaskChars(new char[]{}, getPackageName().length() + 14571).intern();
        } else {
            receiveBill = decryptString(new char[]{}, getResources().getString(R.string.lable_NgayHetHan).substring(8, 9).length() + 0).intern();
        }
        entity.setReceiveBill(receiveBill);
        entity.setBillStatus(decryptString(new char[]{}, getPackageName().length() - 19).intern());
        return entity;
    }

    /**
     * After the base handling, dispatches on the request id of the reply: 8007 from the edit
     * submit, 8006 from the create submit, 8000 for service types and 8001 for providers. Other
     * ids have no further effect.
     */
    @Override
    public final void onErrorResponse(int id, BaseEntity entity) {
        super.onErrorResponse(id, entity);
        // After an update succeeds, the locally stored contact lists are updated before the
        // success dialog is shown.
        if ((id != 8007 ? '}' : '6') == '6') {
            AppUtils.getInstance().flag = true;
            AppUtils appUtils = AppUtils.getInstance();
            ContactManageEntity contact = contactEntity;
            try {
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                Gson store = appUtils.store;
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                // Loads the ContactClient JSON from SecurePrefs and starts a fresh client when
                // nothing is stored. The Gson store and the preferences are created lazily on the
                // AppUtils singleton.
                ContactClient client = store.fromJson(appUtils.preferences.getString(AppUtils.decryptString(14, 6, '\u3502').intern(), null), ContactClient.class);
                if ((client == null ? 'Q' : 'v') == 'Q') {
                    client = new ContactClient();
                }
                // The bene type picks the list: 1 internal, 3 Napas, 2 bill, 4 credit. Any other
                // type updates no list, but the client is still written back.
                if ((contact.getBeneType() == 1 ? ']' : '\r') == ']') {
                    if ((client.getBeneInternal() == null ? '8' : 'W') == '8') {
                        client.setBeneInternal(new ArrayList<>());
                    }
                    AppUtils.addOrReplace(client.getBeneInternal(), contact);
                } else if ((contact.getBeneType() == 3 ? '?' : '%') == '?') {
                    if ((client.getBeneNapas() == null ? 'Q' : 'x') == 'Q') {
                        client.setBeneNapas(new ArrayList<>());
                    }
                    AppUtils.addOrReplace(client.getBeneNapas(), contact);
                } else if (contact.getBeneType() == 2) {
                    if (client.getBeneBill() == null) {
                        client.setBeneBill(new ArrayList<>());
                    }
                    AppUtils.addOrReplace(client.getBeneBill(), contact);
                } else if ((contact.getBeneType() == 4 ? 'W' : 27) == 'W') {
                    if ((client.getBeneCredit() == null ? 'Z' : 29) == 'Z') {
                        client.setBeneCredit(new ArrayList<>());
                    }
                    AppUtils.addOrReplace(client.getBeneCredit(), contact);
                }
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs prefs = appUtils.preferences;
                String key = AppUtils.decryptString(14, 6, '\u3502').intern();
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                Gson writer = appUtils.store;
                String json;
                if (client == null) {
                    json = writer.toJson(JsonNull.INSTANCE);
                } else {
                    json = writer.toJson(client, client.getClass());
                }
                // The client is written back encrypted, under a hashed form of the same key it was
                // read from, and apply() saves it asynchronously. An exception anywhere in this
                // load-modify-save sequence is swallowed, and the result and the dialog still
                // follow.
                prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(json));
                prefs.editor.apply();
            } catch (Exception unused) {
                AppUtils.decryptString(3, 2260, '\ucd7c').intern();
            }
            // Reports success to the activity that started this one with request code 12554.
            setResult(Activity.RESULT_OK);

            // Serves both as the Runnable that shows the success notice on the UI thread and as
            // that notice's button listener. The listener finishes the activity and dismisses the
            // dialog.
            class SuccessDialogAction implements Runnable, View.OnClickListener {
                private BillingTemplateActivity activity;

                SuccessDialogAction(BillingTemplateActivity base) {
                    this.activity = base;
                }

                @Override
                public final void run() {
                    int messageId = 0;

                    this.activity.loadingDialog = (this.activity.loadingDialog != null ? '/' : '7') == '/' ? this.activity.loadingDialog : new NoticeDialog(this.activity);

                    // Action 1 yields 12 and any other action yields 73. Only 73 selects
                    // update_contact_success, so action 1 shows update_template_success_finance.
                    messageId = (this.activity.getIntent().getIntExtra(decryptString(new char[]{}, this.activity.getPackageName().codePointAt(6) - 111).intern(), 0) == 1 ? 12 : 73) == 73
                            ? R.string.update_contact_success
                            : R.string.update_template_success_finance;
                    this.activity.loadingDialog.reset().setMessage(messageId).setPositiveButton(this).callbackEnabled = true;
                }

                @Override
                public final void onClick(View v) {
                    this.activity.finish();
                    // Recreates the dialog if the field is null, so dismiss never runs on null
                    // after finish().
                    this.activity.loadingDialog = (this.activity.loadingDialog != null ? '\"' : '%') == '\"' ? this.activity.loadingDialog : new NoticeDialog(this.activity);
                    this.activity.loadingDialog.dismiss();
                }
            }
            runOnUiThread(new SuccessDialogAction(this));
            return;
        }
        if (id == 8006) {
            // The result is set before the reply is parsed, so the caller sees success even when
            // the body cannot be parsed. In that case the method returns before any dialog
            // appears.
            setResult(Activity.RESULT_OK);
            try {
                JSONObject object = new JSONObject(entity.EncryptStr);
                AppUtils.getInstance().flag = true;
                // When the reply contains the checked key, the contact is rebuilt from the current
                // fields, given a bene ID read from the reply, and saved. Otherwise, one cached
                // SecurePrefs entry is removed with a synchronous commit.
                if ((object.has(unmaskChars(new char[]{}, getResources().getString(R.string.bh_tien_nghi).substring(3, 4).codePointAt(0) + 2411).intern()) ? 't' : ']') == 't') {
                    ContactManageEntity contact = buildEntity();
                    contact.setBeneId(object.getString(unmaskChars(new char[]{}, getPackageName().length() + 2501).intern()));
                    AppUtils.getInstance().saveContact(contact);
                } else {
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    SecurePrefs prefs = appUtils.preferences;
                    String key = unmaskChars(new char[]{}, getPackageName().codePointAt(15) + 6424).intern();
                    prefs.editor.remove(CipherStore.toHashedUuid(key));
                    prefs.editor.commit();
                }
            } catch (Exception exception) {
                return;
            }

            class AddSuccessDialogAction implements Runnable, View.OnClickListener {
                private BillingTemplateActivity activity;

                AddSuccessDialogAction(BillingTemplateActivity base) {
                    this.activity = base;
                }

                @Override
                public final void run() {
                    int messageId = 0;

                    this.activity.loadingDialog = (this.activity.loadingDialog != null ? '/' : '7') == '/' ? this.activity.loadingDialog : new NoticeDialog(this.activity);

                    // Action 1 yields 20 and any other action yields 17. 17 selects
                    // add_template_success, so only action 1 shows the finance variant.
                    messageId = (this.activity.getIntent().getIntExtra(decryptString(new char[]{}, this.activity.getPackageName().length() - 19).intern(), 0) == 1 ? 20 : 17) == 17
                            ? R.string.add_template_success
                            : R.string.add_template_success_finance;
                    this.activity.loadingDialog.reset().setMessage(messageId).setPositiveButton(this).callbackEnabled = true;
                }

                @Override
                public final void onClick(View v) {
                    this.activity.finish();
                    this.activity.loadingDialog = (this.activity.loadingDialog != null ? '\"' : '%') == '\"' ? this.activity.loadingDialog : new NoticeDialog(this.activity);
                    this.activity.loadingDialog.dismiss();
                }
            }
            try {
                runOnUiThread(new AddSuccessDialogAction(this));
            } catch (Exception ignored) {
            }
            return;
        }
        // Stores the list in the cache that getServiceList reads for this action, then runs
        // TapServiceType again on the UI thread to open the now-filled picker.
        if (id == 8000) {
            ServiceBillingResponse rsp = getSettings().fromJson(entity.EncryptStr, ServiceBillingResponse.class);
            if ((getIntent().getIntExtra(decryptString(new char[]{}, getResources().getString(R.string.vmb20_error_null_TenCongTy).substring(17, 18).length()).intern(), 0) == 2 ? 'J' : 'O') == 'J') {
                SessionManager.serviceBillingList = rsp.getList();
            } else {
                SessionManager.serviceList = rsp.getList();
            }
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TapServiceType();
                }
            });
            return;
        }
        if (id == 8001) {
            final ProviderResponse response = getSettings().fromJson(entity.EncryptStr, ProviderResponse.class);
            if (response == null) {
                return;
            }
            // Only the first BillServices entry is read. If the reply has no entries, providerList
            // stays null and no UI change happens, so the next tap sends the request again.
            if (response.getList() != null && !response.getList().isEmpty()) {
                providerList = ((ProviderResponse.BillServices) response.getList().get(0)).getList();
            }
            if (providerList != null && !providerList.isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // The service row is shown only when the first entry has no
                            // listService.
                            service.setVisibility(((ProviderResponse.BillServices) response.getList().get(0)).getListService() == null ? View.VISIBLE : View.GONE);
                            // With the provider field hidden, the first provider is picked automatically.
                            if (provider.getVisibility() == View.GONE) {
                                selectedProvider = providerList.get(0);
                                apply(selectedProvider, 443);
                                TapService();
                                return;
                            }
                            // Several providers open the picker, and exactly one is applied
                            // directly with action 443. Exceptions in this UI step are swallowed.
                            if (providerList.size() > 1) {
                                TapProvider();
                                return;
                            }
                            apply(providerList.get(0), 443);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives picker choices, with the action code naming the picker: 442 for service type, 443
     * for provider, 444 for sub-service. Any other code is ignored.
     */
    @Override
    public final void apply(Object object, int action) throws Exception {
        // A new service type invalidates everything below it. Selections, both cached lists and
        // entered text are cleared, and the default visibilities are restored before
        // applyServiceType hides what the type does not need. selectedService is assigned inside
        // that call's argument, so the hint logic sees the new value.
        if (action == 442) {
            service.setText(null);
            service.setValue(null);
            provider.setText(null);
            provider.setValue(null);
            selectedProvider = null;
            selectedSubService = null;
            providerList = null;
            serviceList = null;
            reminder.setVisibility(View.VISIBLE);
            customerCode.setText(null);
            suggestName.setText(null);
            provider.setVisibility(View.VISIBLE);
            service.setVisibility(View.GONE);
            applyServiceType((selectedService = (ServiceBillingResponse.Service) object).getID(), selectedService.getType());
            wrapSuggest.setVisibility(View.VISIBLE);
            wrapCode.setVisibility(View.VISIBLE);
            serviceType.setText(selectedService.getName());
            wrapBtn.setVisibility(View.VISIBLE);
            return;
        }
        if (action == 443) {
            Provider bean = (Provider) object;
            // Taking the provider's services as serviceList is what lets TapService open them
            // next.
            serviceList = bean.getServices();
            provider.setText(bean.getProName());
            provider.setValue(bean.getProCode());
            // Switching to a different provider while the service row is visible clears the
            // earlier sub-service, so it is not submitted with the new provider.
            if ((selectedProvider != bean ? '(' : ']') == '(' && (service.getVisibility() == View.VISIBLE ? '4' : '.') == '4') {
                service.setText(null);
                service.setValue(null);
                selectedSubService = null;
            }
            selectedProvider = bean;
            // A provider's label becomes the customer-code hint only when the provider has no
            // services list. Otherwise, a sub-service's label may set the hint under action 444.
            if ((TextUtils.isEmpty(bean.getLable()) ? '7' : (char) 16) != '7') {
                if ((bean.getServices() != null ? '\"' : 0) != '\"') {
                    setFieldHint(customerCode, bean.getLable());
                }
            }
            return;
        }
        if (action != 444) {
            return;
        }
        Provider bean = (Provider) object;
        service.setText(bean.getSerName());
        service.setValue(bean.getSerCode());
        selectedSubService = bean;
        // An empty sub-service label keeps the current customer-code hint.
        if ((!TextUtils.isEmpty(bean.getLable()) ? 'e' : 'b') != 'e') {
            return;
        }
        setFieldHint(customerCode, bean.getLable());
    }

    /**
     * Reuses one dialog and resets its search flag and auto-select on every call, so settings left
     * by the previous picker do not carry over. Callers then set searchHidden for their own
     * picker.
     */
    private SearchableDialog getDialog() {
        if ((dialogHelper != null ? ':' : '%') == '%') {
            dialogHelper = new SearchableDialog(this, false);
        }
        dialogHelper.setSearchHidden(false);
        dialogHelper.autoSelectFirst = false;
        return dialogHelper;
    }

    /**
     * Keys for the two decoders below: decryptKey feeds StringDecoder7 and the XOR loop, and
     * xorMask is the final XOR in unmaskChars.
     */
    private static long decryptKey = 7651347273596775661L, xorMask = 3685257327332752455L;

    // Decodes an obfuscated string constant; the first four decoded chars only seed the mask.
    private static String decryptString(char[] chars, int seed) {
        // StringDecoder7 does the first pass, and only the chars after index 4 are returned, so
        // that pass must yield at least four chars or the String constructor throws. The loop
        // writes only indexes 4 and up, so the mask chars at indexes 0 to 3 keep their first-pass
        // values.
        char[] decoded = StringDecoder7.decode(decryptKey, chars, seed);
        int j = decoded.length;
        for (int i = 4; i < j; i++) {
            int k = i - 4;
            // Example: for i = 6, k = 2, the char is XORed with decoded[2] and with 2 *
            // decryptKey. The long product may wrap, and only its low 16 bits survive the char
            // cast.
            decoded[i] = (char) (decoded[i] ^ decoded[k % 4] ^ k * decryptKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    // Decodes an obfuscated string constant with a per-index XOR mask.
    private static String unmaskChars(char[] array, int key) {
        char[] result = new char[array.length];
        int i = 0;
        while (i < array.length) {
            char currentChar = array[i];
            // i * key is an int product that may wrap before widening, but wrapping does not
            // change the low 16 bits, which are all that survive the char cast. Example: at i = 3,
            // char 3 is XORed with 3 * key and then with the low 16 bits of xorMask. The output
            // has the same length as the input.
            long temp = i * key;
            long maskedValue = currentChar ^ temp;
            result[i] = (char) (maskedValue ^ xorMask);
            i++;
        }
        return new String(result);
    }
}
