/*
 * Runs a transfer form: a source account from AccountSelectActivity, a typed or picked payee, an
 * amount, a content text and an optional save-as-contact switch. onCreate binds views, sets
 * internalMode and prefills fields from the launching intent. TapSubmit validates in a fixed
 * order, then sends a transaction or scheduled-payment request. Replies reach onErrorResponse by
 * request code: 5000 and 9020 open ConfirmActivity, 8006 stores a saved contact, and 8005 caches
 * contacts and reruns TapPayee. Payee picking runs TapPayee, then a picker, then apply, then
 * fillPayee, all sharing contactList, contactPicker and the inherited loadingDialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.ContactResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * Extends AccountSelectActivity and relies on inherited members such as selectedAccount,
 * loadAccounts, sendRequest, getSettings, titleBar and loadingDialog. The picker dialogs report
 * their choice back through apply.
 */
public class InternalTransferActivity extends AccountSelectActivity {

    /**
     * Static counter kept modulo 128 together with callCounter. Many methods rewrite both, and
     * their parity picks between some of the branches below.
     */
    static int nextIndex = 1;
    /**
     * Combined, together with xorKeyChar and xorKeyInt below, into every character that
     * decodeChars outputs.
     */
    private static long xorKeyLong = 2770305404461686369L;
    private static char xorKeyChar;
    private static int xorKeyInt;

    /**
     * Set from the view with this id when onCreate calls ViewBinder.instance.bind(this). Every
     * access to the annotated fields in this class comes after that call.
     */
    @FieldValue(R.id.account_payee)
    protected EditText accountPayee;

    /**
     * Raw amount text. TapSubmit removes every match of a decoded pattern from it before checking
     * and sending, while the confirmation rows show the unstripped text with the currency.
     */
    @FieldValue(R.id.amount)
    protected EditText amount;
    /**
     * Its text becomes the tooltip on the amount row of the confirmation list, in both the 5000
     * and the 9020 replies.
     */
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    /**
     * Currency label appended after the amount, joined by the decoded separator, in the amount
     * rows and the success rows.
     */
    @FieldValue(R.id.ccy)
    protected TextView ccy;

    /**
     * When checked, saveContact sends request 8006 after a 5000 or 9020 reply. fillPayee and the
     * contact-extra path in onCreate uncheck and hide it, so a payee filled that way is never sent
     * for saving.
     */
    @FieldValue(R.id.save)
    protected SwitchCompat save;

    /**
     * Its visibility is handed to SaveCheckedListener. TapSubmit demands a suggested name only
     * while this wrapper is VISIBLE.
     */
    @FieldValue(R.id.wrap_suggest_name)
    protected View wrapSuggestName;

    /**
     * Becomes the beneficiary name in buildContactEntity.
     */
    @FieldValue(R.id.suggest_name)
    protected EditText suggestName;

    /**
     * Transfer content. onCreate and onActivityResult fill it with the session full name plus a
     * login-dependent suffix, and onErrorResponse compares it with that same default to pick an
     * event value.
     */
    @FieldValue(com.facebook.react.R.id.content)
    protected EditText content;
    /**
     * Its hint switches to account_or_card in internal mode.
     */
    @FieldValue(R.id.wrap_account_payee)
    protected TextInputLayout wrapAccountPayee;

    /**
     * Created on first need by TapPayee or getContactPicker and then reused, so the same dialog
     * object serves every opening.
     */
    private ContactPickerDialog contactPicker;
    /**
     * Cached saved contacts. Null means not yet loaded, which makes TapPayee read SecurePrefs and,
     * if that gives nothing, request the contacts with code 8005.
     */
    private List<ContactManageEntity> contactList;
    /**
     * Set once in onCreate from a boolean intent extra that defaults to false. It picks the title,
     * the payee input type, the request builder, the row labels and the contact service name.
     */
    private boolean internalMode;
    /**
     * Read and written here only through getPresenter and setPresenter.
     */
    StringResolver presenter;
    /**
     * Kept in a field so that fillPayee can detach it while writing the payee text in code and
     * reattach it afterwards.
     */
    private RegexInputWatcher contactWatcher;

    /**
     * Static accessor for the presenter field; returns it unchanged.
     */
    static StringResolver getPresenter(InternalTransferActivity activity) {
        int i = callCounter + 109;
        nextIndex = i % 128;
        StringResolver presenter = activity.presenter;
        if (i % 2 == 0) {
            int i1 = 38 / 0;
        }
        int i2 = nextIndex + 99;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    /**
     * Static setter: stores the given presenter on the activity and returns the same reference.
     */
    static StringResolver setPresenter(InternalTransferActivity activity, StringResolver presenter) {
        int i = nextIndex + 99;
        callCounter = i % 128;
        boolean odd = i % 2 != 0;
        activity.presenter = presenter;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i2 = callCounter + 23;
        nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return presenter;
        }
        ((InternalTransferActivity) null).hashCode();
        return presenter;
    }

    /**
     * Builds the screen. The order matters: setContentView must create the views before ViewBinder
     * binds them, and the fields must be bound before any watcher or prefill touches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_account_transfer);
        // The intent flag defaults to false, so a launch without it takes the non-internal path
        // everywhere below.
        internalMode = getIntent().getBooleanExtra(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.seg10_error_internet).substring(6, 7).length() + 27750), new char[]{}, getResources().getString(R.string.market_Error_NET_CLOSED).substring(10, 11).length() - 1).intern(), false);
        // Example: with internalMode true the title is transfer_to_card_number; with false it
        // stays transfer_internal_title. The friend-transfer flag further down may replace it with
        // transfer_to_friend2.
        int titleId = R.string.transfer_internal_title;
        if (!internalMode) {
            int i15 = callCounter + 95;
            nextIndex = i15 % 128;
            if (i15 % 2 == 0) {
                ((InternalTransferActivity) null).hashCode();
            }
        } else {
            titleId = R.string.transfer_to_card_number;
        }
        setTitleText(getString(titleId));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        // Creates the shared binder lazily, the first time any instance needs it, then binds this
        // activity's annotated fields.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int i = nextIndex + 97;
            callCounter = i % 128;
            int i2 = i % 2;
        }
        ViewBinder.instance.bind(this);
        // Created here but attached to accountPayee only further down, so the plain setText
        // prefill in the else-branch below does not reach it.
        contactWatcher = new PayeeTextWatcher(this, accountPayee);
        // Prefill from a saved contact passed as JSON. The entity is parsed with the Gson returned
        // by getSettings, and only its invoice number is used as the payee.
        if (getIntent().hasExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(13) + 37434), new char[]{}, getResources().getString(R.string.vxr_Error_UnknownHostException).substring(3, 4).codePointAt(0) + 297185303).intern())) {
            fillPayee(getSettings().fromJson(getIntent().getStringExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(10) + 37474), new char[]{}, getResources().getString(R.string.vmb20_not_select_all_seat_for_pass).substring(3, 4).codePointAt(0) + 297185381).intern()), ContactManageEntity.class).getInvoiceNo());
            // Removing the extra means later reads of this intent no longer find the contact.
            getIntent().removeExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(16) + 37429), new char[]{}, getPackageName().length() + 297185393).intern());
            // Repeats what fillPayee has just done, so the switch stays hidden and unchecked on
            // this path.
            save.setVisibility(View.GONE);
            save.setChecked(false);
            // Reports an EventRecord with a decoded name and two decoded key/value pairs.
            String eventName = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.des_atm_c).substring(31, 34).length() + 7108), new char[]{}, getResources().getString(R.string.network_connect_error_alert).substring(23, 24).length() - 1776922142).intern();
            EventRecord record = new EventRecord();
            record.eventName = eventName;
            String key = decodeString(new int[]{}, getPackageName().codePointAt(10) - 52).intern();
            String value = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(9) + 47246), new char[]{}, getResources().getString(R.string.vt_total_amount).substring(0, 1).codePointAt(0) + 892702550).intern();
            // params may be null on a fresh EventRecord, so it is created lazily before each put;
            // the second guard does nothing once the first has run.
            if (record.params == null) {
                record.params = new HashMap<>();
            }
            record.params.put(key, value);
            String key2 = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 49968), new char[]{}, getResources().getString(R.string.setting_limit_transaction).substring(3, 4).length() - 1).intern();
            String value2 = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.flr_info_confirm).substring(14, 15).codePointAt(0) + 47182), new char[]{}, getPackageName().length() + 892702614).intern();
            if (record.params == null) {
                record.params = new HashMap<>();
            }
            record.params.put(key2, value2);
            record.report();
        } else if (getIntent().hasExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(19) - 103), new char[]{}, getResources().getString(R.string.finger_des_config_1).substring(19, 21).codePointAt(0) - 110).intern())) {
            accountPayee.setText(getIntent().getStringExtra(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.saoke_tongnotrongky).substring(0, 1).length() - 1), new char[]{}, getPackageName().length() - 20).intern()));
        }

        // Internal mode accepts digits only and relabels the field with the account_or_card hint.
        if (internalMode) {
            wrapAccountPayee.setHint(getString(R.string.account_or_card));
            accountPayee.setInputType(InputType.TYPE_CLASS_NUMBER);
            int i = nextIndex + 21;
            callCounter = i % 128;
            int i2 = i % 2;
        }
        // The amount field is watched by TransferAmountWatcher, which receives both the activity
        // and the field.
        amount.addTextChangedListener(new TransferAmountWatcher(this, amount));

        accountPayee.addTextChangedListener(contactWatcher);
        // The content field gets its own RegexInputWatcher; allowedPattern is set to null after
        // construction.
        RegexInputWatcher contentWatcher = new RegexInputWatcher(content, 99, 11);
        contentWatcher.enabled = true;
        contentWatcher.allowedPattern = null;
        content.addTextChangedListener(contentWatcher);
        // The switch listener receives the suggested-name wrapper, whose visibility later decides
        // whether TapSubmit requires suggestName.
        save.setOnCheckedChangeListener(new SaveCheckedListener(wrapSuggestName));
        // The default content is the full name plus a suffix chosen by AppUtils.isLoggedIn().
        // Nothing is written when the full name is empty.
        if (!TextUtils.isEmpty(SessionManager.getFullName())) {
            StringBuilder builder = new StringBuilder().append(SessionManager.getFullName());
            AppUtils.getInstance();
            String suffix;
            if (AppUtils.isLoggedIn()) {
                int i = nextIndex + 101;
                callCounter = i % 128;
                if (i % 2 != 0) {
                    suffix = decodeChars(new char[]{}, new char[]{}, '\ub845', new char[]{}, -1823452284).intern();
                    int i2 = 93 / 0;
                } else {
                    suffix = decodeChars(new char[]{}, new char[]{}, '\ub845', new char[]{}, -1823452284).intern();
                }
            } else {
                suffix = decodeString(new int[]{}, 10).intern();
            }
            content.setText(builder.append(suffix).toString());
        }

        // A friend-transfer launch flag, default false, retitles the screen and may prefill payee
        // and amount from a ContactListResponse.ContactItem passed as JSON.
        if (getIntent().getBooleanExtra(decodeString(new int[] {}, getResources().getString(R.string.vxr_quy_khach_chon_max_6_ghe).substring(26, 27).length() + 13).intern(), false)) {
            int i5 = nextIndex + 89;
            callCounter = i5 % 128;
            int i6 = i5 % 2;
            setTitleText(getString(R.string.transfer_to_friend2));
            if (getIntent().hasExtra(decodeString(new int[] {}, getPackageName().codePointAt(16) - 106).intern())) {
                ContactListResponse.ContactItem contactItem = getSettings().fromJson(getIntent().getStringExtra(decodeString(new int[] {}, getResources().getString(R.string.tvLaiSuat).substring(7, 8).length() + 3).intern()), ContactListResponse.ContactItem.class);
                // The item's requestId is written back into the intent under another key, where
                // later reads of the intent can find it.
                getIntent().putExtra(decodeString(new int[] {}, getResources().getString(R.string.regular_address).substring(2, 3).codePointAt(0) - 82).intern(), contactItem.requestId);
                // Example: an item with an empty accountNumber and a phoneNumber fills the payee
                // with the phone number. TextUtils.isEmpty also treats a null accountNumber as
                // empty.
                accountPayee.setText(!TextUtils.isEmpty(contactItem.accountNumber) ? contactItem.accountNumber : contactItem.phoneNumber);
                amount.setText(contactItem.amount);
            }
        }
    }

    /**
     * Returning with RESULT_OK for the expected request code resets content to the full-name
     * default, built the same way as in onCreate. An empty full name leaves content untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = nextIndex + 81;
        callCounter = i % 128;
        boolean odd = i % 2 != 0;
        super.onActivityResult(requestCode, resultCode, data);
        if ((odd ? requestCode == 11616 : requestCode == 6478) && resultCode == RESULT_OK) {
            int i2 = nextIndex + 103;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                boolean empty = TextUtils.isEmpty(SessionManager.getFullName());
                int length = ((Object[]) null).length;
                if (empty) {
                    return;
                }
            } else if (TextUtils.isEmpty(SessionManager.getFullName())) {
                return;
            }
            StringBuilder builder = new StringBuilder().append(SessionManager.getFullName());
            AppUtils.getInstance();
            String suffix;
            if (AppUtils.isLoggedIn()) {
                suffix = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vmb20_so_tien_thanh_toan).substring(7, 8).length() + 47172), new char[]{}, getResources().getString(R.string.suggest_vetc).substring(13, 26).codePointAt(10) - 1823452404).intern();
                int i3 = nextIndex + 33;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
            } else {
                suffix = decodeString(new int[]{}, getResources().getString(R.string.bh_th3).substring(0, 1).length() + 9).intern();
            }
            content.setText(builder.append(suffix).toString());
        }
    }

    /**
     * Writes a payee picked from a contact. The watcher is detached first so that the setText does
     * not fire it, the save switch is turned off and hidden, and then the watcher is reattached.
     * Reversing this order would let the watcher see the change.
     */
    private void fillPayee(String invoiceNo) {
        int i = callCounter + 21;
        nextIndex = i % 128;
        int i2 = i % 2;
        accountPayee.removeTextChangedListener(contactWatcher);
        accountPayee.setText(invoiceNo);
        save.setChecked(false);
        save.setVisibility(View.GONE);
        accountPayee.addTextChangedListener(contactWatcher);
        int i3 = callCounter + 33;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 72 / 0;
        }
    }

    /**
     * Opens a payee picker. Saved contacts come from contactList, then from SecurePrefs. If they
     * are still missing, request 8005 is sent, and this method runs again from the 8005 section of
     * onErrorResponse once the reply is stored.
     */
    @MethodValues(values = R.id.select_payee)
    protected void TapPayee() {
        if (contactList == null) {
            // preferences on the AppUtils singleton is created lazily here and in onErrorResponse,
            // so every use checks it for null first.
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            // Contacts are read only when the decoded key exists in SecurePrefs; otherwise
            // contactList stays null.
            if (appUtils.preferences.contains(decodeString(new int[] {}, getPackageName().length() - 6).intern())) {
                contactList = AppUtils.getInstance().getContactsByType((ContactClient) null, decodeString(new int[] {}, getResources().getString(R.string.vmb20_label_contact).substring(0, 2).codePointAt(0) - 39).intern());
            }
        }
        List<ContactManageEntity> contacts = contactList;
        // With no cached list, builds the 8005 request with a decoded flag set to 1 and the soft
        // OTP pin, then stops; the picker opens later from the reply. A JSON failure means no
        // request is sent.
        if (contacts == null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.error_phone_number_invalid).substring(6, 7).length() - 1), new char[]{}, getPackageName().length() - 20).intern(), 1);
                obj.put(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(11) - 103), new char[]{}, getPackageName().codePointAt(9) - 46).intern(), SessionManager.getSoftOtpPin());
                sendRequest(RequestBuilder.buildFromObject(obj, 8005));
            } catch (Exception e) {
                // the contact request is simply not sent
            }
            return;
        }
        // Internal mode uses only saved contacts. A non-empty list opens the account picker with
        // request code 19; an empty list shows empty_list_contact_tf in the shared dialog.
        if (internalMode) {
            if (contacts != null && !contacts.isEmpty()) {
                getAccountPicker().setup(getString(R.string.choose_contact_payee), contactList, this, 19);
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.empty_list_contact_tf);
            return;
        }
        // Outside internal mode, a runtime permission is checked and requested with code 8005 when
        // it is not granted. The method does not wait for the answer and carries on to the picker.
        if (ActivityCompat.checkSelfPermission(this, decodeString(new int[] {}, getResources().getString(R.string.use_finger_transaction).substring(21, 22).codePointAt(0) + 0).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{decodeString(new int[] {}, getResources().getString(R.string.seg10_thong_bao_bat_gps_tim_kiem).substring(2, 3).length() + 31).intern()}, 8005);
            int i = nextIndex + 7;
            callCounter = i % 128;
            int i2 = i % 2;
        }

        // Cached chat contacts from ContactCache join the saved list in the non-internal picker.
        List<ChatMessage> chats = ContactCache.getInstance().getContacts();
        // The labelled block jumps to the picker when either list has entries. It falls through to
        // the empty-list notice only when both lists are null or empty. Example: an empty saved
        // list and two chats opens the picker.
        showPicker: {
            List<ContactManageEntity> saved = contactList;
            if (saved != null) {
                int i = callCounter + 45;
                nextIndex = i % 128;
                if (i % 2 == 0) {
                    boolean empty = saved.isEmpty();
                    int i2 = 95 / 0;
                    if (!empty) {
                        break showPicker;
                    }
                } else if (!saved.isEmpty()) {
                    break showPicker;
                }
            }
            if (chats != null) {
                int i = callCounter + 83;
                nextIndex = i % 128;
                if (i % 2 == 0) {
                    boolean empty = chats.isEmpty();
                    int length = ((Object[]) null).length;
                    if (!empty) {
                        break showPicker;
                    }
                } else if (!chats.isEmpty()) {
                    break showPicker;
                }
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.empty_list_contact_tf);
            return;
        }
        // The picker is created once and reused. showPhone is refreshed from the intent on every
        // opening, before the lists are passed in.
        if (contactPicker == null) {
            contactPicker = new ContactPickerDialog(this);
        }
        ContactPickerDialog picker = contactPicker;
        picker.showPhone = isContactPickerEnabled();
        picker.updateContacts(contactList, chats, this);
    }

    /**
     * Cancel button: records a result code other than RESULT_OK for the caller, then closes the
     * screen.
     */
    @MethodValues(values = R.id.cancel)
    protected void TapCancel() {
        int i = callCounter + 43;
        nextIndex = i % 128;
        setResult(i % 2 == 0 ? 7617 : 1133);
        finish();
    }

    /**
     * Submit button. The checks run in a fixed order, and the first failure shows its message in
     * the shared dialog and returns, so only one error appears per tap. A missing source account
     * instead triggers loadAccounts, with no message.
     */
    @MethodValues(values = R.id.action_submit)
    protected void TapSubmit() {
        int i = callCounter + 31;
        nextIndex = i % 128;
        int i2 = i % 2;
        // The amount with every match of a decoded pattern removed. This stripped form is what is
        // checked for emptiness and what is sent.
        String amountString = amount.getText().toString().replaceAll(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.voucher_discount_4).substring(0, 6).codePointAt(2) + 64422), new char[]{}, getResources().getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay).substring(3, 4).length() - 1).intern(), "");
        if (selectedAccount == null) {
            int i3 = callCounter + 17;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            loadAccounts();
            return;
        }
        if (TextUtils.isEmpty(accountPayee.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            // Error messages embed the field's hint through getHintText, so the wording follows
            // whichever hint is set, such as account_or_card in internal mode.
            loadingDialog.reset().setMessage(getString(R.string.error_empty_account, getHintText(accountPayee)));
            return;
        }
        if (TextUtils.isEmpty(amountString)) {
            int i5 = nextIndex + 51;
            callCounter = i5 % 128;
            int i6 = i5 % 2;
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(amount)));
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString())) {
            int i7 = nextIndex + 121;
            callCounter = i7 % 128;
            int i8 = i7 % 2;
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(content)));
            int i9 = nextIndex + 1;
            callCounter = i9 % 128;
            int i10 = i9 % 2;
            return;
        }
        // The suggested name is required only while its wrapper is visible, which the save switch
        // listener controls.
        if (wrapSuggestName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(suggestName.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(suggestName)));
            return;
        }
        // Rejects a payee equal to the source account number or to the session value; see
        // isSameAccount.
        if (isSameAccount()) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_same_account);
            return;
        }
        // Internal mode sends a transaction request built from the stripped amount, the source
        // currency and account, the payee, the content and three decoded constants.
        if (internalMode) {
            int i11 = callCounter + 45;
            nextIndex = i11 % 128;
            int i12 = i11 % 2;

            sendRequest(RequestBuilder.buildTransactionRequest(amountString,
                    selectedAccount.Ccy,
                    selectedAccount.AccountNo,
                    accountPayee.getText().toString(),
                    content.getText().toString(),
                    decodeString(new int[] {}, getResources().getString(R.string.collapse_saving).substring(0, 3).length() + 3).intern(),
                    decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.des_new_fr_request_money).substring(3, 4).codePointAt(0) - 32), new char[]{}, getResources().getString(R.string.trip_status_find_driver).substring(22, 23).codePointAt(0) - 32).intern(),
                    decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.take_shot_behind_pp).substring(4, 5).codePointAt(0) + 4319), new char[]{}, getPackageName().length() - 589388655).intern()));
        } else {
            // Other transfers go out as a scheduled-payment request whose last argument is 3 when
            // isCardNumberInput holds and 1 otherwise. Example: an internal-mode-off payee that
            // passes the prefix and length test yields 3.
            String ccy = selectedAccount.Ccy;
            String accountNo = selectedAccount.AccountNo;
            String payee = accountPayee.getText().toString();
            String narrative = content.getText().toString();
            int i13;
            if (isCardNumberInput()) {
                int i14 = callCounter + 89;
                nextIndex = i14 % 128;
                int i15 = i14 % 2;
                i13 = 3;
            } else {
                i13 = 1;
            }
            sendRequest(RequestBuilder.buildScheduledPaymentRequest(amountString, ccy, accountNo, payee, narrative, i13));
        }

    }

    /**
     * Returns true when the payee text equals the selected account number or the value from
     * SessionManager.getSoftOtpPin(). It needs a non-null selectedAccount, which TapSubmit ensures
     * before calling it.
     */
    private boolean isSameAccount() {
        if (accountPayee.getText().toString().equals(selectedAccount.AccountNo)) {
            return true;
        }
        int i = nextIndex + 93;
        callCounter = i % 128;
        if (i % 2 != 0) {
            boolean equals = accountPayee.getText().toString().equals(SessionManager.getSoftOtpPin());
            ((InternalTransferActivity) null).hashCode();
            if (equals) {
                return true;
            }
        } else if (accountPayee.getText().toString().equals(SessionManager.getSoftOtpPin())) {
            return true;
        }
        int i2 = callCounter + 57;
        nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads a boolean flag from the launching intent. TapPayee assigns the result to the picker's
     * showPhone before each opening.
     */
    private boolean isContactPickerEnabled() {
        int i = nextIndex + 85;
        callCounter = i % 128;
        return (i % 2 != 0 ? 1 : 4) != 4 ? getIntent().getBooleanExtra(decodeString(new int[] {}, getPackageName().codePointAt(16) * 3).intern(), true) : getIntent().getBooleanExtra(decodeString(new int[] {}, getPackageName().codePointAt(16) - 96).intern(), false);
    }

    /**
     * Always false in internal mode. Otherwise the payee text must start with a decoded prefix and
     * pass the length test below, for example exactly 10 characters on the path that compares with
     * 10. TapSubmit, getPayeeLabel and the 5000 reply branch on the result.
     */
    private boolean isCardNumberInput() {
        int i = callCounter + 47;
        nextIndex = i % 128;
        int i1 = i % 2;
        boolean p = false;
        if (!internalMode && accountPayee.getText().toString().startsWith(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 59164), new char[]{}, getResources().getString(R.string.order_tracking).substring(0, 1).codePointAt(0) - 2040284935).intern())) {
            int i14 = nextIndex + 81;
            callCounter = i14 % 128;
            if (i14 % 2 != 0 ? accountPayee.getText().toString().length() == 85 : accountPayee.getText().toString().length() == 10) {
                p = true;
            }
        }
        return p;
    }

    /**
     * Runs after a 5000 or 9020 reply and acts only when the save switch is checked. It builds the
     * contact and sends it as request 8006 only when AppUtils.isDuplicate returns true for it. Any
     * exception while building or serializing drops the request without notice.
     */
    private void saveContact(String invoice) {
        if (save.isChecked()) {
            int i15 = nextIndex + 79;
            callCounter = i15 % 128;
            int i16 = i15 % 2;
            try {
                ContactManageEntity contact = buildContactEntity(invoice);
                if (!AppUtils.getInstance().isDuplicate(contact)) {
                    return;
                }
                // The entity is serialized by the getSettings Gson using its runtime class, then
                // parsed again as a JSONObject for RequestBuilder.
                JSONObject obj = new JSONObject(getSettings().toJson(contact, contact.getClass()));
                sendRequest(RequestBuilder.buildFromObject(obj, 8006));
            } catch (Exception e) {
                return;
            }
            int i17 = nextIndex + 17;
            callCounter = i17 % 128;
            int i18 = i17 % 2;
        }
    }

    /**
     * Receives replies by request code, with the payload JSON in fault.EncryptStr. Code 8005 skips
     * to the contact-caching section at the end, and 5000, 9020 and 8006 are handled in turn. Any
     * other code reaches only the superclass call.
     */
    @Override
    public final void onErrorResponse(int requestCode, BaseEntity fault) {
        // Joins amounts to currency codes in the display rows.
        String separator = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 15873), new char[]{}, getPackageName().length() + 1818252180).intern();
        super.onErrorResponse(requestCode, fault);
        if (requestCode != 8005) {
            // Default event value. The 5000 branch replaces it when isCardNumberInput holds, and
            // the 9020 branch replaces it when the content differs from the full-name default.
            String eventValue = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(6) + 47180), new char[]{}, getPackageName().codePointAt(6) + 892702522).intern();
            if (requestCode == 5000) {
                // Parsed reply carrying the beneficiary name, fee, total amount, tokens and
                // destination account used by the rows and the bundle below.
                InitTransactionResponse res = getSettings().fromJson(fault.EncryptStr, InitTransactionResponse.class);

                // info and result are passed to ConfirmActivity.launch as its first and second
                // lists.
                List<CommonEntity> info = new ArrayList<>();
                List<CommonEntity> result = new ArrayList<>();

                info.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
                info.add(new CommonEntity().setTitle(getPayeeLabel()).setDescript(accountPayee.getText().toString()));
                info.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(res.getBeneName()).setHighLight(true));
                info.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()).setDataToolTip(amountTranslater.getText().toString()).setTypeLayout(1));
                // The fee row is added only for a non-empty fee. The total row follows
                // unconditionally in this branch.
                if (!TextUtils.isEmpty(res.getFee())) {
                    info.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(res.getFee() + separator + selectedAccount.Ccy));
                }
                info.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(res.getRealOrTotalAmount() + separator + selectedAccount.Ccy));
                info.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));

                result.add(new CommonEntity().setTitle(getString(R.string.success_internal_tf)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()));
                result.add(new CommonEntity().setTitle(getPayeeLabel()).setDescript(accountPayee.getText().toString()));
                // When isCardNumberInput holds, the destination account resolved by the reply is
                // listed as well.
                if (isCardNumberInput()) {
                    result.add(new CommonEntity().setTitle(getString(R.string.account_payee_2)).setDescript(res.getToAccount()));
                }
                result.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(res.getBeneName()).setHighLight(true));
                result.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));
                if (!TextUtils.isEmpty(res.getFee()))
                    result.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(res.getFee() + separator + selectedAccount.Ccy));

                // Extras for ConfirmActivity. The soft OTP data is included only when present, and
                // the integers 5002 and 5001 sit where the 9020 branch puts 9027 and 9021.
                Bundle data = new Bundle();
                if (!TextUtils.isEmpty(res.getSoftotpdata())) {
                    int i = callCounter + 47;
                    nextIndex = i % 128;
                    int i2 = i % 2;
                    data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vxr_mess_note).substring(0, 23).length() - 23).intern(), res.getSoftotpdata());
                }
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 32910), new char[]{}, getResources().getString(R.string.vt_Thong_tien_thanh_toan).substring(0, 1).length() - 202574836).intern(), res.getTxnToken());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().codePointAt(16) - 110).intern(), res.getConfirmType());
                data.putInt(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(15) - 97), new char[]{}, getResources().getString(R.string.star_5).substring(2, 3).length() - 2057802487).intern(), 5002);
                data.putInt(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().codePointAt(5) + 945787958).intern(), 5001);
                data.putString(decodeString(new int[] {}, getPackageName().length() - 14).intern(), res.getRealOrTotalAmount());
                data.putString(decodeString(new int[] {}, getResources().getString(R.string.vt_app_name).substring(0, 5).length() + 12).intern(), titleBar.titleText.getText().toString());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().length() - 20).intern(), res.getToAccount());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.note_list_acc_card).substring(29, 30).codePointAt(0) - 32).intern(), selectedAccount.AccountNo);
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 40022), new char[]{}, getPackageName().length() - 667011519).intern(), res.getDes());
                // An intent string extra, when present, is forwarded into the bundle under another
                // key.
                if (getIntent().hasExtra(decodeString(new int[] {}, getResources().getString(R.string.speech_not_supported).substring(0, 47).codePointAt(40) - 89).intern()))
                    data.putString(decodeString(new int[] {}, getPackageName().codePointAt(6) - 97).intern(), getIntent().getStringExtra(decodeString(new int[] {}, getResources().getString(R.string.bh_1_dem).substring(0, 1).length() + 14).intern()));

                ConfirmActivity.launch(this, info, result, data);

                // Keeps the resolved destination account in the intent for later reads of the
                // intent.
                if (isCardNumberInput())
                    getIntent().putExtra(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.create_payment_min_price_alert).substring(6, 7).length() - 1), new char[]{}, getResources().getString(R.string.bh_ma_dat_phong).substring(10, 11).length() - 1).intern(), res.getToAccount());
                // Passes the destination account as the contact number. buildContactEntity falls
                // back to the payee text when it is null or empty.
                saveContact(res.getToAccount());
                String event = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.bh_thoi_gian_nhan_phong_va_tra_phong_phai_nho_hon_30_ngay).substring(94, 96).length() + 17860), new char[]{}, getResources().getString(R.string.notice_card_4).substring(21, 22).codePointAt(0) - 32).intern();
                EventRecord record = new EventRecord();
                record.eventName = event;
                StringBuilder builder = new StringBuilder().append(SessionManager.getFullName());
                AppUtils.getInstance();
                String paramKey;
                // Rebuilds the full-name default content and compares it with the current content,
                // so the event parameter records whether the default was kept. Example: content
                // equal to full name plus suffix takes the else branch.
                if (!builder.append(AppUtils.isLoggedIn() ? decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(9) + 47127), new char[]{}, getPackageName().codePointAt(11) - 1823452387).intern() : decodeString(new int[]{}, getPackageName().length() - 10).intern()).toString().equals(content.getText().toString())) {
                    paramKey = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(9) + 59138), new char[]{}, getResources().getString(R.string.vmb20_total).substring(0, 1).length() - 2040284852).intern();
                } else {
                    int i = callCounter + 57;
                    nextIndex = i % 128;
                    int i2 = i % 2;
                    paramKey = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.flr_buyer_information).substring(5, 6).length() + 47291), new char[]{}, getPackageName().length() + 892702614).intern();
                }
                String contentKey = decodeString(new int[] {}, getResources().getString(R.string.vt_choose_another_trip).substring(14, 15).length() + 9).intern();
                // params is created on first use; the second guard below then does nothing.
                if (record.params == null) {
                    record.params = new HashMap<>();
                }
                record.params.put(contentKey, paramKey);
                if (isCardNumberInput()) {
                    int i = callCounter + 57;
                    nextIndex = i % 128;
                    int i2 = i % 2;
                    eventValue = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.tuesday).substring(0, 1).length() + 4350), new char[]{}, getPackageName().length() - 589388655).intern();
                }
                String typeKey = decodeString(new int[] {}, getPackageName().length() - 7).intern();
                if (record.params == null) {
                    record.params = new HashMap<>();
                }
                record.params.put(typeKey, eventValue);
                record.report();

                return;
            }
            // Same flow as 5000, with these differences: the total row and the token and
            // confirm-type extras are added only when non-empty, the bundle carries the payee
            // field instead of the reply's destination, and there is neither a card-specific row
            // nor an intent update.
            if (requestCode == 9020) {
                InitTransactionResponse res = getSettings().fromJson(fault.EncryptStr, InitTransactionResponse.class);

                List<CommonEntity> info = new ArrayList<>();
                List<CommonEntity> result = new ArrayList<>();

                info.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
                info.add(new CommonEntity().setTitle(getPayeeLabel()).setDescript(accountPayee.getText().toString()));
                info.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(res.getBeneName()).setHighLight(true));
                info.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()).setDataToolTip(amountTranslater.getText().toString()).setTypeLayout(1));
                if (!TextUtils.isEmpty(res.getFee()))
                    info.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(res.getFee() + separator + selectedAccount.Ccy));
                if (!TextUtils.isEmpty(res.getRealOrTotalAmount()))
                    info.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(res.getRealOrTotalAmount() + separator + selectedAccount.Ccy));
                info.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));

                result.add(new CommonEntity().setTitle(getString(R.string.success_internal_tf)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()));
                result.add(new CommonEntity().setTitle(getPayeeLabel()).setDescript(accountPayee.getText().toString()));
                result.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(res.getBeneName()).setHighLight(true));
                result.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));
                if (!TextUtils.isEmpty(res.getFee()))
                    result.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(res.getFee() + separator + selectedAccount.Ccy));

                Bundle data = new Bundle();
                if (!TextUtils.isEmpty(res.getSoftotpdata()))
                    data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vmb20_label_thongtin_hanhkhach_bay_Upper).substring(9, 10).length() - 1).intern(), res.getSoftotpdata());
                if (!TextUtils.isEmpty(res.getTxnToken())) {
                    data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.phone_number_payee).substring(17, 18).length() + 32929), new char[]{}, getResources().getString(R.string.vxr_mess_note_2).substring(0, 23).codePointAt(20) - 202574887).intern(), res.getTxnToken());
                }
                if (!TextUtils.isEmpty(res.getConfirmType())) {
                    int i3 = nextIndex + 101;
                    callCounter = i3 % 128;
                    int i4 = i3 % 2;
                    data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.infor_ticker_cinema).substring(5, 6).codePointAt(0) - 32), new char[]{}, getPackageName().codePointAt(13) - 105).intern(), res.getConfirmType());
                }

                data.putInt(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.descript_face2).substring(17, 18).codePointAt(0) - 111), new char[]{}, getResources().getString(R.string.book_car_prefix_estimate_time).substring(0, 5).length() - 2057802491).intern(), 9027);
                data.putInt(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.Lable_30Ngay).substring(0, 3).codePointAt(1) + 945788020).intern(), 9021);
                data.putString(decodeString(new int[] {}, getResources().getString(R.string.label_tracu).substring(2, 3).codePointAt(0) - 91).intern(), res.getRealOrTotalAmount());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxp__3d).substring(0, 2).length() - 2), new char[]{}, getPackageName().codePointAt(8) - 121).intern(), accountPayee.getText().toString());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.bh_co_the_dat_tu_ngay_mai).substring(0, 1).length() - 1), new char[]{}, getResources().getString(R.string.success_rating_2).substring(14, 16).codePointAt(1) - 104).intern(), selectedAccount.AccountNo);
                data.putString(decodeString(new int[] {}, getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don).substring(23, 24).length() + 16).intern(), titleBar.titleText.getText().toString());
                data.putString(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 40022), new char[]{}, getPackageName().length() - 667011519).intern(), res.getDes());

                ConfirmActivity.launch(this, info, result, data);

                saveContact(res.getToAccount());
                String event = decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 17842), new char[]{}, getResources().getString(R.string.des_register2).substring(4, 5).codePointAt(0) - 32).intern();
                EventRecord record = new EventRecord();
                record.eventName = event;
                StringBuilder builder = new StringBuilder().append(SessionManager.getFullName());
                AppUtils.getInstance();
                String suffix;
                if (AppUtils.isLoggedIn()) {
                    int i3 = nextIndex + 75;
                    callCounter = i3 % 128;
                    int i4 = i3 % 2;
                    suffix = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.chuyen_di_thanhcong).substring(2, 3).codePointAt(0) + 47056), new char[]{}, getResources().getString(R.string.ses_delete_word_confirm).substring(31, 33).length() - 1823452286).intern();
                } else {
                    suffix = decodeString(new int[]{}, getResources().getString(R.string.notice_setting_ott).substring(0, 22).codePointAt(2) - 101).intern();
                }
                // Content that differs from the full-name default replaces eventValue; unchanged
                // content keeps the value set at the top.
                if (!builder.append(suffix).toString().equals(content.getText().toString())) {
                    eventValue = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vmb20_label_thongtin_hanhkhach_bay_Upper).substring(9, 10).codePointAt(0) + 59152), new char[]{}, getResources().getString(R.string.de_tim_kiem_chuyen_bay).substring(2, 3).codePointAt(0) - 2040284883).intern();
                }
                String contentKey = decodeString(new int[] {}, getResources().getString(R.string.label_receive_ott).substring(28, 30).codePointAt(0) - 22).intern();
                if (record.params == null) {
                    record.params = new HashMap<>();
                }
                record.params.put(contentKey, eventValue);
                String typeKey = decodeString(new int[] {}, getPackageName().length() - 7).intern();
                String typeValue = decodeChars(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vt_mang_cmnd_hc_gplx).substring(25, 26).codePointAt(0) + 989), new char[]{}, getPackageName().length() + 91660413).intern();
                if (record.params == null) {
                    record.params = new HashMap<>();
                }
                record.params.put(typeKey, typeValue);
                record.report();
                return;
            }

            // Save-contact reply. It proceeds only if the JSON has a decoded key, then rebuilds
            // the contact from an intent string, sets its beneficiary id from the reply, stores it
            // locally, removes the intent extra and sets AppUtils.flag. A parse failure or a
            // missing key leaves local storage unchanged.
            if (requestCode == 8006) {
                try {
                    JSONObject res = new JSONObject(fault.EncryptStr);
                    if (!res.has(decodeString(new int[] {}, getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).codePointAt(0) - 26).intern())) {
                        return;
                    }
                    int i18 = nextIndex + 91;
                    callCounter = i18 % 128;
                    int i19 = i18 % 2;
                    // getStringExtra returns null for a missing extra, and buildContactEntity then
                    // uses the payee text instead.
                    ContactManageEntity contact = buildContactEntity(getIntent().getStringExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vmb20_note_lam_thu_tuc_khi_transit).substring(19, 20).length() - 1).intern()));
                    contact.setBeneId(res.getString(decodeString(new int[] {}, getResources().getString(R.string.bh_co_loi_xay_ra).substring(39, 41).length() + 4).intern()));
                    AppUtils.getInstance().saveContact(contact);
                    getIntent().removeExtra(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().length() + 37519), new char[]{}, getResources().getString(R.string.send_request_transfer_conf_head).substring(3, 4).length() + 297185412).intern());
                    AppUtils.getInstance().flag = true;
                } catch (Exception e) {
                    // a contact that cannot be saved locally is skipped
                }
            }
            // Every code other than 8005 ends here.
            return;
        }

        // 8005 reply: parses the contact list, merges it into the ContactClient kept in
        // SecurePrefs, writes it back and reopens the picker.
        ContactResponse response = getSettings().fromJson(fault.EncryptStr, ContactResponse.class);

        // Starts from the stored client when the decoded key exists, or from a new empty one when
        // nothing is stored or parsing gave null.
        ContactClient contactClient = null;
        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.appContext);
        }
        if (appUtils.preferences.contains(decodeString(new int[] {}, getPackageName().length() - 6).intern())) {
            int i = nextIndex + 23;
            callCounter = i % 128;
            Gson helper = getSettings();
            AppUtils utils = AppUtils.getInstance();
            if (i % 2 != 0) {
                SecurePrefs store = utils.preferences;
                ((InternalTransferActivity) null).hashCode();
                if (store == null) {
                    utils.preferences = new SecurePrefs(SessionManager.appContext);
                }
            } else if (utils.preferences == null) {
                utils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            contactClient = helper.fromJson(utils.preferences.getString(decodeString(new int[] {}, getResources().getString(R.string.vxp_ho_ten_nguoi_nhan).substring(7, 8).length() + 13).intern(), null), ContactClient.class);
        }
        if (contactClient == null) {
            contactClient = new ContactClient();
        }
        // Fills the first empty slot: a null beneInternal is set first, otherwise beneNapas is
        // set. Example: a first reply with three contacts sets beneInternal, and a later reply
        // goes to beneNapas. An empty or missing list stores an empty list in that same slot.
        updateClient: {
            if (response.getContact() != null) {
                int i = nextIndex + 113;
                callCounter = i % 128;
                int i2 = i % 2;
                if (!response.getContact().isEmpty()) {
                    if (contactClient.getBeneInternal() == null) {
                        contactClient.setBeneInternal(response.getContact());
                    } else {
                        contactClient.setBeneNapas(response.getContact());
                    }
                    break updateClient;
                }
            }
            if (contactClient.getBeneInternal() == null) {
                contactClient.setBeneInternal(new ArrayList<>());
            } else contactClient.setBeneNapas(new ArrayList<>());
        }

        AppUtils storeOwner = AppUtils.getInstance();
        if (storeOwner.preferences == null) {
            storeOwner.preferences = new SecurePrefs(SessionManager.appContext);
        }
        SecurePrefs store = storeOwner.preferences;
        String storeKey = decodeString(new int[] {}, getPackageName().length() - 6).intern();
        Gson helper = getSettings();
        String json;
        if (contactClient == null) {
            json = helper.toJson(JsonNull.INSTANCE);
            int i = callCounter + 115;
            nextIndex = i % 128;
            int i2 = i % 2;
        } else {
            json = helper.toJson(contactClient, contactClient.getClass());
        }
        // Written under CipherStore.toHashedUuid of the key, with the JSON passed through
        // store.cipher.encrypt, then committed with apply().
        store.editor.putString(CipherStore.toHashedUuid(storeKey), store.cipher.encrypt(json));
        store.editor.apply();
        // Reruns TapPayee on the UI thread, where it touches views and dialogs. With the contacts
        // now stored, it can fill contactList from SecurePrefs.
        runOnUiThread(this::TapPayee);
    }

    /**
     * Row label for the payee: phone_number_payee when isCardNumberInput holds, otherwise
     * account_or_card in internal mode and account_payee_2 outside it.
     */
    private String getPayeeLabel() {
        if (isCardNumberInput()) {
            return getString(R.string.phone_number_payee);
        }
        int labelId;
        if (internalMode) {
            int i5 = callCounter + 25;
            nextIndex = i5 % 128;
            int i6 = i5 % 2;
            labelId = R.string.account_or_card;
        } else {
            labelId = R.string.account_payee_2;
        }
        String value = getString(labelId);
        int i7 = callCounter + 89;
        nextIndex = i7 % 128;
        int i8 = i7 % 2;
        return value;
    }

    /**
     * Builds the contact sent by saveContact or stored by the 8006 branch. It uses the given
     * number, or the payee text when that is null or empty, beneficiary type 1, the suggested
     * name, the session value as user name, a service name chosen by mode and a decoded bill type.
     */
    private ContactManageEntity buildContactEntity(String invoiceNo) {
        ContactManageEntity contactManageEntity = new ContactManageEntity();
        contactManageEntity.setInvoiceNo(TextUtils.isEmpty(invoiceNo) ? accountPayee.getText().toString() : invoiceNo);
        contactManageEntity.setBeneType(1);
        contactManageEntity.setBeneName(suggestName.getText().toString());
        contactManageEntity.setUserName(SessionManager.getSoftOtpPin());
        int serName;
        int i;
        if (internalMode) {
            serName = R.string.transfer_internal_title;
            i = callCounter + 55;
        } else {
            serName = R.string.transfer_to_card_number;
            i = callCounter + 41;
        }
        nextIndex = i % 128;
        int i2 = i % 2;
        contactManageEntity.setSerName(getString(serName));
        contactManageEntity.setBillType(decodeChars(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(3) + 47246), new char[]{}, getPackageName().length() + 892702614).intern());
        return contactManageEntity;
    }

    /**
     * Callback from the pickers. The superclass handles the object first. A ContactManageEntity or
     * a CommonEntity then fills the payee through fillPayee, while a ChatMessage sets the text
     * directly, so the watcher still fires and the save switch is left as it is. Other types get
     * no further handling here.
     */
    @Override
    public final void apply(Object validObj, int requestCode) {
        int i = callCounter + 119;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            super.apply(validObj, requestCode);
            boolean isContact = validObj instanceof ContactManageEntity;
            ((InternalTransferActivity) null).hashCode();
            if (isContact) {
                fillPayee(((ContactManageEntity) validObj).getInvoiceNo());
                return;
            }
        } else {
            super.apply(validObj, requestCode);
            if (validObj instanceof ContactManageEntity) {
                fillPayee(((ContactManageEntity) validObj).getInvoiceNo());
                return;
            }
        }
        if (validObj instanceof CommonEntity) {
            fillPayee(((CommonEntity) validObj).getDescript());
            return;
        }
        if (validObj instanceof ChatMessage) {
            ChatMessage message = (ChatMessage) validObj;
            String number;
            // Example: a ChatMessage with accountNumber set uses it; with an empty or null
            // accountNumber, its phone is used.
            if (!TextUtils.isEmpty(message.accountNumber)) {
                int i2 = nextIndex + 107;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                number = message.accountNumber;
            } else {
                number = message.phone;
            }
            accountPayee.setText(number);
        }
    }

    /**
     * Shows the shared dialog with the notic_require_fr message, a cancel button and an agree
     * button. Agreeing opens FriendSyncActivity, dismisses the contact picker and dismisses this
     * dialog.
     */
    public final void showConfirmDialog() {
        int i8 = callCounter + 31;
        nextIndex = i8 % 128;
        int i9 = i8 % 2;
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
            int i10 = nextIndex + 125;
            callCounter = i10 % 128;
            int i11 = i10 % 2;
        }

        NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.notic_require_fr);
        NoticeDialog dialogWithCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
        InternalTransferActivity activity = this;
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Context context = activity;
                context.startActivity(new Intent(context, FriendSyncActivity.class));
                // getContactPicker creates the picker if needed, so dismiss always has an object
                // to act on.
                InternalTransferActivity.getContactPicker(activity).dismiss();
                // loadingDialog is reached through MainActivity2, a supertype of this activity; it
                // is created here if still null before being dismissed.
                MainActivity2 t = activity;
                if (t.loadingDialog == null) {
                    t.loadingDialog = new NoticeDialog(t);
                }
                t.loadingDialog.dismiss();
            }

        };
        dialogWithCancel.setPositiveButton(dialogWithCancel.getContext().getString(R.string.agree), listener);
    }

    /**
     * Static accessor used by the anonymous click listener. It creates the picker on first use, so
     * it never returns null.
     */
    static ContactPickerDialog getContactPicker(InternalTransferActivity activity) {
        if (activity.contactPicker == null) {
            activity.contactPicker = new ContactPickerDialog(activity);
            int i = nextIndex + 71;
            callCounter = i % 128;
            int i1 = i % 2;
        }
        ContactPickerDialog picker = activity.contactPicker;
        int i1 = callCounter + 13;
        nextIndex = i1 % 128;
        int i2 = i1 % 2;
        return picker;
    }

    /**
     * Second counter, kept modulo 128 together with nextIndex.
     */
    static int callCounter;
    /**
     * Key material for decodeString. It is cloned on each call, so ArrayMixer.apply works on a
     * copy and the stored table keeps its values.
     */
    private static int[] keyTable4 = {};

    /**
     * Turns character arrays into a string. key and state are cloned so the caller's arrays stay
     * unchanged, seed is XORed into the first key char and delta is added to state[2]. Each input
     * char is then combined with the key as KeyScheduler.advance updates it. The output has as
     * many chars as the input.
     */
    private static String decodeChars(char[] input, char[] state, char seed, char[] key, int delta) {
        int counter = nextIndex + 119;
        callCounter = counter % 128;
        int i = counter % 2;
        char[] chars = key.clone();
        char[] oriChars = state.clone();
        chars[0] = (char) (seed ^ chars[0]);
        oriChars[2] += (char) delta;
        int length = input.length;
        char[] compChars = new char[length];
        int i2 = 0;
        while (i2 < length) {
            counter = callCounter + 59;
            nextIndex = counter % 128;
            if (counter % 2 == 0) {
                KeyScheduler.advance(chars, oriChars, i2);
                compChars[i2] = (char) (int) ((input[i2] | chars[(i2 - 4) / 3]) % xorKeyLong / xorKeyInt + xorKeyChar);
                i2 += 115;
                continue;
            }
            KeyScheduler.advance(chars, oriChars, i2);
            // On this path each output char is the input char XOR the key char at (i2 + 3) % 4 XOR
            // the three static constants, narrowed to 16 bits. Example: position 0 uses key[3],
            // position 1 uses key[0], and position 5 uses key[0] again.
            compChars[i2] = (char) (int) (input[i2]
                    ^ chars[(i2 + 3) % 4]
                    ^ xorKeyLong
                    ^ xorKeyInt
                    ^ xorKeyChar);
            i2++;
        }
        return new String(compChars);
    }

    /**
     * Turns packed ints into a string. Each pair of ints is split into four 16-bit chars, mixed by
     * ArrayMixer.apply with a fresh copy of keyTable4, and copied out in order. The first len
     * chars become the result.
     */
    private static String decodeString(int[] data, int len) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = keyTable4.clone();
        // Steps two ints at a time and reads data[pos + 1], so data is expected to have even
        // length. Example: four ints give an eight-char buffer, with pos 0 filling out[0..3] and
        // pos 2 filling out[4..7].
        for (int pos = 0; pos < data.length; pos += 2) {
            int counter = nextIndex + 91;
            callCounter = counter % 128;
            int odd = counter % 2;
            // The high half of each int comes first and the low half second. Example: 0x00410042
            // gives the chars 0x0041 then 0x0042 before mixing.
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            block[2] = (char) (data[pos + 1] >> 16);
            block[3] = (char) data[pos + 1];
            ArrayMixer.apply(block, key, false);
            out[pos << 1] = block[0];
            out[(pos << 1) + 1] = block[1];
            out[(pos << 1) + 2] = block[2];
            out[(pos << 1) + 3] = block[3];
        }
        // len must not exceed the buffer length, which is twice data.length, or the String
        // constructor throws; a smaller len drops the trailing chars.
        String s = new String(out, 0, len);
        int counter = nextIndex + 93;
        callCounter = counter % 128;
        int odd = counter % 2;
        return s;
    }

}
