/*
 * Shows a confirmation screen for paying a QR payload, submits an init-transaction request for it,
 * and passes the reply on to OtpConfirmActivity. start puts a token string and a boolean flag on
 * the launching intent. onCreate reads the token back through isFeatureEnabled, parses it with
 * Gson into qrPayload, and fills the item list and error label from it. TapSubmit runs from the
 * done button, from onCreate when the flag is false, or after a successful login in
 * onActivityResult. It needs a logged-in session, an unexpired payload and a selected account
 * before it sends request 9039, whose reply onErrorResponse turns into a Bundle for the OTP
 * screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Relies on selectedAccount, loadAccounts, loadingDialog, sendRequest and getJsonConverter from
 * its parent account-selection screen; every intent extra key and most constants here come from
 * decode or decodeText and are interned before use.
 */
public class QrCustomerActivity extends AccountSelectActivity {

    /**
     * Passed to CharCipher.expand and mixed into every character in decodeText; only the low 16
     * bits of each product survive the cast to char.
     */
    private static long key = -4318232598391469119L;
    /**
     * Passed as the size argument to every DigraphTable call in decode; the char literal has value
     * 8.
     */
    private static char tableSize = '\b';
    /**
     * Table that decode reads its substituted output characters from, at the indexes
     * DigraphTable.indexOf returns.
     */
    private static char[] alphabet = {};

    /**
     * The four view fields are filled by ViewBinder.bind in onCreate, so they are null until after
     * that call.
     */
    protected @FieldValue(R.id.root) View root;
    protected @FieldValue(com.facebook.core.R.id.title) TextView title;
    protected @FieldValue(R.id.error) TextView error;
    protected @FieldValue(R.id.items) RecyclerView items;
    /**
     * Set once in onCreate from the parsed intent token; TapSubmit and onErrorResponse read it
     * without a null check, so they rely on onCreate having reached the parse.
     */
    private PaymentDetails qrPayload;

    /**
     * Launches the screen with the token as a string extra and isQrCustomer as a boolean extra;
     * both key names come from the decoding helpers, so any reader of these extras must derive the
     * same strings.
     */
    public static void start(Context context, String token, boolean isQrCustomer) {
        context.startActivity(new Intent(context, QrCustomerActivity.class)
                .putExtra(decode((byte) 17, new char[]{
                }, 4).intern(), isQrCustomer)
                .putExtra(decodeText(new char[]{
                }, 1).intern(), token));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so that they are already in place when the
        // parent's setup runs.
        finishing = true;
        taskRootMode = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_customer);
        // Creates the shared binder on first use; bind must come after setContentView, because the
        // annotated ids are looked up in the inflated layout.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);
        // Stops early when the token extra is missing or empty, because TextUtils.isEmpty treats
        // null as empty; the seed works out to 3 - 2 = 1, since a three-character substring always
        // has length 3.
        if (TextUtils.isEmpty(getIntent().getStringExtra(decodeText(new char[]{
        }, getResources().getString(R.string.vmb20_label_Contact_VNA).substring(6, 9).length() - 2).intern()))) {
            Toast.makeText(this, decode((byte) (getResources().getString(R.string.diadiem).substring(5, 6).codePointAt(0) + 14), new char[]{
            }, getResources().getString(R.string.des_export_cinema_billing).substring(87, 90).codePointAt(2) - 91).intern(), Toast.LENGTH_SHORT).show();
            // Returning right after finish keeps the rest of onCreate from parsing a null token.
            finish();
            return;
        }
        // Creates the shared Gson instance lazily in AppUtils so that later screens reuse the same
        // converter.
        AppUtils utils = AppUtils.getInstance();
        if (utils.store == null) {
            utils.store = new GsonBuilder().create();
        }
        // isFeatureEnabled yields the cleaned, URL-decoded token text; if that text is not valid
        // JSON for PaymentDetails, Gson throws and onCreate fails.
        qrPayload = utils.store.fromJson(isFeatureEnabled(), PaymentDetails.class);
        title.setText(getString(R.string.title_qr_consumer, qrPayload.terminalName));
        List<CommonEntity> items = new ArrayList<>();
        // Every row uses layout type 3; only the order id, amount and payable rows are
        // highlighted.
        items.add(new CommonEntity().setTitle(getString(R.string.payment_qr_code)).setDescript(qrPayload.orderId).setHighLight(true).setTypeLayout(3));
        // The amount row and the discount row appear only when a voucher code is present; the
        // discount row also needs voucherCheckCode to differ from a fixed decoded code.
        if (!TextUtils.isEmpty(qrPayload.voucherCode)) {
            // The shift works out to 1 + 63 = 64, because a one-character substring has length 1.
            items.add(new CommonEntity().setTitle(getString(R.string.amount)).setDescript(AppUtils.getInstance().appendParam(qrPayload.debitAmount, decode((byte) (getResources()
                    .getString(R.string.customer_code).substring(8, 9).length() + 63), new char[]{
            }, getResources().getString(R.string.vt_can_nhap_ho_ten).substring(30, 31).codePointAt(0) - 29).intern())).setHighLight(true).setTypeLayout(3));
            if (!decode((byte) (getResources().getString(R.string.general_error_alert).substring(2, 3).length() + 63), new char[]{
            }, getResources().getString(R.string.bh_thanh_toan).substring(6, 7).length() + 1).intern().equals(qrPayload.voucherCheckCode)) {
                items.add(new CommonEntity().setTitle(getString(R.string.amount_discount_s, qrPayload.voucherCode)).setDescript(AppUtils.getInstance().appendParam(qrPayload.voucherValue, decode((byte) (getResources()
                        .getString(R.string.notice_vcardempty).substring(70, 72).length() + 62), new char[]{
                }, getPackageName().length() - 17).intern())).setTypeLayout(3));
            }
        }
        // Because equals is called on the decoded constant, a null voucherCheckCode simply
        // compares unequal and the payable row is still added.
        if (!decode((byte) (getResources().getString(R.string.flr_please_choose_receiving_date).substring(13, 14).codePointAt(0) + 32), new char[]{
        }, getPackageName().length() - 18).intern().equals(qrPayload.voucherCheckCode)) {
            items.add(new CommonEntity().setTitle(getString(R.string.amount_payment)).setDescript(AppUtils.getInstance().appendParam(qrPayload.realAmount, decode((byte) (getPackageName().codePointAt(10) - 1), new char[]{
            }, getResources().getString(R.string.point_code_tid).substring(4, 5).codePointAt(0) - 102).intern())).setHighLight(true).setTypeLayout(3));
        }
        if (!TextUtils.isEmpty(qrPayload.note)) {
            items.add(new CommonEntity().setTitle(getString(R.string.hint_note)).setDescript(qrPayload.note).setTypeLayout(3));
        }
        // The transaction time shown is the device's current time from AppUtils, not a field of
        // the payload.
        items.add(new CommonEntity().setTitle(getString(R.string.lable_ThoiGianGiaoDich)).setDescript(AppUtils.getInstance().getDateTimeString()).setTypeLayout(3));
        // Converts expireDate from one decoded format pattern to another for display.
        items.add(new CommonEntity().setTitle(getString(R.string.date_expire)).setDescript(AppUtils.getInstance().convertDateFormat(qrPayload.expireDate, decode((byte) (getResources()
                .getString(R.string.vxr_tong_tien).substring(0, 1).codePointAt(0) + 39), new char[]{
        }, getPackageName().codePointAt(4) - 104).intern(), decodeText(new char[]{
        }, getPackageName().codePointAt(9) - 45).intern())).setTypeLayout(3));
        // Shows the voucher message only when one exists and the check code is not the fixed one;
        // the logged-in state picks voucherCheckMessage, otherwise voucherCheckMessageEn.
        if (!TextUtils.isEmpty(qrPayload.voucherCheckMessage) && !decode((byte) (getPackageName().codePointAt(15) - 8), new char[]{
        }, getPackageName().codePointAt(8) - 119).intern().equals(qrPayload.voucherCheckCode)) {
            error.setVisibility(View.VISIBLE);
            error.setText(AppUtils.getInstance().isLoggedIn() ? qrPayload.voucherCheckMessage : qrPayload.voucherCheckMessageEn);
        } else {
            error.setVisibility(View.GONE);
        }
        ConfirmItemAdapter adapter = new ConfirmItemAdapter(this, items);
        this.items.setAdapter(adapter);
        // Enter animation that pairs with the alert_hide exit animation in onBackPressed.
        overridePendingTransition(R.anim.alert_show, 0);
        // When the boolean extra is absent or false (the default is false), submits at once and
        // hides the root, so the confirmation list is only visible when the flag is true.
        if (!getIntent().getBooleanExtra(decode((byte) (getPackageName().codePointAt(13) - 88), new char[]{
        }, getResources().getString(R.string.empty_list_qr_history).substring(3, 4).codePointAt(0) - 28).intern(), false)) {
            TapSubmit();
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int requestResult, Intent data) {
        super.onActivityResult(requestCode, requestResult, data);
        // 6478 is the request code TapSubmit uses for LoginActivity, so this branch resumes a
        // submit that a login had interrupted.
        if ((requestCode == 6478) && requestResult == RESULT_OK) {
            // Writes a true flag onto this activity's own intent, so later getBooleanExtra checks
            // for that key see it, and then retries the submit.
            getIntent().putExtra(
                    decode((byte) (getPackageName().length() - 3), new char[]{
                    }, getResources().getString(R.string.device_android_os4_not_supported).substring(1, 2).length() + 3).intern(), true);
            TapSubmit();
        }
    }

    /**
     * Reads the token extra and runs three literal substring swaps on it, then trims and
     * URL-decodes it with a decoded charset name; it is called from onCreate and again from
     * onErrorResponse, and each call re-reads the intent.
     */
    private String isFeatureEnabled() {
        final String s = getIntent().getStringExtra(decodeText(new char[]{
        }, getPackageName().length() - 19).intern())
                .replace(decode((byte) (getResources().getString(R.string.flr_dsv_ex_msg_dont_set_lm).substring(0, 61).length() - 50), new char[]{
                }, getPackageName().codePointAt(16) - 108).intern(), decodeText(new char[]{
                }, getPackageName().codePointAt(3) - 45).intern())
                .replace(decode((byte) (getResources().getString(R.string.Lable_TheTinDungQuocTe).substring(10, 11).codePointAt(0) - 99), new char[]{
                }, getPackageName().length() - 18).intern(), decode((byte) (getPackageName().length() + 4), new char[]{
                }, getResources().getString(R.string.vmb20_buy_seat_all_flight).substring(26, 27).codePointAt(0) - 31).intern())
                .replace(decode((byte) (getResources().getString(R.string.time).substring(0, 1).codePointAt(0) + 4), new char[]{
                }, getResources().getString(R.string.decide_remove_rechages_template).substring(3, 4).length() + 1).intern(), decodeText(new char[]{
                }, getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13).length() + 0).intern());
        decodeText(new char[]{
        }, getResources().getString(R.string.vmb20_not_support_edit_flight).substring(9, 10).length() + 0).intern();
        // URLDecoder turns escapes such as %20 into characters; a malformed escape or an
        // unsupported charset name throws, and the catch then returns the swapped text undecoded.
        try {
            return URLDecoder.decode(s.trim(), decodeText(new char[]{
            }, getResources().getString(R.string.bh_giam_gia).substring(1, 2).codePointAt(0) - 104).intern());
        } catch (Exception e) {
            decode((byte) (getPackageName().codePointAt(6) - 70), new char[]{
            }, getResources().getString(R.string.vmb20_label_sex_nguoi_lien_he).substring(13, 14).codePointAt(0) - 30).intern();
            return s;
        }
    }

    @Override
    public void onBackPressed() {
        // Pairs the parent's back handling with the alert_hide exit animation.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.alert_hide);
    }

    /**
     * Both the cancel and close views route to back handling, which finishes the screen.
     */
    @MethodValues(values = {R.id.cancel, R.id.close})
    protected void TapCancel() {
        onBackPressed();
    }

    /**
     * Three gates run in order: login, then expiry, then account selection; each gate returns
     * early, so a request is sent only after all three pass.
     */
    @MethodValues(values = R.id.btnDone)
    protected void TapSubmit() {
        if (!SessionManager.loggedIn) {
            // onActivityResult catches request code 6478 and calls this method again once login
            // succeeds.
            startActivityForResult(new Intent(this, LoginActivity.class), 6478);
            return;
        }
        // Compares the wall clock with the payload's expiry in milliseconds; an expired QR shows a
        // notice whose button finishes the screen.
        if (System.currentTimeMillis() > qrPayload.getExpireMillis()) {
            // The shared dialog is created lazily and reset before reuse, so earlier content does
            // not leak into this notice.
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.exprire_time_qr_c).setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(QrCustomerActivity.this);
                    }
                    loadingDialog.dismiss();
                }
            });
            return;
        }
        // Without a chosen account this method only starts loading accounts and sends nothing.
        if (selectedAccount == null) {
            loadAccounts();
            return;
        }
        // Top-level request body; the nested json object describes the single QR line item placed
        // in an array below.
        final JSONObject jsonObject = new JSONObject();
        try {
            final JSONObject json = new JSONObject();
            jsonObject.put(decodeText(new char[]{
            }, getPackageName().codePointAt(12) - 113).intern(), selectedAccount.AccountNo);
            jsonObject.put(decode((byte) (getResources().getString(R.string.expire_myqr).substring(3, 4).length() + 116), new char[]{
            }, getResources().getString(R.string.tvHotline).substring(0, 7).length() - 4).intern(), selectedAccount.getCcy());
            jsonObject.put(decodeText(new char[]{
            }, getResources().getString(R.string.vmb20_lable_ThongTinHanhKhach).substring(9, 10).length() + 0).intern(), !TextUtils.isEmpty(qrPayload.orderId) ? qrPayload.orderId
                    : decodeText(new char[]{
            }, getPackageName().codePointAt(8) - 120).intern());
            // replaceAll treats the decoded pattern as a regular expression and deletes every
            // match from realAmount before it is sent.
            jsonObject.put(decodeText(new char[]{
            }, getResources().getString(R.string.title_setting_bdsd).substring(28, 30).codePointAt(0) - 31).intern(), qrPayload.realAmount
                    .replaceAll(decode((byte) (getResources().getString(R.string.lable_ThongTinTaiKhoan).substring(6, 7).length() + 96), new char[]{
                    }, getPackageName().length() - 14).intern(), ""));
            json.put(decodeText(new char[]{
            }, getPackageName().length() - 19).intern(), qrPayload.note);
            json.put(decodeText(new char[]{
            }, getPackageName().length() - 19).intern(), qrPayload.token);
            // The line item always carries a quantity of 1.
            json.put(decodeText(new char[]{
            }, getResources().getString(R.string.Error_ParseData).substring(22, 23).codePointAt(0) - 31).intern(), 1);
            // The item array always holds exactly one entry.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);
            jsonObject.put(decode((byte) (getResources().getString(R.string.star_1).substring(8, 9).codePointAt(0) - 2), new char[]{
            }, getResources().getString(R.string.error_same_pin).substring(21, 22).length() + 3).intern(), jsonArray);
            jsonObject.put(decode((byte) (getResources().getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ve_1_lan).substring(3, 4).codePointAt(0) + 7), new char[]{
            }, getResources().getString(R.string.khoi_tao_status).substring(0, 8).codePointAt(1) - 90).intern(), qrPayload.merchantCode);
            jsonObject.put(decode((byte) (getPackageName().length() + 56), new char[]{
            }, getPackageName().length() - 8).intern(), qrPayload.merchantName);
            jsonObject.put(decode((byte) (getResources().getString(R.string.thank_4).substring(1, 2).codePointAt(0) + 8), new char[]{
            }, getResources().getString(R.string.notice_successvcard).substring(12, 13).codePointAt(0) - 25).intern(), qrPayload.voucherCode);
            jsonObject.put(decodeText(new char[]{
            }, getPackageName().length() - 19).intern(), qrPayload.note);
            jsonObject.put(decodeText(new char[]{
            }, getResources().getString(R.string.vmb20_loai_may_bay).substring(8, 9).length()).intern(), decodeText(new char[]{
            }, getPackageName().length() - 19).intern());
            jsonObject.put(decodeText(new char[]{
            }, getResources().getString(R.string.infor_tutition).substring(6, 7).length() + 0).intern(), qrPayload.terminalId);
            jsonObject.put(decodeText(new char[]{
            }, getPackageName().codePointAt(0) - 98).intern(), decode((byte) (getPackageName().length() + 12), new char[]{
            }, getPackageName().codePointAt(4) - 116).intern());
            jsonObject.put(decode((byte) (getResources().getString(R.string.vna_qk_chua_dong_y_voi_dk_cs).substring(3, 4).codePointAt(0) + 91), new char[]{
            }, getPackageName().codePointAt(1) - 103).intern(), SessionManager.getSoftOtpPin());
            jsonObject.put(decode((byte) (getResources().getString(R.string.vxr_title_invalid).substring(0, 2).length() + 20), new char[]{
            }, getResources().getString(R.string.vxp_sap_chieu).substring(6, 7).length() + 15).intern(), SessionManager.getSessionStatus());
            jsonObject.put(decode((byte) (getPackageName().length() + 61), new char[]{
            }, getResources().getString(R.string.notice_card_4).substring(21, 22).codePointAt(0) - 22).intern(), decodeText(new char[]{
            }, getResources().getString(R.string.share_buy_card).substring(9, 10).length() + 0).intern());
            jsonObject.put(decode((byte) (getPackageName().codePointAt(17) - 78), new char[]{
            }, getPackageName().codePointAt(10) - 57).intern(), qrPayload.token);
            // Uses the session status unless the intent carries a particular extra, in which case
            // that string extra is sent instead.
            jsonObject.put(decode((byte) (getResources().getString(R.string.receiverForFlower).substring(4, 5).codePointAt(0) - 83), new char[]{
            }, getResources().getString(R.string.home_QuanLyDanhBa).substring(9, 11).codePointAt(0) - 81).intern(), !getIntent().hasExtra(decode((byte) (getResources().getString(R.string.menu_CaiDatVanTay)
                    .substring(12, 13).length() + 115), new char[]{
            }, getPackageName().codePointAt(3) - 36).intern()) ? SessionManager.getSessionStatus()
                    : getIntent().getStringExtra(decode((byte) (getPackageName().codePointAt(9) + 70), new char[]{
                    }, getPackageName().length() - 10).intern()));
        } catch (Exception e) {
            // A JSONException from any put lands here, and the request below is still sent with
            // whatever fields were written before the failure.
            decodeText(new char[]{
            }, getResources().getString(R.string.lable_ThoiGianGiaoDich).substring(0, 1).length() + 0).intern();
        }
        // Request code 9039 is the one onErrorResponse matches to build the OTP hand-off.
        sendRequest(RequestBuilder.buildFromObject(jsonObject, 9039));
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        super.onEntity(baseEntity);
        if (baseEntity != null &&
                decode((byte) (getResources().getString(R.string.fr_send_lucky_money).substring(0, 20).length() + 69), new char[]{
                }, getPackageName().codePointAt(13) - 103).intern()
                        .equals(baseEntity.ResCode)) {
            return;
        }
        if (!getIntent().getBooleanExtra(decode((byte) (getResources().getString(R.string.vmb20_note_lam_thu_tuc_khi_transit).substring(19, 20).codePointAt(0) - 82), new char[]{
        }, getResources().getString(R.string.notice_amount_creditcard).substring(56, 58).length() + 2).intern(), false)) {
            // Local task that carries the activity and entity so the dialog can be built inside
            // runOnUiThread and can also serve as the dialog's button listener.
            final class ExpireDialogTask implements Runnable, View.OnClickListener {

                private QrCustomerActivity activity;
                private BaseEntity entity;

                ExpireDialogTask(QrCustomerActivity activity, BaseEntity entity) {
                    this.activity = activity;
                    this.entity = entity;
                }

                @Override
                public final void run() {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(activity);
                    }
                    // Shows the entity's Des text, uses this task as the positive button handler,
                    // and sets callbackEnabled on the dialog.
                    loadingDialog.reset().setMessage(entity.getEntity().Des).setPositiveButton(this).callbackEnabled = true;
                }

                @Override
                public final void onClick(View v) {
                    // Finishes the activity first and then dismisses the dialog, recreating it if
                    // the shared field was cleared in the meantime.
                    finish();
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(activity);
                    }
                    loadingDialog.dismiss();
                }
            }
            // Posting to the UI thread keeps the dialog work on the main thread, whatever thread
            // delivers the entity.
            runOnUiThread(new ExpireDialogTask(this, baseEntity));
        }
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity baseEntity) {
        super.onErrorResponse(requestCode, baseEntity);
        if (requestCode == 9039) {
            final InitTransactionResponse response = getJsonConverter().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            // The shift works out to 1 + 63 = 64, because a one-character substring has length 1.
            final String amount = AppUtils.getInstance().appendParam(qrPayload.realAmount, decode((byte) (getResources().getString(R.string.address_booking_title).substring(5, 6).length() + 63), new char[]{
            }, getPackageName().length() - 17).intern());
            List<CommonEntity> data = new ArrayList<>();
            List<CommonEntity> msg = new ArrayList<>();
            data.add(new CommonEntity().setTitle(getString(R.string.account_payment)).setDescript(selectedAccount.getAccountNo()).setTypeLayout(3));
            data.add(new CommonEntity(getString(R.string.payment_to), qrPayload.merchantName).setTypeLayout(3));
            if (!TextUtils.isEmpty(qrPayload.terminalName)) {
                data.add(new CommonEntity(getString(R.string.point_name_tid), qrPayload.terminalName).setTypeLayout(3));
            }
            if (!TextUtils.isEmpty(qrPayload.terminalId)) {
                data.add(new CommonEntity(getString(R.string.point_code_tid), qrPayload.terminalId).setTypeLayout(3));
            }
            if (isValidInput(qrPayload.orderId)) {
                data.add(new CommonEntity(getString(R.string.payment_qr_code), qrPayload.orderId).setTypeLayout(3));
            }
            if (!TextUtils.isEmpty(qrPayload.voucherCode)) {
                data.add(new CommonEntity(getString(R.string.amount_payment), qrPayload.debitAmount).setTypeLayout(3));
                data.add(new CommonEntity(getString(R.string.amount_real), amount).setTypeLayout(3));
            } else {
                data.add(new CommonEntity(getString(R.string.amount_payment), amount).setTypeLayout(3));
            }
            if (!TextUtils.isEmpty(qrPayload.note)) {
                data.add(new CommonEntity(getString(R.string.qr_note), qrPayload.note).setTypeLayout(3));
            }
            if (isValidInput(response.getFee())) {
                data.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee()
                        + decode((byte) (getResources().getString(R.string.vmb20_label_format_name_invalid).substring(13, 14).codePointAt(0) + 1), new char[]{
                }, getResources().getString(R.string.enter_content).substring(11, 12).length()).intern() + selectedAccount.getCcy()));
            }
            // These summary rows are serialized to JSON below and carried in the bundle for the
            // next screen.
            msg.add(new CommonEntity().setTitle(getString(R.string.success_qr)).setDescript(amount));
            msg.add(new CommonEntity().setTitle(getString(R.string.account_payment)).setDescript(selectedAccount.getAccountNo()));
            msg.add(new CommonEntity().setTitle(getString(R.string.payee_unit)).setDescript(qrPayload.merchantName));
            // The order-id row uses layout type 55848 instead of the 3 used elsewhere.
            msg.add(new CommonEntity(getString(R.string.payment_qr_code), qrPayload.orderId).setTypeLayout(55848));
            // A discount row is added only when isValidInput accepts the reply's discount; the
            // account currency is appended after a decoded separator.
            if (isValidInput(response.getDiscount())) {
                msg.add(new CommonEntity(getString(R.string.discount), response.getDiscount()
                        + decode((byte) (getResources().getString(R.string.taixe_dendon).substring(11, 12).codePointAt(0) + 85), new char[]{
                }, getPackageName().length() - 19).intern() + selectedAccount.getCcy()));
            }
            Bundle bundle = new Bundle();
            // Optional reply fields go into the bundle only when they are non-empty.
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                bundle.putString(decodeText(new char[]{
                }, getResources().getString(R.string.from_dest).substring(4, 5).length()).intern(), response.getSoftotpdata());
            }
            if (!TextUtils.isEmpty(response.getTxnToken())) {
                bundle.putString(decode((byte) (getResources().getString(R.string.des_vnpay_tap).substring(24, 25).length() + 122), new char[]{
                }, getResources().getString(R.string.wNgay_giao_dich_none).substring(16, 17).length() + 4).intern(), response.getTxnToken());
            }
            if (!TextUtils.isEmpty(response.getConfirmType())) {
                bundle.putString(decode((byte) (getPackageName().length() + 67), new char[]{
                }, getResources().getString(R.string.des_success_payment_flower).substring(41, 42).codePointAt(0) - 87).intern(), response.getConfirmType());
            }
            // Stores 9040, one above the 9039 used for this request, under a decoded key.
            bundle.putInt(decodeText(new char[]{
            }, getPackageName().codePointAt(12) - 113).intern(), 9040);
            // Records whether the launching intent carries a particular extra, as a boolean.
            bundle.putBoolean(decode((byte) getResources().getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu).substring(14, 15).codePointAt(0), new char[]{
            }, getPackageName().length() - 14).intern(), getIntent().hasExtra(decode((byte) (getResources().getString(R.string.des_ekyc_active).substring(49, 51).codePointAt(0) - 90), new char[]{
            }, getPackageName().length() - 16).intern()));
            bundle.putString(decodeText(new char[]{
            }, getPackageName().codePointAt(17) - 106).intern(), selectedAccount.getAccountNo());
            bundle.putString(decode((byte) (getPackageName().codePointAt(9) + 45), new char[]{
            }, getResources().getString(R.string.vxp_try_again).substring(0, 1).codePointAt(0) - 78).intern(), amount);
            bundle.putString(decode((byte) (getPackageName().length() + 6), new char[]{
            }, getResources().getString(R.string.email).substring(0, 5).codePointAt(2) - 87).intern(), qrPayload.terminalId);
            bundle.putString(decodeText(new char[]{
            }, getResources().getString(R.string.empty_list_qr_history).substring(3, 4).codePointAt(0) - 31).intern(), response.getDes());
            List<QRMerchantEntity.QRItem> items = new ArrayList<>();
            QRMerchantEntity.QRItem item = new QRMerchantEntity.QRItem();
            item.setNote(qrPayload.note);
            item.setQrInfor(qrPayload.token);
            item.setQuantity(1);
            items.add(item);
            // The history record re-reads and re-decodes the intent token through isFeatureEnabled
            // instead of reusing qrPayload.
            QRHistoryEntity entity = new QRHistoryEntity.Builder().setTitle(qrPayload.terminalName)
                    .setAccount(getSelectedAccountNo())
                    .setAmount(amount)
                    .setAmountOrig(qrPayload.debitAmount)
                    .setDate(AppUtils.getInstance().getDateTimeString())
                    .setPaymentCode(qrPayload.orderId)
                    .setQRCustomer(isFeatureEnabled())
                    .setItems(items)
                    .build();
            // Serializes the history record with its runtime class, and falls back to JSON null if
            // the builder returned null.
            bundle.putString(decode((byte) (getResources().getString(R.string.no_get_address_on_map).substring(3, 4).codePointAt(0) - 38), new char[]{
            }, getResources().getString(R.string.bh_tien_nghi).substring(3, 4).codePointAt(0) - 90).intern(), entity != null ? getJsonConverter().toJson(entity, entity.getClass()) : getJsonConverter().toJson(JsonNull.INSTANCE));
            bundle.putString(decodeText(new char[]{
            }, getPackageName().codePointAt(10) - 64).intern(), getJsonConverter().toJson(msg, msg.getClass()));
            if (!TextUtils.isEmpty(response.getDes())) {
                bundle.putString(decodeText(new char[]{
                }, getResources().getString(R.string.des_success_payment_bill).substring(3, 4).length()).intern(), response.getDes());
            }
            if (!TextUtils.isEmpty(response.getTxnToken())) {
                bundle.putString(decode((byte) (getResources().getString(R.string.finger_config_title_2).substring(17, 18).length() + 122), new char[]{
                }, getPackageName().length() - 15).intern(), response.getTxnToken());
            }
            if (!TextUtils.isEmpty(response.getConfirmType())) {
                bundle.putString(decode((byte) (getPackageName().length() + 67), new char[]{
                }, getResources().getString(R.string.label_issue_place).substring(8, 9).length() + 11).intern(), response.getConfirmType());
            }
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                bundle.putString(decodeText(new char[]{
                }, getResources().getString(R.string.bh_khoang_cach_toi_trung_tam).substring(11, 13).codePointAt(1) - 115).intern(), response.getSoftotpdata());
            }
            // Marks session activity just before handing off to the OTP screen.
            SessionManager.updateLastAction();
            OtpConfirmActivity.launch(this, bundle);
            // Finishes this screen unless the boolean extra is set, in which case it stays on the
            // back stack behind the OTP screen.
            if (!getIntent().getBooleanExtra(decode((byte) (getResources().getString(R.string.empty_required_transfer).substring(3, 4).length() + 16), new char[]{
            }, getPackageName().length() - 16).intern(), false)) {
                finish();
            }
        }
    }

    // Restores a protected string constant: the first four chars of the expanded buffer mask the rest.
    private static String decodeText(char[] data, int seed) {
        // CharCipher.expand must return at least four characters, because the first four serve as
        // a repeating mask and the text starts at index 4.
        char[] out = CharCipher.expand(key, data, seed);
        for (int pos = 4; pos < out.length; pos++) {
            // Each character is XORed with mask out[pos % 4] and with (pos - 4) * key cut to 16
            // bits; at pos 4 the product is 0, so only out[0] applies, and at pos 9 the mask is
            // out[1] with multiplier 5.
            out[pos] = (char) (out[pos] ^ out[pos % 4] ^ (pos - 4) * key);
        }
        // Drops the four mask characters, so the result has length out.length - 4.
        return new String(out, 4, out.length - 4);
    }

    // Restores a protected string constant encoded as character pairs looked up in a square table.
    private static String decode(byte shift, char[] data, int length) {
        // Reads the shared table and size once into locals for the whole loop.
        char[] table = alphabet;
        char size = tableSize;
        // The output has exactly length characters, so data must hold at least that many.
        char[] out = new char[length];
        // With an odd length, the last character is just shifted down and the loop handles the
        // even prefix; for length 5, out[4] = data[4] - shift, then pairs (0,1) and (2,3) follow.
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = data[pos];
                char second = data[pos + 1];
                // A pair of equal characters is not looked up in the table; both are only shifted
                // down.
                if (first == second) {
                    out[pos] = (char) (first - shift);
                    out[pos + 1] = (char) (second - shift);
                    continue;
                }
                int row = DigraphTable.row(first, size);
                int column = DigraphTable.column(first, size);
                int row1 = DigraphTable.row(second, size);
                int column1 = DigraphTable.column(second, size);
                // Same column: each character is replaced by the table entry in the next row of
                // that column, as DigraphTable.next gives it.
                if (column == column1) {
                    int nextRow = DigraphTable.next(row, size);
                    int nextRow1 = DigraphTable.next(row1, size);
                    out[pos] = table[DigraphTable.indexOf(nextRow, column, size)];
                    out[pos + 1] = table[DigraphTable.indexOf(nextRow1, column1, size)];
                } else if (row == row1) {
                    int nextColumn = DigraphTable.next(column, size);
                    int nextColumn1 = DigraphTable.next(column1, size);
                    out[pos] = table[DigraphTable.indexOf(row, nextColumn, size)];
                    out[pos + 1] = table[DigraphTable.indexOf(row1, nextColumn1, size)];
                } else {
                    out[pos] = table[DigraphTable.indexOf(row, column1, size)];
                    out[pos + 1] = table[DigraphTable.indexOf(row1, column, size)];
                }
            }
        }
        return new String(out);
    }
}
