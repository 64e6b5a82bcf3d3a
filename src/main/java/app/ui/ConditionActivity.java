/*
 * Shows the check-in conditions screen for a flight booking and sends the check-in confirmation
 * once the user has ticked the agreement box. onCreate reads the request id, transaction id and a
 * JSON passenger list from the launching intent, builds a two-column grid of twelve condition
 * items and an HTML notice, and wires three click handlers. The confirm handler submits a request
 * tagged 84; onFinished handles that tag by saving the response and opening ResultActivity with
 * the ids and passengers. onActivityResult passes a successful result from that screen back to
 * this activity's caller and closes it. Every intent key and HTML fragment comes from
 * decodeString.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmCheckInEntity;
import com.brarador.ticketlib.Entity.Respon.ConfirmCheckInResult;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

public class ConditionActivity extends TicketBaseActivity {
    /**
     * Encoded data read only by decodeString. Each character after the first comes from one entry,
     * read from the end of a run backwards.
     */
    private static byte[] byteTable = {-120, 118, -104, -117, -105, 105, -121, -125, -98, 96, -114, 27, 58, -14, -14,
            12, -3, -78, 93, -9, 14, -8, -37, -15, -43, -40, -47, 120, -93, 111, -106, 96, 94, -102, -104, 103, -110,
            -98, -125, 116, -75, 78, -104, 110, 109, -75, 70, 107, -103, -109, 104, 111, -68, 0, 0, 0, 0, 0, 0, 0, 0,
            0};
    private static short[] shortTable;
    /**
     * Added to decodeString's charOffset and index arguments. The large constants in each caller's
     * arguments are combined with these two before the sum is used as a character or a table
     * position.
     */
    private static int charBase = -1481660215;
    private static int keyOffset = 2100301842;
    /**
     * Added to every requested length, so a caller passing length L gets L + 9 characters, and
     * passing -10 asks for the length stored in the table.
     */
    private static int lengthBias = 9;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Backing list for the grid adapter, filled once in onCreate with twelve fixed entries.
     */
    private ArrayList<DetailEntity> detailItems;
    /**
     * Parsed from the launching intent's JSON extra. It stays null if that extra is missing, and
     * is read both when building the confirm request and when forwarding to ResultActivity.
     */
    private ArrayList<Passenger> passengers;
    private Button confirmButton;
    private TextView conditionText;
    private RecyclerView conditionList;
    private ImageView checkIcon;
    /**
     * Agreement state toggled by the check icon; starts false, so confirming is blocked until the
     * user taps the icon once.
     */
    private boolean checked;
    /**
     * This id and requestId keep their default of 0 when the matching intent key is absent, and
     * are then sent as 0 in the confirm request.
     */
    private long transactionId;
    private long requestId;

    /**
     * All extras must be read before the click handlers exist, because the confirm handler uses
     * requestId, transactionId and passengers as they stand when it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.condition_activity);
        Bundle bundle = getIntent().getExtras();
        // The character comparison is true exactly when the bundle is non-null, so no extras are
        // read for an intent without extras.
        if ((bundle != null ? 'V' : 'Q') == 'V') {
            int cur = stateA + 121;
            stateB = cur % 128;
            // Each read is guarded by containsKey so a missing key leaves the field at its
            // previous value instead of taking getLong's default.
            if ((bundle.containsKey(decodeString(getPackageName().codePointAt(3) - 2100301888, getResources().getString(R.string.flr_request_location).substring(0, 94).codePointAt(48) + 1481652374, (short) (getPackageName().length() - 20), getPackageName().length() - 25, (byte) (getPackageName().codePointAt(16) - 9)).intern()) ? '[' : '\b') == '[') {
                int cur2 = stateA + 29;
                stateB = cur2 % 128;
                requestId = bundle.getLong(decodeString(getResources().getString(R.string.bh_yeu_cau_mo_gps).substring(2, 3).codePointAt(0) - 2100301941, getResources().getString(R.string.vt_so_tien_duoc_giam).substring(6, 7).codePointAt(0) + 1481660173, (short) (getResources().getString(R.string.vxp_vui_long_chon_du_so_ghe_da_dat).substring(3, 4).codePointAt(0) - 32), getResources().getString(R.string.confirm_information).substring(15, 17).length() - 7, (byte) (getPackageName().length() + 81)).intern());
            }
            if (bundle.containsKey(decodeString(getResources().getString(R.string.vt_thu_nam_num).substring(0, 2).codePointAt(0) - 2100301923, getPackageName().length() + 1481660263, (short) (getPackageName().length() - 20), getResources().getString(R.string.ses_recent_view).substring(1, 2).codePointAt(0) - 105, (byte) (getPackageName().length() + 102)).intern())) {
                transactionId = bundle.getLong(decodeString(getResources().getString(R.string.key).substring(0, 39).codePointAt(25) - 2100301920, getResources().getString(R.string.bh_dich_vu_khong_thuc_hien_duoc_trong_luc_nay).substring(7, 8).codePointAt(0) + 1481660251, (short) (getPackageName().length() - 20), getPackageName().length() - 24, (byte) (getResources().getString(R.string.ses_thang).substring(0, 5).length() + 117)).intern());
            }
            // Passengers are only parsed when this key is present; otherwise the list stays null.
            if (bundle.containsKey(decodeString(getPackageName().codePointAt(0) - 2100301934, getResources().getString(R.string.apply_origin).substring(8, 9).codePointAt(0) + 1481660251, (short) (getPackageName().codePointAt(6) - 112), getPackageName().codePointAt(9) - 50, (byte) (getPackageName().codePointAt(1) + 4)).intern())) {
                // The Gson instance is created on first use and kept on the FontManager singleton,
                // so later parses here and in onFinished reuse the same one.
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                Gson jsonParser = fontManager.fontSource;
                String passengersJson = getIntent().getStringExtra(decodeString(getResources().getString(R.string.error_same_phone_gift).substring(3, 4).codePointAt(0) - 2100301867, getResources().getString(R.string.show_detail).substring(9, 10).length() + 1481660282, (short) (getPackageName().length() - 20), getResources().getString(R.string.vmb20_label_birthday).substring(4, 5).length() - 5, (byte) (getResources().getString(R.string.Lable_DuNoHienTai).substring(11, 12).codePointAt(0) - 1)).intern());
                // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Passenger objects rather than untyped maps.
                Type type = new TypeToken<ArrayList<Passenger>>() {
                }.getType();
                // A null extra yields a null list instead of passing null into the StringReader.
                passengers = (ArrayList<Passenger>) (passengersJson == null ? null : jsonParser.fromJson(new StringReader(passengersJson), type));
            }
        }
        // The double negation reduces to an equality check: templates 05 and 07 get toolbar style
        // 0, any other template gets style 1.
        if (!(!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue()))) {
            initToolbar(0);
        } else if (!(!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()))) {
            initToolbar(0);
        } else {
            initToolbar(1);
            int cur3 = stateA + 15;
            stateB = cur3 % 128;
        }
        toolbar.setTitle(getString(R.string.vmb20_quy_dinh_ve_lam_thu_tuc_truc_tuyen));
        // -1 is 0xFFFFFFFF, an opaque white title colour.
        toolbar.setTitleColor(-1);
        toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        checkIcon = findViewById(R.id.ivCheck);
        conditionList = findViewById(R.id.rvCondition);
        conditionText = findViewById(R.id.tvCondition);
        final int spanCount = 2;
        // With two columns the twelve items below fill six rows.
        conditionList.setLayoutManager(new GridLayoutManager(ConditionActivity.this, spanCount));
        confirmButton = findViewById(R.id.btnCheckIn);
        detailItems = new ArrayList<>();
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatdechay)).icLeft(R.drawable.item_1).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.PeroxitHuuCo)).icLeft(R.drawable.item_2).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Vatlieutuhoa)).icLeft(R.drawable.item_3).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatlaynhiem)).icLeft(R.drawable.item_4).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatno)).icLeft(R.drawable.item_5).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Vatlieuphongxa)).icLeft(R.drawable.item_6).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatanmon)).icLeft(R.drawable.item_7).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatdochai)).icLeft(R.drawable.item_8).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Khiga)).icLeft(R.drawable.item_9).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Chatlongdechay)).icLeft(R.drawable.item_10).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Pinlithium)).icLeft(R.drawable.item_11).build());
        detailItems.add(new DetailEntity.builder(getString(R.string.Dakho)).icLeft(R.drawable.item_12).build());
        // The adapter receives the same list instance, so the list must be complete before this
        // call.
        ConditionAdapter adapter = new ConditionAdapter(ConditionActivity.this, detailItems);
        conditionList.setAdapter(adapter);
        // The notice is HTML built from decoded fragments around two string resources. Each theme
        // colour is masked with 0xFFFFFF to keep only its RGB part before formatting, e.g.
        // 0xFF1A2B3C becomes 0x1A2B3C. The outer StringBuffer appends the second coloured block
        // after the first.
        conditionText.setText(Html.fromHtml(new StringBuffer(new StringBuilder().append(decodeString(getResources().getString(R.string.vxr_mess_dialog_cancel).substring(6, 7).length() - 2100301832, getResources().getString(R.string.se_interface_giandoan).substring(48, 50).length() + 1481660273, (short) (getResources().getString(R.string.des_success_payment_bus_ticket).substring(21, 22).codePointAt(0) - 110), getPackageName().codePointAt(1) - 107, (byte) (getPackageName().length() - 35)).intern()).append(String.format(decodeString(getPackageName().codePointAt(4) - 2100301937, getPackageName().length() + 1481660230, (short) (getPackageName().length() - 20), getResources().getString(R.string.dang_co_giao_dich_can_su_ly).substring(3, 4).codePointAt(0) - 36, (byte) (getPackageName().codePointAt(15) - 142)).intern(), TicketUtils.getThemeAttrData(ConditionActivity.this, R.attr.vmb20_black) & 0xFFFFFF)).append(decodeString(getResources().getString(R.string.flr_receive_date).substring(9, 10).length() - 2100301816, getPackageName().length() + 1481660234, (short) (getResources().getString(R.string.title_copy_serial).substring(11, 12).codePointAt(0) - 32), getResources().getString(R.string.notice_empty_product_limit).substring(29, 30).codePointAt(0) - 39, (byte) (getPackageName().codePointAt(9) + 65)).intern()).append(getString(R.string.vmb20_term_hanh_ly_1)).append(decodeString(getResources().getString(R.string.vt_thu_nam).substring(0, 2).codePointAt(0) - 2100301898, getResources().getString(R.string.list_required_transfer).substring(12, 13).codePointAt(0) + 1481660158, (short) (getResources().getString(R.string.Lable_TheTinDungQuocTe).substring(10, 11).length() - 1), getResources().getString(R.string.register_now).substring(4, 5).length() - 3, (byte) (getResources().getString(R.string.add_template_success).substring(3, 4).length() + 104)).intern()).toString()).append(decodeString(getResources().getString(R.string.vxr_Error_ParseData).substring(7, 8).length() - 2100301809, getPackageName().length() + 1481660227, (short) (getResources().getString(R.string.vmb20_fee_difference_price).substring(0, 1).codePointAt(0) - 80), getResources().getString(R.string.choose_account_rec).substring(5, 6).codePointAt(0) - 124, (byte) (getPackageName().codePointAt(4) - 148)).intern()).append(new StringBuilder().append(decodeString(getResources().getString(R.string.alert_share_sms).substring(15, 16).length() - 2100301832, getPackageName().length() + 1481660255, (short) (getResources().getString(R.string.qr_des).substring(12, 13).codePointAt(0) - 111), getPackageName().length() - 16, (byte) (getPackageName().length() - 35)).intern()).append(String.format(decodeString(getResources().getString(R.string.lable_NhapSoDienThoaiDeKichHoatUngDung).substring(26, 27).codePointAt(0) - 2100301851, getPackageName().length() + 1481660230, (short) (getResources().getString(R.string.vt_lable_TraCuu).substring(2, 3).length() - 1), getResources().getString(R.string.vmb20_flight_update_time_flightNo).substring(6, 7).length() - 5, (byte) (getPackageName().codePointAt(0) - 144)).intern(), TicketUtils.getThemeAttrData(ConditionActivity.this, R.attr.vmb20_color_default_app) & 0xFFFFFF)).append(decodeString(getPackageName().length() - 2100301835, getPackageName().codePointAt(1) + 1481660143, (short) (getPackageName().length() - 20), getResources().getString(R.string.name_create_card).substring(3, 4).codePointAt(0) - 54, (byte) (getPackageName().codePointAt(17) + 4)).intern()).append(getString(R.string.vmb20_term_hanh_ly_2)).append(decodeString(getPackageName().length() - 2100301834, getPackageName().codePointAt(15) + 1481660178, (short) (getResources().getString(R.string.tap_on_mic).substring(0, 19).codePointAt(2) - 112), getPackageName().codePointAt(10) - 67, (byte) (getResources().getString(R.string.title_copy_serial).substring(11, 12).length() + 104)).intern()).toString()).toString()));
        // Tapping the notice opens the full terms screen. This screen stays underneath and does
        // not change its own state.
        conditionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ConditionActivity.this, TermConditionActivity.class);
                startActivity(intent);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Without agreement only a notification dialog is shown and nothing is sent.
                if (!checked) {
                    dialog = new NotificationDialog(ConditionActivity.this, getString(R.string.vmb20_pls_agree_condition), "", "", new DialogCallback(ConditionActivity.this));
                    dialog.show();
                    return;
                }
                // Passenger ids go into the request in the same order as the parsed list.
                ArrayList<Long> listPaxId = new ArrayList<>();
                for (Passenger passenger : passengers) {
                    listPaxId.add(passenger.getPaxId());
                }
                Re_BaseFlightEntity<Re_ConfirmCheckInEntity> requestEntity = new Re_BaseFlightEntity<>();
                // The current time in milliseconds, as a decimal string, is the last argument of
                // each request, so two taps produce requests that differ in that value.
                requestEntity.data = new Re_ConfirmCheckInEntity(requestId, transactionId, listPaxId, String.valueOf(System.currentTimeMillis()));
                oneWay = true;
                // 84 is the tag onFinished compares against, so both must be changed together.
                submitRequest(requestEntity, 84);
            }
        });
        // Each tap flips the state and swaps both the icon and its theme tint, keeping the picture
        // in step with the checked field.
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!checked) {
                    checkIcon.setImageResource(R.drawable.vmb20_ic_check);
                    checkIcon.setColorFilter(TicketUtils.getThemeAttrData(ConditionActivity.this, R.attr.vmb20_color_default_app));
                    checked = true;
                } else {
                    checked = false;
                    checkIcon.setImageResource(R.drawable.ic_untick);
                    checkIcon.setColorFilter(TicketUtils.getThemeAttrData(ConditionActivity.this, R.attr.vmb20_gray));
                }
            }
        });
    }

    /**
     * Runs after the base class has handled the response. Only responses tagged 84 lead anywhere;
     * other tags only create an unused Gson.
     */
    @Override
    public final void onFinished(int requestId, String response) {
        super.onFinished(requestId, response);
        GsonBuilder builder = new GsonBuilder();
        // With HTML escaping off, characters such as < and & are kept as they are instead of being
        // written as unicode escapes.
        builder.disableHtmlEscaping();
        Gson jsonParser = builder.create();
        if (requestId == 84) {
            Intent intent = new Intent(ConditionActivity.this, ResultActivity.class);
            // The ids are forwarded from this activity's fields. this.requestId is needed because
            // the parameter of the same name shadows the field.
            intent.putExtra(decodeString(getPackageName().length() - 2100301862, getPackageName().codePointAt(4) + 1481660165, (short) (getResources().getString(R.string.list_required_transfer).substring(12, 13).length() - 1), getResources().getString(R.string.pls_look_to_right).substring(7, 8).codePointAt(0) - 108, (byte) (getPackageName().length() + 81)).intern(), this.requestId);
            intent.putExtra(decodeString(getResources().getString(R.string.bh_doi_ke_hoach).substring(1, 3).length() - 2100301837, getResources().getString(R.string.bh_dich_vu_khong_thuc_hien_duoc_trong_luc_nay).substring(7, 8).length() + 1481660282, (short) (getPackageName().length() - 20), getResources().getString(R.string.bh_het_han_thanh_toan).substring(7, 8).codePointAt(0) - 36, (byte) (getResources().getString(R.string.limit_in_transaction_external).substring(17, 18).length() + 114)).intern(), transactionId);
            // The parsed object is discarded; Gson throws on malformed JSON, which stops the
            // navigation below.
            jsonParser.fromJson(response, ConfirmCheckInResult.class);
            // The preference store is created on first use and kept for later calls.
            if (settings == null) {
                settings = new PreferenceStore4(this);
            }
            // The raw response text is stored under a decoded key before ResultActivity starts, so
            // that screen can find it.
            settings.saveString(decodeString(getResources().getString(R.string.vxp_lich_su_giao_dich).substring(32, 33).length() - 2100301809, getPackageName().length() + 1481660262, (short) (getResources().getString(R.string.point_code_tid).substring(4, 5).codePointAt(0) - 105), getResources().getString(R.string.notice_card_2).substring(33, 35).length() + 9, (byte) (getResources().getString(R.string.descr_face_2).substring(17, 18).length() - 113)).intern(), response);
            // The character comparison is true exactly when passengers is non-null; with no list
            // the passengers extra is left out.
            if ((passengers != null ? '/' : '2') != '2') {
                String passengersKey = decodeString(getPackageName().codePointAt(7) - 2100301936, getPackageName().codePointAt(4) + 1481660165, (short) (getResources().getString(R.string.Market_confirm_datve).substring(5, 6).codePointAt(0) - 117), getPackageName().length() - 24, (byte) (getResources().getString(R.string.error_max_login_finger).substring(3, 4).length() + 121)).intern();
                FontManager fontManager = FontManager.getInstance();
                if (fontManager.fontSource == null) {
                    fontManager.fontSource = new GsonBuilder().create();
                }
                Gson sharedParser = fontManager.fontSource;
                ArrayList<Passenger> passengerList = this.passengers;
                String passengersJson;
                if (passengerList != null) {
                    // Serialising with the runtime class writes the list as a JSON array of its
                    // Passenger objects.
                    passengersJson = sharedParser.toJson(passengerList, passengerList.getClass());
                } else {
                    passengersJson = sharedParser.toJson(JsonNull.INSTANCE);
                }
                intent.putExtra(passengersKey, passengersJson);
            }
            // The bookSuccess request code is what onActivityResult checks to decide whether to
            // close this screen.
            startActivityForResult(intent, FlightConstants.RequestCode.bookSuccess.getValue());
        }
    }

    /**
     * Closes this screen only on a successful result from ResultActivity. Any other result or
     * request code leaves it open.
     */
    @Override
    public void onActivityResult(final int requestCode, int code, Intent data) {
        super.onActivityResult(requestCode, code, data);
        if (code == RESULT_OK) {
            int cur = stateA + 115;
            stateB = cur % 128;
            if (requestCode == FlightConstants.RequestCode.bookSuccess.getValue()) {
                // The returned data intent is handed on unchanged, so this activity's caller
                // receives what ResultActivity set.
                setResult(RESULT_OK, data);
                finish();
            }
        }
        int cur2 = stateB + 117;
        stateA = cur2 % 128;
    }

    // Rebuilds a string from the encoded table; a length of -1 means the length is read from the table.
    private static String decodeString(int index, int charOffset, short delta, int length, byte key) {
        StringBuilder sb = new StringBuilder();
        // For example, a caller's length of -7 gives count 2, which yields one seed character plus
        // one read from the table.
        int count = length + lengthBias;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                // In that case the stored entry plus the bias is narrowed to a byte, so the length
                // can be at most 127.
                count = (byte) (byteTable[keyOffset + index] + lengthBias);
            } else {
                count = (short) (shortTable[keyOffset + index] + lengthBias);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // The read starts at the last entry of the run and moves towards its start. Reading
            // the length from the table shifts the run one place past that length entry.
            int offset = index + count - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            // The first character comes from the arguments alone; the int sum is truncated to 16
            // bits by the cast.
            char c = (char) (charOffset + charBase);
            sb.append(c);
            for (int i = 1; i < count; i++) {
                short step;
                if (byteTable != null) {
                    // Adding delta and casting to byte wraps the step into -128 to 127 before it
                    // is combined with the key.
                    step = (byte) (byteTable[offset] + delta);
                } else {
                    step = (short) (shortTable[offset] + delta);
                }
                offset--;
                // Each character is the previous one plus the step XOR the sign-extended key. The
                // compound assignment wraps the result to a 16-bit char, so every output character
                // depends on all those before it.
                c += step ^ key;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
