/*
 * Collects the inputs for a card request: one of two card kinds, a source account and a limit,
 * then sends a confirm request. When the matching response arrives it opens a confirmation screen.
 * onCreate binds the annotated views and builds the fixed kind list. A kind picked in the dialog
 * comes back through apply with request code 25, which stores selectedKindCard, kindCardCode and
 * remark and switches between the general limit box and the product limit box. TapSubmit and
 * onErrorResponse both read that selection and selectedAccount, so a kind and an account must be
 * chosen before either runs usefully. Text constants are produced at run time by decode and
 * shiftDecode from the static keys below.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.KindCard;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.List;

public class FillInfoVcardActivity extends AccountSelectActivity {

    /**
     * cipherKey1 to cipherKey4 are passed as a fixed set to PairCipher.decrypt by decode, for
     * every pair of every string.
     */
    private static char cipherKey2 = '\u631d';
    private static char cipherKey1 = '\u9971';
    private static char cipherKey4 = '\u4b8c';
    /**
     * Subtracted from every character in shiftDecode after the per-call offset is added.
     */
    private static int charOffset = 87;
    private static char cipherKey3 = '\u47fc';

    /**
     * Fields marked with FieldValue are filled by ViewBinder.bind in onCreate, so they are null
     * until that call returns.
     */
    @FieldValue(R.id.amount_translater)
    protected TextView amountTranslater;
    @FieldValue(R.id.ccyHangHoa)
    protected TextView ccyHangHoa;
    /**
     * Choices offered by the kind picker. onCreate fills it with two entries, and TapKindCard
     * refuses to open the picker while it is empty.
     */
    private List<KindCard> kindCards;
    @FieldValue(R.id.etHanMucHangHoa)
    protected AppCompatEditText etHanMucHangHoa;
    @FieldValue(R.id.khunghanmuc)
    protected FrameLayout khunghanmuc;
    @FieldValue(R.id.layoutHanMuc)
    protected HintLayout layoutHanMuc;
    @FieldValue(R.id.layoutHanMucHangHoa)
    protected HintLayout layoutHanMucHangHoa;
    @FieldValue(R.id.layoutLanSuDung)
    protected HintLayout layoutLanSuDung;

    /**
     * One dialog shared by TapKindCard and getAccountPicker, created lazily by whichever runs
     * first.
     */
    private SearchableDialog kindCardPicker;
    /**
     * Trimmed kind label captured in TapSubmit and shown later as a row on the confirmation list.
     */
    private String cardTypeText;
    /**
     * Remark of the selected kind, set in apply and sent with the confirm request.
     */
    private String remark;
    private StyledTextView accountView;

    @FieldValue(R.id.ccy)
    protected StyledTextView ccy;
    private AppCompatButton cancelButton;
    private LabeledTextView kindCardLayout;
    private AppCompatEditText limitInput;
    private AppCompatEditText usageCountInput;
    /**
     * Limit text with every match of a decoded pattern removed. It starts empty, and TapSubmit
     * rebuilds it on each submit before validating it.
     */
    private String productLimit = "";
    /**
     * Stays null until the picker returns with code 25; TapSubmit and onErrorResponse call methods
     * on it.
     */
    private KindCard selectedKindCard;
    private FrameLayout productLimitContainer;
    /**
     * Code of the selected kind, copied in apply and sent in the confirm request.
     */
    private String kindCardCode;

    public FillInfoVcardActivity() {
        decode(new char[]{}, 1).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_info_vcard);
        // Creates the shared ViewBinder on first use so bind below always has an instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        // Must run before any FieldValue view is used; layoutHanMuc and layoutHanMucHangHoa are
        // touched a few lines later.
        ViewBinder.instance.bind(this);

        getIntent().getExtras();
        // substring(13, 14) has length 1, so the key length is 13. When the launch intent has this
        // extra, its JSON is parsed into ContactManageEntity and the extra is then removed from
        // the intent.
        if (getIntent().hasExtra(decode(new char[]{},
                getResources().getString(R.string.error_merchan_id).substring(13, 14).length() + 12).intern())) {
            ContactManageEntity contactManageEntity = getSettings().fromJson(getIntent().getStringExtra(decode(new char[]{},
                    getPackageName().codePointAt(5) - 97).intern()), ContactManageEntity.class);
            getIntent().removeExtra(decode(new char[]{}, getPackageName().codePointAt(5) - 97).intern());
        }
        kindCards = new ArrayList<>();
        List<KindCard> phatHanhTheList = new ArrayList<>();
        // The first kind uses StringResources.tag as its code. Across this class that code picks
        // the product limit path instead of the general limit path.
        kindCards.add(new KindCard(getString(R.string.Lable_GhiNoNoiDia),
                StringResources.tag, shiftDecode(new char[]{}, true,
                getPackageName().length() - 1, getPackageName().length() + 157,
                getPackageName().codePointAt(19) - 98).intern()));
        kindCards.add(new KindCard(getString(R.string.mastercard),
                decode(new char[]{},
                        getResources().getString(R.string.vmb20_label_thong_tin_giao_dich).substring(0, 1).length() + 1).intern(),
                shiftDecode(new char[]{}, false,
                        getPackageName().length() - 1,
                        getResources().getString(R.string.info_order).substring(6, 7).length() + 176,
                        getPackageName().codePointAt(12) - 98).intern()));
        setTitleText(getString(R.string.label_PhatHanhThePhiVatLy).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        kindCardLayout = (LabeledTextView) findViewById(R.id.layoutLoaiThe);
        limitInput = findViewById(R.id.etHanMuc);
        usageCountInput = findViewById(R.id.etLanSuDung);
        findViewById(R.id.balance);
        cancelButton = findViewById(R.id.btnCancel);
        productLimitContainer = findViewById(R.id.khunghanmuchanghoa);

        layoutHanMuc.setHint(getString(R.string.total_usage_limit));
        layoutHanMucHangHoa.setHint(getString(R.string.total_usage_limit));

        // Cancel closes the form and reports RESULT_OK to the caller.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Each limit field gets its own watcher. Only the general limit watcher also toggles the
        // ccy label.
        limitInput.addTextChangedListener(new CardAmountWatcher(this, limitInput));
        etHanMucHangHoa.addTextChangedListener(new ProductLimitWatcher(this, etHanMucHangHoa));
    }

    @MethodValues(values = R.id.btnSubmit)
    protected void TapSubmit() {
        CharSequence kindCardText = kindCardLayout.textView.getText();
        // A null or whitespace-only kind label counts as empty. That message gets an agree button,
        // which the later messages do not.
        if (TextUtils.isEmpty(kindCardText == null ? "" : kindCardLayout.textView.getText().toString().trim())) {
            if (noticeDialog != null) {
                NoticeDialog dialog = noticeDialog.reset().setMessage(getString(R.string.notice_empty_card_type));
                dialog.setPositiveButton(dialog.getContext().getString(R.string.agree), null);
                return;
            }
            noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            NoticeDialog dialog = noticeDialog.reset().setMessage(getString(R.string.notice_empty_card_type));
            dialog.setPositiveButton(dialog.getContext().getString(R.string.agree), null);
            return;
        }

        // The tag kind takes its limit from the product field, and every other kind takes it from
        // limitInput. In both cases replaceAll strips every match of a decoded pattern.
        if(StringResources.tag.equals(selectedKindCard.getKindCardCode())){
            productLimit = etHanMucHangHoa.getText().toString().replaceAll(shiftDecode(new char[]{}, false,
                    getResources().getString(R.string.bh_vui_long_nhap_yeu_cau).substring(20, 21).codePointAt(0) - 115,
                    getResources().getString(R.string.vt_month_name_format).substring(0, 9).length() + 158,
                    getResources().getString(R.string.Thay_doi).substring(1, 3).codePointAt(1) - 96).intern(), "");
        } else {
            productLimit = limitInput.getText().toString().replaceAll(shiftDecode(new char[]{}, false,
                    getPackageName().length() - 18,
                    getResources().getString(R.string.vxp_ho_ten_nguoi_nhan).substring(7, 8).codePointAt(0) + 57,
                    getPackageName().length() - 19).intern(), "");
        }
        usageCountInput.getText();
        shiftDecode(new char[]{}, false, getPackageName().codePointAt(15) - 95,
                getResources().getString(R.string.vxr_lable_QuyKhachDaCoMaThanhToan).substring(8, 9).codePointAt(0) + 63,
                getPackageName().length() - 19).intern();
        // Saved now because the confirmation rows built in onErrorResponse read cardTypeText, not
        // the view.
        String text = "";
        if (kindCardLayout.textView.getText() != null) {
            text = kindCardLayout.textView.getText().toString().trim();
        }
        cardTypeText = text.toString();

        // With no account chosen yet, it starts loading accounts and ends the submit, so the user
        // has to submit again.
        if (selectedAccount == null) {
            loadAccounts();
            return;
        }

        String text1 = "";
        if (kindCardLayout.textView.getText() != null) {
            text1 = kindCardLayout.textView.getText().toString().trim();
        }

        // This re-reads the kind label. An empty label here shows the generic empty-choice message
        // built from the layout's hint.
        if (TextUtils.isEmpty(text1.toString())) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_choose_common, kindCardLayout.getHintText()));
            return;
        }

        // The general limit is required only for kinds other than tag; the tag kind is checked
        // through the product field below.
        if (TextUtils.isEmpty(productLimit) && !StringResources.tag.equals(selectedKindCard.getKindCardCode())) {
            if (noticeDialog != null) {
                noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(limitInput)));
                return;
            }
            noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(limitInput)));
            return;
        }

        // The usage count is required only while its layout is visible.
        if (TextUtils.isEmpty(usageCountInput.getText().toString()) && layoutLanSuDung.getVisibility() == View.VISIBLE) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            }
            noticeDialog.reset().setMessage(getString(R.string.error_empty_input_common, getHintText(usageCountInput)));
            return;
        }

        // The product limit is required only while its container is visible, which apply arranges
        // for the tag kind.
        if (TextUtils.isEmpty(etHanMucHangHoa.getText().toString()) && productLimitContainer.getVisibility() == View.VISIBLE) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            }
            NoticeDialog dialog = noticeDialog.reset().setMessage(getString(R.string.notice_empty_product_limit));
            dialog.setPositiveButton(dialog.getContext().getString(R.string.agree), null);
            return;
        }

        // Sends the account number, remark, an empty string, a decoded constant, the cleaned limit
        // and the kind code.
        sendRequest(RequestBuilder.buildConfirmRequest(selectedAccount.AccountNo, remark, "",
                decode(new char[]{}, getPackageName().length() - 17).intern(), productLimit, kindCardCode));
    }

    @MethodValues(values = R.id.layoutLoaiThe)
    protected void TapKindCard() throws Exception {
        if (kindCards.isEmpty()) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(FillInfoVcardActivity.this);
            }
            noticeDialog.reset()
                    .setMessage(R.string.empty_list);
            return;
        }
        // Reuses the shared dialog. Request code 25 tags the result so apply knows it is a kind
        // selection.
        if (kindCardPicker == null) {
            kindCardPicker = new SearchableDialog<KindCard>(this, false);
        }
        kindCardPicker.setSearchHidden(true)
                .setup(kindCardLayout.getHintText(), kindCards, this, 25);
    }

    @Override
    public final SearchableDialog getAccountPicker() {
        if (kindCardPicker == null) {
            kindCardPicker = new SearchableDialog<KindCard>(this, false);
        }
        return kindCardPicker;
    }

    @Override
    public final void apply(Object data, int requestCode) {
        super.apply(data, requestCode);

        if (requestCode == 25) {
            selectedKindCard = (KindCard) data;
            kindCardLayout.setText(selectedKindCard.getTvKindCard().toString());
            kindCardCode = selectedKindCard.getKindCardCode();
            remark = selectedKindCard.getRemark();
            // khunghanmuc is shown first and then hidden again for the tag kind, so only non-tag
            // kinds end with the general limit box visible.
            khunghanmuc.setVisibility(View.VISIBLE);
            if(StringResources.tag.equals(selectedKindCard.getKindCardCode())) {
                // Tag kind: shows the product limit box and its currency label, and disables the
                // general limit field.
                productLimitContainer.setVisibility(View.VISIBLE);
                khunghanmuc.setVisibility(View.GONE);
                limitInput.setEnabled(false);
                ccyHangHoa.setVisibility(View.VISIBLE);
            } else {
                // Other kinds: hides the product box, re-enables the general limit and clears it
                // so a value typed earlier is not carried into the new kind.
                productLimitContainer.setVisibility(View.GONE);
                layoutHanMuc.setHint(getString(R.string.total_usage_limit));
                limitInput.setEnabled(true);
                limitInput.setText("");
            }
        }
        if (requestCode == 1255) {
            selectedAccount = (AccountEntity) data;
            accountView.setText(selectedAccount.AccountNo.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onErrorResponse(final int functionCode, BaseEntity entity) {
        super.onErrorResponse(functionCode, entity);
        if (functionCode == 9025) {
            InitTransactionResponse initTransactionResponse = getSettings().fromJson(entity
                    .EncryptStr, InitTransactionResponse.class);

            // The total amount plus a decoded suffix, stored in the bundle further down.
            String amount = initTransactionResponse.getRealOrTotalAmount() + shiftDecode(new char[]{}, true,
                    getPackageName().length() - 16, getPackageName().length() + 133,
                    getPackageName().codePointAt(18) - 50).intern();


            // lstPrimary rows are added in order: account, kind, limit, then the fee if valid, the
            // OTP phone for the tag kind, and the total for one decoded kind code. secondary is
            // passed on empty.
            List<CommonEntity> lstPrimary = new ArrayList<CommonEntity>();
            List<CommonEntity> secondary = new ArrayList<CommonEntity>();

            lstPrimary.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            lstPrimary.add(new CommonEntity().setTitle(getString(R.string.lable_LoaiThe)).setDescript(cardTypeText));

            // The limit row uses the same field TapSubmit read for this kind, followed by a
            // decoded separator and the account's currency.
            if(StringResources.tag.equals(selectedKindCard.getKindCardCode())){
                lstPrimary.add(new CommonEntity().setTitle(getString(R.string.total_usage_limit)).setDescript(etHanMucHangHoa.getText().toString()
                        + shiftDecode(new char[]{}, false, getPackageName().codePointAt(10) - 64,
                        getResources().getString(R.string.ses_place_qrpay).substring(8, 9).length() + 118,
                        getPackageName().codePointAt(8) - 120).intern() + selectedAccount.Ccy));
            }else{
                lstPrimary.add(new CommonEntity().setTitle(getString(R.string.total_usage_limit)).setDescript(limitInput.getText().toString()
                        + shiftDecode(new char[]{}, false,
                        getResources().getString(R.string.hangxe_taxi).substring(4, 5).length() + 0,
                        getPackageName().length() + 99, getPackageName().codePointAt(13) - 104).intern() + selectedAccount.Ccy));
            }

            // The fee row appears only when isValidInput accepts the fee.
            if (isValidInput(initTransactionResponse.getFee())) {
                lstPrimary.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(initTransactionResponse.getFee()
                        + shiftDecode(new char[]{}, false, getPackageName().codePointAt(10) - 64,
                        getPackageName().codePointAt(10) + 54,
                        getResources().getString(R.string.fr_send_lucky_money).substring(0, 20).codePointAt(6) - 102).intern()
                        + selectedAccount.Ccy));
            }
            if(StringResources.tag.equals(selectedKindCard.getKindCardCode())) {
                lstPrimary.add(new CommonEntity().setTitle(getString(R.string.label_phone_receive_otp))
                        .setDescript(SessionManager.getSoftOtpPin()));
            }

            // The total row needs both a valid amount and a kind code equal to a decoded constant.
            if (isValidInput(initTransactionResponse.getRealOrTotalAmount()) && decode(new char[]{},
                    getPackageName().codePointAt(14) - 96).intern().equals(selectedKindCard.getKindCardCode())) {
                lstPrimary.add(new CommonEntity().setTitle(getString(R.string.total_amount)).setDescript(initTransactionResponse.getRealOrTotalAmount()
                        + shiftDecode(new char[]{}, false, getPackageName().length() - 19,
                        getPackageName().codePointAt(18) + 68, getPackageName().length() - 19).intern() + selectedAccount.Ccy));
            }


            // Optional response values go into the bundle only when non-empty, so the confirm
            // screen never gets an empty OTP data, token or confirm type.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
                bundle.putString(decode(new char[]{},
                        getResources().getString(R.string.title_confirm_info).substring(15, 17).length() + 6).intern(),
                        initTransactionResponse.getSoftotpdata());
            }
            if (!TextUtils.isEmpty(initTransactionResponse.getTxnToken())) {
                bundle.putString(decode(new char[]{}, getPackageName().codePointAt(0) - 94).intern(),
                        initTransactionResponse.getTxnToken());
            }

            if (!TextUtils.isEmpty(initTransactionResponse.getConfirmType())) {
                bundle.putString(decode(new char[]{},
                        getResources().getString(R.string.change_tonglai).substring(0, 1).length() + 11).intern(),
                        initTransactionResponse.getConfirmType());
            }
            // Two fixed int extras, 9034 and 9026, are always added under decoded keys.
            bundle.putInt(decode(new char[]{}, getPackageName().length() - 9).intern(), 9034);
            bundle.putInt(shiftDecode(new char[]{}, false,
                    getResources().getString(R.string.vmb20_label_sdt_lienhe).substring(18, 20).codePointAt(0) - 25,
                    getResources().getString(R.string.bh_ban_dat_cho).substring(3, 4).codePointAt(0) + 134,
                    getPackageName().codePointAt(3) - 43).intern(), 9026);

            bundle.putString(decode(new char[]{},
                    getResources().getString(R.string.error_cancel_ticket_developing).substring(0, 1).codePointAt(0) - 74).intern(),
                    shiftDecode(new char[]{}, false,
                            getResources().getString(R.string.tinhtp).substring(4, 5).length() + 0,
                            getResources().getString(R.string.label_type_ekyc).substring(4, 5).codePointAt(0) + 110,
                            getPackageName().length() - 19).intern());
            // When present, the OTP data is stored a second time under another decoded key.
            if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
                bundle.putString(decode(new char[]{},
                        getResources().getString(R.string.des_intro_ott_2).substring(2, 3).length() + 7).intern(),
                        initTransactionResponse.getSoftotpdata());
            }
            bundle.putString(shiftDecode(new char[]{}, false,
                    getResources().getString(R.string.bh_de_xuat).substring(6, 7).codePointAt(0) - 113,
                    getResources().getString(R.string.VN_Lable_guiloimoichuacovntalksmsVBA).substring(19, 21).codePointAt(1) + 82,
                    getPackageName().length() - 17).intern(), initTransactionResponse.getDes());
            bundle.putString(shiftDecode(new char[]{}, true,
                    getPackageName().length() - 14, getPackageName().codePointAt(8) + 76,
                    getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).length() + 1).intern(), amount);
            // The account number is stored under two separate keys.
            bundle.putString(shiftDecode(new char[]{}, true, getPackageName().codePointAt(11) - 91,
                    getPackageName().codePointAt(17) + 86, getPackageName().codePointAt(15) - 86).intern(), selectedAccount.AccountNo);
            bundle.putString(decode(new char[]{}, getPackageName().length() - 10).intern(), selectedAccount.AccountNo);
            bundle.putString(decode(new char[]{}, getPackageName().codePointAt(14) - 81).intern(),
                    getString(R.string.title_confirmVcard));

            bundle.putString(decode(new char[]{},
                    getResources().getString(R.string.fast_transfer_by_acc).substring(17, 18).length() + 14).intern(),
                    selectedKindCard.getKindCardCode());
            // The raw limit text, before any stripping, is sent from whichever field matches the
            // kind.
            if(StringResources.tag.equals(selectedKindCard.getKindCardCode())){
                bundle.putString(shiftDecode(new char[]{}, true,
                        getPackageName().codePointAt(2) - 96,
                        getResources().getString(R.string.ses_maps_api_key).substring(0, 39).codePointAt(7) + 96,
                        getPackageName().codePointAt(9) - 35).intern(), etHanMucHangHoa.getText().toString());
            }else{
                bundle.putString(shiftDecode(new char[]{}, true,
                        getResources().getString(R.string.voucher_discount_2).substring(0, 6).length() + 7,
                        getResources().getString(R.string.bh_dem_value).substring(0, 3).codePointAt(1) + 65,
                        getPackageName().length() - 9).intern(), limitInput.getText().toString());
            }
            // Finishing right after the launch removes this form from the back stack.
            ConfirmActivity.launch(FillInfoVcardActivity.this, lstPrimary, secondary, bundle);
            finish();
        }
    }

    // Decrypts an encoded string two characters at a time and keeps the first length characters.
    private static String decode(char[] data, int length) {
        // Pairs are read as data[index] and data[index + 1], so data needs an even length. Only
        // the first length characters are kept, so length must not exceed data.length or the
        // String constructor throws.
        char[] result = new char[data.length];
        char[] pair = new char[2];
        for (int index = 0; index < data.length; index += 2) {
            pair[0] = data[index];
            pair[1] = data[index + 1];
            PairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

    // Decodes a string by shifting each character, rotating the result and optionally reversing it.
    private static String shiftDecode(char[] data, boolean reverse, int length, int offset, int rotation) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // Each character becomes data + offset minus charOffset, truncated to 16 bits. For
            // example, 97 with offset 100 gives 97 + 100 − 87 = 110.
            result[index] = (char) (data[index] + offset);
            result[index] -= charOffset;
        }
        // Rotates left by rotation, which must not exceed length. For example, length 5 and
        // rotation 2 turn abcde into cdeab: copy[0..1] goes to the end and copy[2..4] moves to the
        // front.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Reversal runs after rotation, so continuing the example, cdeab becomes baedc; swapping
        // the two steps would give a different result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

}
