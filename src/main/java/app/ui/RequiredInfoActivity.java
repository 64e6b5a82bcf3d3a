package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.brarador.Agribank3g.R;

import java.net.URLDecoder;
import java.util.HashMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class RequiredInfoActivity extends MainActivity2 {

    private ContactListResponse.ContactItem booking;

    @FieldValue(com.facebook.react.R.id.image)
    protected AvatarView image;
    @FieldValue(com.facebook.core.R.id.text)
    protected TextView text;

    public static void launch(Context ctx, String url) {
        ctx.startActivity(new Intent(ctx, RequiredInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(decodeString(new int[]{}, 4).intern(), url));
        int i = rotateIndex + 47;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fr_new_required);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        try {
            this.booking = getSettings()
                    .fromJson(getTargetUrl(), ContactListResponse.ContactItem.class);
            StringBuilder sb = new StringBuilder()
                    .append(decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxr_loi_xuat_ve).substring(0, 9).codePointAt(7) - ','), new char[]{}, getResources().getString(R.string.txtFacebook).substring(0, 35).length() - 35).intern())
                    .append(htmlText(!TextUtils.isEmpty(this.booking.name) ? this.booking.name : this.booking.contactName))
                    .append(decodeString(new int[]{}, getPackageName().length() - 8).intern())
                    .append(decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().length() - 1763626892).intern());
            String phone;
            if (TextUtils.isEmpty(this.booking.mobile)) {
                phone = this.booking.phoneNumber;
            } else {
                int i = rotateIndex + 35;
                stateCounter = i % 128;
                phone = this.booking.mobile;
                if (i % 2 != 0) {
                    throw new ArithmeticException();
                }
            }
            sb.append(htmlText(phone))
                    .append(decodeString(new int[]{}, getResources().getString(R.string.Error_PostData).substring(0, 1).codePointAt(0) - 'Q').intern())
                    .append(decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vxr_title_success_screen).substring(10, 11).codePointAt(0) - 'o').intern())
                    .append(decodeString(new int[]{}, getPackageName().length() + 7).intern());
            AppUtils.getInstance();
            sb.append(AppUtils.appendParam(this.booking.amount, decodeString(new int[]{}, getPackageName().length() - 17).intern()))
                    .append(decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.config_soft_otp).substring(11, 12).codePointAt(0) + 25210), new char[]{}, getResources().getString(R.string.vmb20_so_tien_giam_gia).substring(11, 12).length() - 1).intern())
                    .append(decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxr_ghe_da_duoc_ban).substring(1, 2).length() - 1), new char[]{}, getPackageName().length() - 1763626892).intern())
                    .append(htmlText(this.booking.message))
                    .append(decodeString(new int[]{}, getResources().getString(R.string.null_SoTienGuiGocKhongDuocTrong).substring(19, 20).length() + 7).intern());
            text.setText(Html.fromHtml(sb.toString()));
            AvatarView avatarView = this.image;
            String str;
            if (TextUtils.isEmpty(this.booking.avatar)) {
                str = this.booking.image;
            } else {
                int i = rotateIndex + 99;
                stateCounter = i % 128;
                str = this.booking.avatar;
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            AppUtils.getInstance();
            avatarView.setAvatar(str, AppUtils.dpToPx(this.image.getContext(), 60.0F));
        } catch (Exception e) {
            finish();
            decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vmb20_buy_seat_all_flight).substring(26, 27).codePointAt(0) + 65123), new char[]{}, getResources().getString(R.string.bh_thong_tin_thanh_toan).substring(17, 18).length() - 1).intern();
            Toast.makeText(this, decodeString(new int[]{}, getResources().getString(R.string.complete).substring(1, 2).length() + 25).intern(), 0).show();
            overridePendingTransition(0, 0);
        }
    }

    private String getTargetUrl() {
        int i = rotateIndex + 95;
        stateCounter = i % 128;
        String str = getIntent()
                .getStringExtra(decodeString(new int[]{}, getPackageName().length() - 16).intern())
                .replace(decodeString(new int[]{}, getPackageName().length() - 18).intern(), decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().length() + 55503), new char[]{}, getResources().getString(R.string.HELP_TAXI_URL_LIVE).substring(0, 29).codePointAt(2) + 1095640705).intern()).replace(decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.ses_open_time).substring(4, 5).length() + 46690), new char[]{}, getResources().getString(R.string.all_1).substring(12, 13).length() - 1).intern(), decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().length() + 62107), new char[]{}, getPackageName().length() - 1906567389).intern()).replace(decodeString(new int[]{}, getPackageName().length() - 18).intern(), decodeString(new int[]{}, getResources().getString(R.string.insert_address_alert).substring(13, 14).length()).intern());
        decodeString(new int[]{}, getPackageName().codePointAt(9) - 41).intern();
        try {
            str = URLDecoder.decode(str.trim(), decryptString3(new char[]{'\uf4d2', '\ubaf8', '\u83a1', '\u78a9', '\u4e0e'}, new char[]{}, (char) (getResources().getString(R.string.vt_Mang_giay_khai_sinh).substring(16, 17).codePointAt(0) + 22756), new char[]{}, getPackageName().codePointAt(5) + 567373805).intern());
        } catch (Exception e) {
            decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().length() + 65135), new char[]{}, getResources().getString(R.string.key).substring(0, 39).codePointAt(7) - 'A').intern();
            return str;
        }
        int i2 = stateCounter + 125;
        rotateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return str;
    }

    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @MethodValues(values = R.id.btn_submit)
    protected void TapSubmit() {
        Intent intent = new Intent(this, InternalTransferActivity.class);
        String dataKey = decodeString(new int[]{}, getResources().getString(R.string.vmb20_lable_VuiLongChonThoiGian).substring(13, 14).length() + 3).intern();
        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
        }
        Gson converter = appUtils.store;
        ContactListResponse.ContactItem item = this.booking;
        String json;
        if (item != null) {
            json = converter.toJson(item, item.getClass());
        } else {
            int i = stateCounter + 51;
            rotateIndex = i % 128;
            json = converter.toJson(JsonNull.INSTANCE);
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
        }
        startActivity(intent.putExtra(dataKey, json)
                .putExtra(decryptString3(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vxr_lable_ChonDiemDen).substring(12, 13).codePointAt(0) + 52444), new char[]{}, getResources().getString(R.string.fr_request_trf).substring(0, 20).length() - 20).intern(), true));
        String eventName = decryptString3(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(4) + 64226), new char[]{}, getResources().getString(R.string.married_5).substring(21, 23).codePointAt(1) - 1120379317).intern();
        EventRecord eventRecord = new EventRecord();
        eventRecord.eventName = eventName;
        String firstKey = decodeString(new int[]{}, getPackageName().length() - 7).intern();
        String firstValue = decodeString(new int[]{}, getResources().getString(R.string.choose_time_extend_text).substring(5, 6).codePointAt(0) - 's').intern();
        if (eventRecord.params == null) {
            eventRecord.params = new HashMap<>();
            int i = rotateIndex + 13;
            stateCounter = i % 128;
        }
        eventRecord.params.put(firstKey, firstValue);
        String secondKey = decodeString(new int[]{}, getPackageName().length() - 14).intern();
        String secondValue = decodeString(new int[]{}, getResources().getString(R.string.vxp_danh_ba).substring(2, 3).length()).intern();
        if (eventRecord.params == null) {
            eventRecord.params = new HashMap<>();
            int i = stateCounter + 17;
            rotateIndex = i % 128;
        }
        eventRecord.params.put(secondKey, secondValue);
        eventRecord.report();
        finish();
    }

    @MethodValues(values = {R.id.icon_close, R.id.iconTap})
    protected void TapIconClose() {
        int i = stateCounter + 79;
        rotateIndex = i % 128;
        finish();
        int i2 = stateCounter + 107;
        rotateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    private static int stateCounter = 0;
    private static int rotateIndex = 1;

    // ── string decoding ──────────────────────────────────────────────────────
    private static char xorMask     = '\u1466';
    private static long xorLong     = 0L;
    private static int  xorInt      = 0;
    private static int[] keyBuffer  = {};

    private static String decodeString(int[] ints, int len) {
        int s = rotateIndex + 119; stateCounter = s % 128; boolean b = (s % 2 != 0); char[] buf; char[] out; int[] key;
        if (!b) { buf = new char[4]; out = new char[ints.length << 1]; key = keyBuffer.clone(); }
        else    { buf = new char[3]; out = new char[ints.length << 0]; key = keyBuffer.clone(); }
        boolean done = false; int i = 0;
        while (!done) {
            if (i >= ints.length) { done = true; continue; }
            int s2 = rotateIndex + 73; stateCounter = s2 % 128;
            buf[0] = (char)(ints[i] >> 16); buf[1] = (char)ints[i]; buf[2] = (char)(ints[i+1] >> 16); buf[3] = (char)ints[i+1];
            BlockCipher.process(buf, key, false);
            int s3 = i << 1;
            out[s3] = buf[0]; out[s3+1] = buf[1]; out[s3+2] = buf[2]; out[s3+3] = buf[3]; i += 2;
        }
        String result = new String(out, 0, len);
        int s4 = stateCounter + 67; rotateIndex = s4 % 128; return result;
    }

    private static String decryptString3(char[] data, char[] seed, char key, char[] seed2, int arg) {
        char[] code = seed2.clone(); char[] state = seed.clone();
        code[0] = (char)(code[0] ^ key); state[2] = (char)(state[2] + arg);
        boolean done = false; int i = 0; char[] result = new char[data.length];
        while (!done) {
            if (i >= data.length) { done = true; continue; }
            int s2 = stateCounter + 89; rotateIndex = s2 % 128;
            KeyScheduler.mix(code, state, i);
            result[i] = (char)(data[i] ^ code[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorMask);
            int s3 = stateCounter + 105; rotateIndex = s3 % 128; i++;
        }
        return new String(result);
    }
}
