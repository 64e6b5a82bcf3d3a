/*
 * Shows the outcome screen after an operation and handles what the user does next. onCreate shows
 * a message taken from an intent extra or a default success text, sets RESULT_OK and injects the
 * annotated views. It then may fill the RecyclerView from a JSON list of CommonEntity, or store a
 * HistoryVcardEntity built from several extras in HistoryStore. renderAndSave turns the list into
 * one tall image and adds it to the media store; bindViews and TapShare call it only once a
 * runtime permission is held, and otherwise request it so that onRequestPermissionsResult can call
 * them again. goBack and TapSubmit leave either through openLink, which clears the session and
 * opens a URL from an extra, or by going home or finishing. Extra keys, permission names, intent
 * actions, MIME type and file names all come from decryptString or decryptChars, and stateA2 and
 * stateB2 are static counters whose parity picks several branches.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.collection.LruCache;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.HistoryVcardEntity;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SuccessActivity2 extends BaseActivity6 {
    /**
     * Static inputs shared by decryptString and decryptChars: xorSeed shifts the first decoded
     * char, offsetKey and shiftKey move table positions and lengths, and longKey and the key
     * tables feed the per-char mixing.
     */
    private static int xorSeed = -565032440;
    private static short[] shortKeys;
    /**
     * Both counters start non-negative and every update is (other counter + positive constant) %
     * 128, so each stays in 0..127; several branches test only whether one of them is even or odd.
     */
    private static int stateA2;
    private static int stateB2 = 1;
    private static byte[] byteKeys = {};
    private static int offsetKey = 1012433224;
    private static int shiftKey = 113;
    private static long longKey = -435838765448372822L;
    private static char[] charKeys = {};

    /**
     * Annotated with its view id for ViewBinder.inject in onCreate; nothing in this class assigns
     * it before that call.
     */
    @FieldValue(R.id.LinButton)
    protected LinearLayout LinButton;
    /**
     * When non-null, goBack and TapSubmit remove it from the submit button's queued callbacks
     * before navigating away, so it does not run after the screen is left.
     */
    private Runnable pendingCallback;

    @FieldValue(R.id.items)
    protected RecyclerView items;

    @FieldValue(R.id.share)
    protected Button share;

    @FieldValue(R.id.submit)
    protected Button submit;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ViewBinder.inject below, or the annotated ids would have
        // no views to bind to.
        setContentView(R.layout.activity_success);
        String string;
        // Picks the message: without the extra the resource text success_transaction is used, and
        // with it the extra's value is shown as given.
        if (!getIntent().hasExtra(decryptString(getPackageName().length() - 1012433244, getPackageName().length() + 565032498, (short) (getResources().getString(R.string.vmb20_lable_EmailKhongDuocDeTrong).substring(0, 6).length() + 56), getPackageName().length() - 134, (byte) (getPackageName().codePointAt(3) - 46)).intern())) {
            string = getString(R.string.success_transaction);
            stateB2 = (stateA2 + 75) % 128;
        } else {
            stateB2 = (stateA2 + 57) % 128;
            string = getIntent().getStringExtra(decryptString(getResources().getString(R.string.error_length_confirm_pwd).substring(8, 9).length() - 1012433225, getPackageName().codePointAt(11) + 565032415, (short) (getResources().getString(R.string.GioiHan).substring(11, 12).codePointAt(0) + 30), getResources().getString(R.string.label_insurance).substring(9, 10).length() - 115, (byte) (getResources().getString(R.string.bh_tong_tien_tour).substring(0, 1).codePointAt(0) - 84)).intern());
            stateA2 = (stateB2 + 27) % 128;
        }
        showSnackbar(string);
        // -1 is RESULT_OK, so a caller gets success unless goBack or openLink later replaces it
        // with 0 (RESULT_CANCELED).
        setResult(-1);
        // Creates the shared ViewBinder on first use only; inject must run before items,
        // LinButton, share or submit are touched further down.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        if (getIntent().hasExtra(decryptString(getResources().getString(R.string.vmb20_add_service_add_on).substring(3, 4).length() - 1012433074, getPackageName().codePointAt(13) + 565032450, (short) (getPackageName().length() - 79), getResources().getString(R.string.error_same_account).substring(2, 3).codePointAt(0) - 219, (byte) (getPackageName().codePointAt(4) - 118)).intern())) {
            Gson settings = getSettings();
            String stringExtra = getIntent().getStringExtra(decryptString(getResources().getString(R.string.ngay_7).substring(0, 2).length() - 1012433075, getResources().getString(R.string.Label_cho_ngoi_chua_duoc_chon).substring(1, 2).length() + 565032554, (short) (getResources().getString(R.string.title_copy_structure_pay_before).substring(19, 21).codePointAt(0) - 171), getPackageName().length() - 134, (byte) (getResources().getString(R.string.lable_Ga).substring(0, 5).codePointAt(0) - 37)).intern());
            Type type = new TypeToken<List<CommonEntity>>() {
            }.getType();
            // A key that is present but has no string value gives a null list, which is passed on
            // to SummaryAdapter as it is.
            List list = stringExtra == null ? null : (List) settings.fromJson(new StringReader(stringExtra), type);
            // Turns off nested scrolling so the list does not take part in a parent's nested
            // scroll and moves with the page instead.
            this.items.setNestedScrollingEnabled(false);
            SummaryAdapter summaryAdapter = new SummaryAdapter(this, list);
            this.items.setBackgroundResource(R.drawable.bg_radius_while);
            this.items.setAdapter(summaryAdapter);
            // The home and image icons replace the title bar icons only when a summary list is
            // being shown.
            titleBar.setLeftIcon(R.drawable.home_ico);
            titleBar.setRightIcon(R.drawable.iconimg);
        }
        if (getIntent().hasExtra(decryptString(getResources().getString(R.string.bh_dem_value).substring(0, 3).length() - 1012433064, getResources().getString(R.string.vmb20_quy_khach_tren_15t).substring(0, 2).codePointAt(0) + 565032463, (short) (getPackageName().codePointAt(15) - 98), getPackageName().length() - 134, (byte) (getResources().getString(R.string.lable_ChonThe).substring(5, 6).length() - 1)).intern())) {
            Gson settings2 = getSettings();
            String stringExtra3 = getIntent().getStringExtra(decryptString(getResources().getString(R.string.cmnd_cccd_id).substring(2, 3).codePointAt(0) - 1012433093, getPackageName().codePointAt(15) + 565032411, (short) (getPackageName().length() - 21), getPackageName().codePointAt(1) - 225, (byte) (getResources().getString(R.string.vxr_Error_UnknownHostException).substring(3, 4).codePointAt(0) - 110)).intern());
            Type type2 = new TypeToken<HistoryVcardEntity>() {
            }.getType();
            HistoryVcardEntity historyVcardEntity = stringExtra3 == null ? null : (HistoryVcardEntity) settings2.fromJson(new StringReader(stringExtra3), type2);
            // The card product id and open date come from two more extras, not from the JSON, and
            // overwrite whatever the parsed entity held for those fields.
            historyVcardEntity.setCardproductid(getIntent().getStringExtra(decryptChars(getPackageName().length() - 5, getPackageName().length() + 41, (char) (getResources().getString(R.string.enter_content).substring(11, 12).length() + 19740)).intern()));
            historyVcardEntity.setOpenCarddate(getIntent().getStringExtra(decryptChars(getPackageName().codePointAt(10) - 51, getPackageName().codePointAt(12) - 38, (char) (getResources().getString(R.string.register_pin).substring(68, 71).codePointAt(1) + 20958)).intern()));
            HistoryStore.getInstance(this).addHistory(historyVcardEntity);
            // 8 is View.GONE; 0 on the last line of this method is View.VISIBLE.
            this.LinButton.setVisibility(8);
        }
        CardRepository.reset();
        this.LinButton.setVisibility(0);
    }

    @Override
    public final void bindViews() {
        // 0 here is PERMISSION_GRANTED; any other value means the image cannot be written yet and
        // the permission is requested instead.
        int permission = ActivityCompat.checkSelfPermission(this, decryptString(getPackageName().length() - 1012433223, getPackageName().length() + 565032517, (short) (getResources().getString(R.string.vnshop).substring(0, 6).length() + 97), getResources().getString(R.string.bh_mo_ta_khach_san).substring(5, 6).length() - 115, (byte) (getPackageName().length() - 20)).intern());
        if (permission != 0) {
            stateB2 = (stateA2 + 125) % 128;
            // Request code 10 is one of the two codes that onRequestPermissionsResult sends back
            // to bindViews once the user grants the permission.
            ActivityCompat.requestPermissions(this, new String[]{decryptString(getResources().getString(R.string.bh_quay_lai_lich_su).substring(4, 5).length() - 1012433204, getPackageName().length() + 565032517, (short) (getResources().getString(R.string.minimum_tution_pay).substring(7, 8).codePointAt(0) + 71), getPackageName().length() - 134, (byte) (getResources().getString(R.string.bh_nhan_phong).substring(1, 2).codePointAt(0) - 104)).intern()}, 10);
            stateB2 = (stateA2 + 43) % 128;
            if (stateB2 % 2 != 0) {
                return;
            }
            // Deliberate crash on this path
            int i = 49 / 0;
            return;
        }
        try {
            // Renders the list into a file in the cache folder; a null Uri ends the method with no
            // notice, and any exception, such as an empty list or a list not yet laid out, is
            // caught and ends it too.
            if (renderAndSave(new File(getCacheDir(), decryptChars(getResources().getString(R.string.vmb20_info_pnr_code).substring(15, 16).length() + 11, getResources().getString(R.string.vmb20_lable_EmailKhongDuocDeTrong).substring(0, 6).length() + 11, (char) (getPackageName().codePointAt(7) - 97)).intern()), decryptString(getResources().getString(R.string.all_day_in_week).substring(11, 13).length() - 1012433128, getPackageName().codePointAt(9) + 565032499, (short) (getPackageName().length() + 86), getResources().getString(R.string.bh_email).substring(0, 5).codePointAt(1) - 223, (byte) (getPackageName().codePointAt(12) - 114)).intern()) == null) {
                return;
            }
            // The notice dialog is made once and kept in the field, so later saves reuse the same
            // instance.
            if (this.noticeDialog == null) {
                this.noticeDialog = new NoticeDialog(this);
                stateA2 = (stateB2 + 69) % 128;
            }
        } catch (Exception e) {
            return;
        }
        try {
            // Failures while setting the message are ignored, so a broken dialog never stops the
            // activity.
            this.noticeDialog.reset().setMessage(R.string.success_save_image);
        } catch (Exception e) {
        }
    }

    @Override
    public final void goBack() {
        // Read into a local so the null check and removeCallbacks both see the same Runnable.
        Runnable pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            stateA2 = (stateB2 + 33) % 128;
            if (stateA2 % 2 != 0) {
                this.submit.removeCallbacks(pendingCallback);
                // Deliberate crash on this path
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                this.submit.removeCallbacks(pendingCallback);
            }
        }
        // With the link extra present, leaving the screen opens that link through openLink instead
        // of going home.
        if (getIntent().hasExtra(decryptString(getPackageName().length() - 1012433131, getResources().getString(R.string.hong_bao_5).substring(26, 27).codePointAt(0) + 565032507, (short) (getPackageName().codePointAt(9) - 19), getPackageName().length() - 134, (byte) (getPackageName().length() - 20)).intern())) {
            stateA2 = (stateB2 + 39) % 128;
            openLink();
            return;
        }
        // 0 is RESULT_CANCELED, telling a caller that the user backed out rather than pressing
        // submit.
        setResult(0);
        Intent intent = new Intent(this, HomeActivity.class);
        // 67141632 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) plus FLAG_ACTIVITY_CLEAR_TASK
        // (0x00008000), so HomeActivity starts in a fresh task; finishAffinity then closes the
        // activities of this task.
        intent.addFlags(67141632);
        startActivity(intent);
        ActivityCompat.finishAffinity(this);
    }

    private void openLink() {
        // The session is cleared before the URL is read, so the user is logged out even when
        // decoding or starting the link fails.
        SessionManager.loggedIn = false;
        SessionManager.clearSession();
        try {
            setResult(0);
            // Reads the URL extra, trims it and URL-decodes it with a decoded charset name; a
            // missing extra throws on trim and lands in the catch below.
            String decode = URLDecoder.decode(getIntent().getStringExtra(decryptString(getResources().getString(R.string.top_my_qr_2).substring(52, 53).codePointAt(0) - 1012433143, getResources().getString(R.string.title_share_all).substring(12, 13).codePointAt(0) + 565032423, (short) (getResources().getString(R.string.flr_please_choose_receiving_hour).substring(13, 14).length() + 26), getResources().getString(R.string.updated_voucher).substring(2, 3).length() - 115, (byte) (getPackageName().codePointAt(13) - 105)).intern()).trim(), decryptChars(getPackageName().codePointAt(2) - 104, getResources().getString(R.string.bh_desc_add_special_request).substring(18, 20).codePointAt(1) - 65, (char) (getResources().getString(R.string.flr_total_order_value).substring(0, 1).length() + 17541)).intern());
            // The intent's action is decoded at run time and the decoded URL becomes its data,
            // letting the system choose which app opens it.
            Intent intent = new Intent(decryptString(getResources().getString(R.string.dang_ky_3d).substring(12, 13).codePointAt(0) - 1012433134, getResources().getString(R.string.create_payment_tip_header).substring(0, 1).length() + 565032536, (short) (getPackageName().codePointAt(7) - 60), getResources().getString(R.string.seg10_nguoi_danh_gia).substring(5, 6).codePointAt(0) - 146, (byte) (getPackageName().length() - 20)).intern());
            intent.setData(Uri.parse(decode));
            startActivity(intent);
            finish();
            // Both calls close this screen and every activity of its task below it, so back does
            // not return into the logged-out flow.
            ActivityCompat.finishAffinity(this);
        } catch (Exception e) {
            // The decoded value is computed and dropped; the method just returns, leaving the
            // activity open with the session already cleared.
            decryptString(getResources().getString(R.string.notice_open_setting_ott).substring(13, 14).length() - 1012433077, getPackageName().length() + 565032489, (short) (getPackageName().length() - 139), getResources().getString(R.string.flr_receiving_time_greater_than_current_time_three_hours).substring(34, 36).length() - 116, (byte) (getPackageName().length() - 20)).intern();
            return;
        }
        // Reached only when startActivity succeeded.
        stateA2 = (stateB2 + 41) % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was cancelled, so neither action is
        // retried.
        if (grantResults.length > 0) {
            stateA2 = (stateB2 + 17) % 128;
            // Only the first result is checked, which matches the single permission each request
            // asks for.
            if (grantResults[0] == 0) {
                stateB2 = (stateA2 + 19) % 128;
                // The request code that goes back to bindViews depends on stateB2's parity: 3 when
                // even, 10 when odd; every other granted code, including 2003 from TapShare, runs
                // TapShare.
                if (stateB2 % 2 == 0 ? requestCode == 3 : requestCode == 10) {
                    bindViews();
                    stateA2 = (stateB2 + 57) % 128;
                    return;
                }
                TapShare();
            }
        }
        stateB2 = (stateA2 + 45) % 128;
        if (stateB2 % 2 == 0) {
            // Deliberate crash on this path
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @MethodValues(values = 2131298922)
    protected void TapShare() {
        // Advances the shared counter before the permission check, so later parity tests in this
        // class see a changed value.
        stateB2 = (stateA2 + 21) % 128;
        if (ActivityCompat.checkSelfPermission(this, decryptString(getResources().getString(R.string.lable_TaiKhoanDoiUng).substring(6, 7).codePointAt(0) - 1012433314, getResources().getString(R.string.vmb20_lable_TongTien).substring(0, 1).length() + 565032536, (short) (getPackageName().length() + 83), getResources().getString(R.string.vxp_so_dien_thoai_khong_hop_le).substring(9, 11).length() - 116, (byte) (getResources().getString(R.string.general_money_unit).substring(0, 6).length() - 6)).intern()) == 0) {
            try {
                // Shows a progress dialog from the UI thread while the image is rendered; the
                // finally block dismisses it.
                runOnUiThread(new ProgressDialogRunnable(this, true));
                Intent intent = new Intent(decryptString(getResources().getString(R.string.vxp_so_dien_thoai_nguoi_nhan).substring(6, 7).length() - 1012433163, getResources().getString(R.string.vxp_thu_3).substring(0, 1).length() + 565032536, (short) (getResources().getString(R.string.vt_0_10_tuoi).substring(0, 5).length() + 70), getResources().getString(R.string.Lable_TheTinDungQuocTe).substring(10, 11).length() - 115, (byte) (getPackageName().codePointAt(6) - 112)).intern());
                // The MIME type is decoded like the action, so the chooser lists only apps that
                // accept that type.
                intent.setType(decryptString(getResources().getString(R.string.error_max_use_finger).substring(8, 9).codePointAt(0) - 1012433168, getResources().getString(R.string.vxp_gia_ve).substring(1, 2).length() + 565032544, (short) (getPackageName().length() - 107), getPackageName().codePointAt(3) - 160, (byte) (getPackageName().length() - 20)).intern());
                File file = new File(getCacheDir(), decryptChars(getPackageName().length() - 8, getResources().getString(R.string.bh_co_the_dat_tu).substring(13, 16).length() + 14, (char) (getResources().getString(R.string.vmb20_pls_select_flight).substring(13, 14).codePointAt(0) - 32)).intern());
                // The Uri returned by renderAndSave is put into the share intent under a decoded
                // extra key; a failed render throws and skips the chooser.
                intent.putExtra(decryptChars(getPackageName().codePointAt(10) - 38, getPackageName().length() + 9, (char) (getResources().getString(R.string.wNgay_giao_dich_none).substring(16, 17).codePointAt(0) + 63438)).intern(), renderAndSave(file, decryptString(getPackageName().codePointAt(10) - 1012433191, getPackageName().codePointAt(8) + 565032424, (short) (getPackageName().length() + 86), getPackageName().codePointAt(10) - 179, (byte) (getResources().getString(R.string.decide_remove_rechages_template_2).substring(3, 4).length() - 1)).intern()));
                // 19521 is the request code under which the chooser's result comes back to this
                // activity.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.share_image_success)), 19521);
            } catch (Exception e) {
            } finally {
                // A LoadingDialog is created here if none exists, just so dismiss can always be
                // called, whether the share succeeded or threw.
                if (this.progressDialog == null) {
                    this.progressDialog = new LoadingDialog(this);
                }
                this.progressDialog.dismiss();
            }
            stateB2 = (stateA2 + 113) % 128;
            if (stateB2 % 2 == 0) {
                // Deliberate crash on this path
                Object target = null;
                target.hashCode();
                return;
            }
            return;
        }
        // Request code 2003 does not match either bindViews code, so once it is granted
        // onRequestPermissionsResult runs TapShare again.
        ActivityCompat.requestPermissions(this, new String[]{decryptString(getResources().getString(R.string.vxr_title_success_screen).substring(10, 11).codePointAt(0) - 1012433314, getPackageName().length() + 565032517, (short) (getResources().getString(R.string.vmb20_label_email_lienhe).substring(18, 19).length() + 102), getPackageName().length() - 134, (byte) (getResources().getString(R.string.lable_isDebuggerConnected).substring(3, 4).codePointAt(0) - 32)).intern()}, 2003);
    }

    @MethodValues(values = 2131298997)
    protected void TapSubmit() {
        // Counter update only; the branch below depends solely on whether the extra is present.
        stateA2 = (stateB2 + 23) % 128;
        Runnable pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            stateB2 = (stateA2 + 53) % 128;
            // A Runnable still queued on the submit button is dropped, so it does not fire after
            // this screen finishes or hands off to a link.
            this.submit.removeCallbacks(pendingCallback);
        }
        Intent intent = getIntent();
        // One character of a resource string is used as input to the key argument of decryptString
        // below.
        String keyPart = getResources().getString(R.string.choose_contact_payee_account_payee).substring(18, 19);
        if (!intent.hasExtra(decryptString(keyPart.codePointAt(0) - 1012433143, getPackageName().codePointAt(6) + 565032427, (short) (getResources().getString(R.string.tvKieuLaiSuat).substring(8, 9).codePointAt(0) - 5), getPackageName().length() - 134, (byte) (getResources().getString(R.string.ses_day_name_format).substring(0, 3).codePointAt(2) - 69)).intern())) {
            // Without the link extra, submit ends the screen with RESULT_OK, matching the result
            // set in onCreate.
            setResult(-1);
            finish();
            return;
        }
        stateA2 = (stateB2 + 37) % 128;
        boolean crash = stateA2 % 2 != 0;
        // openLink clears the session and finishes the task whether or not the link opens.
        openLink();
        if (!crash) {
            return;
        }
        // Deliberate crash on this path
        Object target = null;
        target.hashCode();
    }

    // Draws every list row into one bitmap, saves it in the given folder and adds it to the gallery.
    private Uri renderAndSave(File file, String str) throws Exception {
        // Rows are created and bound fresh through the adapter instead of read from the screen, so
        // items scrolled out of view are included too.
        RecyclerView recyclerView = this.items;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap bitmap;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            Paint paint = new Paint();
            // Cache limit in kilobytes of the heap divided by eight, e.g. a 256 MB heap gives
            // 262144 / 8 = 32768; sizeOf is not overridden, so each bitmap counts as 1 and the
            // limit caps the number of rows.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            LruCache<String, Bitmap> lruCache = new LruCache<>(maxMemory);
            int totalHeight = 0;
            for (int position = 0; position < itemCount; position++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
                adapter.onBindViewHolder(holder, position);
                // 1073741824 is MeasureSpec.EXACTLY with the list's width, and 0 is UNSPECIFIED,
                // so each row is as wide as the list and as tall as its content.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                // Laying out at the measured size is needed before the drawing cache can be built
                // for the row.
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                // A row whose drawing cache is null is not stored, yet its measured height still
                // counts in totalHeight.
                if (drawingCache != null) {
                    stateA2 = (stateB2 + 47) % 128;
                    lruCache.put(String.valueOf(position), drawingCache);
                }
                // Sums row heights, e.g. rows of 120, 80 and 120 px give a 320 px tall image.
                totalHeight += holder.itemView.getMeasuredHeight();
            }
            // createBitmap throws IllegalArgumentException when the width or totalHeight is 0, as
            // with an empty list or a list not yet measured.
            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // -1 is opaque white (0xFFFFFFFF), so gaps and transparent row parts come out white.
            canvas.drawColor(-1);
            int top = 0;
            for (int position = 0; position < itemCount; position++) {
                stateB2 = (stateA2 + 123) % 128;
                // Rows are read back by the same position keys used when storing them, so they are
                // drawn in adapter order.
                Bitmap rowBitmap = lruCache.get(String.valueOf(position));
                canvas.drawBitmap(rowBitmap, 0.0F, top, paint);
                top += rowBitmap.getHeight();
                // Each row bitmap is recycled right after drawing to free its memory before the
                // next one is drawn.
                rowBitmap.recycle();
            }
        } else {
            bitmap = null;
        }
        // Drawing cache on the list itself is switched off and cleared; the rows used their own
        // item views.
        this.items.setDrawingCacheEnabled(false);
        this.items.destroyDrawingCache();
        if (!file.exists()) {
            stateB2 = (stateA2 + 123) % 128;
            // mkdir makes only the last folder level, so the parent of the given folder must
            // already exist.
            file.mkdir();
        }
        String fileName;
        if (TextUtils.isEmpty(str)) {
            // With no name given, the file name is a decoded prefix, the current time in
            // milliseconds and a decoded suffix, so each save gets a new name.
            fileName = new StringBuilder().append(decryptChars(getPackageName().length() - 15, getResources().getString(R.string.from_dest).substring(4, 5).codePointAt(0) - 32, (char) (getPackageName().length() - 20)).intern()).append(System.currentTimeMillis()).append(decryptString(getPackageName().length() - 1012433227, getResources().getString(R.string.view_detail).substring(9, 10).length() + 565032485, (short) (getResources().getString(R.string.bh_xac_nhan_huy_noi_dung).substring(33, 34).codePointAt(0) - 10), getPackageName().codePointAt(3) - 160, (byte) (getPackageName().codePointAt(18) - 51)).intern()).toString();
        } else {
            fileName = str;
        }
        File imageFile = new File(file, fileName);
        AppUtils.getInstance();
        AppUtils.saveBitmap(imageFile.getAbsolutePath(), bitmap);
        // If the saved file exists it is inserted into the gallery from its path, otherwise the
        // in-memory bitmap is inserted; either way the title is a decoded prefix plus the file
        // name.
        String insertImage = imageFile.exists()
                ? MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(), new StringBuilder().append(decryptChars(getResources().getString(R.string.loan_tutition).substring(7, 8).codePointAt(0) - 27, getPackageName().length() - 15, (char) (getResources().getString(R.string.first_month).substring(7, 8).codePointAt(0) + 20610)).intern()).append(fileName).toString(), decryptChars(getPackageName().codePointAt(2) - 102, getPackageName().codePointAt(12) - 104, (char) (getResources().getString(R.string.taxi_refuse_payment_alert).substring(24, 27).codePointAt(1) + 19017)).intern())
                : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, new StringBuilder().append(decryptChars(getResources().getString(R.string.Cho_phep_lam_thu_tuc_tu_24h_den_truoc_bay_1h).substring(8, 9).length() + 4, getResources().getString(R.string.vt_total_amount).substring(0, 1).codePointAt(0) - 79, (char) (getPackageName().codePointAt(3) + 20674)).intern()).append(fileName).toString(), decryptChars(getResources().getString(R.string.notice_billing).substring(0, 8).length() - 1, getResources().getString(R.string.note_flight_payment).substring(0, 39).codePointAt(8) - 98, (char) (getPackageName().length() + 19113)).intern());
        AppUtils.getInstance();
        AppUtils.vibrate2();
        // insertImage returns the new content Uri as a string, which is parsed and returned to
        // bindViews or TapShare.
        return Uri.parse(insertImage);
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decryptString(int index, int first, short delta, int lengthBase, byte mask) {
        StringBuilder builder = new StringBuilder();
        // The length of the result is lengthBase + shiftKey, e.g. a lengthBase of -110 with
        // shiftKey 113 yields 3 chars.
        int length = lengthBase + shiftKey;
        int extra = 0;
        int count = 1;
        boolean lookup;
        // A length of exactly -1 can mean the real length is read from a key table instead, which
        // happens only when stateB2 is odd after the update.
        if (length == -1) {
            stateB2 = (stateA2 + 55) % 128;
            lookup = stateB2 % 2 != 0;
        } else {
            lookup = false;
        }
        if (lookup) {
            if (byteKeys == null) {
                length = (short) (shortKeys[offsetKey + index] + shiftKey);
            } else {
                stateB2 = (stateA2 + 61) % 128;
                int value;
                if (stateB2 % 2 == 0) {
                    value = byteKeys[index >>> offsetKey] / shiftKey;
                } else {
                    value = byteKeys[offsetKey + index] + shiftKey;
                }
                length = (byte) value;
            }
        }
        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            stateA2 = (stateB2 + 125) % 128;
            int position;
            // The starting table position depends on stateA2's parity, and a length read from the
            // table moves it one place further.
            if (stateA2 % 2 != 0) {
                position = (index * length >> 4) - offsetKey;
                if (lookup) {
                    extra = 1;
                }
            } else {
                position = index + length - 2 + offsetKey;
                if (lookup) {
                    extra = 1;
                }
            }
            position += extra;
            // The first char is first + xorSeed, cut to 16 bits, and needs no table read.
            char current = (char) (first + xorSeed);
            builder.append(current);
            while (count < length) {
                stateA2 = (stateB2 + 115) % 128;
                if (stateA2 % 2 != 0) {
                    // Deliberate crash on this path
                    Object target = null;
                    target.hashCode();
                }
                short step;
                if (byteKeys == null) {
                    // shortKeys is read only when byteKeys is null; otherwise byteKeys supplies
                    // each step.
                    step = (short) (shortKeys[position] + delta);
                } else {
                    step = (byte) (byteKeys[position] + delta);
                }
                position--;
                // Each later char adds (table entry + delta) ^ mask to the one before it, wrapping
                // at 16 bits; for length 3 the result is c0, c0+s0, c0+s0+s1 with the table read
                // downward.
                current += step ^ mask;
                builder.append(current);
                count++;
                stateA2 = (stateB2 + 53) % 128;
            }
        }
        return builder.toString();
    }

    // Decodes an obfuscated string constant from the char key table.
    private static String decryptChars(int length, int offset, char key) {
        // length sets the result size exactly; a negative value throws NegativeArraySizeException,
        // and offset + length must stay within charKeys.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            stateB2 = (stateA2 + 67) % 128;
            // The multiply binds tighter than the XORs, so index * longKey is a long, and only the
            // low 16 bits of the combined XOR survive the cast to char.
            chars[index] = (char) (int) (charKeys[offset + index] ^ index * longKey ^ key);
            index++;
            stateA2 = (stateB2 + 15) % 128;
        }
        return new String(chars);
    }
}
