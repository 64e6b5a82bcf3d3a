package app.ui;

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

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonReader;

public class QrBillingPaymentActivity extends AccountSelectActivity {

    @FieldValue(R.id.voucher) protected EditText voucher;
    @FieldValue(R.id.items) protected RecyclerView items;
    @FieldValue(R.id.fr_card) protected View frCard;
    @FieldValue(R.id.fr_account) protected View frAccount;

    private QRMerchantEntity merchantEntity;
    private List<CommonEntity> commonEntities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        taskRootMode = true;

        setContentView(R.layout.activity_payment_amount_qr_billing);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        showSnackbar(getResources().getString(R.string.info_payment));

        voucher.addTextChangedListener(new RegexInputWatcher(voucher, 20, 3));

        Bundle bundle = getIntent().getExtras();
        if (getIntent().hasExtra(decodeStringSimple(new char[]{}, getPackageName().codePointAt(16)+7899).intern())) {
            Object object = GsonHelper.getInstance().dispatch(getIntent().getStringExtra(decodeStringSimple(new char[]{}, getPackageName().length()+7989).intern()), new QRMerchantEntity());
            if (object instanceof QRMerchantEntity) {
                QRMerchantEntity entity = (QRMerchantEntity) object;
                if (entity.isValidate()) {
                    merchantEntity = entity;
                    entity.setOrigData(getIntent().getStringExtra(decodeStringSimple(new char[]{}, getPackageName().length()+7989).intern()));
                } else {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(this);
                    }
                    loadingDialog.reset().setMessage(R.string.error_invalid_qr_payment).setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (QrBillingPaymentActivity.this.loadingDialog == null) {
                                QrBillingPaymentActivity.this.loadingDialog = new NoticeDialog(QrBillingPaymentActivity.this);
                            }
                            QrBillingPaymentActivity.this.loadingDialog.dismiss();
                            QrBillingPaymentActivity.this.onBackPressed();
                        }
                    }).callbackEnabled = true;

                    return;
                }
            } else {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(R.string.error_invalid_qr_payment).setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (QrBillingPaymentActivity.this.loadingDialog == null) {
                            QrBillingPaymentActivity.this.loadingDialog = new NoticeDialog(QrBillingPaymentActivity.this);
                        }
                        QrBillingPaymentActivity.this.loadingDialog.dismiss();
                        QrBillingPaymentActivity.this.onBackPressed();
                    }
                }).callbackEnabled = true;

                return;
            }
        } else if (bundle != null && bundle.containsKey(decodeString((byte) (getResources().getString(R.string.vxr_form_rating_number).substring(0, 5).length()+61), new char[]{}, getPackageName().length()-13).intern())) {
            String data = bundle.getString(decodeString((byte) (getResources().getString(R.string.updated_account).substring(23, 25).length()+64), new char[]{}, getPackageName().codePointAt(0)-92).intern());
            merchantEntity = getSettings().fromJson(new JsonReader(new StringReader(data)), QRMerchantEntity.class);
        } else {
            onBackPressed();
            Toast.makeText(QrBillingPaymentActivity.this, decodeStringSimple(new char[]{}, getResources().getString(R.string.setting_notification_balance).substring(12, 12+1).codePointAt(0)+48305).intern(), Toast.LENGTH_LONG).show();
            return;
        }
        if (!(merchantEntity != null && decodeString((byte) (getResources().getString(R.string.bh_lich_su_dat_va_huy_phong).substring(7, 10).length()+18), new char[]{}, getResources().getString(R.string.bh_toi_se_tiep_tuc_mua_hang).substring(6, 6+1).length()+1).intern().equals(merchantEntity.getComparePaymentType()))) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_invalid_qr_payment).setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QrBillingPaymentActivity.this.loadingDialog == null) {
                        QrBillingPaymentActivity.this.loadingDialog = new NoticeDialog(QrBillingPaymentActivity.this);
                    }
                    QrBillingPaymentActivity.this.loadingDialog.dismiss();
                    QrBillingPaymentActivity.this.onBackPressed();
                }
            }).callbackEnabled = true;

            return;
        }

        noCardsMode = decodeStringSimple(new char[]{}, getResources().getString(R.string.bh_price_format).substring(0, 0+4).codePointAt(1)+40624).intern().equals(merchantEntity.getMerchantMaster());

        if (noCardsMode) {
            View view = findViewById(R.id.wrap_type_account);
            if (view != null) view.setVisibility(View.GONE);
            TapFrCard();
        }

        commonEntities = new ArrayList<>();
        commonEntities.add(new CommonEntity(getString(R.string.provider), merchantEntity.getMerchantName()).setTypeLayout(3));
        commonEntities.add(new CommonEntity(getString(R.string.service), merchantEntity.getAddInfor()).setTypeLayout(3));
        commonEntities.add(new CommonEntity(getString(R.string.customer_code), merchantEntity.getCustomerTag()).setTypeLayout(3));
        if (!TextUtils.isEmpty(merchantEntity.getChargeBilling())) {
            commonEntities.add(new CommonEntity(getString(R.string.charge_bill), merchantEntity.getChargeBilling()).setTypeLayout(3));
        }
        items.setNestedScrollingEnabled(false);
        ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, commonEntities);
        items.setAdapter(adapter);
    }

    @Override
    public final void onReady() {
        frCard.setSelected(false);
        frAccount.setSelected(true);
    }

    @MethodValues(values = R.id.fr_card)
    protected void TapFrCard() {
        frCard.setSelected(true);
        frAccount.setSelected(false);

        handleEmptyCards();
    }

    @MethodValues(values = R.id.fr_account)
    protected void TapAccount() {
        frCard.setSelected(false);
        frAccount.setSelected(true);

        sourceAccountRequested = false;
        selectedCard = null;
        loadAccounts();
        cardsLoaded = false;
    }

    @MethodValues(values = R.id.submit)
    public void TapSubmit() {
        if (noCardsMode || cardsLoaded) {
            if (selectedCard == null) {
                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(R.string.qr_empty_card_vba_submit);

                return;
            }
        }
        if (!cardsLoaded && selectedAccount == null) {
            loadAccounts();
            return;
        }

        try {
            JSONObject object = merchantEntity.request(null, getPanForSubmit(), selectedCard != null ? selectedCard.ExpDate : null, getAccountNoForSubmit(), null, null, voucher.getText().toString());
            object.put(decodeString((byte) (getResources().getString(R.string.thank_3).substring(13, 13+1).codePointAt(0)+23), new char[]{}, getResources().getString(R.string.flr_refund_amount).substring(9, 9+1).length()+8).intern(), getIntent().getExtras().getString(decodeStringSimple(new char[]{}, getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 9+1).length()+29926).intern(), decodeString((byte) (getResources().getString(R.string.error_empty_card).substring(1, 1+1).codePointAt(0)-4), new char[]{}, getResources().getString(R.string.cancel_book_success_notify).substring(3, 3+1).length()+1).intern()));
            sendRequest(RequestBuilder.buildFromObject(object, 9010));
        } catch (Exception e) {

        }
    }

    private String getAccountNoForSubmit() {
        if (!(selectedAccount == null)) {
            return selectedAccount.Ccy;
        }
        return decodeString((byte) (getPackageName().length()-7), new char[]{}, getPackageName().length()-17).intern();
    }

    private String getPanForSubmit() {
        if (selectedCard != null) {
            return selectedCard.getPan();
        } else if (selectedAccount != null) {
            return selectedAccount.AccountNo;
        } else {
            return "";
        }
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
        if (decodeStringSimple(new char[]{}, getPackageName().length()+59931).intern().equals(entity.ResCode)) {
            onErrorResponse(entity.ResponseID, entity);
        } else if (entity.ResCode != null && entity.ResCode.startsWith(decodeStringSimple(new char[]{}, getResources().getString(R.string.finger_error).substring(7, 7+1).codePointAt(0)+24921).intern())) {
            // Offers to retry the payment without the voucher
            final class RetryOnAgreeAction implements Runnable, View.OnClickListener {
                private QrBillingPaymentActivity activity;
                private InitTransactionResponse response;

                RetryOnAgreeAction(QrBillingPaymentActivity activity, InitTransactionResponse response) {
                    this.activity = activity;
                    this.response = response;
                }

                @Override
                public final void run() {
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new NoticeDialog(activity);
                    }
                    NoticeDialog dialog = activity.loadingDialog.reset().setMessage(response.getDes());
                    NoticeDialog dialog1 = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
                    dialog1.setPositiveButton(dialog1.getContext().getString(R.string.agree), this);
                }

                @Override
                public final void onClick(View view) {
                    activity.voucher.setText(null);
                    activity.TapSubmit();
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new NoticeDialog(activity);
                    }
                    activity.loadingDialog.dismiss();
                }
            }
            runOnUiThread(new RetryOnAgreeAction(QrBillingPaymentActivity.this, response));

            ParamBuilder params = ParamBuilder.reset().putString(decodeStringSimple(new char[]{}, getResources().getString(R.string.vt_Error_NET_CLOSED).substring(22, 22+2).codePointAt(0)+36051).intern(), entity.ResCode);
            String eventName = decodeStringSimple(new char[]{}, getPackageName().codePointAt(14)+51309).intern();
            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.appContext);
                Bundle eventParams = params.bundle;
                analytics.logEvent(eventName, eventParams);
            } catch (Exception e) {
            }
        } else {
            super.onEntity(entity);
        }
    }

    @Override
    public final void onErrorResponse(int id, BaseEntity entity) {
        super.onErrorResponse(id, entity);

        switch (id) {
            case 9010:
                InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
                String payment = AppUtils.getInstance().appendParam(response.getRealOrTotalAmount(), merchantEntity.getCurrencyType());
                List<CommonEntity> list1 = new ArrayList<>();
                List<CommonEntity> list2 = new ArrayList<>();
                list1.add(new CommonEntity().setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account)).setDescript(accountNoView.getText().toString()).setTypeLayout(3));
                list1.add(new CommonEntity(getString(R.string.provider), merchantEntity.getMerchantName()).setTypeLayout(3));
                list1.add(new CommonEntity(getString(R.string.service), merchantEntity.getAddInfor()).setTypeLayout(3));
                list1.add(new CommonEntity(getString(R.string.customer_code), merchantEntity.getCustomerTag()).setTypeLayout(3));
                if (!TextUtils.isEmpty(merchantEntity.getChargeBilling())) {
                    list1.add(new CommonEntity(getString(R.string.charge_bill), merchantEntity.getChargeBilling()).setTypeLayout(3));
                }
                if (!TextUtils.isEmpty(response.getAddData().getCustomerName())) {
                    list1.add(new CommonEntity(getString(R.string.customer_name), response.getAddData().getCustomerName()).setTypeLayout(3));
                }
                if (!TextUtils.isEmpty(merchantEntity.getBeautyTermPayment())) {
                    list1.add(new CommonEntity(getString(R.string.term_payment), merchantEntity.getBeautyTermPayment()).setTypeLayout(3));
                }
                if (!TextUtils.isEmpty(voucher.getText().toString())) {
                    list1.add(new CommonEntity(getString(R.string.amount_payment), AppUtils.getInstance().appendParam(response.getAddData().getTotalAmount(), merchantEntity.getCurrencyType())).setTypeLayout(3));
                    list1.add(new CommonEntity(getString(R.string.amount_real), payment).setTypeLayout(3));
                } else {
                    list1.add(new CommonEntity(getString(R.string.amount_payment), payment).setTypeLayout(3));
                }
                // fee
                if (isValidInput(response.getFee())) {
                    list1.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee() + decodeString((byte) (getResources().getString(R.string.Bang_tinh_toan_chi_tiet).substring(10, 10 + 1).length() + 105), new char[]{}, getResources().getString(R.string.qr_forpayment).substring(2, 2 + 1).codePointAt(0) - 31).intern() + getAccountNoForSubmit()));
                }

                list2.add(new CommonEntity().setTitle(getString(R.string.success_qr)).setDescript(payment));
                list2.add(new CommonEntity().setTitle(titleAccountView != null ? titleAccountView.getText().toString() : getString(R.string.source_account)).setDescript(accountNoView.getText().toString()).setTypeLayout(3));
                list2.add(new CommonEntity().setTitle(getString(R.string.payee_unit)).setDescript(merchantEntity.getMerchantName()));
                list2.add(new CommonEntity(getString(R.string.payment_qr_code), merchantEntity.getCustomerTag()).setTypeLayout(3));
                if (!TextUtils.isEmpty(response.getDiscount())) {
                    list2.add(new CommonEntity(getString(R.string.discount), response.getDiscount() + decodeString((byte) (getResources().getString(R.string.ekyc_note_2).substring(12, 13).codePointAt(0)+7), new char[]{}, getResources().getString(R.string.married_3).substring(1, 2).length()+0).intern() + getAccountNoForSubmit()));
                }
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                    bundle.putString(decodeString((byte) (getResources().getString(R.string.vmb20_buy_seat).substring(3, 3 + 1).length() + 38), new char[]{}, getResources().getString(R.string.vt_giao_dich_dang_giu_60_phut).substring(4, 4 + 1).length() + 7).intern(), response.getSoftotpdata());
                }
                if (!TextUtils.isEmpty(response.getTxnToken())) {
                    bundle.putString(decodeStringSimple(new char[]{}, getResources().getString(R.string.apply_day).substring(3, 3+1).codePointAt(0)+29115).intern(), response.getTxnToken());
                }
                if (!TextUtils.isEmpty(response.getConfirmType())) {
                    bundle.putString(decodeStringSimple(new char[]{}, getPackageName().length()+1953).intern(), response.getConfirmType());
                }
                bundle.putInt(decodeStringSimple(new char[]{}, getResources().getString(R.string.vmb20_label_so_the_thuong_xuyen_trung_nhau).substring(27, 27+1).length()+16758).intern(), 9003);
                bundle.putInt(decodeStringSimple(new char[]{}, getPackageName().length()+4967).intern(), 9011);
                bundle.putString(decodeStringSimple(new char[]{}, getPackageName().length()+2427).intern(), getPanForSubmit());
                bundle.putString(decodeString((byte) (getResources().getString(R.string.transfer_internal_type).substring(5, 6).length()+49), new char[]{}, getResources().getString(R.string.bh_khach_format).substring(0, 0+3).length()+3).intern(), payment);
                bundle.putString(decodeStringSimple(new char[]{}, getPackageName().codePointAt(2)+55840).intern(), merchantEntity.getTid());
                bundle.putString(decodeStringSimple(new char[]{}, getPackageName().codePointAt(12)+26317).intern(), response.getDes());

                List<QRMerchantEntity.QRItem> list = new ArrayList<>();
                QRMerchantEntity.QRItem item = new QRMerchantEntity.QRItem();
                item.setNote(merchantEntity.getAddInfor());
                item.setQrInfor(merchantEntity.getOrigData());
                item.setQuantity(1);
                list.add(item);

                QRHistoryEntity entity2 = new QRHistoryEntity.Builder().setTitle(merchantEntity.getTidName()).setAccount(getSelectedAccountNo()).setAmount(payment).setAmountOrig(AppUtils.getInstance().appendParam(response.getAddData().getTotalAmount(), merchantEntity.getCurrencyType())).setDate(AppUtils.getInstance().getDateTimeString()).setItems(list).build();
                String historyKey = decodeStringSimple(new char[]{}, getPackageName().length()+32763).intern();
                Gson settings = getSettings();
                bundle.putString(historyKey, entity2 != null ? settings.toJson(entity2, entity2.getClass()) : settings.toJson(JsonNull.INSTANCE));

                ConfirmActivity.launch(this, list1, list2, bundle);
                break;
        }
    }

    private static long xorKeyLong = 5136218428074598158L;
    private static char[] decodeTable = {};
    private static char xorKeyChar = '\u0006';

    // XORs every char with its index times the key and a fixed long
    private static String decodeStringSimple(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            result[index] = (char) (int) (chars[index] ^ index * key ^ xorKeyLong);
        }
        return new String(result);
    }

    // Decodes char pairs through the cipher table; equal pairs and an odd last char only lose the offset
    private static String decodeString(byte offset, char[] chars, int length) {
        char[] table = QrBillingPaymentActivity.decodeTable;
        char key = QrBillingPaymentActivity.xorKeyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int row = CharCipher.row(first, key);
                    int column = CharCipher.column(first, key);
                    int row1 = CharCipher.row(second, key);
                    int column1 = CharCipher.column(second, key);
                    if (column == column1) {
                        int shifted = CharCipher.shift(row, key);
                        int shifted1 = CharCipher.shift(row1, key);
                        result[index] = table[CharCipher.cell(shifted, column, key)];
                        result[next] = table[CharCipher.cell(shifted1, column1, key)];
                    } else if (row == row1) {
                        int shifted = CharCipher.shift(column, key);
                        int shifted1 = CharCipher.shift(column1, key);
                        result[index] = table[CharCipher.cell(row, shifted, key)];
                        result[next] = table[CharCipher.cell(row1, shifted1, key)];
                    } else {
                        int cell = CharCipher.cell(row, column1, key);
                        int cell1 = CharCipher.cell(row1, column, key);
                        result[index] = table[cell];
                        result[next] = table[cell1];
                    }
                }
            }
        }
        return new String(result);
    }

}
