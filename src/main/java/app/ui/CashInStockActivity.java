/*
 * Runs a cash-in screen: creation injects the annotated views, sends a request tagged 8000, and
 * attaches a digit watcher to the amount field and a toggle listener to the save switch. Tapping
 * the provider field either requests the provider list with tag 8001 when nothing is cached, or
 * opens a searchable picker tagged 253 whose choice returns through apply and is kept in
 * mProvider. Replies reach onErrorResponse keyed by code: the 8001 reply caches the providers and
 * reopens the picker on the UI thread, and the 9062 reply builds row lists and a keyed bundle and
 * launches ConfirmActivity. Bundle and JSON keys are computed at runtime by the two static
 * decoders from lengths and code points of the package name and string resources.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.agribank3g.entity.response.ProviderResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CashInStockActivity extends AccountSelectActivity {
    /**
     * Used by decodeString both as the KeyStream.expand seed and as a per-position multiplier, so
     * changing it changes every key that decodeString produces.
     */
    private static long cipherKey = -2691835028194434797L;
    /**
     * Subtracted from every char in decodeReversed after the caller's shift is added.
     */
    private static int charShift = 2;

    @FieldValue(R.id.provider)
    protected LabeledTextView provider;

    @FieldValue(R.id.customer_code)
    protected EditText customerCode;

    @FieldValue(R.id.amount)
    protected EditText amount;

    @FieldValue(R.id.save)
    protected SwitchCompat save;

    @FieldValue(R.id.suggest_name)
    protected EditText suggestName;

    @FieldValue(R.id.wrap_suggest_name)
    protected FocusTextInputLayout wrapSuggestName;

    /**
     * Null means the list has not been fetched yet, while empty means it was fetched with no
     * entries; TapProvider treats the two cases differently.
     */
    private List<Provider> mProviders;

    /**
     * Set only in apply for request code 253, and read by the 9062 branch for the provider name
     * and code.
     */
    @RuntimeFieldMarker
    private Provider mProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashin_stock);
        setHeaderTitle(getString(R.string.cashin_stock).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The shared binder is created lazily, and the @FieldValue fields stay null until inject
        // runs, so nothing may touch them before this point.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        // Any failure while building or sending is swallowed, so the screen still opens without
        // the 8000 data.
        try {
            JSONObject jsonObject = new JSONObject();
            // codePointAt(13) needs a package name of at least fourteen chars; a shorter one
            // throws, which the catch below absorbs.
            jsonObject.put(decodeString(new char[0], getPackageName().codePointAt(13) - 104).intern(), 1);
            sendRequest(RequestBuilder.buildFromObject(jsonObject, 8000));
        } catch (Exception ignored) {
        }

        DigitsTextWatcher watcher = new DigitsTextWatcher(amount);
        String suffix = decodeString(new char[0], getPackageName().codePointAt(18) - 50).intern();
        // The watcher keeps its own default suffix unless a non-null decoded value replaces it.
        if (suffix != null) {
            watcher.suffix = suffix;
        }
        EditText editText = watcher.editText;
        if (editText != null) {
            // Re-apply the current text so the watcher formats it
            editText.setText(editText.getText());
        }
        amount.addTextChangedListener(watcher);
        // The listener shows or hides the suggested-name wrapper as the switch flips.
        save.setOnCheckedChangeListener(new SuggestToggleListener(this));
    }

    @MethodValues(values = R.id.provider)
    protected void TapProvider() {
        // On the first tap the provider list is requested with tag 8001 and the method returns;
        // the 8001 reply handler calls this method again once a non-empty list is cached.
        if (mProviders == null) {
            decodeString(new char[0], getPackageName().codePointAt(17) - 106).intern();
            try {
                JSONObject jsonObject = new JSONObject();
                // The key's length, shift and rotation come from substrings of resources, for
                // example substring(4, 5).length() + 71 gives a shift of 72; an exception here
                // skips the request.
                jsonObject.put(decodeReversed(new char[0], false,
                        getResources().getString(R.string.Don_vi_gia1).substring(8, 9).length() + 1,
                        getResources().getString(R.string.bh_email_khach_hang_khong_hop_le).substring(4, 5).length() + 71,
                        getResources().getString(R.string.vmb20_pls_check_format_email).substring(15, 17).codePointAt(1) - 95).intern(),
                        decodeString(new char[0], getResources().getString(R.string.chuyen_di_thanhcong).substring(2, 3).codePointAt(0) - 116).intern());
                jsonObject.put(decodeString(new char[0], getPackageName().length() - 19).intern(), 1);
                sendRequest(RequestBuilder.buildFromObject(jsonObject, 8001));
            } catch (Exception ignored) {
            }
            return;
        }
        // Tag 253 lets apply recognise the picked entry, and the hint comes from the provider
        // field.
        if (!mProviders.isEmpty()) {
            getAccountPicker().setSearchHidden(false).setup(provider.getHintText(), mProviders, this, 253);
        } else {
            // One dialog is created on first need and then reset for each later use.
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(CashInStockActivity.this);
            }
            noticeDialog.reset().setMessage(R.string.empty_list);
        }
    }

    @MethodValues(values = R.id.button_submit)
    protected void TapSubmit() {
    }

    @Override
    public final void onErrorResponse(int errorCode, BaseEntity baseEntity) {
        // The base handler runs first, before the code-specific branches below.
        super.onErrorResponse(errorCode, baseEntity);

        if (errorCode == 8000) {
            getSettings().fromJson(baseEntity.EncryptStr, ServiceBillingResponse.class);
            return;
        }
        if (errorCode == 8001) {
            ProviderResponse providerResponse = getSettings().fromJson(baseEntity.EncryptStr, ProviderResponse.class);
            if (providerResponse == null) {
                return;
            }
            // Only the first outer entry is read, cast to BillServices, and its inner list becomes
            // the cache; an empty or null outer list leaves mProviders unchanged, so a null cache
            // makes the next tap request again.
            if (providerResponse.getList() != null && !providerResponse.getList().isEmpty()) {
                mProviders = ((ProviderResponse.BillServices) providerResponse.getList().get(0)).getList();
            }
            // TapProvider touches views, so it is posted to the UI thread, and with a non-empty
            // cache it takes the picker path rather than re-requesting.
            if (mProviders != null && !mProviders.isEmpty()) {
                final CashInStockActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            activity.TapProvider();
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        } else if (errorCode == 9062) {
            // This branch reads selectedAccount and mProvider, so an account and a provider must
            // already be chosen before this reply arrives.
            InitTransactionResponse initStoreResponse = getSettings().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            List<CommonEntity> detailItems = new ArrayList<>();
            List<CommonEntity> summaryItems = new ArrayList<>();


            detailItems.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(mProvider.getProName()));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.customer_code)).setDescript(customerCode.getText().toString()));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(initStoreResponse.getBeneName()));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(initStoreResponse.getTotalAmount()));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.fee_service)).setDescript(initStoreResponse.getFee()));
            detailItems.add(new CommonEntity().setTitle(getString(R.string.total_amount)).setDescript(initStoreResponse.getRealOrTotalAmount()));

            // The summary repeats the first six detail rows but leaves out the total-amount row.
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.provider)).setDescript(mProvider.getProName()));
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.customer_code)).setDescript(customerCode.getText().toString()));
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.customer_name)).setDescript(initStoreResponse.getBeneName()));
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(initStoreResponse.getTotalAmount()));
            summaryItems.add(new CommonEntity().setTitle(getString(R.string.fee_service)).setDescript(initStoreResponse.getFee()));
            Bundle bundle = new Bundle();
            // The soft OTP value is added only when it is non-empty, so the bundle may lack that
            // key.
            if (!TextUtils.isEmpty(initStoreResponse.getSoftotpdata())) {
                bundle.putString(decodeReversed(new char[0], true, getPackageName().length() - 12, getPackageName().codePointAt(17) - 28, getResources().getString(R.string.label_open_new_account).substring(23, 24).codePointAt(0) - 27).intern(), initStoreResponse.getSoftotpdata());

            }


            bundle.putString(decodeString(new char[0], getPackageName().length() - 19).intern(), initStoreResponse.getTxnToken());
            bundle.putString(decodeString(new char[0], getResources().getString(R.string.Toa).substring(1, 3).codePointAt(0) - 110).intern(), initStoreResponse.getConfirmType());
            // Two int values, 9064 and 9063, are passed to the confirm screen under computed keys.
            bundle.putInt(decodeString(new char[0], getResources().getString(R.string.exprire_time_qr_c).substring(55, 56).codePointAt(0) - 98).intern(), 9064);
            bundle.putInt(decodeString(new char[0], getPackageName().codePointAt(8) - 120).intern(), 9063);

            // replaceAll treats the decoded value as a regular expression, and the removal runs
            // only when isValidInput accepts the amount.
            if (isValidInput(initStoreResponse.getRealOrTotalAmount())) {
                bundle.putString(decodeReversed(new char[0], true, getPackageName().length() - 6, getPackageName().codePointAt(9) + 34, getResources().getString(R.string.ticket_status).substring(0, 1).codePointAt(0) - 76).intern(), initStoreResponse.getRealOrTotalAmount().replaceAll(decodeString(new char[0], getPackageName().length() - 19).intern(), ""));

            }
            bundle.putString(decodeString(new char[0], getPackageName().length() - 19).intern(), initStoreResponse.getDes());
            bundle.putString(decodeString(new char[0], getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le).substring(13, 14).codePointAt(0) - 31).intern(), getString(R.string.cashin_stock));
            bundle.putString(decodeReversed(new char[0], true, getPackageName().codePointAt(2) - 92, getPackageName().codePointAt(5) - 29, getResources().getString(R.string.Danh_sach_theo_gioi_trong).substring(1, 2).length() + 9).intern(), getString(R.string.cashin_stock));
            bundle.putString(decodeReversed(new char[0], false, getResources().getString(R.string.vxr_full_name).substring(5, 6).codePointAt(0) - 98, getPackageName().codePointAt(9) + 61, getPackageName().codePointAt(11) - 97).intern(), mProvider.getProCode());
            bundle.putString(decodeString(new char[0], getResources().getString(R.string.ses_month_name_format).substring(0, 9).codePointAt(7) - 120).intern(), customerCode.getText().toString());
            bundle.putString(decodeReversed(new char[0], false, getResources().getString(R.string.Lai_lo).substring(2, 3).codePointAt(0) - 93, getPackageName().codePointAt(4) - 10, getPackageName().length() - 17).intern(), selectedAccount.AccountNo);
            // The plain total amount is added only when non-empty, with a decoded pattern stripped
            // out of it.
            if (!TextUtils.isEmpty(initStoreResponse.getTotalAmount())) {
                bundle.putString(decodeString(new char[0], getResources().getString(R.string.lable_ChiDuocPhepTimKiemGiaoDichTrong6Thang).substring(55, 57).length() - 1).intern(), initStoreResponse.getTotalAmount().replaceAll(decodeString(new char[0], getResources().getString(R.string.vt_day_name_format).substring(0, 1).length() + 0).intern(), ""));

            }
            // Both row lists and the bundle are handed over in one call.
            ConfirmActivity.launch(this, detailItems, summaryItems, bundle);

        }

    }

    @Override
    public final void apply(Object entity, int requestCode) {
        super.apply(entity, requestCode);


        // 253 matches the tag passed to the picker in TapProvider; other codes are left to the
        // base class.
        if (requestCode == 253) {
            new ArrayList<>();
            // The cast assumes the picker was filled with Provider entries, which holds for the
            // mProviders list passed in TapProvider.
            Provider provider = (Provider) entity;
            provider.getServices();
            // The field shows the name and stores the code as its value, while mProvider keeps the
            // whole entry for the 9062 step.
            this.provider.setText(provider.getProName());
            this.provider.setValue(provider.getProCode());
            mProvider = provider;


            if (provider.getServices() != null && mProvider.getServices().size() == 1) {
                mProvider.getServices().get(0);
            }
        }
    }

    // Decodes an obfuscated string: XOR with the first four chars and the key.
    private static String decodeString(char[] data, int offset) {
        char[] chars = KeyStream.expand(cipherKey, data, offset);
        // The first four chars act as a repeating mask: each later char is XORed with chars[index
        // % 4] and with (index - 4) * cipherKey cut to sixteen bits. At index 5 the mask is
        // chars[1] and the position is 1, so the low sixteen bits of cipherKey are used; the
        // expanded array needs at least four chars.
        for (int index = 4; index < chars.length; index++) {
            long mixed = chars[index] ^ chars[index % 4];
            long position = index - 4;
            chars[index] = (char) (int) (mixed ^ position * cipherKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
    private static String decodeReversed(char[] data, boolean reverse, int length, int shift, int rotation) {
        // The data array must hold at least length chars, or the loop throws.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[index] + shift);
            // The net change per char is shift minus charShift, so a shift of 72 adds 70.
            chars[index] -= charShift;
        }
        // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"; a
        // rotation larger than length makes rest negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two steps would
        // give a different result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

}
