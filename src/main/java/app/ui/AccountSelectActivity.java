/*
 * Lets a signed-in user pick the source account or card that later screens act on, and shows that
 * choice in an account-number view and a title view. setContentView wires a tap handler on the
 * account row and calls loadAccounts, which reads a stored account list from secure preferences or
 * else sends a request; the reply comes back through onErrorResponse with code 3000, which keeps
 * payable accounts, stores them and re-enters loadAccounts. Cards take a similar path:
 * handleEmptyCards sends a status request and sets cardsPending, the 9012 reply fills the static
 * cards list, and showCardPicker opens a SearchableDialog whose choice returns through apply.
 * selectedAccount and selectedCard hold the choice, and cardsLoaded decides which of them
 * refreshAccountViews shows.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.RequestData;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base screen for flows that start from a chosen account or card; subclasses inherit the row
 * wiring, the loading and the picker callbacks by calling setContentView.
 */
public class AccountSelectActivity extends BaseActivity6 implements ObjectIntAction {

    /**
     * Static, so one card list is shared by every instance and subclass and outlives a single
     * screen; null means not fetched yet, which loadCards and handleEmptyCards test before sending
     * a request.
     */
    public static List<CardEntity> cards;

    // lookup tables for the obfuscated strings
    private static char[] charTable = {};
    /**
     * Used by decodeKeyed, where each table value is XORed with its index times this constant, so
     * index 0 gets no contribution from it.
     */
    private static long keyMultiplier = -3406204603541598793L;
    private static char[] keyTable = {};
    /**
     * decodeListenerString works on a clone of this array, so any change BlockCipher.process makes
     * stays on the copy.
     */
    private static int[] listenerKey = {};

    /**
     * Created lazily by getAccountPicker and dismissed and dropped in onDestroy.
     */
    public SearchableDialog accountPicker;
    /**
     * Found in setContentView; onResume hides it once isFeatureEnabled reports true.
     */
    private TextView warningView;
    public TextView accountNoView, titleAccountView;
    /**
     * Null until filled from preferences or from the 3000 reply; an empty list means the reply had
     * no payable accounts.
     */
    public List<AccountEntity> accounts;
    /**
     * Account shown when no card is active; refreshAccountViews builds a placeholder from the CIF
     * number when this is null.
     */
    @RuntimeFieldMarker
    public AccountEntity selectedAccount;
    /**
     * Picking a card through apply clears selectedAccount, so only one source is active at a time.
     */
    public CardEntity selectedCard;
    /**
     * finishing is read only in onCreate to skip the login redirect; cardsLoaded, set by
     * handleEmptyCards, makes refreshAccountViews show the card instead of the account.
     */
    public boolean finishing = false, cardsLoaded;
    public boolean loaded;

    /**
     * In onActivityResult, decides whether this screen relaunches itself through getIntent or
     * returns a result to its caller.
     */
    public boolean taskRootMode;
    /**
     * Set only by handleEmptyCards when it sends the card request, so only that request's 9012
     * reply replaces cards.
     */
    protected boolean cardsPending = false;

    /**
     * noCardsMode keeps every card in onChanged and leaves card mode on when none are usable;
     * sourceAccountRequested records a tap so a picker opens once the data arrives.
     */
    public boolean noCardsMode, sourceAccountRequested;

    /**
     * Passed to the picker and matched again in apply to tell an account pick from a card pick, so
     * the two codes must differ.
     */
    public int sourceAccountRequestCode = 1254;
    private int cardRequestCode = 1255;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Login opens for result with code 6478, which onActivityResult answers by recreating this
        // screen on success or leaving on failure; setup below still runs meanwhile.
        if (!SessionManager.loggedIn && !finishing) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra(decodeTable(true, new int[]{}, new byte[]{}).intern(), decodeTable(true, new int[]{}, null).intern());
            startActivityForResult(i, 6478);
        }

        // The analytics event carries the session status and is logged only while the
        // one-time-password manager reports activation.
        if (OtpManager.getInstance().isActivated()) {
            ParamBuilder params = ParamBuilder.reset()
                    .putString(decodeKeyed(getPackageName().codePointAt(19) - 80, getResources().getString(R.string.city_empty).substring(13, 14).length() + 14, (char) (getResources().getString(R.string.car_type_1).substring(0, 2).codePointAt(1) + 19540)).intern(), SessionManager.getSessionStatus());
            String event = decodeTable(false, new int[]{}, new byte[]{}).intern();
            // Analytics failures are swallowed so logging cannot stop the screen from opening.
            try {
                FirebaseAnalytics.getInstance(SessionManager.appContext).logEvent(event, params.bundle);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requests are dropped silently without a session, so subclasses send nothing before login
     * completes.
     */
    @Override
    public final void sendRequest(RequestData request) {
        if (SessionManager.loggedIn)
            super.sendRequest(request);
    }

    /**
     * Hooked here rather than in onCreate because the views exist only after the layout is
     * inflated; every subclass that sets a layout gets the row handler, the first refresh and the
     * account load.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        View view = findViewById(R.id.wrap_account);
        if (view != null)
            view.setOnClickListener(v -> {
                try {
                    sourceAccountRequested = true;
                    if (cardsLoaded) {
                        handleEmptyCards();
                        showCardPicker();
                    } else
                        loadAccounts();
                } catch (Exception e) {
                    decodeListenerString(new int[]{-621822703, 1312052466}, 3).intern();
                }
            });
        // Refreshing before the load puts a placeholder number on the row while the list is still
        // pending.
        refreshAccountViews();
        loadAccounts();

        // LinkMovementMethod makes links inside the warning text clickable.
        if ((warningView = (TextView) findViewById(R.id.warning_softotp)) != null)
            warningView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The warning is only ever hidden here, so returning after enabling the feature removes it
        // for the rest of this screen's life.
        if (warningView != null && warningView.getVisibility() == View.VISIBLE && isFeatureEnabled())
            warningView.setVisibility(View.GONE);
    }

    /**
     * Replies are dispatched by action code: 3000 carries the account list, 9012 the card list,
     * and every other code is only logged to analytics with the code appended to the event name.
     */
    @Override
    public void onErrorResponse(int actionCode, BaseEntity response) {
        super.onErrorResponse(actionCode, response);
        if (actionCode == 3000) {
            // The payload is JSON text in EncryptStr, parsed with the Gson from getSettings.
            JsonReader reader = new JsonReader(new StringReader(response.EncryptStr));
            AccountListEntity accountListEntity = (AccountListEntity) getSettings().fromJson(reader, AccountListEntity.class);
            accounts = new ArrayList<>();
            // Only accounts whose Payable field equals a fixed string are kept; the rest never
            // reach the picker or the stored copy.
            for (AccountEntity acc : accountListEntity.listAccountEntity)
                if (decodeTable(true, new int[]{}, new byte[]{}).intern().equals(acc.Payable))
                    accounts.add(acc);

            // Posted to the UI thread because loadAccounts touches views; with accounts now
            // non-null it selects the first entry instead of sending another request.
            runOnUiThread(this::loadAccounts);

            // An empty result is not stored, so a later screen with no stored list sends the
            // request again.
            if (!accounts.isEmpty()) {
                AppUtils store = AppUtils.getInstance();
                if (store.preferences == null)
                    store.preferences = new SecurePrefs(SessionManager.appContext);
                SecurePrefs prefs = store.preferences;
                String key = decodeKeyed(getResources().getString(R.string.describe_structure_do_now_pay_before).substring(0, 8).length() + 0, getResources().getString(R.string.transfered).substring(3, 4).codePointAt(0) - 92, (char) (getResources().getString(R.string.flr_error_at_server).substring(4, 5).length() + 40690)).intern();
                Gson gson = getSettings();
                String json = accounts == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(accounts, accounts.getClass());
                // The JSON is encrypted with the prefs cipher, stored under a hashed form of the
                // key, and written asynchronously by apply().
                prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(json));
                prefs.editor.apply();
            }
        } else if (actionCode != 9012) {
            ParamBuilder params = ParamBuilder.reset();
            String event = decodeKeyed(getResources().getString(R.string.bithday_5).substring(23, 24).codePointAt(0) - 23, getResources().getString(R.string.lable_DiaChiSuDung).substring(2, 3).length() + 37, (char) (getPackageName().codePointAt(5) - 110)).intern() + actionCode;
            try {
                FirebaseAnalytics.getInstance(SessionManager.appContext).logEvent(event, params.bundle);
            } catch (Exception e) {
            }
        } else if (cardsPending) {
            // The custom deserializer turns masked card numbers into PanMaskEntity while the list
            // parses; HTML escaping is off so characters in the text are kept as is.
            GsonBuilder builder = new GsonBuilder().registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
            builder.disableHtmlEscaping();
            cards = builder.create().fromJson(response.EncryptStr, CardListEntity.class).listCardEntity;
            // With cards now set, handleEmptyCards picks the first usable card; the picker opens
            // only if the user had tapped the row.
            runOnUiThread(() -> {
                handleEmptyCards();
                if (sourceAccountRequested)
                    showCardPicker();
            });
        }
    }

    /**
     * The list comes from memory, from secure preferences, or from a request whose reply re-enters
     * here through the 3000 branch. Any read or parse failure is ignored and leaves accounts null,
     * so the request path runs instead.
     */
    public void loadAccounts() {
        if (accounts == null)
            try {
                AppUtils store = AppUtils.getInstance();
                if (store.preferences == null)
                    store.preferences = new SecurePrefs(SessionManager.appContext);
                if (store.preferences.contains(decodeKeyed(getResources().getString(R.string.error_CertificateExpire).substring(97, 99).codePointAt(0) - 102, getPackageName().length() - 13, (char) (getResources().getString(R.string.vt_interface_giandoan).substring(14, 16).length() + 40689)).intern())) {
                    Gson gson = getSettings();
                    store = AppUtils.getInstance();
                    if (store.preferences == null)
                        store.preferences = new SecurePrefs(SessionManager.appContext);
                    String json = store.preferences.getString(decodeKeyed(getPackageName().codePointAt(9) - 38, getPackageName().codePointAt(15) - 90, (char) (getPackageName().codePointAt(3) + 40645)).intern(), null);
                    Type type = new TypeToken<List<AccountEntity>>() {
                    }.getType();
                    // A missing stored string also leaves accounts null.
                    accounts = json != null ? (List<AccountEntity>) gson.fromJson(new StringReader(json), type) : null;
                }
            } catch (Exception e) {
                // skip
            }

        // With no list, an auth request goes out and the method returns early; the views and
        // picker wait for the reply.
        if (accounts == null) {
            RequestData req = RequestBuilder.buildAuthRequest("",
                    decodeKeyed(getResources().getString(R.string.datetime_transaction).substring(0, 1).codePointAt(0) - 83, getResources().getString(R.string.flr_receiver).substring(4, 5).length() + 3, (char) (getResources().getString(R.string.vmb20_label_term_condition_book_2).substring(4, 5).length() + 24913)).intern(),
                    decodeKeyed(getPackageName().length() - 19, getResources().getString(R.string.vmb20_not_support_buy_seat).substring(9, 10).length() + 3, (char) (getResources().getString(R.string.decide_login_otp).substring(21, 22).codePointAt(0) + 24882)).intern());
            if (SessionManager.loggedIn)
                super.sendRequest(req);
            return;
        } else if (!accounts.isEmpty() && selectedAccount == null && selectedCard == null)
            selectedAccount = accounts.get(0);
        if (sourceAccountRequested)
            showSourceAccountPicker();
        refreshAccountViews();
    }

    /**
     * Sends the status request only while no card list exists; it does not set cardsPending, so
     * the 9012 reply to this call does not fill cards.
     */
    protected final void loadCards() {
        if (cards == null) {
            RequestData req = RequestBuilder.buildStatusRequest();
            if (SessionManager.loggedIn)
                super.sendRequest(req);
        }
    }

    /**
     * Marks cards as the active source. Without a list, the row text is cleared and a status
     * request is sent with cardsPending set. With a list, no usable card sets a notice message
     * and, outside noCardsMode, switches back to accounts and calls onReady; otherwise the first
     * card is chosen if none is.
     */
    public final void handleEmptyCards() {
        cardsLoaded = true;
        if (cards == null) {
            cardsPending = true;
            if (accountNoView != null)
                accountNoView.setText(null);
            RequestData req = RequestBuilder.buildStatusRequest();
            if (SessionManager.loggedIn)
                super.sendRequest(req);
        } else {
            List<CardEntity> _cards = onChanged();
            if (_cards == null || _cards.isEmpty()) {
                // The notice dialog is created once and reused on later calls.
                if (loadingDialog == null)
                    loadingDialog = new NoticeDialog(this);
                loadingDialog.reset().setMessage(noCardsMode ? R.string.notice_emptycard : R.string.error_empty_card);
                if (!noCardsMode) {
                    cardsLoaded = false;
                    onReady();
                }
            } else if (selectedCard == null) {
                // Clearing the account keeps a single source selected.
                selectedAccount = null;
                selectedCard = _cards.get(0);
                refreshAccountViews();
            }
        }
    }

    /**
     * Returns null with no list, the shared static list itself in noCardsMode, and otherwise a new
     * list without cards whose masked number starts with either of two fixed prefixes.
     */
    private List<CardEntity> onChanged() {
        List<CardEntity> _cards = cards;
        if (cards == null)
            return null;
        else if (!noCardsMode) {
            _cards = new ArrayList<>();
            for (CardEntity cardEntity : cards)
                if (!cardEntity.getPanMask().startsWith(decodeTable(true, new int[]{}, new byte[]{}).intern()) && !cardEntity.getPanMask().startsWith(decodeKeyed(getPackageName().length() - 19, getPackageName().length() - 20, (char) (getResources().getString(R.string.bo_theo_doi).substring(5, 6).length() + 48207)).intern()))
                    _cards.add(cardEntity);
        }
        return _cards;
    }

    /**
     * Returns a new list of cards whose CardType equals one fixed value, null when cards are not
     * loaded, or an empty list when none match.
     */
    protected static List<CardEntity> getCardsByType() {
        if (cards == null)
            return null;
        final List<CardEntity> _cards = new ArrayList<>();
        for (CardEntity cardEntity : cards)
            if (decodeTable(true, new int[]{}, new byte[]{}).intern().equals(cardEntity.CardType))
                _cards.add(cardEntity);
        return _cards;
    }

    /**
     * Like getCardsByType but accepts either of two CardType values.
     */
    protected final List<CardEntity> getCardsExcludingType() {
        if (cards == null)
            return null;
        final List<CardEntity> _cards = new ArrayList<>();
        for (CardEntity cardEntity : cards)
            if (decodeTable(true, new int[]{}, new byte[]{}).intern().equals(cardEntity.CardType) || decodeKeyed(getPackageName().codePointAt(3) - 45, getResources().getString(R.string.finger_config_title_2).substring(17, 18).codePointAt(0) - 29, (char) (getPackageName().codePointAt(5) - 110)).intern().equals(cardEntity.CardType))
                _cards.add(cardEntity);
        return _cards;
    }

    /**
     * Keeps cards whose CardType equals any of four fixed values; returns card entities, null when
     * cards are not loaded.
     */
    protected final List<CardEntity> getAccountsFiltered() {
        if (cards == null)
            return null;
        final List<CardEntity> accounts = new ArrayList<>();
        for (CardEntity cardEntity : cards)
            if (decodeTable(true, new int[]{}, new byte[]{}).intern().equals(cardEntity.CardType)
                    || decodeKeyed(getPackageName().length() - 19, getPackageName().codePointAt(9) - 46, (char) (getResources().getString(R.string.Lable_InterestRate).substring(7, 8).codePointAt(0) + 48092)).intern().equals(cardEntity.CardType)
                    || decodeKeyed(getResources().getString(R.string.lable_SoTienThanhToanToiDa).substring(7, 8).codePointAt(0) - 31, getResources().getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).length(), (char) (getPackageName().length() - 20)).intern().equals(cardEntity.CardType)
                    || decodeKeyed(getPackageName().codePointAt(17) - 106, getPackageName().length() - 18, (char) (getPackageName().length() - 20)).intern().equals(cardEntity.CardType))
                accounts.add(cardEntity);
        return accounts;
    }

    /**
     * Clearing the flag first makes one tap open the picker once; search and auto-select are set
     * after getAccountPicker resets them.
     */
    protected void showSourceAccountPicker() {
        sourceAccountRequested = false;
        SearchableDialog picker = getAccountPicker().setSearchHidden(true);
        picker.autoSelectFirst = true;
        picker.setup(getString(R.string.source_account), accounts, this, sourceAccountRequestCode);
    }

    /**
     * Opens only when at least one usable card exists; the empty case is left to handleEmptyCards.
     */
    protected void showCardPicker() {
        List<CardEntity> _cards = onChanged();
        if (cards != null && _cards != null && !_cards.isEmpty()) {
            SearchableDialog picker = getAccountPicker().setSearchHidden(true);
            picker.autoSelectFirst = true;
            picker.setup(getString(R.string.card_account), _cards, this, cardRequestCode);
        }
    }

    /**
     * Each call resets search to shown and auto-select to off, so every caller starts from the
     * same defaults and changes only what it needs.
     */
    public SearchableDialog getAccountPicker() {
        if (accountPicker == null)
            accountPicker = new SearchableDialog<>(this, false);
        accountPicker.setSearchHidden(false);
        accountPicker.autoSelectFirst = false;
        return accountPicker;
    }

    /**
     * The card shows only when cardsLoaded is set and a card is chosen; otherwise the account
     * shows, with a placeholder built from a fixed currency and the CIF number when none is
     * selected. Any exception is caught, so a refresh cannot stop its caller.
     */
    protected void refreshAccountViews() {
        try {
            // Views are looked up once and cached; the lookup repeats only while a field is still
            // null.
            accountNoView = accountNoView == null ? findViewById(R.id.account_no) : accountNoView;
            titleAccountView = titleAccountView == null ? findViewById(R.id.title_account) : titleAccountView;
            if (cardsLoaded && selectedCard != null) {
                accountNoView.setText(selectedCard.getPanMask());
                if (titleAccountView != null)
                    titleAccountView.setText(R.string.card_account);
            } else {
                if (selectedAccount == null) {
                    selectedAccount = new AccountEntity();
                    selectedAccount.setCcy(decodeKeyed(getPackageName().codePointAt(17) - 104, getPackageName().codePointAt(12) - 67, (char) (getPackageName().length() - 20)).intern());
                    selectedAccount.setAccountNo(SessionManager.getCifNo());
                }
                if (selectedAccount == null)
                    return;
                if (accountNoView != null)
                    accountNoView.setText(selectedAccount.AccountNo);
                if (titleAccountView != null)
                    titleAccountView.setText(R.string.source_account);
            }
        } catch (Exception e) {
            decodeKeyed(getResources().getString(R.string.type_closesaving).substring(2, 3).length() + 2, getResources().getString(R.string.empty_account_source).substring(13, 14).codePointAt(0) + 18, (char) (getPackageName().codePointAt(17) - 107)).intern();
        }
    }

    /**
     * Prefers the text on screen, which may be a masked card number, over the account field, and
     * returns an empty string when neither exists.
     */
    protected final String getSelectedAccountNo() {
        return accountNoView != null ? accountNoView.getText().toString() : (selectedAccount != null ? selectedAccount.AccountNo : "");
    }

    /**
     * Subclass hook called when card mode finds no usable card and falls back to accounts; empty
     * here.
     */
    protected void onReady() {
    }

    /**
     * The EditText may sit one or two levels below its TextInputLayout, so both ancestors are
     * checked before falling back to the field's own hint.
     */
    public static CharSequence getHintText(EditText editText) {
        if (editText.getParent() instanceof TextInputLayout)
            return ((TextInputLayout) editText.getParent()).getHint();
        if (editText.getParent().getParent() instanceof TextInputLayout)
            return ((TextInputLayout) editText.getParent().getParent()).getHint();
        return editText.getHint();
    }

    protected final void setHintFromResource(EditText editText, int hintId) {
        setHintText(editText, getString(hintId));
    }

    /**
     * Unlike getHintText, nothing is set when neither ancestor is a TextInputLayout.
     */
    protected static void setHintText(EditText editText, String label) {
        if (editText.getParent() instanceof TextInputLayout)
            ((TextInputLayout) editText.getParent()).setHint(label);
        else if (editText.getParent().getParent() instanceof TextInputLayout)
            ((TextInputLayout) editText.getParent().getParent()).setHint(label);
    }

    /**
     * False for empty input, and false when the text, after every match of a fixed pattern is
     * removed, equals a fixed value.
     */
    protected final boolean isValidInput(String str) {
        return !TextUtils.isEmpty(str) && !decodeKeyed(getPackageName().codePointAt(0) - 98, getResources().getString(R.string.vxr_thong_tin_dau_vao_khong_hop_le).substring(5, 6).length() + 3, (char) (getResources().getString(R.string.flr_order_tracking).substring(0, 3).length() + 24911)).intern()
                .equals(str.replaceAll(decodeKeyed(getPackageName().length() - 18, getPackageName().codePointAt(16) - 105, (char) (getPackageName().length() + 30688)).intern(), ""));
    }

    /**
     * Fields go into and come out of the bundle through BundleState with the Gson from
     * getSettings, so save and restore use the same settings.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BundleState.restore(this, getSettings(), savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleState.save(this, getSettings(), outState);
    }

    /**
     * SearchableDialog calls back here; the request code picks the cast type, and unknown codes
     * are ignored.
     */
    @Override
    public void apply(Object object, int requestCode) {
        if (requestCode == sourceAccountRequestCode) {
            selectedAccount = (AccountEntity) object;
            refreshAccountViews();
        } else if (requestCode == cardRequestCode) {
            selectedCard = (CardEntity) object;
            selectedAccount = null;
            refreshAccountViews();
        }
    }

    /**
     * Code 6478 is the login screen: success recreates so the new session is seen, failure leaves,
     * opening HomeActivity first when this is the task root so the task is not left empty.
     */
    @Override
    public void onActivityResult(int actionCode, int resultCode, Intent callbackData) {
        super.onActivityResult(actionCode, resultCode, callbackData);
        if (actionCode == 6478)
            if (resultCode == Activity.RESULT_OK)
                recreate();
            else {
                if (isTaskRoot())
                    startActivity(new Intent(this, HomeActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        else if (resultCode == Activity.RESULT_OK && actionCode == 25456) {
            // An OK result for 25456 clears the account, relaunches this screen unless
            // taskRootMode is set, and passes the result back.
            selectedAccount = null;
            if (!taskRootMode)
                startActivity(getIntent());
            else if (isTaskRoot())
                startActivity(new Intent(this, HomeActivity.class));

            setResult(resultCode, callbackData);
            finish();
            // A zero transition makes the relaunch replace this screen without animation.
            overridePendingTransition(0, 0);
        } else if (resultCode == 1133) {
            if (isTaskRoot())
                startActivity(new Intent(this, HomeActivity.class));
            else if (taskRootMode)
                setResult(1133);
            else
                startActivity(getIntent());

            finish();
            overridePendingTransition(0, 0);
        } else if (resultCode != 2221 && actionCode == 25456) {
            if (!taskRootMode)
                startActivity(getIntent());
            setResult(Activity.RESULT_OK, callbackData);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed so its window does not outlive the activity.
        if (accountPicker != null) {
            if (accountPicker.isShowing())
                accountPicker.dismiss();
            accountPicker = null;
        }
    }

    /**
     * Same activation check onCreate uses for its analytics event.
     */
    private static boolean isFeatureEnabled() {
        return OtpManager.getInstance().isActivated();
    }

    // Builds a string from the character table: optional bit-unpacking, rotation, reversal and shift
    private static String decodeTable(boolean reverse, int[] params, byte[] flags) {
        // params must hold at least offset, length, delta and rotation in that order, and flags
        // needs at least length entries when present.
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        if (flags != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            // Each output char is twice the input, plus the flag bit, minus the previous output:
            // chars 3,5 with flags 1,0 give 7, then 10 minus 7, which is 3.
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1)
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                else
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        // Rotates left: for length 5 and rotation 2, split is 3 and "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++)
                reversed[index] = chars[length - index - 1];
            chars = reversed;
        }
        // The compound subtraction narrows back to char, so values below delta wrap around modulo
        // 65536.
        if (delta > 0)
            for (int index = 0; index < length; index++)
                chars[index] -= delta;
        return new String(chars);
    }

    // Builds a string by XOR-ing a slice of the key table with a position-dependent key
    private static String decodeKeyed(int length, int offset, char key) {
        // At index 0 the product term is zero, so the char is the table value XOR key; the double
        // cast keeps the low 16 bits.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            long value = keyTable[offset + index];
            long position = index;
            chars[index] = (char) (int) (value ^ position * keyMultiplier ^ key);
        }
        return new String(chars);
    }

    // Unpacks pairs of ints into 4-char blocks and runs each block through the cipher
    private static String decodeListenerString(int[] packed, int length) {
        // Each int gives two chars, high 16 bits then low, so 0x00410042 yields 0x0041 and 0x0042;
        // packed needs an even count.
        char[] block = new char[4];
        char[] chars = new char[packed.length << 1];
        int[] key = listenerKey.clone();
        for (int index = 0; index < packed.length; index += 2) {
            block[0] = (char) (packed[index] >> 16);
            block[1] = (char) packed[index];
            block[2] = (char) (packed[index + 1] >> 16);
            block[3] = (char) packed[index + 1];
            BlockCipher.process(block, key, false);
            // The pair at index 2 fills chars 4 to 7; the result is cut to the first length chars.
            int position = index << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
