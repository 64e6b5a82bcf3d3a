/*
 * Shows one gift passed in through the launching Intent, and lets the user share a picture of it.
 * launch turns a GiftEntity into JSON with the Gson held by AppUtils and puts it in an Intent
 * extra. onCreate binds the annotated views, reads the JSON back into gift, builds HTML text for
 * the title and description, loads the image and picks a logo. TapShare asks for a runtime
 * permission when it is missing and returns; onRequestPermissionsResult calls it again once the
 * permission is granted. It then saves frame as an image once and opens a chooser. Most methods
 * advance the static counters stateA and stateB, whose parity decides branches in the two decoders
 * that rebuild extra keys, permission names, the action, the MIME type and HTML fragments from key
 * tables.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.business.GiftEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class GiftDetailActivity extends BaseActivity6 {
    /**
     * onCreate enables the drawing cache on this container, and TapShare passes it to
     * saveViewAsImage to produce the shared picture.
     */
    @FieldValue(R.id.frame_tw)
    protected View frame;

    @FieldValue(R.id.logo)
    protected ImageView logo;

    @FieldValue(R.id.title_content)
    protected TextView title;
    @FieldValue(R.id.descript_content)
    protected TextView descript;

    /**
     * The ID comes from another library's R class, not from the app's own R, so it has to be in
     * the layout set in onCreate.
     */
    @FieldValue(com.facebook.react.R.id.image)
    protected ImageView image;

    /**
     * Holds null until onCreate parses the extra; TapSubmit and the text building read it without
     * a null check.
     */
    private GiftEntity gift;
    /**
     * Stays null until the first share that reaches saving, then is reused for every later share
     * in this Activity instance; nothing resets it.
     */
    private Uri shareUri;

    /**
     * Only the JSON travels in the Intent; the receiver rebuilds the object with fromJson, so the
     * gift's fields must survive a Gson round trip.
     */
    public static void launch(Context context, GiftEntity giftEntity) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        AppUtils appUtils = AppUtils.getInstance();
        // The Gson is created on the first call and kept on the AppUtils singleton for later
        // calls.
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
        }
        Gson jsonParser = appUtils.store;
        String json;
        if (giftEntity != null) {
            // Passing the runtime class instead of GiftEntity makes Gson serialize the fields of
            // the object's actual class.
            json = jsonParser.toJson(giftEntity, giftEntity.getClass());
            // Counter step: stateA plus a constant, modulo 128; for example stateA 100 gives 151,
            // so stateB becomes 23.
            int i = stateA + 51;
            stateB = i % 128;
        } else {
            // A null gift is written as the JSON null literal, with the branch chosen by the
            // parity of the counter sum.
            int i = stateA + 119;
            stateB = i % 128;
            if (i % 2 == 0) {
                json = jsonParser.toJson(JsonNull.INSTANCE);
                int length = ((Object[]) null).length;
            } else {
                json = jsonParser.toJson(JsonNull.INSTANCE);
            }
        }
        // onCreate reads this extra under a key from decodeString, whose arguments it computes at
        // runtime from resource strings and the package name.
        context.startActivity(intent.putExtra(decodeString(-1065625089, 1728869222, (short) -128, -76, (byte) 0).intern(), json));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateB + 95;
        stateA = i % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift_detail);
        showSnackbar(getString(R.string.my_gift));
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The binder is created lazily once and shared; inject runs after setContentView, so the
        // layout holding the annotated IDs is already inflated.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int i2 = stateB + 83;
            stateA = i2 % 128;
        }
        ViewBinder.instance.inject(this);
        Gson jsonParser = getSettings();
        // Each decodeString argument is built from one character or substring length of a resource
        // string or of the package name, so the decoded key depends on those texts.
        gift = jsonParser.fromJson(getIntent().getStringExtra(decodeString(
                getResources().getString(R.string.vmb20_label_adult_customer).substring(5, 6).codePointAt(0) - 1065625121,
                getResources().getString(R.string.notice4).substring(33, 34).length() + 1728869221,
                (short) (getPackageName().codePointAt(3) - 174), getPackageName().length() - 96,
                (byte) (getResources().getString(R.string.notice_warning_softotp).substring(211, 222).length() - 11)).intern()), GiftEntity.class);
        // sb gathers HTML fragments; the branch depends on whether the lowercased image URL
        // contains a decoded marker, so the match ignores letter case.
        StringBuilder sb = new StringBuilder();
        if (gift.getImage() != null && gift.getImage().toLowerCase().contains(decodeString(
                getPackageName().codePointAt(18) - 1065625063, getPackageName().codePointAt(1) + 1728869154,
                (short) (getPackageName().codePointAt(1) - 115),
                getResources().getString(R.string.bh_giuong_doi).substring(1, 2).length() - 78,
                (byte) (getPackageName().length() - 20)).intern())) {
            // In this branch the title is white and all the text, including content and amount,
            // goes into the title view; descript is left unchanged.
            title.setTextColor(ContextCompat.getColor(this, R.color.white));

            // Decoded fragments alternate with the sender label, the person's name, the source
            // account, the content and the amount, and Html.fromHtml then renders the markup they
            // carry.
            sb.append(decodeString(getResources().getString(R.string.add_transfer_contact_success).substring(8, 9).length() - 1065625011,
                    getResources().getString(R.string.vmb20_Error_NET_CONNECTING).substring(12, 13).codePointAt(0) + 1728869093,
                    (short) (getResources().getString(R.string.hoang_sa_island).substring(0, 17).length() - 50),
                    getResources().getString(R.string.tao_the_moi).substring(4, 5).codePointAt(0) - 189,
                    (byte) (getPackageName().length() - 20)).intern())
                    .append(getString(R.string.sender))
                    .append(decodeString(getPackageName().codePointAt(19) - 1065625107,
                    getPackageName().codePointAt(15) + 1728869112,
                    (short) (getResources().getString(R.string.ses_ex_msg_dont_set_lm).substring(0, 61).length() - 97),
                    getResources().getString(R.string.tvKieuLaiSuat).substring(8, 9).codePointAt(0) - 87,
                    (byte) (getPackageName().length() - 20)).intern())
                    .append(gift.getPersonName())
                    .append(decodeString(getPackageName().codePointAt(4) - 1065625098,
                    getPackageName().codePointAt(10) + 1728869144,
                    (short) (getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38).codePointAt(0) - 16),
                    getResources().getString(R.string.bh_thuc_hien_lai).substring(0, 1).codePointAt(0) - 160,
                    (byte) (getPackageName().length() - 20)).intern())
                    .append(gift.getAccountFrom())
                    .append(decodeChars(false, new int[]{}, new byte[]{}).intern())
                    .append(decodeChars(true, new int[]{}, new byte[]{}).intern())
                    .append(decodeString(getPackageName().codePointAt(16) - 1065625120,
                    getResources().getString(R.string.ekyc_note_2).substring(12, 13).codePointAt(0) + 1728869110,
                    (short) (getPackageName().codePointAt(9) - 79), getPackageName().length() - 93,
                    (byte) (getResources().getString(R.string.vmb20_re_setting).substring(4, 5).codePointAt(0) - 116)).intern())
                    .append(gift.getContent())
                    .append(decodeString(getPackageName().length() - 1065624997, getPackageName().codePointAt(16) + 1728869099,
                    (short) (getPackageName().length() + 22),
                    getResources().getString(R.string.bh_tour_time).substring(9, 10).codePointAt(0) - 104,
                    (byte) (getPackageName().length() - 20)).intern())
                    .append(decodeString(getResources().getString(R.string.cancel_this_book_success).substring(3, 4).codePointAt(0) - 1065625012,
                    getResources().getString(R.string.bh_discount).substring(1, 2).codePointAt(0) + 1728869104,
                    (short) (getPackageName().length() - 4), getPackageName().codePointAt(3) - 122,
                    (byte) (getResources().getString(R.string.saoke_tongnotrongky).substring(0, 1).length() - 1)).intern())
                    .append(decodeString(getResources().getString(R.string.bh_dieu_kien_checkin).substring(0, 8).length() - 1065624978,
                    getPackageName().length() + 1728869189,
                    (short) (getPackageName().length() + 102),
                    getResources().getString(R.string.vt_day_name_format).substring(0, 1).length() - 73,
                    (byte) (getPackageName().codePointAt(15) - 97)).intern())
                    .append(gift.getAmount())
                    .append(decodeChars(true, new int[]{}, new byte[]{}).intern())
            ;
            title.setText(Html.fromHtml(sb.toString()));
        } else {
            // In this branch the sender label, name and account go to the title, and the content
            // and amount are built into sb2 for the description view.
            sb.append(decodeString(getPackageName().length() - 1065625030,
                    getPackageName().codePointAt(11) + 1728869106, (short) (getPackageName().length() - 53),
                    getPackageName().codePointAt(18) - 124,
                    (byte) (getResources().getString(R.string.error_CertificateExpire).substring(97, 99).codePointAt(1) - 32)).intern())
                    .append(getString(R.string.sender))
                    .append(decodeString(getResources().getString(R.string.transfer_to_friend2).substring(11, 12).length() - 1065625005,
                    getPackageName().length() + 1728869189,
                    (short) (getResources().getString(R.string.HELP_BOOK_PAYMENT_URL_LIVE).substring(0, 29).codePointAt(13) - 134),
                    getPackageName().codePointAt(5) - 165,
                    (byte) (getResources().getString(R.string.vmb20_interface_giandoan).substring(10, 11).length() - 1)).intern())
                    .append(gift.getPersonName())
                    .append(decodeString(getPackageName().codePointAt(13) - 1065625085, getPackageName().length() + 1728869189,
                    (short) (getResources().getString(R.string.waitpayment_title).substring(13, 14).codePointAt(0) - 94),
                    getResources().getString(R.string.error_XacNhanMatKhauKhongTrungMatKhau).substring(3, 4).codePointAt(0) - 108,
                    (byte) (getResources().getString(R.string.bh_giam_gia).substring(1, 2).length() - 1)).intern())
                    .append(gift.getAccountFrom())
                    .append(decodeChars(false, new int[]{}, new byte[]{}).intern());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decodeString(getResources().getString(R.string.label_nhanvang).substring(4, 5).codePointAt(0) - 1065625042,
                    getResources().getString(R.string.vt_mot_chieu).substring(3, 4).length() + 1728869208,
                    (short) (getPackageName().length() - 53), getPackageName().codePointAt(18) - 124,
                    (byte) (getResources().getString(R.string.Thong_tin_chuyen_bay).substring(7, 9).length() - 2)).intern())
                    .append(gift.getContent())
                    .append(decodeString(getPackageName().length() - 1065624997,
                    getResources().getString(R.string.error_server).substring(20, 21).length() + 1728869208,
                    (short) (getResources().getString(R.string.confirm_remove_follow).substring(3, 4).length() + 41),
                    getResources().getString(R.string.confirm_remove_follow).substring(3, 4).length() - 73,
                    (byte) (getResources().getString(R.string.vt_email_invalid).substring(4, 5).codePointAt(0) - 108)).intern())
                    .append(decodeString(getResources().getString(R.string.enter_voucher_code).substring(14, 15).length() - 1065624981,
                    getResources().getString(R.string.vmb20_loai_may_bay).substring(8, 9).length() + 1728869208,
                    (short) (getResources().getString(R.string.bh_so_ve_thay_doi).substring(2, 3).codePointAt(0) - 16),
                    getPackageName().codePointAt(13) - 181,
                    (byte) (getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name).substring(25, 26).length() - 1)).intern())
                    .append(decodeString(getResources().getString(R.string.Toa).substring(1, 3).length() - 1065624972,
                    getResources().getString(R.string.infor_ticket_go).substring(9, 10).codePointAt(0) + 1728869177,
                    (short) (getResources().getString(R.string.Gia_cao_nhat).substring(1, 2).length() + 121),
                    getResources().getString(R.string.vxr_vui_long_chon_diem_di).substring(13, 14).length() - 73,
                    (byte) (getPackageName().codePointAt(5) - 110)).intern())
                    .append(gift.getAmount())
                    .append(decodeChars(true, new int[]{}, new byte[]{}).intern())
            ;
            title.setText(Html.fromHtml(sb.toString()));
            descript.setText(Html.fromHtml(sb2.toString()));

        }
        // The image is loaded only for a non-empty URL; the placeholder drawable shows until
        // loading ends, and fit scales the picture to the view's size.
        if (!TextUtils.isEmpty(gift.getImage())) {
            AppUtils.getInstance().getPicasso(image.getContext())
                    .load(gift.getImage()).placeholder(gift.getGaussImage())
                    .fit().into(image);
        }
        frame.setDrawingCacheEnabled(true);
        int logoRes;
        // The footer logo depends on SessionManager.isLanguageChanged(); the two drawables differ
        // only in the choice made here.
        if (SessionManager.isLanguageChanged()) {
            int i3 = stateA + 117;
            stateB = i3 % 128;
            logoRes = R.drawable.giftcar_over;
        } else {
            logoRes = R.drawable.card_footer_1;
        }
        logo.setImageResource(logoRes);
        int i4 = stateB + 105;
        stateA = i4 % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as after a cancelled dialog, counts as not granted, and nothing
        // is retried.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
            int i = stateA + 85;
            stateB = i % 128;
            if (i % 2 != 0) {
                // A grant resumes the share that TapShare cut short when it asked for the
                // permission.
                TapShare();
            } else {
                TapShare();
                int length = ((Object[]) null).length;
            }
        }
        int i = stateA + 125;
        stateB = i % 128;
    }

    @MethodValues(values = R.id.btnNext)
    protected void TapSubmit() {
        int i = stateB + 109;
        stateA = i % 128;
        SendGiftActivity.start(this, gift.getAccountFrom());
        int i1 = stateA + 69;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 10 / 0;
        }
    }

    @MethodValues(values = R.id.share)
    protected void TapShare() {
        // The permission name is decoded on each call; when it is missing the method asks for it
        // with request code 1 and returns, and the share continues from
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, decodeString(
                getResources().getString(R.string.tvPercent).substring(0, 2).length() - 1065625088,
                getResources().getString(R.string.Chatanmon).substring(0, 1).codePointAt(0) + 1728869179,
                (short) (getPackageName().length() - 65), getPackageName().length() - 59,
                (byte) (getPackageName().length() - 20)).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{decodeString(getResources().getString(R.string.txtDiaChi).substring(22, 23).codePointAt(0) - 1065625118,
                    getResources().getString(R.string.Toa).substring(1, 3).codePointAt(0) + 1728869135,
                    (short) (getPackageName().codePointAt(12) - 159), getPackageName().length() - 59,
                    (byte) (getResources().getString(R.string.notice_dkyecommerce).substring(2, 3).codePointAt(0) - 32)).intern()}, 1);
            return;
        }
        try {
            try {
                // TapShare is a click handler on the UI thread, so runOnUiThread runs this
                // runnable at once rather than queueing it.
                runOnUiThread(new ProgressDialogRunnable(this, true));
                // The action and the MIME type are decoded strings; the saved image's Uri is added
                // under a key from decodeChars.
                Intent intent = new Intent(decodeString(getResources().getString(R.string.flr_receiver_phone).substring(4, 5).codePointAt(0) - 1065625151,
                        getResources().getString(R.string.error_device_root_hook).substring(22, 23).codePointAt(0) + 1728869214,
                        (short) (getPackageName().codePointAt(15) + 10), getPackageName().length() - 74,
                        (byte) (getResources().getString(R.string.vt_history_book_ticket).substring(7, 8).length() - 1)).intern());
                intent.setType(decodeString(getResources().getString(R.string.scan_and_pay).substring(0, 11).codePointAt(6) - 1065625132,
                        getResources().getString(R.string.notice_error_equal_orderid).substring(32, 33).codePointAt(0) + 1728869222,
                        (short) (getPackageName().codePointAt(9) - 26),
                        getResources().getString(R.string.se_data_giandoan).substring(48, 50).length() - 72,
                        (byte) (getResources().getString(R.string.Toa).substring(1, 3).codePointAt(1) - 97)).intern());
                // The view is saved only on the first share; later calls reuse the stored Uri even
                // if the frame has changed since.
                if (shareUri == null) {
                    int i = stateB + 107;
                    stateA = i % 128;
                    shareUri = AppUtils.getInstance().saveViewAsImage(frame, null);
                }
                intent.putExtra(decodeChars(true, new int[]{}, new byte[]{}).intern(), shareUri);
                // The chooser is started for a result with request code 19521; this class does not
                // override onActivityResult.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.share_image_success)), 19521);
            } catch (Exception ignored) {
                decodeChars(false, new int[]{}, new byte[]{}).intern();
            }
        } catch (Throwable t) {
            // Reached only when something other than a caught Exception is thrown, for example an
            // Error; the dialog is closed before it is rethrown.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this);
                int i = stateA + 99;
                stateB = i % 128;
            }
            progressDialog.dismiss();
            throw t;
        }
        // On the normal path the dialog is created if needed and dismissed right after the chooser
        // starts.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.dismiss();
    }

    // Counters advanced throughout the class; the decoders branch on them.
    static private int stateA;
    /**
     * Each update sets a counter to a non-negative sum modulo 128, so both stay between 0 and 127
     * starting from 0 and 1.
     */
    static private int stateB = 1;
    /**
     * Empty but non-null, so decodeString takes its byte branches; shortKeys is never assigned
     * here and those branches run only if byteKeys is null.
     */
    static private byte[] byteKeys = {};
    static private char[] charKeys = {};
    static private short[] shortKeys;
    /**
     * decodeString adds offset to rand for the string length, keyBase to initial for the key
     * index, and charOffset to mult for the first character.
     */
    static private int offset = 80;
    static private int keyBase = 1065625089;
    static private int charOffset = -1728869149;

    // Rebuilds a string from the byte or short key table.
    static private String decodeString(int initial, int mult, short modulo, int rand, byte xorBase) {
        // Builds length characters: the first is mult plus charOffset, and each later one is the
        // previous character plus a key entry, shifted by modulo and XORed with xorBase. A length
        // of zero or less returns an empty string. With initial plus keyBase equal to 0 and rand
        // equal to -75, the length is 5, keyIndex starts at 3 and, on odd counter steps, reads
        // entries 3, 2, 1 and 0.
        StringBuilder sb = new StringBuilder();
        int length = rand + offset;
        boolean lengthFromKeys;
        // A computed length of exactly -1 means the real length is stored in the key table at
        // index keyBase plus initial.
        if (length == -1) {
            lengthFromKeys = true;
        } else {
            int i = stateA + 109;
            stateB = i % 128;
            lengthFromKeys = false;
        }
        if (lengthFromKeys) {
            int i = stateA + 17;
            stateB = i % 128;
            if (byteKeys != null) {
                // The cast back to byte wraps the sum into the range -128 to 127 before it is used
                // as the length.
                length = (byte) (byteKeys[keyBase + initial] + offset);
            } else {
                length = (short) (shortKeys[keyBase + initial] + offset);
            }
        }
        if (length > 0) {
            // When the length came from the table, the start index moves up one, past the entry
            // that held it.
            int keyIndex = initial + length - 2 + keyBase + (lengthFromKeys ? 1 : 0);
            char lastKey = (char) (mult + charOffset);
            sb.append(lastKey);
            for (int i = 1; i < length; i++) {
                int nextIndex;
                int value;
                if (byteKeys != null) {
                    int j = stateA + 103;
                    stateB = j % 128;
                    // An even counter takes another formula that multiplies the previous character
                    // and moves the index up by 44 instead of down by one.
                    if (j % 2 == 0) {
                        nextIndex = keyIndex + 44;
                        value = lastKey * ((byte) (byteKeys[keyIndex] >> modulo) | xorBase);
                    } else {
                        nextIndex = keyIndex - 1;
                        // The byte cast wraps the key plus modulo before the XOR, and the char
                        // cast on the next line wraps the sum into 16 bits.
                        value = lastKey + ((byte) (byteKeys[keyIndex] + modulo) ^ xorBase);
                    }
                } else {
                    nextIndex = keyIndex - 1;
                    value = lastKey + ((short) (shortKeys[keyIndex] + modulo) ^ xorBase);
                }
                lastKey = (char) value;
                keyIndex = nextIndex;
                sb.append(lastKey);
            }
        }
        String result = sb.toString();
        int i = stateA + 51;
        stateB = i % 128;
        return result;
    }

    // Rebuilds a string from the char key table: unfold, rotate, reverse, shift.
    private static String decodeChars(boolean rev, int params[], byte filter[]) {
        // params holds the start in charKeys, the length, the amount subtracted from each
        // character and the rotation count, in that order.
        int st = params[0], ln = params[1], mod = params[2], shl = params[3];
        char[] r = new char[ln];
        System.arraycopy(charKeys, st, r, 0, ln);
        // Each output character is twice the input character, plus one when the filter bit
        // matches, minus the previous output, which starts at 0 for an odd counter. The counter's
        // parity flips which filter value counts as a match.
        if (filter != null) {
            int k = stateA + 53;
            stateB = k % 128;
            char[] m = new char[ln];
            int start;
            char x;
            if (k % 2 == 0) {
                start = 1;
                x = 1;
            } else {
                start = 0;
                x = 0;
            }
            for (int i = start; i < ln; i++) {
                int k1 = stateB + 61;
                stateA = k1 % 128;
                if (k1 % 2 != 0 ? filter[i] == 0 : filter[i] == 1) {
                    m[i] = (char) ((r[i] << 1) + 1 - x);
                } else {
                    m[i] = (char) ((r[i] << 1) - x);
                }
                x = m[i];
            }
            r = m;
        }

        // Rotates left by shl: with ln 5 and shl 2, abcde becomes cdeab.
        if (shl > 0) {
            char[] rot = new char[ln];
            System.arraycopy(r, 0, rot, 0, ln);
            System.arraycopy(rot, 0, r, ln - shl, shl);
            System.arraycopy(rot, shl, r, 0, ln - shl);
        }

        // An odd counter step reverses the array; an even step copies the element at index (ln
        // plus i) divided by two, then jumps i by 118, which ends the loop for arrays shorter than
        // that.
        if (rev) {
            char[] m = new char[ln];
            int i = 0;
            while (i < ln) {
                int k = stateA + 39;
                stateB = k % 128;
                if (k % 2 == 0) {
                    m[i] = r[ln + i >> 1];
                    i += 118;
                    continue;
                }
                m[i] = r[ln - i - 1];
                i++;
            }
            r = m;
        }

        // Char arithmetic wraps, so subtracting more than a character's value gives a large code
        // unit rather than a negative number.
        if (mod > 0) {
            int k = stateB + 89;
            stateA = k % 128;
            for (int i = 0; i < ln; i++) {
                r[i] -= params[2];
            }
        }

        return new String(r);
    }
}
