/*
 * Drives a QR payment screen. onCreate reads a merchant description from one of several intent
 * extras or bundle keys and parses it into qrMerchant. If it is missing, invalid or of the wrong
 * payment type, a dialog sends the user back; otherwise it fills a RecyclerView with read-only
 * rows and attaches input watchers. TapSubmit combines qrMerchant, the typed fields and the card
 * or account chosen in the inherited AccountSelectActivity state into a JSON request sent as id
 * 9010. Responses arrive in onEntity, and onErrorResponse turns a 9010 result into rows and a
 * bundle for ConfirmActivity.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonReader;

/**
 * Card and account selection state (selectedCard, selectedAccount, cardsLoaded, noCardsMode,
 * sourceAccountRequested) comes from AccountSelectActivity and is read and written by the tap
 * handlers, TapSubmit and onErrorResponse alike.
 */
public class QrPaymentActivity extends AccountSelectActivity {

    @FieldValue(R.id.wrap_voucher)
    protected FocusTextInputLayout wrapVoucher;
    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.note)
    protected EditText note;
    @FieldValue(R.id.voucher)
    protected EditText voucher;
    @FieldValue(R.id.items)
    protected RecyclerView items;
    @FieldValue(R.id.wrap_amount)
    protected View wrapAmount;
    /**
     * Stays null until onCreate parses a merchant; TapSubmit, onErrorResponse and isFeatureEnabled
     * dereference it directly, so they rely on onCreate having got past its validation gate.
     */
    private QRMerchantEntity qrMerchant;
    /**
     * Rows built once in onCreate and handed to ConfirmItemAdapter; later changes to the merchant
     * are not reflected here.
     */
    private List<CommonEntity> commonItems;
    @FieldValue(R.id.fr_card)
    protected View frCard;
    @FieldValue(R.id.fr_account)
    protected View frAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Text from decodeChars, with its length taken from a character of a resource string; it
        // is placed between every formatted amount and its currency code in the rows below.
        String separator = decodeChars(new char[]{}, getResources().getString(R.string.vmb20_label_sdt_lienhe).substring(18, 20).codePointAt(0) - 31).intern();
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, so the base class sees the flag only from this point on.
        taskRootMode = true;
        setContentView(R.layout.activity_payment_amount_qr_triple);
        // ViewBinder is a lazily created shared instance; bind must run before any annotated field
        // is used, e.g. wrapVoucher further down.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        // Shown before the login check, so it appears even when the rest of the setup is skipped.
        showSnackbar(getResources().getString(R.string.info_payment));

        // Without a session the screen keeps only its layout and snackbar: no merchant, adapter or
        // watchers are set up.
        if(!SessionManager.loggedIn) {
            return;
        }

        // First source: the extra is parsed by GsonHelper.dispatch into a fresh QRMerchantEntity;
        // on success the raw string from a second extra is kept as orig data and the voucher input
        // is hidden.
        if(getIntent().hasExtra(decodeChars(new char[]{},getPackageName().length()-17).intern())){
            final Object object = GsonHelper.getInstance().dispatch(getIntent().getStringExtra(decodeChars(new char[]{},getResources().getString(R.string.vt_chon_cho_cho_chieu_di).substring(18,19).codePointAt(0) - 29).intern()), new QRMerchantEntity());
            if(object != null) {
                qrMerchant = (QRMerchantEntity) object;
                qrMerchant.setOrigData(getIntent().getStringExtra(decodeChars(new char[]{},getResources().getString(R.string.descr_face).substring(29,30).codePointAt(0) - 101).intern()));
                wrapVoucher.setVisibility(View.GONE);
            }
        }  else if(getIntent().hasExtra(decryptText(new char[]{},new char[]{}, (char) (getPackageName().length() - 20),new char[]{},getResources().getString(R.string.use_finger_login).substring(21,22).length() + 1237155980).intern())){
            qrMerchant = getSettings().fromJson(getIntent().getStringExtra(decryptText(new char[]{},new char[]{},(char) (getPackageName().length() - 20),new char[]{},getResources().getString(R.string.vmb20_lable_NgayKhoiHanh).substring(9,10).codePointAt(0) +1237155949).intern()), QRMerchantEntity.class);
        }

        // This second stage runs whatever the first one found, so it can overwrite qrMerchant.
        Bundle b = getIntent().getExtras();
        // If neither of the two extras is present, the merchant has to come from the bundle;
        // otherwise it is taken from raw QR content in the else branch.
        if(!getIntent().hasExtra(decodeChars(new char[]{}, getResources().getString(R.string.notice_card_2).substring(33,35).length() +5).intern()) && !getIntent().hasExtra(decodeChars(new char[]{},getPackageName().length() - 16).intern())){
            // Because && binds tighter than ||, this reads as b == null || (both keys absent);
            // only then does the screen close.
            if(b == null || !b.containsKey(decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.error_empty_repin).substring(13,14).codePointAt(0) - 32),new char[]{},getPackageName().codePointAt(4) +1237155863).intern()) && !b.containsKey(decodeChars(new char[]{},getPackageName().codePointAt(3) - 43).intern())) {
                // onBackPressed runs before the toast, and the return stops the rest of onCreate.
                onBackPressed();
                Toast.makeText(this, decodeChars(new char[]{}, getPackageName().length() - 5).intern(), Toast.LENGTH_LONG).show();
                return;
            }
            // When this key is absent, the string under another key is parsed through a
            // JsonReader; when it is present, qrMerchant keeps whatever the first stage set,
            // possibly null, which the gate below catches.
            if(!b.containsKey(decodeChars(new char[]{},getPackageName().codePointAt(11) - 100).intern())) {
                final String stringExtra = b.getString(decryptText(new char[]{},new char[]{},(char) (getPackageName().length() - 20),new char[]{},getPackageName().length() +1237155961).intern());
                qrMerchant = (QRMerchantEntity) getSettings().fromJson(new JsonReader(new StringReader(stringExtra)), QRMerchantEntity.class);
            }
        } else {
            // Default content is the plain extra; it is replaced below only if the JSON wrapper
            // extra is present and parses.
            String strContent = getIntent().getStringExtra(decodeChars(new char[]{},getPackageName().codePointAt(8) - 114).intern());
            if(getIntent().hasExtra(decodeChars(new char[]{},getPackageName().codePointAt(14) - 94).intern())) {
                // Any failure while parsing the wrapper or reading its field is swallowed, leaving
                // strContent at the plain extra value.
                try {
                    JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(decodeChars(new char[]{},getResources().getString(R.string.goto_home_booking).substring(15,16).codePointAt(0) -28).intern()));
                    strContent = jsonObject.getString(decryptText(new char[]{},new char[]{}, (char) (getResources().getString(R.string.phone_receiver).substring(6,7).length() - 1), new char[]{},getResources().getString(R.string.vt_payment_status).substring(6,7).length() +132894170).intern());
                } catch (Exception ignored) {
                }
            }
            Object object = GsonHelper.getInstance().dispatch(strContent, new QRMerchantEntity());
            // Accepted only when dispatch returns a QRMerchantEntity whose isValidate() is true;
            // the raw content is kept as orig data for the order history built in onErrorResponse.
            if(object != null && object instanceof QRMerchantEntity && ((QRMerchantEntity) object).isValidate()) {
                qrMerchant = (QRMerchantEntity) object;
                qrMerchant.setOrigData(strContent);
            } else {
                // The shared dialog is created lazily and reset before use; its positive button
                // dismisses it and leaves the screen, and the return skips the row setup.
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(R.string.error_invalid_qr_payment)
                        .setPositiveButton(v -> {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrPaymentActivity.this);
                            }
                            loadingDialog.dismiss();
                            onBackPressed();
                        }).callbackEnabled = true;
                return;
            }
        }

        // Final gate for every path: a merchant that is still null or whose comparable payment
        // type does not match the decoded constant gets the same invalid-QR dialog.
        if(qrMerchant == null || !qrMerchant.getComparePaymentType().equals(decodeChars(new char[]{},getPackageName().length() - 18).intern())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(QrPaymentActivity.this);
            }
            loadingDialog.reset().setMessage(R.string.error_invalid_qr_payment)
                    .setPositiveButton(v -> {
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(QrPaymentActivity.this);
                        }
                        loadingDialog.dismiss();
                        onBackPressed();
                    }).callbackEnabled = true;
            return;
        }

        // Card-only mode is chosen by comparing the merchant master field to a decoded constant.
        noCardsMode = decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.success_limit_intransaction).substring(11,12).codePointAt(0) +56970), new char[]{},getPackageName().codePointAt(3) -46).intern().equals(qrMerchant.getMerchantMaster());

        // In card-only mode the account/card switch is hidden and the card tab is selected at
        // once, which also runs handleEmptyCards.
        if(noCardsMode) {
            View v = findViewById(R.id.wrap_type_account);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
            TapFrCard();
        }

        commonItems = new ArrayList<>();
        // The merchant name row always comes first; every row uses layout type 3.
        commonItems.add(new CommonEntity(getString(R.string.payment_to), qrMerchant.getMerchantName()).setTypeLayout(3).setTypeLayout(3));

        // hiển thị mã đại lý
        if(!TextUtils.isEmpty(qrMerchant.getFirstCardField()) && qrMerchant.hasCardEmv() && qrMerchant.isQROnlyForInternational())
            commonItems.add(new CommonEntity(getString(R.string.agent_code), qrMerchant.getFirstCardField()).setTypeLayout(3).setTypeLayout(3));

        // hiển thị tỉnh thành nơi thanh toán
        if(!TextUtils.isEmpty(qrMerchant.getCity()) && qrMerchant.hasCardEmv() && qrMerchant.isQROnlyForInternational()) {
            // Added under the same three conditions as the agent code row above: a non-empty
            // value, an EMV card and an international-only QR.
            commonItems.add(new CommonEntity(getString(R.string.tinhtp), qrMerchant.getCity()).setTypeLayout(3).setTypeLayout(3));
        }

        // The point name comes from the terminal name for new QRs and from the additional info
        // otherwise; the row is skipped when that value is empty.
        String paymentPoint = qrMerchant.isNewQR() ? qrMerchant.getTidName() : qrMerchant.getAddInfor();
        String temp = TextUtils.isEmpty(paymentPoint) ? null : getString(R.string.point_name_tid);
        if(temp != null) {
            commonItems.add(new CommonEntity(temp, paymentPoint).setTypeLayout(3));
        }

        // The terminal code row uses the opposite flag test to the agent code and city rows, so an
        // international-only EMV QR shows agent code and city instead of the terminal code.
        paymentPoint = !TextUtils.isEmpty(qrMerchant.getTid()) ? getString(R.string.point_code_tid) : null;
        if(paymentPoint != null && (!qrMerchant.hasCardEmv() || !qrMerchant.isQROnlyForInternational())) {
            commonItems.add(new CommonEntity(paymentPoint, qrMerchant.getTid()).setTypeLayout(3));
        }

        // A non-empty bill number adds a payment code row.
        paymentPoint = !TextUtils.isEmpty(qrMerchant.getBillNumber()) ? getString(R.string.payment_qr_code) : null;
        if(paymentPoint!= null) {
            commonItems.add(new CommonEntity(paymentPoint, qrMerchant.getBillNumber()).setTypeLayout(3));
        }

        // A QR with a fixed amount hides the amount input and shows its amounts as rows instead.
        // Each value is stripAndJoin(value, decoded arg) + separator + currency.
        if(!TextUtils.isEmpty(qrMerchant.getTransactionAmount())){
            wrapAmount.setVisibility(View.GONE);
            commonItems.add(new CommonEntity(getString(R.string.amount), AppUtils.getInstance().stripAndJoin(qrMerchant.getTransactionAmount(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
            // When tipAndFee differs from the decoded constant, this adds a tip row, an optional
            // fee2 row and a total row. For example, an amount with a tip and an empty fee2 gives
            // three rows: amount, tip, total.
            if(!decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.notice_emptycard).substring(3,4).codePointAt(0) + 24064), new char[]{},getPackageName().length() + 625607093).intern().equals(qrMerchant.getTipAndFee())) {
                commonItems.add(new CommonEntity(getString(R.string.tip_amount), AppUtils.getInstance().stripAndJoin(qrMerchant.getTipAndFee(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
                if (!TextUtils.isEmpty(qrMerchant.getFee2()) && !qrMerchant.getFee2().equals(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(4) + 24056), new char[]{},getPackageName().length() + 625607093).intern())){
                    commonItems.add(new CommonEntity(getString(R.string.tip_amount), AppUtils.getInstance().stripAndJoin(qrMerchant.getFee2(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
                }
                commonItems.add(new CommonEntity(getString(R.string.amount_payment), AppUtils.getInstance().stripAndJoin(qrMerchant.getTotalAmount(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
            } else if(!TextUtils.isEmpty(qrMerchant.getFee2()) && !qrMerchant.getFee2().equals(decryptText(new char[]{},new char[]{},(char) (getPackageName().length() + 24154), new char[]{},getPackageName().codePointAt(10) + 625607048).intern())){
                commonItems.add(new CommonEntity(getString(R.string.tip_amount), AppUtils.getInstance().stripAndJoin(qrMerchant.getFee2(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
                commonItems.add(new CommonEntity(getString(R.string.amount_payment), AppUtils.getInstance().stripAndJoin(qrMerchant.getTotalAmount(),AppUtils.decryptString(1,2374,'\0').intern()) + separator + qrMerchant.getCurrencyType()).setTypeLayout(3));
            }
        }

        // New QRs that are not POS QRs prefill the note with their additional info, and the user
        // can still edit it.
        if(qrMerchant.isNewQR() && !qrMerchant.isQRPOS()){
            note.setText(qrMerchant.getAddInfor());
        }

        ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, commonItems);
        items.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with its parent.
        items.setNestedScrollingEnabled(false);

        // The amount field gets a digits watcher; the note watcher is explicitly enabled and its
        // allowed pattern cleared before it is attached, while the voucher watcher keeps its
        // constructor settings.
        amount.addTextChangedListener(new DigitsTextWatcher(amount));
        RegexInputWatcher noteWatcher = new RegexInputWatcher(note, 100, 0);
        noteWatcher.enabled = true;
        noteWatcher.allowedPattern = null;
        note.addTextChangedListener(noteWatcher);
        voucher.addTextChangedListener(new RegexInputWatcher(voucher, 20, 3));

    }

    /**
     * Triggered through its MethodValues annotation and also called directly from onCreate in
     * card-only mode; it marks the card tab selected and lets the base class deal with an empty
     * card list.
     */
    @MethodValues(values = 2131297317)
    protected void TapFrCard(){
        frCard.setSelected(true);
        frAccount.setSelected(false);
        handleEmptyCards();
    }

    /**
     * Called by the base class; it only flips the tab highlight to the account side and does not
     * change the chosen card or account.
     */
    @Override
    public final void onReady() {
        frCard.setSelected(false);
        frAccount.setSelected(true);
    }

    /**
     * Switching to accounts drops any selected card and the source-account request flag and
     * reloads accounts; cardsLoaded is cleared only after loadAccounts has been called.
     */
    @MethodValues(values = 2131297316)
    protected void TapAccount(){
        frCard.setSelected(false);
        frAccount.setSelected(true);
        sourceAccountRequested = false;
        selectedCard = null;
        loadAccounts();
        cardsLoaded = false;
    }

    /**
     * Runs on the submit tap and again from the retry dialog in onEntity. It stores the note and
     * picks the amount, then checks the selection and the amount, and only then builds and sends
     * the request.
     */
    @MethodValues(values = 2131298997)
    public void TapSubmit() throws Exception {
        // Saved on the merchant before validation, so the latest note is kept even if submission
        // stops early.
        qrMerchant.setNote(note.getText().toString().trim());
        String paymentAmount;
        // Motion QRs with a fixed amount send the QR amount; every other case sends the typed
        // amount. Both have a decoded regex pattern removed by replaceAll.
        if(qrMerchant.isQRMotion() && !TextUtils.isEmpty(qrMerchant.getTransactionAmount())) {
            paymentAmount = qrMerchant.getTransactionAmount().replaceAll(decryptText(new char[]{},new char[]{},(char) (getPackageName().length() - 20),new char[]{},getPackageName().codePointAt(12) - 114).intern(), "");
        } else {
            paymentAmount = amount.getText().toString().replaceAll(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(13) - 105), new char[]{},getResources().getString(R.string.Lai_lo).substring(2,3).codePointAt(0) -105).intern(), "");
        }

        // In card mode a card must be selected; otherwise a message dialog without buttons is
        // shown and nothing is sent.
        if(noCardsMode || cardsLoaded) {
            if(selectedCard == null) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(R.string.qr_empty_card_vba_submit);
                return;
            }
        }
        // In account mode with no account chosen, the tap only starts loading accounts, and the
        // user has to submit again.
        if(!cardsLoaded && selectedAccount == null) {
            loadAccounts();
            return;
        }
        // An empty amount produces a message built from the amount field's hint with a decoded
        // substring removed; the button reopens the keyboard on the amount field.
        if(TextUtils.isEmpty(paymentAmount)){
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(amount).toString().replace(decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.vmb20_thong_tin_chi_tiet_ve).substring(0,1).codePointAt(0) +61273), new char[]{},getPackageName().length() +1254829327).intern(), "")))
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showKeyboard(amount);
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrPaymentActivity.this);
                            }
                            loadingDialog.dismiss();
                        }
                    }).callbackEnabled = true;

            return;
        }


        // The card expiry is passed only when a card is selected. The currency comes from the
        // selected account, else from the merchant, and onChanged supplies the PAN or the account
        // number.
        JSONObject request = qrMerchant.request(null, onChanged(), selectedCard!= null ? selectedCard.ExpDate : null,
                selectedAccount != null ? selectedAccount.Ccy : qrMerchant.getCurrencyType(), paymentAmount, null, voucher.getText().toString());
        // When the marker extra is present the feature value is a decoded constant; otherwise it
        // is read from a string extra and may be null.
        String feature = getIntent().hasExtra(decodeChars(new char[]{},getResources().getString(R.string.decide_remove_finger_finance).substring(55,57).codePointAt(1) - 29).intern()) ? decodeChars(new char[]{},getResources().getString(R.string.vxp__4d).substring(0,2).length() + 0).intern() :getIntent().getStringExtra(decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.mobilebanlink_taxi).substring(0,14).length() - 14), new char[]{},getResources().getString(R.string.vt_lable_NhapMaThanhToan).substring(11,12).codePointAt(0) - 1851525985).intern());

        request.put(decodeChars(new char[]{},getPackageName().codePointAt(4) - 109).intern(), feature);
        // Adds a default entry to the request when the has/getString check on the existing keys
        // fails.
        if(!request.has(decodeChars(new char[]{},getPackageName().codePointAt(3) - 37).intern()) || request.getString(decodeChars(new char[]{},getPackageName().codePointAt(17) - 98).intern()) == null) request.put(decodeChars(new char[]{},getPackageName().codePointAt(14) - 89).intern(), decodeChars(new char[]{},getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3,4).codePointAt(0) - 30).intern());
        // Sent as request 9010; onErrorResponse uses the same id to recognise the reply.
        sendRequest(RequestBuilder.buildFromObject(request, 9010));
    }

    /**
     * Returns the selected card's PAN first, else the selected account number, else an empty
     * string; it feeds both the request and the confirmation bundle.
     */
    private String onChanged() {
        if(selectedCard == null) {
            return selectedAccount != null ? selectedAccount.AccountNo : "";
        } else {
            return selectedCard.getPan();
        }
    }

    /**
     * Parses the response body before looking at the result code, because the retry dialog below
     * needs its description.
     */
    @Override
    public final void onEntity(BaseEntity entity) {
        final InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
        // One exact result code is treated as a completed init step and sent to onErrorResponse
        // with the response's own id, where the confirmation screen is built.
        if(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(10) + 3126), new char[]{}, getResources().getString(R.string.vxr_so_ghe).substring(0,1).length() - 1).intern().equals(entity.ResCode)) {
            onErrorResponse(entity.ResponseID, entity);
            return;
        }
        // Codes with a given prefix show the server description with Cancel and Agree on the UI
        // thread; Agree clears the voucher and resubmits, then dismisses the dialog.
        if (entity.ResCode != null && entity.ResCode.startsWith(decryptText(new char[]{},new char[]{}, (char) (getPackageName().length() + 35661), new char[]{}, getPackageName().codePointAt(9) - 729356754).intern())) {
            runOnUiThread(() -> {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(QrPaymentActivity.this);
                }
                NoticeDialog dialog = loadingDialog.reset().setMessage(response.getDes());
                NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
                withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                voucher.setText(null);
                                // Any exception from the resubmission is caught here, so the
                                // dismiss below still runs.
                                try {
                                    TapSubmit();
                                } catch (Exception ignore) {
                                    decodeTable(true, new int[]{}, new byte[]{}).intern();
                                }
                                if (loadingDialog == null) {
                                    loadingDialog = new NoticeDialog(QrPaymentActivity.this);
                                }
                                loadingDialog.dismiss();
                            }
                        });
            });
            // The shared ParamBuilder is reset before the result code is added as the only event
            // parameter.
            ParamBuilder paramBuilder = ParamBuilder.reset().putString(decryptText(new char[]{},new char[]{}, (char) (getPackageName().length() + 27166), new char[]{},getPackageName().length() -20).intern(), entity.ResCode);
            String eventName = decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.vmb20_lbl_not_select_all_bag).substring(3,4).codePointAt(0) - 32), new char[]{},getResources().getString(R.string.vt_chon_ghe_cho_khach_hang).substring(12,13).length() - 1).intern();
            try {
                // SessionManager.currentActivity is used as the analytics context; failures are
                // ignored so the event never blocks the dialog.
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, paramBuilder.bundle);
            } catch (Exception ignored) {
            }
            // Returning here keeps these codes from reaching the base handler; all other codes go
            // to super.onEntity.
            return;
        }
        super.onEntity(entity);
    }

    @Override
    public final void onErrorResponse(int id, BaseEntity response) {
        // The base handler always runs first; only replies to request 9010 go on to build the
        // confirmation.
        super.onErrorResponse(id, response);
        if(id != 9010) {
            return;
        }
        InitTransactionResponse data = getSettings().fromJson(response.EncryptStr, InitTransactionResponse.class);

        String real_amount;
        // The final amount is taken from the first source that has a value: the server's
        // real-or-total amount, then a motion QR's fixed amount, then the typed amount. Each gets
        // a decoded suffix.
        if(isValidInput(data.getRealOrTotalAmount())) {
            real_amount = AppUtils.getInstance().appendParam(data.getRealOrTotalAmount(), decodeChars(new char[]{},getResources().getString(R.string.notice_reconfirm_bill).substring(3,4).codePointAt(0) - 29).intern());
        } else {
            if(qrMerchant.isQRMotion() && !TextUtils.isEmpty(qrMerchant.getTransactionAmount())) {
                real_amount = AppUtils.getInstance().appendParam(qrMerchant.getTransactionAmount(), decodeChars(new char[]{},getResources().getString(R.string.vmb20_label_info_contact_upper).substring(6,7).length() +2).intern());
            } else {
                real_amount = amount.getText().toString() + decodeChars(new char[]{},getPackageName().length() - 16).intern();
            }
        }

        // infos holds the confirmation detail rows, and items holds the summary rows for the
        // result screen.
        ArrayList<CommonEntity> infos = new ArrayList<>();
        ArrayList<CommonEntity> items = new ArrayList<>();

        // The source row uses the inherited account title view when there is one, otherwise a
        // default label, and shows the account number view's text.
        infos.add(new CommonEntity().setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account)).setDescript(accountNoView.getText().toString()).setTypeLayout(3));
        infos.add(new CommonEntity(getString(R.string.payment_to), qrMerchant.getMerchantName()).setTypeLayout(3));

        if(!TextUtils.isEmpty(qrMerchant.getTidName())) {
            infos.add(new CommonEntity(getString(R.string.point_name_tid), qrMerchant.getTidName()).setTypeLayout(3));
        }

        if(!TextUtils.isEmpty(qrMerchant.getTid())) {
            infos.add(new CommonEntity(getString(R.string.point_code_tid), qrMerchant.getTid()).setTypeLayout(3));
        }

        if(isValidInput(qrMerchant.getOrderId())) {
            infos.add(new CommonEntity(getString(R.string.payment_qr_code), qrMerchant.getOrderId()).setTypeLayout(3));
        }

        // With a voucher, the rows show the original amount, the discount if any and the final
        // amount. For example, typed 100000, discount 10000 and server amount 90000 give those
        // three rows in that order.
        if(!TextUtils.isEmpty(voucher.getText().toString())) {
            infos.add(new CommonEntity(getString(R.string.amount_payment), isFeatureEnabled()).setTypeLayout(3));

            if(isValidInput(data.getDiscount())) {
                infos.add(new CommonEntity(getString(R.string.amount_discounted), data.getDiscount() + decodeChars(new char[]{},getPackageName().length() - 19).intern() + (selectedAccount != null ? selectedAccount.Ccy : qrMerchant.getCurrencyType())).setTypeLayout(3));
            }

            infos.add(new CommonEntity(getString(R.string.amount_real), real_amount).setTypeLayout(3));

        } else {
            // Without a voucher a single payment row shows the final amount.
            infos.add(new CommonEntity(getString(R.string.amount_payment), real_amount).setTypeLayout(3));
        }

        // The trimmed note decides whether the row appears, but the untrimmed text is what is
        // shown.
        if(!TextUtils.isEmpty(note.getText().toString().trim())) {
            infos.add(new CommonEntity(getString(R.string.qr_note), note.getText().toString()).setTypeLayout(3));
        }

        // The fee row is added only when the server fee passes isValidInput; it is shown in the
        // account's currency, or else the merchant's.
        if(isValidInput(data.getFee())) {
            infos.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(data.getFee() + decodeChars(new char[]{},getPackageName().codePointAt(14) - 97).intern() + (selectedAccount != null ? selectedAccount.Ccy : qrMerchant.getCurrencyType())));
        }

        CommonEntity commonEntity = new CommonEntity();
        // The headline title depends on whether the QR is a POS QR and the marker extra is absent;
        // its value is the final amount.
        items.add(commonEntity.setTitle(getString(qrMerchant.isQRPOS() && !getIntent().hasExtra(decryptText(new char[]{},new char[]{}, (char) (getPackageName().length() + 9196), new char[]{},getPackageName().length() -20).intern()) ? R.string.success_pos_qr : R.string.success_qr)).setDescript(real_amount));
        items.add(new CommonEntity().setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account)).setDescript(accountNoView.getText().toString()));
        items.add(new CommonEntity().setTitle(getString(R.string.payee_unit)).setDescript(qrMerchant.getMerchantName()));
        items.add(new CommonEntity(getString(R.string.payment_qr_code), qrMerchant.getOrderId()).setTypeLayout(55848));

        // The discount is repeated in the summary rows under the same isValidInput check.
        if(isValidInput(data.getDiscount())) {
            items.add(new CommonEntity(getString(R.string.discount), data.getDiscount() + decodeChars(new char[]{},getPackageName().length() - 19).intern() + (selectedAccount != null ? selectedAccount.Ccy : qrMerchant.getCurrencyType())));
        }

        Bundle bundle = new Bundle();
        // Soft OTP data, transaction token and confirm type are put into the bundle only when the
        // server sent non-empty values.
        if(!TextUtils.isEmpty(data.getSoftotpdata())) {
            bundle.putString(decodeChars(new char[]{},getPackageName().codePointAt(17) - 99).intern(), data.getSoftotpdata());
        }

        if(!TextUtils.isEmpty(data.getTxnToken())) {
            bundle.putString(decodeChars(new char[]{},getResources().getString(R.string.vmb20_note_seat).substring(0,1).length() +4).intern(), data.getTxnToken());
        }

        if(!TextUtils.isEmpty(data.getConfirmType())) {
            bundle.putString(decodeChars(new char[]{},getResources().getString(R.string.star_5).substring(2,3).length() +11).intern(), data.getConfirmType());
        }

        bundle.putInt(decryptText(new char[]{},new char[]{},(char) (getPackageName().length() - 20), new char[]{},getResources().getString(R.string.vxr_format_mess_success).substring(0,53).length() + 1130075349).intern(), 9003);
        bundle.putInt(decodeChars(new char[]{},getPackageName().length() - 13).intern(), 9011);
        // Passes on whether the launching intent carried a given extra, along with the account or
        // card number, final amount, terminal id and server description.
        bundle.putBoolean(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(11) + 22695), new char[]{},getPackageName().length() -20).intern(), getIntent().hasExtra(decodeChars(new char[]{},getPackageName().codePointAt(19) - 99).intern()));
        bundle.putString(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(14) - 98), new char[]{},getResources().getString(R.string.vmb20_checkin_fast_return).substring(22,23).length() - 1).intern(), onChanged());
        bundle.putString(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(18) + 6389), new char[]{},getPackageName().codePointAt(8) - 121).intern(), real_amount);
        bundle.putString(decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.vt_quy_khach_vui_long_chon_diem_di).substring(25,26).codePointAt(0) - 97), new char[]{},getPackageName().length() -20).intern(), qrMerchant.getTid());
        bundle.putString(decodeChars(new char[]{},getResources().getString(R.string.vxp__4d_thuyet_minh).substring(0,3).length()).intern(), data.getDes());

        // Ghi nhì thông tin đơn hàng

        List<QRMerchantEntity.QRItem> orderItems = new ArrayList<>();
        // The order history holds one item with quantity 1: the trimmed note and the raw QR text
        // saved in onCreate.
        QRMerchantEntity.QRItem orderItem =  new QRMerchantEntity.QRItem();
        orderItem.setNote(note.getText().toString().trim());
        orderItem.setQrInfor(qrMerchant.getOrigData());
        orderItem.setQuantity(1);
        orderItems.add(orderItem);
        // The record combines the terminal name, selected account, final and original amounts, the
        // current date-time string and the order id.
        QRHistoryEntity qrHistoryEntity = new QRHistoryEntity.Builder()
                .setTitle(qrMerchant.getTidName())
                .setAccount(getSelectedAccountNo())
                .setAmount(real_amount)
                .setAmountOrig(isFeatureEnabled())
                .setDate(AppUtils.getInstance().getDateTimeString())
                .setPaymentCode(qrMerchant.getOrderId())
                .setItems(orderItems).build();
        // The history record is serialized with the Gson from getSettings(); the JsonNull branch
        // applies only if build() returns null.
        bundle.putString(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(18) - 51), new char[]{},getResources().getString(R.string.vmb20_label_detail_fee).substring(1,2).codePointAt(0) - 101).intern(), qrHistoryEntity != null ? getSettings().toJson(qrHistoryEntity, qrHistoryEntity.getClass()) : getSettings().toJson(JsonNull.INSTANCE));

        // When the marker extra is present, one of its boolean extras, a decoded constant and the
        // terminal id are also copied into the bundle.
        if(getIntent().hasExtra(decodeChars(new char[]{},getResources().getString(R.string.txt_taxi_hint_to).substring(6,7).codePointAt(0) - 102).intern())) {
            bundle.putBoolean(decodeChars(new char[]{},getResources().getString(R.string.create_payment_min_price_alert).substring(6,7).length() +10).intern(), getIntent().getBooleanExtra(decodeChars(new char[]{},getPackageName().codePointAt(2) - 98).intern(), false));
            bundle.putString(decryptText(new char[]{},new char[]{},(char) (getPackageName().codePointAt(3) + 15830), new char[]{},getPackageName().codePointAt(1) + -373726081).intern(), decryptText(new char[]{},new char[]{},(char) (getResources().getString(R.string.trip_status_go_taxi).substring(3,4).length() + 21414), new char[]{},getPackageName().length() -20).intern());
            bundle.putString(decodeChars(new char[]{},getPackageName().length() - 13).intern(), qrMerchant.getTid());
        }

        // ConfirmActivity receives the detail rows, the summary rows and the bundle; this activity
        // is not closed here.
        ConfirmActivity.launch(this, infos, items,  bundle);
    }

    /**
     * Produces the original, pre-discount amount text: a motion QR's fixed amount with a decoded
     * parameter appended, or otherwise the typed amount plus a decoded suffix. It is used for the
     * voucher row and the history record.
     */
    private String isFeatureEnabled() {
        if(qrMerchant.isQRMotion() && !TextUtils.isEmpty(qrMerchant.getTransactionAmount()))
            return AppUtils.getInstance().appendParam(qrMerchant.getTransactionAmount(), decodeChars(new char[]{},getPackageName().codePointAt(1) - 108).intern());

        return amount.getText().toString() + decodeChars(new char[]{}, getPackageName().length() - 16).intern();
    }

    /**
     * keyA, keyB, keyC and keyE are the four PairCipher keys in decodeChars; keyD, keyF and keyG
     * are XORed into every character in decryptText.
     */
    private static char keyA = '\u07da';
    private static char keyB = '\ueed6';
    private static char keyC = '\uc647';
    private static long keyD;
    private static char keyE = '\u94a1';

    // Decrypts the input two chars at a time and keeps the first len chars
    private static String decodeChars(final char[] input, final int len) {
        // Input must have an even length, since each step reads i and i + 1, and len may not
        // exceed it, or the array or String constructor throws.
        char[] temp = new char[input.length];
        final char[] pair = new char[2];
        for(int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // PairCipher changes the pair in place, so the copy back into temp follows the call.
            PairCipher.decrypt(pair, keyA, keyC, keyB, keyE);
            temp[i] = pair[0];
            temp[i + 1] = pair[1];
        }
        final String s = new String(temp, 0, len);
        return s;
    }

    private static int keyF = 1739896591;

    private static char keyG;

    /**
     * Returns exactly dataChars.length characters; maxLen does not limit the output and only
     * adjusts keySchedule[2].
     */
    private static String decryptText(final char[] dataChars, final char[] keyNums, final char chk1, final char[] seedsNums, final int maxLen) {
        // Both arrays are cloned, so the caller's arrays stay unchanged while seeds and the
        // schedule are changed below.
        final char[] keySchedule = keyNums.clone();
        final char[] seeds = seedsNums.clone();
        // seedsNums needs at least one element and keyNums at least three, and with any data the
        // seeds need four, since index (i + 3) % 4 reaches 3.
        seeds[0] = (char) (chk1 ^ seeds[0]);
        keySchedule[2] += (char) maxLen;
        final char[] outData = new char[dataChars.length];
        for(int i = 0; i < dataChars.length; i++) {
            // Seeds are advanced before each character, so each position uses a different state: i
            // = 0 reads seeds[3], i = 1 reads seeds[0], i = 2 reads seeds[1].
            KeyScheduler.advance(seeds, keySchedule, i);
            // keyD is a long, so the XOR chain is computed as a long; the int and then char casts
            // keep only its low 16 bits.
            outData[i] = (char) (int) (dataChars[i] ^
                    seeds[(i + 3) % 4] ^
                    keyD ^
                    keyF ^
                    keyG
            );
        }
        final String str = new String(outData);
        return str;
    }

    /**
     * Source characters for decodeTable; params select a slice of it by offset and length.
     */
    private static char[] charTable = {};

    // Rebuilds a string from a slice of the char table: optional bit unpacking, rotation, reversal and shift
    private static String decodeTable(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int idx = 0; idx < length; idx++) {
                if (bits[idx] == 1) {
                    // Each char is doubled, its bit added and the previous unpacked char
                    // subtracted. For example, chars {3, 5} with bits {1, 0} give 3*2+1-0 = 7,
                    // then 5*2-7 = 3.
                    unpacked[idx] = (char) ((chars[idx] << 1) + 1 - previous);
                } else {
                    unpacked[idx] = (char) ((chars[idx] << 1) - previous);
                }
                previous = unpacked[idx];
            }
            chars = unpacked;
        }
        // Rotates left by rotation places, which must not exceed length; for example, "abcde" with
        // rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int idx = 0; idx < length; idx++) {
                reversed[idx] = chars[length - idx - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted from every character last, after any reversal; zero or negative
        // shifts leave the text unchanged.
        if (shift > 0) {
            for (int idx = 0; idx < length; idx++) {
                chars[idx] -= params[2];
            }
        }
        return new String(chars);
    }
}
