package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

import org.json.JSONObject;

public class CloseSavingActivity
        extends AccountSelectActivity {

    // Tables used to decode the obfuscated strings
    private static long xorKey = 6718800660471407227L;
    /**
     * Selects the branch of decodeTable: when true, the byte array argument is read and the other
     * two inputs are ignored.
     */
    private static boolean useByteTable = true;
    /**
     * Subtracted from every character fetched out of charTable before it becomes an output
     * character.
     */
    private static int tableOffset = 283;
    /**
     * Lookup table indexed by decodeTable; an input value plus or minus the offset must fall
     * inside its bounds or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {};
    /**
     * Consulted only when useByteTable is false: true reads the char array input, false reads the
     * int array input.
     */
    private static boolean useCharInput = true;

    /**
     * Filled by ViewBinder.bindViews from the id in the annotation; its text is set in apply when
     * a savings account is picked, and TapSubmit treats empty text as no selection.
     */
    @FieldValue(R.id.saving_account_no)
    protected TextView savingAccountNo;

    /**
     * Shows the number of the account that receives the funds; TapSubmit reads its inner textView
     * to decide whether a payee exists.
     */
    @FieldValue(R.id.account_payee)
    protected LabeledTextView accountPayee;

    /**
     * Shows the AccountType of the picked savings account.
     */
    @FieldValue(R.id.saving_title_account)
    protected TextView savingTitleAccount;

    /**
     * Savings account chosen in the picker, set only by apply with request code 5; TapSubmit and
     * the 9047 response read its fields without a null check, so they rely on a pick having
     * happened first.
     */
    private AccountEntity selectedAccount2;
    /**
     * True from sendCloseRequest until a 3000 response arrives; it routes that code to the
     * account-list handling instead of the parent handler.
     */
    private boolean awaitingAccounts;


    public CloseSavingActivity() {
        decodeXor(new char[]{}, 12889).intern();
        decodeTable(127, null, null, new byte[]{}).intern();
        decodeTable(127, null, null, new byte[]{}).intern();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent must finish its setup before the layout is set and views are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_saving);
        setToolbarTitle(getString(R.string.title_close_saving));
        // Lazily creates the shared binder, so the first activity to open builds it and later ones
        // reuse it.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        // Binding has to happen before refreshAccountViews, which writes into accountPayee; before
        // binding that field is null and the write is skipped.
        ViewBinder.instance.bindViews(this);
        // Puts a default source account in place and shows its number in the payee field.
        refreshAccountViews();
    }

    /**
     * Runs when the savings account field is tapped, as registered by the view id in the
     * annotation.
     */
    @MethodValues(values = R.id.saving_account_no)
    protected void TapAccountSaving() {
        // After onCreate this is usually non-null, because refreshAccountViews builds a default
        // account; loadAccounts is reached only if it is null.
        if (selectedAccount != null) {

            // A null list means the savings accounts were never fetched; an empty list means they
            // were fetched and none exist.
            if (SessionManager.savingsAccountList != null) {
                if (SessionManager.savingsAccountList.isEmpty()) {
                    if (noticeDialog == null) {
                        noticeDialog = new NoticeDialog(this);
                    }
                    noticeDialog.reset()
                            .setMessage(R.string.empty_list);
                    return;
                }
                // Reuses the shared account picker with its search box hidden.
                SearchableDialog searchableDialog = getAccountPicker()
                        .setSearchHidden(true);
                // Keeps the picker from choosing an entry on its own, so selectedAccount2 is set
                // only by an explicit user choice.
                searchableDialog.autoSelectFirst = false;
                // Request code 5 is the value apply checks to store the choice as the savings
                // account.
                searchableDialog.setup(getString(R.string.choose_account_saving),
                        SessionManager.savingsAccountList, this, 5);
            } else {
                // substring(13, 16).length() is 3 whenever the resource has at least 16
                // characters, so the computed key is fixed; a shorter string would throw
                // StringIndexOutOfBoundsException. The response comes back through onErrorResponse
                // with code 3000, which fills the list and calls this method again.
                sendCloseRequest(decodeXor(new char[]{},
                        getResources().getString(R.string.notice_card_1).substring(13, 16).length()
                                + 12886).intern());
            }

        } else {
            // Without any account selected, the parent's account loading runs instead of the
            // savings picker.
            loadAccounts();
        }
    }

    /**
     * Starts one page of the savings account fetch; the constraint is either the initial value
     * from TapAccountSaving or the LoadMore token of the previous page.
     */
    private void sendCloseRequest(String queryConstraint) {
        // Must be set before the request is sent so that the reply is recognised in
        // onErrorResponse.
        awaitingAccounts = true;
        // Shows a progress dialog on the UI thread while the request is in flight.
        runOnUiThread(new ProgressDialogRunnable(this, false));
        // Both extra arguments are built from single characters of resource strings, so those
        // resources must be at least 8 and 5 characters long or substring throws.
        sendRequest(RequestBuilder.buildAuthRequest(queryConstraint,
                decodeTable(getResources().getString(R.string.vmb20_pls_check_phone_correct).substring(7, 8)
                        .codePointAt(0) + 23, null, null, new byte[]{}).intern(),
                decodeTable(getResources().getString(R.string.vmb20_title_list_flight).substring(4, 5)
                        .codePointAt(0) + 95, null, null, new byte[]{}).intern()));
    }



    /**
     * Tapping the surrounding label behaves exactly like tapping the payee field.
     */
    @MethodValues(values = R.id.layout_original_account)
    protected void TapLableaccount() {
        TapAccountPayee();
    }

    @MethodValues(values = R.id.account_payee)
    protected void TapAccountPayee() {
        // Tells the parent that the next account picked is the source account, which apply then
        // matches through sourceAccountRequestCode.
        sourceAccountRequested = true;
        loadAccounts();
    }

    @Override
    public final void refreshAccountViews() {
        // Only a missing account is replaced, so a payee already chosen survives later calls.
        if (selectedAccount == null) {
            selectedAccount = new AccountEntity();
            // The currency is built from a resource character length plus a constant; that
            // resource must have at least 19 characters.
            selectedAccount.setCcy(decodeXor(new char[]{},
                    getResources().getString(R.string.vt_cmnd_nguoi_dat_k_hop_le).substring(18, 19)
                            .length() + 39292).intern());
            // The default account number is the customer's CIF number from the session.
            selectedAccount.setAccountNo(SessionManager.getCifNo());
        }

        // Guards against a call made before view binding has filled this field.
        if (accountPayee != null) {
            accountPayee.setText(selectedAccount.getAccountNo());
        }
    }

    /**
     * Validates the form, then sends the close request with request code 9047; the reply is
     * handled in onErrorResponse.
     */
    @MethodValues(values = R.id.btn_submit)
    protected void TapSubmit() throws Exception {
        // An empty savings number means no account was picked in the picker, and the error message
        // names the field by its lowercased hint.
        if (TextUtils.isEmpty(savingAccountNo.getText().toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset()
                    .setMessage(
                            getString(
                                    R.string.error_empty,
                                    savingAccountNo.getHint().toString().toLowerCase())
                    );
            return;
        }
        // The request is sent only when a source account object exists and the payee field has
        // non-blank text; every other case falls through to the payee error dialog below.
        if (selectedAccount != null) {
            // The text is trimmed, so a payee made only of spaces counts as empty.
            String accSourceNo = accountPayee.textView.getText() != null
                    ? accountPayee.textView.getText().toString().trim() : "";

            if (!TextUtils.isEmpty(accSourceNo)) {
                // Collects the savings account details from selectedAccount2, the source account
                // number, the session status and the soft OTP PIN under computed keys.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(decodeTable(getResources().getString(R.string.title_share_data_card)
                        .substring(11, 12).length() + 126, null, null, new byte[]{}).intern(),
                        selectedAccount2.getAccountNo());
                jsonObject.put(decodeTable(getResources().getString(R.string.apdung).substring(1, 2)
                        .codePointAt(0) + 15, null, null, new byte[]{}).intern(), selectedAccount.AccountNo);
                jsonObject.put(decodeXor(new char[]{},
                        getResources().getString(R.string.thank_4).substring(1, 2).codePointAt(0)
                                + 12999).intern(), selectedAccount2.getProductCode());
                jsonObject.put(decodeTable(getResources().getString(R.string.descript_set_pin).substring(51, 52)
                        .length() + 126, null, null, new byte[]{}).intern(), selectedAccount2.getOpenDate());
                // codePointAt(19) needs a package name of at least 20 characters.
                jsonObject.put(decodeTable(getPackageName().codePointAt(19) + 24, null, null,
                        new byte[]{}).intern(), selectedAccount2.getExpireDate());
                jsonObject.put(decodeTable(getResources().getString(R.string.payment_status).substring(6, 7)
                        .length() + 126, null, null, new byte[]{}).intern(), selectedAccount2.getTerm());
                jsonObject.put(decodeTable(getResources().getString(R.string.bh_ban_co_ma_giam_gia)
                        .substring(6, 7).codePointAt(0) + 95, null, null, new byte[]{}).intern(),
                        selectedAccount2.getTermType());
                jsonObject.put(decodeXor(new char[]{},
                        getResources().getString(R.string.flr_refund_amount).substring(9, 10)
                                .length() + 44350).intern(), SessionManager.getSessionStatus());
                jsonObject.put(decodeTable(getResources().getString(R.string.Lable_MuaCK).substring(1, 2)
                        .length() + 126, null, null, new byte[]{}).intern(), SessionManager.getSoftOtpPin());
                // The return skips the error dialog below; the server reply arrives later in
                // onErrorResponse with code 9047.
                sendRequest(RequestBuilder.buildFromObject(jsonObject, 9047));
                return;
            }
        }

        // Reached when the source account is missing or the payee text is blank.
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(this);
        }
        noticeDialog.reset()
                .setMessage(
                        getString(
                                R.string.error_empty,
                                accountPayee.getHintText().toLowerCase())
                )
                .setPositiveButton(new View.OnClickListener() {
                    // The positive button reopens the account list and then closes this dialog.
                    @Override
                    public void onClick(View v) {
                        // The same lazy creation as above keeps dismiss from running on a null
                        // dialog.
                        loadAccounts();
                        if (noticeDialog == null) {
                            noticeDialog = new NoticeDialog(CloseSavingActivity.this);
                        }
                        noticeDialog.dismiss();
                    }
                }).callbackEnabled = true;
    }


    @MethodValues(values = R.id.btn_cancel)
    protected void TapCancel() {
        // The caller receives result code 1133 when this screen is cancelled.
        setResult(1133);
        finish();
    }

    /**
     * Receives choices from the pickers and tells them apart by request code.
     */
    @Override
    public final void apply(Object object, int requestCode) {
        // Code 5 comes from the savings picker opened in TapAccountSaving.
        if(requestCode == 5){
            selectedAccount2 = (AccountEntity) object;
            savingTitleAccount.setText(selectedAccount2.AccountType );
            savingAccountNo.setText(selectedAccount2.getAccountNo());
        }else if (requestCode == sourceAccountRequestCode) {
            AccountEntity accountSource = (AccountEntity) object;
            accountPayee.setText(accountSource.getAccountNo());
            super.apply(object, requestCode);
        }
    }

    /**
     * Handles both the paged savings list reply (code 3000 while awaitingAccounts) and the close
     * request reply (code 9047).
     */
    @Override
    public final void onErrorResponse(int errorCode, final BaseEntity baseEntity) {

        // A 3000 reply that arrives while no list fetch is pending goes to the parent handler
        // instead.
        if ((errorCode == 3000) && awaitingAccounts) {

            // The account list is parsed from the EncryptStr field of the reply.
            AccountListEntity accountListEntity = getSettings().fromJson(baseEntity.EncryptStr, AccountListEntity.class);
            // The first page creates the session list and later pages are appended, so entries
            // build up across pages.
            if(SessionManager.savingsAccountList == null){
                SessionManager.savingsAccountList = accountListEntity.listAccountEntity;
            }else {
                SessionManager.savingsAccountList.addAll(accountListEntity.listAccountEntity);
            }
            // Tags every account in the list, including those from earlier pages, with the savings
            // category.
            for (AccountEntity savingsAccEntity:SessionManager.savingsAccountList  ) {
                savingsAccEntity.accountType = ActionType.AccountCategory.TietKiem;
            }

            // Cleared before a possible next page; sendCloseRequest sets it again when more pages
            // follow.
            awaitingAccounts = false;
            // A non-empty LoadMore token asks for the next page; for example, two pages result in
            // two requests and one list holding both pages.
            if (shouldLoadMore(accountListEntity)) {
                sendCloseRequest(accountListEntity.LoadMore);

            } else {
                // Once every page is loaded the picker is opened on the UI thread, and
                // TapAccountSaving now finds a non-null list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TapAccountSaving();
                    }
                });
            }

        } else {
            // The parent sees every other code first, including 9047, before the confirmation
            // screen is built.
            super.onErrorResponse(errorCode, baseEntity);

            if (errorCode == 9047) {
                InitTransactionResponse initTransactionResponse = getSettings()
                        .fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
                // The final amount is the principal plus the expected interest, summed as
                // BigDecimal and then formatted with the account currency.
                String amountFinal = formatAmount(sumAmounts(initTransactionResponse.getOrgBalance(),
                                                            initTransactionResponse.getInterestExp()));
                // Rows for the confirmation screen, each a title and a value.
                ArrayList<CommonEntity> confirmList = new ArrayList<>();
                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.account_saving_e))
                        .setDescript(savingAccountNo.getText().toString()));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.customer_name))
                        .setDescript(SessionManager.getFullName()));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.type_saving))
                        .setDescript(getString(R.string.saving_online)));

                // The term is shown as the term value, a computed separator and the term type.
                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_term))
                        .setDescript(selectedAccount2
                                .getTerm() + decodeXor(new char[]{},
                                getResources().getString(R.string.balance_account_param).substring(15, 19)
                                        .length() + 36069).intern() + selectedAccount2
                                .getTermType()));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_interest))
                        .setDescript(initTransactionResponse.getInterestCurrent()
                                + decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern()
                                + getString(R.string.year)));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_maturity_date))
                        .setDescript(selectedAccount2.
                                getOpenDate()));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.lable_NgayHetHan))
                        .setDescript(selectedAccount2.
                                getExpireDate()));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_amount_interest))
                        .setDescript(formatAmount(initTransactionResponse.getInterestExp())));

                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_amount_org))
                        .setDescript(formatAmount(initTransactionResponse.getOrgBalance())));
                // Layout type 1 marks the final amount row, whose tooltip spells out the amount
                // with one formatter when logged in and with the factory formatter otherwise.
                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_amount_final))
                        .setDescript(amountFinal)
                        .setDataToolTip(AppUtils.getInstance().isLoggedIn()
                                ? new NumberWordsFormatter(getResources()).resolve(amountFinal)
                                : FormatterFactory.create().resolve(amountFinal))
                        .setTypeLayout(1));

                // The payee shown is the trimmed field text, or empty when the view has no text.
                confirmList.add(new CommonEntity()
                        .setTitle(getString(R.string.account_rec))
                        .setDescript(accountPayee.textView.getText() == null ? ""
                                : accountPayee.textView.getText().toString().trim()));

                // Rows for the result screen; they mirror the confirmation rows with the final
                // amount first and in a different order.
                ArrayList<CommonEntity> resultLabels = new ArrayList<>();
                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.success_close_saving))
                        .setDescript(amountFinal));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.account_saving_e))
                        .setDescript(selectedAccount2.AccountNo));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.customer_name))
                        .setDescript(SessionManager.getFullName()));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_term))
                        .setDescript(selectedAccount2
                                .getTerm() + decodeXor(new char[]{},
                                getResources().getString(R.string.vmb20_airline_type).substring(8, 9)
                                        .codePointAt(0) + 36041).intern() + selectedAccount2
                                .getTermType()));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_interest))
                        .setDescript(initTransactionResponse.getInterestCurrent()
                                + decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern()
                                + getString(R.string.year)));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_maturity_date))
                        .setDescript(selectedAccount2.
                                getOpenDate()));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.lable_NgayHetHan))
                        .setDescript(selectedAccount2.
                                getExpireDate()));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_amount_org))
                        .setDescript(formatAmount(initTransactionResponse.getOrgBalance())));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.saving_amount_interest))
                        .setDescript(formatAmount(initTransactionResponse.getInterestExp())));

                resultLabels.add(new CommonEntity()
                        .setTitle(getString(R.string.account_rec))
                        .setDescript(accountPayee.textView.getText() == null ? ""
                                : accountPayee.textView.getText().toString().trim()));

                // Extras for ConfirmActivity: transaction data from the reply, the title, two
                // integer codes and the account numbers.
                Bundle bundleBalance = new Bundle();
                // Each optional reply field is stored only when non-empty, so its key is absent
                // from the bundle otherwise.
                if(!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
                    bundleBalance.putString(decodeTable(getPackageName().codePointAt(11) + 24, null, null,
                            new byte[]{}).intern(), initTransactionResponse.getSoftotpdata());
                }
                if (!TextUtils.isEmpty(initTransactionResponse.getTxnToken())) {
                    bundleBalance.putString(decodeXor(new char[]{},
                            getResources().getString(R.string.dang_ky_nhan_thong_bao_thanh_cong)
                                    .substring(12, 13).length() + 1060).intern(),
                            initTransactionResponse.getTxnToken());
                }
                if(!TextUtils.isEmpty(initTransactionResponse.getConfirmType())) {
                    bundleBalance.putString(decodeTable(getPackageName().length() + 107, null, null,
                            new byte[]{}).intern(), initTransactionResponse.getConfirmType());
                }
                // The screen title is passed so that ConfirmActivity can show it.
                bundleBalance.putString(decodeXor(new char[]{},
                        getPackageName().codePointAt(2) + 30024).intern(),
                        getString(R.string.title_close_saving));
                // The two integers 9048 and 9049 are passed under computed keys.
                bundleBalance.putInt(decodeXor(new char[]{}, getPackageName().codePointAt(4) + 41683).intern(),
                        9048);
                bundleBalance.putInt(decodeTable(getPackageName().codePointAt(2) + 18, null, null,
                        new byte[]{}).intern(), 9049);
                // The soft OTP data is stored a second time under another key when present.
                if(!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata()))
                bundleBalance.putString(decodeTable(getResources().getString(R.string.bh_thu_lai).substring(0, 1)
                        .length() + 126, null, null, new byte[]{}).intern(), initTransactionResponse
                        .getSoftotpdata());
                bundleBalance.putString(decodeTable(getResources().getString(R.string.Ma_co_phieu).substring(3, 4)
                                .codePointAt(0) + 28, null, null, new byte[]{}).intern(),
                                                initTransactionResponse.getDes() );
                bundleBalance.putString(decodeTable(getPackageName().codePointAt(7) + 30, null, null,
                        new byte[]{}).intern(),
                        decodeXor(new char[]{},
                                getResources().getString(R.string.car_manufac).substring(4, 5).length() + 12888)
                                .intern());
                // Both the savings account number and the source account number go into the
                // bundle.
                bundleBalance.putString(decodeXor(new char[]{},
                        getResources().getString(R.string.vt_so_ghe).substring(0, 1).codePointAt(0)
                                + 28194).intern(), selectedAccount2.getAccountNo());
                bundleBalance.putString(decodeXor(new char[]{},
                        getResources().getString(R.string.vnmart_lable_service).substring(0, 1)
                                .codePointAt(0) + 10503).intern(), selectedAccount.AccountNo);
                // The balance of the savings account is passed as its string value.
                bundleBalance.putString(decodeTable(getPackageName().codePointAt(13) + 22, null, null,
                        new byte[]{}).intern(), selectedAccount2.
                        getBalance());

                // The session attempt counter is bumped before moving on to confirmation.
                SessionManager.incrementAttemptCount();
                // Control moves to the confirmation screen with both row lists and the extras.
                ConfirmActivity.launch(this, confirmList, resultLabels, bundleBalance);
            }
        }
    }

    /**
     * Adds two amount strings after removing every match of a computed pattern from each.
     */
    private String sumAmounts(String balance, String interestExp) {
        String tempSum;
        try {
            // replaceAll treats the pattern as a regular expression; a null argument or text that
            // is not a number after stripping throws, and the catch returns a fixed fallback
            // string.
            BigDecimal bigDecimalInterest = new BigDecimal(interestExp.replaceAll(
                    decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern(), ""),
                    MathContext.DECIMAL128);
            BigDecimal bigDecimalOriginal = new BigDecimal(balance.replaceAll(
                    decodeTable(getResources().getString(R.string.vt_khong_dong_y).substring(4, 5).codePointAt(0)
                            + 24, null, null, new byte[]{}).intern(), ""), MathContext.DECIMAL128);

            // DECIMAL128 keeps 34 significant digits, so for example 1000000 plus 25000.5 gives
            // 1025000.5 exactly.
            BigDecimal bigSum = bigDecimalInterest.add(bigDecimalOriginal);
            // toPlainString avoids exponent form, so a sum like 1E+6 is written as 1000000.
            tempSum = bigSum.toPlainString();
            return tempSum;
        } catch (Exception e) {
            decodeTable(getResources().getString(R.string.vmb20_pls_check_phone_correct).substring(7, 8)
                    .length() + 126, null, null, new byte[]{}).intern();
            // On any failure a computed fallback string is returned, so the caller always receives
            // text.
            return decodeXor(new char[]{},
                    getResources().getString(R.string.vt_see_detail).substring(9, 10).length()
                            + 51192).intern();
        }
    }

    /**
     * Strips the computed pattern and appends the currency of selectedAccount2, which must
     * therefore already be set.
     */
    private String formatAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            return AppUtils.getInstance().appendParam(amount.replaceAll(
                    decodeTable(getPackageName().length() + 107, null, null, new byte[]{}).intern(),
                    "".intern()), selectedAccount2.Ccy);
        }
        // Null or empty input returns null, and that null becomes the row value on screen.
        return null;
    }

    /**
     * Paging goes on as long as the reply carries a non-empty LoadMore token.
     */
    private static boolean shouldLoadMore(AccountListEntity accountListEntity) {
        return !StringHelper.isEmpty(accountListEntity.LoadMore);
    }

    // Decodes an obfuscated string by XOR with the position-dependent key
    private static String decodeXor(char[] data, int key) {
        // Builds one output character per input character, so the result has the input's length
        // and empty input gives an empty string.
        char[] result = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            // Multiplication binds before XOR, so each character is XORed with index times key and
            // then with xorKey; at index 0 that product is 0, so only xorKey acts, and the char
            // cast keeps the low 16 bits.
            result[index] = (char) (data[index] ^ index * key ^ xorKey);
        }
        return new String(result);
    }

    // Decodes an obfuscated string by looking up its reversed input in the character table
    private static String decodeTable(int offset, char[] chars, int[] codes, byte[] bytes) {
        // The static table and offset are copied into locals once before the loops.
        char[] table = charTable;
        int base = tableOffset;
        // Byte input adds the offset to each value, while the int and char branches subtract it.
        if (useByteTable) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // The input is read backwards: for three bytes, result[0] comes from bytes[2] and
                // result[2] from bytes[0].
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
            }
            return new String(result);
        }
        // Only with useCharInput false is the int array read; here the chars argument may be null.
        if (!useCharInput) {
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Same reversed order as the byte branch, but the offset is subtracted from each
                // code.
                result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
            }
            return new String(result);
        }
        // The default branch reads the char array, again from last to first, with the offset
        // subtracted.
        int length = chars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
        }
        return new String(result);
    }
}
