/*
 * Shows the outcome screen after a transaction. onCreate reads the launching Intent's extras and
 * parses a JSON list from one extra into CommonEntity rows for the RecyclerView. It then adds rows
 * for optional extras and fills three side lists, which the pay, share-buy-card and copy buttons
 * later hand to a dialog. Extra names and compared values come from the two static decoders at the
 * end, fed with numbers taken from resource strings and the package name. Share and save draw
 * every list row into one bitmap stored through MediaStore. The static counters are rewritten in
 * many methods, and their parity selects branches, so call order matters.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.LruCache;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

public class SuccessActivity extends BaseActivity6 {
    /**
     * Holds the regular action buttons; onCreate shows it whenever layoutBtnBuyCard is hidden and
     * the other way round, depending on an integer extra.
     */
    @FieldValue(R.id.LinButton)
    protected LinearLayout LinButton;
    /**
     * Displays the seconds left before the automatic return in URL-return mode, formatted through
     * R.string.remain_time with a padded number.
     */
    @FieldValue(R.id.counter)
    protected TextView counter;

    // Key material and counters used by the string decoders below
    private static char keyPart1 = '\u18f1';
    private static char keyPart2 = '\uee44';
    private static char keyPart3 = '\u15e1';
    /**
     * callCounter and sequenceCounter are always reassigned as the other one plus a constant,
     * modulo 128, so each stays within 0 to 127; for example sequenceCounter 120 plus 11 gives
     * 131, stored as 3.
     */
    private static int callCounter = 1;
    /**
     * Passed as the last argument to every CharCipher call in decodeCipher, so changing it changes
     * every row, column and index that method computes.
     */
    private static char shiftKey = '\b';
    private static int sequenceCounter;
    private static char keyPart4 = '\uda5d';
    /**
     * Lookup table that decodeCipher indexes with the positions CharCipher.combineIndex returns;
     * every such position must fall inside this array.
     */
    private static char[] alphabet = {};

    /**
     * List of result rows; its adapter is also the source that saveItemsAsImage renders into a
     * picture, so the shared or saved image matches whatever rows onCreate built.
     */
    @FieldValue(R.id.items)
    protected RecyclerView items;
    /**
     * Bottom button whose label onCreate picks per flow (order tracking, new transaction,
     * complete, or return to website/app); its handler is TapSubmit, and its message queue carries
     * the countdown ticks.
     */
    @FieldValue(R.id.submit)
    protected Button submit;
    /**
     * Second bottom button handled by TapShare; onCreate relabels it for billing export or order
     * continuation, or hides it in URL-return mode and for integer extra 1011.
     */
    @FieldValue(R.id.share)
    protected Button share;
    /**
     * Container for the buy-card actions, visible only when the integer extra checked in onCreate
     * equals 6004.
     */
    @FieldValue(R.id.wrap_btn_buy_card)
    protected LinearLayout layoutBtnBuyCard;

    /**
     * Starts at 10 and drops by one per countdown tick; the initial text shows 10, the first tick
     * one second later shows 9, and the tenth tick reaches 0 and triggers logout plus
     * openUriAndFinish.
     */
    private int remainingSeconds = 10;
    /**
     * Kept so goBack, onBackPressed and TapSubmit can remove pending ticks from submit before
     * leaving; it stays null when onCreate never entered URL-return mode, which those methods
     * check for.
     */
    Runnable countdownTask;
    /**
     * Rows for the dialog opened by TapNow; filled only in the card branch of onCreate and null
     * when the list extra is absent, as are shareEntries and copyEntries.
     */
    private ArrayList<CommonEntity> payEntries;
    private ArrayList<CommonEntity> shareEntries;
    private ArrayList<CommonEntity> copyEntries;

    /**
     * Builds the whole screen in one pass: snackbar message, title icons, view injection, the row
     * list and side lists, the button labels or the countdown, buy-card visibility, an analytics
     * event, and finally an optional reset of SessionManager state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Counter step: sequenceCounter plus 11, modulo 128, becomes callCounter; the same pattern
        // recurs in most methods with different constants.
        int next = SuccessActivity.sequenceCounter + 11;
        SuccessActivity.callCounter = next % 128;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        String mess;
        // A message extra, when present, replaces the default success text shown in the snackbar;
        // the presence check and the read each compute their extra name from different resource
        // and package data.
        if (this.getIntent()
                .hasExtra(
                        SuccessActivity.decodeCipher((byte) (this.getResources()
                                        .getString(R.string.des_new_fr_request_money).substring(3, 4).length() + 59), new char[0],
                                this.getResources().getString(R.string.notice_require_active_soft).substring(43, 45).codePointAt(0) - 29)
                                .intern())) {
            mess = this.getIntent().
                    getStringExtra(SuccessActivity.decodeCipher((byte) (this.getResources()
                                    .getString(R.string.TuNgayLonHonDenNgay).substring(7, 8).length() + 59),
                            new char[0],
                            this.getPackageName().codePointAt(0) - 82).intern());
        } else {
            mess = this.getString(R.string.success_transaction);
        }
        // The snackbar runs before ViewBinder.inject, so it must not depend on the annotated
        // fields.
        showSnackbar(mess);
        titleBar.setLeftIcon(R.drawable.home_ico);
        titleBar.setRightIcon(R.drawable.icon_img_white);
        // RESULT_OK is the default result; later exits such as goBack, openUriAndFinish and
        // onResume override it with 0 when they leave differently.
        this.setResult(RESULT_OK);
        // ViewBinder is created lazily as a shared static instance, and inject must precede every
        // use of items, share, submit, counter and the two layouts below.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // The whole row-list block runs only when the list extra exists; without it the
        // RecyclerView gets no adapter, and saveItemsAsImage later sees a null adapter.
        if (this.getIntent().hasExtra(SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(8) - 7), new char[0],
                this.getPackageName().codePointAt(6) - 100).intern())) {

            // getSettings from the base class supplies the Gson instance used to parse the JSON
            // list.
            Gson parser = this.getSettings();
            final String entries = this.getIntent().
                    getStringExtra(SuccessActivity.decodeCipher((byte) (this.getPackageName().length() + 94), new char[0],
                            this.getResources().getString(R.string.empty_required_transfer).substring(3, 4).codePointAt(0) - 20).intern());
            // CommonListType carries the generic list type, so Gson builds CommonEntity objects
            // instead of generic maps.
            Type listType = new CommonListType().getType();
            // A missing extra leaves list null; any later access inside the try then throws a
            // NullPointerException that the catch swallows, and the adapter below is still built
            // with that null list.
            List<CommonEntity> list = (List<CommonEntity>) (entries == null ? null : parser.fromJson(new StringReader(entries), listType));
            // Four names reused below: upper is read as the card-number value, codeBill as the
            // serial value, lower as the value compared to pick pay-after wording, and imageText
            // as the billing-category value.
            String upper = SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 12).intern();
            String codeBill = SuccessActivity.decodeChars(new char[0],
                    this.getResources().getString(R.string.vmb20_label_plz_chon_hang_hang_khong).substring(13, 14).codePointAt(0) - 26).intern();
            String lower = SuccessActivity
                    .decodeCipher((byte) (this.getResources()
                                    .getString(R.string.ses_address_title).substring(0, 7).length() + 116),
                            new char[0], this.getPackageName().codePointAt(4) - 106).intern();
            String imageText = SuccessActivity.decodeCipher((byte) (this.getResources().
                            getString(R.string.vxp_ban_muon_xem_phim_tai).substring(10, 11).codePointAt(0) - 50), new char[0],
                    this.getResources().getString(R.string.email_invalid).substring(4, 5).length() + 6).intern();
            // Everything in this try is best effort. The three side lists are created first, so
            // they exist even if a later step throws and leaves the rows only partly added.
            try {
                this.payEntries = new ArrayList<>();
                this.copyEntries = new ArrayList<>();
                this.shareEntries = new ArrayList<>();
                // When this extra is present, the first entity whose layout type is 55848 takes
                // its description from another extra; break stops at that first match, so later
                // entities with the same type keep their own text.
                boolean find = this.getIntent().hasExtra(
                        SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(17) - 72), new char[0],
                                this.getResources()
                                        .getString(R.string.vxr_title_success_screen).substring(10, 11).codePointAt(0) - 101).intern());
                if (find) {
                    for (CommonEntity entity : list) {
                        if (entity.getTypeLayout() == 55848) {
                            entity.setDescript(this.getIntent().getStringExtra(SuccessActivity
                                    .decodeCipher((byte) (this.getPackageName().codePointAt(6) - 77), new char[0],
                                            this.getPackageName().length() - 10).intern()));
                            next = SuccessActivity.callCounter + 29;
                            SuccessActivity.sequenceCounter = next % 128;
                            break;
                        }
                    }
                }

                if (this.getIntent().hasExtra(
                        SuccessActivity.decodeChars(new char[0], this
                                .getPackageName().length() - 6).intern())) {
                    // The promotion-code row is inserted at index 1, which needs at least one
                    // existing row; an empty list throws IndexOutOfBoundsException and ends the
                    // block through the catch.
                    list.add(1, new CommonEntity().setTitle(this.getString(R.string.promotion_code)).
                            setDescript(
                                    this.getIntent().getStringExtra(
                                            SuccessActivity.decodeChars(new char[0],
                                                    this.getResources().getString(R.string.vmb20_label_select_over_6).substring(3, 4)
                                                            .codePointAt(0) - 18).intern()))
                            .setHighLight(true).setTypeLayout(6));
                }
                // Serial and card-number rows are appended at the end in this order; the card row
                // is highlighted like the promotion row.
                if (this.getIntent().hasExtra(codeBill)) {
                    list.add(
                            new CommonEntity().setTitle(this.getString(R.string.serial_number))
                                    .setDescript(this.getIntent().getStringExtra(codeBill)));
                }
                if (this.getIntent().hasExtra(upper)) {
                    list.add(new CommonEntity().setTitle(this.getString(R.string.card_number))
                            .setDescript(this.getIntent().getStringExtra(upper)).setHighLight(true));
                }
                // The card branch needs the serial extra, the card extra, two more named extras
                // and the lower extra; if any of them is missing, no pay, share or copy entries
                // are added and the three lists stay empty.
                if (this.getIntent().hasExtra(codeBill)) {
                    next = SuccessActivity.callCounter + 91;
                    SuccessActivity.sequenceCounter = next % 128;
                    if (this.getIntent().hasExtra(upper)
                            && this.getIntent().hasExtra(
                                    SuccessActivity
                                            .decodeCipher((byte) (this.getResources()
                                                            .getString(R.string.bh_nhan_phong).substring(1, 2).length() + 92),
                                                    new char[0], this.getPackageName().length() - 12).intern())
                            && this.getIntent().hasExtra(
                                    SuccessActivity.decodeChars(new char[0],
                                            this.getResources().getString(R.string.cashin_stock).substring(5, 6).length() + 8).intern())
                            && this.getIntent().hasExtra(lower)) {
                        // One extra compared with a built value decides between the
                        // pay-before/pay-after card wording and the data-card wording in the else
                        // branch.
                        String str = SuccessActivity
                                .decodeChars(new char[0], this.getResources()
                                        .getString(R.string.vmb20_label_hoten_nguoi_lienhe_quocte).substring(33, 34).length() + 14)
                                .intern();
                        String userId = this.getIntent().getStringExtra(
                                SuccessActivity.decodeChars(new char[0],
                                        this.getResources().getString(R.string.scan_qr_play).substring(4, 5).length() + 8).intern());

                        // The pay-before row always uses the pay-before format; the pay-after row
                        // uses the pay-after format only when the lower extra matches a built
                        // value, otherwise it pairs the pay-after title with pay-before text.
                        if (str.equals(userId)) {
                            this.payEntries.add(new CommonEntity()
                                    .setTitle(this.getString(R.string.title_structure_do_now_pay_before)).setDescript(
                                            this.getString(R.string.describe_structure_do_now_pay_before,
                                                    this.getIntent().getStringExtra(upper))));
                            str = SuccessActivity.decodeChars(new char[0],
                                    this.getPackageName().length() - 18).intern();
                            if (str.equals(this.getIntent().getStringExtra(lower))) {
                                this.payEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_structure_do_now_pay_after)).
                                        setDescript(this.getString(R.string.describe_structure_do_now_pay_after, this.getIntent()
                                                .getStringExtra(upper))));
                            } else {
                                this.payEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_structure_do_now_pay_after))
                                        .setDescript(this.getString(R.string.describe_structure_do_now_pay_before,
                                                this.getIntent().getStringExtra(upper))));
                            }
                            // The share-all text is formatted with three arguments: a further
                            // extra, the serial value and the card value, in that order.
                            this.shareEntries
                                    .add(new CommonEntity().setTitle(this.getString(R.string.title_share_all))
                                            .setDescript(this.getString(R.string.describe_share_all,
                                                    this.getIntent().getStringExtra(SuccessActivity
                                                            .decodeCipher((byte) (this.getPackageName().codePointAt(11) - 10), new char[0],
                                                                    this.getResources().getString(R.string.phone_nhanve).substring(6, 7).codePointAt(0) - 102)
                                                            .intern()),
                                                    this.getIntent().getStringExtra(codeBill),
                                                    this.getIntent().getStringExtra(upper))));
                            // The second share entry repeats the pay-before structure text, while
                            // the third again depends on the lower extra matching a built value.
                            this.shareEntries
                                    .add(new CommonEntity().setTitle(this.getString(R.string.title_share_pay_before))
                                            .setDescript(this.getString(R.string.describe_structure_do_now_pay_before,
                                                    this.getIntent().getStringExtra(upper))));
                            str = SuccessActivity.decodeChars(new char[0],
                                    this.getResources().getString(R.string.vmb20_quy_khach_tren_15t).substring(0, 2).length()).intern();
                            if (str.equals(this.getIntent().getStringExtra(lower))) {
                                this.shareEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_share_pay_after))
                                                .setDescript(this.getString(R.string.describe_structure_do_now_pay_after,
                                                        this.getIntent().getStringExtra(upper))));
                            } else {
                                this.shareEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_share_pay_after)).setDescript(this
                                                .getString(
                                                        R.string.describe_structure_do_now_pay_before,
                                                        this.getIntent().getStringExtra(upper))));
                            }
                            // Copy entries also carry setDestiny. For the pin-and-serial and
                            // structure rows it equals the displayed description; for the pin and
                            // serial rows it is the raw value alone.
                            this.copyEntries
                                    .add(new CommonEntity()
                                            .setTitle(this.getString(R.string.title_copy_pin_code_serial))
                                            .setDescript(this.getString(R.string.describe_copy_pin_code_serial,
                                                    this.getIntent().getStringExtra(codeBill),
                                                    this.getIntent().getStringExtra(upper)))
                                            .setDestiny(this.getString(R.string.describe_copy_pin_code_serial,
                                                    this.getIntent().getStringExtra(codeBill),
                                                    this.getIntent().getStringExtra(upper))));
                            this.copyEntries
                                    .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_pin_code))
                                            .setDescript(this.getString(R.string.describe_copy_pin_code,
                                                    this.getIntent().getStringExtra(upper)))
                                            .setDestiny(this.getIntent().getStringExtra(upper)));
                            this.copyEntries
                                    .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_serial))
                                            .setDescript(this.getString(R.string.describe_copy_serial,
                                                    this.getIntent().getStringExtra(codeBill)))
                                            .setDestiny(this.getIntent().getStringExtra(codeBill)));
                            this.copyEntries
                                    .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_structure_pay_before))
                                            .setDescript(this.getString(R.string.describe_structure_do_now_pay_before,
                                                    this.getIntent().getStringExtra(upper)))
                                            .setDestiny(this.getString(R.string.describe_structure_do_now_pay_before,
                                                    this.getIntent().getStringExtra(upper))));
                            // Same lower-extra comparison pattern as for the pay and share lists,
                            // so all three lists agree on whether pay-after text is used.
                            str = SuccessActivity.decodeChars(new char[0],
                                    this.getResources().getString(R.string.vt_so_tien_duoc_giam).substring(6, 7).length() + 1).intern();
                            if (str.equals(this.getIntent().getStringExtra(lower))) {
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_structure_pay_after))
                                                .setDescript(this.getString(R.string.describe_structure_do_now_pay_after,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(R.string.describe_structure_do_now_pay_after,
                                                        this.getIntent().getStringExtra(upper))));
                            } else {
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_structure_pay_after))
                                                .setDescript(this.getString(R.string.describe_structure_do_now_pay_before,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(R.string.describe_structure_do_now_pay_before,
                                                        this.getIntent().getStringExtra(upper))));

                            }
                        } else {
                            // Data-card branch: matching the lower extra against a built value
                            // selects one of the two describe_structure_do_now_data_* formats,
                            // which is then used consistently for the pay, share and copy entries.
                            str = SuccessActivity
                                    .decodeChars(new char[0], this.getPackageName().codePointAt(14) - 96).intern();
                            if (str.equals(this.getIntent().getStringExtra(lower))) {
                                this.payEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_do_now_data_card))
                                        .setDescript(this.getString(
                                                R.string.describe_structure_do_now_data_viettel, this.getIntent().getStringExtra(upper))));
                                // The share-all row reuses describe_share_all with the same
                                // three-argument order as in the card branch: extra, serial, card.
                                this.shareEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_share_all))
                                                .setDescript(this.getString(R.string.describe_share_all,
                                                        this.getIntent().getStringExtra(SuccessActivity.decodeCipher(
                                                                (byte) (this.getResources()
                                                                        .getString(R.string.create_payment_explain_textview)
                                                                        .substring(0, 13).codePointAt(4) - 23),
                                                                new char[0],
                                                                this.getResources().getString(R.string.label_open_card_date).substring(4, 5).length()
                                                                        + 7).intern()),
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper))));
                                this.shareEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_share_data_card))
                                        .setDescript(this.getString(
                                                R.string.describe_structure_do_now_data_viettel, this.getIntent().getStringExtra(upper))));
                                this.copyEntries
                                        .add(new CommonEntity()
                                                .setTitle(this.getString(R.string.title_copy_pin_code_serial))
                                                .setDescript(this.getString(R.string.describe_copy_pin_code_serial,
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(R.string.describe_copy_pin_code_serial,
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper))));
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_pin_code))
                                                .setDescript(this.getString(R.string.describe_copy_pin_code,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getIntent().getStringExtra(upper)));
                                this.copyEntries.add(new CommonEntity().setTitle(this.getString(R.string.title_copy_serial))
                                        .setDescript(this.getString(R.string.describe_copy_serial,
                                                this.getIntent().getStringExtra(codeBill)))
                                        .setDestiny(this.getIntent().getStringExtra(codeBill)));
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_data_card))
                                                .setDescript(this.getString(
                                                        R.string.describe_structure_do_now_data_viettel,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(
                                                        R.string.describe_structure_do_now_data_viettel,
                                                        this.getIntent().getStringExtra(upper))));
                            } else {
                                // Mirror of the branch above using the other data-card format; the
                                // entry titles and order are identical, so the dialogs show the
                                // same layout for both.
                                this.payEntries.add(new CommonEntity()
                                        .setTitle(this.getString(R.string.title_do_now_data_card))
                                        .setDescript(this.getString(R.string.describe_structure_do_now_data_mobi,
                                                this.getIntent().getStringExtra(upper))));
                                this.shareEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_share_all))
                                                .setDescript(this.getString(R.string.describe_share_all,
                                                        this.getIntent().getStringExtra(
                                                                SuccessActivity
                                                                        .decodeCipher((byte) (this
                                                                                        .getPackageName().length() + 73),
                                                                                new char[0],
                                                                                this.getResources().getString(R.string.bh_thu_lai).substring(0, 1).length()
                                                                                        + 7)
                                                                        .intern()),
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper))));
                                this.shareEntries.add(new CommonEntity().setTitle(this.getString(R.string.title_share_data_card))
                                        .setDescript(this.getString(R.string.describe_structure_do_now_data_mobi,
                                                this.getIntent().getStringExtra(upper))));
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_pin_code_serial))
                                                .setDescript(this.getString(R.string.describe_copy_pin_code_serial,
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(R.string.describe_copy_pin_code_serial,
                                                        this.getIntent().getStringExtra(codeBill),
                                                        this.getIntent().getStringExtra(upper))));
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_pin_code))
                                                .setDescript(this.getString(R.string.describe_copy_pin_code,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getIntent().getStringExtra(upper)));
                                this.copyEntries.add(new CommonEntity().setTitle(this.getString(R.string.title_copy_serial))
                                        .setDescript(this.getString(R.string.describe_copy_serial,
                                                this.getIntent().getStringExtra(codeBill)))
                                        .setDestiny(this.getIntent().getStringExtra(codeBill)));
                                this.copyEntries
                                        .add(new CommonEntity().setTitle(this.getString(R.string.title_copy_data_card))
                                                .setDescript(this.getString(R.string.describe_structure_do_now_data_mobi,
                                                        this.getIntent().getStringExtra(upper)))
                                                .setDestiny(this.getString(R.string.describe_structure_do_now_data_mobi,
                                                        this.getIntent().getStringExtra(upper))));
                            }
                        }
                    }
                }

                // With the bill-code extra present, a code_1 row and a type-33 notice row are
                // added. Otherwise a transaction date-time row stamped with the current time is
                // added, unless the boolean extra in the else-if is true.
                if (this.getIntent().hasExtra(
                        SuccessActivity.decodeCipher((byte) (this.getResources().
                                        getString(R.string.bh_tong_gia_tien).substring(0, 1).codePointAt(0) - 7), new char[0],
                                this.getResources().getString(R.string.note_export_billing).substring(3, 4).length() + 7).intern())) {
                    list.add(new CommonEntity().setTitle(this.getString(R.string.code_1))
                            .setDescript(this.getIntent().getStringExtra(SuccessActivity
                                    .decodeChars(new char[0], this.getPackageName().codePointAt(3) - 42).intern())));
                    list.add(new CommonEntity()
                            .setDescript(this.getIntent().getStringExtra(SuccessActivity
                                    .decodeChars(new char[0], this.getPackageName().length() - 16).intern()))
                            .setTypeLayout(33));
                } else if (!this.getIntent().
                        getBooleanExtra(SuccessActivity
                                .decodeCipher((byte) (this.getPackageName().length() + 18), new char[0],
                                        this.getPackageName().length() + 6).intern(), false)) {
                    // AppUtils.getInstance is called for its side effect before the static
                    // getDateTimeString, the same pattern used before every static AppUtils call
                    // here.
                    CommonEntity entity = new CommonEntity().setTitle(this.getString(R.string.datetime_transaction));
                    AppUtils.getInstance();
                    list.add(entity.setDescript(AppUtils.getDateTimeString()));
                }

                // This extra only relabels the share button to export_billing; TapShare decides
                // separately what that button does.
                if (this.getIntent().hasExtra(SuccessActivity.decodeChars(new char[0],
                        this.getResources().getString(R.string.driver_arrive_time).substring(2, 3).length() + 16).intern())) {
                    this.share.setText(R.string.export_billing);
                }

                // The category value is compared with seven built strings in order, and the first
                // match adds one type-33 notice row. No match adds nothing; the fifth and sixth
                // comparisons add the same train-billing notice.
                if (this.getIntent().hasExtra(imageText)) {
                    next = SuccessActivity.sequenceCounter + 51;
                    SuccessActivity.callCounter = next % 128;
                    if (SuccessActivity
                            .decodeCipher(
                                    (byte) (this.getResources().getString(R.string.title_note_discount).substring(11, 12).length() + 64),
                                    new char[0],
                                    this.getResources().getString(R.string.describe_structure_do_now_data_mobi).substring(0, 10).codePointAt(7)
                                            - 31)
                            .intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.notice_export_bill_flower))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeCipher((byte) (this.getResources().getString(R.string.loan_tutition).substring(7, 8).codePointAt(0) + 3),
                                    new char[0], this.getResources()
                                            .getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_nhan_hoa_don).substring(27, 28).length()
                                            + 5)
                            .intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_flight_billing))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeChars(new char[0],
                                    this.getPackageName().codePointAt(9) - 40).intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_hotel_billing))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeCipher((byte) (this.getPackageName().codePointAt(2) - 77), new char[0],
                                    this.getResources().getString(R.string.decide_remove_rechages_template).substring(3, 4).codePointAt(0)
                                            - 26)
                            .intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_cinema_billing))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeChars(new char[0],
                                    this.getResources().getString(R.string.vt_apply).substring(1, 2).length() + 5)
                            .intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_train_billing))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeCipher((byte) (this.getPackageName().codePointAt(7) - 51), new char[0],
                                    this.getPackageName().length() - 14).intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_train_billing))
                                .setTypeLayout(33));
                    } else if (SuccessActivity
                            .decodeChars(new char[0],
                                    this.getResources().getString(R.string.Hanh_khach_em_be_n).substring(20, 21).length() + 5)
                            .intern().equals(this.getIntent().getStringExtra(imageText))) {
                        list.add(new CommonEntity().setDescript(this.getString(R.string.des_export_taxi_billing))
                                .setTypeLayout(33));
                    }
                }
            } catch (Exception ex) {
                // The catch computes a string and discards it; any failure above is swallowed, so
                // the screen still opens with whatever rows were added before the exception.
                SuccessActivity.decodeCipher((byte) (this.getResources().getString(R.string.speech_prompt).substring(0, 14).length() + 1),
                        new char[0],
                        this.getResources().getString(R.string.Lam_thu_tuc_truc_tuyen).substring(10, 11).length() + 1).intern();
            }

            // Nested scrolling is switched off for the list before its adapter is attached.
            this.items.setNestedScrollingEnabled(false);
            // The adapter is attached even after a caught exception; it is the only source
            // saveItemsAsImage reads when it renders the rows.
            CommonEntityAdapter adapter = new CommonEntityAdapter(this, list);
            this.items.setAdapter(adapter);
        }

        this.getIntent().hasExtra(SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 7).intern());
        // Normal mode applies when the return-URL extra is missing or empty; URL-return mode, in
        // the else branch, hides share and starts the countdown. TextUtils.isEmpty treats null and
        // "" the same.
        if (!this.getIntent().hasExtra(
                SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(0) - 27), new char[0],
                        this.getPackageName().length() - 11).intern())
                || TextUtils.isEmpty(this.getIntent().getStringExtra(SuccessActivity.decodeCipher(
                        (byte) (this.getPackageName().codePointAt(14) - 26), new char[0],
                        this.getResources().getString(R.string.flr_receiver_time).substring(6, 7).codePointAt(0) - 96)
                .intern()))) {
            // Order flow: both buttons are relabelled, and an event with null parameters is
            // emitted to JavaScript listeners through the React Native device event emitter.
            if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 14).intern(), false)) {
                next = SuccessActivity.callCounter + 29;
                SuccessActivity.sequenceCounter = next % 128;

                this.share.setText(R.string.continue_order);
                this.submit.setText(R.string.order_tracking);
                try {
                    String nativeEventName = SuccessActivity
                            .decodeCipher(
                                    (byte) (this.getPackageName().codePointAt(7) + 17), new char[]{24, 34, 31, 17, 30, 0, 16, 31, 230},
                                    this.getResources().getString(R.string.vmb20_month_name_format).substring(0, 9).length() + 0)
                            .intern();
                    // ReactHolder.host may be null, and getCurrentReactContext returns null before
                    // a React context exists; the resulting exception is swallowed, so the native
                    // labels still apply without the event.
                    ReactNativeHost reactNativeHost = ReactHolder.host;
                    if (reactNativeHost != null) {
                        reactNativeHost.getReactInstanceManager().getCurrentReactContext()
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(nativeEventName, null);
                    }
                } catch (Exception ignored) {
                }
            } else if (this.getIntent().hasExtra(
                    SuccessActivity
                            .decodeChars(new char[0],
                                    this.getResources().getString(R.string.vmb20_quy_dinh_ve_lam_thu_tuc_truc_tuyen).substring(11, 12).codePointAt(0) - 21)
                            .intern())) {
                // In the alternative flow, a boolean extra chooses between export_billing and
                // share for the share button, and submit always reads new_transaction there.
                if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0],
                        this.getPackageName().length() - 9).intern(), false)) {
                    this.share.setText(R.string.export_billing);
                } else {
                    this.share.setText(R.string.share);
                }
                this.submit.setText(R.string.new_transaction);
            }
        } else {
            // URL-return mode hides share and clears the title bar's left icon with -1. It then
            // shows the counter, labels submit by the URL prefix and schedules the first tick.
            try {
                this.share.setVisibility(View.GONE);
                titleBar.setLeftIcon(-1);
                // trim throws if the extra read here is null; the catch then leaves share hidden
                // with no countdown posted.
                String returnTarget = this.getIntent()
                        .getStringExtra(SuccessActivity
                                .decodeCipher((byte) (this.getResources()
                                                .getString(R.string.bh_sq_gio_nhan_phong2).substring(7, 9).length() + 70), new char[0],
                                        this.getResources().getString(R.string.booking_has_been_cancelled_by_driver).substring(1, 2).codePointAt(0) - 95)
                                .intern()).trim();
                TextView counterView = this.counter;
                AppUtils.getInstance();
                counterView.setText(this.getString(R.string.remain_time, AppUtils.padNumber(this.remainingSeconds)));
                // The return target's prefix chooses the label: starting with the built prefix
                // gives back_to_website_qr, anything else gives back_to_app_qr.
                this.submit.setText(returnTarget.startsWith(SuccessActivity.decodeChars(new char[0],
                        this.getPackageName().length() - 16).intern())
                        ? this.getString(R.string.back_to_website_qr)
                        : this.getString(R.string.back_to_app_qr));
                // The tick runs on the UI thread through submit's handler. It decrements, redraws
                // the counter and reposts itself while seconds remain; at zero it logs out and
                // opens the return URI.
                Runnable countdownTask = this.countdownTask = new Runnable() {
                    @Override
                    public void run() {
                        SuccessActivity.this.remainingSeconds--;
                        TextView counterView = SuccessActivity.this.counter;
                        Context context = SuccessActivity.this;
                        AppUtils.getInstance();
                        counterView.setText(context.getString(R.string.remain_time,
                                AppUtils.padNumber(SuccessActivity.this.remainingSeconds)));
                        // Reposting uses the countdownTask field rather than the local variable,
                        // so after a removeCallbacks elsewhere no further tick runs.
                        if (SuccessActivity.this.remainingSeconds > 0) {
                            SuccessActivity.this.submit.postDelayed(SuccessActivity.this.countdownTask, 1000L);
                            return;
                        }
                        // The session is cleared before openUriAndFinish, so a failed URI launch
                        // still leaves the user logged out.
                        SessionManager.loggedIn = false;
                        SessionManager.clearSession();
                        SuccessActivity.this.openUriAndFinish();
                    }
                };
                // The first tick fires one second after onCreate, while the counter still shows
                // the initial 10.
                this.submit.postDelayed(countdownTask, 1000L);
            } catch (Exception e) {
                SuccessActivity.decodeCipher((byte) (this.getPackageName().length() - 5), new char[0],
                        this.getResources().getString(R.string.lable_QuyKhachDaDangKySuDungDichVu).substring(56, 59).length() - 1).intern();
            }
        }

        // Integer extra 6004 selects the buy-card layout. Any other value shows the regular
        // buttons, and 1011 also hides share and labels submit complete.
        if (this.getIntent().getIntExtra(SuccessActivity.decodeChars(new char[0], this.getResources()
                        .getString(R.string.cancel_this_book_success).substring(3, 4).codePointAt(0) - 25)
                .intern(), 0) == 6004) {
            next = SuccessActivity.callCounter + 41;
            SuccessActivity.sequenceCounter = next % 128;
            // The parity of the updated counter chooses which pair of visibility values is
            // applied; the even case uses View.VISIBLE for the buy-card layout and View.GONE for
            // the regular buttons.
            if (next % 2 != 0) {
                this.layoutBtnBuyCard.setVisibility(1);
                this.LinButton.setVisibility(124);
            } else {
                this.layoutBtnBuyCard.setVisibility(View.VISIBLE);
                this.LinButton.setVisibility(View.GONE);
            }
        } else {
            this.layoutBtnBuyCard.setVisibility(View.GONE);
            this.LinButton.setVisibility(View.VISIBLE);
            if (this.getIntent().getIntExtra(
                    SuccessActivity.decodeChars(new char[0],
                                    this.getResources().getString(R.string.vmb20_note_lam_thu_tuc_khi_transit).substring(19, 20).codePointAt(0) - 92)
                            .intern(), 0) == 1011) {
                this.share.setVisibility(View.GONE);
                this.submit.setText(this.getString(R.string.complete));
            }
        }
        // Analytics is logged after all views are set up; reportEvent swallows its own failures,
        // so it never blocks the screen.
        this.reportEvent();

        // SessionManager.currentActivity and accountList are cleared when the integer extra is
        // 9049. For other values, counter parity picks a test: even needs the second extra to
        // equal 28379, and odd needs the first to equal 9046. Any mismatch returns early and keeps
        // both.
        if (this.getIntent().getIntExtra(SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 13).intern(), 0) != 9049) {
            next = SuccessActivity.sequenceCounter + 121;
            SuccessActivity.callCounter = next % 128;
            if (next % 2 == 0
                    ? this.getIntent().getIntExtra(SuccessActivity.decodeChars(new char[0],
                    this.getPackageName().length() + 62).intern(), 1) != 28379
                    : this.getIntent().getIntExtra(SuccessActivity.decodeChars(new char[0],
                    this.getPackageName().length() - 13).intern(), 0) != 9046) {
                return;
            }
        }
        SessionManager.currentActivity = null;
        SessionManager.accountList = null;
    }

    /**
     * Sends one Firebase Analytics event. The counter's parity picks a special-case test, and a
     * match logs a fixed event name. Otherwise the event name is a built prefix followed by the
     * integer extra, for example prefix plus 6004, or plus 0 when the extra is absent.
     */
    private void reportEvent() {
        int next = SuccessActivity.callCounter + 35;
        SuccessActivity.sequenceCounter = next % 128;
        // The odd branch builds its name length from 60 divided by the package name length using
        // integer division, for example 60 / 23 = 2; a name longer than 60 characters gives 0.
        if (next % 2 != 0 ? this.getIntent().getIntExtra(SuccessActivity
                .decodeChars(new char[0], 60 / this.getPackageName().length()).intern(), 0) == 31073 :
                this.getIntent().getIntExtra(SuccessActivity
                        .decodeChars(new char[0], this.getPackageName().length() - 13).intern(), 0) == 9005) {
            // ParamBuilder.reset supplies the builder whose bundle becomes the event parameters; a
            // failure in getInstance or logEvent returns quietly before the counter update.
            ParamBuilder params = ParamBuilder.reset();
            String eventName = SuccessActivity
                    .decodeCipher((byte) (this.getPackageName().length() + 18), new char[0],
                            this.getPackageName().length() - 2).intern();
            try {
                FirebaseAnalytics firAn = FirebaseAnalytics.getInstance(SessionManager.appContext);
                Bundle bundle = params.bundle;
                firAn.logEvent(eventName, bundle);
            } catch (Exception ignored) {
                return;
            }
            next = SuccessActivity.sequenceCounter + 35;
            SuccessActivity.callCounter = next % 128;
            return;
        }

        ParamBuilder params = ParamBuilder.reset();
        // Firebase Analytics event names are limited to 40 characters of letters, digits and
        // underscores, so prefix plus number must stay within that for the event to be recorded.
        String eventName = new StringBuilder().append(SuccessActivity
                .decodeChars(new char[0], this.getPackageName().codePointAt(13) - 97).intern()).append(this.getIntent().getIntExtra(SuccessActivity
                .decodeChars(new char[0], this.getPackageName().length() - 13).intern(), 0)).toString();

        try {
            FirebaseAnalytics firAn = FirebaseAnalytics.getInstance(SessionManager.appContext);
            Bundle bundle = params.bundle;
            firAn.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Leaves the app for the return URI: the result becomes 0, and the extra is URL-decoded with a
     * charset name, parsed, and started with an action in a new task. finishAffinity then closes
     * this activity and the ones below it that share its affinity.
     */
    private void openUriAndFinish() {
        try {
            this.setResult(0);
            // A null extra makes trim throw, an unknown charset name makes URLDecoder throw, and a
            // missing handler activity makes startActivity throw; each lands in the catch, which
            // returns and leaves the screen open.
            Uri data = Uri.parse(URLDecoder.decode(
                    this.getIntent().getStringExtra(
                            SuccessActivity.decodeCipher((byte) (this.getResources().getString(R.string.history_money_format)
                                            .substring(0, 6).length() + 66), new char[0],
                                    this.getResources().getString(R.string.vxp_showtimes_empty).substring(33, 34).length() + 8)
                                    .intern()).trim(),
                    SuccessActivity.decodeChars(new char[0], this.getPackageName().codePointAt(13) - 100).intern()));
            Intent launcherIntentUri = new Intent(
                    SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(8) - 48), new char[0],
                            this.getPackageName().codePointAt(17) - 81).intern(), data);
            // FLAG_ACTIVITY_NEW_TASK lets the target open in its own task, since this task is
            // about to be closed by finishAffinity.
            launcherIntentUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(launcherIntentUri);
            this.finish();
            ActivityCompat.finishAffinity(this);
        } catch (Exception e) {
            SuccessActivity.decodeCipher(
                    (byte) (this.getResources().getString(R.string.serial_number).substring(0, 1).codePointAt(0) - 81), new char[0],
                    this.getPackageName().length() - 17).intern();
            return;
        }
        int next = SuccessActivity.callCounter + 57;
        SuccessActivity.sequenceCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Resumes the action that asked for permission: code 10 goes back to onRightClick to save the
     * image, and any other code, such as 2003 from TapShare, goes to TapShare.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int next = SuccessActivity.sequenceCounter + 123;
        SuccessActivity.callCounter = next % 128;

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is returned when the request was interrupted; a first entry other
        // than 0 (PERMISSION_GRANTED) means denied. In either case nothing runs.
        if (grantResults.length == 0 || grantResults[0] != 0) {
            return;
        }
        if (requestCode != 10) {
            this.TapShare();
            next = SuccessActivity.sequenceCounter + 91;
            SuccessActivity.callCounter = next % 128;
            return;
        }
        this.onRightClick();
    }

    /**
     * Handler for the title bar's right icon: saves the rows as an image into a folder under the
     * cache directory, asking for a permission first with request code 10 when it is missing.
     */
    @Override
    public final void onRightClick() {
        // When the permission is missing, the method returns after requesting it;
        // onRequestPermissionsResult calls this method again once access is granted.
        if (ActivityCompat.checkSelfPermission(this,
                SuccessActivity.decodeChars(new char[0], this.getPackageName().length() + 21).intern()) != 0) {
            int next = SuccessActivity.callCounter + 67;
            SuccessActivity.sequenceCounter = next % 128;
            ActivityCompat.requestPermissions(this,
                    new String[]{SuccessActivity.decodeChars(new char[0], this.getPackageName().length() + 21).intern()}, 10);
            return;
        }
        try {
            // A null Uri or any exception from saving returns silently, so the success notice is
            // only prepared after the image was stored.
            if (this.saveItemsAsImage(new File(this.getCacheDir(),
                            SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 8).intern()),
                    SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(2) - 106), new char[0],
                            this.getPackageName().codePointAt(4) - 103).intern()) == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        int next = SuccessActivity.sequenceCounter + 87;
        SuccessActivity.callCounter = next % 128;
        try {
            // loadingDialog from the base class is created on first use as a NoticeDialog, then
            // reset and given the success_save_image message.
            if (super.loadingDialog == null) {
                super.loadingDialog = new NoticeDialog(this);
            }
            super.loadingDialog.reset().setMessage(R.string.success_save_image);
        } catch (Exception e) {
            return;
        }
        next = SuccessActivity.callCounter + 107;
        SuccessActivity.sequenceCounter = next % 128;
    }

    /**
     * Home or back from the title bar: pending countdown ticks are removed first. Without the
     * return-URL extra, the task is replaced by HomeActivity; with it, the user is logged out and
     * the return URI is opened.
     */
    @Override
    public final void goBack() {
        int next = SuccessActivity.sequenceCounter + 23;
        SuccessActivity.callCounter = next % 128;
        Runnable countdownTask = this.countdownTask;
        if (next % 2 == 0) {
            int trap = 47 / 0;
        }
        // Removing the tick before leaving keeps the countdown from calling openUriAndFinish a
        // second time after this exit.
        if (countdownTask != null) {
            this.submit.removeCallbacks(countdownTask);
            next = SuccessActivity.callCounter + 69;
            SuccessActivity.sequenceCounter = next % 128;
        }
        if (!this.getIntent().hasExtra(SuccessActivity
                .decodeCipher((byte) (this.getPackageName().length() + 52), new char[0],
                        this.getResources().getString(R.string.vmb20_chua_co_ls_thay_doi_ve).substring(3, 4).length() + 8).intern())) {
            this.setResult(0);
            // CLEAR_TOP and CLEAR_TASK are set so HomeActivity is meant to become the task's root;
            // finishAffinity then closes this screen and those beneath it.
            Intent homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(homeIntent);
            ActivityCompat.finishAffinity(this);
            return;
        }
        SessionManager.loggedIn = false;
        SessionManager.clearSession();
        this.openUriAndFinish();
    }

    /**
     * System back. When the boolean extra is set, the caller gets RESULT_OK plus one extra and
     * this screen closes. Otherwise the countdown is stopped, and return-URL mode logs out and
     * opens the URI, while other cases fall through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0],
                this.getPackageName().length() - 14).intern(), false)) {
            final Intent intent = new Intent();
            intent.putExtra(SuccessActivity.decodeChars(new char[0],
                            this.getResources().getString(R.string.not_found_driver_alert).substring(9, 10).codePointAt(0) - 26).intern(),
                    SuccessActivity.decodeChars(new char[0],
                            this.getResources().getString(R.string.all_day_in_week).substring(11, 13).codePointAt(1) - 108).intern());
            this.setResult(-1, intent);
            this.finish();
            return;
        }
        Runnable countdownTask = this.countdownTask;
        if (countdownTask != null) {
            int next = SuccessActivity.callCounter + 107;
            SuccessActivity.sequenceCounter = next % 128;
            this.submit.removeCallbacks(countdownTask);
        }
        // This is the same return-URL test as in goBack and TapSubmit, so all three exits behave
        // alike when the extra is present.
        if (this.getIntent().hasExtra(SuccessActivity
                .decodeCipher((byte) (this.getPackageName().length() + 52), new char[0],
                        this.getResources().getString(R.string.vxp_du_lieu_dau_vao_khong_hop_le).substring(7, 8).codePointAt(0) - 23)
                .intern())) {
            SessionManager.loggedIn = false;
            SessionManager.clearSession();
            this.openUriAndFinish();
            return;
        }
        super.onBackPressed();
        int next = SuccessActivity.sequenceCounter + 11;
        SuccessActivity.callCounter = next % 128;
    }

    /**
     * On every resume, a logged-out session sends the user to HomeActivity with no animation and
     * clears the session. Integer extra 1011 is exempt, so that flow can stay visible after
     * logout.
     */
    @Override
    public void onResume() {
        int next = SuccessActivity.sequenceCounter + 17;
        SuccessActivity.callCounter = next % 128;
        super.onResume();
        try {
            boolean loggedIn = SessionManager.loggedIn;
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
            // The check runs on each return to this screen, so a logout that happens while the
            // screen is in the background is caught here too.
            if (!loggedIn && this.getIntent().getIntExtra(SuccessActivity
                    .decodeChars(new char[0], this.getPackageName().codePointAt(17) - 100).intern(), 0) != 1011) {
                this.setResult(0);
                final Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                SessionManager.clearSession();
                this.startActivity(homeIntent);
                // overridePendingTransition(0, 0) removes the switch animation, so leaving looks
                // immediate.
                this.overridePendingTransition(0, 0);
                ActivityCompat.finishAffinity(this);
                this.finish();
                // The shared dialog is created if needed, only so dismiss never runs on null.
                if (super.loadingDialog == null) {
                    super.loadingDialog = new NoticeDialog(this);
                }
                super.loadingDialog.dismiss();
                return;
            }
        } catch (Exception e) {
            // Any exception inside the try ends the whole process with System.exit(0), not just
            // this activity.
            System.exit(0);
        }
        next = SuccessActivity.sequenceCounter + 109;
        SuccessActivity.callCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Submit button. When the boolean extra is set, RESULT_OK goes back with one extra. Otherwise
     * the countdown stops; without the return-URL extra the screen finishes with RESULT_OK (-1),
     * and with it the user is logged out and the URI opened.
     */
    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0],
                this.getResources().getString(R.string.label_nhanvang).substring(4, 5).length() + 5).intern(), false)) {
            final Intent intent = new Intent();
            intent.putExtra(SuccessActivity.decodeChars(new char[0],
                    this.getPackageName().length() - 14).intern(), SuccessActivity
                    .decodeChars(new char[0], this.getResources().getString(R.string.vt_no_data_invalid).substring(8, 10).length() + 6)
                    .intern());
            this.setResult(-1, intent);
            this.finish();
            return;
        }
        // Ticks are removed before any exit, so the countdown cannot fire again after this screen
        // has finished.
        final Runnable countdownTask = this.countdownTask;
        if (countdownTask != null) {
            this.submit.removeCallbacks(countdownTask);
            int next = SuccessActivity.callCounter + 37;
            SuccessActivity.sequenceCounter = next % 128;
        }
        if (!this.getIntent().hasExtra(SuccessActivity
                .decodeCipher((byte) (this.getPackageName().length() + 52), new char[0],
                        this.getResources().getString(R.string.company_address).substring(7, 8).length() + 8).intern())) {
            this.setResult(-1);
            this.finish();
            int next = SuccessActivity.callCounter + 81;
            SuccessActivity.sequenceCounter = next % 128;
            return;
        }
        int next = SuccessActivity.callCounter + 109;
        SuccessActivity.sequenceCounter = next % 128;
        SessionManager.loggedIn = false;
        SessionManager.clearSession();
        this.openUriAndFinish();
    }

    /**
     * Share button with three paths. A boolean extra returns a result to the caller, and a
     * category extra opens an invoice, company or billing-export screen. Otherwise, the rows are
     * shared as an image through a chooser after a storage permission check.
     */
    @MethodValues(values = R.id.share)
    protected void TapShare() {
        // decodeChars here names the category extra that the next checks read; it is computed once
        // and reused.
        final String decodeChars = SuccessActivity.decodeChars(new char[0], this.getResources().getString(R.string.TuNgayLonHonDenNgay).substring(7, 8).codePointAt(0) - 15).intern();

        if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0],
                this.getResources().getString(R.string.Note_lam_thu_tuc_thanh_cong).substring(1, 2).length() + 5).intern(), false)) {
            final Intent intent = new Intent();
            intent.putExtra(SuccessActivity.decodeChars(new char[0],
                            this.getResources().getString(R.string.vt_chon_cho_cho_chieu_di).substring(18, 19).length() + 5).intern(),
                    SuccessActivity
                            .decodeCipher((byte) (this.getPackageName().length() + 12), new char[0],
                                    this.getResources().getString(R.string.chua_cap_nhat_tip_info).substring(110, 113).codePointAt(2) - 96).intern());
            this.setResult(-1, intent);
            this.finish();
            return;
        }

        // The inner disjunction is false only when the extra's value equals all three built
        // strings at once, so in practice any present category value enters this block.
        if (this.getIntent().hasExtra(decodeChars)
                && (!SuccessActivity.decodeChars(new char[0], this.getResources().getString(R.string.vmb20_pnr_min_6_char).substring(20, 21).length() + 5).intern().equals(this.getIntent().getStringExtra(decodeChars))
                || !SuccessActivity.decodeCipher((byte) (this.getResources().getString(R.string.descript_enable_softotp).substring(14, 15).codePointAt(0) + 14), new char[0],
                this.getPackageName().length() - 14).intern().equals(this.getIntent().getStringExtra(decodeChars))
                || !SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(10) - 33), new char[0],
                this.getPackageName().length() - 14).intern().equals(this.getIntent().getStringExtra(decodeChars)))) {
            // For this category, a boolean extra opens ClientInvoiceActivity for result 1020 with
            // one value and a true flag; without it, the rows are shared as an image.
            if (SuccessActivity
                    .decodeChars(new char[0], this.getPackageName().codePointAt(15) - 91).intern().equals(this.getIntent().getStringExtra(decodeChars))) {
                int next = SuccessActivity.sequenceCounter + 7;
                SuccessActivity.callCounter = next % 128;
                if (this.getIntent().getBooleanExtra(SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 9).intern(), false)) {
                    final Intent intent3 = new Intent(this, ClientInvoiceActivity.class);
                    intent3.putExtra(SuccessActivity
                                    .decodeChars(new char[0], this.getPackageName().codePointAt(17) - 79).intern(),
                            this.getIntent().getStringExtra(SuccessActivity
                                    .decodeChars(new char[0], this.getResources().getString(R.string.vxr_lable_TraCuu).substring(2, 3).length() + 6).intern()));
                    intent3.putExtra(SuccessActivity
                                    .decodeChars(new char[0], this.getResources().getString(R.string.vt_giao_dich_dang_giu_60_phut).substring(4, 5).length() + 31).intern(),
                            true);
                    this.startActivityForResult(intent3, 1020);
                    next = SuccessActivity.sequenceCounter + 89;
                    SuccessActivity.callCounter = next % 128;
                    return;
                }
                // The progress dialog is shown, the image is written and the chooser is started;
                // exceptions are swallowed, so a failed save just leaves the screen as it was.
                try {
                    // runOnUiThread runs the runnable at once when called on the UI thread, which
                    // is the case for a click handler.
                    this.runOnUiThread(new ProgressDialogRunnable(this, true));
                    final Intent intent4 = new Intent(SuccessActivity.decodeChars(new char[0],
                            this.getResources().getString(R.string.vt_search_history_ticket).substring(12, 13).codePointAt(0) - 6).intern());
                    intent4.setType(SuccessActivity.decodeChars(new char[0], this.getPackageName().length() - 10).intern());
                    // The folder sits under the external storage root; mkdir creates only the last
                    // path segment and its result is ignored, and saveItemsAsImage repeats the
                    // check.
                    final File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                            SuccessActivity.decodeCipher((byte) (this.getResources().getString(R.string.vmb20_error_null_MaSoThue).substring(14, 15).length() + 1),
                                    new char[0],
                                    this.getResources().getString(R.string.vmb20_term_codition_insurance_3).substring(11, 12).length() + 7).intern());
                    if (!file2.exists()) {
                        next = SuccessActivity.sequenceCounter + 109;
                        SuccessActivity.callCounter = next % 128;
                        file2.mkdir();
                    }
                    intent4.putExtra(SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(11) - 7), new char[0],
                                    this.getResources().getString(R.string.error_transaction).substring(2, 3).length() + 26).intern(),
                            this.saveItemsAsImage(file2, null));
                    // Request code 19521 comes back through onActivityResult, which closes this
                    // screen whenever the result is RESULT_OK (-1).
                    this.startActivityForResult(Intent.createChooser(intent4, this.getString(R.string.share_image_success)), 19521);
                    if (super.progressDialog == null) {
                        super.progressDialog = new LoadingDialog(this);
                    }
                    super.progressDialog.dismiss();
                } catch (Exception ignored) {
                }
                return;
            }
            // Another category opens CompanyInfoActivity with one extra under the TAKE_VAT request
            // code; every remaining category goes to ExportBillingActivity2.start2 with the
            // category and one more extra.
            if (SuccessActivity.decodeCipher((byte) (this.getPackageName().length() + 45), new char[0], this.getPackageName().length() - 14).intern().equals(this.getIntent().getStringExtra(decodeChars))) {
                this.startActivityForResult(new Intent(this, CompanyInfoActivity.class)
                                .putExtra(SuccessActivity
                                                .decodeCipher((byte) (this.getResources().getString(R.string.enter_content).substring(11, 12).codePointAt(0) - 78), new char[0],
                                                        this.getResources().getString(R.string.label_PhatHanhThePhiVatLy).substring(13, 14).codePointAt(0) - 25)
                                                .intern(),
                                        this.getIntent().getStringExtra(SuccessActivity
                                                .decodeChars(new char[0], this.getResources().getString(R.string.vmb20_lable_TongTien).substring(0, 1).codePointAt(0) - 77).intern())),
                        RequestCodes.RequestCode.TAKE_VAT.getKey());
                return;
            }
            ExportBillingActivity2.start2(this, this.getIntent().getStringExtra(decodeChars), this.getIntent().getStringExtra(SuccessActivity
                    .decodeChars(new char[0], this.getResources().getString(R.string.ses_by_word).substring(5, 6).length() + 6).intern()));
            return;
        }

        this.getIntent()
                .hasExtra(SuccessActivity
                        .decodeChars(new char[0], this.getPackageName().codePointAt(10) - 54).intern());
        // Without the permission, it is requested with code 2003; onRequestPermissionsResult
        // routes every code except 10 back here, so sharing resumes after a grant.
        if (ActivityCompat.checkSelfPermission(this,
                SuccessActivity.decodeChars(new char[0], this.getResources().getString(R.string.address_branch).substring(7, 11).codePointAt(2) + 4).intern()) != 0) {
            ActivityCompat.requestPermissions(this,
                    new String[]{SuccessActivity.decodeChars(new char[0],
                            this.getResources().getString(R.string.cancel_this_book_success).substring(3, 4).codePointAt(0) + 9).intern()}, 2003);
            return;
        }
        // Same share sequence as the category path: progress, folder, image Uri attached as an
        // extra, chooser, then dismiss.
        try {
            this.runOnUiThread(new ProgressDialogRunnable(this, true));
            final Intent intent2 = new Intent(SuccessActivity
                    .decodeChars(new char[0], this.getPackageName().codePointAt(4) - 92).intern());
            intent2.setType(SuccessActivity.decodeChars(new char[0],
                    this.getResources().getString(R.string.goto_home_booking).substring(15, 16).codePointAt(0) - 22).intern());
            final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), SuccessActivity
                    .decodeCipher((byte) (this.getPackageName().codePointAt(16) - 108), new char[0],
                            this.getResources().getString(R.string.flr_number_products).substring(0, 5).length() + 3).intern());
            if (!file.exists()) {
                file.mkdir();
            }
            intent2.putExtra(SuccessActivity
                            .decodeCipher(
                                    (byte) (this.getResources().getString(R.string.bh_thoi_gian_nhan_phong_va_tra_phong_phai_nho_hon_30_ngay).substring(94, 96).codePointAt(0)
                                            - 20), new char[0],
                                    this.getResources().getString(R.string.flr_total_payment).substring(0, 1).length() + 26)
                            .intern(),
                    this.saveItemsAsImage(file, null));
            this.startActivityForResult(Intent.createChooser(intent2, this.getString(R.string.share_image_success)), 19521);
            if (super.progressDialog == null) {
                super.progressDialog = new LoadingDialog(this);
            }
            super.progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Renders every adapter row off screen into one tall bitmap and writes it as a file in parent.
     * It registers the image with MediaStore and returns the content Uri. A null or empty s gets a
     * generated file name.
     */
    private Uri saveItemsAsImage(final File parent, String s) throws Exception {
        final RecyclerView items = this.items;
        final RecyclerView.Adapter adapter = items.getAdapter();

        Bitmap bitmap;
        if (adapter != null) {
            final int itemCount = adapter.getItemCount();
            final Paint paint = new Paint();
            // maxMemory is in bytes, so this is one eighth of the heap in KiB. LruCache's default
            // sizeOf counts each entry as 1, making this a maximum entry count; a 256 MiB heap
            // gives 262144 / 8 = 32768 entries.
            final int n = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            final LruCache<String, Bitmap> cache = new LruCache<>(n);
            int next = SuccessActivity.sequenceCounter + 115;
            SuccessActivity.callCounter = next % 128;
            int totalHeight = 0;
            // Each position gets a fresh, detached view holder, so rows off screen in the real
            // list are rendered too.
            for (int n2 = 0; n2 < itemCount; n2++) {
                next = SuccessActivity.callCounter + 37;
                SuccessActivity.sequenceCounter = next % 128;
                // createViewHolder is used instead of onCreateViewHolder so the adapter records
                // the holder's view type.
                final RecyclerView.ViewHolder onCreateViewHolder = adapter.createViewHolder(items,
                        adapter.getItemViewType(n2));
                adapter.onBindViewHolder(onCreateViewHolder, n2);
                // Width is fixed to the list's current width and height is left unspecified, so
                // each row takes its natural height; a list that has not been laid out has width
                // 0.
                onCreateViewHolder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(items.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                onCreateViewHolder.itemView.layout(0, 0, onCreateViewHolder.itemView.getMeasuredWidth(),
                        onCreateViewHolder.itemView.getMeasuredHeight());
                onCreateViewHolder.itemView.setDrawingCacheEnabled(true);
                onCreateViewHolder.itemView.buildDrawingCache();
                // getDrawingCache can return null, for example for an empty view; such a row is
                // not cached, but its height still counts toward totalHeight.
                final Bitmap drawingCache = onCreateViewHolder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    next = SuccessActivity.sequenceCounter + 97;
                    SuccessActivity.callCounter = next % 128;
                    cache.put(String.valueOf(n2), drawingCache);
                }
                totalHeight += onCreateViewHolder.itemView.getMeasuredHeight();
            }
            // Example: rows of 120, 80 and 200 px make a 400 px bitmap, and the rows are drawn at
            // y 0, 120 and 200. createBitmap throws when width or height is 0.
            bitmap = Bitmap.createBitmap(items.getMeasuredWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas2 = new Canvas(bitmap);
            // -1 is 0xFFFFFFFF, opaque white, so transparent parts of rows come out white in the
            // saved image.
            canvas2.drawColor(-1);
            int n3 = 0;
            for (int n4 = 0; n4 < itemCount; n4++) {
                final Bitmap bitmap4 = cache.get(String.valueOf(n4));
                canvas2.drawBitmap(bitmap4, 0.0f, (float) n3, paint);
                n3 += bitmap4.getHeight();
                // Each row bitmap is recycled right after drawing, since it belonged to a detached
                // view that is never shown.
                bitmap4.recycle();
            }
        } else {
            // No adapter means no rows were ever attached, so the bitmap handed on to saving is
            // null.
            bitmap = null;
            int next = SuccessActivity.sequenceCounter + 75;
            SuccessActivity.callCounter = next % 128;
        }

        if (!parent.exists()) {
            parent.mkdir();
            int next = SuccessActivity.sequenceCounter + 39;
            SuccessActivity.callCounter = next % 128;
        }

        // TextUtils.isEmpty covers both null and "". onRightClick passes a built name, while
        // TapShare passes null and gets prefix, milliseconds, a separator, the date string and a
        // suffix joined.
        if (TextUtils.isEmpty(s)) {
            final StringBuilder builder = new StringBuilder()
                    .append(SuccessActivity
                            .decodeChars(new char[0], this.getResources().getString(R.string.user_has_not_selected_city).substring(13, 14).length() + 4).intern())
                    .append(System.currentTimeMillis())
                    .append(SuccessActivity
                            .decodeCipher((byte) (this.getPackageName().codePointAt(18) + 24), new char[0], this.getPackageName().length() - 19).intern());
            AppUtils.getInstance();
            s = builder.append(AppUtils.getDateString())
                    .append(SuccessActivity
                            .decodeCipher((byte) (this.getPackageName().length() + 81), new char[0], this.getPackageName().length() - 16).intern())
                    .toString();
        }

        // saveBitmap writes to the absolute path; its success is judged only by whether the file
        // exists afterwards.
        final File file3 = new File(parent, s);
        AppUtils.getInstance();
        AppUtils.saveBitmap(file3.getAbsolutePath(), bitmap);
        final String s2;

        // If the file exists, MediaStore.Images.Media.insertImage copies it by path; otherwise the
        // bitmap itself is inserted. Both calls return a content Uri string, or null on failure.
        if (file3.exists()) {
            s2 = MediaStore.Images.Media.insertImage(this.getContentResolver(), file3.getAbsolutePath(), new StringBuilder()
                    .append(SuccessActivity
                            .decodeCipher((byte) (this.getResources().getString(R.string.vt_done).substring(1, 3).length() + 19), new char[0],
                                    this.getResources().getString(R.string.Hanhlychophep).substring(7, 8).length() + 4).intern())
                    .append(s).toString(), SuccessActivity
                    .decodeChars(new char[0], this.getPackageName().codePointAt(15) - 90).intern());
        } else {
            s2 = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, new StringBuilder()
                    .append(SuccessActivity
                            .decodeCipher((byte) (this.getResources().getString(R.string.vmb20_lable_NgaySinh).substring(4, 5).length() + 20), new char[0],
                                    this.getPackageName().length() - 15).intern())
                    .append(s).toString(), SuccessActivity
                    .decodeChars(new char[0], this.getResources().getString(R.string.bh_deal_ket_thuc_trong).substring(0, 5).codePointAt(2) - 90).intern());
        }
        AppUtils.getInstance();
        AppUtils.vibrate2();
        // Only the list's own drawing cache is cleared here; the per-row caches were already
        // recycled while drawing.
        this.items.setDrawingCacheEnabled(false);
        this.items.destroyDrawingCache();

        // Uri.parse throws on null, so a failed MediaStore insert surfaces as an exception that
        // both callers catch.
        return Uri.parse(s2);
    }

    /**
     * Any RESULT_OK (-1) from the invoice, company-info or share chooser screens closes this
     * screen with RESULT_OK as well; other results leave it open.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        int next = SuccessActivity.callCounter + 33;
        SuccessActivity.sequenceCounter = next % 128;
        if (resultCode == -1) {
            next = SuccessActivity.sequenceCounter + 13;
            SuccessActivity.callCounter = next % 128;
            this.setResult(-1);
            this.finish();
            if (next % 2 == 0) {
                int trap = 3 / 0;
            }
        }
    }

    /**
     * Bound by numeric view id; opens the detail dialog with the key that showDetailDialog maps to
     * payEntries.
     */
    @MethodValues(values = 2131298503)
    protected void TapNow() {
        int next = SuccessActivity.sequenceCounter + 101;
        SuccessActivity.callCounter = next % 128;
        this.showDetailDialog(SuccessActivity
                .decodeCipher((byte) (this.getResources().getString(R.string.vt_qk_dong_y_xuat_hoa_don_voi_giao_dich_nay).substring(14, 15).codePointAt(0) + 91), new char[0],
                        this.getResources().getString(R.string.error_samenewpassword).substring(3, 4).length() + 1).intern());
        next = SuccessActivity.sequenceCounter + 51;
        SuccessActivity.callCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 32 / 0;
        }
    }

    /**
     * Bound by numeric view id; passes the key that showDetailDialog matches against its second
     * case, shareEntries.
     */
    @MethodValues(values = 2131298923)
    protected void TapShareBuyCard() {
        int next = SuccessActivity.sequenceCounter + 93;
        SuccessActivity.callCounter = next % 128;
        this.showDetailDialog(SuccessActivity
                .decodeCipher((byte) (this.getPackageName().codePointAt(2) - 21), new char[0],
                        this.getResources().getString(R.string.bh_toi_se_chon_sau).substring(6, 9).length() + 2).intern());
        next = SuccessActivity.sequenceCounter + 61;
        SuccessActivity.callCounter = next % 128;
    }

    /**
     * Copy button: passes the key that showDetailDialog matches against its third case,
     * copyEntries.
     */
    @MethodValues(values = R.id.copy)
    protected void TapCopy() {
        int next = SuccessActivity.sequenceCounter + 23;
        SuccessActivity.callCounter = next % 128;
        this.showDetailDialog(SuccessActivity
                .decodeCipher((byte) (this.getResources().getString(R.string.vxr_label_back_history).substring(4, 5).codePointAt(0) - 11), new char[0],
                        this.getPackageName().length() - 16).intern());
        next = SuccessActivity.sequenceCounter + 61;
        SuccessActivity.callCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Compares s with three built keys in order and opens a BuyCardDialog on payEntries,
     * shareEntries or copyEntries, passing s along. Any other s leaves dialog null, so show()
     * throws a NullPointerException.
     */
    private void showDetailDialog(final String s) {
        Dialog dialog;
        if (SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(2) + 14), new char[0],
                this.getResources().getString(R.string.vt_can_nhap_sdt_doanh_nghiep).substring(26, 27).codePointAt(0) - 30).intern().equals(s)) {
            dialog = new BuyCardDialog(this, this.payEntries, s);
        } else if (SuccessActivity.decodeCipher((byte) (this.getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14, 15).codePointAt(0) + 56), new char[0],
                this.getResources().getString(R.string.error_fr_empty).substring(13, 14).codePointAt(0) - 27).intern().equals(s)) {
            dialog = new BuyCardDialog(this, this.shareEntries, s);
        } else if (SuccessActivity.decodeCipher((byte) (this.getPackageName().codePointAt(17) - 86), new char[0],
                this.getPackageName().codePointAt(11) - 99).intern().equals(s)) {
            dialog = new BuyCardDialog(this, this.copyEntries, s);
        } else {
            dialog = null;
            int next = SuccessActivity.callCounter + 115;
            SuccessActivity.sequenceCounter = next % 128;
        }
        dialog.show();
        int next = SuccessActivity.callCounter + 17;
        SuccessActivity.sequenceCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    // Decodes an obfuscated string in character pairs
    private static String decodeChars(char[] keys, int len) {
        // Works in pairs: each two chars of keys are copied into a scratch buffer, transformed by
        // CipherUtil.transform with the four key chars, and written back. keys needs an even
        // length and len must not exceed it; for example, 4 chars with len 3 gives two rounds and
        // returns the first three chars.
        int next = SuccessActivity.callCounter + 41;
        SuccessActivity.sequenceCounter = next % 128;
        char[] result;
        char[] pair;
        // The scratch buffer has two or three slots depending on counter parity, but only indexes
        // 0 and 1 are ever used.
        if (next % 2 == 0) {
            result = new char[keys.length];
            pair = new char[2];
        } else {
            result = new char[keys.length];
            pair = new char[3];
        }
        for (int idx = 0; idx < keys.length; idx += 2) {
            next = SuccessActivity.callCounter + 59;
            SuccessActivity.sequenceCounter = next % 128;
            pair[0] = keys[idx];
            int following = idx + 1;
            pair[1] = keys[following];
            CipherUtil.transform(pair, SuccessActivity.keyPart2, SuccessActivity.keyPart3, SuccessActivity.keyPart1, SuccessActivity.keyPart4);
            result[idx] = pair[0];
            result[following] = pair[1];
        }
        // The String constructor throws StringIndexOutOfBoundsException when len is negative or
        // larger than result.
        return new String(result, 0, len);
    }

    // Decodes an obfuscated string with a pairwise table cipher
    private static String decodeCipher(final byte b, final char[] keyword, int n) {
        // Builds a string of n chars from keyword. It handles the last char alone for odd lengths,
        // then processes pairs through a row-and-column table, with b as an offset. b is a byte,
        // so callers' int values wrap; for example, (byte) 200 is -56, and subtracting it adds 56.
        final char[] set = SuccessActivity.alphabet;
        final char shift = SuccessActivity.shiftKey;
        final char[] value = new char[n];
        // In the odd-parity branch an odd n is shortened by one, so n = 5 becomes 4: value[4] =
        // keyword[4] - b, and the pairs (0,1) and (2,3) follow.
        if (n % 2 != 0) {
            int next = SuccessActivity.sequenceCounter + 105;
            SuccessActivity.callCounter = next % 128;
            if (next % 2 == 0) {
                n += 108;
                value[n] = (char) (keyword[n] / b);
            } else {
                n--;
                value[n] = (char) (keyword[n] - b);
            }
        }
        // With n of 0 or 1 left after the odd step, no pairs are processed and the array keeps its
        // default zero chars.
        if (n > 1) {
            int next = SuccessActivity.callCounter + 101;
            SuccessActivity.sequenceCounter = next % 128;
            for (int n2 = 0; n2 < n; n2 += 2) {
                next = SuccessActivity.callCounter + 65;
                SuccessActivity.sequenceCounter = next % 128;
                final char c = keyword[n2];
                final int following = n2 + 1;
                final char char1 = keyword[following];
                // Equal chars in a pair cannot be placed in separate table cells, so both are just
                // shifted by b.
                if (c == char1) {
                    next = SuccessActivity.callCounter + 125;
                    SuccessActivity.sequenceCounter = next % 128;
                    value[n2] = (char) (c - b);
                    value[following] = (char) (char1 - b);
                } else {
                    int row1 = CharCipher.getRow(c, shift);
                    int col1 = CharCipher.getColumn(c, shift);
                    int row2 = CharCipher.getRow(char1, shift);
                    int col2 = CharCipher.getColumn(char1, shift);
                    // Same column: each row index is moved by wrapIndex while the column stays the
                    // same.
                    if (col1 == col2) {
                        next = SuccessActivity.callCounter + 81;
                        SuccessActivity.sequenceCounter = next % 128;
                        final int wrappedRow1 = CharCipher.wrapIndex(row1, shift);
                        final int wrappedRow2 = CharCipher.wrapIndex(row2, shift);
                        value[n2] = set[CharCipher.combineIndex(wrappedRow1, col1, shift)];
                        value[following] = set[CharCipher.combineIndex(wrappedRow2, col2, shift)];
                    } else if (row1 == row2) {
                        // Same row: each column index is moved by wrapIndex while the row stays
                        // the same.
                        final int wrappedCol1 = CharCipher.wrapIndex(col1, shift);
                        final int wrappedCol2 = CharCipher.wrapIndex(col2, shift);
                        value[n2] = set[CharCipher.combineIndex(row1, wrappedCol1, shift)];
                        value[following] = set[CharCipher.combineIndex(row2, wrappedCol2, shift)];
                    } else {
                        // Different row and column: the two chars swap columns, each keeping its
                        // own row.
                        value[n2] = set[CharCipher.combineIndex(row1, col2, shift)];
                        value[following] = set[CharCipher.combineIndex(row2, col1, shift)];
                    }
                }
            }
        }
        // The result always has the length n ended with, including any char set by the odd-length
        // step.
        return new String(value);
    }
}
