package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.Denom;
import com.brarador.agribank3g.entity.response.DenomResponse;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopupActivity extends AccountSelectActivity {

    @FieldValue(R.id.phone)
    protected AutoCompleteTextView phone;

    @FieldValue(R.id.denoms)
    protected RecyclerView denoms;

    private DenomAdapter denomAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        showSnackbar(getString(R.string.topup));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        denoms.setLayoutManager(new GridLayoutManager(this, 3));
        denoms.setNestedScrollingEnabled(false);
        onChanged();

        if (ActivityCompat.checkSelfPermission(this, decodeIntArray(new int[]{}, getResources().getString(R.string.des_verify_transaction_with_soft_otp).substring(34, 36).length() + 30).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{decodeIntArray(new int[]{}, getResources().getString(R.string.vxr_title_tongtien).substring(0, 1).codePointAt(0) - 52).intern()}, 1);
        }
        else {
            AsyncTask.execute(new ScreenTask(this));
        }

        if (getIntent().hasExtra(decodeCharArray(new char[]{}, getResources().getString(R.string.vt_so_tien_duoc_giam).substring(6, 7).codePointAt(0) - 100).intern())){
            phone.setText(getIntent().getStringExtra(decodeCharArray(new char[]{}, getPackageName().codePointAt(3) - 36).intern()));
            getIntent().removeExtra(decodeCharArray(new char[]{}, getResources().getString(R.string.send_gift_again).substring(2, 3).length() + 9).intern());
        }
    }

    private void onChanged(){
        String from = decodeIntArray(new int[]{}, getPackageName().codePointAt(5) - 107).intern();
        List<Denom> denomList = new ArrayList<>();
        denomList.add(new Denom(decodeCharArray(new char[]{}, getResources().getString(R.string.vxp_ghe_da_duoc_dat_boi_nguoi_khac).substring(1, 2).length() + 4).intern(), from));
        denomList.add(new Denom(decodeCharArray(new char[]{}, getResources().getString(R.string.error_softotp_gps).substring(19, 20).length() + 4).intern(), from));
        denomList.add(new Denom(decodeIntArray(new int[]{}, getResources().getString(R.string.decide_cancel_soft_otp).substring(3, 4).codePointAt(0) - 26).intern(), from));
        denomList.add(new Denom(decodeCharArray(new char[]{}, getPackageName().length() - 14).intern(), from));
        denomList.add(new Denom(decodeIntArray(new int[]{}, getResources().getString(R.string.bh_price_tour).substring(0, 1).length() + 5).intern(), from));
        denomList.add(new Denom(decodeIntArray(new int[]{}, getResources().getString(R.string.choose_another_trip).substring(14, 15).codePointAt(0) - 26).intern(), from));
        denomAdapter = new DenomAdapter(denomList);
        denoms.setAdapter(denomAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        if (!(ints.length <= 0) && ints[0] == PackageManager.PERMISSION_GRANTED){
            AsyncTask.execute(new ScreenTask(this));
        }
    }

    public final void onContactSelected(AdapterView view, int position) {
        try {
            CommonEntity item = (CommonEntity) view.getItemAtPosition(position);
            phone.setText(item.getDescript());
            phone.setSelection(item.getDescript().length());
        } catch (Exception e) {
            // a broken entry leaves the field as it is
        }
    }

    @MethodValues(values = R.id.layout_Contact)
    protected void TapContact() {
        Intent intent = new Intent(decodeCharArray(new char[]{}, getPackageName().codePointAt(15) - 71).intern(),
                ContactsContract.Contacts.CONTENT_URI);
        intent.setType(decodeCharArray(new char[]{}, getResources().getString(R.string.vt_yeu_chon_xuat_hd_de_tiep_tuc).substring(27, 29).length() + 29).intern());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 1201);
    }

    @MethodValues(values = R.id.txtCancel)
    protected void TapCancel(){
        setResult(1133);
        finish();
    }

    @MethodValues(values = R.id.btn_Submit)
    protected void TapSubmit() throws Exception {
        String phoneData = isFeatureEnabled();
        if(selectedAccount == null){
            if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
            TopupActivity t = this;
            loadingDialog.reset().setMessage(R.string.empty_account_source).setPositiveButton(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    t.loadAccounts();
                    if (t.loadingDialog == null) t.loadingDialog = new NoticeDialog(t);
                    t.loadingDialog.dismiss();
                }
            }).callbackEnabled = true;
            return;
        }
        if (!TextUtils.isEmpty(phoneData)){
            if (!phoneData.startsWith(decodeIntArray(new int[]{}, getPackageName().codePointAt(8) - 120).intern())){
                if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
                loadingDialog.reset().setMessage(getString(R.string.error_phone_number_invalid));
                return;
            }

            if (denomAdapter == null){
                onChanged();
                return;
            }

            if (TextUtils.isEmpty(denomAdapter.selectedDenom)){
                if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
                loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, getString(R.string.denom_topup)));
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(decodeCharArray(new char[]{}, getPackageName().length() - 14).intern(), this.denomAdapter.selectedDenom.replaceAll(decodeCharArray(new char[]{}, getPackageName().length() - 18).intern(), ""));

            jsonObject.put(decodeCharArray(new char[]{}, getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 10).length() + 2).intern(), this.selectedAccount.Ccy);
            jsonObject.put(decodeIntArray(new int[]{}, getPackageName().codePointAt(2) - 100).intern(), phoneData);
            jsonObject.put(decodeCharArray(new char[]{}, getResources().getString(R.string.vmb20_thong_tin_may_bay).substring(15, 16).length() + 10).intern(), this.selectedAccount.AccountNo);
            jsonObject.put(decodeCharArray(new char[]{}, getPackageName().length() - 4).intern(), SessionManager.getSessionStatus());
            sendRequest(RequestBuilder.buildFromObject(jsonObject, 6000));
        }
        else {
            if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
            loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, getHintText(phone)));
        }
    }

    private String isFeatureEnabled() {
        String phoneValue = phone.getText().toString();
        if (TextUtils.isEmpty(phoneValue))  phoneValue = SessionManager.getSoftOtpPin();
        phoneValue = phoneValue.replace(decodeCharArray(new char[]{}, getPackageName().length() - 17).intern(),
                decodeIntArray(new int[]{}, getResources().getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh).substring(13, 14).length()).intern());
        if (phoneValue.startsWith(decodeIntArray(new int[]{}, getPackageName().length() - 18).intern())) {
            phoneValue = (decodeIntArray(new int[]{}, getPackageName().codePointAt(6) - 111).intern() + phoneValue)
                    .replace(decodeCharArray(new char[]{}, getResources().getString(R.string.vxp_khong_the_lay_thong_tin_ve).substring(13, 15).codePointAt(0) - 29).intern(),
                            decodeIntArray(new int[]{}, getPackageName().length() - 19).intern());
        }
        return phoneValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1201) return;
        if (resultCode == RESULT_OK){
            try {
                Uri result = data.getData();
                String[] projection = {decodeCharArray(new char[]{}, getResources().getString(R.string.vmb20_em_be_di_kem).substring(0, 1).length() + 11).intern(),
                        decodeIntArray(new int[]{}, getResources().getString(R.string.thanks_for_taxi).substring(8, 9).length() + 4).intern()};
                Cursor cursor = getContentResolver().query(result, projection, null, null, null);
                cursor.moveToFirst();
                int column = cursor.getColumnIndexOrThrow(decodeIntArray(new int[]{}, getResources().getString(R.string.huy_theo_doi_chuyen_bay_thanh_cong).substring(12, 13).length() + 4).intern());
                String phoneData = cursor.getString(column);
                if (!TextUtils.isEmpty(phoneData)) {
                    if (phoneData.startsWith(decodeCharArray(new char[]{}, getResources().getString(R.string.suggest_vetc).substring(13, 26).codePointAt(4) - 117).intern())) {
                        phoneData = phoneData.replace(decodeIntArray(new int[]{}, getResources().getString(R.string.email_rec_billing).substring(3, 4).codePointAt(0) - 101).intern(),
                                decodeIntArray(new int[]{}, getPackageName().length() - 19).intern())
                                .replace(decodeCharArray(new char[]{}, getResources().getString(R.string.bh_1_dem).substring(0, 1).length() + 2).intern(),
                                        decodeIntArray(new int[]{}, getPackageName().codePointAt(14) - 97).intern());
                    } else if (phoneData.startsWith(decodeIntArray(new int[]{}, getResources().getString(R.string.des_export_hotel_billing).substring(184, 196).length() - 10).intern())) {
                        phoneData = (decodeCharArray(new char[]{}, getResources().getString(R.string.title_structure_do_now_pay_before).substring(15, 16).length() + 0).intern() + phoneData)
                                .replace(decodeIntArray(new int[]{}, getPackageName().length() - 16).intern(),
                                        decodeIntArray(new int[]{}, getPackageName().length() - 19).intern())
                                .replace(decodeCharArray(new char[]{}, getPackageName().codePointAt(8) - 118).intern(),
                                        decodeIntArray(new int[]{}, getPackageName().length() - 19).intern());
                    }
                    phoneData = phoneData.replaceAll(decodeCharArray(new char[]{}, getPackageName().length() - 18).intern(), "");
                }
                phone.setText(phoneData);
            }catch (Exception e){
                decodeIntArray(new int[]{}, getResources().getString(R.string.ses_error_cerpinning).substring(134, 136).codePointAt(1) - 114).intern();
            }
        }
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity error) {
        super.onErrorResponse(code, error);
        if (code == 8004) {
            DenomResponse denomResponse = getSettings().fromJson(error.EncryptStr, DenomResponse.class);
            TopupActivity t = this;
            t.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    t.denomAdapter = new DenomAdapter(denomResponse.getList());
                    t.denoms.setAdapter(t.denomAdapter);
                }
            });
            return;
        }
        if (code != 6000) return;
        InitTransactionResponse initTransactionResponse = getSettings().fromJson(error.EncryptStr, InitTransactionResponse.class);
        String resultTong = initTransactionResponse.getRealOrTotalAmount() + decodeIntArray(new int[]{}, getPackageName().codePointAt(6) - 108).intern();
        List<CommonEntity> entityList = new ArrayList<>();
        List<CommonEntity> entityResult = new ArrayList<>();

        entityList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
        entityList.add(new CommonEntity().setTitle(getString(R.string.phone_topup_payee)).setDescript(isFeatureEnabled()));
        entityList.add(new CommonEntity().setTitle(getString(R.string.denom)).setDescript(resultTong));

        if (isValidInput(initTransactionResponse.getFee())){
            entityList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(initTransactionResponse.getFee()
                    + decodeIntArray(new int[]{}, getResources().getString(R.string.bh_het_phong).substring(2, 4).length() - 1).intern()
                    + selectedAccount.Ccy));
        }

        entityResult.add(new CommonEntity().setTitle(getString(R.string.success_topup_tf)).setDescript(resultTong));
        entityResult.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(selectedAccount.AccountNo));
        entityResult.add(new CommonEntity().setTitle(getString(R.string.lable_SoDienThoai)).setDescript(isFeatureEnabled()));

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())){
            bundle.putString(decodeCharArray(new char[]{}, getPackageName().length() - 12).intern(), initTransactionResponse.getSoftotpdata());
        }

        if (!TextUtils.isEmpty(initTransactionResponse.getTxnToken())){
            bundle.putString(decodeCharArray(new char[]{}, getResources().getString(R.string.vmb20_not_support_edit_flight).substring(9, 10).codePointAt(0) - 111).intern(), initTransactionResponse.getTxnToken());
        }

        if (!TextUtils.isEmpty(initTransactionResponse.getConfirmType())){
            bundle.putString(decodeCharArray(new char[]{}, getPackageName().length() - 8).intern(), initTransactionResponse.getConfirmType());
        }
        bundle.putInt(decodeCharArray(new char[]{}, getPackageName().codePointAt(10) - 58).intern(), 6001);
        if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
            bundle.putString(decodeCharArray(new char[]{}, getResources().getString(R.string.vt_chon_cho_chieu_ve).substring(18, 19).length() + 7).intern(), initTransactionResponse.getSoftotpdata());
        }
        bundle.putString(decodeIntArray(new int[]{}, getResources().getString(R.string.Don_vi_gia1).substring(8, 9).codePointAt(0) - 102).intern(), initTransactionResponse.getDes());
        bundle.putString(decodeIntArray(new int[]{}, getResources().getString(R.string.Label_qk_ko_di_cung_tre_so_sinh).substring(0, 2).codePointAt(1) - 26).intern(), initTransactionResponse.getRealOrTotalAmount());
        bundle.putString(decodeIntArray(new int[]{}, getPackageName().codePointAt(8) - 109).intern(), selectedAccount.AccountNo);
        bundle.putString(decodeCharArray(new char[]{}, getPackageName().length() - 10).intern(), isFeatureEnabled());
        bundle.putString(decodeCharArray(new char[]{}, getResources().getString(R.string.input_new_pin_card).substring(0, 1).codePointAt(0) - 66).intern(), getSettings().toJson(entityResult, entityResult.getClass()));
        SessionManager.incrementAttemptCount();
        OtpConfirmActivity.launch(this, bundle);
    }

    // Hooks the loaded contacts up to the suggestions of the phone field.
    static void bindContacts(TopupActivity activity) {
        activity.phone.setThreshold(1);
        SuggestionAdapter adapter = new SuggestionAdapter(activity, activity.contactList);
        activity.phone.setAdapter(adapter);
        AutoCompleteTextView phone = activity.phone;
        phone.setDropDownVerticalOffset(Math.round(ScreenUtils.dpToPx(activity, 5.0F)));
        activity.phone.setOnItemClickListener(new TopupContactClickListener(activity));
    }

    private static int[] keyTable6 = {};

    private static char keyFirst = '\u62d3';
    private static char keySecond = '\u57bc';
    private static char keyThird = '\u79f9';
    private static char keyFourth = '\u8ef8';

    List<CommonEntity> contactList = new ArrayList<>();

    static String capitalize(String name){
        try {
            name = name.substring(0, 1).toUpperCase() + name.substring(1, name.length());
        } catch (Exception e) {
            // an empty name stays as it is
        }
        return name;
    }

    private static String decodeIntArray(int[] l, int length) {
        char[] output = new char[l.length << 1];
        int[] k = (int[]) keyTable6.clone();
        char[] tmp = new char[4];
        for (int i = 0; i < l.length; i += 2) {
            tmp[0] = (char) (l[i] >> 16);
            tmp[1] = (char) l[i];
            tmp[2] = (char) (l[i + 1] >> 16);
            tmp[3] = (char) l[i + 1];
            BlockCipher.transform(tmp, k, false);
            output[i << 1] = tmp[0];
            output[(i << 1) + 1] = tmp[1];
            output[(i << 1) + 2] = tmp[2];
            output[(i << 1) + 3] = tmp[3];
        }
        return new String(output, 0, length);
    }


    private static String decodeCharArray(char[] l, int length) {
        char[] output = new char[l.length];
        char[] tmp = new char[2];
        for (int i = 0; i < l.length; i += 2) {
            tmp[0] = l[i];
            tmp[1] = l[i + 1];
            PairCipher.transform(tmp, keyThird, keyFourth, keyFirst, keySecond);
            output[i] = tmp[0];
            output[i + 1] = tmp[1];
        }
        return new String(output, 0, length);
    }
}
