/*
 * Screen where the user picks which identity document to use before an OTP flow is launched.
 * onCreate runs a start-up check that can end the process, then labels the two choices according
 * to whether a particular intent extra is present. Tapping either label makes the two choices
 * mutually exclusive. Submitting first ensures a runtime permission, retrying itself from
 * onRequestPermissionsResult once it is granted, then gathers intent extras, session values and
 * the device id for OtpFlow.startOtpActivity. onActivityResult turns the returned result into this
 * screen's own result and finishes it.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.security.SecurityLib;

public class SelectIdTypeActivity extends MainActivity2 {

    /**
     * Request code used for the permission request and checked again in onActivityResult.
     */
    private final static int req_camera = 28888;
    @FieldValue(R.id.cccd)
    protected TextView cccd;

    @FieldValue(R.id.passport)
    protected TextView passport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type_ekyc);
        showSnackbar(getString(R.string.title_choose_type_ekyc).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        FirebaseTasks.ResultRunnable.getActivityTracker(this);
        // ClassProbe is only consulted when the intent carries this extra. Any probe result other
        // than 1 blanks one SecurePrefs entry, sets a cancel result, finishes and terminates the
        // whole process with System.exit.
        if (getIntent().hasExtra(decryptString(new char[]{}, getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le).substring(13, 14).codePointAt(0) - 25).intern())) {
            if (ClassProbe.probeResultCode() != 1) {
                SecurePrefs store = new SecurePrefs(SessionManager.currentActivity);
                store.editor.putString(decryptLongKeyString(new char[]{}, getResources().getString(R.string.vmb20_pls_email_invalid).substring(7, 13).length() - 5).intern(), "");
                // commit() writes synchronously, so the blank value is stored before the process
                // exits two lines later.
                store.editor.commit();
                setResult(RESULT_CANCELED);
                finish();
                System.exit(0);
            }

        } else {
            // Without that extra, another extra is passed through StringHelper.stripGroups and
            // logged instead.
            Logger3.getInstance().log(StringHelper.stripGroups(getIntent().getStringExtra(decryptString(new char[]{}, getPackageName().codePointAt(10) - 51).intern())));
        }
        // This extra switches the labels: the options read CCCD type and CMND when it is present,
        // and CCCD/CMND and passport otherwise.
        if (getIntent().hasExtra(decryptString(new char[]{}, getResources().getString(R.string.info_booking_person).substring(5, 6).length() + 6).intern())) {
            cccd.setText(getString(R.string.type_cccd));
            passport.setText(getString(R.string.cmnd));
        } else {
            cccd.setText(getString(R.string.cccd_cmnd));
            passport.setText(getString(R.string.passport));
        }
    }

    @MethodValues(values = 2131298997)
    protected void TapSubmit() {
        //check permission
        if (ActivityCompat.checkSelfPermission(this,
                decryptString(new char[]{}, getResources().getString(R.string.flr_refund_info).substring(7, 9).codePointAt(0) - 80)
                        .intern()) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, it is requested under req_camera and submission stops here.
            // onRequestPermissionsResult calls TapSubmit again when the grant arrives.
            ActivityCompat.requestPermissions(this,
                    new String[]{decryptString(new char[]{}, getResources().getString(R.string.Hanh_Khach_Da_Check_in)
                            .substring(22, 29).codePointAt(1) - 7).intern()}, req_camera);
            return;
        }
        // check duoc quyen roi
        SessionManager.setSoftOtpPin(getIntent().getStringExtra(decryptString(new char[]{}, getResources().getString(R.string.vt_mang_cmnd_hc_gplx)
                .substring(25, 26).codePointAt(0) - 66).intern()));
        // Both URLs are chosen by EndpointConfig from a boolean that is true when a given extra is
        // present.
        String fallback_url = EndpointConfig.getFallbackUrl(getIntent().hasExtra(decryptString(new char[]{}, getResources()
                .getString(R.string.time).substring(0, 1).length() + 6).intern()));
        String ekyc_url = EndpointConfig.getEnvironmentUrl(getIntent().hasExtra(decryptString(new char[]{}, getPackageName().length() - 13).intern()));

        String bookingCode = getIntent().getStringExtra(decryptString(new char[]{}, getPackageName()
                .length() - 6).intern());
        String orderCode;
        // When this extra is present, orderCode is forced to an empty string instead of being read
        // from the intent.
        if (getIntent().hasExtra(decryptString(new char[]{}, getResources().getString(R.string.The_len_da_duoc_gui_thanh_cong_den)
                        .substring(6, 7).codePointAt(0) - 103)
                .intern())) {
            orderCode = "";
        } else
            orderCode = getIntent().getStringExtra(decryptLongKeyString(new char[]{}, getResources()
                    .getString(R.string.book_ticket_code)
                    .substring(8, 9).codePointAt(0) - 31).intern());

        // TextUtils.isEmpty treats null and "" alike, so a missing name becomes "" rather than
        // null.
        String user_name = TextUtils.isEmpty(SessionManager.getFullName()) ? "" : SessionManager.getFullName();
        // The emptiness test and the returned value look up extras through separately derived
        // keys. An empty test result gives "".
        String issuedate = TextUtils.isEmpty(getIntent().getStringExtra(decryptLongKeyString(new char[]{}, getResources()
                .getString(R.string.label_date_release_card).substring(4, 5).length()).intern())) ? ""
                : getIntent().getStringExtra(decryptLongKeyString(new char[]{}, getPackageName().length() - 19).intern());

        // Resolution order: the intent extra when it is non-empty, else the session CIF number
        // when it is non-empty, else "".
        String cif = TextUtils.isEmpty(getIntent().getStringExtra(decryptString(new char[]{}, getPackageName()
                .length() - 10).intern())) ? TextUtils.isEmpty(SessionManager.getCifNo()) ? ""
                : SessionManager.getCifNo() : getIntent().getStringExtra(decryptString(new char[]{}, getResources()
                .getString(R.string.infor_ticker_cinema).substring(5, 6).length() + 9).intern());

        String device_id = SecurityLib.getInstance().getIMEI();
        AppUtils.getInstance();
        // isLoggedIn() feeds the last argument of startOtpActivity: false sends 1 and true sends
        // 0.
        boolean mode_test = AppUtils.isLoggedIn();
        // With passport selected, the mode is PASSPORT, or CCCD when this extra is present. When
        // passport is not selected, including when neither option was tapped, the mode is CCCD.
        FaceState ekycMode = passport.isSelected() ? getIntent().hasExtra(decryptString(new char[]{}, getPackageName().codePointAt(4) - 111)
                .intern()) ? FaceState.CCCD : FaceState.PASSPORT : FaceState.CCCD;
        // The flow targets LoadActivity when this extra is present and EkycResultActivity
        // otherwise.
        Class target_class = getIntent().hasExtra(decryptString(new char[]{}, getPackageName()
                .codePointAt(9) - 39).intern()) ? LoadActivity.class : EkycResultActivity.class;
        String orderType = getIntent().getStringExtra(decryptString(new char[]{}, getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don)
                .substring(14, 15).codePointAt(0) - 19).intern());
        OtpFlow.startOtpActivity(this,
                fallback_url,
                ekyc_url,
                bookingCode,
                orderCode,
                user_name,
                issuedate,
                cif,
                device_id,
                ekycMode,
                target_class,
                orderType,
                !mode_test ? 1 : 0);

    }

    /**
     * Each tap handler clears the other option before selecting its own, so at most one is
     * selected at a time.
     */
    @MethodValues(values = R.id.cccd)
    protected void TapCCCD(View view) {
        passport.setSelected(false);
        cccd.setSelected(true);
    }

    @MethodValues(values = R.id.passport)
    protected void TapPassPort(View view) {
        cccd.setSelected(false);
        passport.setSelected(true);
    }


    /**
     * Four char keys that decryptString passes to CharPairCipher.apply in the order C, B, A, D.
     */
    private static char xorKeyA = 0x73ee;

    private static char xorKeyB = 0x7e09;

    private static char xorKeyC = 0xd318;

    private static char xorKeyD = 0xce56;

    /**
     * Decodes the array two chars at a time through CharPairCipher.apply and returns the first
     * byteCount decoded chars. Each step reads index + 1, so the input length has to be even.
     */
    private static String decryptString(char[] chars, int byteCount) {
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];

        int index = 0;
        while (index < chars.length) {
            pair[0] = chars[index];

            int next = index + 1;
            pair[1] = chars[next];

            CharPairCipher.apply(pair, xorKeyC, xorKeyB, xorKeyA, xorKeyD);

            decoded[index] = pair[0];

            decoded[next] = pair[1];

            index += 2;
        }

        return new String(decoded, 0, byteCount);
    }

    /**
     * Long key shared by CharCipher.decode and the per-position mixing in decryptLongKeyString.
     */
    private static long xorLongKey = 4416049413740270303L;

    /**
     * After CharCipher.decode, each char from position 4 onward is XORed with decoded[position %
     * 4] and with (position - 4) times the key, truncated to a char. The first four chars only
     * serve as mixers and are dropped from the result. For example, position 6 uses decoded[2] and
     * 2 * xorLongKey.
     */
    private static String decryptLongKeyString(char[] chars, int byteCount) {
        char[] decoded;
        int index;

        decoded = CharCipher.decode(xorLongKey, chars, byteCount);
        index = 4;
        while (index < decoded.length) {
            long l1 = (decoded[index] ^ decoded[index % 4]);

            decoded[index] = (char) (l1 ^ ((index - 4) * xorLongKey));

            index++;
        }

        return new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2220 on the req_camera request takes the special path. Every other
        // combination falls through to a plain OK or cancel mapping.
        if (requestCode == req_camera) {
            if (resultCode == 2220) {
                // Without this extra, HomeActivity is started in a cleared task with a value
                // copied from the returned data, and finishAffinity closes this activity and those
                // below it in the task. With the extra, only a cancel result is set.
                if (!getIntent().hasExtra(decryptString(new char[]{}, getPackageName().codePointAt(0) - 92)
                        .intern())) {
                    startActivity(new Intent(this, HomeActivity.class).putExtra(decryptLongKeyString(new char[]{}, getResources()
                            .getString(R.string.bh_danh_sach_dat_phong_trong).substring(19, 20)
                            .codePointAt(0) - 31).intern(), data.getStringExtra(decryptLongKeyString(new char[]{}, getResources()
                            .getString(R.string.vt_payment_status).substring(6, 7).length()).intern())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    setResult(RESULT_CANCELED);
                    ActivityCompat.finishAffinity(this);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                return;
            }
        }
        // Only RESULT_OK passes through unchanged. Every other code, including 2220 from other
        // requests, becomes RESULT_CANCELED.
        setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked because a single permission is requested. An
        // empty array, as returned for an interrupted request, counts as denied and shows a short
        // toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            TapSubmit();
        } else {
            ToastDelegate.makeText(this,
                    decryptString(new char[]{}, getResources().getString(R.string.bh_dem_2).substring(0, 4).length() + 30)
                            .intern(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onErrorResponse(int i, BaseEntity response) {
        super.onErrorResponse(i, response);
    }

}
