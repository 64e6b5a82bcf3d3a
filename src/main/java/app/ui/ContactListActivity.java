/*
 * Shows a saved-beneficiary list in a mode chosen by an int intent extra: 2 is bill templates, 3
 * is top-up, 4 is credit cards, and any other value is transfer, where menu1 and menu2 switch
 * between internal and fast lists. The lists live in a ContactClient that is persisted as
 * encrypted JSON in SecurePrefs. sendContactRequest asks the server (request 8005) for a list that
 * is still null. onErrorResponse stores and saves the reply, sets the AppUtils flag and reloads.
 * loadContacts hands off to ContactLoader on a background thread, which posts
 * ContactAdapterRefresher to redraw. Deletes go out as request 8007 and are applied on reply.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.ContactResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class ContactListActivity extends BaseActivity6 {
    protected @FieldValue(R.id.items)
    RecyclerView items;
    protected @FieldValue(R.id.empty)
    TextView empty;
    protected @FieldValue(R.id.title_contact)
    TextView title;
    protected @FieldValue(R.id.menu1)
    View menu1;
    protected @FieldValue(R.id.menu2)
    View menu2;
    protected @FieldValue(R.id.menu_transfer)
    View menuTransfer;
    /**
     * Rows currently listed. ContactLoader clears and refills this list in place when it exists,
     * otherwise it installs a new one through setContacts. ContactAdapterRefresher then reads it
     * on the UI thread.
     */
    List<ContactManageEntity> contacts;
    /**
     * Contact whose delete request (8007) is awaiting a reply. DeleteContactClickListener sets it
     * before sending, and the 8007 branch of onErrorResponse clears it once the cache has been
     * updated.
     */
    ContactManageEntity pendingEntity;
    /**
     * Adapter position to remove after a delete reply; -1 means no row, and clearSelectedIndex
     * restores that value.
     */
    public int selectedIndex;

    /**
     * Holds one list per kind: internal, BeneNapas, credit and bill. A null list means it has not
     * been fetched and makes sendContactRequest ask for it. An empty list means it was fetched
     * with no entries. A null client makes ContactLoader reread it from prefs.
     */
    ContactClient contactClient;
    /**
     * xorChar, xorLong and xorInt are XORed into every output char of decryptString2. Only the low
     * 16 bits of the combined value survive the char cast.
     */
    private static char xorChar = '\0';
    private static long xorLong = -3950778864170468721L;
    private static int xorInt = 0;

    /**
     * pathKey and pathMod are static, so all instances share them. Many methods rewrite them as
     * (other + constant) % 128, which keeps each value within 0..127.
     */
    static int pathKey = 1;
    static int pathMod;

    /**
     * Starts the list screen with requestType put into the intent as an int extra under a computed
     * key.
     */
    public static void launch(Context context, int requestType) {
        context.startActivity(new Intent(context, ContactListActivity.class).putExtra(decodeString(new int[]{}, 4).intern(), requestType));
        int next = pathMod + 27;
        pathKey = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((ContactListActivity) null).hashCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pathKey = (pathMod + 95) % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // The shared binder is created lazily and must inject the annotated views before the menu,
        // title and empty views are used just below.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // A missing extra defaults to 1, which is not 2, 3 or 4 and so reaches the transfer
        // layout. For example, requestType 3 hides menuTransfer and titles the page as top-up.
        int requestType = getIntent().getIntExtra(decodeString(new int[]{}, getResources().getString(R.string.rule_register_new_account).substring(6, 7).codePointAt(0) - 28).intern(), 1);
        if (requestType == 2) {
            menuTransfer.setVisibility(View.GONE);
            showMessageRes(R.string.contact_billing);
            title.setText(R.string.template_bill);
            // The empty-state text is HTML built from one template, filled with the lowercased
            // list name and the matching add-new label. The branches below repeat this pattern for
            // the other modes.
            empty.setText(Html.fromHtml(getString(R.string.error_phone_list_contact, getString(R.string.contact_billing).toLowerCase(), getString(R.string.add_new_bill_template))));
            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_danhbahoadon_orange), null, null, null);
        } else if (requestType == 3) {
            menuTransfer.setVisibility(View.GONE);
            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_danhbanaptien_orange), null, null, null);
            showMessageRes(R.string.contact_topup);
            title.setText(R.string.template_topup);
            empty.setText(Html.fromHtml(getString(R.string.error_phone_list_contact, getString(R.string.contact_topup).toLowerCase(), getString(R.string.add_new_contact))));
        } else {
            pathMod = (pathKey + 77) % 128;
            // In this branch any value other than 4, including the default 1, gives the transfer
            // layout with menuTransfer shown.
            if (requestType != 4) {
                menuTransfer.setVisibility(View.VISIBLE);
                showMessageRes(R.string.contact_transfer);
                title.setText(R.string.transfer_internal_type);
                title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_chuyenkhoannoibo_orange), null, null, null);
                empty.setText(Html.fromHtml(getString(R.string.error_phone_list_contact, getString(R.string.contact_transfer).toLowerCase(), getString(R.string.add_new_contact))));
                pathMod = (pathKey + 117) % 128;
            } else {
                menuTransfer.setVisibility(View.GONE);
                showMessageRes(R.string.contact_credit);
                title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.card_creadit_org), null, null, null);
                title.setText(R.string.saved_credit_contact);
                empty.setText(Html.fromHtml(getString(R.string.error_phone_list_contact, getString(R.string.contact_credit).toLowerCase(), getString(R.string.add_new_contact))));
            }
        }
        titleBar.setRightIcon(R.drawable.plus_white);
        // Restores the saved ContactClient when its prefs key exists, so the request below only
        // fetches lists the cache lacks. Any exception leaves contactClient as it was, possibly
        // null.
        try {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            if (appUtils.preferences.contains(decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().length() + 21606), new char[]{}, getResources().getString(R.string.transfer_internal_type).substring(5, 6).codePointAt(0) - 110).intern())) {
                int next = pathMod + 125;
                pathKey = next % 128;
                Gson jsonParser3 = getSettings();
                AppUtils prefsOwner = AppUtils.getInstance();
                if (next % 2 == 0) {
                    int trap = 50 / 0;
                }
                if (prefsOwner.preferences == null) {
                    prefsOwner.preferences = new SecurePrefs(SessionManager.appContext);
                }
                contactClient = jsonParser3.fromJson(prefsOwner.preferences.getString(decryptString2(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.Ngaysinh).substring(4, 5).length() + 21625), new char[]{}, getPackageName().codePointAt(2) - 109).intern(), null), ContactClient.class);
            }
        } catch (Exception e) {
            // The failure is absorbed: the computed string is discarded and onCreate carries on to
            // the request and load steps.
            decryptString2(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.seg10_error_internet).substring(6, 7).length() + 52485), new char[]{}, getResources().getString(R.string.Label_re_select_seat).substring(8, 9).codePointAt(0) - 32).intern();
        }
        // The request goes first and the load second. loadContacts shows whatever the cache
        // already holds, and the 8005 reply triggers another load once the missing list arrives.
        sendContactRequest();
        loadContacts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true after an 8005 reply has been saved. Coming back to the screen then
        // reloads, so the saved lists replace the in-memory client.
        if (AppUtils.getInstance().flag) {
            pathMod = (pathKey + 9) % 128;
            loadContacts();
            pathKey = (pathMod + 83) % 128;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pathMod = (pathKey + 33) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result reloads, whatever its requestCode. bindViews launches its
        // child with code 25456.
        if (resultCode == RESULT_OK) {
            int next = pathKey + 73;
            pathMod = next % 128;
            loadContacts();
            if (next % 2 != 0) {
                ((ContactListActivity) null).hashCode();
            }
        }
    }

    // 8005 answers a contact list request, 8007 a contact deletion
    @Override
    public final void onErrorResponse(int requestType, BaseEntity response) {
        super.onErrorResponse(requestType, response);
        if (requestType == 8005) {
            Gson jsonParser3 = getSettings();
            // The reply's EncryptStr field carries the ContactResponse JSON. A null parse result
            // or a null list counts the same as an empty one.
            ContactResponse contactResponse = jsonParser3.fromJson(response.EncryptStr, ContactResponse.class);
            // Ensures there is a client to fill, since the reply can arrive when no cache was
            // restored.
            if (contactClient == null) {
                contactClient = new ContactClient();
            }
            boolean hasContacts = false;
            if (contactResponse != null && contactResponse.getContact() != null) {
                int next = pathKey + 73;
                pathMod = next % 128;
                if (next % 2 != 0) {
                    contactResponse.getContact().isEmpty();
                    ((ContactListActivity) null).hashCode();
                }
                hasContacts = !contactResponse.getContact().isEmpty();
            }
            if (hasContacts) {
                // In modes 2 and 3 the reply goes to the bill slot. Otherwise a null internal slot
                // takes it first. After that the reply goes to credit in mode 4 and to BeneNapas
                // in any other mode.
                if (!isTransferMode() && !isTopUpMode()) {
                    int next = pathMod + 117;
                    pathKey = next % 128;
                    if (next % 2 == 0) {
                        contactClient.getBeneInternal();
                        ((ContactListActivity) null).hashCode();
                    }
                    if (contactClient.getBeneInternal() == null) {
                        contactClient.setBeneInternal(contactResponse.getContact());
                        // Chained request: with internal now set, sendContactRequest moves on to
                        // the next list still missing for the current mode.
                        sendContactRequest();
                    } else if (isCreditMode()) {
                        contactClient.setBeneCredit(contactResponse.getContact());
                        pathMod = (pathKey + 81) % 128;
                    } else {
                        contactClient.setBeneNapas(contactResponse.getContact());
                    }
                } else {
                    contactClient.setBeneBill(contactResponse.getContact());
                }
            } else {
                if (!isTransferMode()) {
                    pathKey = (pathMod + 69) % 128;
                    if (!isTopUpMode()) {
                        if (contactClient.getBeneInternal() == null) {
                            contactClient.setBeneInternal(new ArrayList<>());
                            sendContactRequest();
                        } else if (contactClient.getBeneCredit() == null) {
                            contactClient.setBeneCredit(new ArrayList<>());
                        } else {
                            contactClient.setBeneNapas(new ArrayList<>());
                        }
                    } else {
                        contactClient.setBeneBill(new ArrayList<>());
                    }
                } else {
                    contactClient.setBeneBill(new ArrayList<>());
                }
            }
            // Marks fresh data. The next loadContacts, here or in onResume, drops the in-memory
            // client so ContactLoader rereads the saved copy.
            AppUtils.getInstance().flag = true;
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.appContext);
                pathMod = (pathKey + 23) % 128;
            }
            SecurePrefs securePrefs = appUtils.preferences;
            String key = decryptString2(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxp_chon_so_luong_ve).substring(13, 14).codePointAt(0) + 21594), new char[]{}, getResources().getString(R.string.ses_address_title).substring(0, 7).length() - 7).intern();
            Gson jsonParser31 = getSettings();
            ContactClient client = contactClient;
            String str1;
            // A null client would be written as a JSON null; otherwise the client's runtime class
            // drives the serialization.
            if (client == null) {
                str1 = jsonParser31.toJson(JsonNull.INSTANCE);
                pathKey = (pathMod + 19) % 128;
            } else {
                str1 = jsonParser31.toJson(client, client.getClass());
            }
            // The key is hashed with CipherStore.toHashedUuid, and the JSON is encrypted by the
            // prefs cipher before it is stored.
            securePrefs.editor.putString(CipherStore.toHashedUuid(key), securePrefs.cipher.encrypt(str1));
            securePrefs.editor.apply();
            // The reload is started through runOnUiThread, so loadContacts and the loader hand-off
            // begin on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    reloadContacts(ContactListActivity.this);
                }
            });
            return;
        }
        if (requestType == 8007) {
            ContactManageEntity entity = pendingEntity;
            // The cache changes only when a delete was recorded. The UI step further down runs
            // even when nothing was recorded.
            if (entity != null) {
                pathMod = (pathKey + 101) % 128;
                if (contactClient != null) {
                    int beneType = entity.getBeneType();
                    List<ContactManageEntity> contactManageEntityList;
                    // beneType picks the list to trim: 2 is bill, 3 is BeneNapas, 4 is credit, and
                    // any other value is internal.
                    if (beneType == 2) {
                        int next = pathMod + 91;
                        pathKey = next % 128;
                        contactManageEntityList = contactClient.getBeneBill();
                        if (next % 2 == 0) {
                            ((ContactListActivity) null).hashCode();
                        }
                    } else if (beneType == 3) {
                        contactManageEntityList = contactClient.getBeneNapas();
                    } else if (beneType == 4) {
                        int next = pathKey + 83;
                        pathMod = next % 128;
                        contactManageEntityList = contactClient.getBeneCredit();
                        if (next % 2 != 0) {
                            int trap = ((Object[]) null).length;
                        }
                    } else {
                        contactManageEntityList = contactClient.getBeneInternal();
                    }
                    if (contactManageEntityList != null) {
                        pathKey = (pathMod + 49) % 128;
                        // Removes the first contact AppUtils.isSameContact matches and breaks at
                        // once. Continuing the for-each after a remove would risk a
                        // ConcurrentModificationException.
                        for (ContactManageEntity contactManageEntity : contactManageEntityList) {
                            if (AppUtils.getInstance().isSameContact(contactManageEntity, pendingEntity)) {
                                contactManageEntityList.remove(contactManageEntity);
                                break;
                            }
                        }
                    }
                }
                // The trimmed client is saved back, so the deletion survives the next reload from
                // prefs.
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.appContext);
                }
                SecurePrefs securePrefs = appUtils.preferences;
                Gson jsonParser3 = getSettings();
                ContactClient client = contactClient;
                String dataValue;
                if (client == null) {
                    dataValue = jsonParser3.toJson(JsonNull.INSTANCE);
                } else {
                    dataValue = jsonParser3.toJson(client, client.getClass());
                }
                String key = decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().length() + 21606), new char[]{}, getResources().getString(R.string.vmb20_info_old_flight).substring(12, 13).length() - 1).intern();
                securePrefs.editor.putString(CipherStore.toHashedUuid(key), securePrefs.cipher.encrypt(dataValue));
                securePrefs.editor.apply();
                // Cleared so that a later 8007 reply cannot remove another contact on behalf of
                // this one.
                pendingEntity = null;
            }
            // The visible row at selectedIndex is removed whatever happened to the cache, and a
            // negative index skips removal. The empty text appears when no rows remain, and the
            // index is reset to -1.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (items.getAdapter() != null && items.getAdapter() instanceof BeneficiaryAdapter) {
                        if (selectedIndexOf(ContactListActivity.this) >= 0) {
                            ((BeneficiaryAdapter) items.getAdapter()).removeItem(selectedIndexOf(ContactListActivity.this));
                        }
                        if (items.getAdapter().getItemCount() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    clearSelectedIndex(ContactListActivity.this);
                }
            });
        }
    }

    @Override
    public final void bindViews() {
        pathMod = (pathKey + 63) % 128;
        Class<?> target;
        if (!isTransferMode()) {
            pathKey = (pathMod + 85) % 128;
            if (!isTopUpMode()) {
                int next = pathMod + 123;
                pathKey = next % 128;
                target = TransferContactActivity.class;
                if (next % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            } else {
                target = BillingTemplateActivity.class;
                pathMod = (pathKey + 101) % 128;
            }
        } else {
            target = BillingTemplateActivity.class;
            pathMod = (pathKey + 101) % 128;
        }
        startActivityForResult(new Intent(this, target).putExtra(decodeString(new int[]{}, getResources().getString(R.string.otp_count_atm).substring(6, 7).codePointAt(0) - 101).intern(), getRequestType()), 25456);
    }

    /**
     * Maps the screen mode to the type handed to the add screen and the adapter. Top-up is checked
     * first. For example, mode 3 returns 1, mode 2 returns 2, mode 4 returns 4, and transfer mode
     * returns 3 with menu2 selected or 1 otherwise.
     */
    final int getRequestType() {
        if (isTopUpMode()) {
            return 1;
        }
        if (isTransferMode()) {
            pathKey = (pathMod + 73) % 128;
            return 2;
        }
        if (isCreditMode()) {
            return 4;
        }
        int requestType = 1;
        if (menu2.isSelected()) {
            pathKey = (pathMod + 53) % 128;
            requestType = 3;
            pathMod = (pathKey + 101) % 128;
        }
        return requestType;
    }

    @MethodValues(values = R.id.menu1)
    protected void TapMenu1() {
        int next = pathMod + 47;
        pathKey = next % 128;
        if (next % 2 == 0) {
            menu1.setSelected(false);
        } else {
            menu1.setSelected(true);
        }
        menu2.setSelected(false);
        loadContacts();
        title.setText(R.string.transfer_internal_type);
        title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_chuyenkhoannoibo_orange), null, null, null);
    }

    @MethodValues(values = R.id.menu2)
    protected void TapMenu2() {
        pathKey = (pathMod + 9) % 128;
        menu1.setSelected(false);
        menu2.setSelected(true);
        loadContacts();
        sendContactRequest();
        title.setText(R.string.transfer_fast);
        title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.bank_org), null, null, null);
        int next = pathMod + 85;
        pathKey = next % 128;
        if (next % 2 == 0) {
            ((ContactListActivity) null).hashCode();
        }
    }

    private void loadContacts() {
        // When the flag marks freshly saved data, the in-memory client is dropped so ContactLoader
        // rereads it from prefs. The flag is cleared on each call, so one save triggers one
        // reread.
        if (AppUtils.getInstance().flag) {
            int next = pathKey + 17;
            pathMod = next % 128;
            if (next % 2 != 0) {
                int trap = 87 / 0;
            }
            if (contactClient != null) {
                int after = pathMod + 117;
                pathKey = after % 128;
                contactClient = null;
                if (after % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
        }
        AppUtils.getInstance().flag = false;
        // Loading runs on AsyncTask's shared executor, off the UI thread. ContactLoader posts
        // ContactAdapterRefresher back to the UI thread when it finishes.
        AsyncTask.execute(new ContactLoader(this));
        pathMod = (pathKey + 65) % 128;
    }

    private void sendContactRequest() {
        pathMod = (pathKey + 5) % 128;
        // Without a session nothing is requested, and only the cached lists feed the screen.
        if (!SessionManager.loggedIn) {
            return;
        }
        try {
            // The checks below run in a fixed order, and each sends at most one 8005 request and
            // then returns. The order is bill for modes 2 and 3, internal when menu1 is selected,
            // BeneNapas when menu2 is selected, and credit in mode 4.
            boolean billOrTopUp = isTransferMode();
            if (!billOrTopUp) {
                pathKey = (pathMod + 97) % 128;
                billOrTopUp = isTopUpMode();
            }
            if (billOrTopUp) {
                boolean missing = contactClient == null;
                if (!missing) {
                    int next = pathMod + 75;
                    pathKey = next % 128;
                    if (next % 2 == 0) {
                        contactClient.getBeneBill();
                        int trap = 74 / 0;
                    }
                    missing = contactClient.getBeneBill() == null;
                }
                if (missing) {
                    // The body holds a list type (2 here) and the soft OTP PIN under computed
                    // keys, and RequestBuilder wraps it as request 8005.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().codePointAt(13) - 105).intern(), 2);
                    jSONObject.put(decodeString(new int[]{}, getPackageName().length() - 12).intern(), SessionManager.getSoftOtpPin());
                    sendRequest(RequestBuilder.buildFromObject(jSONObject, 8005));
                    return;
                }
            }
            if (!isTransferMode()) {
                pathKey = (pathMod + 9) % 128;
                if (!isTopUpMode() && menu1.isSelected()) {
                    boolean missing = contactClient == null;
                    if (!missing) {
                        pathMod = (pathKey + 11) % 128;
                        missing = contactClient.getBeneInternal() == null;
                    }
                    if (missing) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().length() - 20).intern(), 1);
                        jSONObject.put(decodeString(new int[]{}, getPackageName().codePointAt(10) - 57).intern(), SessionManager.getSoftOtpPin());
                        sendRequest(RequestBuilder.buildFromObject(jSONObject, 8005));
                        return;
                    }
                }
            }
            // For example, on the transfer screen after TapMenu2 with a cached client whose
            // BeneNapas is null, list type 3 is sent. Once its reply is stored, the same check
            // finds the list set and falls through.
            if (!isTransferMode() && !isTopUpMode() && menu2.isSelected()) {
                ContactClient client = contactClient;
                if (client == null || client.getBeneNapas() == null) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(10) - 65), new char[]{}, getResources().getString(R.string.vmb20_confirm_datve).substring(21, 22).codePointAt(0) - 105).intern(), 3);
                    jSONObject.put(decodeString(new int[]{}, getResources().getString(R.string.err_face_straight).substring(24, 25).length() + 7).intern(), SessionManager.getSoftOtpPin());
                    sendRequest(RequestBuilder.buildFromObject(jSONObject, 8005));
                    return;
                }
            }
            if (isCreditMode()) {
                boolean missing = contactClient == null;
                if (!missing) {
                    int next = pathMod + 27;
                    pathKey = next % 128;
                    if (next % 2 == 0) {
                        contactClient.getBeneCredit();
                        int trap = 44 / 0;
                    }
                    missing = contactClient.getBeneCredit() == null;
                }
                if (missing) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(16) - 110), new char[]{}, getResources().getString(R.string.ses_hello_blank_fragment).substring(0, 20).codePointAt(8) - 97).intern(), 4);
                    jSONObject.put(decodeString(new int[]{}, getResources().getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay).substring(3, 4).length() + 7).intern(), SessionManager.getSoftOtpPin());
                    sendRequest(RequestBuilder.buildFromObject(jSONObject, 8005));
                    pathKey = (pathMod + 59) % 128;
                    return;
                }
            }
            // Reached when no list was missing. If freshly saved data is flagged, the view reloads
            // from it.
            if (AppUtils.getInstance().flag) {
                loadContacts();
            }
        } catch (Exception e) {
            // Any failure while building or sending a request is absorbed here. JSONObject.put
            // declares JSONException.
            decryptString2(new char[]{}, new char[]{}, (char) (getPackageName().length() + 33164), new char[]{}, getPackageName().length() + 713987187).intern();
        }
    }

    /**
     * These static helpers let ContactLoader, ContactAdapterRefresher and
     * DeleteContactClickListener read and write this activity's package fields. Each helper
     * returns the value it stored or read.
     */
    static ContactManageEntity setPendingEntity(ContactListActivity activity, ContactManageEntity entity) {
        pathMod = (pathKey + 55) % 128;
        activity.pendingEntity = entity;
        int next = pathMod + 79;
        pathKey = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return entity;
    }

    /**
     * Called from the UI-thread runnable that the 8005 branch posts after saving.
     */
    static void reloadContacts(ContactListActivity activity) {
        pathKey = (pathMod + 81) % 128;
        activity.loadContacts();
        pathMod = (pathKey + 37) % 128;
    }

    static int requestTypeOf(ContactListActivity activity) {
        int next = pathKey + 31;
        pathMod = next % 128;
        int requestType = activity.getRequestType();
        if (next % 2 != 0) {
            ((ContactListActivity) null).hashCode();
        }
        int after = pathKey + 39;
        pathMod = after % 128;
        if (after % 2 != 0) {
            ((ContactListActivity) null).hashCode();
        }
        return requestType;
    }

    /**
     * Returns the live list, not a copy, so the loader's in-place clear and refill act on this
     * same object. It is null until ContactLoader first sets it.
     */
    static List<ContactManageEntity> contactsOf(ContactListActivity activity) {
        int next = pathMod + 75;
        pathKey = next % 128;
        List<ContactManageEntity> contacts = activity.contacts;
        if (next % 2 == 0) {
            int trap = 23 / 0;
        }
        int after = pathKey + 67;
        pathMod = after % 128;
        if (after % 2 != 0) {
            ((ContactListActivity) null).hashCode();
        }
        return contacts;
    }

    static List<ContactManageEntity> setContacts(ContactListActivity activity, List<ContactManageEntity> contacts) {
        pathKey = (pathMod + 33) % 128;
        activity.contacts = contacts;
        pathKey = (pathMod + 71) % 128;
        return contacts;
    }

    static int selectedIndexOf(ContactListActivity activity) {
        pathKey = (pathMod + 9) % 128;
        int index = activity.selectedIndex;
        pathMod = (pathKey + 113) % 128;
        return index;
    }

    /**
     * Always returns -1, the value that means no pending row.
     */
    static int clearSelectedIndex(ContactListActivity activity) {
        int next = pathKey + 67;
        pathMod = next % 128;
        activity.selectedIndex = -1;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return -1;
    }

    /**
     * Chooses the key ContactLoader passes to AppUtils.getContactsByType. Modes 2 and 3 use the
     * same expression and mode 4 has its own. Otherwise menu1 selected gives one key and the
     * remaining case gives another.
     */
    static String contactTypeKey(ContactListActivity activity) {
        int next = pathMod + 51;
        pathKey = next % 128;
        if (next % 2 == 0) {
            activity.isTransferMode();
            int trap = ((Object[]) null).length;
        }
        if (activity.isTransferMode()) {
            return decodeString(new int[]{}, activity.getPackageName().codePointAt(15) - 94).intern();
        }
        if (!activity.isTopUpMode()) {
            int after = pathKey + 111;
            pathMod = after % 128;
            if (after % 2 != 0) {
                activity.isCreditMode();
                int trap = ((Object[]) null).length;
            }
            if (activity.isCreditMode()) {
                return decodeString(new int[]{}, activity.getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_nhan_hoa_don).substring(27, 28).codePointAt(0) - 29).intern();
            }
            if (activity.menu1.isSelected()) {
                pathKey = (pathMod + 99) % 128;
                return decryptString2(new char[]{}, new char[]{}, (char) (activity.getResources().getString(R.string.side_back).substring(4, 5).codePointAt(0) + 12128), new char[]{}, activity.getResources().getString(R.string.tvTenChuThe).substring(5, 6).codePointAt(0) - 1524062594).intern();
            }
            return decodeString(new int[]{}, activity.getPackageName().codePointAt(4) - 115).intern();
        }
        return decodeString(new int[]{}, activity.getPackageName().codePointAt(15) - 94).intern();
    }

    // decodes an obfuscated string with a key stream
    static String decryptString2(char[] keyCodes, char[] seeds, char base, char[] ciphertext, int factor) {
        pathMod = (pathKey + 121) % 128;
        // Works on copies of ciphertext and seeds, so the caller's arrays are left unchanged. The
        // result has keyCodes.length chars.
        char[] output = ciphertext.clone();
        char[] input = seeds.clone();
        // Before the loop, the first ciphertext char is XORed with base and seeds[2] is raised by
        // factor, so each call starts from its own adjusted state.
        output[0] = (char) (base ^ output[0]);
        input[2] += (char) factor;
        char[] hex = new char[keyCodes.length];
        for (int i = 0; i < keyCodes.length; i++) {
            pathMod = (pathKey + 59) % 128;
            // Each step advances the key stream and then mixes in output[(i + 3) % 4]. For
            // example, i = 0 uses output[3] and i = 5 uses output[0].
            KeyStream.advance(output, input, i);
            hex[i] = (char) (keyCodes[i] ^ output[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(hex);
    }

    /**
     * decodeString clones this table before each use, so any change BlockCipher.process makes
     * stays local to that call.
     */
    private static int[] keyTable3 = {};

    // decodes an obfuscated string two ints (four chars) at a time
    private static String decodeString(int[] input, int length) {
        pathKey = (pathMod + 21) % 128;
        // Each int carries two chars, the high 16 bits first. Ints i and i + 1 yield four chars
        // written to dst[2i..2i+3]; for example, i = 2 fills dst[4..7]. input needs an even
        // length, and length may not exceed twice input.length.
        char[] chars = new char[4];
        char[] dst = new char[input.length << 1];
        int[] tmpKeyTable3 = keyTable3.clone();
        for (int i = 0; i < input.length; i += 2) {
            pathMod = (pathKey + 119) % 128;
            chars[0] = (char) (input[i] >> 16);
            chars[1] = (char) input[i];
            chars[2] = (char) (input[i + 1] >> 16);
            chars[3] = (char) input[i + 1];
            BlockCipher.process(chars, tmpKeyTable3, false);
            dst[(i << 1)] = chars[0];
            dst[(i << 1) + 1] = chars[1];
            dst[(i << 1) + 2] = chars[2];
            dst[(i << 1) + 3] = chars[3];
            pathMod = (pathKey + 95) % 128;
        }
        return new String(dst, 0, length);
    }

    /**
     * True only when the int extra equals 2, with a missing extra defaulting to 1. onCreate gives
     * the value 2 the bill-template layout.
     */
    public final boolean isTransferMode() {
        pathMod = (pathKey + 47) % 128;
        boolean f16 = false;
        if (2 != getIntent().getIntExtra(decodeString(new int[]{}, getResources().getString(R.string.error_fr_total_amount).substring(18, 19).codePointAt(0) - 28).intern(), 1)) {
            pathKey = (pathMod + 77) % 128;
        } else {
            f16 = true;
        }
        pathMod = (pathKey + 15) % 128;
        return f16;
    }

    /**
     * True only for extra value 3, which onCreate gives the top-up layout.
     */
    public final boolean isTopUpMode() {
        pathMod = (pathKey + 95) % 128;
        boolean u16 = 3 == getIntent().getIntExtra(decodeString(new int[]{}, getResources().getString(R.string.apply).substring(1, 2).length() + 3).intern(), 1);
        pathKey = (pathMod + 107) % 128;
        return u16;
    }

    /**
     * True for extra value 4. Unlike the other two checks, the default here is 4, so an absent
     * extra makes this return true.
     */
    public final boolean isCreditMode() {
        pathMod = (pathKey + 25) % 128;
        boolean p16 = true;
        if (4 != getIntent().getIntExtra(decodeString(new int[]{}, getPackageName().codePointAt(1) - 107).intern(), 4)) {
            p16 = false;
            pathKey = (pathMod + 35) % 128;
        }
        return p16;
    }
}
