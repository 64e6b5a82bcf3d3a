/*
 * Shows an animated waiting screen for a flight search, sends the search, then routes the user
 * based on the reply. onCreate reads the launching Intent (an int, two enums and two JSON strings
 * parsed with a shared Gson), fills the route labels and starts the animations. If the flight
 * payload map has entries, it rebuilds a search request from ten of its values and passes it to
 * submitOneWay. Replies come back through onFinished, which stores the raw text and opens the
 * flight list or asks the user first; the error callbacks stop the slide and show dialogs that can
 * close the screen. Extra keys are built at run time by the static decoders decodeChars and
 * decodeString, and the static counters flowCounter and flowState are rewritten in most methods,
 * with the parity of their sums choosing between branches.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.InformationEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.AbstractMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class FlightLoadingActivity extends TicketBaseActivity {
    /**
     * Read by decodeString only when byteTable is null; entries are widened to short before the
     * offsets are added.
     */
    private static short[] shortTable;
    /**
     * Kept in 0..127 by the % 128 updates below; a branch checks whether flowState or flowCounter
     * plus a constant is even, e.g. flowState 4 plus 19 gives 23, which is odd.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Subtracted from every looked-up table char in decodeChars to give the output char.
     */
    private static int charOffset = 16;
    /**
     * When true, decodeChars takes its byte-array path; otherwise useCharInput picks between the
     * char and int inputs.
     */
    private static boolean useCharTable = true;
    private static char[] charTable = {};
    private static boolean useCharInput = true;
    /**
     * Added to the first argument of decodeString to make the first output character.
     */
    private static int charBase = -168843201;
    private static byte[] byteTable = {};
    /**
     * Added to the index argument of decodeString to find the table slot where reading starts.
     */
    private static int tableOffset = 687193104;
    /**
     * Added to decodeString's count argument to give the output length, e.g. -118 plus 122 gives
     * 4; a sum of -1 means the length is read from the table instead.
     */
    private static int lengthOffset = 122;
    /**
     * Both enums are only carried through to ActivityHelper.OpenListFlight so the list screen gets
     * the same scope and trip type.
     */
    private FlightConstants.FlightScope resultListType;
    private FlightConstants.TripType searchParams;
    /**
     * Supplies the toolbar route, the title, both place names and the transport icon; onCreate
     * dereferences it without a null check.
     */
    private InformationEntity informationEntity;
    /**
     * Its data field, once parsed from JSON, is the map the new search request is rebuilt from.
     */
    private Re_BaseFlightEntity flightInfo;
    private TranslateAnimation slideAnimation;
    private TextView toText, fromText, dotText;
    private ImageView transportIcon;
    LinearLayout loadingLayout;
    /**
     * Stays 0 when the Intent carries no matching int extra, and is handed unchanged to
     * submitOneWay.
     */
    private int sourceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run before setContentView, which needs the window it prepares.
        super.onCreate(savedInstanceState);
        // Lets AppCompat inflate vector drawables referenced from the layout on platform versions
        // without native vector support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.vmb20_activity_loading);
        // Templates 07 and 11 get toolbar mode 0; every other template gets mode 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue()))
            initToolbar(0);
        else
            initToolbar(1);

        toolbar.setStyle(ToolbarController.ToolbarStyle.twoText);
        // The int -1 is 0xFFFFFFFF, which as an ARGB color is opaque white.
        toolbar.setTitleColor(-1);

        // Any exception up to the end of onCreate lands in the catch below, e.g. when no JSON
        // extra set informationEntity and the read of diaDiemCode throws, so the screen stays up
        // without a request being sent.
        try {
            // Which of two decoded keys is read depends on the parity of flowState plus 19, e.g.
            // flowState 4 gives 23, odd, so the second key is used.
            if (getIntent().hasExtra(decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                int counter = flowState + 19;
                flowCounter = counter % 128;
                sourceType = counter % 2 == 0
                        ? getIntent().getExtras().getInt(decodeChars(getPackageName().codePointAt(18) - 86, null, null, new byte[]{}).intern())
                        : getIntent().getExtras().getInt(decodeChars(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern());
                flowCounter = (flowState + 91) % 128;
            }

            if (getIntent().hasExtra(decodeChars(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern())) {
                flowCounter = (flowState + 113) % 128;
                // The cast throws ClassCastException if the extra holds another Serializable type;
                // that exception is reported by the catch below.
                resultListType = (FlightConstants.FlightScope) getIntent().getSerializableExtra(decodeChars(getResources().getString(R.string.saoke_tongnotrongky).substring(0, 1).length() + 126, null, null, new byte[]{}).intern());
            }

            if (getIntent().hasExtra(decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                flowCounter = (flowState + 13) % 128;
                searchParams = (FlightConstants.TripType) getIntent().getSerializableExtra(decodeChars(getResources().getString(R.string.Ma_co_phieu).substring(3, 4).codePointAt(0) + 28, null, null, new byte[]{}).intern());
            }

            if (getIntent().hasExtra(decodeChars(getResources().getString(R.string.lable_TaiKhoanDoiUng).substring(6, 7).length() + 126, null, null, new byte[]{}).intern())) {
                FontManager manager = FontManager.getInstance();
                if (manager.fontSource == null) {
                    manager.fontSource = new GsonBuilder().create();
                }
                // Gson returns null for a null JSON string, so a missing string extra leaves
                // flightInfo null and the request branch below is skipped.
                flightInfo = manager.fontSource.fromJson(getIntent().getStringExtra(decodeChars(getPackageName().codePointAt(17) + 20, null, null, new byte[]{}).intern()), Re_BaseFlightEntity.class);
            }
            // getExtras() returns null for an Intent without extras, in which case this call
            // throws into the catch below.
            if (getIntent().getExtras().containsKey(decodeString(getPackageName().length() - 687193124, getResources().getString(R.string.married_2).substring(12, 14).length() + 168843267, (short) (getResources().getString(R.string.vxr_Error_Timeout_OTP).substring(141, 143).codePointAt(1) - 6), getResources().getString(R.string.vmb20_label_note_book_history_spe_1).substring(41, 42).length() - 118, (byte) (getResources().getString(R.string.decide_remove_template).substring(3, 4).length() - 1)).intern())) {
                FontManager manager = FontManager.getInstance();
                if (manager.fontSource == null) {
                    manager.fontSource = new GsonBuilder().create();
                }
                informationEntity = manager.fontSource.fromJson(getIntent().getStringExtra(decodeString(getPackageName().codePointAt(16) - 687193214, getResources().getString(R.string.householder_fullname_title).substring(3, 4).codePointAt(0) + 168843153, (short) (getResources().getString(R.string.bh_toi_se_chon_sau).substring(6, 9).codePointAt(1) - 73), getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu).substring(43, 44).length() - 118, (byte) (getPackageName().codePointAt(14) - 98)).intern()), InformationEntity.class);
            }
            // The route detail and title come from the entity parsed above.
            DetailEntity diaDiemCode = informationEntity.diaDiemCode;
            toolbar.showRoute(diaDiemCode);
            toolbar.setTitle(informationEntity.Thoigian.name);
            fromText = findViewById(R.id.tvDiemDi);
            toText = findViewById(R.id.tvDiemDen);
            transportIcon = findViewById(R.id.ivKieuDiChuyen);
            loadingLayout = findViewById(R.id.llLoading);
            findViewById(R.id.tvSearching);
            findViewById(R.id.iconLoading);
            dotText = findViewById(R.id.tvDot);
            dotText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vmb20_move));

            // Moves the dot text 100 px to the right over one second and repeats forever; with
            // fillAfter false each cycle restarts from the view's own position.
            Animation translateAnimation = new TranslateAnimation(0, 100, 0, 0);
            translateAnimation.setDuration(1000);
            translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            translateAnimation.setFillAfter(false);
            dotText.startAnimation(translateAnimation);
            boolean enabled = TicketSession.enabled;
            loadingLayout.setBackgroundColor(TicketUtils.getThemeColor(this, R.attr.vmb20_color_loading));
            // Starts the layout a quarter of the screen width to the left and slides it home over
            // 18 s, e.g. a 1080 px wide screen starts at -270 px; fillAfter keeps it at the end
            // position afterwards.
            slideAnimation = new TranslateAnimation(-TicketUtils.getScreenWidth(this) * 0.25f, 0, 0, 0);
            slideAnimation.setDuration(18000);
            slideAnimation.setFillAfter(true);
            loadingLayout.startAnimation(slideAnimation);
            // Only template 07 shows the place names in capitals.
            if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                flowCounter = (flowState + 11) % 128;
                fromText.setAllCaps(true);
                toText.setAllCaps(true);
            }
            // name fills the origin label, value the destination label and icLeft the transport
            // icon.
            fromText.setText(informationEntity.diaDiemString.name);
            toText.setText(informationEntity.diaDiemString.value);
            transportIcon.setImageResource(informationEntity.diaDiemString.icLeft);

            // Each early return leaves the screen animating with no request sent, for a missing
            // entity, missing data or an empty map.
            if (flightInfo == null)
                return;
            if (flightInfo.data == null)
                return;
            flowCounter = (flowState + 5) % 128;
            // Gson deserializes a JSON object stored in an untyped field as its LinkedTreeMap, so
            // this cast holds for parsed object payloads; other JSON shapes throw
            // ClassCastException.
            AbstractMap data = (com.google.gson.internal.LinkedTreeMap) flightInfo.data;
            if (data == null || data.size() <= 0)
                return;
            // Each of the ten lookups yields null for a missing key and throws ClassCastException
            // for a non-string value; the order they are passed in must match the parameter order
            // of newFlightSearch.
            String startDate = (String) data.get(decodeChars(getPackageName().codePointAt(2) + 18, null, null, new byte[]{}).intern());
            String returnDate = (String) data.get(decodeString(getPackageName().length() - 687193120, getPackageName().length() + 168843281, (short) (getPackageName().codePointAt(6) - 57), getResources().getString(R.string.updated_voucher).substring(2, 3).length() - 119, (byte) (getResources().getString(R.string.none_service).substring(8, 9).codePointAt(0) - 99)).intern());
            String diadiem = (String) data.get(decodeString(getResources().getString(R.string.notice3).substring(5, 6).length() - 687193098, getResources().getString(R.string.vxr_email).substring(0, 5).length() + 168843301, (short) (getResources().getString(R.string.content_luuy).substring(2, 3).length() - 85), getPackageName().codePointAt(18) - 165, (byte) (getResources().getString(R.string.khoangcach_empty).substring(13, 14).codePointAt(0) - 32)).intern());
            String giatu = (String) data.get(decodeString(getPackageName().codePointAt(17) - 687193197, getPackageName().length() + 168843278, (short) (getResources().getString(R.string.btn_tinhlai).substring(5, 6).length() + 121), getResources().getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac).substring(52, 53).length() - 118, (byte) (getPackageName().codePointAt(2) - 109)).intern());
            String giaden = (String) data.get(decodeChars(getPackageName().codePointAt(5) + 17, null, null, new byte[]{}).intern());
            String dacdung = (String) data.get(decodeString(getResources().getString(R.string.success_remove_finger_finance).substring(3, 4).codePointAt(0) - 687193118, getPackageName().length() + 168843286, (short) (getPackageName().length() + 35), getResources().getString(R.string.danhsachdiadiem).substring(12, 13).codePointAt(0) - 213, (byte) (getPackageName().length() - 20)).intern());
            String totaltime = (String) data.get(decodeString(getResources().getString(R.string.bh_wc_to_hotel_sdk).substring(2, 3).codePointAt(0) - 687193197, getPackageName().codePointAt(9) + 168843255, (short) (getPackageName().codePointAt(7) - 34), getResources().getString(R.string.vxr_Error_UnknownHostException).substring(3, 4).length() - 115, (byte) (getResources().getString(R.string.date_expire).substring(3, 4).codePointAt(0) - 105)).intern());
            String layover = (String) data.get(decodeString(getResources().getString(R.string.vmb20_label_price_low_hight).substring(13, 14).length() - 687193075, getPackageName().length() + 168843281, (short) (getResources().getString(R.string.flr_email_invalidate).substring(4, 5).codePointAt(0) - 96), getPackageName().length() - 134, (byte) (getPackageName().length() - 20)).intern());
            String airticket = (String) data.get(decodeString(getResources().getString(R.string.choose_nearly_branch).substring(8, 9).length() - 687193068, getResources().getString(R.string.vmb20_detail_update).substring(4, 5).length() + 168843312, (short) (getResources().getString(R.string.vt_lable_NhapMaThanhToan).substring(11, 12).codePointAt(0) - 110), getResources().getString(R.string.Lable_30Ngay).substring(0, 3).codePointAt(1) - 157, (byte) (getPackageName().length() - 20)).intern());
            String amount = (String) data.get(decodeString(getResources().getString(R.string.bh_image_count).substring(0, 7).length() - 687193062, getResources().getString(R.string.vmb20_his_book_ticket).substring(7, 8).length() + 168843312, (short) (getResources().getString(R.string.vmb20_Fee_and_taxes).substring(3, 4).length() - 112), getPackageName().length() - 128, (byte) (getPackageName().length() - 20)).intern());
            // A fresh request object wraps the rebuilt search data rather than resending the
            // parsed one.
            Re_BaseFlightEntity searchRequest = new Re_BaseFlightEntity();
            searchRequest.data = FlightRequestFactory.newFlightSearch(this, startDate, returnDate, diadiem, giatu, giaden, dacdung, totaltime, layover, airticket, amount);
            submitOneWay(searchRequest, sourceType);
        } catch (Exception e) {
            // The report carries only the exception's toString, not its stack trace.
            StringDiagnostics.reportError(decodeChars(getResources().getString(R.string.account_payee).substring(5, 6).length() + 126, null, null, new byte[]{}).intern(), e.toString());
        }
    }

    @Override
    protected final void goBack() {
        // Counters are updated both before and after the base class handles the back action.
        flowState = (flowCounter + 7) % 128;
        super.goBack();
        flowCounter = (flowState + 61) % 128;
    }

    @Override
    public final void onError(int errorCode, String errorDescription, String category) {
        // The animation is cleared on the UI thread, since views may only be changed there, before
        // the base class handles the error.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                loadingLayout.setAnimation(null);
            }
        });
        super.onError(errorCode, errorDescription, category);
        flowState = (flowCounter + 5) % 128;
    }

    @Override
    public final void showErrorDialog(int errorCode, String errorMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                loadingLayout.setAnimation(null);
            }
        });
        // Resets the inherited loading flag so the base class can start another request.
        loading = false;
        // Showing a dialog on a finishing activity fails, so the dialog is skipped then; any
        // dialog action finishes this screen.
        if (!isFinishing()) {
            Dialog dialog = new SingleMessageDialog(this, errorMessage, new ItemEventListener() {
                @Override
                public final void onItemEvent(int action, Object result) {
                    finish();
                }
            });

            dialog.show();
            flowCounter = (flowState + 65) % 128;
        }
        flowCounter = (flowState + 119) % 128;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the layout is touched; the null check covers an onCreate
        // that threw before findViewById assigned it.
        flowState = (flowCounter + 89) % 128;
        super.onDestroy();
        View layout = loadingLayout;
        if (layout != null) {
            int counter = flowState + 15;
            flowCounter = counter % 128;
            layout.setAnimation(null);
            if (counter % 2 == 0) {
                // throws ArithmeticException on this path
                int crash = 70 / 0;
            }
        }
        flowState = (flowCounter + 123) % 128;
    }

    @Override
    public final void showErrorCode(int errorCode) {
        // Same clearing step as the other error callbacks, done before the dialog is built.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                loadingLayout.setAnimation(null);
            }
        });
        String message = TicketUtils.getErrorMessage(this, errorCode);
        loading = false;
        if (!isFinishing()) {
            // Only action 1 finishes the screen; any other action just closes the dialog and
            // leaves this screen as it is.
            new ConfirmDialog2(this, message, getString(R.string.vmb20_label_agree), getString(R.string.vmb20_label_cancel), new ItemEventListener() {
                @Override
                public final void onItemEvent(int action, Object result) {
                    if (action == 1) {
                        finish();
                    }
                }
            }).show();
        }
        flowCounter = (flowState + 115) % 128;
    }

    @Override
    public final void onFinished(int protocol, String result) {
        // The base class sees the reply first; the slide is then stopped whatever the outcome.
        super.onFinished(protocol, result);
        try {
            loadingLayout.setAnimation(null);
            // Gson returns null for null or empty input, so baseResponse can be null here;
            // malformed JSON throws into the catch.
            BaseFlightEntity baseResponse = new Gson().fromJson(result, BaseFlightEntity.class);
            // The preference store is created lazily on first reply, then the raw reply text is
            // saved under a decoded key before its code is checked.
            if (settings == null) {
                settings = new PreferenceStore4(this);
                flowCounter = (flowState + 85) % 128;
            }
            settings.saveString(decodeChars(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern(), result);
            if (baseResponse != null) {
                // The parity of flowCounter plus 119 picks which decoded code a match is tested
                // against, e.g. flowCounter 9 gives 128, even, so the second comparison runs; a
                // match opens the flight list.
                int counter = flowCounter + 119;
                flowState = counter % 128;
                boolean matched = counter % 2 != 0
                        ? baseResponse.code.equals(decodeChars(4 % getPackageName().length(), null, null, new byte[]{}).intern())
                        : baseResponse.code.equals(decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern());
                if (matched) {
                    ActivityHelper.OpenListFlight(this, resultListType, searchParams, informationEntity, FlightConstants.RequestCode.searchFlight);
                    return;
                }
            }
            // A reply whose code matches neither test does nothing here, leaving the screen
            // without its slide animation.
            if (baseResponse == null || !baseResponse.code.equals(decodeChars(getPackageName().length() + 107, null, null, new byte[]{}).intern()))
                return;
            // Position 0 opens the flight list with the same inputs as a direct match; any other
            // choice runs goBack and then finishes the screen.
            new NotificationDialog(this, baseResponse.desc, getString(R.string.vmb20_label_agree), getString(R.string.vmb20_label_cancel), new LookupDialog.ResultListener() {
                @Override
                public final void onResult(String result, int position) {
                    if (position == 0) {
                        ActivityHelper.OpenListFlight(FlightLoadingActivity.this, resultListType, searchParams, informationEntity, FlightConstants.RequestCode.searchFlight);
                        return;
                    }
                    goBack();
                    finish();
                }
            }).show();
        } catch (Exception e) {
            // The report text is a decoded prefix followed by the exception's toString.
            StringBuilder sb = new StringBuilder()
                    .append(decodeString(getResources().getString(R.string.vt_Dia_chi_doanh_nghiep).substring(7, 8).codePointAt(0) - 687193074, getResources().getString(R.string.error_softotp_no_lockscreen).substring(18, 20).length() + 168843268, (short) (getPackageName().codePointAt(15) - 8), getResources().getString(R.string.vmb20_notice_buy_all_ancillary).substring(21, 24).length() - 108, (byte) (getPackageName().codePointAt(9) - 46)).intern())
                    .append(e.toString());

            StringDiagnostics.reportError(decodeChars(getResources().getString(R.string.notice_error_quantity).substring(13, 14).length() + 126, null, null, new byte[]{}).intern(), sb.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parity of flowState plus 91 chooses which branch checks the result code.
        int counter = flowState + 91;
        flowCounter = counter % 128;
        super.onActivityResult(requestCode, resultCode, data);
        if (counter % 2 == 0) {
            // throws ArithmeticException on this path
            int crash = 15 / 0;
            if (resultCode != RESULT_OK) {
                onBackPressed();
                return;
            }
        } else if (resultCode != RESULT_OK) {
            onBackPressed();
            return;
        }
        // A successful result is passed back to this screen's caller with the same Intent, and the
        // screen closes.
        setResult(RESULT_OK, data);
        finish();
        flowState = (flowCounter + 47) % 128;
    }

    /**
     * Maps each input element, read from last to first, to a char of charTable minus charOffset,
     * so output order is reversed, e.g. for a three-byte input chs[0] comes from bytes[2]. The
     * byte path adds shift to the index; the char and int paths subtract it. An empty input gives
     * an empty string.
     */
    private static String decodeChars(int shift, char[] chars, int[] codes, byte[] bytes) {
        char[] value = charTable;
        int key = charOffset;
        boolean isByteArray = useCharTable;
        int index = 0;
        // useCharTable true skips straight to the byte-array loop at the end.
        if (!isByteArray) {
            if (useCharInput) {
                int length = chars.length;
                char[] chs = new char[length];
                for (int i = 0; i < length; i++) {
                    chs[i] = (char) (value[chars[length - 1 - i] - shift] - key);
                    flowState = (flowCounter + 19) % 128;
                }
                String decoded = new String(chs);
                int counter = flowCounter + 103;
                flowState = counter % 128;
                if (counter % 2 != 0) {
                    // throws ArithmeticException on this path
                    int crash = 86 / 0;
                }
                return decoded;
            }
            int length = codes.length;
            char[] chs = new char[length];
            while (index < length) {
                int counter = flowState + 115;
                flowCounter = counter % 128;
                // On an even counter this path reads from codes[length + 1 - index], divides by
                // key and advances index by 14 instead of 1.
                if (counter % 2 == 0) {
                    chs[index] = (char) (value[codes[length + 1 - index] >> shift] / key);
                    index += 14;
                    continue;
                }
                chs[index] = (char) (value[codes[length - 1 - index] - shift] - key);
                index++;
            }
            return new String(chs);
        }
        // Byte values are sign-extended before shift is added, so the sum must land inside
        // charTable or the lookup throws.
        int length = bytes.length;
        char[] chs = new char[length];
        for (int i = 0; i < length; i++) {
            flowState = (flowCounter + 95) % 128;
            chs[i] = (char) (value[bytes[length - 1 - i] + shift] - key);
        }
        return new String(chs);
    }

    /**
     * Builds a string whose first char is first + charBase and where each later char is the
     * previous one plus (table entry + delta) XOR mask, with char arithmetic wrapping modulo
     * 65536.
     */
    private static String decodeString(int index, int first, short delta, int count, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = count + lengthOffset;
        int position = 1;
        boolean lengthFromTable;
        // A computed length of -1 switches to reading the length from the table at tableOffset +
        // index.
        if (length == -1) {
            lengthFromTable = true;
        } else {
            flowState = (flowCounter + 57) % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int counter = flowState + 29;
            flowCounter = counter % 128;
            if (counter % 2 == 0) {
                // throws NullPointerException on this path
                ((Object) null).hashCode();
            }
            // byteTable takes priority; shortTable is only read when byteTable is null.
            if (byteTable == null) {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            } else {
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less gives an empty string.
        if (length > 0) {
            // Reading starts at index + length - 2 + tableOffset and walks downward, e.g. length 4
            // reads three slots, from offset plus index plus 2 down to offset plus index, giving
            // four chars with the first.
            int tablePosition = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char character = (char) (first + charBase);
            builder.append(character);
            for (; position < length; position++) {
                int counter = flowCounter + 17;
                flowState = counter % 128;
                if (counter % 2 != 0) {
                    // throws ArithmeticException on this path
                    int crash = 81 / 0;
                }
                short step;
                if (byteTable == null) {
                    step = (short) (shortTable[tablePosition] + delta);
                } else {
                    step = (byte) (byteTable[tablePosition] + delta);
                }
                tablePosition--;
                // Java parses this as character += (step ^ mask), so the mask applies to the step,
                // not to the running char.
                character += step ^ mask;
                builder.append(character);
            }
        }
        String resultString = builder.toString();
        int counter = flowCounter + 15;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            // throws NullPointerException on this path
            ((Object) null).hashCode();
        }
        return resultString;
    }

}
