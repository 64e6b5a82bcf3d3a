/*
 * Shows a billing or top-up screen with a three-column grid of service categories and a list of
 * saved beneficiary contacts, each contact kept only when its group code matches a loaded service.
 * onCreate first tries a per-category, per-language service cache in SecurePrefs that must be less
 * than a day old; otherwise it sends request 8000, and when no contacts are held it sends request
 * 8005. Replies for requests 8000, 8005 and 8007 are handled in onErrorResponse, which stores the
 * result in a field, writes an encrypted copy to preferences, and then rebuilds the grid or list
 * on the UI thread. The shared AppUtils.flag marks stored contacts as changed: several paths set
 * it, and loadContacts clears it after rereading. A delete (8007) removes the matching contact
 * from the adapter and from the stored client, and the search panel animates open and closed while
 * typing filters the list after a 300 ms pause.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.ContactResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class BillingContactActivity extends BaseActivity6 {
    // Step counters: opState stays odd and opCounter even, so the branches guarded by their parity never run
    static int opState = 1;
    static int opCounter = 0;

    @FieldValue(R.id.empty)
    protected View empty;
    @FieldValue(R.id.bg)
    protected View dimBackground;
    @FieldValue(R.id.root)
    protected ConstraintLayout root;
    @FieldValue(R.id.loading)
    protected View loading;
    @FieldValue(R.id.items)
    protected RecyclerView items;
    @FieldValue(com.facebook.react.R.id.title_template)
    protected TextView titleTemplate;
    @FieldValue(R.id.menus)
    protected RecyclerView menus;
    @FieldValue(R.id.open_search)
    protected View openSearch;
    @FieldValue(R.id.wrap_search)
    protected View wrapSearch;
    @FieldValue(R.id.search)
    protected EditText search;
    /**
     * Created lazily by whichever search handler runs first, then re-cloned from root on every
     * open or close so it always starts from the current layout.
     */
    private ConstraintSet constraints;


    /**
     * Set by ContactDeleteListener before the delete request, and cleared once the 8007 reply has
     * removed the matching entry and saved the list.
     */
    ContactManageEntity pendingContact;
    /**
     * Filled from the cache or from the 8000 reply, and null until one of them succeeds; it feeds
     * the category grid, the id string that filters contacts, and the beneficiary adapter.
     */
    private List<ServiceBillingResponse.Service> services;
    /**
     * Adapter position removed after a successful delete; any negative value skips the removal,
     * and it is reset to -1 after each 8007 reply.
     */
    public int selectedIndex;
    /**
     * Holds the saved contacts, and null means loadContacts must reread them from preferences.
     */
    private ContactClient contactClient = null;


    /**
     * Filters the beneficiary list with the current search text, and does nothing until
     * loadContacts has set an adapter.
     */
    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (items.getAdapter() != null) {
                ((BeneficiaryAdapter) items.getAdapter()).getFilter().filter(search.getText());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = opState + 1;
        opCounter = step % 128;
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind runs, because binding looks each annotated view
        // up by id.
        setContentView(R.layout.activity_home_billing);
        // The int extra defaults to 1, and a value of 1 picks label_naptiendichvu while any other
        // value picks payment_bill.
        showSnackbar(getString(1 == getIntent().getIntExtra(decryptString(new char[]{},
                getResources().getString(R.string.error_invalid_amount_gift).substring(7, 8).codePointAt(0) - 28).intern(), 1)
                ? R.string.label_naptiendichvu : R.string.payment_bill));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        try {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            // Despite its name, this holds the cached JSON text read under the key from
            // buildCacheKey. If the entry is absent or malformed, the exception is swallowed,
            // services stays null, and the network path below runs.
            String cacheKey = appUtils.preferences.getString(buildCacheKey(), null);
            JSONObject cachedData = new JSONObject(cacheKey);

            // checkSession returns true only when a stored int equals 126, so the cache is read
            // only from the second visit onward.
            if (checkSession()) {
                int cacheStep = opState + 55;
                opCounter = cacheStep % 128;
                // The stored time must be later than now minus 86,400,000 ms (24 × 60 × 60 ×
                // 1000). For example, an entry saved 23 hours ago is used, and one saved 25 hours
                // ago falls through to a fresh request.
                if (cachedData.has(frameParam(new char[]{},
                        getResources().getString(R.string.thank_1).substring(0, 10).codePointAt(6) + 47958).intern())
                        && cachedData.getLong(frameParam(new char[]{},
                        getResources().getString(R.string.loai_diadiem_empty).substring(13, 14).length() + 48078).intern())
                        > System.currentTimeMillis() - 24L * 60L * 60L * 1000L) {
                    Gson converter = getSettings();
                    String servicesJson = cachedData.getString(frameParam(new char[]{},
                            getResources().getString(R.string.flr_product_list).substring(4, 5).length() + 37716).intern());
                    // The TypeToken subclass keeps the generic element type, so Gson builds
                    // Service objects rather than plain maps.
                    Type type = new ServiceListType().getType();
                    services = (List) (servicesJson == null ? null : converter.fromJson(new StringReader(servicesJson), type));
                }
            }
        } catch (Exception e) {
        }

        // With no cached services, request 8000 is sent with the category from an int extra
        // (default 0), and the reply is handled in onErrorResponse.
        if (services == null) {
            try {
                int category = getIntent().getIntExtra(decryptString(new char[]{},
                        getPackageName().codePointAt(11) - 99).intern(), 0);
                JSONObject payload = new JSONObject();
                payload.put(decryptString(new char[]{}, getPackageName().length() - 16).intern(), category);
                sendRequest(RequestBuilder.buildFromObject(payload, 8000));
            } catch (Exception e) {
            }
        } else {

            // A cache hit renders the grid and contact list at once, with no request.
            showServiceList();
        }
        menus.setLayoutManager(new GridLayoutManager(this, 3));
        menus.setNestedScrollingEnabled(false);
        items.setNestedScrollingEnabled(false);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Removing the pending runnable before reposting means only the last change within
                // 300 ms triggers filtering. For example, typing three letters 100 ms apart
                // filters once, 300 ms after the third.
                search.removeCallbacks(searchRunnable);
                search.postDelayed(searchRunnable, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // This either asks the server for contacts or rebuilds the list from the ones already
        // held.
        fetchContacts();


        // The recharge title template is shown when this int extra is 1, which is also its
        // default.
        if (1 == getIntent().getIntExtra(decryptString(new char[]{},
                getResources().getString(R.string.menu_CaiDatDanhBa).substring(6, 8).codePointAt(0) - 112).intern(), 1)) {
            int titleStep = opState + 61;
            opCounter = titleStep % 128;
            if (titleStep % 2 == 0) {
                titleTemplate.setText(R.string.template_recharge);
            } else {
                titleTemplate.setText(R.string.template_recharge);
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Returns true only when the stored int is 126. On a false result it writes 126, so a first
     * call returns false and marks the preference for later calls.
     */
    private boolean checkSession() {
        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        boolean sessionValid;
        if (126 == appUtils.preferences.getInt(decryptString(new char[]{},
                getResources().getString(R.string.time).substring(0, 1).length() + 19).intern())) {
            int step = opState + 17;
            opCounter = step % 128;
            sessionValid = true;
        } else {
            sessionValid = false;
        }
        if (!sessionValid) {
            AppUtils appUtils2 = AppUtils.getInstance();
            if (appUtils2.preferences == null) {
                appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                int step = opCounter + 19;
                opState = step % 128;
            }
            appUtils2.preferences.putInt(decryptString(new char[]{},
                    getResources().getString(R.string.bh_timeout).substring(0, 7).codePointAt(2) - 89).intern(), 126);
        }
        return sessionValid;
    }

    /**
     * Rebuilds the beneficiary list. When AppUtils.flag is set, it drops contactClient so the
     * contacts are deserialized again from preferences, and it then keeps only contacts whose
     * group code appears in buildIdString.
     */
    private void loadContacts() {
        int step = opState + 89;
        opCounter = step % 128;
        // Any failure while loading leaves the list as it is
        try {
            if (step % 2 == 0) {
                if (AppUtils.getInstance().flag) {
                    this.contactClient = null;
                }
            } else {
                boolean flag = AppUtils.getInstance().flag;
                ((BillingContactActivity) null).superHashCode();
                if (flag) {
                    this.contactClient = null;
                }
            }
            // Without a client in memory, the contacts are read as ContactClient JSON from
            // preferences, and only if the key exists.
            if (this.contactClient == null) {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                if (appUtils.preferences.contains(frameParam(new char[]{},
                        getPackageName().codePointAt(8) + 32788).intern())) {
                    Gson settings = getSettings();
                    AppUtils appUtils2 = AppUtils.getInstance();
                    if (appUtils2.preferences == null) {
                        appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    this.contactClient = (ContactClient) settings.fromJson(appUtils2.preferences.getString(frameParam(new char[]{},
                            getResources().getString(R.string.bh_so_xe).substring(4, 5).codePointAt(0) + 32808).intern(),
                            null), ContactClient.class);
                }
            }
            // Clearing the flag stops onResume and fetchContacts from reloading again until a
            // newer change sets it.
            AppUtils.getInstance().flag = false;
            items.setNestedScrollingEnabled(false);
            // A copy is taken, so the removals below do not change the list held by contactClient.
            List<ContactManageEntity> arrayList = this.contactClient != null ? new ArrayList(this.contactClient.getBeneBill()) : null;
            String buildIdString = buildIdString();
            // No filtering happens while the services are unknown or yield an empty id string, so
            // every contact is shown.
            if (arrayList != null && !TextUtils.isEmpty(buildIdString)) {
                // Walking backwards keeps the lower indices valid after a removal. For example,
                // with size 3, removing index 2 leaves indices 1 and 0 unchanged for the next
                // steps.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    // A contact survives only if its group code, framed by two decoded strings,
                    // occurs in the id string.
                    if (!buildIdString.contains(new StringBuilder()
                            .append(decryptString(new char[]{}, getPackageName().length() - 19).intern())
                            .append(arrayList.get(size).getGroupCode())
                            .append(decryptString(new char[]{},
                                    getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3, 4).codePointAt(0) - 31).intern())
                            .toString())) {
                        arrayList.remove(size);
                    }
                    int loopStep = opCounter + 71;
                    opState = loopStep % 128;
                }
            }

            // With no contacts left, the adapter is cleared, the search button is hidden, and the
            // empty view is shown instead.
            if (arrayList == null || arrayList.size() <= 0) {
                items.setAdapter(null);
                openSearch.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                return;
            }
            empty.setVisibility(View.GONE);
            openSearch.setVisibility(View.VISIBLE);
            // The adapter's mode comes from an int extra that defaults to 0.
            BeneficiaryAdapter beneficiaryAdapter = new BeneficiaryAdapter(this, arrayList, false,
                    getIntent().getIntExtra(decryptString(new char[]{},
                            getResources().getString(R.string.vxr_text_success_first).substring(0, 2).length() + 2).intern(), 0));
            // The adapter receives the current service list alongside the contacts.
            beneficiaryAdapter.services = this.services;
            items.setAdapter(beneficiaryAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * Concatenates every service id, each wrapped in two decoded strings, for matching in
     * loadContacts. It returns null when services are not loaded, and an empty string when the
     * list is empty.
     */
    private String buildIdString() {
        int step = opCounter + 59;
        opState = step % 128;
        if (this.services != null) {
            StringBuilder sb = new StringBuilder();
            for (ServiceBillingResponse.Service service : this.services) {
                int loopStep = opCounter + 13;
                opState = loopStep % 128;
                sb.append(decryptString(new char[]{},
                        getResources().getString(R.string.bh_khong_the_lay_duoc_vi_tri_hien_tai).substring(3, 4).length()).intern());
                sb.append(service.getID());
                sb.append(decryptString(new char[]{}, getPackageName().length() - 19).intern());
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Reloads the contacts on return to this screen only when AppUtils.flag has been set since the
     * last load.
     */
    @Override
    public void onResume() {
        int step = opCounter + 29;
        opState = step % 128;
        boolean reload;
        if (step % 2 == 0) {
            super.onResume();
            reload = AppUtils.getInstance().flag;
            int length = ((Object[]) null).length;
        } else {
            super.onResume();
            reload = AppUtils.getInstance().flag;
        }
        // Nulling contactClient first forces loadContacts to deserialize the stored contacts
        // again.
        if (reload) {
            int reloadStep = opState + 5;
            opCounter = reloadStep % 128;
            if (reloadStep % 2 == 0) {
                this.contactClient = null;
                loadContacts();
            } else {
                this.contactClient = null;
                loadContacts();
                int unreachable = 77 / 0;
            }
        }
        int endStep = opState + 91;
        opCounter = endStep % 128;
        if (endStep % 2 != 0) {
            ((BillingContactActivity) null).superHashCode();
        }
    }

    /**
     * A RESULT_OK result from a launched screen rebuilds the contact list, while any other result
     * leaves it as is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        int step = opCounter + 125;
        opState = step % 128;
        if (step % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                loadContacts();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            ((BillingContactActivity) null).superHashCode();
            if (resultCode == Activity.RESULT_OK) {
                loadContacts();
            }
        }

        int endStep = opState + 109;
        opCounter = endStep % 128;
    }

    /**
     * Runs only for a logged-in session. With no contacts held, it sends request 8005 carrying the
     * value 2 and the soft OTP PIN; otherwise it rebuilds the list only when AppUtils.flag is set.
     */
    private void fetchContacts() {
        if (SessionManager.loggedIn) {
            int step = opCounter + 53;
            opState = step % 128;
            try {
                if (this.contactClient == null || this.contactClient.getBeneBill() == null) {
                    JSONObject requestObj = new JSONObject();
                    requestObj.put(decryptString(new char[]{}, getPackageName().codePointAt(5) - 102).intern(), 2);
                    requestObj.put(decryptString(new char[]{}, getPackageName().length() - 12).intern(), SessionManager.getSoftOtpPin());
                    sendRequest(RequestBuilder.buildFromObject(requestObj, 8005));
                    return;
                }
                if (!AppUtils.getInstance().flag) {
                    return;
                }
                loadContacts();
            } catch (Exception e) {
                return;
            }
            int endStep = opState + 57;
            opCounter = endStep % 128;
        }
    }

    /**
     * Opens the search panel by showing the dim layer and search box, focusing the field, and
     * animating the new margins over 500 ms.
     */
    @MethodValues(values = R.id.open_search)
    protected void TapOpenSearch() {
        dimBackground.setVisibility(View.VISIBLE);
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(500);
        openSearch.setVisibility(View.GONE);
        wrapSearch.setVisibility(View.VISIBLE);
        search.requestFocus();
        showKeyboard(search);
        // beginDelayedTransition has to be called before applyTo, so ChangeBounds can record the
        // old bounds and animate toward the new ones.
        TransitionManager.beginDelayedTransition(root, changeBounds);
        if (this.constraints == null) {
            this.constraints = new ConstraintSet();
            int step = opState + 119;
            opCounter = step % 128;
        }
        dimBackground.setAlpha(1f);
        this.constraints.clone(root);
        AppUtils.getInstance();
        // Side 3 is ConstraintSet.TOP and side 4 is ConstraintSet.BOTTOM, so this sets a 10 dp top
        // margin on the search box and a zero bottom margin on root.
        this.constraints.setMargin(R.id.wrap_search, 3, AppUtils.dpToPx(this, 10.0f));
        this.constraints.setMargin(R.id.root, 4, 0);
        this.constraints.applyTo(root);
        int endStep = opState + 83;
        opCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int unreachable = 6 / 0;
        }
    }

    /**
     * Reverses TapOpenSearch, with the same 500 ms ChangeBounds animation.
     */
    @MethodValues(values = R.id.close_search)
    protected void TapCloseSearch() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(500);
        openSearch.setVisibility(View.VISIBLE);
        wrapSearch.setVisibility(View.GONE);
        // Clearing the text also fires the text watcher, so the list is refiltered with an empty
        // query 300 ms later.
        search.setText(null);
        dimBackground.setAlpha(0f);
        dimBackground.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(root, changeBounds);
        if (this.constraints == null) {
            this.constraints = new ConstraintSet();
            int step = opState + 95;
            opCounter = step % 128;
        }
        this.constraints.clone(root);
        AppUtils.getInstance();
        this.constraints.setMargin(R.id.menus, 3, AppUtils.dpToPx(this, 10.0f));
        this.constraints.applyTo(root);
        int endStep = opState + 47;
        opCounter = endStep % 128;
    }

    /**
     * Hides the loading view through runOnUiThread, so the call also works when it comes from
     * another thread.
     */
    public final void onLayoutReady() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                loading.setVisibility(View.GONE);
            }
        });
        int step = opState + 9;
        opCounter = step % 128;
    }

    /**
     * Must run on the UI thread. It sets the category grid first and then rebuilds the contacts,
     * so the filter uses the freshly set services.
     */
    private void showServiceList() {
        loading.setVisibility(View.GONE);
        menus.setAdapter(new ServiceAdapter(services));
        loadContacts();
        int step = opCounter + 27;
        opState = step % 128;
        if (step % 2 == 0) {
            ((BillingContactActivity) null).superHashCode();
        }
    }

    /**
     * Dispatches on the request id. Contacts (8005) and services (8000) are stored and cached, and
     * a delete (8007) updates both the adapter and the stored contacts.
     */
    @Override
    public final void onErrorResponse(int requestId, BaseEntity response) {
        int step = opCounter + 95;
        opState = step % 128;
        boolean contactListResponse;
        if (step % 2 != 0) {
            super.onErrorResponse(requestId, response);
            contactListResponse = requestId == 8005;
        } else {
            super.onErrorResponse(requestId, response);
            contactListResponse = requestId == 13757;
        }
        if (contactListResponse) {
            // The reply body is read from response.EncryptStr as ContactResponse JSON.
            ContactResponse contactResponse = getSettings().fromJson(response.EncryptStr, ContactResponse.class);
            if (this.contactClient == null) {
                this.contactClient = new ContactClient();
            }
            // A null or empty reply stores an empty list without setting the flag or reloading. A
            // non-empty reply sets AppUtils.flag and rebuilds the list on the UI thread.
            if (contactResponse == null || (contactResponse.getContact() == null) || contactResponse.getContact().isEmpty()) {
                this.contactClient.setBeneBill(new ArrayList());
            } else {
                this.contactClient.setBeneBill(contactResponse.getContact());
                AppUtils.getInstance().flag = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        loadContacts();
                    }
                });
            }

            try {
                AppUtils appUtils2 = AppUtils.getInstance();
                if (appUtils2.preferences == null) {
                    appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs securePrefs = appUtils2.preferences;
                String key2 = frameParam(new char[]{},
                        getResources().getString(R.string.change_tonglai).substring(0, 1).codePointAt(0) + 32825).intern();
                Gson converter = getSettings();
                ContactClient client = this.contactClient;
                String value2 = client == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(client, client.getClass());
                // The entry is written straight through the editor, with the key hashed by
                // CipherStore.toHashedUuid and the value encrypted, and apply() saves it
                // asynchronously.
                securePrefs.editor.putString(CipherStore.toHashedUuid(key2), securePrefs.cipher.encrypt(value2));
                securePrefs.editor.apply();
            } catch (Exception ignored) {
            }
            return;
        }
        if (requestId == 8000) {
            // Any failure to parse the reply throws here, before the cache write or the UI update.
            this.services = ((ServiceBillingResponse) getSettings().fromJson(response.EncryptStr, ServiceBillingResponse.class)).getList();
            try {
                // The cache entry bundles the category, the current time in milliseconds and the
                // service list JSON. onCreate later reads the time to enforce the 24-hour age
                // limit.
                JSONObject cachedData = new JSONObject();
                cachedData.put(decryptString(new char[]{}, getPackageName().codePointAt(11) - 99).intern(),
                        getIntent().getIntExtra(decryptString(new char[]{},
                                getResources().getString(R.string.label_open_new_account).substring(23, 24).length() + 3).intern(), 0));
                cachedData.put(frameParam(new char[]{}, getPackageName().length() + 48059).intern(), System.currentTimeMillis());
                String servicesKey = frameParam(new char[]{},
                        getResources().getString(R.string.vmb20_lable_DatVeMayBayQuocTe).substring(2, 3).length() + 37716).intern();
                Gson converter = getSettings();
                List<ServiceBillingResponse.Service> serviceList = this.services;
                cachedData.put(servicesKey, serviceList == null ? converter.toJson(JsonNull.INSTANCE)
                        : converter.toJson(serviceList, serviceList.getClass()));
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    int prefsStep = opCounter + 115;
                    opState = prefsStep % 128;
                }
                SecurePrefs securePrefs = appUtils.preferences;
                // The key comes from buildCacheKey, the same function onCreate uses when reading
                // the cache.
                String cacheKey = buildCacheKey();
                String value = cachedData.toString();
                securePrefs.editor.putString(CipherStore.toHashedUuid(cacheKey), securePrefs.cipher.encrypt(value));
                securePrefs.editor.apply();
            } catch (Exception ignored) {
            }
            // On the UI thread, this renders the grid straight away if the empty view is not
            // showing. Otherwise, when a certain preference key exists, it sets the flag and
            // reloads the contacts first.
            runOnUiThread(new Runnable() {
                private static boolean decodeBytes = true;
                private static int shift = 105;
                private static int runState = 1;
                private static int runCounter;
                private static char[] table = {};
                private static boolean charInput = true;

                @Override
                public final void run() {
                    int runStep = runCounter + 47;
                    runState = runStep % 128;
                    if (runStep % 2 == 0) {
                        int visibility = empty.getVisibility();
                        int unreachable = 30 / 0;
                        if (visibility != View.VISIBLE) {
                            showServiceList();
                            return;
                        }
                    } else if (empty.getVisibility() != View.VISIBLE) {
                        showServiceList();
                        return;
                    }
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                        int prefsStep = runState + 23;
                        runCounter = prefsStep % 128;
                    }
                    if (appUtils.preferences.contains(decode(127, null, null, new byte[]{}).intern())) {
                        AppUtils.getInstance().flag = true;
                        loadContacts();
                    }
                    showServiceList();
                }

                // Decodes an encrypted string literal from one of the three encoded forms
                private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
                    int decodeStep = runCounter + 31;
                    runState = decodeStep % 128;
                    char[] source = table;
                    int delta = shift;
                    if (decodeBytes) {
                        int byteStep = runCounter + 73;
                        runState = byteStep % 128;
                        int length = bytes.length;
                        char[] out = new char[length];
                        // The input is read from the end, so output index i comes from input index
                        // length-1-i. The offset shifts the table index, and delta is subtracted
                        // from the table character.
                        for (int index = 0; index < length; index++) {
                            out[index] = (char) (source[bytes[length - 1 - index] + offset] - delta);
                        }
                        return new String(out);
                    }
                    if (!charInput) {
                        int length = ints.length;
                        char[] out = new char[length];
                        for (int index = 0; index < length; index++) {
                            out[index] = (char) (source[ints[length - 1 - index] - offset] - delta);
                        }
                        return new String(out);
                    }
                    int charStep = runState + 63;
                    runCounter = charStep % 128;
                    int length = chars.length;
                    char[] out = new char[length];
                    for (int index = 0; index < length; index++) {
                        out[index] = (char) (source[chars[length - 1 - index] - offset] - delta);
                    }
                    return new String(out);
                }
            });
            return;
        }
        // After a delete, the UI removes the selected row, shows the empty view if no rows remain,
        // and always resets selectedIndex.
        if (requestId == 8007) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(BillingContactActivity.this);
                    }
                    loadingDialog.reset().setMessage(R.string.success_remove_template_billing);
                    if (items.getAdapter() != null && (items.getAdapter() instanceof BeneficiaryAdapter)) {
                        if (selectedIndex >= 0) {
                            ((BeneficiaryAdapter) items.getAdapter()).removeItem(selectedIndex);
                        }
                        if (items.getAdapter().getItemCount() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    selectedIndex = -1;
                }
            });
            // Only the first entry matching pendingContact is removed. The break right after
            // remove stops the iterator before another next() call, which would otherwise fail on
            // the changed list.
            if (this.pendingContact != null) {
                int removeStep = opState + 49;
                opCounter = removeStep % 128;
                if (this.contactClient != null && this.contactClient.getBeneBill() != null) {
                    int listStep = opCounter + 9;
                    opState = listStep % 128;
                    if (!this.contactClient.getBeneBill().isEmpty()) {
                        Iterator<ContactManageEntity> it = this.contactClient.getBeneBill().iterator();
                        int iteratorStep = opState + 9;
                        opCounter = iteratorStep % 128;
                        while (it.hasNext()) {
                            ContactManageEntity next = it.next();
                            AppUtils.getInstance();
                            if (AppUtils.isSameContact(next, this.pendingContact)) {
                                this.contactClient.getBeneBill().remove(next);
                                break;
                            }
                        }
                    }
                }

                AppUtils appUtils2 = AppUtils.getInstance();
                if (appUtils2.preferences == null) {
                    appUtils2.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs securePrefs = appUtils2.preferences;
                Gson converter = getSettings();
                ContactClient client = this.contactClient;
                // The whole client is written back encrypted under a hashed key, and
                // pendingContact is cleared afterward.
                String jsonData = client == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(client, client.getClass());
                String key = frameParam(new char[]{},
                        getResources().getString(R.string.discount_amount).substring(6, 7).length() + 32908).intern();
                securePrefs.editor.putString(CipherStore.toHashedUuid(key), securePrefs.cipher.encrypt(jsonData));
                securePrefs.editor.apply();
                this.pendingContact = null;
            }
        }
    }

    /**
     * Joins a decoded prefix, an int extra (default 2) and the display-language string, so each
     * category and language has its own cache entry. For example, prefix P, extra 5 and language L
     * give "P5L".
     */
    private String buildCacheKey() {
        String prefix = frameParam(new char[]{},
                getResources().getString(R.string.bh_xac_nhan_huy_noi_dung).substring(33, 34).codePointAt(0) + 36029).intern();
        String cacheKey = prefix + getIntent().getIntExtra(decryptString(new char[]{}, getPackageName().length() - 16).intern(), 2)
                + getString(R.string.LanguageDisplay);
        int step = opState + 7;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int unreachable = 62 / 0;
        }
        return cacheKey;
    }

    /**
     * Passing false always yields View.GONE. Passing true yields 0 (View.VISIBLE) when visibleStep
     * is even, as it is while opState is odd, and 1 (View.INVISIBLE) otherwise.
     */
    public final void setEmptyVisible(boolean visible) {
        int step = opCounter + 39;
        opState = step % 128;
        int visibility = View.GONE;
        if (step % 2 == 0) {
            int unreachable = 85 / 0;
        }
        if (visible) {
            int visibleStep = opState + 1;
            opCounter = visibleStep % 128;
            visibility = visibleStep % 2 != 0 ? 1 : 0;
        }
        this.empty.setVisibility(visibility);
    }

    // Decodes an encrypted string literal two characters at a time
    public static String decryptString(char[] input, int length) {
        // Input is taken two characters at a time, and the result keeps only the first length
        // characters of the output.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int step = opCounter + 89;
        opState = step % 128;
        for (int index = 0; index < input.length; index += 2) {
            int pairStep = opCounter + 1;
            opState = pairStep % 128;
            pair[0] = input[index];
            pair[1] = input[index + 1];
            // Each pair is transformed in place, with the four static key characters passed in the
            // order A, B, D, C.
            CipherUtil.decryptPair(pair, cipherKeyA, cipherKeyB, cipherKeyD, cipherKeyC);
            output[index] = pair[0];
            output[index + 1] = pair[1];
        }
        String result = new String(output, 0, length);
        int endStep = opState + 115;
        opCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int unreachable = ((Object[]) null).length;
        }
        return result;
    }

    private static char cipherKeyA = '\u50b3';
    private static char cipherKeyB = '\u8bf0';
    private static char cipherKeyC = '\u5d73';
    private static char cipherKeyD = '\u1d72';
    /**
     * Mixed into every character by frameParam, where only its low 16 bits affect the result
     * because of the cast to char.
     */
    private static long xorKey = 4346424780026360323L;

    // Decodes an encrypted string literal with a position dependent XOR
    private static String frameParam(char[] input, int key) {
        int step = opCounter + 33;
        opState = step % 128;
        char[] output = new char[input.length];
        for (int index = 0; index < input.length; index++) {
            output[index] = (char) ((int) (input[index] ^ ((long) (index * key)) ^ xorKey));
        }
        String str = new String(output);
        int endStep = opCounter + 39;
        opState = endStep % 128;
        if (endStep % 2 == 0) {
            ((BillingContactActivity) null).superHashCode();
        }
        return str;
    }

    /**
     * Returns the identity hash from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
