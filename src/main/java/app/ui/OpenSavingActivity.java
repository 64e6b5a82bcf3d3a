/*
 * Runs the screen for opening an online savings deposit from a selected source account. The user
 * sets a term, an amount, a renewal or withdrawal method and the rule checkbox. Term and method
 * lists are fetched only when first needed, with request codes 9042 and 9043, and the tap handler
 * runs again once the reply is stored. Picker choices come back through apply. TapSubmit checks
 * its inputs in a fixed order and sends request 9044. onErrorResponse turns that reply into
 * confirmation rows, success rows and a bundle for ConfirmActivity.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.SavingTypeWithdrawEntity;
import com.brarador.agribank3g.entity.business.TermEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.SavingTypeWithDrawResponse;
import com.brarador.agribank3g.entity.response.TermSavingResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import android.content.res.Resources;

public class OpenSavingActivity extends AccountSelectActivity {
    /**
     * XOR mask that decodeChars applies to every char, together with the position term, before the
     * result is cut down to a char.
     */
    private static long xorKey = -3375015597157475260L;
    /**
     * Key for BlockCipher.transform in decodeInts; each call clones it, so the shared array itself
     * is never passed to transform.
     */
    private static int[] cipherKey = {};
    /**
     * Subtracted from every char in decodeRotated after the caller's offset has been added.
     */
    private static int rotateBase = 98;

    /**
     * The annotated views are filled by ViewBinder.inject in onCreate from the layout ids given,
     * and they stay null until that call.
     */
    @FieldValue(R.id.type_saving)
    protected LabeledTextView typeSaving;
    @FieldValue(R.id.term)
    protected LabeledTextView term;
    @FieldValue(R.id.saving_interest)
    protected LabeledTextView savingInterest;
    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    @FieldValue(R.id.ic_check)
    protected ImageView icCheck;
    @FieldValue(R.id.type_closesaving)
    protected LabeledTextView typeCloseSaving;
    @FieldValue(R.id.rule)
    protected TextView rule;


    /**
     * Saving types offered by TapTypeSaving; onCreate adds the one online type.
     */
    private List<String> type_s;
    /**
     * Terms from the 9042 reply. TapTerm treats null as not fetched yet and starts a request; an
     * empty list means fetched with nothing to show.
     */
    private List<TermEntity> termList;
    /**
     * Term chosen in the picker, set in apply. TapSubmit stops while it is null, and the 9044
     * handler reads its name for the summary rows.
     */
    private TermEntity termSelect;
    /**
     * Renewal or withdrawal methods from the 9043 reply; while it is null, TapCloseSaving fetches
     * it instead of opening the picker.
     */
    private List<SavingTypeWithdrawEntity> withdraw;
    /**
     * Built on the first non-empty amount and then reused, so the formatter picked by login state
     * at that moment stays in use for the screen's lifetime.
     */
    StringResolver amountFormatter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection so that the views named by the annotation ids exist
        // when inject runs.
        setContentView(R.layout.activity_open_saving);
        showSnackbar(getString(R.string.title_open_saving));
        (!(ViewBinder.instance == null) ? ViewBinder.instance : (ViewBinder.instance = new ViewBinder())).inject(this);
        typeSaving.setText(getString(R.string.saving_online));
        // Presetting the type value matters because TapTerm checks typeSaving.value before it
        // fetches terms.
        typeSaving.setValue(decodeInts(new int[]{}, getPackageName().length() - 13).intern());
        type_s = new ArrayList<>();
        type_s.add(getString(R.string.saving_online));
        // LinkMovementMethod makes link spans inside the rule text respond to taps.
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        // applyText runs after the DigitsTextWatcher base handling on each change and keeps the
        // word translation under the amount up to date.
        amount.addTextChangedListener(new DigitsTextWatcher(amount, 12) {
            @Override
            public final void applyText(String s) {
                super.applyText(s);

                // An empty amount hides the translation and skips the minimum check.
                if (TextUtils.isEmpty(s)) {
                    amountTranslater.setVisibility(View.GONE);
                    return;
                }

                amountTranslater.setVisibility(View.VISIBLE);

                if (null == amountFormatter) {
                    AppUtils.getInstance();
                    Resources r = getResources();
                    // A logged-in user gets a NumberWordsFormatter built from the app resources;
                    // otherwise FormatterFactory supplies the formatter.
                    amountFormatter = AppUtils.isLoggedIn() ? new NumberWordsFormatter(r) : FormatterFactory.create();
                }
                // The selected state is cleared first, so a warning shown for an earlier, smaller
                // amount does not linger once the words are shown again.
                amountTranslater.setSelected(false);
                // Every match of the decoded pattern is removed, so the remainder can be handed to
                // the formatter and parsed as a long.
                String amount_no_point = s.replaceAll(decodeRotated(new char[]{}, true, 2, 178, 1).intern(), "");
                amountTranslater.setText(amountFormatter.resolve(amount_no_point));
                try {
                    // Below the minimum, the alert replaces the words and the view is marked
                    // selected. For example, 999999 shows the alert, while 1000000 keeps the
                    // words. If parsing fails, the catch is taken and the translated words stay.
                    if (Long.parseLong(amount_no_point) < 1000000) {
                        amountTranslater.setSelected(true);
                        amountTranslater.setText(R.string.alert_min_of_saving_is_1m);
                        return;
                    }

                } catch (Exception e) {
                    decodeChars(new char[]{}, getPackageName().length() + 59489).intern();
                }
            }
        });
    }

    @MethodValues(values = R.id.rule)
    protected void TapRule() {
        // Both the rule view and its text flip the same checkbox state; TapSubmit refuses to send
        // until it is selected.
        icCheck.setSelected(!icCheck.isSelected());
    }

    @MethodValues(values = R.id.text_rule)
    protected void TapTextRule() {
        icCheck.setSelected(!icCheck.isSelected());
    }

    @MethodValues(values = R.id.cancle)
    protected void TapCancel() {
        // Result code 1133 is handed back to the caller before the screen closes.
        setResult(1133);
        finish();
    }

    @MethodValues(values = R.id.type_saving)
    protected void TapTypeSaving() throws Exception {

        if (!type_s.isEmpty()) {
            // The picker opens with search hidden and the first item selected; 443 tags this
            // choice for the callback.
            SearchableDialog sd = getAccountPicker().setSearchHidden(true);
            sd.autoSelectFirst = true;
            sd.setup(typeSaving.getHintText(), type_s, this, 443);
        } else {
            {
                if (noticeDialog == null) {
                    noticeDialog = new NoticeDialog(this);
                }
                noticeDialog.reset().setMessage(R.string.empty_list);
            }
        }

    }

    @MethodValues(values = R.id.term)
    protected void TapTerm() throws Exception {

        // With no source account, the notice's button reloads accounts and dismisses the notice,
        // and no term request is made.
        if (null == selectedAccount) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            // Keeps a reference to the activity for the anonymous listener, which calls
            // loadAccounts and may create the dialog with it.
            final OpenSavingActivity d = this;
            noticeDialog.reset()
                    .setMessage(R.string.empty_account_source_2)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            d.loadAccounts();
                            if (noticeDialog == null) {
                                noticeDialog = new NoticeDialog(d);
                            }
                            noticeDialog.dismiss();

                        }
                    }).callbackEnabled = true;

            return;
        }
        if (null != typeSaving.value) {
            // The first tap builds a request with the account number and soft OTP pin, sends it as
            // 9042 and returns. The 9042 handler stores termList and calls TapTerm again, which
            // then reaches the picker. Any exception while building or sending is swallowed, so
            // the tap then does nothing visible.
            if (termList == null) {
                {

                    try {

                        JSONObject o = new JSONObject();
                        o.put(decodeChars(new char[]{},
                                getResources().getString(R.string.error_softotp_gps).substring(19, 20)
                                        .codePointAt(0) + 28382).intern(), selectedAccount.getAccountNo());
                        o.put(decodeInts(new int[]{},
                                getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat)
                                        .substring(37, 38).length() + 7).intern(), SessionManager.getSoftOtpPin());
                        sendRequest(RequestBuilder.buildFromObject(o, 9042));
                    } catch (Exception e) {
                    }
                }
                return;
            }
            // A fetched but empty list shows the empty-list notice instead of an empty picker.
            if (termList.isEmpty()) {
                if (noticeDialog == null) {
                    noticeDialog = new NoticeDialog(this);
                }
                noticeDialog.reset().setMessage(R.string.empty_list);
                return;
            }
            SearchableDialog picker = getAccountPicker();
            SearchableDialog sd = picker.setSearchHidden(true);
            // 444 tags the term choice so it can be told apart from the type and method pickers.
            sd.setup(term.getHintText(), termList, this,
                    444);
        } else {

            // Reached only when no saving type value is set; the message names both the type and
            // term hints.
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog
                    .reset()
                    .setMessage(
                            getString(R.string.empty_list_type,
                                    new Object[]{typeSaving.getHintText(),
                                            term.getHintText()}));
        }
    }

    @MethodValues(values = R.id.type_closesaving)
    protected void TapCloseSaving() throws Exception {
        // Same lazy pattern as terms. The first tap sends the pin as request 9043 and returns, and
        // the reply handler runs this method again to open the picker.
        if (null == withdraw) {
            {
                try {

                    JSONObject o = new JSONObject();
                    o.put(decodeInts(new int[]{}, getPackageName().length() - 12).intern(),
                            SessionManager.getSoftOtpPin());
                    sendRequest(RequestBuilder.buildFromObject(o, 9043));
                    return;
                } catch (Exception e) {
                    return;
                }
            }

        }
        SearchableDialog picker = getAccountPicker();
        SearchableDialog sd = picker.setSearchHidden(true);
        // 445 tags the renewal or withdrawal method choice, which apply recognises by its
        // SavingTypeWithdrawEntity type.
        sd.setup(getString(R.string.choose_renewal_sv), withdraw, this,
                445);
    }

    @MethodValues(values = R.id.accountPayee)
    protected void TapAccountPayee() {

        // Only the missing-account case is handled; with an account selected this tap does
        // nothing.
        if (null == selectedAccount) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            final OpenSavingActivity d = this;
            noticeDialog.reset()
                    .setMessage(R.string.empty_account_source_2)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            d.loadAccounts();
                            if (noticeDialog == null) {
                                noticeDialog = new NoticeDialog(d);
                            }
                            noticeDialog.dismiss();

                        }
                    }).callbackEnabled = true;

        }
    }

    @MethodValues(values = R.id.submit)
    protected void TapSubmit() throws Exception {
        // Amount text with the decoded pattern removed. The empty check and the minimum check
        // below use this string, and it is sent as the amount.
        final String s = amount.getText().toString()
                .replaceAll(decodeInts(new int[]{}, getPackageName().length() - 18).intern(), "");
        // Checks run in order: account, term, empty amount, minimum amount, closing method, rule
        // checkbox. The first failure shows a notice and returns, so at most one message appears
        // per tap.
        if (null == selectedAccount) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }

            final OpenSavingActivity c = this;

            noticeDialog.reset()
                    .setMessage(R.string.empty_account_source_2)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            c.loadAccounts();

                            if (noticeDialog == null) {
                                noticeDialog = new NoticeDialog(c);
                            }
                            noticeDialog.dismiss();

                        }
                    }).callbackEnabled = true;

            return;
        }
        if (null == termSelect) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(
                    getString(R.string.error_empty_choose_common,
                            new Object[]{term.getHintText()}));
            return;
        }
        if (TextUtils.isEmpty(s)) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(
                    getString(R.string.error_empty_input_common,
                            new Object[]{getHintText(amount)}));
            return;
        }
        // Same 1,000,000 minimum as the watcher. A value that cannot be parsed throws out of this
        // method, which declares throws Exception.
        if (Long.parseLong(s) < 1000000) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog
                    .reset()
                    .setMessage(
                            getString(R.string.alert_min_of_saving_is_1m));
            return;
        }
        // The method value is set only by apply, so this fails until a method has been picked.
        if (TextUtils.isEmpty(typeCloseSaving.value)) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            // The method hint is placed between two decoded strings to fill the common "please
            // choose" message.
            noticeDialog
                    .reset()
                    .setMessage(
                            getString(
                                    R.string.error_empty_choose_common,
                                    new Object[]{ decodeChars(new char[]{},
                                            getResources().getString(R.string.error_nullnhaplaimatkhaumoi)
                                                    .substring(9, 10).length() + 42928).intern()
                                            + typeCloseSaving.getHintText()
                                            + decodeChars(new char[]{}, getPackageName().length() + 42909).intern()}));
            return;
        }
        if (!icCheck.isSelected()) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(
                    getString(R.string.error_pls_agree_rule_softotp));
            return;
        }
        // The request body carries the account number under three keys, the currency under two,
        // and the amount, session status, soft OTP pin, term product code, method code, period and
        // period type. The interest text is added last.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(decodeChars(new char[]{}, getPackageName().codePointAt(2) + 28384).intern(),
                selectedAccount.AccountNo);
        jsonObject.put(decodeChars(new char[]{}, getPackageName().length() + 42717).intern(), selectedAccount.Ccy);
        jsonObject.put(decodeChars(new char[]{}, getPackageName().codePointAt(1) + 48422).intern(), selectedAccount.Ccy);
        jsonObject.put(decodeInts(new int[]{},
                getResources().getString(R.string.vxp_khong_the_xac_nhan_do_thanh_toan_that_bai)
                        .substring(9, 10).codePointAt(0) - 26).intern(), s);
        jsonObject.put(decodeChars(new char[]{},
                getResources().getString(R.string.ses_apply).substring(1, 2).length() + 4798).intern(),
                SessionManager.getSessionStatus());
        jsonObject.put(decodeInts(new int[]{},
                getResources().getString(R.string.error_formatmatkhau).substring(8, 9).length() + 7).intern(),
                SessionManager.getSoftOtpPin());
        jsonObject.put(decodeChars(new char[]{},
                getResources().getString(R.string.notice_null_card).substring(19, 21).length() + 9801).intern(),
                termSelect.getProductCode());
        jsonObject.put(decodeChars(new char[]{},
                getResources().getString(R.string.qr_fortransfer).substring(2, 3).length() + 7432).intern(),
                typeCloseSaving.value);
        jsonObject.put(decodeChars(new char[]{}, getPackageName().length() + 57437).intern(), termSelect.getPeriod());
        jsonObject.put(decodeChars(new char[]{},
                getResources().getString(R.string.vt_loai_cho).substring(4, 5).codePointAt(0) + 58655).intern(),
                termSelect.getPeriodType());
        jsonObject.put(decodeChars(new char[]{},
                getResources().getString(R.string.ses_not_searched).substring(3, 4).codePointAt(0) + 53907).intern(),
                selectedAccount.getAccountNo());
        // The interest shown on screen is trimmed and sent with every match of a decoded pattern
        // removed; a null text becomes an empty string.
        jsonObject.put(decodeInts(new int[]{}, getPackageName().length() - 12).intern(),
                (savingInterest.textView.getText() == null ? "" : savingInterest.textView.getText().toString().trim())
                        .replaceAll(decodeChars(new char[]{},
                                getResources().getString(R.string.atm_des1).substring(14, 15).length() + 12268)
                                .intern(), ""));
        // The reply to 9044 arrives in onErrorResponse, where the confirmation screen is built.
        sendRequest(RequestBuilder.buildFromObject(jsonObject, 9044));
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity baseEntity) {
        super.onErrorResponse(requestCode, baseEntity);
        if (9044 == requestCode) {
            InitTransactionResponse _res = getSettings().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            // The display amount is the reply's real or total amount followed by a decoded suffix;
            // it is used in both row lists.
            String tot_amount = _res.getRealOrTotalAmount()
                    + decodeInts(new int[]{}, getPackageName().length() - 16).intern();
            // Confirmation rows shown before the user approves. The amount row carries the word
            // translation as its tooltip and uses layout type 1.
            List<CommonEntity> list = new ArrayList<>();
            list.add(new CommonEntity().setTitle(getString(R.string.account_source))
                    .setDescript(selectedAccount.getAccountNo()));
            list.add(new CommonEntity().setTitle(
                    getString(R.string.customer_name)).setDescript(
                    SessionManager.getFullName()));
            list.add(new CommonEntity().setTitle(
                    getString(R.string.type_saving)).setDescript(
                    getString(R.string.saving_online)));
            list.add(new CommonEntity().setTitle(getString(R.string.amount))
                    .setDescript(tot_amount).setDataToolTip(amountTranslater.getText().toString()).setTypeLayout(1));
            list.add(new CommonEntity().setTitle(
                    getString(R.string.saving_term_send)).setDescript(termSelect.getNameOfTerm(this)));
            // term.value holds the business date stored from the 9042 reply, shown here as the
            // maturity date.
            list.add(new CommonEntity().setTitle(
                    getString(R.string.saving_maturity_date)).setDescript(
                    term.value));
            list.add(new CommonEntity().setTitle(
                    getString(R.string.saving_interest)).setDescript(savingInterest.textView.getText() == null ? "" : savingInterest.textView.getText().toString().trim()));
            list.add(new CommonEntity().setTitle(
                    getString(R.string.type_closesaving)).setDescript(typeCloseSaving.textView.getText() == null ? "" : typeCloseSaving.textView.getText().toString().trim()));


            // Rows for the success screen; they repeat most confirmation fields and lead with the
            // amount under the success title.
            List<CommonEntity> successContent = new ArrayList<>();
            successContent.add(new CommonEntity().setTitle(getString(R.string.success_open_saving)).setDescript(tot_amount));
            successContent.add(new CommonEntity().setTitle(
                    getString(R.string.customer_name)).setDescript(
                    SessionManager.getFullName()));
            successContent.add(new CommonEntity().setTitle(
                    getString(R.string.type_saving)).setDescript(
                    getString(R.string.saving_online)));
            successContent.add(new CommonEntity().setTitle(
                    getString(R.string.saving_term_send)).setDescript(termSelect.getNameOfTerm(this)));
            successContent.add(new CommonEntity().setTitle(
                    getString(R.string.saving_interest)).setDescript(savingInterest.textView.getText() == null ? "" : savingInterest.textView.getText().toString().trim()));
            successContent.add(new CommonEntity().setTitle(
                    getString(R.string.type_closesaving)).setDescript(typeCloseSaving.textView.getText() == null ? "" : typeCloseSaving.textView.getText().toString().trim()));


            // Reply fields are added only when non-empty. The title and the two ints 9045 and 9046
            // are always put in, along with the description, the amount and the account number.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(_res.getSoftotpdata())) {
                bundle.putString(decodeChars(new char[]{},
                        getResources().getString(R.string.Bang_tinh_toan_chi_tiet).substring(10, 11).codePointAt(0)
                                + 62945).intern(), _res.getSoftotpdata());
            }
            if (!TextUtils
                    .isEmpty(_res.getTxnToken())) {
                bundle.putString(decodeInts(new int[]{}, getPackageName().length() - 15).intern(), _res.getTxnToken());
            }
            if (!TextUtils
                    .isEmpty(_res.getConfirmType())) {
                bundle.putString(decodeInts(new int[]{}, getPackageName().length() - 8).intern(), _res.getConfirmType());
            }
            bundle.putString(decodeInts(new int[]{}, getPackageName().codePointAt(1) - 94).intern(),
                    getString(R.string.title_open_saving));

            bundle.putInt(decodeChars(new char[]{},
                    getResources().getString(R.string.vmb20_pls_input_national_quoctich).substring(13, 14)
                            .codePointAt(0) + 1199).intern(), 9045);
            bundle.putInt(decodeInts(new int[]{},
                    getResources().getString(R.string.vt_vui_long_chon_diem_di_va_diem_den).substring(28, 29)
                            .length() + 6).intern(), 9046);
            // The same soft OTP data goes in a second time under another decoded key, so
            // ConfirmActivity can read it under either one.
            if (!TextUtils.isEmpty(_res.getSoftotpdata())) {
                bundle.putString(decodeChars(new char[]{},
                        getResources().getString(R.string.des_setting_ott_balance).substring(13, 15).codePointAt(0)
                                + 62997).intern(), _res.getSoftotpdata());
            }
            bundle.putString(decodeChars(new char[]{},
                    getResources().getString(R.string.trip_history_status_success).substring(1, 2).length()
                            + 2662).intern(), _res.getDes());

            bundle.putString(decodeChars(new char[]{},
                    getResources().getString(R.string.notice_success_setting_ott).substring(160, 162).length()
                            + 8219).intern(), _res.getRealOrTotalAmount());
            // The account number is stored twice, the second time through getAccountNo under a
            // different key.
            bundle.putString(decodeInts(new int[]{}, getPackageName().length() - 8).intern(), selectedAccount.AccountNo);
            String accountno = selectedAccount.getAccountNo();
            bundle.putString(decodeChars(new char[]{},
                    getResources().getString(R.string.success_qr).substring(3, 4).codePointAt(0) + 22275).intern(),
                    accountno);

            // The attempt counter is bumped before ConfirmActivity.launch hands over both row
            // lists and the bundle.
            SessionManager.incrementAttemptCount();
            ConfirmActivity.launch(this, list, successContent, bundle);
            return;
        }
        if (9042 == requestCode) {
            TermSavingResponse _res = getSettings().fromJson(baseEntity.EncryptStr, TermSavingResponse.class);
            // Storing the list before the rerun means the second TapTerm pass skips the request
            // and goes on to the empty check or the picker.
            termList = _res.getLstTermInfo();
            // The business date kept here later fills the maturity date row.
            term.setValue(_res.getBussinessDate());
            // Rerunning on the UI thread lets the picker or notice be shown from the callback.
            // Exceptions from the rerun are dropped.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        TapTerm();
                    } catch (Exception e) {
                        return;
                    }
                }

            });
            return;
        }
        if (9043 == requestCode) {
            SavingTypeWithDrawResponse _res = getSettings().fromJson(baseEntity.EncryptStr, SavingTypeWithDrawResponse.class);
            // Once withdraw is non-null, the rerun of TapCloseSaving goes straight to the method
            // picker.
            withdraw = _res.getLstMethodInfo();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        TapCloseSaving();
                    } catch (Exception e) {
                        return;
                    }
                }

            });
        }
    }

    @Override
    public final void apply(Object _info, int action) {
        super.apply(_info, action);
        if (_info instanceof TermEntity) {
            // Choosing a term fills the term row and shows the interest row, which stays hidden
            // until a term is picked.
            termSelect = (TermEntity) _info;
            term.setText(termSelect.getNameOfTerm(this));
            savingInterest.setVisibility(View.VISIBLE);
            savingInterest.setText(termSelect.getInterestRateText(this));
            return;
        } else if (_info instanceof SavingTypeWithdrawEntity) {
            SavingTypeWithdrawEntity t = (SavingTypeWithdrawEntity) _info;
            typeCloseSaving.setText(t.getMdata());
            // The method code set here is what TapSubmit checks and sends; the text is what the
            // summary rows show.
            typeCloseSaving.setValue(t.getMcode());
            String code = t.getMcode();
            String expected;
            // Codes whose hash is not listed return straight away; the text and value are already
            // set by then.
            switch (code.hashCode()) {
                case 47667:
                    expected = decodeChars(new char[]{}, getPackageName().length() + 34103).intern();
                    break;
                case 47668:
                    expected = decodeInts(new int[]{}, getPackageName().length() - 17).intern();
                    break;
                case 47673:
                    expected = decodeChars(new char[]{}, getPackageName().codePointAt(17) + 58494).intern();
                    break;
                default:
                    return;
            }
            code.equals(expected);
        }
    }

    // Decodes a string stored as XOR-masked chars; the mask depends on the position and the given seed.
    private static String decodeChars(char[] data, int seed) {
        // Each output char is the input char XORed with position times seed and with the mask,
        // then cut to 16 bits. At position 0 only the mask applies; at position 2 with seed 5 the
        // position term is 10.
        char[] out = new char[data.length];
        for (int idx = 0; idx < data.length; idx++) {
            out[idx] = (char) (int) (data[idx] ^ idx * seed ^ xorKey);
        }
        return new String(out);
    }

    // Decodes a string stored as packed pairs of chars per int, processed in blocks of four chars.
    private static String decodeInts(int[] data, int length) {
        // Each int packs two chars, high half first. Two ints make a four-char block that
        // BlockCipher.transform processes with the cloned key, and it is written at twice the int
        // index. For example, ints 2 and 3 fill out[4] through out[7]. The loop reads data[idx +
        // 1], so data needs an even length, and the result is cut to the first length chars.
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = (int[]) cipherKey.clone();
        for (int idx = 0; idx < data.length; idx += 2) {
            block[0] = (char) (data[idx] >> 16);
            block[1] = (char) data[idx];
            int next = idx + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.transform(block, key, false);
            int pos = idx << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        return new String(out, 0, length);
    }

    // Decodes a string by shifting each char, rotating the result left and optionally reversing it.
    private static String decodeRotated(char[] data, boolean reverse, int length, int offset, int rotation) {
        // Each char is shifted by offset minus rotateBase, so with offset 178 every char rises by
        // 80. A positive rotation then moves the first rotation chars to the end, and reverse
        // flips the order. With length 4 and rotation 1, "abcd" becomes "bcda" and, reversed,
        // "adcb". data must hold at least length chars, and rotation must not exceed length.
        char[] out = new char[length];
        for (int idx = 0; idx < length; idx++) {
            out[idx] = (char) (data[idx] + offset);
            out[idx] = (char) (out[idx] - rotateBase);
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int idx = 0; idx < length; idx++) {
                reversed[idx] = out[length - idx - 1];
            }
            out = reversed;
        }
        return new String(out);
    }
}
