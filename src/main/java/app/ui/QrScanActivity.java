package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.facebook.soloader.SoLoader;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.activities.SplashActivity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;
import com.brarador.agribank3g.entity.qr.QRPayEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class QrScanActivity extends MainActivity2 implements QrCameraView.ResultCallback {

    @FieldValue(R.id.videoSurface)
    protected QrCameraView mPreview;
    @FieldValue(R.id.animation_view)
    protected com.airbnb.lottie.LottieAnimationView animationView;

    @FieldValue(R.id.title_vnpay_tap)
    protected TextView titleVnpayTap;

    @FieldValue(R.id.btn_right)
    protected ImageView rightFlash;

    @FieldValue(R.id.tab_vnpay_tap)
    protected View tabVnpayTap;

    @FieldValue(R.id.tab_qr)
    protected View tabQr;

    @FieldValue(R.id.background_tap)
    protected View backgroundTap;

    /**
     * Set in onStart from a JSON extra of the launching intent. When it is non-null,
     * handleMerchantQr checks each scanned code against it and returns the code as an activity
     * result instead of opening a payment screen. hasSameProduct iterates it directly and relies
     * on that non-null case.
     */
    List<QRMerchantEntity> merchantList;

    /**
     * Stays null on a device without NFC. onResume, onPause and TapVNPAYTap all check it before
     * use, and onCreate stops its NFC setup early when it is null.
     */
    private NfcAdapter nfcAdapter;

    /**
     * Reopens this same activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag read while the screen is
     * in front is delivered to onNewIntent rather than to a new instance.
     */
    private PendingIntent nfcPendingIntent;
    /**
     * Holds the single filter built in onCreate. Together with nfcTechLists it is passed to
     * enableForegroundDispatch in onResume, and both stay null when onCreate returns early.
     */
    private IntentFilter[] nfcFilters;
    private String[][] nfcTechLists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before ViewBinder.bind, because binding looks up the annotated
        // view ids in the layout set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_pay);
        // ViewBinder.instance is a shared singleton created on first use; any later activity
        // reuses the same binder.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        // An empty soft-OTP PIN is treated as having no usable session. The result is set to
        // RESULT_CANCELED, the splash screen is started, and every activity in this task's
        // affinity is finished.
        if (TextUtils.isEmpty(SessionManager.getSoftOtpPin())) {
            setResult(RESULT_CANCELED);
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            ActivityCompat.finishAffinity(this);
        }

        // ParamBuilder.reset() gives an empty parameter bundle for the screen-open event. Any
        // exception from analytics is swallowed, so logging can never stop the screen from
        // opening.
        final ParamBuilder openParams = ParamBuilder.reset();
        final String openEvent = decodePairs(new char[] {}, getPackageName().codePointAt(13) - 100).intern();
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(openEvent, openParams.bundle);
        } catch (Exception ex) {
        }

        final ParamBuilder builder;
        final String nfcEvent;
        try {
            // With no adapter the method returns here, so the pending intent, filters and tech
            // list stay null and the NFC event below is not logged.
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (nfcAdapter == null) {
                return;
            }
            // Foreground dispatch matches a tag when all technologies in one inner array are
            // present. The single inner array lists only NfcF.
            nfcTechLists = new String[][]{new String[]{NfcF.class.getName()}};
            // Request code 0 with a single-top intent back to this class. The tag intent built
            // from it reaches onNewIntent.
            nfcPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, QrScanActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            // The filter action and, on the next line, its MIME type are built at runtime. If
            // addDataType rejects the type it throws, and the catch below ends onCreate without
            // dispatch being set up.
            IntentFilter ndef = new IntentFilter(decodeXor(getPackageName().codePointAt(14) - 64, getPackageName().codePointAt(5) + 13, (char) (getResources().getString(R.string.tile_notice_choose_ekyc).substring(27, 28).length() + 26626)).intern());
            ndef.addDataType(decodePairs(new char[] {}, getPackageName().length() - 10).intern());
            nfcFilters = new IntentFilter[]{ndef};
            // The launching intent may itself be a tag discovery, so it is processed once here.
            // Later tags arrive through onNewIntent.
            handleNfcIntent(getIntent());
            builder = ParamBuilder.reset();
            nfcEvent = decodePairs(new char[] {}, getPackageName().codePointAt(4) - 96).intern();
        } catch (Exception err) {
            decodePairs(new char[] {}, getResources().getString(R.string.vmb20_chon_quoc_gia_cap_giay_to_tuy_than).substring(13, 14).length() + 1).intern();
            return;
        }

        // Reached only when the whole NFC setup above succeeded, because every failure path
        // returns first.
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(nfcEvent, builder.bundle);
        } catch (Exception clickReportLog) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Tags read while the activity is in the foreground arrive here through the single-top
            // pending intent. Any exception from processing is caught, so a bad tag cannot crash
            // the screen.
            handleNfcIntent(intent);
        } catch (Exception alert) {
            decodePairs(new char[] {}, getPackageName().length() - 18).intern();
        }
    }

    private void handleNfcIntent(Intent intent) {
        // Intents whose action does not equal the runtime-built action string are ignored,
        // including an ordinary launch intent passed in from onCreate.
        final String action = intent.getAction();
        if (decodeXor(getPackageName().codePointAt(15) - 63, getPackageName().codePointAt(0) + 24, (char) (getResources().getString(R.string.error_empty_branch).substring(24, 25).length() + 26626)).intern().equals(action)) {
            // The extra is read as an array of parcelables. The next block casts its first element
            // to NdefMessage.
            final Parcelable[] parcelableArrayExtra = intent.getParcelableArrayExtra(decodePairs(new char[] {}, getPackageName().length() + 11).intern());
            final ParamBuilder params;
            final String eventName;
            try {
                // Only the first record of the first message is used. A missing extra or an empty
                // array throws here, and the catch turns that into a silent return.
                final NdefRecord ndefRecord = ((NdefMessage) parcelableArrayExtra[0]).getRecords()[0];
                // The payload bytes become a String using the platform default charset, with no
                // record-type check.
                final String qrcode = new String(ndefRecord.getPayload());
                decodePairs(new char[] {}, getPackageName().codePointAt(9) - 39).intern();
                // Switches the UI to the tap tab when NFC is on. parseQrCode runs after this, so
                // its error dialogs see tabVnpayTap selected and choose the NFC-specific message.
                TapVNPAYTap();
                parseQrCode(qrcode);
                params = ParamBuilder.reset();
                eventName = decodeXor(getPackageName().codePointAt(14) - 83, getPackageName().codePointAt(17) + 138, (char) (getPackageName().codePointAt(19) - 103)).intern();
            } catch (Exception e) {
                decodePairs(new char[] {}, getResources().getString(R.string.taxi_booking).substring(5, 6).codePointAt(0) - 95).intern();
                return;
            }
            try {
                // The tag event is logged only after parsing returned without throwing. Logging
                // failures are ignored.
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventName, params.bundle);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a JSON request from the session and the merchant and opens PosActivity for result
     * 5552. If any of the setup steps in the first try block throws, the method returns without
     * opening anything.
     */
    private void startMerchantPayment(final QRMerchantEntity merchantEntity) {
        final JSONObject jsonObject;
        final boolean loggedIn;
        try {
            // Native libraries are initialised through SoLoader before the payment screen is
            // launched. VbaApplication.packageTag is set to a runtime string as a shared side
            // effect.
            SoLoader.init(this, false);
            VbaApplication.packageTag = decodePairs(new char[] {}, getResources().getString(R.string.vmb20_not_support_baggage_meal).substring(67, 69).length() + 2).intern();
            jsonObject = new JSONObject();
            AppUtils.getInstance();
            loggedIn = AppUtils.isLoggedIn();
        } catch (Exception e) {
            return;
        }

        final String accessMode;
        // The access-mode value sent to PosActivity depends only on AppUtils.isLoggedIn(). Each
        // branch builds a different runtime string.
        if (loggedIn) {
            accessMode = decodeXor(getPackageName().length() - 18, getPackageName().codePointAt(9) - 44, (char) (getResources().getString(R.string.confirm_huy_vexemphim).substring(24, 26).codePointAt(0) - 32)).intern();
        } else {
            accessMode = decodeXor(getPackageName().length() - 18, getResources().getString(R.string.title_diadiem).substring(3, 4).length() + 3, (char) (getResources().getString(R.string.vt_thong_tin_dau_vao_khong_hop_le).substring(5, 6).length() - 1)).intern();
        }
        try {
            // The top-level object carries the access mode, two EndpointConfig labels, the
            // soft-OTP PIN, the session access key and the NotificationHub title. The merchant
            // data goes into a nested object.
            jsonObject.put(decodePairs(new char[] {}, getResources().getString(R.string.error_LaiSuatKhongDuocLonHonX).substring(7, 9).codePointAt(0) - 112).intern(), accessMode);
            jsonObject.put(decodePairs(new char[] {}, getPackageName().codePointAt(1) - 101).intern(), EndpointConfig.qaLabel());
            jsonObject.put(decodePairs(new char[] {}, getPackageName().codePointAt(13) - 95).intern(), EndpointConfig.mirrorLabel());
            jsonObject.put(decodeXor(getPackageName().codePointAt(8) - 116, getPackageName().codePointAt(6) - 106, (char) (getPackageName().codePointAt(14) - 98)).intern(), SessionManager.getSoftOtpPin());
            jsonObject.put(decodePairs(new char[] {}, getPackageName().length() - 11).intern(), SessionManager.getAccessKey());
            final String titleKey = decodePairs(new char[] {}, getResources().getString(R.string.notice4).substring(33, 34).length() + 7).intern();
            NotificationHub.getInstance();
            jsonObject.put(titleKey, NotificationHub.getTitle());
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put(decodeXor(getResources().getString(R.string.history_money_format).substring(0, 6).codePointAt(4) - 19, getResources().getString(R.string.vmb20_trang_thai_giao_dich).substring(0, 2).length() + 9, (char) (getPackageName().length() + 49492)).intern(), merchantEntity.getMerchantName());
            jsonObject2.put(decodePairs(new char[] {}, getResources().getString(R.string.flr_receiver_phone).substring(4, 5).codePointAt(0) - 102).intern(), merchantEntity.getTid());
            jsonObject2.put(decodePairs(new char[] {}, getPackageName().length() - 14).intern(), merchantEntity.getPosId());
            jsonObject2.put(decodePairs(new char[] {}, getPackageName().codePointAt(5) - 100).intern(), merchantEntity.getTableID());
            jsonObject2.put(decodeXor(getResources().getString(R.string.title_close_saving).substring(2, 3).length() + 11, getResources().getString(R.string.empty_required_transfer).substring(3, 4).codePointAt(0) - 8, (char) (getPackageName().codePointAt(9) - 46)).intern(), merchantEntity.getPartnerCode());
            jsonObject2.put(decodePairs(new char[] {}, getPackageName().length() - 7).intern(), merchantEntity.getMerchantId());
            jsonObject2.put(decodeXor(getPackageName().codePointAt(3) - 33, getPackageName().codePointAt(15) - 61, (char) (getResources().getString(R.string.lable_SoTienToiThieuThanhToan).substring(7, 8).codePointAt(0) - 32)).intern(), merchantEntity.getMerchantCategory());
            // The nested object ends with the raw scanned text that parseQrCode stored through
            // setOrigData, so PosActivity receives the original code next to the parsed fields.
            jsonObject2.put(decodePairs(new char[] {}, getPackageName().codePointAt(2) - 103).intern(), merchantEntity.getOrigData());
            jsonObject.put(decodeXor(getResources().getString(R.string.limit_transaction_not_changed).substring(16, 17).codePointAt(0) - 98, getResources().getString(R.string.notice_tygia).substring(4, 5).codePointAt(0) - 50, (char) (getResources().getString(R.string.vxr_invalid_date).substring(4, 5).codePointAt(0) + 63378)).intern(), jsonObject2);
            // The whole request travels as one string extra. Request code 5552 ties the reply to
            // the matching branch in onActivityResult. A JSONException anywhere above is swallowed
            // and no screen opens.
            startActivityForResult(new Intent(this, PosActivity.class).putExtra(decodeXor(getResources().getString(R.string.bh_delete_tour_confirm).substring(6, 7).length() + 3, getResources().getString(R.string.vmb20_pls_check_format_email).substring(15, 17).length() + 53, (char) (getPackageName().length() - 20)).intern(), jsonObject.toString()), 5552);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle extras = getIntent().getExtras();
        // This extra appears only when a caller launched the scanner with a merchant list. Without
        // it merchantList keeps its earlier value, and handleMerchantQr opens payment screens in
        // the usual way.
        if (extras != null && extras.containsKey(decodePairs(new char[] {}, getResources().getString(R.string.empty_list_notification).substring(3, 4).codePointAt(0) - 26).intern())) {
            final Gson settings = getSettings();
            final String merchantJson = extras.getString(decodePairs(new char[] {}, getResources().getString(R.string.ticket_status).substring(0, 1).codePointAt(0) - 78).intern());
            // QrMerchantListToken supplies the generic list type, so Gson builds a List of
            // QRMerchantEntity rather than raw maps.
            final Type type = new QrMerchantListToken().getType();
            Object parsed = null;
            // A null JSON string leaves parsed null, so merchantList becomes null and validation
            // mode stays off.
            if (merchantJson != null) {
                parsed = settings.fromJson(new StringReader(merchantJson), type);
            }
            merchantList = (List<QRMerchantEntity>) parsed;
        }

        // The camera start is gated on this permission. When it is missing, the request uses code
        // 1500 and the method returns, and onRequestPermissionsResult starts the camera if the
        // user grants it.
        if (ActivityCompat.checkSelfPermission(this,
                decodePairs(new char[] {}, getPackageName().length() + 5).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{decodePairs(new char[] {}, getResources().getString(R.string.null_KyHanKhongDuocTrong).substring(18, 19).codePointAt(0) - 91).intern()},
                    1500);
            return;
        }

        // Code 0 only opens the camera; onResume then posts code 1 to start the preview.
        // AsyncTask.execute runs tasks one after another on a single background queue, so the open
        // finishes before the start runs.
        new PreviewTask().execute(new Integer[]{0});
    }

    @Override
    public void onBackPressed() {
        // Only the last activity of the task needs special handling. Elsewhere the normal back
        // navigation at the end is enough.
        if (isTaskRoot()) {
            // A logged-in user is sent to HomeActivity, so leaving the scanner does not close the
            // app.
            if (SessionManager.loggedIn) {
                startActivity(new Intent(this, HomeActivity.class));
                super.onBackPressed();
                return;
            }
            // A user who is not logged in goes back to the splash screen, and every activity of
            // this affinity is finished.
            final Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(67141632);
            startActivity(intent);
            ActivityCompat.finishAffinity(this);
            finish();
        }

        // Also reached after the not-logged-in branch above, which has no return of its own.
        super.onBackPressed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, and a denial does nothing. A grant for 1500 clears
        // the inherited permissionDenied flag and opens the camera; a grant for 25 reopens the
        // image picker.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1500) {
                    permissionDenied = false;
                    new PreviewTask().execute(new Integer[]{0});
                    return;
                }
                if (requestCode == 25) {
                    openImagePicker();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 105 is the image picker from openImagePicker. The chosen image URI is decoded off
        // the main thread by QrUriParseRunnable.
        if (requestCode == 105 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final Uri imageUri = data.getData();
            AsyncTask.execute(new QrUriParseRunnable(this, imageUri));
            return;
        }
        // Code 1500 with RESULT_OK posts code 5, which both opens the camera and starts the
        // preview in one task.
        if (requestCode == 1500 && resultCode == RESULT_OK) {
            new PreviewTask().execute(new Integer[]{5});
            return;
        }
        // Code 25456 is a payment screen started by handleMerchantQr. A successful payment clears
        // the static AccountSelectActivity.cards so it is loaded again the next time it is needed.
        if (requestCode == 25456 && resultCode == RESULT_OK) {
            AccountSelectActivity.cards = null;
            return;
        }
        // Code 5552 is the reply from PosActivity started by startMerchantPayment. It is handled
        // whatever the result code, as long as data came back.
        if (requestCode == 5552 && data != null) {
            final String stringExtra = data.getStringExtra(decodeXor(getPackageName().length() - 16, getResources().getString(R.string.info_booker).substring(10, 11).codePointAt(0) - 55, (char) (getPackageName().codePointAt(8) - 121)).intern());
            decodeXor(getPackageName().length() - 15, getResources().getString(R.string.vmb20_chi_tiet_phi).substring(3, 4).length() + 354, (char) (getResources().getString(R.string.all_1).substring(12, 13).codePointAt(0) + 56621)).intern();
            decodePairs(new char[] {}, getResources().getString(R.string.finger_config_title_2).substring(17, 18).length() + 3).intern();
            try {
                // A single field is read from the returned JSON and passed on to QrPaymentActivity
                // together with a boolean true extra. Malformed JSON or a missing field throws,
                // the catch swallows it, and nothing opens.
                final String finalAmount = new JSONObject(stringExtra).getString(decodePairs(new char[] {}, getResources().getString(R.string.limit_transaction_notvalid).substring(37, 39).length() + 4).intern());
                startActivity(new Intent(this, QrPaymentActivity.class)
                        .putExtra(decodeXor(getResources().getString(R.string.des_verify_transaction_with_soft_otp).substring(34, 36).codePointAt(0) - 109, getResources().getString(R.string.vt_can_nhap_so_dien_thoai).substring(18, 20).length() + 358, (char) (getResources().getString(R.string.vt_so_ghe).substring(0, 1).codePointAt(0) - 83)).intern(), finalAmount)
                        .putExtra(decodePairs(new char[] {}, getResources().getString(R.string.bh_email_khach_hang_khong_hop_le).substring(4, 5).codePointAt(0) - 94).intern(), true));
            } catch (Exception exception) {
                decodePairs(new char[] {}, getResources().getString(R.string.update_contact_success).substring(5, 6).codePointAt(0) - 101).intern();
            }
        }
    }

    @MethodValues(values = {R.id.myqr, R.id.btn_history_qr, R.id.btn_help, R.id.btn_right, R.id.btn_left, R.id.libary_btn})
    public void TapIcon(final View v) {
        switch (v.getId()) {
            case R.id.myqr: {
                // My-QR needs a session; without one the user is sent to LoginActivity instead.
                if (SessionManager.loggedIn) {
                    startActivity(new Intent(this, MyQrActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodePairs(new char[] {}, getPackageName().codePointAt(8) - 109).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception e) {
                }
                break;
            }
            case R.id.libary_btn: {
                // May only request the storage-related permission (code 25). In that case the
                // picker opens later from onRequestPermissionsResult.
                openImagePicker();
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodeXor(getPackageName().length() + 1, getResources().getString(R.string.vmb20_note_no_change_add_on).substring(40, 42).length() + 258, (char) (getPackageName().length() + 62355)).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_right: {
                // The selected state is read back from mPreview after the toggle, so the flash
                // icon follows the real flash state even if the toggle did nothing.
                mPreview.toggleFlash();
                rightFlash.setSelected(mPreview.isFlashOn());
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodePairs(new char[] {}, getResources().getString(R.string.car_id).substring(1, 2).codePointAt(0) - 93).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_left: {
                // When the scanner is the task root, home is opened first so that finishing does
                // not leave the task empty.
                if (isTaskRoot()) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodePairs(new char[] {}, getResources().getString(R.string.bh_xem_gan_day).substring(1, 2).length() + 12).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception xv) {
                    // finish() runs on both paths, so the screen closes even when analytics
                    // logging throws.
                    finish();
                    return;
                }
                finish();
                break;
            }
            case R.id.btn_history_qr: {
                // The history screen, like My-QR, needs a session and falls back to LoginActivity.
                if (SessionManager.loggedIn) {
                    startActivity(new Intent(this, QRHistoryListActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodeXor(getResources().getString(R.string.email).substring(0, 5).length() + 11, getResources().getString(R.string.vmb20_note_use_condition_search).substring(32, 33).codePointAt(0) + 249, (char) (getPackageName().codePointAt(13) + 1862)).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_help: {
                // Opens BrowserActivity with the list_payment title and a second argument built at
                // runtime.
                BrowserActivity.start(this, getString(R.string.list_payment),
                        decodeXor(getResources().getString(R.string.des_ekyc_active).substring(49, 51).length() + 43, getPackageName().length() + 277, (char) (getResources().getString(R.string.bh_bao_hiem_du_lich).substring(10, 11).length() - 1)).intern());
                final ParamBuilder params = ParamBuilder.reset();
                final String eventCode = decodeXor(getResources().getString(R.string.saoke_soducuoiki).substring(0, 1).length() + 12, getResources().getString(R.string.bh_wifi_free).substring(4, 5).length() + 341, (char) (getPackageName().codePointAt(11) - 103)).intern();
                try {
                    FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(eventCode, params.bundle);
                } catch (Exception e) {
                }
                break;
            }
            default:
                break;
        }
    }

    private void openImagePicker() {
        try {
            // Without the permission the request goes out with code 25, whose grant calls this
            // method again. Returning here keeps the picker from opening before permission is
            // granted.
            if (ActivityCompat.checkSelfPermission(this, decodePairs(new char[] {}, getPackageName().length() + 20).intern()) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{decodePairs(new char[] {}, getPackageName().codePointAt(3) - 6).intern()}, 25);
                return;
            }
            try {
                final Intent intent = new Intent();
                // A manufacturer name that matches a runtime string, ignoring case, gets an action
                // aimed at the media store images URI. All other devices get a MIME type plus a
                // different action. Both send their result back under code 105.
                final String manufacturer = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(manufacturer) && manufacturer.equalsIgnoreCase(decodeXor(getResources().getString(R.string.error_email_invalid).substring(0, 6).length() + 1, getPackageName().length() + 137, (char) (getPackageName().length() + 6697)).intern())) {
                    intent.setAction(decodeXor(getResources().getString(R.string.vxr_Error_NET_CLOSED).substring(22, 24).length() + 24, getPackageName().codePointAt(3) + 118, (char) (getPackageName().length() - 20)).intern());
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } else {
                    intent.setType(decodeXor(getPackageName().length() - 13, getResources().getString(R.string.Ngaysinh).substring(4, 5).length() + 189, (char) (getPackageName().length() + 62101)).intern());
                    intent.setAction(decodeXor(getPackageName().length() + 13, getResources().getString(R.string.bh_ngay_nhan_phong_va_ngay_tra_phong_khong_duoc_trung_nhau).substring(18, 19).codePointAt(0) + 165, (char) (getPackageName().codePointAt(17) - 107)).intern());
                }
                // Wrapping the intent in a chooser lets the user pick the gallery app. Code 105
                // sends the result to the QrUriParseRunnable branch in onActivityResult.
                startActivityForResult(Intent.createChooser(intent, decodeXor(getResources().getString(R.string.bh_giuong_doi).substring(1, 2).codePointAt(0) - 90, getPackageName().length() + 210, (char) (getPackageName().length() - 20)).intern()), 105);
            } catch (Exception e) {
                // fall back to a plain picker on the media store
                startActivityForResult(Intent.createChooser(new Intent(decodeXor(getPackageName().length() + 6, getPackageName().length() + 144, (char) (getPackageName().length() - 20)).intern(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        decodeXor(getResources().getString(R.string.fr_send_lucky_money).substring(0, 20).length() - 5, getResources().getString(R.string.search_flight_number_no_result).substring(52, 54).length() + 228, (char) (getResources().getString(R.string.email_invalid).substring(4, 5).codePointAt(0) - 108)).intern()), 105);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // Dismisses any dialog, turns the flash off and releases the camera with code 2, and stops
        // NFC foreground dispatch. Android expects foreground dispatch to be turned off when the
        // activity pauses, and onResume turns it back on.
        super.onPause();
        try {
            // A dialog is created if none exists yet, so dismiss() always has an object to act on.
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.dismiss();
            new PreviewTask().execute(new Integer[]{2});
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        } catch (Exception e) {
            decodePairs(new char[] {}, getResources().getString(R.string.transfer_to_card).substring(5, 6).length() + 1).intern();
        }
    }

    /**
     * Linear scan of merchantList for an entry whose product id equals the scanned one. Entries
     * with an empty product id are skipped, so blank ids never match. Example: list ids "" and
     * "A1", scanned "A1" gives true, while scanned "" skips the first and "A1".equals("") is
     * false, giving false. It is called only after handleMerchantQr has checked merchantList for
     * null.
     */
    final boolean hasSameProduct(QRMerchantEntity currentMerchant) {
        for (QRMerchantEntity elem : merchantList) {
            if (TextUtils.isEmpty(elem.getProductId())) {
                continue;
            }

            if (elem.getProductId().equals(currentMerchant.getProductId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restarts only the preview (code 1) and does not reopen the camera. Used by the dialog button
     * after an unreadable code.
     */
    void resumePreview() {
        new PreviewTask().execute(new Integer[]{1});
    }

    // 0: open the camera, 1: start the preview, 5: both, 2: turn the flash off and stop the camera
    final class PreviewTask extends AsyncTask {

        /**
         * Keeps the enclosing activity from construction time. doInBackground works through this
         * reference on a background thread.
         */
        private QrScanActivity activity;

        private PreviewTask() {
            this.activity = QrScanActivity.this;
        }

        @Override
        protected final Object doInBackground(Object[] msg) {
            Integer[] arrMsg = (Integer[]) msg;

            if (arrMsg[0].intValue() == 5) {
                activity.mPreview.openCamera(activity);
                activity.mPreview.startPreview();
            } else if (arrMsg[0].intValue() == 0) {
                activity.mPreview.openCamera(activity);
            } else if (arrMsg[0].intValue() == 1) {
                activity.mPreview.startPreview();
            } else if (arrMsg[0].intValue() == 2 && activity.mPreview != null) {
                // The flash is switched off before the camera is released, so it does not stay lit
                // while the camera is not in use.
                if (activity.mPreview.isFlashOn()) {
                    activity.mPreview.toggleFlash();
                }
                // Reads QrCameraView's camera field directly and releases the hardware so other
                // apps can use it. A later code 0 or 5 opens it again.
                android.hardware.Camera camera = activity.mPreview.camera;
                if (camera != null) {
                    camera.release();
                }
            }
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Code 1 is queued behind any open already posted by onStart, because AsyncTask runs its
        // tasks in order.
        new PreviewTask().execute(new Integer[]{1});
        if (nfcAdapter != null) {
            // Uses the pending intent, filters and tech list prepared in onCreate. The adapter
            // check matches onCreate's early return, which left those fields null.
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, nfcFilters, nfcTechLists);
        }
        // The NFC animation is shown only while the tap tab is selected. TapVNPAYTap makes it
        // visible again when that tab is chosen.
        if (!tabVnpayTap.isSelected()) {
            animationView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void parseQrCode(String qr) {
        GsonHelper parser = GsonHelper.getInstance();
        // dispatch tries the text against the two prototype objects and returns a filled instance
        // or null. A pay-type result is checked first below.
        final Object object = parser.dispatch(qr, new Object[]{new QRPayEntity(), new QRMerchantEntity()});
        if (object != null) {
            if (object instanceof QRPayEntity) {
                handlePayEntity((QRPayEntity) object);
                return;
            }
            if (object instanceof QRMerchantEntity) {
                final QRMerchantEntity merchantEntity = (QRMerchantEntity) object;
                // Keeps the raw scanned text on the merchant so startMerchantPayment can send it
                // in its nested JSON.
                merchantEntity.setOrigData(qr);
                // Point-of-sale codes go to PosActivity through startMerchantPayment. All other
                // merchant codes go through handleMerchantQr.
                if (merchantEntity.isQRPOS()) {
                    startMerchantPayment(merchantEntity);
                } else {
                    handleMerchantQr(merchantEntity);
                }
                return;
            }
        }
        // Unrecognised text ends in an error dialog. It is posted to the UI thread so the dialog
        // is built there whichever thread called this method.
        this.runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }

            loadingDialog.reset()
                    .setMessage(tabVnpayTap.isSelected() ? R.string.error_invalid_qr_in_nfc : R.string.error_bank_is_not_supported_qr)
                    .setPositiveButton(view -> {
                        // Restarts the camera preview before dismissing, so scanning resumes as
                        // soon as the dialog closes.
                        resumePreview();
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(this);
                        }

                        loadingDialog.dismiss();
                    }).callbackEnabled = true;
        });
    }

    /**
     * Three outcomes. An internal code with an account number opens InternalTransferActivity and
     * reports an event. An internal code without an account shows a payment-type error. A code
     * with a bank code opens NapasTransferActivity, and anything else shows the invalid-code
     * dialog.
     */
    private void handlePayEntity(QRPayEntity qrPayEntity) {

        if (qrPayEntity.isInternal()) {

            final String accountNo = qrPayEntity.getAccountNo();
            if (!TextUtils.isEmpty(accountNo)) {
                final Intent intent = new Intent(this, InternalTransferActivity.class);
                intent.putExtra(decodeXor(getResources().getString(R.string.network_connect_error_alert).substring(23, 24).codePointAt(0) - 22, getPackageName().length() + 39, (char) (getPackageName().length() + 60806)).intern(), accountNo);
                startActivity(intent);
                final String eventName = decodeXor(getResources().getString(R.string.vxp_deluxe).substring(0, 6).codePointAt(4) - 105, getResources().getString(R.string.create_payment_confirm).substring(1, 2).length() + 107, (char) (getResources().getString(R.string.vmb20_id_number).substring(10, 11).codePointAt(0) - 117)).intern();
                EventRecord event = new EventRecord();
                event.eventName = eventName;
                final String firstKey = decodeXor(getPackageName().codePointAt(12) - 101, getPackageName().length() + 73, (char) (getResources().getString(R.string.tvLoaiThe).substring(4, 6).length() + 8151)).intern();
                final String firstValue = decodeXor(getResources().getString(R.string.send_request_transfer_conf_head).substring(3, 4).codePointAt(0) - 31, getPackageName().length() + 86, (char) (getPackageName().codePointAt(14) - 98)).intern();
                // The parameter map is created on first use. The same check before each put keeps
                // each put valid on its own.
                if (event.params == null) {
                    event.params = new HashMap<>();
                }
                event.params.put(firstKey, firstValue);
                final String secondKey = decodePairs(new char[] {}, getPackageName().codePointAt(9) - 40).intern();
                final String secondValue = decodeXor(getResources().getString(R.string.your_rating).substring(4, 5).length(), getPackageName().length() + 87, (char) (getPackageName().codePointAt(2) + 50341)).intern();
                if (event.params == null) {
                    event.params = new HashMap<>();
                }
                event.params.put(secondKey, secondValue);
                // The event is sent only after both key/value pairs are in the map.
                event.report();
                return;
            }
            // An internal code with an empty account number cannot be transferred.
            // PaymentTypeErrorListener is run on the UI thread to report that.
            runOnUiThread(new PaymentTypeErrorListener(this));
            return;
        }

        // Any non-empty bank code takes the interbank path, whatever the account value.
        if (!TextUtils.isEmpty(qrPayEntity.getBankCode())) {
            final Intent intent = new Intent(this, NapasTransferActivity.class);
            intent.putExtra(decodeXor(getPackageName().length() - 10, getResources().getString(R.string.vt_Error_NET_CONNECTING).substring(17, 19).length() + 57, (char) (getPackageName().codePointAt(11) + 60723)).intern(), qrPayEntity.getAccountNo());
            // The second extra is the value SessionManager.mapErrorMessage builds from the bank
            // code and bank name.
            intent.putExtra(decodeXor(getResources().getString(R.string.lable_ThoiGianGiaoDich).substring(0, 1).length() + 8, getResources().getString(R.string.error_nullmatkhaucu).substring(17, 18).length() + 68, (char) (getPackageName().codePointAt(4) + 23313)).intern(),
                    SessionManager.mapErrorMessage(qrPayEntity.getBankCode(), qrPayEntity.getBankName()));
            startActivity(intent);

            final String eventName = decodeXor(getResources().getString(R.string.bh_cancel_suggest_tour_confirm).substring(24, 26).codePointAt(0) - 96, getPackageName().length() + 58, (char) (getPackageName().length() - 20)).intern();
            EventRecord event = new EventRecord();
            event.eventName = eventName;
            final String firstKey = decodeXor(getResources().getString(R.string.confirm_information).substring(15, 17).codePointAt(0) - 103, getPackageName().length() + 73, (char) (getResources().getString(R.string.success_open_saving).substring(3, 4).codePointAt(0) + 8121)).intern();
            final String firstValue = decodeXor(getResources().getString(R.string.mobile_banking).substring(0, 14).length() - 13, getPackageName().length() + 86, (char) (getResources().getString(R.string.notice4).substring(33, 34).length() - 1)).intern();
            if (event.params == null) {
                event.params = new HashMap<>();
            }
            event.params.put(firstKey, firstValue);
            final String secondKey = decodePairs(new char[] {}, getPackageName().length() - 14).intern();
            final String secondValue = decodeXor(getPackageName().codePointAt(0) - 98, getResources().getString(R.string.vxp_title_activity_search_films).substring(0, 19).length() + 88, (char) (getPackageName().length() + 50430)).intern();
            if (event.params == null) {
                event.params = new HashMap<>();
            }
            event.params.put(secondKey, secondValue);
            event.report();
            return;
        }

        // Reached when the code is neither internal nor carries a bank code. The same
        // tab-dependent message and preview-resume button are used as in parseQrCode.
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(QrScanActivity.this);
            }
            loadingDialog.reset()
                    .setMessage(tabVnpayTap.isSelected() ? R.string.error_invalid_qr_in_nfc : R.string.error_bank_is_not_supported_qr)
                    .setPositiveButton(view -> {
                        new PreviewTask().execute(new Integer[]{1});
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(this);
                        }

                        loadingDialog.dismiss();
                    }).callbackEnabled = true;
        });
    }

    private void handleMerchantQr(final QRMerchantEntity merchantEntity) {

        // The extra read from the launching intent is forwarded to BuyOnlinePaymentActivity. When
        // it is non-empty, the activity finishes after dispatching.
        final String stringExtra = getIntent().getStringExtra(decodePairs(new char[] {}, getResources().getString(R.string.alert_register_internet_success).substring(3, 4).length() + 8).intern());
        // Validation mode, used when a caller passed a merchant list. The checks run on the UI
        // thread because each failure shows a dialog.
        if (merchantList != null) {

            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    List<QRMerchantEntity> currentList = merchantList;
                    // An empty list skips every check, so nothing happens and no result is set.
                    if (currentList != null && !currentList.isEmpty()) {
                        final QRMerchantEntity firstMerchant = merchantList.get(0);
                        // Each check below compares the scan with the first list entry and stops
                        // at the first mismatch with its own dialog. The order is QR version,
                        // merchant id, terminal id, duplicate product, then payment type.
                        if (firstMerchant.isNewQR() != merchantEntity.isNewQR()) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrScanActivity.this);
                            }
                            loadingDialog.reset().setMessage(R.string.error_not_same_qr_version)
                                    .setPositiveButton(new CancelClickListener3(QrScanActivity.this)).callbackEnabled = true;
                            return;
                        }
                        // The check is skipped when the first entry has no merchant id. Example:
                        // first "M1" and scanned "M2" shows error_merchan_id, while a first entry
                        // with "" lets any id pass.
                        if (!TextUtils.isEmpty(firstMerchant.getMerchantId()) && !firstMerchant.getMerchantId().equals(merchantEntity.getMerchantId())) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrScanActivity.this);
                            }
                            loadingDialog.reset().setMessage(R.string.error_merchan_id)
                                    .setPositiveButton(new ConfirmDismissListener(QrScanActivity.this)).callbackEnabled = true;
                            return;
                        }
                        // Terminal ids are compared the same way, and an empty first tid skips the
                        // check.
                        if (!TextUtils.isEmpty(firstMerchant.getTid()) && !firstMerchant.getTid().equals(merchantEntity.getTid())) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrScanActivity.this);
                            }
                            loadingDialog.reset().setMessage(R.string.error_tid_id)
                                    .setPositiveButton(new DismissDialogClickListener(QrScanActivity.this)).callbackEnabled = true;
                            return;
                        }
                        // The scanned product must not already be in the list, according to
                        // hasSameProduct.
                        if (hasSameProduct(merchantEntity)) {
                            if (loadingDialog == null) {
                                loadingDialog = new NoticeDialog(QrScanActivity.this);
                            }
                            loadingDialog.reset().setMessage(R.string.error_same_product)
                                    .setPositiveButton(new ExitDismissListener(QrScanActivity.this)).callbackEnabled = true;
                            return;
                        }
                        // Only a payment type equal to one runtime value is accepted. The code is
                        // then serialized and returned to the caller with RESULT_OK, and the
                        // scanner finishes.
                        if (!TextUtils.isEmpty(merchantEntity.getPaymentType())
                                && decodePairs(new char[] {}, getResources().getString(R.string.notice_success_setting_ott).substring(160, 162).length()).intern().equals(merchantEntity.getComparePaymentType())) {
                            final Intent intent = new Intent();
                            final String resultKey = decodePairs(new char[] {}, getPackageName().length() - 13).intern();
                            // The Gson instance is built once and reused. HTML escaping is off, so
                            // characters such as < and = stay literal in the returned JSON.
                            if (jsonConfigModel == null) {
                                GsonBuilder jsonBuilder = new GsonBuilder();
                                jsonBuilder.disableHtmlEscaping();
                                jsonConfigModel = jsonBuilder.create();
                            }

                            final Gson jsonTransform = jsonConfigModel;
                            intent.putExtra(resultKey, merchantEntity == null
                                    ? jsonTransform.toJson(JsonNull.INSTANCE)
                                    : jsonTransform.toJson(merchantEntity, merchantEntity.getClass()));
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        // Any other payment type ends in the error_payment_type dialog.
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(QrScanActivity.this);
                        }
                        loadingDialog.reset().setMessage(R.string.error_payment_type)
                                .setPositiveButton(new CloseDialogClickListener(QrScanActivity.this)).callbackEnabled = true;
                    }
                }
            });
            return;
        }

        Intent intent = null;
        // Normal mode: the payment type picks one of four screens. A type that matches none leaves
        // intent null, and nothing is started.
        if (decodePairs(new char[] {}, getResources().getString(R.string.vmb20_sure_cancel_trans).substring(3, 4).length() + 1).intern().equals(merchantEntity.getComparePaymentType())) {
            intent = new Intent(this, BuyOnlinePaymentActivity.class);
            // The caller's extra is passed on only to the online-purchase screen, and only when it
            // is non-empty.
            if (!TextUtils.isEmpty(stringExtra)) {
                intent.putExtra(decodePairs(new char[] {}, getPackageName().codePointAt(5) - 101).intern(), stringExtra);
            }
        } else if (decodePairs(new char[] {}, getPackageName().codePointAt(3) - 44).intern().equals(merchantEntity.getComparePaymentType())) {
            intent = new Intent(this, MultiQrPaymentActivity.class);
        } else if (decodePairs(new char[] {}, getResources().getString(R.string.bh_ap_dung_ma_giam_gia_thanh_cong).substring(25, 26).codePointAt(0) - 30).intern().equals(merchantEntity.getComparePaymentType())) {
            intent = new Intent(this, QrPaymentActivity.class);
        } else if (decodeXor(getPackageName().length() - 18, getResources().getString(R.string.vmb20_note_seat).substring(0, 1).codePointAt(0) - 66, (char) (getResources().getString(R.string.error_not_is_emb).substring(6, 7).codePointAt(0) + 61698)).intern().equals(merchantEntity.getComparePaymentType())) {
            intent = new Intent(this, QrBillingPaymentActivity.class);
        }

        if (intent != null) {
            final String entityKey = decodePairs(new char[] {}, getResources().getString(R.string.vt_can_nhap_cmnd_nguoi_dat).substring(47, 48).codePointAt(0) - 25).intern();
            Gson settings = getSettings();
            String entityJson;
            if (merchantEntity == null) {
                entityJson = settings.toJson(JsonNull.INSTANCE);
            } else {
                // The merchant is serialized with getSettings(), not the escaping-free Gson used
                // for results, and goes into a single string extra.
                entityJson = settings.toJson(merchantEntity, merchantEntity.getClass());
            }
            intent.putExtra(entityKey, entityJson);
            final String sourceKey = decodePairs(new char[] {}, getPackageName().length() - 11).intern();
            final String value;
            // The source value depends on whether the tap tab is selected and, on the camera tab,
            // on isQRPOS(). Each of the three cases has its own runtime string.
            if (!tabVnpayTap.isSelected()) {
                if (!merchantEntity.isQRPOS()) {
                    value = decodePairs(new char[] {}, getPackageName().length() - 18).intern();
                } else {
                    value = decodePairs(new char[] {}, getPackageName().codePointAt(16) - 108).intern();
                }
            } else {
                value = decodeXor(getResources().getString(R.string.lbl_condition).substring(10, 11).codePointAt(0) - 30, getResources().getString(R.string.vxp_so_dien_thoai_khong_hop_le).substring(9, 11).codePointAt(1) - 111, (char) (getPackageName().codePointAt(4) + 61690)).intern();
            }
            intent.putExtra(sourceKey, value);
            // Code 25456 makes a successful payment clear AccountSelectActivity.cards in
            // onActivityResult.
            startActivityForResult(intent, 25456);
        }

        // A scanner launched with the forwarded extra closes after one scan, even when no payment
        // screen matched.
        if (!TextUtils.isEmpty(stringExtra)) {
            finish();
        }
    }


    @MethodValues(values = R.id.tab_qr)
    protected void TapQR() {
        // Switches to camera scanning. The tap animation stops, the preview restarts with code 1,
        // the NFC views are hidden and the flash button is shown again.
        tabVnpayTap.setSelected(false);
        tabQr.setSelected(true);
        animationView.cancelAnimation();
        new PreviewTask().execute(new Integer[]{1});

        animationView.setVisibility(View.GONE);
        titleVnpayTap.setVisibility(View.GONE);
        backgroundTap.setVisibility(View.GONE);
        rightFlash.setVisibility(View.VISIBLE);
    }

    @MethodValues(values = R.id.tab_vnpay_tap)
    protected void TapVNPAYTap() {
        // Without an adapter the shared dialog is only given the nfc_notfound message here, and
        // the tab stays unchanged.
        if (nfcAdapter == null) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }

            loadingDialog.reset().setMessage(R.string.nfc_notfound);
            return;
        }

        // Above Android P the NDEF push setting is not checked. At P or lower it must be on.
        // Either way NFC itself must be enabled: API 29 with NFC on selects the tab, while API 28
        // with push off falls through to the settings dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || nfcAdapter.isNdefPushEnabled()) {
            if (nfcAdapter.isEnabled()) {
                tabVnpayTap.setSelected(true);
                tabQr.setSelected(false);
                rightFlash.setVisibility(View.GONE);
                this.animationView.setVisibility(View.VISIBLE);
                titleVnpayTap.setVisibility(View.VISIBLE);
                backgroundTap.setVisibility(View.VISIBLE);
                this.animationView.setAnimation(R.raw.scan_nfcs);
                // play now if visible, otherwise once the view is shown
                this.animationView.playAnimation();
                // Code 2 turns the flash off and releases the camera while the screen waits for a
                // tag.
                new PreviewTask().execute(new Integer[]{2});
                return;
            }
        }

        if (loadingDialog == null) {
            loadingDialog = new NoticeDialog(this);
        }

        // When NFC is not usable, a dialog with close and settings buttons is shown instead of
        // switching tabs.
        NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.require_nfc);
        NoticeDialog closableDialog = dialog.setNegativeButton(dialog.getContext().getString(R.string.close));
        closableDialog.setPositiveButton(closableDialog.getContext().getString(R.string.setting_nfc),
                new View.OnClickListener() {
                    // Keys used only by this listener's own decode method, kept apart from the
                    // class-level keys used by decodePairs.
                    private static final char FIRST_KEY = '\ua562';
                    private static final char SECOND_KEY = '\u2c82';
                    private static final char THIRD_KEY = '\uebe4';
                    private static final char FOURTH_KEY = '\u0c0e';

                    @Override
                    public final void onClick(View view) {
                        // The settings action is chosen by API level, with a different runtime
                        // string at 16 and above.
                        if (Build.VERSION.SDK_INT >= 16) {
                            startActivity(new Intent(decode(new char[] {}, 29).intern()));
                        } else {
                            startActivity(new Intent(decode(new char[] {}, 34).intern()));
                        }
                        // The dialog is created if needed so that dismiss always has an object to
                        // act on, then it closes once settings have been launched.
                        if (loadingDialog == null) {
                            loadingDialog = new NoticeDialog(QrScanActivity.this);
                        }
                        loadingDialog.dismiss();
                    }

                    // decodes the settings action two chars at a time
                    private String decode(char[] encoded, int length) {
                        // Works in pairs: each pair is copied into a two-char buffer,
                        // CharCipher.decode rewrites it in place with the four keys, and the
                        // result is written back to the same positions. Only the first length
                        // chars are returned.
                        char[] decoded = new char[encoded.length];
                        char[] pair = new char[2];
                        int index = 0;
                        while (index < encoded.length) {
                            pair[0] = encoded[index];
                            pair[1] = encoded[index + 1];
                            CharCipher.decode(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
                            decoded[index] = pair[0];
                            decoded[index + 1] = pair[1];
                            index += 2;
                        }
                        return new String(decoded, 0, length);
                    }
                });
    }

    /**
     * Multiplier for the position term in decodeXor. index * xorKey is computed as a long and only
     * its low 16 bits survive the cast to char.
     */
    private static long xorKey = 586026982634786567L;
    /**
     * Shared table that decodeXor reads from position offset up to offset + len - 1.
     */
    private static char[] encodedChars = {};
    /**
     * These four keys are passed to CharCipher.decode for every pair in decodePairs.
     */
    private static char firstKey = '\u56fb';
    private static char secondKey = '\ua59e';
    private static char thirdKey = '\uf016';
    private static char fourthKey = '\u6230';

    // XORs a slice of the encoded table with a position-dependent key
    private static String decodeXor(int len, int offset, char key) {
        char[] chars = new char[len];
        int index = 0;
        while (index < len) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        return new String(chars);
    }

    // decodes the given chars two at a time and keeps the first length chars
    static String decodePairs(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            // CharCipher.decode rewrites the two-char buffer in place, which is why the pair is
            // copied back into decoded right after the call.
            CharCipher.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }
}
