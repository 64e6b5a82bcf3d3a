package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;
import com.google.gson.GsonBuilder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExportBillingActivity2 extends MainActivity2 {

    @FieldValue(R.id.company_name)
    protected EditText companyName;

    @FieldValue(R.id.tax_code)
    protected EditText taxCode;

    @FieldValue(R.id.company_address)
    protected EditText companyAddress;

    @FieldValue(R.id.email)
    protected EditText email;
    private String paymentFlag = "";
    private String billingInfo;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_billing);
        showSnackbar(getString(R.string.export_billing_title));
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(ExportBillingActivity2.this);

        Intent intent = getIntent();
        if (intent.hasExtra(decrypt(getResources().getString(R.string.note_discount_code).substring(0, 3).length() + 124, null, null, new byte[]{}).intern())) {
            decode2((byte) (57 + getResources().getString(R.string.vmb20_tong_tien_thanh_toan).substring(0, 1).length()), new char[]{}, getPackageName().length() - 9).intern();
            getIntent().getStringExtra(decrypt(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern());
            try {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                AbstractMap billingInfoEntity = (HashMap) appUtils.store
                        .fromJson(getIntent().getStringExtra(decrypt(getResources()
                                        .getString(R.string.choose_contact_payee).substring(5, 6)
                                        .codePointAt(0) + 11, null, null, new byte[]{}).intern()),
                                HashMap.class);
                paymentFlag = (String) billingInfoEntity.get(decrypt(126 + getResources().getString(R.string.total_paid).substring(0, 1).length(), null, null, new byte[]{}).intern());
                billingInfo = (String) billingInfoEntity.get(decode2((byte) (47 + getResources()
                                .getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14,
                                        15).codePointAt(0)),
                        new char[]{},
                        getPackageName().codePointAt(18) - 44).intern());

            } catch (Exception e) {
                decrypt(getPackageName().codePointAt(7) + 30, null, null, new byte[]{}).intern();
            }
        } else if (decode2((byte) (47 + getPackageName().length()), new char[]{}, getResources()
                .getString(R.string.fee_ship).substring(8, 9).codePointAt(0)
                - 26).intern().equals(
                        getIntent().getStringExtra(decode2((byte) (getPackageName().codePointAt(16) - 51), new char[]{},
                                getResources()
                                        .getString(R.string.vmb20_thong_tin_ve)
                                        .substring(7, 9).length() + 15).intern()))) {
            billingInfo = getIntent().getStringExtra(decode2((byte) (getResources().getString(R.string.balance_account_param)
                            .substring(15, 19).codePointAt(3) - 87),
                    new char[]{},
                    getPackageName().length() - 13).intern());
        }

    }

    @MethodValues(values = R.id.btnSubmit)
    protected void TapSubmit() {
        String modeKey = decode2((byte) (27 + getResources().getString(R.string.bh_price_car).substring(3, 4).codePointAt(0)), new char[]{}, getResources().getString(R.string.title_structure_do_now_pay_after).substring(15, 16).length() + 16).intern();
        if (!TextUtils.isEmpty(companyName.getText().toString())) {
            if (TextUtils.isEmpty(taxCode.getText().toString())) {
                if (loadingDialog != null) {
                    loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.tax_code)));
                } else {
                    loadingDialog = new NoticeDialog(this);
                    loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.tax_code)));
                }

            } else {
                if (TextUtils.isEmpty(companyAddress.getText().toString())) {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(this);
                    }
                    loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.company_address)));
                } else {
                    if (TextUtils.isEmpty(email.getText().toString())) {
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(this);
                        }
                        loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.email_rec_billing)));
                    } else {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(this);
                            }
                            loadingDialog.reset().setMessage(R.string.error_email_invalid);
                        } else {
                            List<CommonEntity> list = new ArrayList<CommonEntity>();
                            list.add(new CommonEntity(getString(R.string.company_name), companyName.getText().toString()));
                            list.add(new CommonEntity(getString(R.string.tax_code), taxCode.getText().toString()));
                            list.add(new CommonEntity(getString(R.string.company_address), companyAddress.getText().toString()));
                            list.add(new CommonEntity(getString(R.string.email_rec_billing), email.getText().toString()));
                            Intent data = new Intent(ExportBillingActivity2.this, ExportBillingActivity.class);


                            data.putExtra(decode2((byte) (getResources().getString(R.string.cancel_book_header).substring(51, 52).codePointAt(0) - 20), new char[]{}, getResources().getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).codePointAt(0)
                                    - 24).intern(), getSettings().toJson(list, list.getClass()));

                            if (getIntent().hasExtra(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern()) && paymentFlag.equals(decrypt(getResources().getString(R.string.create_payment_confirm).substring(1, 2).codePointAt(0) + 16, null, null, new byte[]{}).intern())) {

                                data.putExtra(modeKey, decode2((byte) (getPackageName().codePointAt(16) - 43), new char[]{}, getResources().getString(R.string.vt_giam_gia).substring(1, 2).codePointAt(0)
                                        - 99).intern());
                            } else if (decode2((byte) (getPackageName().codePointAt(14) - 31), new char[]{}, getResources().getString(R.string.bh_chon_xe).substring(3, 4).codePointAt(0)
                                    - 26).intern().equals(getIntent().getStringExtra(modeKey))) {
                                data.putExtra(modeKey, decode2((byte) (getResources().getString(R.string.book_car_choose_car_service_title).substring(0, 2).length() + 65), new char[]{}, getPackageName().codePointAt(2) - 103).intern());
                            }

                            if (decode2((byte) (getPackageName().codePointAt(17) - 40), new char[]{}, getPackageName().length() - 14).intern().equals(getIntent().getStringExtra(modeKey)) || paymentFlag.equals(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(decrypt(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern(), SessionManager.getSoftOtpPin());
                                    String titleKey = decode2((byte) (getResources().getString(R.string.bh_thong_tin_khach_luu_tru).substring(5, 6).codePointAt(0) + 79), new char[]{}, getPackageName().codePointAt(5) - 102).intern();
                                    NotificationHub.getInstance();
                                    jsonObject.put(titleKey, NotificationHub.getTitle());
                                    jsonObject.put(decode2((byte) (getPackageName().codePointAt(4) - 68), new char[]{}, getPackageName().length() - 11).intern(), SessionManager.getAccessKey());
                                    jsonObject.put(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern(), billingInfo);
                                    jsonObject.put(decode2((byte) (getPackageName().codePointAt(5) - 67), new char[]{}, getResources()
                                            .getString(R.string.vmb20_quy_khach_chua_chon_cho_bat_ky_hanh_trinh_nao).substring(3, 4).length() + 10).intern(), companyName.getText().toString());
                                    jsonObject.put(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern(), taxCode.getText().toString());
                                    jsonObject.put(decrypt(getPackageName().codePointAt(19) + 24, null, null, new byte[]{}).intern(), companyAddress.getText().toString());
                                    jsonObject.put(decode2((byte) (getResources().getString(R.string.flr_home_cai_dat).substring(0, 7).codePointAt(5) - 7774), new char[]{}, getResources().getString(R.string.info_ticket).substring(7, 9).length() + 3).intern(), email.getText().toString());
                                    String secondTitleKey = decode2((byte) (86 + getResources().getString(R.string.vt_chon_cho_cho_chieu_di).substring(18, 19).length()), new char[]{}, getResources().getString(R.string.lable_TheKhongPhatSinhLichSuGiaoDichTrongThoiGianNay).substring(24, 25).codePointAt(0)
                                            - 27).intern();
                                    NotificationHub.getInstance();
                                    jsonObject.put(secondTitleKey, NotificationHub.getTitle());
                                    data.putExtra(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern(), jsonObject.toString());
                                } catch (Exception ignored) {
                                }
                                startActivityForResult(data, 100);

                            } else {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    String titleKey = decode2((byte) (getResources()
                                                    .getString(R.string.vt_thong_tin_xuat_hd).substring(0, 3).codePointAt(0) + 51),
                                            new char[]{},
                                            getPackageName().length() - 12).intern();
                                    NotificationHub.getInstance();
                                    jsonObject.put(titleKey, NotificationHub.getTitle());
                                    jsonObject.put(
                                            decrypt(getPackageName().codePointAt(9) + 81, null, null, new byte[]{}).intern(),
                                            SessionManager.getSoftOtpPin());
                                    jsonObject.put(decode2((byte) (30 + getPackageName().length()),
                                            new char[]{},
                                            getResources()
                                                    .getString(R.string.star_5)
                                                    .substring(2, 3).codePointAt(0) - 107).intern(), SessionManager.getAccessKey());
                                    jsonObject.put(
                                            decode2((byte) (98 + getPackageName().length()), new char[]{}, getPackageName().length() - 9).intern(),
                                            getIntent().getStringExtra(decode2((byte) (getPackageName().codePointAt(17) - 79), new char[]{},
                                                            getResources().getString(R.string.bh_ban_chua_co_dat_phong_nao).substring(3, 4).codePointAt(0) - 25).intern())
                                    );
                                    jsonObject.put(
                                            decrypt(getResources()
                                                            .getString(R.string.decide_remove_trsf_template).substring(31, 33).length()
                                                            + 125, null, null, new byte[]{}).intern(),
                                            companyName.getText().toString());
                                    jsonObject.put(decode2((byte) (getPackageName().codePointAt(11) - 5),
                                            new char[]{},
                                            getPackageName().codePointAt(6) - 101).intern(), taxCode.getText().toString());
                                    jsonObject.put(
                                            decrypt(getResources()
                                                            .getString(R.string.bh_thong_tin_khach_luu_tru)
                                                            .substring(5, 6)
                                                            .length() + 126, null, null, new byte[]{}).intern(),
                                            companyAddress.getText().toString());
                                    jsonObject.put(decrypt(getResources().getString(R.string.total_limit_day).substring(0, 1).length() + 126, null, null, new byte[]{}).intern(), decrypt(getResources()
                                            .getString(R.string.empty_required_transfer)
                                            .substring(3, 4)
                                            .length() + 126, null, null, new byte[]{}).intern());
                                    jsonObject.put(
                                            decrypt(getPackageName().codePointAt(16) + 17, null, null, new byte[]{}).intern(),
                                            companyAddress.getText().toString());
                                    jsonObject.put(decode2((byte) (getPackageName().length() - 20), new char[]{}, getResources()
                                                            .getString(R.string.notice_info_bus)
                                                            .substring(0, 5)
                                                            .length() + 4)
                                                    .intern(),
                                            SessionManager.getSoftOtpPin());
                                    jsonObject.put(
                                            decode2((byte) (getPackageName().codePointAt(16) - 2), new char[]{}, getResources().getString(R.string.limit_in_day_external).substring(0, 1).codePointAt(0) - 72).intern(),
                                            companyName.getText().toString());
                                    jsonObject.put(decrypt(getPackageName().codePointAt(17) + 20, null, null, new byte[]{}).intern(),
                                            email.getText().toString());
                                    jsonObject.put(decrypt(126 + getResources()
                                                            .getString(R.string.vxr_quy_khach_chon_max_6_ghe)
                                                            .substring(26, 27)
                                                            .length(), null, null, new byte[]{}).intern(),
                                            getIntent().getStringExtra(modeKey));

                                    data.putExtra(decrypt(getPackageName().length() + 107, null, null, new byte[]{}).intern(), jsonObject.toString());

                                } catch (JSONException ignored) {

                                }
                                startActivityForResult(data, 100);
                            }
                        }
                    }
                }
            }
        } else {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(getString(R.string.error_empty_input_common, getString(R.string.company_name)));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public static void start2(Activity activity, String code, String restaurantId) {
        Intent intent = new Intent(activity, ExportBillingActivity2.class);
        intent.putExtra(decode2((byte) 59, new char[]{}, 17).intern(), code);
        intent.putExtra(decode2((byte) 28, new char[]{}, 7).intern(), restaurantId);
        activity.startActivityForResult(intent, 100);
    }

    private static char cipherKey = '\u0007';
    private static char[] alphabet = {};

    // Decodes character pairs through a substitution table.
    private static String decode2(byte key, char[] buffer, int length) {
        char[] source = ExportBillingActivity2.alphabet;
        char secret = ExportBillingActivity2.cipherKey;
        char[] out = new char[length];
        int odd = length & 1;
        if (odd != 0) {
            length--;
            out[length] = (char) (buffer[length] - key);
        }
        boolean hasPairs = length > 1;
        if (hasPairs) {
            for (int i = 0; i < length; i += 2) {
                if (buffer[i] == buffer[i + 1]) {
                    out[i] = (char) (buffer[i] - key);
                    out[i + 1] = (char) (buffer[i + 1] - key);
                    continue;
                }
                int high1 = CharCipher.high(buffer[i], secret);
                int low1 = CharCipher.low(buffer[i], secret);
                int high2 = CharCipher.high(buffer[i + 1], secret);
                int low2 = CharCipher.low(buffer[i + 1], secret);
                if (low1 == low2) {
                    int decryptedHigh1 = CharCipher.step(high1, secret);
                    int decryptedHigh2 = CharCipher.step(high2, secret);
                    int decryptedLow1 = CharCipher.combine(decryptedHigh1, low1, secret);
                    int decryptedLow2 = CharCipher.combine(decryptedHigh2, low2, secret);
                    out[i] = source[decryptedLow1];
                    out[i + 1] = source[decryptedLow2];

                } else if (high1 != high2) {
                    int changeHigh = CharCipher.combine(high1, low2, secret);
                    int changeLow = CharCipher.combine(high2, low1, secret);
                    out[i] = source[changeHigh];
                    out[i + 1] = source[changeLow];
                } else {
                    int steppedLow1 = CharCipher.step(low1, secret);
                    int steppedLow2 = CharCipher.step(low2, secret);
                    int changeHigh = CharCipher.combine(high1, steppedLow1, secret);
                    int changeLow = CharCipher.combine(high2, steppedLow2, secret);
                    out[i] = source[changeHigh];
                    out[i + 1] = source[changeLow];
                }
            }
        }

        return new String(out);
    }

    private static int hack = 274;
    private static char[] sourcechar = {};
    private static boolean init = true;
    private static boolean onFlexible1 = true;

    // Maps each input value, read back to front, through the lookup table.
    private static String decrypt(int add, char[] data, int[] data2, byte[] data3) {
        char[] source = ExportBillingActivity2.sourcechar;
        int hack = ExportBillingActivity2.hack;
        if (ExportBillingActivity2.init) {
            char[] out = new char[data3.length];
            for (int i = 0; i < data3.length; i++) {
                out[i] = (char) (source[data3[data3.length - 1 - i] + add] - hack);
            }
            return new String(out);
        }
        if (onFlexible1) {
            char[] out = new char[data.length];
            for (int i = 0; i < out.length; i++) {
                out[i] = (char) (source[data[out.length - 1 - i] - add] - hack);
            }
            return new String(out);
        } else {
            char[] out2 = new char[data2.length];
            for (int i = 0; i < out2.length; i++) {
                out2[i] = (char) (source[data2[out2.length - 1 - i] - add] - hack);
            }
            return new String(out2);

        }

    }
}
