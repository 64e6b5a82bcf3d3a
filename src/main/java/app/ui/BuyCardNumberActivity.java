/*
 * Runs a prepaid card purchase screen where the user picks a card type, a provider within that
 * type, a denomination and a source account, then submits. Choices come back from the account
 * picker through apply, tagged with request code 443 for a card type, 444 for a provider or 445
 * for a denomination, and each upstream choice clears the choices below it. Card types are fetched
 * with request 8001 the first time they are needed, and the handler for that reply stores them and
 * then opens the picker or applies the only type. Submission sends request 6003, and its reply,
 * handled in the onErrorResponse override, is packed into a Bundle with summary rows and passed to
 * OtpConfirmActivity. The static counters flowCounter and flowIndex are stepped modulo 128
 * throughout, and in some methods their parity selects the branch taken.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.DenomCard;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.ProviderResponse;
import com.brarador.agribank3g.entity.response.TypeCardResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uses selectedAccount, loadingDialog, titleBar, getAccountPicker and loadAccounts without
 * declaring them, so they are members inherited from AccountSelectActivity.
 */
public class BuyCardNumberActivity extends AccountSelectActivity {
    /**
     * Static, so it is shared by every instance and by the static decoders, and each update stores
     * a value modulo 128, keeping it in 0..127 for non-negative sums.
     */
    private static int flowCounter;
    /**
     * Starts at 1 and is stepped the same way as flowCounter, each of the two often being computed
     * from the other.
     */
    private static int flowIndex = 1;
    private static long xorKey;
    /**
     * Subtracted from every char in decodeShifted after that call's offset is added, so the net
     * shift per char is offset minus 75.
     */
    private static int charShift = 75;
    /**
     * Folded by XOR into every output char of decodeXor, together with xorKey and xorMask.
     */
    private static char xorChar = '\ufce7';
    private static int xorMask;
    /**
     * Stays null until a reply to request 8001 supplies it, so null means the types have not been
     * fetched yet, while an empty list means they were fetched and none came back.
     */
    private List<TypeCardResponse> typeCards;
    /**
     * Providers of the card type last applied, replaced on each new type and null before any type
     * is chosen.
     */
    private List<Provider> providers;
    @RuntimeFieldMarker
    private Provider selectedProvider;
    /**
     * Denominations of the chosen provider, cleared when a new card type is applied.
     */
    private List<DenomCard> denoms;
    private DenomCard selectedDenom;
    /**
     * Bound to the provider view, and apply shows the chosen provider's name and code here, even
     * though the field is called service.
     */
    @FieldValue(R.id.provider)
    protected LabeledTextView service;
    /**
     * Bound to the card type view, and apply shows the chosen card type name here, even though the
     * field is called provider.
     */
    @FieldValue(R.id.card_type)
    protected LabeledTextView provider;
    @FieldValue(R.id.denoms)
    protected LabeledTextView denom;
    /**
     * Filled from a decoded fixed string in onCreate and then disabled.
     */
    @FieldValue(R.id.quantity)
    protected EditText quantity;
    /**
     * Set in apply depending on whether the chosen card type is the first in typeCards, then
     * forwarded to the OTP screen in the 6003 reply.
     */
    private String errorMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps the counters only; the parity computed here is not read afterwards.
        int next = flowCounter + 51;
        flowIndex = next % 128;
        int parity = next % 2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_card_number);
        showSnackbar(getString(R.string.buy_card_prepaid));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // Creates the shared binder lazily, because bind is called on it at the next step.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int created = flowIndex + 69;
            flowCounter = created % 128;
            int createdParity = created % 2;
        }
        // Fills the annotated view fields from the inflated layout, so it must follow
        // setContentView and precede any use of quantity below.
        ViewBinder.instance.bind(this);
        // The quantity field is preset from a decoded fixed string and then disabled, so the user
        // cannot type a different quantity.
        quantity.setText(decodeShifted(new char[]{}, true,
                getResources().getString(R.string.hong_bao_4).substring(24, 26).length() + 0,
                getPackageName().codePointAt(5) + 13, getPackageName().codePointAt(4) - 117).intern());
        quantity.setEnabled(false);
        quantity.addTextChangedListener(new DigitsTextWatcher(quantity));
    }

    @MethodValues(values = R.id.cancel)
    protected void TapCancel() {
        int next = flowIndex + 111;
        flowCounter = next % 128;
        int parity = next % 2;
        setResult(1133);
        finish();
        int after = flowIndex + 69;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @MethodValues(values = R.id.provider)
    protected void TapService() throws Exception {
        boolean isListAvailable = providers != null;
        if (isListAvailable) {
            getAccountPicker().setSearchHidden(true).setup(service.getHintText(), providers, this, 444);
        } else if (provider.getVisibility() == View.GONE) {
            TapProvider();
            int next = flowCounter + 55;
            flowIndex = next % 128;
            int parity = next % 2;
        } else {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
                int next = flowCounter + 51;
                flowIndex = next % 128;
                int parity = next % 2;
            }
            loadingDialog.reset().setMessage(getString(R.string.empty_list_type, provider.getHintText(), service.getHintText()));
        }
    }

    @MethodValues(values = R.id.card_type)
    protected void TapProvider() throws Exception {
        int next = flowCounter + 41;
        flowIndex = next % 128;
        int parity = next % 2;
        List<TypeCardResponse> loadedTypes;
        // Leaving this labeled block with break skips the server request and goes on to the empty
        // check and the picker below.
        load: {
            if (parity == 0) {
                loadedTypes = this.typeCards;
                int trap = 98 / 0;
                if (loadedTypes != null) {
                    break load;
                }
            } else {
                loadedTypes = this.typeCards;
                if (loadedTypes != null) {
                    break load;
                }
            }
            // No card types loaded yet: request them from the server
            JSONObject object = new JSONObject();
            // Fills two fixed key/value pairs whose strings are decoded at run time.
            object.put(decodeShifted(new char[]{}, false, getPackageName().length() - 18,
                    getPackageName().codePointAt(13) + 40, getPackageName().length() - 18).intern(),
                    decodeShifted(new char[]{}, true, getPackageName().codePointAt(2) - 108,
                    getResources().getString(R.string.pls_look_to_left).substring(7, 8).codePointAt(0) + 24,
                    getResources().getString(R.string.suggest_vetc).substring(13, 26).codePointAt(0) - 57).intern());
            object.put(decodeShifted(new char[]{}, true, getPackageName().codePointAt(10) - 61,
                    getPackageName().codePointAt(13) + 74, getPackageName().length() - 16).intern(),
                    decodeShifted(new char[]{}, false,
                    getResources().getString(R.string.register_time).substring(3, 4).codePointAt(0) - 104,
                    getResources().getString(R.string.trip_over_72hours_alert).substring(3, 4).codePointAt(0) + 93,
                    getPackageName().length() - 19).intern());
            // The reply comes back to onErrorResponse with code 8001, which fills typeCards and
            // may call this method again to show the picker.
            sendRequest(RequestBuilder.buildFromObject(object, 8001));
            return;
        }
        if (loadedTypes.isEmpty()) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
                int created = flowIndex + 3;
                flowCounter = created % 128;
                int createdParity = created % 2;
            }
            loadingDialog.reset().setMessage(R.string.empty_list);
            return;
        }
        getAccountPicker().setSearchHidden(true).setup(provider.getHintText(), typeCards, this, 443);
    }

    @MethodValues(values = R.id.denoms)
    protected void TapDenom() throws Exception {
        int next = flowIndex + 105;
        flowCounter = next % 128;
        int parity = next % 2;
        if (providers != null) {
            if (denoms == null) {
                if (provider.getVisibility() != View.GONE) {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(this);
                        int created = flowIndex + 87;
                        flowCounter = created % 128;
                        int createdParity = created % 2;
                    }
                    loadingDialog.reset().setMessage(getString(R.string.empty_list_type, service.getHintText(), denom.getHintText()));
                    int check = flowCounter + 29;
                    flowIndex = check % 128;
                    if (check % 2 != 0) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                    return;
                }
                TapProvider();
                return;
            }
            getAccountPicker().setSearchHidden(true).setup(denom.getHintText(), denoms, this, 445);
            return;
        }
        int step = flowIndex + 53;
        flowCounter = step % 128;
        int stepParity = step % 2;
        if (provider.getVisibility() == View.GONE) {
            int retry = flowCounter + 59;
            flowIndex = retry % 128;
            int retryParity = retry % 2;
            TapProvider();
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
        }
        loadingDialog.reset().setMessage(getString(R.string.empty_list_type, provider.getHintText(), denom.getHintText()));
    }

    @MethodValues(values = R.id.submit)
    protected void TapSubmit() throws Exception {
        int next = flowCounter + 43;
        flowIndex = next % 128;
        int parity = next % 2;
        // Removes every match of a decoded regular expression from the quantity text, and the
        // result is used only for the emptiness check further down.
        String qtity = quantity.getText().toString()
                .replaceAll(decodeShifted(new char[]{}, true, getPackageName().codePointAt(6) - 110,
                getResources().getString(R.string.bh_de_xuat).substring(6, 7).length() + 154,
                getPackageName().codePointAt(18) - 49).intern(), "");
        if (selectedAccount == null) {
            int check = flowCounter + 17;
            flowIndex = check % 128;
            int checkParity = check % 2;
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            // When no source account is chosen, the dialog's positive button reloads the accounts
            // and then dismisses the dialog.
            loadingDialog.reset().setMessage(R.string.empty_account_source_2).setPositiveButton(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    loadAccounts();
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(BuyCardNumberActivity.this);
                    }
                    loadingDialog.dismiss();
                }
            }).callbackEnabled = true;
            return;
        }
        LabeledTextView provider = this.provider;
        // Checks the visible text of the card type field rather than a stored selection, and a
        // null text counts as empty.
        if (TextUtils.isEmpty(provider.textView.getText() != null ? provider.textView.getText().toString().trim() : "")) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, this.provider.getHintText()));
            return;
        }
        // Both parity branches end with the same message naming the provider field, creating the
        // dialog first if there is none.
        if (selectedProvider == null) {
            int check = flowCounter + 85;
            flowIndex = check % 128;
            if (check % 2 == 0) {
                NoticeDialog dialog = loadingDialog;
                int length = ((Object[]) null).length;
                if (dialog != null) {
                    loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
                    return;
                }
            } else if (loadingDialog != null) {
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
                return;
            }
            loadingDialog = new NoticeDialog(this);
            loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, service.getHintText()));
            return;
        }
        if (selectedDenom == null) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
                int created = flowIndex + 43;
                flowCounter = created % 128;
                int createdParity = created % 2;
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, denom.getHintText()));
            return;
        }
        // Builds the purchase request from the source account number and currency, the
        // denomination amount with a decoded pattern removed, the session status, the provider
        // code, the unit code, the soft OTP pin, the bin code and a fixed decoded value.
        if (!TextUtils.isEmpty(qtity)) {
            JSONObject object = new JSONObject();
            object.put(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() - 20), new char[]{},
                    getPackageName().codePointAt(3) + 1807425038).intern(), selectedAccount.AccountNo);
            object.put(decodeShifted(new char[]{}, true, getPackageName().length() - 17,
                    getPackageName().length() + 140, getPackageName().length() - 17).intern(), selectedAccount.Ccy);
            object.put(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.bh_du_lieu_don_hang_khong_hop_le).substring(7, 8).codePointAt(0) - 26,
                    getResources().getString(R.string.vxp_standard).substring(0, 8).length() + 171,
                    getResources().getString(R.string.vxp__2d_thuyet_minh).substring(0, 3).length() + 0).intern(),
                    selectedDenom.getAmt()
                    .replaceAll(decodeShifted(new char[]{}, true, getPackageName().length() - 18,
                    getResources().getString(R.string.bh_ma_giam_gia_khong_dung_duoc).substring(30, 32).codePointAt(1) + 51,
                    getPackageName().length() - 18).intern(), ""));
            object.put(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.bh_thanh_toan).substring(6, 7).codePointAt(0) - 100,
                    getPackageName().codePointAt(12) + 62,
                    getResources().getString(R.string.ngay_1).substring(0, 2).length() + 9).intern(),
                    SessionManager.getSessionStatus());
            object.put(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20),
                    new char[]{}, getPackageName().codePointAt(8) + 299249660).intern(), selectedProvider.getProCode());
            object.put(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vxp_so_dien_thoai_khong_hop_le).substring(9, 11).length() - 2),
                    new char[]{}, getPackageName().codePointAt(4) - 118).intern(), selectedDenom.getUnitCode());
            object.put(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vt_done).substring(1, 3).codePointAt(1) - 110),
                    new char[]{}, getPackageName().length() - 20).intern(), SessionManager.getSoftOtpPin());
            object.put(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(18) - 51),
                    new char[]{},
                    getResources().getString(R.string.vmb20_label_note_book_history).substring(41, 42).codePointAt(0)
                    + 463008929).intern(), selectedProvider.getBinCode());
            object.put(decodeShifted(new char[]{}, false,
                    getPackageName().codePointAt(4) - 110,
                    getResources().getString(R.string.vxp_ve_cua_toi).substring(2, 3).length() + 181,
                    getResources().getString(R.string.des_login_to_view_ott).substring(27, 28).length() + 3).intern(),
                    decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.use_finger_login).substring(21, 22).codePointAt(0) + 27276),
                    new char[]{},
                    getResources().getString(R.string.bh_vui_long_goi_tong_dai_tour).substring(150, 152).length()
                    + 827762319).intern());
            // The reply is handled under code 6003 in onErrorResponse.
            sendRequest(RequestBuilder.buildFromObject(object, 6003));
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
        }
        // Reached only when the stripped quantity is empty.
        loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(quantity)));
        int check = flowCounter + 19;
        flowIndex = check % 128;
        if (check % 2 == 0) {
            int trap = 17 / 0;
        }
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity entity) {
        super.onErrorResponse(requestCode, entity);
        // Used only in the comparison at the 8001 check: for 8001 the ternary yields 12 and the
        // branch runs, and for any other code, say 7000, it yields 35 and nothing happens.
        int fallback = 35;
        if (requestCode == 6003) {
            // Parses the reply payload in EncryptStr with the JSON helper from getSettings.
            InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            // Display text is the amount with a decoded suffix appended.
            String amountText = new StringBuilder().append(response.getRealOrTotalAmount())
                    .append(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 36380), new char[]{},
                    getPackageName().length() - 20).intern()).toString();
            // Summary rows as title/description pairs: success with amount, source account, card
            // type and provider, serialized into the bundle further down.
            List list = new ArrayList<>();
            list.add(new CommonEntity().setTitle(getString(R.string.success_buycard_prepaid)).setDescript(amountText));
            list.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            CommonEntity cardTypeEntity = new CommonEntity().setTitle(getString(R.string.card_type));
            LabeledTextView provider = this.provider;
            CharSequence text = provider.textView.getText();
            String serviceText = "";
            String cardTypeText;
            // A null card type text becomes an empty description instead of failing on toString.
            if (text == null) {
                int next = flowCounter + 111;
                flowIndex = next % 128;
                int parity = next % 2;
                cardTypeText = "";
            } else {
                cardTypeText = provider.textView.getText().toString().trim();
            }
            list.add(cardTypeEntity.setDescript(cardTypeText));
            CommonEntity providerEntity = new CommonEntity().setTitle(getString(R.string.provider));
            LabeledTextView service = this.service;
            String providerText;
            if (service.textView.getText() == null) {
                int next = flowIndex + 121;
                flowCounter = next % 128;
                int parity = next % 2;
                providerText = "";
            } else {
                providerText = service.textView.getText().toString().trim();
            }
            list.add(providerEntity.setDescript(providerText));
            Bundle bundle = new Bundle();
            // Optional reply fields are added only when non-empty, and the soft OTP data is stored
            // under two different keys here and below.
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                bundle.putString(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(6) - 112),
                        new char[]{}, getPackageName().length() - 20).intern(), response.getSoftotpdata());
            }
            if (!TextUtils.isEmpty(response.getTxnToken())) {
                bundle.putString(decodeShifted(new char[]{}, false,
                        getResources().getString(R.string.vmb20_lable_TreEm).substring(0, 35).length() - 30,
                        getPackageName().codePointAt(3) + 138, getPackageName().codePointAt(7) - 94).intern(),
                        response.getTxnToken());
            }
            if (!TextUtils.isEmpty(response.getConfirmType())) {
                bundle.putString(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20),
                        new char[]{}, getPackageName().length() - 20).intern(), response.getConfirmType());
            }
            // The fixed code 6004 goes into the bundle as an int.
            bundle.putInt(decodeShifted(new char[]{}, true,
                    getPackageName().codePointAt(4) - 111,
                    getResources().getString(R.string.limit_transaction).substring(11, 12).codePointAt(0) + 57,
                    getPackageName().length() - 13).intern(), 6004);
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                bundle.putString(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(9) - 46),
                        new char[]{}, getPackageName().codePointAt(17) - 107).intern(), response.getSoftotpdata());
            }
            // Fields from here on are added even when empty: description, amount, source account,
            // unit code, the serialized summary rows, the provider text, errorMessage and the
            // provider code.
            bundle.putString(decodeXor(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(9) + 36039),
                    new char[]{}, getPackageName().codePointAt(19) + 1584326171).intern(), response.getDes());
            bundle.putString(decodeShifted(new char[]{}, true,
                    getResources().getString(R.string.error_phone_is_invalidate).substring(9, 11).codePointAt(1) - 105,
                    getResources().getString(R.string.tvNgonNgu).substring(0, 10).length() + 175,
                    getResources().getString(R.string.vxp_suat_dieu_het_han_dat_cho).substring(4, 5).length()).intern(),
                    response.getRealOrTotalAmount());
            bundle.putString(decodeShifted(new char[]{}, true, getPackageName().length() - 8,
                    getPackageName().codePointAt(2) + 72, getPackageName().length() - 17).intern(), selectedAccount.AccountNo);
            bundle.putString(decodeShifted(new char[]{}, false, getPackageName().length() - 10,
                    getResources().getString(R.string.side_back).substring(4, 5).codePointAt(0) + 38,
                    getPackageName().length() - 10).intern(), selectedDenom.getUnitCode());
            bundle.putString(decodeShifted(new char[]{}, false,
                    getResources().getString(R.string.transfer_internal).substring(5, 6).codePointAt(0) - 98,
                    getPackageName().codePointAt(7) + 86,
                    getResources().getString(R.string.Bang_tinh_toan_chi_tiet).substring(10, 11).length() + 4).intern(),
                    getSettings().toJson(list, list.getClass()));
            String serviceKey = decodeShifted(new char[]{}, false,
                    getResources().getString(R.string.vt_0_10_tuoi).substring(0, 5).length() + 3,
                    getPackageName().codePointAt(14) + 54,
                    getResources().getString(R.string.flr_total_order_value).substring(0, 1).codePointAt(0) - 78).intern();
            // serviceText keeps its initial empty value when the provider view has no text.
            LabeledTextView selectedService = this.service;
            if (selectedService.textView.getText() != null) {
                serviceText = selectedService.textView.getText().toString().trim();
            } else {
                int next = flowIndex + 13;
                flowCounter = next % 128;
                int parity = next % 2;
            }
            bundle.putString(serviceKey, serviceText);
            bundle.putString(decodeShifted(new char[]{}, false, getPackageName().length() - 11,
                    getPackageName().codePointAt(1) + 41, getPackageName().codePointAt(2) - 108).intern(), errorMessage);
            bundle.putString(decodeShifted(new char[]{}, false,
                    getResources().getString(R.string.bh_tong_tien).substring(0, 1).length() + 11,
                    getResources().getString(R.string.vmb20_note_seat).substring(0, 1).codePointAt(0) + 114,
                    getResources().getString(R.string.vmb20_lable_PhiVaThue).substring(3, 4).length() + 8).intern(),
                    selectedProvider.getProCode());
            // Incremented before the OTP screen opens, once for each 6003 reply handled here.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, bundle);
            return;
        }
        if ((requestCode == 8001 ? 12 : fallback) == 12) {
            int next = flowIndex + 23;
            flowCounter = next % 128;
            ProviderResponse response;
            // Both branches parse the reply the same way and stop when parsing yields null.
            if (next % 2 != 0) {
                response = getSettings().fromJson(entity.EncryptStr, ProviderResponse.class);
                int trap = 42 / 0;
                if (response == null) {
                    return;
                }
            } else {
                response = getSettings().fromJson(entity.EncryptStr, ProviderResponse.class);
                if (response == null) {
                    return;
                }
            }
            // typeCards comes from one entry of the reply list, picked by the parity of the
            // counter, and keeps its earlier value when the list is null or empty.
            if (response.getList() != null && !response.getList().isEmpty()) {
                int pick = flowCounter + 77;
                flowIndex = pick % 128;
                typeCards = ((ProviderResponse.BillServices) (pick % 2 != 0 ? response.getList().get(0)
                        : response.getList().get(1))).getTypeCard();
            }
            List<TypeCardResponse> loadedTypes = typeCards;
            if (loadedTypes != null && !loadedTypes.isEmpty()) {
                final ProviderResponse loaded = response;
                // View changes are posted to the UI thread, and any exception thrown inside is
                // caught and dropped.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // The provider view gets visibility 0 (visible) when the first entry
                            // has no service list, and 8 (gone) otherwise.
                            service.setVisibility(((ProviderResponse.BillServices) loaded.getList().get(0))
                                    .getListService() == null ? 0 : 8);
                            // With several types the picker opens through TapProvider, which now
                            // finds a non-empty list. With exactly one, that type is applied
                            // directly as if picked under code 443.
                            if (typeCards.size() > 1) {
                                TapProvider();
                                return;
                            }
                            apply(typeCards.get(0), 443);
                        } catch (Exception ignored) {
                        }
                    }
                });
                int after = flowCounter + 9;
                flowIndex = after % 128;
                int afterParity = after % 2;
            }
        }
    }

    @Override
    public final void apply(Object item, int requestCode) {
        int next = flowCounter + 19;
        flowIndex = next % 128;
        int parity = next % 2;
        super.apply(item, requestCode);
        if (item instanceof TypeCardResponse) {
            int step = flowCounter + 113;
            flowIndex = step % 128;
            int stepParity = step % 2;
            TypeCardResponse typeCard = (TypeCardResponse) item;
            provider.setText(typeCard.getTypeCardName());
            providers = typeCard.getProviders();
            selectedProvider = null;
            service.setText(null);
            selectedDenom = null;
            denom.setText(null);
            denoms = null;
            // indexOf compares with equals, so an item not in typeCards gives -1 and takes the
            // second message, just like any type after the first.
            boolean flag = typeCards.indexOf(item) == 0;
            if (flag) {
                errorMessage = decodeShifted(new char[]{}, false,
                        getPackageName().codePointAt(7) - 82,
                        getResources().getString(R.string.ses_day_of_week_vi).substring(0, 5).length() + 148,
                        getPackageName().length() - 11).intern();
            } else {
                errorMessage = decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.error_qr_city_not_selected_in_district)
                        .substring(13, 14).length() + 24676), new char[]{},
                        getPackageName().codePointAt(16) - 110).intern();
            }
        } else if (!(item instanceof Provider)) {
            if (item instanceof DenomCard) {
                selectedDenom = (DenomCard) item;
                LabeledTextView denomView = denom;
                StringBuilder builder = new StringBuilder();
                AppUtils.getInstance();
                // Shows the amount passed through AppUtils.stripAndJoin with a decrypted
                // separator, followed by a decoded suffix.
                denomView.setText(builder.append(AppUtils.stripAndJoin(selectedDenom.getAmt(),
                        AppUtils.decryptString(1, 2374, '\0').intern()))
                        .append(decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.des_register2).substring(4, 5).length() + 36399),
                        new char[]{}, getPackageName().length() - 20).intern()).toString());
            }
        } else {
            Provider selected = (Provider) item;
            service.setText(selected.getProName());
            service.setValue(selected.getProCode());
            selectedProvider = selected;
            selectedDenom = null;
            denom.setText(null);
            denoms = selected.getDenoms();
        }
    }

    // Shifts each char, optionally rotates the result left and optionally reverses it.
    private static String decodeShifted(char[] data, boolean reverse, int length, int offset, int rotation) {
        // Needs data to hold at least length chars and rotation to be at most length.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char becomes data plus offset minus charShift, cut to 16 bits, so for data 'a'
            // (97), offset 80 and charShift 75 the result is 102, 'f'.
            chars[index] = (char) (data[index] + offset);
            char shifted = chars[index];
            int shift = charShift;
            chars[index] = (char) (shifted - shift);
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" gives tail 3 and
        // becomes "cdeab". A rotation of zero or less leaves the order unchanged.
        if (rotation > 0) {
            int next = flowIndex + 7;
            flowCounter = next % 128;
            int parity = next % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        // Reversal runs after rotation, so the order matters: "cdeab" becomes "baedc", while
        // reversing first and then rotating would give "cbaed".
        if (reverse) {
            char[] reversed = new char[length];
            int next = flowCounter + 89;
            flowIndex = next % 128;
            int parity = next % 2;
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    // XORs each char with a key stream that is advanced for every position.
    private static String decodeXor(char[] data, char[] counterBlock, char first, char[] keyBlock, int adjust) {
        try {
            int next = flowCounter + 17;
            flowIndex = next % 128;
            int parity = next % 2;
            // Works on clones because KeyScheduler.step changes the state arrays, which leaves the
            // caller's arrays as they were. keyState must hold at least four chars and
            // counterState at least three.
            char[] keyState = keyBlock.clone();
            char[] counterState = counterBlock.clone();
            int index = 0;
            // The first key char is mixed with first, and adjust is added to the third counter
            // char, cut to 16 bits.
            keyState[0] = (char) (first ^ keyState[0]);
            counterState[2] += (char) adjust;
            int length = data.length;
            char[] result = new char[length];
            int step = flowIndex + 1;
            flowCounter = step % 128;
            int stepParity = step % 2;
            while (index < length) {
                KeyScheduler.step(keyState, counterState, index);
                // The key char used moves by position, cycling through slots 3, 0, 1, 2 for
                // indexes 0 to 3.
                long mixed = data[index] ^ keyState[(index + 3) % 4];
                long keyed = mixed ^ xorKey;
                // The long XOR result is cut to an int and then to a char, so only its low 16 bits
                // reach the output.
                result[index] = (char) (int) (keyed ^ xorMask ^ xorChar);
                index++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
