/*
 * Runs the checkout screen for paying a merchant QR order. onCreate reads the merchant either as a
 * JSON string extra on the launching intent or as merchant JSON already in the extras bundle,
 * checks its payment type and shows payee, order code, amount and terms as rows in a RecyclerView.
 * The user picks a card or an account through selection state inherited from AccountSelectActivity
 * and may enter a voucher, then TapSubmit sends a request with id 9010. The reply comes back to
 * onEntity, which either hands it to onErrorResponse to open ConfirmActivity, offers a retry
 * without the voucher, or passes it to the superclass. Extra keys, bundle keys and some display
 * strings are built at run time by the two static string builders at the end.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Activity;
import android.content.Intent;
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

public class BuyOnlinePaymentActivity extends AccountSelectActivity {

    /**
     * Two static counters that most methods update as the other counter plus a constant, modulo
     * 128. The parity of the result picks between two branches, and every value assigned stays in
     * 0..127 because both start non-negative.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Source chars for decryptWithKey, which copies a slice of param[1] chars starting at index
     * param[0].
     */
    private static char[] charKeyTable = {};
    /**
     * Added to b in decodeWithKey to form the first char. Call sites pass b near its negation so
     * that the int sum can be narrowed to a char.
     */
    private static int charOffset = -1575664603;
    /**
     * Per-char deltas for decodeWithKey, read backwards. It is used whenever it is non-null, in
     * preference to shortKeyTable.
     */
    private static byte[] byteKeyTable = {};
    /**
     * Added to a in decodeWithKey to index the tables. Call sites pass a near its negation, so the
     * sum lands on a small index.
     */
    private static int tableOffset = 719789494;
    /**
     * Added to the shift argument of decodeWithKey to give the number of chars to emit. A sum of
     * -1 switches to reading that count from a table.
     */
    private static int indexBias = 44;
    private static short[] shortKeyTable;
    /**
     * Bound by ViewBinder.instance.inject(this) in onCreate from the resource id in the
     * annotation. The card and account views are the two source tabs whose selected state
     * TapFrCard, TapAccount and onReady toggle.
     */
    @FieldValue(R.id.fr_account)
    protected View frAccount;
    @FieldValue(R.id.fr_card)
    protected View frCard;
    /**
     * Voucher text is filtered by RegexInputWatcher, sent with the request and cleared by the
     * retry dialog. onErrorResponse uses it to decide between one amount row and two.
     */
    @FieldValue(R.id.voucher)
    protected EditText voucher;
    @FieldValue(R.id.items)
    protected RecyclerView items;
    /**
     * Set only in onCreate. onCreate returns before the summary is built when it is still null,
     * and TapSubmit and onErrorResponse read it without a null check.
     */
    private QRMerchantEntity merchantEntity;
    /**
     * Summary rows shown by ConfirmItemAdapter. Each row uses layout type 3.
     */
    private List<CommonEntity> commonItems;

    /**
     * Opens this screen carrying receipt and otp as string extras. The receipt goes under a key
     * built by decryptWithKey(false, ...), the same call that onCreate and TapSubmit use to read
     * the intent.
     */
    public static void start(final Activity context, final String receipt, final String otp) {
        context.startActivity(new Intent(context, BuyOnlinePaymentActivity.class)
                .putExtra(decryptWithKey(false, new int[]{}, new byte[]{}).intern(), receipt)
                .putExtra(decodeWithKey(-719789494, 1575664702, (short) 0, -35, (byte) -42).intern(), otp)
        );
        int next = counterB + 91;
        counterA = next % 128;
        if (next % 2 == 0) {
            boolean ban[] = null;
            int len = ban.length;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited flag before the layout is inflated.
        taskRootMode = true;
        setContentView(R.layout.activity_payment_buy_online);
        // Creates the shared binder lazily. inject must run before anything touches the annotated
        // fields, and TapFrCard at the noCardsMode step already uses frCard.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        showSnackbar(getString(R.string.info_payment));

        final Bundle bundle = getIntent().getExtras();
        // Two sources for the merchant. The intent extra string is handled in the else branch.
        // Otherwise a bundle entry must hold merchant JSON. With no extras at all, or without that
        // entry, the screen backs out with a toast.
        if (!getIntent().hasExtra(decryptWithKey(false, new int[]{}, new byte[]{}).intern())) {
            if (bundle != null) {
                int next = counterA + 73;
                counterB = next % 128;
                // Both arms of the ternary make the same containsKey call, so the counter parity
                // does not change which path is taken.
                if ((next % 2 != 0 ? 5 : 39) != 5
                        ? bundle.containsKey(decryptWithKey(true, new int[]{}, new byte[]{}).intern())
                        : bundle.containsKey(decryptWithKey(true, new int[]{}, new byte[]{}).intern())
                ) {
                    final String origData = bundle.getString(decryptWithKey(true, new int[]{}, new byte[]{}).intern());
                    // Deserialises the stored JSON through the settings Gson instance, using a
                    // JsonReader over a StringReader.
                    this.merchantEntity = (QRMerchantEntity) getSettings().fromJson(new JsonReader(new StringReader(origData)), QRMerchantEntity.class);
                    next = counterA + 5;
                    counterB = next % 128;
                } else {
                    // Backs out before the toast. The return stops onCreate so nothing below reads
                    // a null merchantEntity.
                    onBackPressed();
                    Toast.makeText(this, decryptWithKey(true, new int[]{}, new byte[]{}).intern(), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                onBackPressed();
                Toast.makeText(this, decryptWithKey(true, new int[]{}, new byte[]{}).intern(), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            // dispatch returns an Object built against a QRMerchantEntity template, hence the
            // instanceof test. If isValidate fails, merchantEntity stays null and the payment-type
            // gate below shows the error dialog.
            final Object temp = GsonHelper.getInstance().dispatch(getIntent().getStringExtra(decryptWithKey(false, new int[]{}, new byte[]{}).intern()), new QRMerchantEntity());
            if (temp != null && temp instanceof QRMerchantEntity) {
                int next = counterA + 103;
                counterB = next % 128;
                final boolean valid;
                if (next % 2 != 0) {
                    valid = ((QRMerchantEntity) temp).isValidate();
                    int l[] = null;
                    int lu = l.length;
                } else {
                    valid = ((QRMerchantEntity) temp).isValidate();
                }
                if (valid) {
                    this.merchantEntity = (QRMerchantEntity) temp;
                    // Keeps the raw extra string as origData. onErrorResponse later stores it as
                    // the QR info of the history item.
                    this.merchantEntity.setOrigData(getIntent().getStringExtra(decryptWithKey(false, new int[]{}, new byte[]{}).intern()));
                }
            } else {
                // A non-merchant result shows an invalid-QR notice whose only button dismisses it
                // and goes back. The dialog is created lazily and reused through reset.
                final BuyOnlinePaymentActivity activity = this;
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset()
                        .setMessage(R.string.error_invalid_qr_payment)
                        .setPositiveButton(new View.OnClickListener() {

                            @Override
                            public void onClick(final View view) {
                                if (loadingDialog == null) {
                                    loadingDialog = new NoticeDialog(activity);
                                }
                                loadingDialog.dismiss();
                                activity.onBackPressed();
                            }
                        }).callbackEnabled = true;
                return;
            }
        }

        // Gate for everything that follows. A null merchant or a payment type that differs from
        // the built string shows the invalid-QR dialog and returns, so the rest of onCreate can
        // dereference merchantEntity.
        if (this.merchantEntity == null || !this.merchantEntity.getComparePaymentType().equals(decryptWithKey(true, new int[]{}, new byte[]{}).intern())) {
            final BuyOnlinePaymentActivity activity = this;
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset()
                    .setMessage(R.string.error_invalid_qr_payment)
                    .setPositiveButton(new View.OnClickListener() {

                        @Override
                        public void onClick(final View view) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(activity);
                            }
                            loadingDialog.dismiss();
                            activity.onBackPressed();
                        }
                    }).callbackEnabled = true;
            return;
        }

        // noCardsMode becomes true when the merchant master equals a string built from the
        // package-name length and resource substrings. In that case the account-type wrapper is
        // hidden and the card tab is preselected. TapSubmit later treats noCardsMode as requiring
        // a card.
        if (noCardsMode = decodeWithKey(getPackageName().length() - 719789498, getPackageName().length() + 1575664640, (short) (getResources().getString(R.string.success_cancel_softotp).substring(3, 4).length() - 1), getPackageName().length() - 58, (byte) (getResources().getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay).substring(3, 4).codePointAt(0) - 16)).intern().equals(this.merchantEntity.getMerchantMaster())) {
            final View wrap = findViewById(R.id.wrap_type_account);
            if (wrap != null) {
                int next = counterA + 15;
                counterB = next % 128;
                if (next % 2 != 0) {
                    wrap.setVisibility(17);
                } else {
                    wrap.setVisibility(View.GONE);
                }
            }
            TapFrCard();
        }

        // Row order: payee, terminal name (only when non-empty), order code, amount with currency,
        // then terms.
        this.commonItems = new ArrayList<>();

        this.commonItems.add(
                new CommonEntity(getString(R.string.payment_to), this.merchantEntity.getMerchantName())
                        .setTypeLayout(3)
        );

        if (!TextUtils.isEmpty(this.merchantEntity.getTidName())) {
            this.commonItems.add(new CommonEntity(getString(R.string.point_name_tid), this.merchantEntity.getTidName())
                    .setTypeLayout(3)
            );
        }
        this.commonItems.add(
                new CommonEntity(getString(R.string.payment_qr_code), this.merchantEntity.getOrderId())
                        .setTypeLayout(3)
        );
        // Amount text is the transaction amount passed through stripAndJoin with a separator, then
        // a built infix, then the merchant currency type.
        this.commonItems.add(
                new CommonEntity(getString(R.string.amount_payment), AppUtils.getInstance().stripAndJoin(this.merchantEntity.getTransactionAmount(), AppUtils.decryptString(1, 2374, '\0').intern()) + decodeWithKey(getResources().getString(R.string.voucher_expiry_date_1).substring(7, 8).length() - 719789474, getResources().getString(R.string.bh_sap_xep_theo_diem_danh_gia).substring(0, 1).codePointAt(0) + 1575664552, (short) (getResources().getString(R.string.bh_yeu_cau_dac_biet).substring(7, 8).codePointAt(0) - 32), getResources().getString(R.string.taxi_error_softotp_gps).substring(13, 14).length() - 44, (byte) (getResources().getString(R.string.vxp_luu_y_vui_long_nhap_dung_thong_tin_de_xuat_hoa_don).substring(41, 43).length() - 73)).intern() + this.merchantEntity.getCurrencyType())
                        .setTypeLayout(3)
        );
        this.commonItems.add(
                new CommonEntity(getString(R.string.term_payment), this.merchantEntity.getBeautyTermPayment())
                        .setTypeLayout(3)
        );

        // Turns off nested scrolling on the list before the adapter is attached.
        this.items.setNestedScrollingEnabled(false);
        final ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, this.commonItems);
        items.setAdapter(adapter);
        this.voucher.addTextChangedListener(new RegexInputWatcher(voucher, 20, 3));
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, starts HomeActivity only if this activity was the task
        // root. Otherwise it returns and the previous screen shows.
        int next = counterA + 111;
        counterB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            super.onBackPressed();
            if (!isTaskRoot()) {
                return;
            }
        } else {
            super.onBackPressed();
            final boolean taskRoot = isTaskRoot();
            boolean ban[] = null;
            int len = ban.length;
            if (!taskRoot) {
                return;
            }
        }
        startActivity(new Intent(this, HomeActivity.class));
        next = counterB + 67;
        counterA = next % 128;
    }

    @MethodValues(values = R.id.fr_card)
    protected void TapFrCard() {
        int next = counterA + 103;
        counterB = next % 128;
        this.frCard.setSelected(true);
        this.frAccount.setSelected(false);
        handleEmptyCards();
        next = counterB + 65;
        counterA = next % 128;
        if ((next % 2 == 0 ? 4 : 88) == 4) {
            boolean ban[] = null;
            int len = ban.length;
        }
    }

    @MethodValues(values = R.id.fr_account)
    protected void TapAccount() {
        int next = counterB + 89;
        counterA = next % 128;
        this.frCard.setSelected(false);
        this.frAccount.setSelected(true);
        sourceAccountRequested = false;
        loadAccounts();
        cardsLoaded = false;
        selectedCard = null;
        next = counterA + 121;
        counterB = next % 128;
    }

    @MethodValues(values = R.id.submit)
    public void TapSubmit() {
        try {
            // A card is required when noCardsMode is set, or otherwise when cards were loaded. For
            // example, with noCardsMode false, cardsLoaded true and selectedCard null, the notice
            // dialog shows and nothing is sent.
            boolean cardRequired = noCardsMode;
            if (!cardRequired) {
                int next = counterA + 99;
                counterB = next % 128;
                cardRequired = cardsLoaded;
                if (next % 2 != 0) {
                    boolean ban[] = null;
                    int len = ban.length;
                }
            }
            if (cardRequired && selectedCard == null) {
                int next = counterA + 115;
                counterB = next % 128;
                if (next % 2 != 0) {
                    boolean ban[] = null;
                    int len = ban.length;
                }
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset()
                        .setMessage(R.string.qr_empty_card_vba_submit);
                return;
            }
            // With no cards loaded and no account chosen, accounts are loaded and the submit ends.
            // The user must tap again once an account is selected.
            if (!cardsLoaded && selectedAccount == null) {
                int next = counterB + 33;
                counterA = next % 128;
                loadAccounts();
                if (next % 2 == 0) {
                    int zero = 7 / 0;
                }
                return;
            }

            // The source is the card PAN or the account number from onChanged. The expiry date
            // comes only from a card, and the currency comes from the account or falls back to a
            // built default.
            final String account = onChanged();
            final String expDate = selectedCard != null ? selectedCard.ExpDate : null;
            final String currency;
            if (selectedAccount == null) {
                currency = decryptWithKey(true, new int[]{}, new byte[]{}).intern();
            } else {
                int next = counterA + 51;
                counterB = next % 128;
                currency = selectedAccount.Ccy;
                if (next % 2 != 0) {
                    boolean ban[] = null;
                    int len = ban.length;
                }
            }
            // merchantEntity.request builds the JSON body. Any exception from here to sending ends
            // the method silently, so no request goes out and no message is shown.
            final JSONObject jsonObject = merchantEntity.request(null,
                    account,
                    expDate,
                    currency,
                    null, null, voucher.getText().toString());
            // Adds one more field whose value is an intent extra read with the two-argument
            // Bundle.getString, so a missing extra yields the given default string.
            jsonObject.put(decryptWithKey(false, new int[]{}, new byte[]{}).intern(), getIntent().getExtras().getString(decodeWithKey(getResources().getString(R.string.tip_amount).substring(0, 2).codePointAt(0) - 719789570, getPackageName().length() + 1575664666, (short) (getResources().getString(R.string.label_receive_ott).substring(28, 30).codePointAt(1) - 116), getPackageName().codePointAt(19) - 138, (byte) (getPackageName().length() - 77)).intern(), decryptWithKey(false, new int[]{}, new byte[]{}).intern()));
            // Request id 9010 is the id that onErrorResponse later matches to open the
            // confirmation screen.
            sendRequest(RequestBuilder.buildFromObject(jsonObject, 9010));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * A selected card wins over an account even when both are set. With neither set, the result is
     * an empty string and not null.
     */
    private String onChanged() {
        if (selectedCard != null) {
            int next = counterA + 59;
            counterB = next % 128;
            final String pan = selectedCard.getPan();
            next = counterB + 83;
            counterA = next % 128;
            if (next % 2 == 0) {
                int zero = 0 / 0;
            }
            return pan;
        } else if (selectedAccount == null) {
            return "";
        }
        int next = counterB + 27;
        counterA = next % 128;
        return selectedAccount.AccountNo;
    }

    @Override
    public final void onEntity(final BaseEntity entity) {
        // The response is parsed from EncryptStr before the result code is checked, so the retry
        // dialog can show its description.
        final InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
        // One exact result code is treated as a prepared transaction and routed to onErrorResponse
        // with the entity's ResponseID. For id 9010 that opens ConfirmActivity.
        if (decryptWithKey(true, new int[]{}, new byte[]{}).intern().equals(entity.ResCode)) {
            onErrorResponse(entity.ResponseID, entity);
            int next = counterB + 83;
            counterA = next % 128;
            if (next % 2 == 0) {
                int zero = 20 / 0;
            }
            return;
        }
        if (entity.ResCode != null) {
            int next = counterA + 49;
            counterB = next % 128;
            // Codes that start with a built prefix get the retry dialog and an analytics event,
            // and skip the superclass handling.
            if (entity.ResCode.startsWith(decryptWithKey(true, new int[]{}, new byte[]{}).intern())) {
                // Asks whether to retry the payment without the voucher
                final class Confirm implements Runnable, View.OnClickListener {

                    /**
                     * The activity and response are held so that run can build the dialog and
                     * onClick can resubmit.
                     */
                    private BuyOnlinePaymentActivity activity;
                    private InitTransactionResponse result;

                    Confirm(final BuyOnlinePaymentActivity activity, final InitTransactionResponse result) {
                        super();
                        this.activity = activity;
                        this.result = result;
                    }

                    @Override
                    public final void run() {
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = new NoticeDialog(activity);
                        }
                        // Shows the response description with Cancel and Agree. This object is the
                        // Agree listener.
                        final NoticeDialog dialog = activity.loadingDialog.reset()
                                .setMessage(result.getDes());
                        final NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
                        withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), this);
                    }

                    @Override
                    public final void onClick(final View view) {
                        // Clears the voucher before TapSubmit, so the new request carries an empty
                        // voucher. The dialog is dismissed only after the resubmit has been
                        // started.
                        activity.voucher.setText(null);
                        activity.TapSubmit();
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = new NoticeDialog(activity);
                        }
                        activity.loadingDialog.dismiss();
                    }

                }

                // Posted with runOnUiThread so the dialog is built on the main thread whichever
                // thread delivers onEntity.
                runOnUiThread(new Confirm(this, response));
                // Logs the result code under a built parameter name. Any exception from Firebase
                // is swallowed so that the dialog path is not interrupted.
                final ParamBuilder params = ParamBuilder.reset()
                        .putString(decodeWithKey(getResources().getString(R.string.empty_list_finance_payment).substring(8, 9).length() - 719789474, getResources().getString(R.string.choose_content_title).substring(10, 11).codePointAt(0) + 1575664612, (short) (getPackageName().codePointAt(7) - 97), getResources().getString(R.string.phone_receiver).substring(6, 7).length() - 31, (byte) (getPackageName().length() - 44)).intern(), entity.ResCode);
                final String paramName = decodeWithKey(getResources().getString(R.string.vmb20_ghe_dac_biet).substring(7, 8).codePointAt(0) - 719789492, getPackageName().codePointAt(13) + 1575664611, (short) (getResources().getString(R.string.atm_de2).substring(8, 9).codePointAt(0) - 48), getPackageName().codePointAt(3) - 80, (byte) (getPackageName().length() + 57)).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(paramName, params.bundle);
                } catch (Exception exception) {
                }
                return;
            }
        }
        // All other codes, including a null ResCode, go to the inherited handling.
        super.onEntity(entity);
        int next = counterA + 11;
        counterB = next % 128;
        if (next % 2 != 0) {
            int zero = 11 / 0;
        }
    }

    @Override
    public final void onReady() {
        int next = counterB + 23;
        counterA = next % 128;
        if (next % 2 == 0 ? true : false) {
            this.frCard.setSelected(false);
            this.frAccount.setSelected(true);
        } else {
            try {
                this.frCard.setSelected(false);
                this.frAccount.setSelected(true);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    @Override
    public final void onErrorResponse(final int responseId, final BaseEntity entity) {
        // The superclass always sees the error first. Only the submit reply with id 9010 continues
        // here.
        super.onErrorResponse(responseId, entity);
        if (responseId != 9010) {
            return;
        }
        final InitTransactionResponse initResponse;
        final List<CommonEntity> extraItems = new ArrayList<>();
        final List<CommonEntity> s = new ArrayList<>();
        final String amount;
        int next = counterA + 41;
        counterB = next % 128;
        if (next % 2 != 0) {
            initResponse = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            final boolean realAmountValid = isValidInput(initResponse.getRealOrTotalAmount());
            int zero = 75 / 0;

            if (realAmountValid) {
                // Amount shown: the response's real or total amount with a suffix when
                // isValidInput accepts it, otherwise the merchant's stripped transaction amount
                // with the same kind of suffix.
                amount = AppUtils.getInstance().appendParam(initResponse.getRealOrTotalAmount(), decryptWithKey(true, new int[]{}, new byte[]{}).intern());
            } else {
                amount = new StringBuilder().append(AppUtils.getInstance().stripAndJoin(this.merchantEntity.getTransactionAmount(), AppUtils.decryptString(1, 2374, '\0').intern())).append(decryptWithKey(true, new int[]{}, new byte[]{}).intern()).toString();
            }
        } else {
            initResponse = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);

            if (isValidInput(initResponse.getRealOrTotalAmount())) {
                amount = AppUtils.getInstance().appendParam(initResponse.getRealOrTotalAmount(), decryptWithKey(true, new int[]{}, new byte[]{}).intern());
            } else {
                amount = new StringBuilder().append(AppUtils.getInstance().stripAndJoin(this.merchantEntity.getTransactionAmount(), AppUtils.decryptString(1, 2374, '\0').intern())).append(decryptWithKey(true, new int[]{}, new byte[]{}).intern()).toString();
            }
        }
        // extraItems are the rows on the confirmation screen. The source title and number come
        // from the inherited views when present, with fallbacks to a string resource and to
        // onChanged.
        extraItems.add(new CommonEntity()
                .setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account))
                .setDescript(accountNoView != null ? accountNoView.getText().toString() : onChanged())
                .setTypeLayout(3));
        extraItems.add(new CommonEntity(getString(R.string.payment_to), this.merchantEntity.getMerchantName()).setTypeLayout(3));
        if (!TextUtils.isEmpty(this.merchantEntity.getTidName())) {
            extraItems.add(new CommonEntity(getString(R.string.point_name_tid), this.merchantEntity.getTidName()).setTypeLayout(3));
        }
        extraItems.add(new CommonEntity(getString(R.string.payment_qr_code), this.merchantEntity.getOrderId()).setTypeLayout(3));
        // With a voucher entered, both the original amount and the real amount are listed. Without
        // one, a single amount row shows the computed amount.
        if (!TextUtils.isEmpty(voucher.getText().toString())) {
            extraItems.add(new CommonEntity(getString(R.string.amount_payment),
                    AppUtils.getInstance().appendParam(this.merchantEntity.getTransactionAmount(), decryptWithKey(true, new int[]{}, new byte[]{}).intern())
            ).setTypeLayout(3));
            extraItems.add(new CommonEntity(getString(R.string.amount_real),
                    new StringBuilder().append(amount).append(decryptWithKey(true, new int[]{}, new byte[]{}).intern()).toString()
            ).setTypeLayout(3));
        } else {
            extraItems.add(new CommonEntity(getString(R.string.amount_payment),
                    amount
            ).setTypeLayout(3));
        }
        extraItems.add(new CommonEntity(getString(R.string.term_payment), this.merchantEntity.getBeautyTermPayment()).setTypeLayout(3));
        // The fee row is added only when isValidInput accepts the fee. Its currency is the
        // account's, or a built default when paying by card.
        if (isValidInput(initResponse.getFee())) {
            extraItems.add(new CommonEntity()
                    .setTitle(getString(R.string.transaction_fee))
                    .setDescript(new StringBuilder().append(initResponse.getFee()).append(decodeWithKey(getPackageName().codePointAt(9) - 719789519, getPackageName().length() + 1575664615, (short) (getResources().getString(R.string.empty_tutition_contact).substring(18, 19).codePointAt(0) - 32), getPackageName().length() - 63, (byte) (getPackageName().codePointAt(5) - 181)).intern()).append(this.selectedAccount != null ? selectedAccount.Ccy : decryptWithKey(true, new int[]{}, new byte[]{}).intern()).toString())
            );
        }

        // s holds the rows for the result display: amount, source, payee, order code and, when
        // valid, the discount.
        s.add(new CommonEntity()
                .setTitle(getString(R.string.success_qr))
                .setDescript(amount)
        );

        s.add(new CommonEntity()
                .setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account))
                .setDescript(accountNoView.getText().toString())
                .setTypeLayout(3));
        s.add(new CommonEntity()
                .setTitle(getString(R.string.payee_unit))
                .setDescript(this.merchantEntity.getMerchantName())
        );
        s.add(new CommonEntity(getString(R.string.payment_qr_code), this.merchantEntity.getOrderId()).setTypeLayout(3));
        if (isValidInput(initResponse.getDiscount())) {
            s.add(new CommonEntity(getString(R.string.discount),
                    new StringBuilder().append(initResponse.getDiscount()).append(decodeWithKey(getPackageName().codePointAt(12) - 719789587, getPackageName().codePointAt(14) + 1575664537, (short) (getResources().getString(R.string.vt_thong_tin_xuat_hd).substring(0, 3).length() - 3), getPackageName().length() - 63, (byte) (getResources().getString(R.string.vmb20_note_use_condition_search).substring(32, 33).codePointAt(0) - 103)).intern()).append(this.selectedAccount != null ? selectedAccount.Ccy : decryptWithKey(true, new int[]{}, new byte[]{}).intern()).toString()
            ));
        }
        // Values passed to ConfirmActivity. The soft-OTP data, token and confirm type are added
        // only when non-empty.
        final Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(initResponse.getSoftotpdata())) {
            next = counterA + 105;
            counterB = next % 128;
            bundle.putString(decryptWithKey(true, new int[]{}, new byte[]{}).intern(), initResponse.getSoftotpdata());
        }
        if (!TextUtils.isEmpty(initResponse.getTxnToken())) {
            next = counterB + 77;
            counterA = next % 128;
            bundle.putString(decodeWithKey(getPackageName().codePointAt(16) - 719789561, getResources().getString(R.string.error_ssl_web).substring(5, 6).codePointAt(0) + 1575664614, (short) (getPackageName().length() - 20), getResources().getString(R.string.notice_vcardempty).substring(70, 72).length() - 41, (byte) (getResources().getString(R.string.label_receive_ott).substring(28, 30).length() - 113)).intern(), initResponse.getTxnToken());
        }
        if (!TextUtils.isEmpty(initResponse.getConfirmType())) {
            next = counterA + 87;
            counterB = next % 128;
            bundle.putString(decodeWithKey(getPackageName().length() - 719789467, getPackageName().length() + 1575664682, (short) (getPackageName().codePointAt(12) - 114), getPackageName().length() - 52, (byte) (getResources().getString(R.string.ses_thang).substring(0, 5).codePointAt(2) - 31)).intern(), initResponse.getConfirmType());
        }

        // Two fixed int codes stored under built keys for ConfirmActivity to read.
        bundle.putInt(decryptWithKey(false, new int[]{}, new byte[]{}).intern(), 9003);
        bundle.putInt(decodeWithKey(getPackageName().codePointAt(16) - 719789546, getPackageName().codePointAt(17) + 1575664573, (short) (getResources().getString(R.string.vxr_trip_list).substring(4, 5).codePointAt(0) - 32), getPackageName().length() - 57, (byte) (getPackageName().length() + 42)).intern(), 9011);
        // Copies one optional intent extra into the bundle only when the intent has it.
        if (getIntent().hasExtra(decodeWithKey(getResources().getString(R.string.lable_ChiDuocPhepTimKiemGiaoDichTrong6Thang).substring(55, 57).codePointAt(0) - 719789540, getPackageName().codePointAt(11) + 1575664599, (short) (-20 + getPackageName().length()), getResources().getString(R.string.bh_location_unavailable).substring(6, 7).codePointAt(0) - 151, (byte) (getResources().getString(R.string.title_copy_structure_pay_after).substring(19, 21).length() - 44)).intern())) {
            next = counterA + 103;
            counterB = next % 128;
            bundle.putString(decodeWithKey(getPackageName().codePointAt(13) - 719789599, 1575664701 + getResources().getString(R.string.hong_bao_5).substring(26, 27).length(), (short) (getResources().getString(R.string.vmb20_error_null_MaSoThue).substring(14, 15).codePointAt(0) - 110), getResources().getString(R.string.type_closesaving).substring(2, 3).codePointAt(0) - 145, (byte) (-62 + getPackageName().length())).intern(), getIntent().getStringExtra(decodeWithKey(getResources().getString(R.string.choose_cartype_title).substring(7, 9).codePointAt(0) - 719789593, getPackageName().length() + 1575664682, (short) (getPackageName().codePointAt(18) - 51), -55 + getPackageName().length(), (byte) (getPackageName().codePointAt(8) - 163)).intern()));
        }
        bundle.putString(decryptWithKey(true, new int[]{}, new byte[]{}).intern(), onChanged());
        bundle.putString(decryptWithKey(true, new int[]{}, new byte[]{}).intern(), this.merchantEntity.getMerchantName());
        bundle.putString(decryptWithKey(true, new int[]{}, new byte[]{}).intern(), this.merchantEntity.getTid());
        bundle.putString(decryptWithKey(true, new int[]{}, new byte[]{}).intern(), amount);
        bundle.putString(decryptWithKey(false, new int[]{}, new byte[]{}).intern(), initResponse.getDes());
        // One QR item with quantity 1, carrying the merchant note and the raw QR string kept in
        // onCreate.
        List<QRMerchantEntity.QRItem> items = new ArrayList<>();
        QRMerchantEntity.QRItem item = new QRMerchantEntity.QRItem();
        item.setNote(this.merchantEntity.getAddInfor());
        item.setQrInfor(this.merchantEntity.getOrigData());
        item.setQuantity(1);
        items.add(item);
        // History record with the terminal name, the selected account, the real and original
        // amounts, the current date-time and the order code. It is stored as JSON, and a null
        // record is written as JSON null.
        QRHistoryEntity historyEntity = new QRHistoryEntity.Builder()
                .setTitle(merchantEntity.getTidName())
                .setAccount(getSelectedAccountNo())
                .setAmount(amount)
                .setAmountOrig(AppUtils.getInstance().appendParam(this.merchantEntity.getTransactionAmount(), decryptWithKey(true, new int[]{}, new byte[]{}).intern()))
                .setDate(AppUtils.getInstance().getDateTimeString())
                .setPaymentCode(this.merchantEntity.getOrderId())
                .setItems(items)
                .build();
        bundle.putString(decodeWithKey(getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38).length() - 719789431, getResources().getString(R.string.vxr_text_success_first).substring(0, 2).codePointAt(0) + 1575664600, (short) (getResources().getString(R.string.lable_ChonThe).substring(5, 6).length() - 1), -44 + getPackageName().length(), (byte) (getResources().getString(R.string.history_money_format).substring(0, 6).codePointAt(1) - 115)).intern(), historyEntity == null ? getSettings().toJson(JsonNull.INSTANCE) : getSettings().toJson(historyEntity, historyEntity.getClass()));
        // Hands both row lists and the bundle to the confirmation screen.
        ConfirmActivity.launch(this, extraItems, s, bundle);
    }

    // Rebuilds a string from a slice of the embedded char table
    private static String decryptWithKey(boolean inverted, int param[], byte data[]) {
        // param holds start index, length, key and step. Steps run in order: copy the slice,
        // chain, rotate, reverse, then subtract the key.
        int next = counterB + 69;
        counterA = next % 128;
        int offset = 0;
        int start = param[0];
        int size = 1;
        int length = param[1];
        int key = param[2];
        int step = param[3];
        final char src[] = charKeyTable;
        char s[] = new char[length];
        System.arraycopy(src, start, s, 0, length);
        // Chains the chars: each output is the source char shifted left one bit, minus the
        // previous output, plus one at positions picked by the data flag. For example, source 50
        // after output 40 gives 100 - 40 = 60. Because tmp carries the last output, each char
        // depends on all earlier ones.
        if (data != null) {
            next = counterB + 101;
            counterA = next % 128;
            char ban[] = s;
            s = new char[length];
            char tmp = 0;
            for (int i = 0; i < length; ++i) {
                next = counterA + 99;
                counterB = next % 128;
                if (next % 2 == 0 ? data[i] != 1 : data[i] != 0)
                    s[i] = (char) ((ban[i] << size) - tmp);
                else s[i] = (char) ((ban[i] << size) + size - tmp);
                tmp = s[i];
            }
        }
        if (step > 0) {
            next = counterB + 49;
            counterA = next % 128;
            if (next % 2 == 0) {
                char ban[] = new char[length];
                System.arraycopy(s, 1, ban, 0, length);
                System.arraycopy(ban, 0, s, length << step, step);
                System.arraycopy(ban, step, s, 0, length / step);
            } else {
                char ban[] = new char[length];
                System.arraycopy(s, offset, ban, offset, length);
                System.arraycopy(ban, offset, s, length - step, step);
                System.arraycopy(ban, step, s, offset, length - step);
            }
        }
        // Reverses the order so that s[i] takes ban[length - 1 - i].
        if (inverted) {
            char ban[] = s;
            s = new char[length];
            for (int i = 0; i < length; ++i) {
                s[i] = ban[length - i - 1];
            }
        }
        // The ternary equals 21 only when key is positive. Otherwise it yields size (1), so a zero
        // or negative key leaves the chars untouched.
        if ((key > 0 ? 21 : size) == 21) {
            for (int i = offset; i < length; ++i) {
                s[i] -= param[2];
            }
        }
        return (new String(s));
    }

    // Rebuilds a string as running sums over the embedded byte (or short) table
    private static String decodeWithKey(int a, int b, short c, int shift, byte key) {
        // The number of chars to emit is shift plus indexBias. A count of zero or less returns an
        // empty string.
        StringBuilder sb = new StringBuilder();
        int ban = shift + indexBias;
        boolean keyZero = false;
        if (ban == -1) {
            int next = counterB + 43;
            counterA = next % 128;
            keyZero = true;
        }
        // A count of -1 means the real count is the table entry at tableOffset + a plus the bias,
        // and the start index then moves one place further.
        if (keyZero) {
            int next = counterB + 119;
            counterA = next % 128;
            if (next % 2 == 0) {
                boolean nil[] = null;
                int len = nil.length;
            }
            if (byteKeyTable != null) {
                ban = (byte) (byteKeyTable[tableOffset + a] + indexBias);
            } else {
                ban = (short) (shortKeyTable[tableOffset + a] + indexBias);
            }
        }
        if (ban > 0) {
            int next = counterB + 3;
            counterA = next % 128;
            // Starts at the last delta and walks backwards. For a count of 3, the deltas at start
            // and start - 1 produce chars two and three.
            int start = a + ban - 2 + tableOffset + (keyZero ? 1 : 0);
            char value = (char) (b + charOffset);
            sb.append(value);
            // Each char is the previous one plus (delta + c) XOR key, narrowed back to char by the
            // compound assignment. For example, 100 with delta 5, c 0 and key 3 becomes 100 + 6 =
            // 106.
            for (int i = 1; i < ban; ++i) {
                if (byteKeyTable != null) {
                    value += (byte) (byteKeyTable[start--] + c) ^ key;
                } else {
                    value += (short) (shortKeyTable[start--] + c) ^ key;
                }
                sb.append(value);
            }
        }
        return sb.toString();
    }

}
