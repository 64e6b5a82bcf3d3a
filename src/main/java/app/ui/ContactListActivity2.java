/*
 * Shows the user's saved transfer beneficiaries, filters them by search text, opens transfer
 * screens and deletes a chosen entry. All lists live in one ContactClient that refreshList reads
 * from SecurePrefs and loadBeneficiaries completes from the server with request 8005, one missing
 * list per request. onErrorResponse stores each contact reply in that client, handles the 8007
 * deletion reply, saves the client encrypted and schedules UI refreshes through runOnUiThread.
 * Search input is debounced by 300 ms before it filters the adapter, and the search bar opens and
 * closes with an animated ConstraintSet change.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.ContactResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonNull;

public class ContactListActivity2 extends BaseActivity6 {
    /**
     * Created on the first open or close of the search bar and then reused; each use first clones
     * the current layout of root, so only the margins set afterwards change.
     */
    private ConstraintSet constraints;
    /**
     * These view fields are used only after ViewBinder.instance.inject(this) runs in onCreate;
     * each annotation carries the R.id of its view.
     */
    @FieldValue(R.id.items)
    protected RecyclerView items;
    @FieldValue(R.id.root)
    protected ConstraintLayout root;
    @FieldValue(R.id.search)
    protected EditText search;
    @FieldValue(R.id.open_search)
    protected View openSearch;
    @FieldValue(R.id.wrap_search)
    protected View wrapSearch;
    @FieldValue(R.id.bg)
    protected View bg;
    @FieldValue(R.id.empty)
    protected View empty;
    /**
     * Contact picked for deletion; ContactSelectClickListener sends it as request 8007, and the
     * 8007 reply removes its match from the stored lists and then resets this to null.
     */
    public ContactManageEntity selectedContact;
    /**
     * Adapter row to drop after a deletion reply; a negative value skips the row removal, and the
     * reply handler sets it back to -1.
     */
    public int selectedPosition;
    /**
     * Applies the current search text as the adapter's filter; it does nothing until an adapter
     * exists, and refreshList installs one only for a non-empty list.
     */
    Runnable filterRunnable = new Runnable() {
        @Override
        public void run() {
            if (items.getAdapter() != null) {
                ((BeneficiaryAdapter) items.getAdapter()).getFilter().filter(search.getText());
            }
        }
    };
    /**
     * In-memory copy of the beneficiary lists; null means it is read again from SecurePrefs, and a
     * null internal or type-3 list means loadBeneficiaries will request that list.
     */
    private ContactClient contactClient = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stateCounter = (versionCounter + 105) % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_transfers);
        showSnackbar(getString(R.string.transfer).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The shared ViewBinder is created the first time any activity here needs it.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            stateCounter = (versionCounter + 59) % 128;
        }
        ViewBinder.instance.inject(this);
        // Stored lists are shown first; server data, when requested, replaces them when
        // onErrorResponse calls refreshList again.
        refreshList();

        loadBeneficiaries();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke cancels the pending filter and reposts it, so typing three
                // letters 100 ms apart filters once, 300 ms after the third.
                search.removeCallbacks(filterRunnable);
                search.postDelayed(filterRunnable, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the AppUtils flag is set, the cached client is dropped so that refreshList reads
        // the lists from storage again instead of using the in-memory copy.
        if (AppUtils.getInstance().flag) {
            versionCounter = (stateCounter + 103) % 128;
            contactClient = null;
            refreshList();
        }
        int state = stateCounter + 89;
        versionCounter = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Works in two guarded stages: first it obtains contactClient, from memory or from SecurePrefs
     * when it is null or the AppUtils flag forces a reload, and returns without touching the views
     * if that throws. Then it picks one type of contacts with getContactsByType and shows either
     * the empty view or a new adapter; exceptions in this stage are ignored and leave the previous
     * views as they were.
     */
    private void refreshList() {
        versionCounter = (stateCounter + 27) % 128;
        try {
            if (AppUtils.getInstance().flag) {
                contactClient = null;
            }
            // Storage is read only when there is no client; otherwise the in-memory lists are
            // shown.
            if (contactClient == null) {
                AppUtils appUtils = AppUtils.getInstance();
                // SecurePrefs is created lazily from SessionManager.currentActivity the first time
                // any method here needs it.
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                // The stored value is read only when its key exists; if it is absent,
                // contactClient stays null and loadBeneficiaries will fetch the internal list.
                if (appUtils.preferences.contains(decode((byte) (getPackageName().codePointAt(8) - 94),
                        new char[]{}, getResources().getString(R.string.bh_lich_su_dat_va_huy_phong).substring(7, 10).length() + 11).intern())) {
                    appUtils = AppUtils.getInstance();
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                        stateCounter = (versionCounter + 117) % 128;
                    }
                    // getSettings() acts as the JSON mapper: fromJson turns the stored string into
                    // a ContactClient, and a failure here ends refreshList early through the
                    // catch.
                    contactClient = getSettings().fromJson(appUtils.preferences.getString(decode((byte) (getPackageName().codePointAt(17) - 80),
                            new char[]{}, getResources().getString(R.string.Thong_tin_chuyen_bay).substring(7, 9).codePointAt(1) - 96).intern(), null), ContactClient.class);
                }
            }
        } catch (Exception e) {
            return;
        }
        try {
            items.setNestedScrollingEnabled(false);
            List<ContactManageEntity> contactList = AppUtils.getInstance().getContactsByType(contactClient,
                    decodeString(getPackageName().codePointAt(16) + 938808769,
                            getResources().getString(R.string.vmb20_lable_ChonNgay).substring(0, 2).codePointAt(1) - 1151724034,
                            (short) (getResources().getString(R.string.infor_ticket_go).substring(9, 10).length() + 49),
                            getPackageName().length() - 58,
                            (byte) (getResources().getString(R.string.scan_to_pay).substring(0, 5).codePointAt(1) - 19)).intern());
            // A null result and a size of 0 both show the empty view and hide the search opener,
            // since there is nothing to filter; any existing adapter is left in place.
            if (contactList == null || contactList.size() <= 0) {
                empty.setVisibility(View.VISIBLE);
                openSearch.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                openSearch.setVisibility(View.VISIBLE);
                // A fresh adapter is built on every refresh, so a filter applied to the old one is
                // not carried over until the search text changes again.
                items.setAdapter(new BeneficiaryAdapter(this, contactList, false, 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the search bar: shows the dimmed background, swaps the opener for the search box,
     * focuses it and shows the keyboard, then animates the layout change and reports an analytics
     * event.
     */
    @MethodValues(values = R.id.open_search)
    protected void TapOpenSearch() {
        bg.setVisibility(View.VISIBLE);
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(500);
        openSearch.setVisibility(View.GONE);
        wrapSearch.setVisibility(View.VISIBLE);
        search.requestFocus();
        showKeyboard(search);
        // The transition must begin before the ConstraintSet is applied below; otherwise the
        // margin changes would jump instead of moving with ChangeBounds over 500 ms.
        TransitionManager.beginDelayedTransition(root, changeBounds);
        if (constraints == null) {
            constraints = new ConstraintSet();
            versionCounter = (stateCounter + 31) % 128;
        }
        bg.setAlpha(1);
        constraints.clone(root);
        AppUtils.getInstance();
        int dpToPx = AppUtils.dpToPx(this, 10);
        // Side 3 is ConstraintSet.TOP and 4 is ConstraintSet.BOTTOM: wrap_search gets a 10 dp top
        // margin converted to pixels, and root's bottom margin is set to 0.
        constraints.setMargin(R.id.wrap_search, 3, dpToPx);
        constraints.setMargin(R.id.root, 4, 0);

        constraints.applyTo(root);
        // This event carries a name but no params, unlike the events of the menu taps.
        String eventName = decodeString(getPackageName().codePointAt(15) + 938808825, getPackageName().length() - 1151723894,
                (short) (getResources().getString(R.string.notice3).substring(5, 6).length() + 33), getResources().getString(R.string.vt_Error_NET_CLOSED).substring(22, 24).length() - 27,
                (byte) (getPackageName().length() - 5)).intern();
        EventRecord evt = new EventRecord();
        evt.eventName = eventName;
        evt.report();
    }

    /**
     * Reverses TapOpenSearch. Clearing the text fires the TextWatcher, so 300 ms later the adapter
     * is filtered with the empty text.
     */
    @MethodValues(values = R.id.btn_close_search)
    protected void TapCloseSearch() {
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(500);
        openSearch.setVisibility(View.VISIBLE);
        wrapSearch.setVisibility(View.GONE);
        search.setText(null);
        bg.setAlpha(0);
        bg.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(root, changeBounds);
        if (constraints == null) {
            constraints = new ConstraintSet();
            stateCounter = (versionCounter + 15) % 128;
        }
        constraints.clone(root);
        AppUtils.getInstance();
        int dpToPx = AppUtils.dpToPx(this, 10);
        // Here the 10 dp top margin goes to wrap_menu, not to wrap_search.
        constraints.setMargin(R.id.wrap_menu, 3, dpToPx);
        constraints.applyTo(root);
    }

    /**
     * Starts InternalTransferActivity with request code 25456, which all four menu taps share,
     * then logs the tap twice: once to Firebase Analytics with the shared ParamBuilder bundle and
     * once as an EventRecord with two key/value params.
     */
    @MethodValues(values = R.id.menu_select_1)
    protected void TapMenu1() {
        startActivityForResult(new Intent(this, InternalTransferActivity.class), 25456);

        ParamBuilder paramBuilder = ParamBuilder.getInstance();
        String param = decode((byte) (getResources().getString(R.string.info_transfer).substring(0, 1).length() + 79),
                new char[]{}, getPackageName().length() + 9).intern();
        // Analytics failures are swallowed; the transfer screen has already been started, so
        // navigation does not depend on logging.
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = paramBuilder.bundle;
            logger.logEvent(param, bundle);
            stateCounter = (versionCounter + 29) % 128;
        } catch (Exception ex) {
        }

        String eventName = decodeString(getResources().getString(R.string.change_tongtien).substring(0, 1).length() + 938808883,
                getResources().getString(R.string.share_app).substring(1, 2).codePointAt(0) - 1151723989,
                (short) (getPackageName().length() + 31), getResources().getString(R.string.vt_Thong_tin_chieu_di).substring(9, 10).codePointAt(0) - 61,
                (byte) (getResources().getString(R.string.title_setting_bdsd).substring(28, 30).codePointAt(1) - 89)).intern();
        EventRecord evt = new EventRecord();
        evt.eventName = eventName;
        String param2 = decodeString(getResources().getString(R.string.tvKySaoKe).substring(9, 10).length() + 938808897,
                getPackageName().length() - 1151723894,
                (short) (getPackageName().codePointAt(17) - 187),
                getPackageName().codePointAt(10) - 96,
                (byte) (getPackageName().codePointAt(8) - 235)).intern();
        String param3 = decodeString(getResources().getString(R.string.lable_SoTienThanhToanToiThieu).substring(7, 8).codePointAt(0) + 938808878,
                getPackageName().codePointAt(2) - 1151724050,
                (short) (getPackageName().codePointAt(11) - 127),
                getPackageName().codePointAt(14) - 141,
                (byte) (getPackageName().codePointAt(1) - 192)).intern();
        // The params map is created on the first put; each pair uses a decoded key and a decoded
        // value.
        if (evt.params == null) {
            evt.params = new HashMap<String, String>();
            versionCounter = (stateCounter + 37) % 128;
        }
        evt.params.put(param2, param3);
        String param4 = decodeString(getResources().getString(R.string.vxp_dang_cap_nhat_du_lieu).substring(8, 9).length() + 938808909,
                getPackageName().length() - 1151723908,
                (short) (getPackageName().length() + 2),
                getPackageName().length() - 58,
                (byte) (getPackageName().length() + 38)).intern();
        String param5 = decode((byte) (getResources().getString(R.string.ses_apply).substring(1, 2).codePointAt(0) - 28), new char[]{},
                getPackageName().codePointAt(16) - 109).intern();
        if (evt.params == null) {
            evt.params = new HashMap<String, String>();
        }
        evt.params.put(param4, param5);
        evt.report();
        versionCounter = (stateCounter + 5) % 128;
    }

    /**
     * Same flow as TapMenu1, except that the Intent carries a boolean extra set to true under a
     * decoded key and the event name and params differ.
     */
    @MethodValues(values = R.id.menu_select_2)
    protected void TapMenu2() {
        Intent intent = new Intent(this, InternalTransferActivity.class);
        intent.putExtra(decode((byte) (getPackageName().codePointAt(12) - 30), new char[]{},
                getPackageName().codePointAt(11) - 99).intern(), true);
        startActivityForResult(intent, 25456);

        ParamBuilder paramBuilder = ParamBuilder.getInstance();
        String param = decode((byte) (getResources().getString(R.string.point_name_tid).substring(0, 1).codePointAt(0) - 30),
                new char[]{}, getResources().getString(R.string.card_type).substring(4, 6).codePointAt(1) - 99).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = paramBuilder.bundle;
            logger.logEvent(param, bundle);
        } catch (Exception e) {
        }

        String eventName = decodeString(getResources().getString(R.string.vmb20_quy_khach_chua_chon_cho_bat_ky_hanh_trinh_nao).substring(3, 4).codePointAt(0) + 938808852,
                getPackageName().length() - 1151723905,
                (short) (getPackageName().codePointAt(11) - 52),
                getResources().getString(R.string.vt_Error_NET_CLOSED).substring(22, 24).length() - 31,
                (byte) (getResources().getString(R.string.tvLyDoKhoaThe).substring(4, 5).length() + 26)).intern();
        EventRecord evt = new EventRecord();
        evt.eventName = eventName;
        String param2 = decodeString(getPackageName().length() + 938808878, getPackageName().codePointAt(8) - 1151723995,
                (short) (getPackageName().length() - 100),
                getPackageName().length() - 51,
                (byte) (getResources().getString(R.string.bh_do_tuoi_tre_em_hint).substring(0, 69).length() - 183)).intern();
        String param3 = decodeString(getPackageName().codePointAt(5) + 938808805, getPackageName().length() - 1151723960,
                (short) (getPackageName().codePointAt(2) - 211),
                getPackageName().length() - 63,
                (byte) (getPackageName().length() - 5)).intern();
        if (evt.params == null) {
            evt.params = new HashMap<String, String>();
            stateCounter = (versionCounter + 59) % 128;
        }
        evt.params.put(param2, param3);
        String param4 = decodeString(getPackageName().codePointAt(17) + 938808803, getPackageName().length() - 1151723908,
                (short) (getResources().getString(R.string.des_ekyc_active).substring(49, 51).length() + 20),
                getPackageName().codePointAt(15) - 135,
                (byte) (getResources().getString(R.string.vxr_thu_ba).substring(0, 1).length() + 57)).intern();
        String param5 = decode((byte) (getPackageName().codePointAt(5) - 26), new char[]{},
                getPackageName().codePointAt(8) - 120).intern();
        if (evt.params == null) {
            evt.params = new HashMap<String, String>();
            stateCounter = (versionCounter + 33) % 128;
        }
        evt.params.put(param4, param5);
        evt.report();
    }

    /**
     * Opens another transfer activity with a decoded string extra and logs only the Firebase
     * event; if logging throws, the method returns at once, after the screen has already been
     * started.
     */
    @MethodValues(values = R.id.menu_select_3)
    protected void TapMenu3() {
        Intent nIntent = new Intent(this, NapasTransferActivity.class);
        nIntent.putExtra(decode((byte) (getPackageName().length() + 98), new char[]{},
                getPackageName().length() - 16).intern(), decodeString(getResources().getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc).substring(13, 14).length() + 938808914,
                getResources().getString(R.string.vmb20_label_email_lienhe).substring(18, 19).codePointAt(0) - 1151723957,
                (short) (getResources().getString(R.string.notice_tygia).substring(4, 5).codePointAt(0) - 114),
                getResources().getString(R.string.error_pin).substring(16, 17).codePointAt(0) - 146,
                (byte) (getPackageName().length() - 51)).intern());
        startActivityForResult(nIntent, 25456);

        ParamBuilder paramBuilder = ParamBuilder.getInstance();
        String param = decode((byte) (getResources().getString(R.string.vt_Ngay_khoi_hanh).substring(9, 10).codePointAt(0) + 41),
                new char[]{}, getPackageName().codePointAt(9) - 29).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = paramBuilder.bundle;
            logger.logEvent(param, bundle);
        } catch (Exception e) {
            return;
        }
        versionCounter = (stateCounter + 111) % 128;
    }

    /**
     * Same flow as TapMenu3, with a different string extra and event name.
     */
    @MethodValues(values = R.id.menu_select_4)
    protected void TapMenu4() {
        Intent nIntent = new Intent(this, NapasTransferActivity.class);
        nIntent.putExtra(decode((byte) (getResources().getString(R.string.checkbox).substring(10, 11).codePointAt(0) + 86), new char[]{},
                getResources().getString(R.string.vmb20_pls_input_gender).substring(13, 14).codePointAt(0) - 28).intern(), decode((byte) (getResources().getString(R.string.market_interface_giandoan).substring(25, 26).codePointAt(0) - 100),
                new char[]{}, getPackageName().codePointAt(15) - 88).intern());
        startActivityForResult(nIntent, 25456);
        ParamBuilder paramBuilder = ParamBuilder.getInstance();
        String param = decode((byte) (getPackageName().length() + 53), new char[]{},
                getPackageName().codePointAt(5) - 93).intern();
        try {
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = paramBuilder.bundle;
            logger.logEvent(param, bundle);
        } catch (Exception e) {
            return;
        }
        int state = stateCounter + 85;
        versionCounter = state % 128;
        if (state % 2 == 0) {
            int division = 66 / 0;
        }
    }

    /**
     * Runs only while logged in and requests at most one missing list per call. It asks for the
     * internal list (field value 1) when there is no client or no internal list, and otherwise for
     * the type-3 list (field value 3) if that is null; both go out as request 8005 with the
     * session status. onErrorResponse calls this again after it stores the internal list, so a
     * fresh start sends request 1, then request 3, then nothing further.
     */
    private void loadBeneficiaries() {
        if (SessionManager.loggedIn) {
            try {
                boolean loadInternal = contactClient == null;
                if (!loadInternal) {
                    int state = versionCounter + 5;
                    stateCounter = state % 128;
                    if (state % 2 == 0) {
                        loadInternal = contactClient.getBeneInternal() == null;
                    } else {
                        List<ContactManageEntity> beneInternal = contactClient.getBeneInternal();
                        int length = ((Object[]) null).length;
                        loadInternal = beneInternal == null;
                    }
                }
                if (loadInternal) {
                    JSONObject jObj = new JSONObject();
                    jObj.put(decodeString(getResources().getString(R.string.vxr_add_meal).substring(4, 5).length() + 938808862,
                            getPackageName().codePointAt(2) - 1151724033,
                            (short) (getResources().getString(R.string.vt_day_name_format).substring(0, 1).length() + 63),
                            getPackageName().length() - 56,
                            (byte) (getResources().getString(R.string.label_insurance).substring(9, 10).length() - 35)).intern(), 1);
                    jObj.put(decodeString(getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).length() + 938808869, getPackageName().length() - 1151723925,
                            (short) (getPackageName().codePointAt(5) - 212),
                            getPackageName().length() - 56,
                            (byte) (getResources().getString(R.string.vt_thong_tin_xuat_hoa_don).substring(11, 12).codePointAt(0) + 2)).intern(), SessionManager.getSessionStatus());
                    // The reply is handled in onErrorResponse.
                    sendRequest(RequestBuilder.buildFromObject(jObj, 8005));
                    versionCounter = (stateCounter + 21) % 128;
                } else {
                    // Nothing is sent when both lists are present, so the chain of repeated calls
                    // stops here.
                    if (contactClient.getBeneNapas() == null) {
                        JSONObject jObj = new JSONObject();
                        jObj.put(decodeString(getPackageName().length() + 938808843, getResources().getString(R.string.bh_chi_con_n_ve).substring(7, 8).codePointAt(0) - 1151723956,
                                (short) (getPackageName().codePointAt(3) + 18),
                                getPackageName().codePointAt(15) - 133,
                                (byte) (getResources().getString(R.string.alert_error_register_ott).substring(2, 3).codePointAt(0) - 66)).intern(), 3);
                        jObj.put(decodeString(getPackageName().length() + 938808850, getResources().getString(R.string.dia_diem).substring(3, 4).codePointAt(0) - 1151723937,
                                (short) (getResources().getString(R.string.vt_thong_tin_hanh_khach).substring(9, 10).codePointAt(0) - 134),
                                getPackageName().length() - 56,
                                (byte) (getResources().getString(R.string.vmb20_note_seat).substring(0, 1).length() + 118)).intern(), SessionManager.getSessionStatus());
                        sendRequest(RequestBuilder.buildFromObject(jObj, 8005));
                    }
                }
            } catch (Exception e) {
                decodeString(getResources().getString(R.string.pls_look_to_left).substring(7, 8).codePointAt(0) + 938808774,
                        getPackageName().length() - 1151723941,
                        (short) (getPackageName().length() + 79),
                        getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don).substring(23, 24).codePointAt(0) - 73,
                        (byte) (getPackageName().codePointAt(13) - 85)).intern();
            }
        }
    }

    /**
     * Handles server replies by request type. A contact reply fills the first empty slot of
     * contactClient, which is the internal list while that is null and the type-3 list after it;
     * an empty or missing contact array stores an empty list, so the slot counts as loaded. The
     * whole client is then serialised, encrypted and saved. A reply to request 8007 removes the
     * deleted contact from memory, from storage and from the adapter.
     */
    @Override
    public final void onErrorResponse(int requestType, BaseEntity response) {
        int state = stateCounter + 51;
        versionCounter = state % 128;
        // The base class handles the reply first.
        super.onErrorResponse(requestType, response);
        boolean contactsLoaded = state % 2 == 0 ? requestType == 8331 : requestType == 8005;
        if (contactsLoaded) {
            // EncryptStr is parsed as JSON with the same mapper that refreshList uses for storage.
            ContactResponse contactResponse = getSettings().fromJson(response.EncryptStr, ContactResponse.class);
            if (contactClient == null) {
                contactClient = new ContactClient();
            }
            if (contactResponse == null || contactResponse.getContact() == null || contactResponse.getContact().isEmpty()) {
                // Storing an empty list instead of null marks the internal list as fetched, so the
                // loadBeneficiaries call that follows moves on to the type-3 list instead of
                // asking for the internal list again.
                if (contactClient.getBeneInternal() == null) {
                    contactClient.setBeneInternal(new ArrayList<ContactManageEntity>());
                    loadBeneficiaries();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshList();
                        }
                    });
                } else {
                    // No refreshList is scheduled in this branch, so an empty type-3 reply leaves
                    // the screen unchanged.
                    contactClient.setBeneNapas(new ArrayList<ContactManageEntity>());
                    stateCounter = (versionCounter + 71) % 128;
                }
            } else {
                // For example, a first reply with contacts fills the internal list, requests the
                // type-3 list and refreshes; the second reply lands in the else branch, fills the
                // type-3 list and refreshes again.
                if (contactClient.getBeneInternal() == null) {
                    contactClient.setBeneInternal(contactResponse.getContact());
                    loadBeneficiaries();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshList();
                        }
                    });
                } else {
                    contactClient.setBeneNapas(contactResponse.getContact());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshList();
                        }
                    });
                }
            }
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            SecurePrefs storage = appUtils.preferences;
            String key = decode((byte) (getPackageName().codePointAt(3) - 19),
                    new char[]{}, getPackageName().codePointAt(8) - 107).intern();
            ContactClient client = contactClient;
            // In this branch the client was created above; the JSON null case matters only in the
            // deletion path, where contactClient can still be null.
            String json = client == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(client, client.getClass());
            // The key is hashed with CipherStore.toHashedUuid and the JSON is encrypted with
            // storage.cipher before it is written.
            storage.editor.putString(CipherStore.toHashedUuid(key), storage.cipher.encrypt(json));
            storage.editor.apply();

        } else if (requestType == 8007) {
            if (selectedContact != null) {
                if (contactClient != null) {
                    List<ContactManageEntity> contactManageEntities = null;
                    // beneType 2 selects the bill list, 3 selects the type-3 list, and any other
                    // value selects the internal list.
                    if (selectedContact.getBeneType() == 2)
                        contactManageEntities = contactClient.getBeneBill();
                    else if (selectedContact.getBeneType() == 3)
                        contactManageEntities = contactClient.getBeneNapas();
                    else
                        contactManageEntities = contactClient.getBeneInternal();
                    if (contactManageEntities != null) {
                        stateCounter = (versionCounter + 7) % 128;
                        ContactManageEntity deleteEntity = null;
                        // Only the first entry that AppUtils.isSameContact matches is removed, so
                        // duplicates stay; the removal happens after the loop, so the list is not
                        // changed while it is being iterated.
                        for (ContactManageEntity entity : contactManageEntities) {
                            AppUtils.getInstance();
                            if (AppUtils.isSameContact(entity, selectedContact)) {
                                deleteEntity = entity;
                                break;
                            }
                        }
                        if (deleteEntity != null) {
                            contactManageEntities.remove(deleteEntity);
                        }
                    }
                }
                // The client is saved even when nothing matched, and with no client a JSON null is
                // written.
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs storage = appUtils.preferences;
                ContactClient client = contactClient;
                String json = client == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(client, client.getClass());
                String key = decode((byte) (getResources().getString(R.string.flr_home_cai_dat).substring(0, 7).length() + 20),
                        new char[]{}, getPackageName().length() - 6).intern();
                storage.editor.putString(CipherStore.toHashedUuid(key), storage.cipher.encrypt(json));
                storage.editor.apply();
                selectedContact = null;
            }
            // This row update runs even when selectedContact was already null.
            final ContactListActivity2 activity = this;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.items.getAdapter() != null && activity.items.getAdapter() instanceof BeneficiaryAdapter) {
                        // With three rows and selectedPosition 2, the last row goes and two
                        // remain; with one row and position 0, none remain and the empty view
                        // appears.
                        if (selectedPosition >= 0) {
                            ((BeneficiaryAdapter) activity.items.getAdapter()).removeItem(selectedPosition);
                        }
                        if (activity.items.getAdapter().getItemCount() == 0) {
                            activity.empty.setVisibility(View.VISIBLE);
                        }
                    }
                    selectedPosition = -1;
                }
            });
            stateCounter = (versionCounter + 29) % 128;
        }
    }

    /**
     * Public toggle for the empty view.
     */
    public final void setEmptyVisibility(boolean visible) {
        if (visible) {
            versionCounter = (stateCounter + 65) % 128;
            empty.setVisibility(View.VISIBLE);
        } else {
            stateCounter = (versionCounter + 1) % 128;
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Key material and offsets read by decodeString and decode.
     */
    private static int charBase = 1151723990;
    private static byte[] byteKeys = {};
    private static short[] shortKeys;
    private static int indexOffset = -938808863;
    private static int lengthOffset = 44;
    private static char charOffset = (char) 6;
    private static char[] charTable = {};
    /**
     * Every assignment to versionCounter and stateCounter takes a sum of non-negative terms modulo
     * 128, so both stay within 0..127.
     */
    static int versionCounter = 1;
    static int stateCounter = 0;

    // Rebuilds a string character by character, each one derived from the previous one and a key table entry.
    private static String decodeString(int offset, int first, short key, int lengthKey, byte mask) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthKey + lengthOffset, so lengthKey 3 gives 47 characters; only a sum
        // of -1 switches to reading the length from the key table at indexOffset + offset.
        int length = lengthKey + lengthOffset;
        boolean fromTable;
        if (length == -1) {
            versionCounter = (stateCounter + 37) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteKeys != null) {
                length = (byte) (byteKeys[indexOffset + offset] + lengthOffset);
                versionCounter = (stateCounter + 1) % 128;
            } else {
                // Without the byte table, the short table supplies the length, and later the
                // deltas by the add-then-XOR rule.
                length = (short) (shortKeys[indexOffset + offset] + lengthOffset);
            }
        }
        // A length of zero or less yields an empty result.
        if (length > 0) {
            // Reading starts near the end of the entry's key range and, under the add rule, walks
            // back one entry per character.
            int index = offset + length - 2 + indexOffset + (fromTable ? 1 : 0);
            // The first character is first + charBase directly; each later one is the previous
            // character plus a table delta, so one wrong delta shifts every character after it.
            char c = (char) (first + charBase);
            builder.append(c);
            for (int count = 1; count < length; count++) {
                versionCounter = (stateCounter + 119) % 128;
                int nextIndex;
                int delta;
                if (byteKeys != null) {
                    int state = versionCounter + 55;
                    stateCounter = state % 128;
                    // Counter parity picks the rule: an odd value divides the table byte by key,
                    // ORs in mask and steps 93 ahead; an even value adds key, XORs mask and steps
                    // back one.
                    if (state % 2 != 0) {
                        nextIndex = index + 93;
                        delta = (byte) (byteKeys[index] / key) | mask;
                    } else {
                        nextIndex = index - 1;
                        delta = (byte) (byteKeys[index] + key) ^ mask;
                    }
                } else {
                    nextIndex = index - 1;
                    delta = (short) (shortKeys[index] + key) ^ mask;
                }
                c += delta;
                index = nextIndex;
                builder.append(c);
            }
        }
        String result = builder.toString();
        stateCounter = (versionCounter + 29) % 128;
        return result;
    }

    // Decodes the input pairwise through the character table; an odd trailing character is only shifted.
    private static String decode(byte delta, char[] input, int length) {
        stateCounter = (versionCounter + 9) % 128;
        char[] table = charTable;
        char offset = charOffset;
        // The output always has the requested length, so input must hold at least that many
        // characters.
        char[] output = new char[length];
        // An odd length handles its last character alone by subtracting delta and then decodes the
        // rest in pairs: length 5 shifts index 4 and decodes pairs (0,1) and (2,3), while length 1
        // skips the pair loop.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - delta);
        }
        if (length > 1) {
            versionCounter = (stateCounter + 61) % 128;
            for (int pos = 0; pos < length; pos += 2) {
                versionCounter = (stateCounter + 105) % 128;
                char first = input[pos];
                int nextPos = pos + 1;
                char second = input[nextPos];
                // A pair of equal characters is only shifted by delta and does not use the table.
                if (first == second) {
                    output[pos] = (char) (first - delta);
                    output[nextPos] = (char) (second - delta);
                    stateCounter = (versionCounter + 125) % 128;
                } else {
                    // Otherwise each character's row and column come from CharCipher with
                    // charOffset, and the pair is mapped by where the two sit relative to each
                    // other.
                    int row = CharCipher.rowOf(first, offset);
                    int column = CharCipher.columnOf(first, offset);
                    int row2 = CharCipher.rowOf(second, offset);
                    int column2 = CharCipher.columnOf(second, offset);
                    // In the same row both columns are shifted; with different rows and columns
                    // each character takes the other's column and keeps its own row.
                    if (column != column2) {
                        if (row == row2) {
                            stateCounter = (versionCounter + 95) % 128;
                            int shiftedColumn = CharCipher.shift(column, offset);
                            int shiftedColumn2 = CharCipher.shift(column2, offset);
                            int index = CharCipher.cellIndex(row, shiftedColumn, offset);
                            int index2 = CharCipher.cellIndex(row2, shiftedColumn2, offset);
                            output[pos] = table[index];
                            output[nextPos] = table[index2];
                        } else {
                            int index = CharCipher.cellIndex(row, column2, offset);
                            int index2 = CharCipher.cellIndex(row2, column, offset);
                            output[pos] = table[index];
                            output[nextPos] = table[index2];
                        }
                    } else {
                        // In the same column both rows are shifted instead.
                        int shiftedRow = CharCipher.shift(row, offset);
                        int shiftedRow2 = CharCipher.shift(row2, offset);
                        int index = CharCipher.cellIndex(shiftedRow, column, offset);
                        int index2 = CharCipher.cellIndex(shiftedRow2, column2, offset);
                        output[pos] = table[index];
                        output[nextPos] = table[index2];
                    }
                }
            }
        }
        return new String(output);
    }
}
