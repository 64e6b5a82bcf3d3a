/*
 * Runs a fast interbank transfer screen. The user picks a source account (handled by
 * AccountSelectActivity), a payee bank, a payee account or card number, an amount and content,
 * then the activity sends a transaction-init request and, on reply, opens ConfirmActivity with
 * summary rows and a Bundle of parameters. onChanged() decides card or account mode each time it
 * is called, and titles, hints, contact filtering, bill type and the request's last argument
 * follow it. Server replies are routed by request code through onErrorResponse, and picker choices
 * return through apply with code 11 for a bank or 19 for a saved contact.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.Bank;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.BankNapasResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class NapasTransferActivity extends AccountSelectActivity {

    // parameters of the string decoders below
    private static long cipherKey = 7840210998936968640L;
    private static int cipherMask;
    private static char cipherChar;
    /**
     * Seed passed to KeyStream.expand in seedDecode, and also multiplied by each character's
     * position when seedDecode unmasks it.
     */
    private static long cipherSeed = 1811031451261760595L;

    /**
     * None of these views is assigned in this class; they are filled from the annotation ids by
     * ViewBinder.inject(this) in onCreate, so nothing may touch them before that call.
     */
    @FieldValue(R.id.save)
    protected SwitchCompat save;
    @FieldValue(R.id.account_payee)
    protected EditText accountPayee;
    @FieldValue(R.id.wrap_suggest_name)
    protected View wrapSuggestName;
    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    @FieldValue(R.id.bank)
    protected LabeledTextView bank;
    @FieldValue(com.facebook.react.R.id.content)
    protected EditText content;
    @FieldValue(R.id.suggest_name)
    protected EditText suggestName;
    @FieldValue(R.id.banks)
    protected RecyclerView banks;
    @FieldValue(R.id.input_account_no)
    protected FocusTextInputLayout inputAccNo;
    @FieldValue(R.id.ccy)
    protected TextView ccy;

    /**
     * Payee bank used by TapSubmit (which refuses to send while it is null) and by
     * isFeatureEnabled; it is set from an intent contact, a picked contact (code 19) or a picked
     * bank (code 11).
     */
    @RuntimeFieldMarker
    private Bank selectedBank;
    /**
     * Stays null until the 9019 reply is handled; TapBankPayee treats null as "not loaded yet" and
     * re-requests, and treats an empty list as "nothing to show". Once set it is sorted by
     * descending used count.
     */
    List<Bank> bankList;
    /**
     * the list of saved payee contacts
     */
    private List<ContactManageEntity> contactList;
    /**
     * remember intantiate of account watcher to enable/disable
     */
    private RegexInputWatcher accountTextWatcher;
    /**
     * number to words converter
     */
    StringResolver amountWordsConverter;


    /**
     * Order matters here: the layout must be set before ViewBinder.inject binds the views, and the
     * account watcher must exist before any programmatic setText on accountPayee, because it is
     * removed and re-added around those calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_napas_transfer);
        // The title, and later the payee hint, depend on onChanged(), so card mode and account
        // mode share one layout.
        setToolbarTitle(getString(onChanged() ? R.string.fast_transfer_by_card : R.string.fast_transfer_by_acc));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        titleBar.setRightIcon(R.drawable.iconq);
        // Lazily creates the shared binder the first time any screen needs it.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        // Any edit of the payee number shows the save switch again, because the switch is hidden
        // when a saved contact fills the field. That is why the watcher is taken off while such
        // code sets the text.
        accountTextWatcher = new RegexInputWatcher(accountPayee, 20, 3) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (save.getVisibility() == View.GONE) {
                    save.setVisibility(View.VISIBLE);
                }
            }
        };

        inputAccNo.setHint(getString(onChanged() ? R.string.card_payee : R.string.account_payee));
        // Each nonempty amount is shown in words below the field; clearing the field hides that
        // line.
        amount.addTextChangedListener(new DigitsTextWatcher(amount) {
            // Subtracted from every character in decodePattern, after the caller's offset is
            // added.
            private int shift = 93;

            @Override
            public void applyText(String value) {
                super.applyText(value);
                if (!TextUtils.isEmpty(value)) {
                    amountTranslater.setVisibility(View.VISIBLE);
                    // The converter is made once, on the first nonempty amount. The login state at
                    // that moment picks the formatter for the rest of the activity's life.
                    if (amountWordsConverter == null) {
                        amountWordsConverter = AppUtils.getInstance().isLoggedIn() ? new NumberWordsFormatter(getResources()) : FormatterFactory.create();
                    }
                    // The amount is passed through a regex replacement that removes every match of
                    // the decoded pattern before it is turned into words.
                    amountTranslater.setText(amountWordsConverter.resolve(value.replaceAll(decodePattern(new char[]{}, true, 2, 173, 2).intern(), "")));
                } else {
                    amountTranslater.setVisibility(View.GONE);
                }
            }

            // shifts, rotates and optionally reverses the encoded characters
            private String decodePattern(char[] chars, boolean reverse, int length, int offset, int rotate) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (chars[i] + offset);
                    result[i] -= shift;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, result, split, rotate);
                    System.arraycopy(copy, rotate, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = result[length - i - 1];
                    }
                    result = reversed;
                }
                return new String(result);
            }
        });

        // The content field gets its own watcher with a length argument of 180; its allowedPattern
        // is cleared explicitly after construction.
        RegexInputWatcher contentWatcher = new RegexInputWatcher(content, 180, 1);
        contentWatcher.enabled = true;
        contentWatcher.allowedPattern = null;
        content.addTextChangedListener(contentWatcher);

        // The suggested-name box is visible only while saving is on, and TapSubmit demands a name
        // only when that box is visible.
        save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wrapSuggestName.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Attached only after its setup so that it is active for the user's typing.
        accountPayee.addTextChangedListener(accountTextWatcher);

        // Prefills the transfer content with the session's full name followed by a decoded suffix.
        content.setText(SessionManager.getFullName() + (AppUtils.getInstance().isLoggedIn() ? seedDecode(new char[]{}, 1).intern() : seedDecode(new char[]{}, 1).intern()));
        // Requests the bank list at once. The reply comes back as code 9019 in onErrorResponse,
        // which fills bankList and the horizontal bank strip.
        sendRequest(RequestBuilder.buildBalanceRequest(9019));

        // if has contact users
        if (getIntent().hasExtra(xorDecode(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.home_CaiDatVanTay).substring(12, 13).codePointAt(0) + 47467), new char[]{},
                getPackageName().codePointAt(13) - 1673626790).intern())) {
            // The contact arrives as JSON in an extra and is mapped onto ContactManageEntity with
            // Gson. A missing or empty extra would give a null entity, and the next line would
            // then fail.
            ContactManageEntity entity = getGson().fromJson(getIntent().getStringExtra(xorDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 47563), new char[]{},
                    getPackageName().length() - 1673626705).intern()), ContactManageEntity.class);
            bank.setValue(entity.getProCode());
            bank.setText(entity.getProName());
            // A provisional Bank holding only code and name; it lacks the short name until a list
            // entry replaces it.
            selectedBank = new Bank().setBankCode(entity.getProCode()).setBankName(entity.getProName());
            accountPayee.removeTextChangedListener(accountTextWatcher);
            accountPayee.setText(entity.getInvoiceNo());
            // Drops the contact extra so later reads of the same intent do not apply it again.
            getIntent().removeExtra(xorDecode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.payee_unit).substring(2, 3).length() + 47582), new char[]{},
                    getPackageName().codePointAt(3) - 1673626731).intern());
            // The payee comes from a saved contact, so saving is switched off and hidden; typing a
            // new number brings the switch back through the account watcher.
            save.setChecked(false);
            save.setVisibility(View.GONE);
            accountPayee.addTextChangedListener(accountTextWatcher);
            // At this point the bank adapter is usually not set yet, so this is a no-op. The 9019
            // handler calls it again once the strip exists.
            scrollToSelectedBank();
        } else if (getIntent().hasExtra(seedDecode(new char[]{}, getPackageName().length() - 19).intern())) {
            bank.setValue(getIntent().getStringExtra(seedDecode(new char[]{}, getPackageName().codePointAt(2) - 108).intern()));
            accountPayee.removeTextChangedListener(accountTextWatcher);
            accountPayee.setText(getIntent().getStringExtra(seedDecode(new char[]{},
                    getResources().getString(R.string.error_empty_now_address).substring(0, 1).codePointAt(0) - 8).intern()));
            accountPayee.addTextChangedListener(accountTextWatcher);
            scrollToSelectedBank();
        }


    }

    /**
     * True means card mode. It is recomputed on every call by comparing a decoded constant with an
     * intent extra. Because the call is equals on the constant, a missing extra simply gives
     * false.
     */
    private boolean onChanged() {
        return xorDecode(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{},
                getResources().getString(R.string.dynamic_var_balance).substring(0, 1).length() - 715600053).intern()
                .equals(getIntent().getStringExtra(xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vxr_title_tongtien).substring(0, 1).codePointAt(0) + 52296), new char[]{},
                        getPackageName().length() - 20).intern()));
    }

    /**
     * Prepares the shared notice dialog with the Napas notice, creating it on first use as every
     * caller in this class does.
     */
    @Override
    public final void bindViews() {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(this);
        }
        noticeDialog.reset().setMessage(R.string.notice_in_napas);
    }

    /**
     * Opens the saved-contact picker. Contacts are fetched once and cached in contactList; a null
     * or empty result shows a notice instead of the picker.
     */
    @MethodValues(values = R.id.input_account_no)
    protected void TapPayee() {
        if (contactList == null) {
            contactList = AppUtils.getInstance().getContactsByType((ContactClient) null, xorDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(11) + 16939), new char[]{},
                    getPackageName().length() - 1576777799).intern());
        }
        if (contactList == null || contactList.isEmpty()) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(R.string.empty_list_contact_tf);
        } else {
            List<ContactManageEntity> transferList = new ArrayList<>();
            for (ContactManageEntity e : contactList) {
                // In card mode a contact is kept when its bill type equals one decoded value. In
                // account mode it is kept when its bill type differs from another decoded value. A
                // card-mode contact that fails the first test is dropped, because the second test
                // needs account mode.
                if (onChanged()) {
                    if (xorDecode(new char[]{}, new char[]{},
                            (char) (getResources().getString(R.string.label_nhanvang).substring(4, 5).length() + 46020), new char[]{},
                            getPackageName().codePointAt(16) - 1963343768).intern().equals(e.getBillType())) {
                        transferList.add(e);
                        continue;
                    }
                }
                if (!onChanged() && !xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vmb20_sap_xep).substring(0, 1).codePointAt(0) + 45938), new char[]{},
                        getResources().getString(R.string.finger_des_config_1).substring(19, 21).length() - 1963343660).intern()
                        .equals(e.getBillType())) {
                    transferList.add(e);
                }
            }
            // The chosen contact comes back through apply with request code 19.
            getAccountPicker().setup(getString(onChanged() ? R.string.choose_contact_payee_card_payee : R.string.choose_contact_payee_account_payee), transferList, this, 19);
        }
    }

    /**
     * Opens the bank picker, whose result returns as code 11. If the list has not arrived yet, the
     * bank label is marked selected and the list is requested again; the 9019 handler reopens this
     * picker when it sees that mark.
     */
    @MethodValues(values = R.id.bank)
    protected void TapBankPayee() {
        if (bankList == null) {
            bank.setSelected(true);
            sendRequest(RequestBuilder.buildBalanceRequest(9019));
        } else if (bankList.isEmpty()) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(R.string.empty_list);
        } else {
            getAccountPicker().setup(bank.getHintText(), bankList, this, 11);
        }
    }

    /**
     * Ends the screen with result code 1133, without sending anything.
     */
    @MethodValues(values = 2131296627)
    protected void TapCancel() {
        setResult(1133);
        finish();
    }


    /**
     * Validates in a fixed order and stops at the first failure with a notice: source account,
     * bank, payee number, amount, content, then the suggested name (only if its box is visible).
     * The amount has every match of a decoded pattern removed before the emptiness check and
     * before it is sent.
     */
    @MethodValues(values = R.id.submit_button)
    protected void TapSubmit() {
        String amountSt = amount.getText().toString().replaceAll(xorDecode(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.bh_nguon_dat_khong_hop_le).substring(13, 16).codePointAt(0) + 37845), new char[]{},
                getPackageName().codePointAt(17) - 107).intern(), "");
        // check account
        if (selectedAccount == null) {
            // With no source account, the accounts are loaded and this tap is dropped; the user
            // has to submit again.
            loadAccounts();
            return;
        }

        if (selectedBank == null) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_choose_common, bank.getHintText()));
            return;
        }
        if (TextUtils.isEmpty(accountPayee.getText().toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_account, getHintText(accountPayee)));
            return;
        }
        if (TextUtils.isEmpty(amountSt)) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(amount)));
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(content)));
            return;
        }
        if (wrapSuggestName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(suggestName.getText().toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(suggestName)));
            return;
        }

        // request to init transaction
        sendRequest(RequestBuilder.buildTransactionRequest(amountSt, selectedAccount.Ccy, selectedAccount.AccountNo,
                accountPayee.getText().toString(), content.getText().toString(), selectedBank.getBankCode(), selectedBank.getBankShortName(),
                onChanged()
                        ? xorDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(9) + 55221), new char[]{},
                        getPackageName().codePointAt(12) - 1819483829).intern()
                        : xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.flr_discount).substring(1, 2).length() + 8484), new char[]{},
                        getResources().getString(R.string.add_template_success_finance).substring(3, 4).length() + 1190783066).intern()));
        // Saving the payee runs after the transfer request is sent and only when the switch is on.
        // Its request goes out only when AppUtils.isDuplicate returns true for the built entity,
        // and any exception is swallowed so it cannot disturb the transfer flow.
        if (save.isChecked()) {
            try {
                ContactManageEntity entity = isFeatureEnabled();
                if (AppUtils.getInstance().isDuplicate(entity)) {
                    JSONObject object = new JSONObject(getGson().toJson(entity, entity.getClass()));
                    sendRequest(RequestBuilder.buildFromObject(object, 8006));
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }


    /**
     * Handles every reply by request code after the parent has seen it, not only errors. The
     * separator is decoded once and placed between amounts and currencies in the 9020 rows.
     */
    @Override
    public final void onErrorResponse(int code, BaseEntity entity) {
        String separator = seedDecode(new char[]{}, getPackageName().codePointAt(5) - 109).intern();
        super.onErrorResponse(code, entity);
        switch (code) {
            case 9019: {
                // Each reply carries its JSON payload in EncryptStr.
                BankNapasResponse ntfResponse = getGson().fromJson(entity.EncryptStr, BankNapasResponse.class);
                List<Bank> bankList = ntfResponse.getList();
                // Five particular bank codes get fixed boosts to their used count, from +5 down to
                // +1. The first match wins because of continue, and all other banks keep their
                // server count. Inside this loop the name bank refers to the list item, not the
                // bank label view.
                for (Bank bank : bankList) {
                    if (seedDecode(new char[]{}, getPackageName().codePointAt(18) - 50).intern().equals(bank.getBankCode())) {
                        bank.setUsed(bank.getUsed() + 5);
                        continue;
                    }
                    if (xorDecode(new char[]{}, new char[]{},
                            (char) (getResources().getString(R.string.bh_calender_th3).substring(0, 1).codePointAt(0) + 33960), new char[]{},
                            getPackageName().length() - 20).intern().equals(bank.getBankCode())) {
                        bank.setUsed(bank.getUsed() + 4);
                        continue;
                    }
                    if (seedDecode(new char[]{},
                            getResources().getString(R.string.tvHotline).substring(0, 7).length() - 6).intern().equals(bank.getBankCode())) {
                        bank.setUsed(bank.getUsed() + 3);
                        continue;
                    }
                    if (seedDecode(new char[]{},
                            getResources().getString(R.string.vt_vi_Flight).substring(0, 2).length() - 1).intern().equals(bank.getBankCode())) {
                        bank.setUsed(bank.getUsed() + 2);
                        continue;
                    }
                    if (seedDecode(new char[]{},
                            getResources().getString(R.string.notice_agree_export).substring(3, 4).codePointAt(0) - 31).intern().equals(bank.getBankCode())) {
                        bank.setUsed(bank.getUsed() + 1);
                        continue;
                    }
                }

                // Sorts by used count, highest first. Collections.sort is stable, so equal counts
                // keep server order. Example: counts 2, 7, 2 become 7, 2, 2, with the two 2s in
                // their original order.
                Collections.sort(bankList, new Comparator<Bank>() {
                    @Override
                    public int compare(Bank lhs, Bank rhs) {
                        return lhs.getUsed() > rhs.getUsed() ? -1 : (lhs.getUsed() < rhs.getUsed()) ? 1 : 0;
                    }
                });

                this.bankList = bankList;

                // If a bank code was preset (from the intent or a contact), the matching full Bank
                // is applied as a picker result. That replaces the provisional selectedBank and
                // fills in the short name.
                if (!TextUtils.isEmpty(bank.value)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bankList != null)
                                for (Bank b : bankList) {
                                    if (bank.value.equals(b.getBankCode())) {
                                        apply(b, 11);
                                        break;
                                    }
                                }
                        }
                    });
                }

                // Builds the horizontal snapping bank strip, then scrolls to the selected bank.
                // Setup exceptions are swallowed, and the bank picker is reopened if the user
                // tapped the bank label before the list arrived.
                final NapasTransferActivity context = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            banks.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            banks.setAdapter(new BankListAdapter(context, bankList));
                            new CardSnapHelper().attach(banks);
                            scrollToSelectedBank();
                        } catch (Exception e){};
                        if (bank.isSelected()) TapBankPayee();
                    }
                });
                break;
            }
            // The init-transaction reply produces two row lists for ConfirmActivity: a full one
            // (source account, payee, payee name from the server, bank, amount with words as
            // tooltip, optional fee and total, content) and a shorter one without source account
            // or total.
            case 9020: {
                InitTransactionResponse itr = getGson().fromJson(entity.EncryptStr, InitTransactionResponse.class);
                List<CommonEntity> groups = new ArrayList<>();
                List<CommonEntity> groupsSave = new ArrayList<>();

                groups.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
                groups.add(new CommonEntity().setTitle(getHintText(accountPayee).toString()).setDescript(accountPayee.getText().toString()));
                groups.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(itr.getBeneName()).setHighLight(true));
                // Reads the bank label text, using an empty string when that text is null.
                groups.add(new CommonEntity().setTitle(getString(R.string.bank_payee)).setDescript(bank.textView.getText() != null ? bank.textView.getText().toString().trim() : ""));
                groups.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()).setDataToolTip(amountTranslater.getText().toString()).setTypeLayout(1));
                if (!TextUtils.isEmpty(itr.getFee())) {
                    groups.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(itr.getFee() + separator + selectedAccount.Ccy));
                }
                if (!TextUtils.isEmpty(itr.getRealOrTotalAmount())) {
                    groups.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(itr.getRealOrTotalAmount() + separator + selectedAccount.Ccy));
                }
                groups.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));

                groupsSave.add(new CommonEntity().setTitle(getString(R.string.success_internal_tf)).setDescript(amount.getText().toString() + separator + ccy.getText().toString()));
                groupsSave.add(new CommonEntity().setTitle(getHintText(accountPayee).toString()).setDescript(accountPayee.getText().toString()));
                groupsSave.add(new CommonEntity().setTitle(getString(R.string.payee_name)).setDescript(itr.getBeneName()).setHighLight(true));
                groupsSave.add(new CommonEntity().setTitle(getString(R.string.bank_payee)).setDescript(bank.textView.getText() != null ? bank.textView.getText().toString().trim() : ""));
                groupsSave.add(new CommonEntity().setTitle(getString(R.string.content_transfer)).setDescript(content.getText().toString()));

                if (!TextUtils.isEmpty(itr.getFee())) {
                    groupsSave.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(itr.getFee() + separator + selectedAccount.Ccy));
                }

                // OTP data, transaction token and confirm type are added only when non-empty. The
                // two integer entries, the total amount, the title, both account numbers and the
                // description are always added.
                Bundle params = new Bundle();
                if (!TextUtils.isEmpty(itr.getSoftotpdata()))
                    params.putString(seedDecode(new char[]{},
                            getResources().getString(R.string.content_gift_2).substring(10, 11).codePointAt(0) - 107).intern(), itr.getSoftotpdata());

                if (!TextUtils.isEmpty(itr.getTxnToken()))
                    params.putString(seedDecode(new char[]{},
                            getResources().getString(R.string.info_booker).substring(10, 11).codePointAt(0) - 109).intern(), itr.getTxnToken());

                if (!TextUtils.isEmpty(itr.getConfirmType()))
                    params.putString(seedDecode(new char[]{},
                            getResources().getString(R.string.Bien_dong_thi_truong).substring(14, 15).codePointAt(0) - 115).intern(), itr.getConfirmType());

                params.putInt(xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.prevent_android_os4_vnshop).substring(36, 37).codePointAt(0) - 116), new char[]{},
                        getResources().getString(R.string.bh_anh_phong_dang_cap_nhat).substring(17, 18).length() + 1829442306).intern(), 9027);
                params.putInt(xorDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(3) - 46), new char[]{},
                        getPackageName().length() - 1648139800).intern(), 9021);
                params.putString(seedDecode(new char[]{}, getPackageName().codePointAt(8) - 120).intern(), itr.getRealOrTotalAmount());
                params.putString(xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.change_tongtien).substring(0, 1).length() + 50850), new char[]{},
                        getResources().getString(R.string.vxp_quy_khach_vui_long_chon_ghe).substring(13, 14).codePointAt(0) - 2284880).intern(),
                        titleBar.titleText.getText().toString());
                params.putString(seedDecode(new char[]{}, getPackageName().codePointAt(16) - 109).intern(), accountPayee.getText().toString());
                params.putString(seedDecode(new char[]{},
                        getResources().getString(R.string.account_payee_2).substring(17, 18).codePointAt(0) - 109).intern(), selectedAccount.AccountNo);
                params.putString(xorDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 39397), new char[]{},
                        getPackageName().length() - 1205041167).intern(), itr.getDes());
                // Hands the rows and parameters to the confirmation screen; this activity does not
                // finish here.
                ConfirmActivity.launch(this, groups, groupsSave, params);
                break;
            }
            // Reply to the save-payee request. When the reply contains a given key, the contact is
            // rebuilt from the current form, its bene id taken from the reply and stored locally.
            // The contact extra is removed and AppUtils.flag is set. Parse errors are ignored.
            case 8006:
                try {
                    JSONObject responseST = new JSONObject(entity.EncryptStr);
                    if (responseST.has(xorDecode(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(9) + 46546), new char[]{},
                            getPackageName().length() - 20).intern())) {
                        // Rebuilt from the fields as they are now, so edits made between submit
                        // and this reply end up in the stored contact.
                        ContactManageEntity entityTemp = isFeatureEnabled();
                        entityTemp.setBeneId(responseST.getString(xorDecode(new char[]{}, new char[]{},
                                (char) (getPackageName().length() + 46572), new char[]{},
                                getResources().getString(R.string.verify_face).substring(2, 3).codePointAt(0) - 99).intern()));
                        AppUtils.getInstance().saveContact(entityTemp);
                        getIntent().removeExtra(xorDecode(new char[]{}, new char[]{},
                                (char) (getPackageName().length() + 47563), new char[]{},
                                getResources().getString(R.string.bh_chi_con_n_ve).substring(7, 8).codePointAt(0) - 1673626717).intern());
                        AppUtils.getInstance().flag = true;
                    }
                } catch (Exception e) {
                    // do nothing
                }
                break;
        }
    }

    /**
     * Receives picker results after the parent: code 11 carries a Bank, code 19 a
     * ContactManageEntity; any other code is left to the parent only.
     */
    @Override
    public final void apply(Object result, int requestCode) {
        super.apply(result, requestCode);
        switch (requestCode) {
            case 11: {
                selectedBank = (Bank) result;
                // The label shows the short name, a decoded separator and the full name, while the
                // bank code is kept as the view's value for later matching.
                bank.setText(selectedBank.getBankShortName() + seedDecode(new char[]{},
                        getResources().getString(R.string.infor_order).substring(5, 6).length()).intern() + selectedBank.getBankName());
                bank.setValue(selectedBank.getBankCode());
                scrollToSelectedBank();

                // The payee hint is set again on every bank choice, matching the current mode.
                if (onChanged()) {
                    setHintText(accountPayee, getString(R.string.card_payee));
                } else {
                    setHintText(accountPayee, getString(R.string.account_payee));
                }
                break;
            }
            case 19: {
                ContactManageEntity contact = (ContactManageEntity) result;
                accountPayee.setText(contact.getInvoiceNo());
                bank.setValue(contact.getProCode());
                bank.setText(contact.getProName());
                // As in onCreate, a provisional Bank is built from the contact and replaced on the
                // UI thread by the full list entry when bankList already holds that code. If the
                // list is not loaded yet, it stays provisional until the 9019 handler matches
                // bank.value.
                selectedBank = new Bank().setBankCode(contact.getProCode()).setBankName(contact.getProName());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bankList != null)
                            for (Bank b : bankList) {
                                if (bank.value.equals(b.getBankCode())) {
                                    apply(b, 11);
                                    break;
                                }
                            }
                    }
                });

                // A picked contact is already saved, so saving is switched off and hidden.
                save.setChecked(false);
                save.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Does nothing until the 9019 handler has set the adapter and a bank is selected; the
     * adapter's selectBank gives the position to scroll to.
     */
    private void scrollToSelectedBank() {
        if (banks.getAdapter() != null && selectedBank != null) {
            BankListAdapter adapter = (BankListAdapter) banks.getAdapter();
            int index = adapter.selectBank(selectedBank);
            banks.scrollToPosition(index);
        }
    }

    /**
     * Builds the payee contact from the current form for saving: bene type 3, bill type "7" in
     * card mode or "6" in account mode, and the bank code and name from selectedBank. Callers must
     * ensure selectedBank is set, as TapSubmit does before it calls this.
     */
    private ContactManageEntity isFeatureEnabled() {
        ContactManageEntity entity = new ContactManageEntity();
        entity.setInvoiceNo(accountPayee.getText().toString());
        entity.setBeneType(3);
        entity.setBeneName(suggestName.getText().toString());
        entity.setUserName(SessionManager.getSoftOtpPin());
        entity.setBankCode(selectedBank.getBankCode());
        entity.setBankName(selectedBank.getBankName());
        entity.setSerName(getString(R.string.transfer_napas));
        entity.setBillType(String.valueOf(onChanged() ? 7 : 6));
        return entity;
    }

    /**
     * A reply whose ResCode equals a decoded value clears the session, calls
     * TextDecoder.syncState, starts HomeActivity with a timeout message extra, and closes this
     * activity and its whole affinity. Every other reply, including null, goes to the parent.
     */
    @Override
    public final void handleResponse(BaseEntity entity, boolean check) {
        if (entity != null) {
            if (xorDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 30814), new char[]{},
                    getResources().getString(R.string.empty_account_source_2).substring(2, 3).codePointAt(0) - 105).intern()
                    .equals(entity.ResCode)) {
                SessionManager.clearSession();
                xorDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().length() - 20), new char[]{},
                        getPackageName().length() - 20).intern();
                xorDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().length() - 20), new char[]{},
                        getResources().getString(R.string.error_LaiSuatKhongDuocLonHonX).substring(7, 9).codePointAt(1) - 32).intern();
                TextDecoder.syncState();
                Intent loginIntent = new Intent(this, HomeActivity.class);
                loginIntent.addFlags(67141632);
                loginIntent.putExtra(xorDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vmb20_label_format_name_invalid).substring(13, 14).codePointAt(0) - 116), new char[]{},
                        getPackageName().length() - 20).intern(), getString(R.string.softotp_timeout));
                startActivity(loginIntent);
                runOnUiThread(new ActivityRunnable(this));
                finish();
                ActivityCompat.finishAffinity(this);
                return;
            }
        }
        super.handleResponse(entity, check);
    }

    // decodes an encrypted string with a per-call key stream
    private static String xorDecode(char[] data, char[] key, char mask, char[] state, int shift) {
        char[] stateCopy = (char[]) state.clone();
        char[] keyCopy = (char[]) key.clone();
        stateCopy[0] = (char) (mask ^ stateCopy[0]);
        keyCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            KeyStream.advance(stateCopy, keyCopy, index);
            result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ cipherKey ^ cipherMask ^ cipherChar);
            index++;
        }
        return new String(result);
    }

    // decodes an encrypted string seeded with the class seed
    private static String seedDecode(char[] data, int offset) {
        char[] chars = KeyStream.expand(cipherSeed, data, offset);
        int index = 4;
        while (index < chars.length) {
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherSeed);
            index++;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
