/*
 * Screen for sending a gift transfer. The user enters a payee, an amount and a message, and
 * chooses a card image; the source account comes from the parent class. onCreate binds the views,
 * attaches the three input watchers, prefills the payee from intent extras, sets up the horizontal
 * card and menu lists, and starts loading phone contacts once permission is held. TapSubmit
 * validates the fields in a fixed order and sends a verify request. Its reply is handled in
 * onErrorResponse: code 5000 builds the bundle for the confirm screen, and 8005 stores the
 * returned contacts and reopens the payee picker. apply writes items picked in dialogs back into
 * the fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.GiftContentEntity;
import com.brarador.agribank3g.entity.response.ContactResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class SendGiftActivity extends AccountSelectActivity {

    // Lookup table and offsets used by the string decoders below
    private static int keyLength = 223;
    /**
     * While this is true, decodeString reads only its encodedBytes argument and ignores hexKey and
     * hintLength.
     */
    private static boolean decodeFlag = true;
    private static char[] decodeSource = {};
    /**
     * Consulted only when decodeFlag is false. It picks between the hexKey and hintLength inputs.
     */
    private static boolean useAltDecode = true;
    /**
     * decodeKey, xorSeed and xorOffset are folded into every char produced by decodeXor.
     */
    private static char decodeKey = '\u6a3c';
    private static long xorSeed = 0L;
    private static int xorOffset = 0;

    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.account_payee)
    protected EditText accountPayee;
    @FieldValue(com.facebook.react.R.id.content)
    protected EditText content;
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    @FieldValue(R.id.ccy)
    protected TextView ccy;
    @FieldValue(R.id.cards)
    protected RecyclerView cards;
    @FieldValue(R.id.menus)
    protected RecyclerView menus;
    private GiftCardAdapter contentAdapter;
    private List<GiftContentEntity> giftContents;
    private ContactPickerDialog contactSelector;
    private List<ContactManageEntity> contacts;
    /**
     * Left package-private because AmountTextWatcher creates and stores it lazily on the first
     * non-empty amount.
     */
    StringResolver amountFormatter;
    /**
     * Holds the currently selected gift content type. setContentType sets it, TapChooseContent
     * filters messages by it with 0 meaning every message, and TapZoom forwards it to the zoom
     * screen.
     */
    int retryCount;

    /**
     * Starts this screen and passes the account string under a key decoded at runtime.
     */
    public static void start(Activity activity, String account) {
        Intent intent = new Intent(activity, SendGiftActivity.class);
        intent.putExtra(decodeString(127, null, null, new byte[]{}).intern(), account);
        activity.startActivity(intent);
    }

    /**
     * Replaces the card list with the items AppUtils supplies for the type, moves the selection
     * back to the first card and redraws every row.
     */
    public final void setContentType(int type) {
        retryCount = type;
        contentAdapter.cards.clear();
        AppUtils.getInstance().addItemsForType(contentAdapter.cards, type);
        contentAdapter.selectedPosition = 0;
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject runs, or the annotated views cannot be found.
        this.setContentView(R.layout.activity_send_gift);
        this.showSnackbar(this.getString(R.string.send_agift));
        this.titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The shared binder is created on first use and kept for later screens.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // The watchers are attached only after inject, because the view fields are null before it.
        this.amount.addTextChangedListener(new AmountTextWatcher(this, this.amount));
        this.accountPayee.addTextChangedListener(new RegexInputWatcher(this.accountPayee, 20, 3));
        this.content.addTextChangedListener(new ContentTextWatcher(this));
        // The key arguments in this block and throughout the class are computed from the package
        // name and from substrings of string resources. Renaming the package or editing those
        // resources changes the decoded keys. Here a contact JSON extra, when present, is parsed
        // to prefill the payee with its invoice number.
        if (this.getIntent().hasExtra(decodeXor(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(9) + 55502), new char[]{},
                getPackageName().length() - 1566116737).intern())) {
            ContactManageEntity contact = this.getSettings().fromJson(this.getIntent().getStringExtra(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 55528), new char[]{},
                    getResources().getString(R.string.vmb20_term_hanh_ly_2).substring(21, 22).codePointAt(0) - 1566116816).intern()),
                    ContactManageEntity.class);
            this.accountPayee.setText(contact.getInvoiceNo());
            // The extra is removed from this Intent, so later getIntent reads in this instance no
            // longer find it.
            this.getIntent().removeExtra(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(4) + 55430), new char[]{},
                    getResources().getString(R.string.notice_agree_export).substring(3, 4).length() - 1566116718).intern());
        }
        this.menus.setAdapter(new GiftMenuAdapter(this));
        this.menus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.cards.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.contentAdapter = new GiftCardAdapter();
        this.cards.setAdapter(contentAdapter);
        // Each list gets its own snap helper instance rather than sharing one.
        new CardSnapHelper().attach(this.cards);
        new CardSnapHelper().attach(this.menus);
        // Without permission, the request is made with code 1 and loading moves to
        // onRequestPermissionsResult. With permission, loading starts only when the cache has no
        // pending contacts, so reopening the screen does not reload them.
        if (ActivityCompat.checkSelfPermission(this, decodeString(getPackageName().length() + 107, null, null,
                new byte[]{}).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{decodeString(getResources().getString(R.string.se_interface_giandoan)
                    .substring(48, 50).length() + 125, null, null, new byte[]{}).intern()}, 1);
        } else {
            ContactCache cache = ContactCache.getInstance();
            if (cache.pendingContacts.isEmpty()) {
                AsyncTask.execute(new PhoneContactLoader(cache));
            }
        }
        // This prefill runs after the contact-extra branch, so when both extras are present this
        // value is the one left in the field.
        if (this.getIntent().hasExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
            this.accountPayee.setText(this.getIntent().getStringExtra(decodeString(getResources()
                    .getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38).codePointAt(0) + 95, null, null,
                    new byte[]{}).intern()));
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies from the zoom screen, which TapZoom starts with code 2645, are handled
        // here.
        if (requestCode != 2645) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The returned card string is matched against the adapter's list. On a match, the
            // selection moves there and only the previously and newly selected rows are redrawn.
            String content = data.getStringExtra(decodeString(getPackageName().codePointAt(1) + 16, null, null,
                    new byte[]{}).intern());
            GiftCardAdapter adapter = this.contentAdapter;
            int previousCheck = adapter.selectedPosition;
            Iterator<String> iterator = adapter.cards.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                if (iterator.next().equals(content)) {
                    adapter.selectedPosition = index;
                    adapter.notifyItemChanged(previousCheck);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    break;
                }
                index++;
            }
            // After a match, index is the matched position. When nothing matches, the loop leaves
            // index equal to the list size.
            this.cards.scrollToPosition(index);
        }
    }

    @MethodValues(values = R.id.go)
    protected void TapChooseContent() {
        // The message catalogue is built once per activity instance and then reused. The type
        // numbers group the entries, and the order of the add calls is the order the picker shows
        // them.
        if (this.giftContents == null) {
            this.giftContents = new ArrayList<>();
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.bithday_1)).setType(1));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.bithday_2)).setType(1));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.bithday_3)).setType(1));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.bithday_4)).setType(1));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.bithday_5)).setType(1));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.married_1)).setType(2));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.married_2)).setType(2));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.married_3)).setType(2));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.married_4)).setType(2));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.married_5)).setType(2));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.new_house_1)).setType(3));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.new_house_2)).setType(3));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.new_house_4)).setType(3));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.new_house_5)).setType(3));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.first_month_1)).setType(4));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.first_month_2)).setType(4));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.first_month_3)).setType(4));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.first_month_4)).setType(4));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.first_month_5)).setType(4));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.thank_1)).setType(5));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.thank_2)).setType(5));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.thank_3)).setType(5));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.thank_4)).setType(5));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.all_1)).setType(0));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.all_2)).setType(0));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.all_3)).setType(0));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_1)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_2)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_3)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_4)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_5)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_6)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_7)).setType(6));
            this.giftContents.add(new GiftContentEntity().setTitle(this.getString(R.string.hong_bao_8)).setType(6));
        }
        List<GiftContentEntity> content = new ArrayList<>();
        // Type 0 lists every entry. Any other type lists only the entries tagged with it: type 2
        // gives the five married entries, and type 3 gives four new-house entries.
        if (retryCount == 0) {
            content.addAll(this.giftContents);
        } else {
            for (GiftContentEntity item : this.giftContents) {
                if (item.getType() == retryCount) {
                    content.add(item);
                }
            }
        }
        // The chosen entry comes back through apply, which copies its title into the content
        // field.
        this.getAccountPicker().setup(this.getString(R.string.content_gift), content, this, 20);
    }

    @MethodValues(values = R.id.user_text)
    protected void TapPayee() {
        // Stored contacts are read from secure preferences only on the first call, and only when
        // the stored key exists.
        if (this.contacts == null) {
            AppUtils utils = AppUtils.getInstance();
            if (utils.preferences == null) {
                utils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            if (utils.preferences.contains(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                this.contacts = AppUtils.getInstance().getContactsByType((ContactClient) null, decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.side_front).substring(4, 5).length() + 37141), new char[]{},
                        getResources().getString(R.string.decide_remove_template).substring(3, 4).codePointAt(0) - 132232385).intern());
            }
        }
        // With no stored contacts, a JSON request with code 8005 is sent. Its reply is handled in
        // onErrorResponse, which saves the contacts and calls TapPayee again, so that second call
        // finds them in preferences. Exceptions while building the request are swallowed and
        // nothing is shown.
        if (this.contacts == null) {
            try {
                JSONObject json = new JSONObject();
                json.put(decodeString(getResources().getString(R.string.vxp_select_food).substring(0, 2).length() + 125,
                        null, null, new byte[]{}).intern(), 1);
                json.put(decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.ses_status_door).substring(3, 4).length() - 1), new char[]{},
                        getResources().getString(R.string.label_NgonNgu).substring(6, 7).length() - 1).intern(),
                        SessionManager.getSoftOtpPin());
                this.sendRequest(RequestBuilder.buildFromObject(json, 8005));
            } catch (Exception ignored) {
            }
            return;
        }
        // Phone contacts come from the shared cache. The empty-list notice is shown only when both
        // the saved and the phone lists are empty or null.
        ContactCache cache = ContactCache.getInstance();
        List<ChatMessage> phones = cache.getContacts();
        if ((this.contacts == null || this.contacts.isEmpty()) && (phones == null || phones.isEmpty())) {
            // One NoticeDialog is created lazily and reused for every message on this screen.
            // reset clears it before each new message.
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(R.string.empty_list_contact_tf);
            return;
        }
        // The picker is created once and reused; showPhone is refreshed on every open before the
        // lists are passed in.
        if (this.contactSelector == null) {
            this.contactSelector = new ContactPickerDialog(this);
        }
        this.contactSelector.showPhone = this.isFeatureEnabled();
        this.contactSelector.updateContacts(this.contacts, phones, this);
    }

    /**
     * Reads a boolean intent extra and defaults to false when it is absent.
     */
    private boolean isFeatureEnabled() {
        return this.getIntent().getBooleanExtra(decodeXor(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.choose_renewal_sv).substring(14, 15).codePointAt(0) + 1968),
                new char[]{},
                getResources().getString(R.string.market_Error_Timeout_OTP).substring(14, 15).length() - 1).intern(), false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since the request in onCreate asks for a single
        // permission. Loading starts only when the cache has no pending contacts.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContactCache cache = ContactCache.getInstance();
                if (cache.pendingContacts.isEmpty()) {
                    AsyncTask.execute(new PhoneContactLoader(cache));
                }
            }
        }
    }

    @MethodValues(values = R.id.check)
    protected void TapZoom() {
        Intent intent = new Intent(this, ZoomGiftCardActivity.class);
        GiftCardAdapter adapter = this.contentAdapter;
        // The selected card string and the current content type go to the zoom screen. Its reply
        // comes back with code 2645 to onActivityResult.
        this.startActivityForResult(intent.putExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                adapter.cards.get(adapter.selectedPosition))
                .putExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(), retryCount), 2645);
    }

    @MethodValues(values = R.id.cancel)
    protected void TapCancel() {
        // 1133 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
        // exit apart from both.
        setResult(1133);
        finish();
    }

    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        // Characters matched by a decoded pattern are removed first, so the emptiness and length
        // checks below count only what remains.
        String amount = this.amount.getText().toString().replaceAll(decodeXor(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.vmb20_lable_VuiLongChonDiemDen).substring(13, 14).length() + 22947),
                new char[]{}, getPackageName().codePointAt(16) - 110).intern(), "");
        // With no source account selected, accounts are loaded instead and no field is validated,
        // so the user has to tap submit again.
        if (this.selectedAccount != null) {
            // The checks run in a fixed order: payee empty, amount empty, amount shorter than five
            // chars, message empty, payee equal to the session value, then payee equal to the
            // source account. The first one that fails shows its notice and stops. For example, an
            // amount of "9999" fails the length check, while "10000" passes it.
            if (TextUtils.isEmpty(this.accountPayee.getText().toString())) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                this.loadingDialog.reset().setMessage(this.getString(R.string.error_empty_account, this.getHintText(this.accountPayee)));
            } else if (TextUtils.isEmpty(amount)) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                this.loadingDialog.reset().setMessage(this.getString(R.string.error_empty_input_common, this.getHintText(this.amount)));
            } else if (amount.length() < 5) {
                if (this.loadingDialog != null) {
                    this.loadingDialog.reset().setMessage(R.string.error_invalid_amount_gift);
                } else {
                    this.loadingDialog = new NoticeDialog(this);
                    this.loadingDialog.reset().setMessage(R.string.error_invalid_amount_gift);
                }
            } else if (TextUtils.isEmpty(this.content.getText().toString())) {
                if (this.loadingDialog != null) {
                    this.loadingDialog.reset().setMessage(this.getString(R.string.error_empty_account, this.getString(R.string.content_gift)));
                } else {
                    this.loadingDialog = new NoticeDialog(this);
                    this.loadingDialog.reset().setMessage(this.getString(R.string.error_empty_account, this.getString(R.string.content_gift)));
                }
            } else if (this.accountPayee.getText().toString().equals(SessionManager.getSoftOtpPin())) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                this.loadingDialog.reset().setMessage(R.string.error_same_phone_gift);
            } else if (this.accountPayee.getText().toString().equals(this.selectedAccount.AccountNo)) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                this.loadingDialog.reset().setMessage(R.string.error_same_account);
            } else {
                // Currency and source account come from the selected account. payeeName joins a
                // decoded prefix to the payee text with the characters matched by another decoded
                // pattern removed.
                String currency = this.selectedAccount.Ccy;
                String outAccount = this.selectedAccount.AccountNo;
                String beneAccount = this.accountPayee.getText().toString();
                String payeeName = decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()
                        + this.accountPayee.getText().toString().replaceAll(decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.bh_tong_tien2).substring(0, 1).codePointAt(0) + 22864),
                        new char[]{}, getPackageName().codePointAt(10) - 65).intern(), "");
                String desc = this.content.getText().toString();

                GiftCardAdapter adapter = this.contentAdapter;
                // The card string that is selected at the moment of submit is passed through
                // AppUtils.wrapWithTag and sent with the request.
                String imageDataBase64 = AppUtils.getInstance().wrapWithTag(adapter.cards.get(adapter.selectedPosition));

                // The reply with code 5000 is handled in onErrorResponse, not in a success
                // callback.
                this.sendRequest(RequestBuilder.buildVerifyRequest(amount, currency, outAccount, beneAccount, payeeName, desc, imageDataBase64));
            }
        } else {
            this.loadAccounts();
        }
    }

    @Override
    public final void onErrorResponse(int responseCode, BaseEntity error) {
        // The parent always handles the reply first. Only codes 5000 and 8005 get extra handling
        // here.
        super.onErrorResponse(responseCode, error);

        if (responseCode == 5000) {
            // The reply payload is the JSON string in EncryptStr, parsed into the transaction-init
            // model.
            InitTransactionResponse dataInit = this.getSettings().fromJson(error.EncryptStr, InitTransactionResponse.class);
            Bundle extras = new Bundle();
            // The soft OTP data and, further down, the fee are added only when non-empty, so the
            // confirm screen sees those keys only when the server supplied values.
            if (!TextUtils.isEmpty(dataInit.getSoftotpdata())) {
                extras.putString(decodeString(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern(),
                        dataInit.getSoftotpdata());
            }
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.goto_home_booking).substring(15, 16).length() + 47343), new char[]{},
                    getResources().getString(R.string.lower_than_500m).substring(22, 23).codePointAt(0) + 546949780).intern(),
                    dataInit.getTxnToken());
            extras.putString(decodeString(getResources().getString(R.string.Cho_phep_lam_thu_tuc_tu_24h_den_truoc_bay_1h)
                    .substring(8, 9).length() + 126, null, null, new byte[]{}).intern(), dataInit.getConfirmType());
            extras.putInt(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(6) - 112), new char[]{},
                    getResources().getString(R.string.add_template_success).substring(3, 4).length() + 119963764).intern(), 5002);
            extras.putInt(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern(), 5001);
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.Khong_the_luu_ve).substring(9, 10).length() + 54298), new char[]{},
                    getPackageName().length() - 20).intern(), dataInit.getRealOrTotalAmount());
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.Gia_san).substring(1, 2).codePointAt(0) + 63898), new char[]{},
                    getPackageName().length() + 59473957).intern(), this.titleBar.titleText.getText().toString());
            // userInfo joins the beneficiary name from the reply with the payee text as typed,
            // using a decoded separator between them.
            String userInfo = dataInit.getBeneName()
                    + decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()
                    + this.accountPayee.getText().toString();
            extras.putString(decodeString(getResources().getString(R.string.seg10_nguoi_danh_gia)
                    .substring(5, 6).codePointAt(0) + 95, null, null, new byte[]{}).intern(), userInfo);
            // transInfo uses the raw amount field text, not the stripped value sent in TapSubmit,
            // followed by the currency and decoded separators.
            String transInfo = this.content.getText().toString()
                    + decodeString(getPackageName().codePointAt(14) + 29, null, null, new byte[]{}).intern()
                    + this.amount.getText().toString()
                    + decodeString(getResources().getString(R.string.vmb20_lbl_email_incorrect).substring(7, 13).length() + 121,
                    null, null, new byte[]{}).intern()
                    + this.selectedAccount.Ccy
                    + decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(1) - 111), new char[]{},
                    getResources().getString(R.string.vmb20_pls_select_flight).substring(13, 14).length() - 891640105).intern();
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 39808), new char[]{},
                    getPackageName().codePointAt(2) - 109).intern(), transInfo);
            if (!TextUtils.isEmpty(dataInit.getFee())) {
                String formattedFee = dataInit.getFee()
                        + decodeString(getResources().getString(R.string.decide_remove_finger_login).substring(34, 36).length() + 125,
                        null, null, new byte[]{}).intern()
                        + this.selectedAccount.Ccy;
                extras.putString(decodeString(getResources().getString(R.string.choose_contact_payee).substring(5, 6).length() + 126,
                        null, null, new byte[]{}).intern(), formattedFee);
            }
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vmb20_pls_last_name_min_2).substring(6, 7).length() + 16355),
                    new char[]{},
                    getResources().getString(R.string.info_payment).substring(6, 7).length() - 1641264362).intern(),
                    dataInit.getDes());
            String cardKey = decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() - 20), new char[]{},
                    getResources().getString(R.string.transfered).substring(3, 4).codePointAt(0) + 85647725).intern();
            // The card is read from the current selection when the reply arrives, so changing the
            // selection after submitting changes what the confirm screen receives.
            GiftCardAdapter adapter = this.contentAdapter;
            extras.putString(cardKey, adapter.cards.get(adapter.selectedPosition));
            extras.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.success_limit_intransaction).substring(11, 12).codePointAt(0) + 54202),
                    new char[]{},
                    getResources().getString(R.string.vmb20_finish_chose_seat).substring(1, 2).codePointAt(0) - 111).intern(),
                    dataInit.getRealOrTotalAmount());
            extras.putString(decodeString(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern(),
                    dataInit.getToAccount());
            extras.putString(decodeString(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern(),
                    this.selectedAccount.AccountNo);
            // The confirm screen takes the whole bundle. The return keeps the 8005 branch from
            // running.
            GiftConfirmActivity.launch(this, extras);
            return;
        }
        if (responseCode == 8005) {
            // The returned contacts are merged into the stored client record, or into a new one,
            // and written back. TapPayee is then rerun so the picker can open with them.
            ContactResponse dataInit = this.getSettings().fromJson(error.EncryptStr, ContactResponse.class);
            AppUtils utils = AppUtils.getInstance();
            if (utils.preferences == null) {
                utils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            ContactClient clientCtx;
            if (utils.preferences.contains(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                Gson mapper = this.getSettings();
                AppUtils reader = AppUtils.getInstance();
                if (reader.preferences == null) {
                    reader.preferences = new SecurePrefs(SessionManager.appContext);
                }
                clientCtx = mapper.fromJson(reader.preferences.getString(decodeString(getPackageName().codePointAt(12) + 13,
                        null, null, new byte[]{}).intern(), null), ContactClient.class);
            } else {
                clientCtx = null;
            }
            // clientCtx is null either when preferences lack the key or when the stored JSON
            // parses to null. A new record is used in both cases.
            if (clientCtx == null) {
                clientCtx = new ContactClient();
            }
            // setBeneInternal runs only when the reply actually carries contacts, so an empty
            // reply keeps whatever was stored before.
            if (dataInit.getContact() != null) {
                clientCtx.setBeneInternal(dataInit.getContact());
            }
            AppUtils writer = AppUtils.getInstance();
            if (writer.preferences == null) {
                writer.preferences = new SecurePrefs(SessionManager.appContext);
            }
            SecurePrefs preferences = writer.preferences;
            String key = decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern();
            Gson mapper = this.getSettings();
            String json = clientCtx == null ? mapper.toJson(JsonNull.INSTANCE) : mapper.toJson(clientCtx, clientCtx.getClass());
            // The key is hashed with CipherStore.toHashedUuid and the JSON is encrypted with the
            // store's cipher before being put through its editor.
            preferences.editor.putString(CipherStore.toHashedUuid(key), preferences.cipher.encrypt(json));
            preferences.editor.apply();
            final SendGiftActivity activity = this;
            // runOnUiThread runs the call at once when already on the UI thread and posts it
            // otherwise, so TapPayee can touch views either way.
            this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.TapPayee();
                }
            });
        }
    }

    @Override
    public final void apply(Object item, int id) {
        // Items picked in the dialogs arrive here, and the branch is chosen by runtime type. A
        // message entry fills the content field; the other three kinds fill the payee field.
        super.apply(item, id);
        if (item instanceof GiftContentEntity) {
            this.content.setText(((GiftContentEntity) item).getTitle());
            return;
        }
        if (item instanceof ContactManageEntity) {
            this.accountPayee.setText(((ContactManageEntity) item).getInvoiceNo());
            return;
        }
        if (item instanceof CommonEntity) {
            this.accountPayee.setText(((CommonEntity) item).getDescript());
            return;
        }
        if (item instanceof ChatMessage) {
            ChatMessage ca = (ChatMessage) item;
            // The mobile number is used when present, and the phone field only when mobile is null
            // or empty.
            String account = TextUtils.isEmpty(ca.mobile) ? ca.phone : ca.mobile;
            this.accountPayee.setText(account);
        }
    }

    /**
     * Asks the user to confirm. Agreeing opens FriendSyncActivity and closes both the contact
     * picker and this notice. Each one is created first if missing, so the dismiss calls never act
     * on null.
     */
    public final void onChanged() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new NoticeDialog(this);
        }
        NoticeDialog dialog = this.loadingDialog.reset().setMessage(R.string.notic_require_fr);
        // setNegativeButton returns the dialog, which is then reused to attach the positive
        // button.
        NoticeDialog confirmDialog = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
        confirmDialog.setPositiveButton(confirmDialog.getContext().getString(R.string.agree), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SendGiftActivity.this;
                context.startActivity(new Intent(context, FriendSyncActivity.class));
                if (contactSelector == null) {
                    contactSelector = new ContactPickerDialog(SendGiftActivity.this);
                }
                contactSelector.dismiss();
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(SendGiftActivity.this);
                }
                loadingDialog.dismiss();
            }
        });
    }

    // Rebuilds an obfuscated string from the lookup table, reading the encoded values back to front
    private static String decodeString(int key, char[] hexKey, int[] hintLength, byte[] encodedBytes) {
        // In the active branch, each output char is a table entry minus keyLength. The table index
        // is the input byte plus key, and the bytes are read back to front, so for two bytes the
        // first output char comes from the last byte. The other two branches subtract key instead
        // of adding it.
        char[] sourceArray = decodeSource;
        int offset = keyLength;
        if (decodeFlag) {
            int byteLength = encodedBytes.length;
            char[] decodedArray = new char[byteLength];
            for (int index = 0; index < byteLength; index++) {
                decodedArray[index] = (char) (sourceArray[encodedBytes[byteLength - 1 - index] + key] - offset);
            }
            return new String(decodedArray);
        }
        if (useAltDecode) {
            int hexKeyLength = hexKey.length;
            char[] decodedArray = new char[hexKeyLength];
            for (int index = 0; index < hexKeyLength; index++) {
                decodedArray[index] = (char) (sourceArray[hexKey[hexKeyLength - 1 - index] - key] - offset);
            }
            return new String(decodedArray);
        }

        int hintLengthArray = hintLength.length;
        char[] decodedArray = new char[hintLengthArray];
        for (int index = 0; index < hintLengthArray; index++) {
            decodedArray[index] = (char) (sourceArray[hintLength[hintLengthArray - 1 - index] - key] - offset);
        }
        return new String(decodedArray);
    }

    // Rebuilds an obfuscated string by XOR-ing it with a rolling key
    private static String decodeXor(char[] data, char[] counter, char seed, char[] key, int offset) {
        // This works the same way as the decoder in AmountTextWatcher, but uses this class's
        // statics. The input arrays are cloned so that ArrayMixer.mix does not change the caller's
        // copies.
        char[] keyCopy = key.clone();
        char[] counterCopy = counter.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        counterCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            ArrayMixer.mix(keyCopy, counterCopy, index);
            // The long and int statics are cast to char after the XOR, so only their low 16 bits
            // affect each decoded char.
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ xorSeed ^ xorOffset ^ decodeKey);
        }
        return new String(result);
    }

}
