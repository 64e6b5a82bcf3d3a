/*
 * A confirmation screen for sending a gift: it shows the recipient, message, image, fee and logo
 * from its launch extras, then either sends a request itself or hands off to OtpConfirmActivity.
 * launch starts it for a result under REQUEST_CODE. onCreate must bind the views before it fills
 * them. The cancel and submit taps, onActivityResult and onErrorResponse decide which result code
 * goes back to the caller. The static counters are advanced mod 128 in nearly every method, and
 * their parity picks some branches, so the order of calls changes later choices.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import org.json.JSONObject;

public class GiftConfirmActivity extends BaseActivity6 {
    /**
     * Return codes define
     */
    public static final int REQUEST_CODE = 25456;
    /**
     * This field hides Activity.RESULT_OK inside this class, so RESULT_OK here means 25954, not
     * -1; onActivityResult tests the platform value with the literal -1.
     */
    public static final int RESULT_OK = 25954;
    public static final int RESULT_ERROR = 2221;
    public static final int RESULT_CANCEL = 1133;

    // Counters driving the opaque branch predicates
    private static int flowIndex;
    /**
     * Every update of flowIndex and flowStep takes a sum mod 128, so both counters stay within
     * 0..127.
     */
    private static int flowStep = 1;
    /**
     * decodeBlocks clones this array before use, so each call starts from the same key.
     */
    private static int[] cipherKey = {};
    /**
     * decodeXor keeps only the low 16 bits of the xor with this seed, because the result is cast
     * to char.
     */
    private static long xorSeed = 2896387691722949590L;

    // region Layout binder
    @FieldValue(R.id.logo)
    protected ImageView logo;

    /**
     * This view id comes from the React Native R class rather than the app's own R.
     */
    @FieldValue(com.facebook.react.R.id.image)
    protected ImageView image;

    @FieldValue(R.id.title_content)
    protected TextView title;

    @FieldValue(R.id.descript_content)
    protected TextView descript;

    @FieldValue(R.id.fee)
    protected TextView fee;
    //endregion


    public static void launch(BaseActivity6 activity, Bundle extras) {
        // The caller's extras are copied in whole, so every key read in onCreate and TapSubmit
        // must already be in this bundle.
        Intent intent = new Intent(activity, GiftConfirmActivity.class);
        intent.putExtras(extras);
        // The result comes back to the caller's onActivityResult under REQUEST_CODE, with
        // RESULT_CANCEL, RESULT_OK, RESULT_ERROR or the platform's -1.
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowStep + 25;
        flowIndex = i % 128;
        int i2 = i % 2;
    }

    //region Activity methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowIndex + 93;
        flowStep = i % 128;
        int i2 = i % 2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_confirm);
        showSnackbar(getString(R.string.send_agift));

        // The binder singleton is created lazily. Binding must finish before title, descript, fee,
        // image or logo are used below, or those fields are still null.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        // The image URL extra is read once and used three times: to choose the title layout, as
        // the Picasso source and as the key for the placeholder drawable.
        String url = getIntent().getStringExtra(decodeBlocks(new int[]{}, getResources().getString(R.string.des_success_trans_stock).substring(3, 4).length() + 10).intern());
        // It stays false when the extra is missing, so a null URL always takes the plain layout.
        boolean matched = false;
        if (url != null) {
            int i3 = flowStep + 17;
            flowIndex = i3 % 128;
            // Both branches test whether the lower-cased URL contains a decoded marker; the parity
            // of the counter picks which marker expression is built.
            matched = i3 % 2 != 0
                    ? url.toLowerCase().contains(decodeBlocks(new int[]{}, 46 / getResources().getString(R.string.checkbox).substring(96, 78).codePointAt(0)).intern())
                    : url.toLowerCase().contains(decodeBlocks(new int[]{}, getResources().getString(R.string.checkbox).substring(10, 11).codePointAt(0) - 29).intern());
        }
        if (matched) {
            // The matched layout colours the title white and adds a second extra after the
            // recipient, but leaves descript unset.
            title.setTextColor(ContextCompat.getColor(this, R.color.white));
            title.setText(Html.fromHtml(new StringBuilder().append(decodeBlocks(new int[]{}, getResources().getString(R.string.menu_CaiDatDanhBa).substring(6, 8).codePointAt(0) - 109).intern()).append(getString(R.string.send_to)).append(decodeXor(new char[]{}, getPackageName().length() + 64727).intern()).append(getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(R.string.bh_bh_invalid_date).substring(0, 1).length() + 44350).intern())).append(decodeBlocks(new int[]{}, getResources().getString(R.string.Don_vi_gia1).substring(8, 9).length() + 13).intern()).append(getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().length() + 29391).intern())).toString()));
        } else {
            // The plain layout builds the title from the recipient extra only and fills descript
            // from a separate HTML extra.
            title.setText(Html.fromHtml(new StringBuilder().append(decodeBlocks(new int[]{}, getPackageName().codePointAt(5) - 103).intern()).append(getString(R.string.send_to)).append(decodeBlocks(new int[]{}, getPackageName().codePointAt(8) - 96).intern()).append(getIntent().getStringExtra(decodeXor(new char[]{}, getResources().getString(R.string.des_success_payment_train_ticket).substring(17, 18).length() + 44350).intern())).append(decodeBlocks(new int[]{}, getPackageName().length() - 5).intern()).toString()));
            descript.setText(Html.fromHtml(getIntent().getStringExtra(decodeXor(new char[]{}, getPackageName().codePointAt(12) + 29297).intern())));
        }

        Picasso picasso = AppUtils.getInstance().getPicasso(image.getContext());
        AppUtils.getInstance();
        // The URL is wrapped by AppUtils before loading, while the placeholder is looked up from
        // the raw URL.
        RequestCreator creator = picasso.load(AppUtils.wrapWithTag(url));
        AppUtils.getInstance();
        // fit() scales the image to the ImageView bounds, so the view must be laid out before the
        // request completes.
        creator.placeholder(AppUtils.loadAssetDrawable(this, url)).fit().into(image);

        // The fee line is only written when its extra exists; otherwise the layout's default text
        // stays.
        if (getIntent().hasExtra(decodeBlocks(new int[]{}, getPackageName().length() - 17).intern())) {
            fee.setText(Html.fromHtml(new StringBuilder().append(decodeBlocks(new int[]{}, getPackageName().length() - 13).intern()).append(getString(R.string.fee_transaction)).append(decodeBlocks(new int[]{}, getResources().getString(R.string.title_copy_data_card).substring(11, 12).codePointAt(0) - 23).intern()).append(getIntent().getStringExtra(decodeBlocks(new int[]{}, getResources().getString(R.string.general_error_alert).substring(2, 3).codePointAt(0) - 29).intern())).toString()));
        }

        // The ternary maps isLanguageChanged true to 99, which gives giftcar_over, and false to
        // 85, which gives card_footer_1.
        logo.setImageResource((SessionManager.isLanguageChanged() ? 99 : 85) == 99 ? R.drawable.giftcar_over : R.drawable.card_footer_1);
        int i4 = flowIndex + 97;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void onBackPressed() {
        // The result depends on counter parity. For example, with flowIndex 0 the sum is 47, which
        // is odd and gives RESULT_ERROR; with flowIndex 1 the sum is 48, which gives RESULT_OK.
        int i = flowIndex + 47;
        flowStep = i % 128;
        setResult(i % 2 == 0 ? RESULT_OK : RESULT_ERROR);
        super.onBackPressed();
        int i2 = flowStep + 87;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * This is bound to the cancel button through the MethodValues annotation.
     */
    @MethodValues(values = R.id.cancel)
    protected void TapCancel() {
        int i = flowIndex + 27;
        flowStep = i % 128;
        int i2 = i % 2;
        // RESULT_CANCEL is the same code onActivityResult forwards when the OTP screen is
        // cancelled, so the caller sees one cancel value from either path.
        setResult(RESULT_CANCEL);
        finish();
        int i3 = flowStep + 87;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Submit takes one of two routes. If the marker extra is present, it builds and sends a JSON
     * request from here; if not, it goes straight to OTP confirmation.
     */
    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        if (getIntent().hasExtra(decodeXor(new char[]{}, getResources().getString(R.string.notice_error_type_seat).substring(13, 14).length() + 28462).intern())) {
            JSONObject data = new JSONObject();
            try {
                // The first field is always put, even if its extra is absent; JSONObject.put with
                // a null value leaves the key out.
                data.put(decodeBlocks(new int[]{}, getPackageName().length() - 12).intern(), getIntent().getStringExtra(decodeBlocks(new int[]{}, getResources().getString(R.string.bh_thong_tin_thanh_toan).substring(17, 18).length() + 4).intern()));
                if (getIntent().hasExtra(decodeBlocks(new int[]{}, getPackageName().codePointAt(5) - 104).intern())) {
                    int i = flowStep + 87;
                    flowIndex = i % 128;
                    int i2 = i % 2;
                    String key = decodeBlocks(new int[]{}, getPackageName().length() - 14).intern();
                    String extra = getIntent().getStringExtra(decodeBlocks(new int[]{}, getPackageName().length() - 14).intern());
                    String str;
                    // A missing extra is passed on as null rather than stripped, so that key is
                    // then left out of the JSON.
                    if (extra != null) {
                        int i3 = flowIndex + 21;
                        flowStep = i3 % 128;
                        int i4 = i3 % 2;
                        // replaceAll treats the decoded string as a regular expression and removes
                        // every match from the value before it is sent.
                        str = extra.replaceAll(decodeBlocks(new int[]{}, getResources().getString(R.string.vmb20_info_customer_quocte).substring(26, 27).codePointAt(0) - 102).intern(), "");
                    } else {
                        str = null;
                        int i5 = flowIndex + 121;
                        flowStep = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    data.put(key, str);
                }
                // The current session status is attached to every request built here.
                data.put(decodeXor(new char[]{}, getPackageName().codePointAt(9) + 56397).intern(), SessionManager.getSessionStatus());
                int i7 = flowStep + 89;
                flowIndex = i7 % 128;
                int i8 = i7 % 2;
            } catch (Exception e) {
                // the request is sent with whatever was filled in so far
            }
            // The int extra defaults to 0 when absent. attachDeviceInfo adds device data to the
            // JSON before sendRequest.
            sendRequest(RequestBuilder.attachDeviceInfo(data, getIntent().getIntExtra(decodeXor(new char[]{}, getPackageName().length() + 28443).intern(), 0)));
        } else {
            // The attempt counter rises each time the OTP screen is opened, both here and in
            // onErrorResponse.
            SessionManager.incrementAttemptCount();
            Intent otpIntent = new Intent(this, OtpConfirmActivity.class);
            // All launch extras are forwarded, so the OTP screen sees the same recipient, amount
            // and token keys.
            otpIntent.putExtras(getIntent());
            // The same REQUEST_CODE is reused, so the OTP result is handled by this class's
            // onActivityResult.
            startActivityForResult(otpIntent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = flowIndex + 51;
        flowStep = i % 128;
        int i2 = i % 2;
        super.onActivityResult(requestCode, resultCode, data);
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // -1 is the platform RESULT_OK. Any other code except RESULT_CANCEL leaves this screen
        // open, so the user can try again.
        if (resultCode != -1) {
            if (resultCode == RESULT_CANCEL) {
                int i3 = flowIndex + 93;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                // The cancel code is passed through unchanged before finishing, so the caller gets
                // the same value as TapCancel gives.
                setResult(resultCode);
                finish();
            }
            int i5 = flowStep + 3;
            flowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        }
        int i7 = flowIndex + 37;
        flowStep = i7 % 128;
        int i8 = i7 % 2;
        // On OTP success the platform -1 is passed up, and this screen closes behind the OTP
        // screen.
        setResult(resultCode);
        finish();
        // The counter's parity picks which pair of arguments goes to overridePendingTransition.
        if (i8 != 0) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(1, 1);
        }
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity baseEntity) {
        super.onErrorResponse(code, baseEntity);
        // The error body's EncryptStr is parsed as an InitTransactionResponse, so a failed init
        // still supplies data for the OTP step.
        InitTransactionResponse model = getSettings().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
        SessionManager.incrementAttemptCount();
        Intent otpIntent = new Intent(this, OtpConfirmActivity.class);
        otpIntent.putExtras(getIntent());
        // Each response field is copied into the OTP intent only when it is non-empty, so an empty
        // value never overwrites a forwarded launch extra of the same key.
        if (!TextUtils.isEmpty(model.getDes())) {
            otpIntent.putExtra(decodeXor(new char[]{}, getResources().getString(R.string.vmb20_error_null_MaSoThue).substring(14, 15).codePointAt(0) + 18411).intern(), model.getDes());
        }
        if (!TextUtils.isEmpty(model.getTxnToken())) {
            int i = flowStep + 79;
            flowIndex = i % 128;
            // The parity of the counter chooses which key expression names the transaction token
            // extra.
            otpIntent.putExtra((i % 2 != 0 ? decodeBlocks(new int[]{}, 87 << getResources().getString(R.string.star_4).substring(3, 4).codePointAt(0)) : decodeBlocks(new int[]{}, getResources().getString(R.string.star_4).substring(4, 5).codePointAt(0) - 111)).intern(), model.getTxnToken());
        }
        if (!TextUtils.isEmpty(model.getConfirmType())) {
            int i2 = flowStep + 69;
            flowIndex = i2 % 128;
            otpIntent.putExtra((i2 % 2 != 0 ? decodeXor(new char[]{}, 46874 << getResources().getString(R.string.vmb20_filter_sort).substring(0, 1).codePointAt(0)) : decodeXor(new char[]{}, getResources().getString(R.string.vmb20_filter_sort).substring(0, 1).codePointAt(0) + 46874)).intern(), model.getConfirmType());
        }
        if (!TextUtils.isEmpty(model.getSoftotpdata())) {
            otpIntent.putExtra(decodeBlocks(new int[]{}, getResources().getString(R.string.alert_root_device).substring(13, 14).length() + 7).intern(), model.getSoftotpdata());
        }
        // The OTP screen is opened after an error response as well, and its result returns through
        // onActivityResult.
        startActivityForResult(otpIntent, REQUEST_CODE);
        int i3 = flowStep + 27;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
    //endregion

    // Rebuilds an encoded string constant from packed 32-bit blocks
    private static String decodeBlocks(int[] data, int length) {
        int i2 = flowStep + 59;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr = new char[4];
        // Each int holds two 16-bit chars, so n ints give 2n output chars; the loop reads the ints
        // in pairs.
        char[] cArr2 = new char[data.length << 1];
        int[] iArr = cipherKey.clone();
        for (int i4 = 0; i4 < data.length; i4 += 2) {
            int i5 = flowIndex + 7;
            flowStep = i5 % 128;
            int i6 = i5 % 2;
            // The high half of each int becomes the first char and the low half the second. For
            // example, data[i4] = 0x00410042 gives 0x0041 and 0x0042.
            cArr[0] = (char) (data[i4] >> 16);
            cArr[1] = (char) data[i4];
            cArr[2] = (char) (data[i4 + 1] >> 16);
            cArr[3] = (char) data[i4 + 1];
            // Each group of four chars is transformed in place with the cloned key before it is
            // copied out.
            BlockCipher.process(cArr, iArr, false);
            // The output offset is twice the input index. For example, i4 = 2 writes chars 4 to 7.
            int i7 = i4 << 1;
            cArr2[i7] = cArr[0];
            cArr2[i7 + 1] = cArr[1];
            cArr2[i7 + 2] = cArr[2];
            cArr2[i7 + 3] = cArr[3];
        }
        // length truncates the decoded chars, so padding in the last block is dropped.
        String str2 = new String(cArr2, 0, length);
        int i8 = flowStep + 81;
        flowIndex = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 51 / 0;
        }
        return str2;
    }

    // Rebuilds an encoded string constant with a position-dependent xor
    private static String decodeXor(char[] data, int step) {
        char[] cArr = new char[data.length];
        int i2 = flowStep + 19;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < data.length; i4++) {
            int i5 = flowIndex + 89;
            flowStep = i5 % 128;
            int i6 = i5 % 2;
            // * binds tighter than ^, so char i is data[i] xor (i * step) xor the seed, cut to 16
            // bits. At i = 0 the step term is 0, and only the seed changes the first char.
            cArr[i4] = (char) (data[i4] ^ i4 * step ^ xorSeed);
        }
        return new String(cArr);
    }
}
