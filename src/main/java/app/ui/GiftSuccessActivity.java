/*
 * Shows the result screen after a gift is sent: it fills a title, a description and a picture from
 * intent extras, lets the user save or share the framed card as an image, and returns to the home
 * screen. start copies the caller's extras into the new intent, onCreate reads them back and sets
 * the result to OK, and goBack replaces that result with CANCELED. Saving and sharing each check a
 * runtime permission first, request it when missing, and onRequestPermissionsResult resumes the
 * matching action by request code. The static counters flowState and flowCounter are shared by
 * every instance and by the static string helpers.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;

public class GiftSuccessActivity extends BaseActivity {
    /**
     * Uri from the first share of this instance; later shares reuse it, so the frame is saved at
     * most once per activity for sharing.
     */
    private Uri shareUri;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay within 0 to 127; for example, start with flowCounter at 1 computes 48 and stores
     * 48 in flowState.
     */
    private static int flowState;
    private static int flowCounter = 1;

    @FieldValue(R.id.title_content)
    protected TextView title;

    @FieldValue(R.id.descript_content)
    protected TextView descript;

    @FieldValue(R.id.frame_tw)
    protected View frame;

    @FieldValue(com.facebook.react.R.id.image)
    protected ImageView image;

    @FieldValue(R.id.scanqr)
    protected ImageView scanqr;

    /**
     * Opens this screen for a result under request code 25456, handing over all of the OTP
     * screen's extras so onCreate can read them.
     */
    public static void start(OtpConfirmActivity caller) {
        Intent intent = new Intent(caller, GiftSuccessActivity.class);
        intent.putExtras(caller.getIntent().getExtras());
        caller.startActivityForResult(intent, 25456);
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 != 0) {
            int i = 74 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowState + 93;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_gift);
        showSnackbar(getString(R.string.send_agift_success));
        titleBar.setLeftIcon(R.drawable.home_ico);
        titleBar.setRightIcon(R.drawable.icon_img_white);
        // The shared ViewBinder is created on first use and binds this activity after the layout
        // is set, before the annotated view fields such as image and title are used below.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bindView(this);
        // Set early so the caller gets RESULT_OK unless goBack later replaces it with
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        Intent intent = getIntent();
        // The extra read here is the image reference that drives the Picasso load, the placeholder
        // and the title branch below.
        String data = intent.getStringExtra(decode(
                getResources().getString(R.string.des_empty_contact).substring(64, 67).length() + 8,
                getPackageName().length() + 63,
                (char) (getResources().getString(R.string.transfer_internal_title).substring(5, 6).codePointAt(0)
                        + 41114)).intern());
        // Picasso loads the reference as wrapped by wrapWithTag, shows an asset drawable for the
        // same value until loading finishes, and fit() scales the result to the bounds of image.
        Picasso picasso = AppUtils.getInstance().getPicasso(this);
        AppUtils.getInstance();
        RequestCreator creator = picasso.load(AppUtils.wrapWithTag(data));
        AppUtils.getInstance();
        creator.placeholder(AppUtils.loadAssetDrawable(this, data)).fit().into(image);
        // When the lower-cased reference contains a decoded marker, the title turns white and is
        // built from decoded fragments, the success-to string and two more extras, leaving
        // descript as laid out; otherwise the title gets a shorter HTML text and descript is
        // filled as well.
        if (data != null && data.toLowerCase().contains(decode(getPackageName().codePointAt(19) - 100,
                getResources().getString(R.string.bh_tien_dat_phong).substring(7, 8).length() + 93,
                (char) (getPackageName().length() - 20)).intern())) {
            title.setTextColor(ContextCompat.getColor(this, R.color.white));
            title.setText(Html.fromHtml(unscramble(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(2) - 109), new char[]{},
                    getResources().getString(R.string.amount_discounted).substring(6, 7).length() - 479622263).intern()
                    + getString(R.string.send_agift_success_to)
                    + unscramble(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vxr_loi_xuat_ve).substring(0, 9).length() - 9),
                    new char[]{},
                    getResources().getString(R.string.speech_prompt).substring(0, 14).length() + 481424413).intern()
                    + getIntent().getStringExtra(unscramble(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vmb20_label_length_hanh_khach_bay)
                            .substring(13, 14).length() - 1), new char[]{},
                    getPackageName().codePointAt(8) - 1081723442).intern())
                    + decode(getPackageName().codePointAt(17) - 90,
                    getResources().getString(R.string.note_mua_cp).substring(45, 46).codePointAt(0) + 65,
                    (char) (getResources().getString(R.string.bh_co_loi_xay_ra).substring(39, 41).length() - 2))
                    .intern()
                    + getIntent().getStringExtra(unscramble(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.des_forget_pin).substring(24, 25).length() + 3227),
                    new char[]{},
                    getPackageName().codePointAt(8) - 121).intern())
                    + decode(getResources().getString(R.string.vmb20_seat_number).substring(0, 1).length() + 5,
                    getResources().getString(R.string.vmb20_child_x).substring(0, 5).length() + 109,
                    (char) (getPackageName().length() - 20)).intern()));
        } else {
            title.setText(Html.fromHtml(unscramble(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(9) - 46), new char[]{},
                    getResources().getString(R.string.update_contact_success).substring(5, 6).codePointAt(0)
                            - 479622366).intern()
                    + getString(R.string.send_agift_success_to)
                    + unscramble(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{},
                    getResources().getString(R.string.now_address).substring(7, 8).length() + 40684355).intern()
                    + getIntent().getStringExtra(unscramble(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vmb20_info_buy_seat_upper).substring(13, 14).length()
                            - 1), new char[]{},
                    getResources().getString(R.string.vmb20_label_hoten_nguoi_lienhe).substring(33, 34).length()
                            - 1081723322).intern())
                    + unscramble(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(3) + 24003),
                    new char[]{},
                    getResources().getString(R.string.vmb20_change_transaction).substring(4, 5).codePointAt(0)
                            + 320757049).intern()));
            // Only this branch writes descript, rendering its extra as HTML.
            descript.setText(Html.fromHtml(getIntent().getStringExtra(unscramble(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 3208), new char[]{},
                    getResources().getString(R.string.tab_qr).substring(4, 5).codePointAt(0) - 32).intern())));
        }
        // Drawing cache is switched on for the frame that bindViews and TapShare later pass to
        // saveViewAsImage.
        frame.setDrawingCacheEnabled(true);
        // giftcard_qr stays when SessionManager reports a language change; otherwise card_footer_2
        // replaces it before it is set on scanqr.
        int qrImage = R.drawable.giftcard_qr;
        if (SessionManager.isLanguageChanged()) {
            int step1 = flowCounter + 39;
            flowState = step1 % 128;
            if (step1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            qrImage = R.drawable.card_footer_2;
        }
        scanqr.setImageResource(qrImage);
    }

    @Override
    public final void goBack() {
        // Overrides the OK result set in onCreate, brings up HomeActivity with the combined flags,
        // then finishes this activity and the ones below it in the task that share its affinity.
        setResult(RESULT_CANCELED);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(67141632);
        startActivity(intent);
        ActivityCompat.finishAffinity(this);
        int step = flowCounter + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((GiftSuccessActivity) null).superHashCode();
        }
    }

    @Override
    public final void bindViews() {
        // Saving needs a runtime permission; when it is missing, it is requested under code 10 and
        // the method returns, and onRequestPermissionsResult calls bindViews again once it is
        // granted.
        if (ActivityCompat.checkSelfPermission(this,
                decode(getResources().getString(R.string.bh_phi_dich_vu_vntravel).substring(8, 9).codePointAt(0) + 9,
                        getResources().getString(R.string.loai_diadiem_empty).substring(13, 14).length() - 1,
                        (char) (getResources().getString(R.string.csr_text_state_refresh).substring(7, 11)
                                .codePointAt(2) + 29025)).intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{decode(getPackageName().codePointAt(11) - 62, getPackageName().length() - 20,
                            (char) (getPackageName().length() + 29051)).intern()}, 10);
            int step = flowCounter + 111;
            flowState = step % 128;
            boolean odd = step % 2 != 0;
            return;
        }
        try {
            AppUtils.getInstance();
            // The frame is saved under a decoded name; a null Uri ends the method with no
            // feedback, while success shows the NoticeDialog, created once and reused, with the
            // saved-image message.
            Uri imageUri = AppUtils.saveViewAsImage(frame,
                    decode(getResources().getString(R.string.voucher_discount_6).substring(14, 21).length() + 8,
                            getResources().getString(R.string.bh_sq_gio_tra_phong).substring(0, 2).codePointAt(0)
                                    - 9611,
                            (char) (getPackageName().codePointAt(3) - 46)).intern());
            if (imageUri == null) {
                return;
            }
            int step = flowCounter + 119;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((GiftSuccessActivity) null).superHashCode();
            }
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.success_save_image);
        } catch (Exception e) {
            // saving failed; the screen stays as it is
        }
    }

    /**
     * Runs the normal back handling; the catch hands any exception on unchanged.
     */
    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        try {
            int step = flowCounter + 41;
            flowState = step % 128;
            onBackPressed();
            int step1 = flowCounter + 99;
            flowState = step1 % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Needs a decoded runtime permission; without it the permission is requested under code 1,
     * which onRequestPermissionsResult routes back here after a grant.
     */
    @MethodValues(values = R.id.share)
    protected void TapShare() {
        int step = flowState + 103;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        if (ActivityCompat.checkSelfPermission(this, decode(getPackageName().codePointAt(12) - 73,
                getResources().getString(R.string.vxp_money_all).substring(0, 1).codePointAt(0) - 84,
                (char) (getPackageName().length() + 29051)).intern()) == PackageManager.PERMISSION_GRANTED) {
            try {
                // DialogToggler is posted to the UI thread before the share intent is built, and
                // afterwards the progress dialog is dismissed on both the normal and the exception
                // path, being created first if null so dismiss always has an object.
                runOnUiThread(new DialogToggler(this, true));
                Intent shareIntent = new Intent(unscramble(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vxr_het_han_thanh_toan).substring(7, 8)
                                .codePointAt(0) + 6419), new char[]{},
                        getPackageName().length() - 20).intern());
                shareIntent.setType(unscramble(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.popup_decide_config_finger_login).substring(3, 4)
                                .length() - 1), new char[]{},
                        getPackageName().length() - 20).intern());
                // The frame is saved only when no Uri is cached yet, and with a null name, unlike
                // the named save in bindViews.
                if (shareUri == null) {
                    AppUtils.getInstance();
                    shareUri = AppUtils.saveViewAsImage(frame, null);
                }
                // The Uri goes in as a Parcelable extra under a decoded key, and the chooser's
                // result comes back under request code 19521.
                shareIntent.putExtra(decode(getResources().getString(R.string.vt_loai_cho).substring(4, 5).length()
                                + 26, getPackageName().codePointAt(14) - 57,
                        (char) (getResources().getString(R.string.email_nhanve).substring(0, 5).length() + 62250))
                        .intern(), shareUri);
                startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_image_success)), 19521);
                int step1 = flowState + 123;
                flowCounter = step1 % 128;
            } catch (Exception e) {
                // the progress dialog is dismissed below
            } catch (Throwable th) {
                // Throwables other than Exception still dismiss the progress dialog before
                // propagating.
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(this);
                    int step2 = flowState + 77;
                    flowCounter = step2 % 128;
                }
                progressDialog.dismiss();
                throw th;
            }
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this);
            }
            progressDialog.dismiss();
            return;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{decode(getResources().getString(R.string.vma20_tong_hoa_don).substring(0, 1)
                        .codePointAt(0) - 43, getPackageName().length() - 20,
                        (char) (getResources().getString(R.string.price_total_header).substring(0, 1).codePointAt(0)
                                + 28987)).intern()}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read; an empty array, as when the request is interrupted,
        // and a denial both do nothing. A grant under code 10 resumes bindViews, and any other
        // code, including the 1 used by TapShare, resumes TapShare.
        if (grantResults.length > 0) {
            int step = flowCounter + 49;
            flowState = step % 128;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int step1 = flowState + 11;
                flowCounter = step1 % 128;
                if (requestCode == 10) {
                    bindViews();
                    int step2 = flowCounter + 101;
                    flowState = step2 % 128;
                    return;
                }
                TapShare();
            }
        }
    }

    /**
     * Constants read only by decode and unscramble below.
     */
    private static final long ENCRYPT_KEY = -1680637668742555527L;
    private static final long mixKey = -5048130107501004123L;
    private static final int mixOffset = 0;
    private static final char mixByte = 0;
    private static final char[] encodedChars = new char[0];

    /**
     * Builds a string of length chars where position i is encodedChars[offset + i] XOR (i *
     * ENCRYPT_KEY) XOR key, with the long result narrowed to its low 16 bits; when the counter
     * step is odd, filling starts at position 1, so position 0 keeps the zero char.
     */
    private static String decode(int length, int offset, char key) {
        int step = flowCounter + 89;
        flowState = step % 128;
        int index = 0;
        char[] chars;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
        }
        for (; index < length; index++) {
            int step1 = flowCounter + 97;
            flowState = step1 % 128;
            chars[index] = (char) (encodedChars[offset + index] ^ index * ENCRYPT_KEY ^ key);
        }
        return new String(chars);
    }

    /**
     * Clones state and seed so the caller's arrays are left unchanged, XORs key into the first
     * state char and adds shift to the third seed char, then XORs each input char with
     * stateCopy[(i + 3) % 4] and the mix constants; the result has the same length as input.
     */
    private static String unscramble(char[] input, char[] seed, char key, char[] state, int shift) {
        char[] stateCopy = state.clone();
        char[] seedCopy = seed.clone();
        stateCopy[0] = (char) (key ^ stateCopy[0]);
        seedCopy[2] += (char) shift;
        int length = input.length;
        char[] result = new char[length];
        int step = flowCounter + 105;
        flowState = step % 128;
        for (int index = 0; index < length; index++) {
            // rolls the key state forward for each position
            BlockCipher.step(stateCopy, seedCopy, index);
            result[index] = (char) (input[index] ^ stateCopy[(index + 3) % 4] ^ mixKey ^ mixOffset ^ mixByte);
        }
        String text = new String(result);
        int step1 = flowState + 53;
        flowCounter = step1 % 128;
        return text;
    }

    /**
     * Gives private access to the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
