/*
 * Shows the ticket types of one film session and lets the user pick how many of each before
 * choosing seats. onCreate reads the session, film and ticket-type JSON from the launching intent,
 * along with an optional transaction id, cinema name and card content, then fills the header
 * views. renderTicketTypes then builds one counter row per ticket type. Each counter change
 * updates ticketCount, totalAmount and that ticket's quantity, and SelectSeatClickListener reads
 * those quantities when the select-seat button is tapped. Intent keys and date patterns come from
 * decodeString and decodeText, which read the static tables and keys below. stateA and stateB are
 * shared counters stepped by most methods.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import com.google.gson.GsonBuilder;

public class SelectTicketNumberActivity extends DialogActivity {

    // Tables and keys used by the string decoders below
    private static int decodeSeed = 1785689253;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableBase = 1374449594;
    private static int shiftKey = 6;
    private static long cipherKey = 3405522084502539921L;

    /**
     * Filled in onCreate from an intent extra. Each ticket type's quantity is kept in step with
     * its counter widget and read later by SelectSeatClickListener.
     */
    TicketTypesRespon ticketTypes;
    ShowtimesByCinemaRespon.SessionsObj session;
    String cinemaName;
    String cardContent;
    /**
     * Stays null when the intent lacks the matching extra. It is sent as-is in the session
     * request.
     */
    String transactionId;
    FilmRespon.FilmObj film;
    /**
     * Parent that receives one inflated row plus a divider per ticket type.
     */
    private LinearLayout ticketTypeContainer;
    private TextView cinemaNameText, filmNameText, timeText, dateText, totalAmountText, selectSeatButton, roomNameText;
    private ImageView filmThumbnail;
    // Counters stepped by the opaque branch checks
    static int stateA;
    /**
     * Every update sets these to a non-negative sum modulo 128, so after start-up both stay within
     * 0..127.
     */
    static int stateB = 1;
    /**
     * Total tickets chosen across all types. The counter listener refuses an increment once it
     * reaches 10.
     */
    private int ticketCount = 0;

    /**
     * Starts from a decoded string parsed as a BigDecimal. Each counter increment adds one
     * ticket's type_price and each decrement subtracts it.
     */
    private BigDecimal totalAmount = new BigDecimal(decodeString(-1374449594, -1785689205, (short)0, -5, (byte)0).intern());

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor2(0);
        setContentView(R.layout.vxp_activity_select_ticket_number);
        // All extras are read only when an intent is present. Otherwise session, film and
        // ticketTypes stay null.
        if (getIntent() != null) {
            int i = stateA + 71;
            stateB = i % 128;
            // The transaction id is copied only when its key is present, so a missing extra leaves
            // it null rather than failing.
            if (getIntent().hasExtra(decodeText(new char[0], getResources().getString(R.string.des_id_cmnd).substring(13, 14).length()).intern())) {
                transactionId = getIntent().getStringExtra(decodeText(new char[0], getPackageName().length() - 19).intern());
                int j = stateA + 111;
                stateB = j % 128;
            }
            // The session, film and ticket-type payloads each arrive as JSON strings under decoded
            // keys and are parsed with a fresh Gson instance.
            String sessionJson = getIntent().getExtras().getString(decodeString(getPackageName().length() - 1374449613, getResources().getString(R.string.vxr_transfer_station).substring(0, 2).codePointAt(1) - 1785689298, (short)(getPackageName().length() - 20), getResources().getString(R.string.driver_arrive_time_3).substring(0, 7).length(), (byte)(getResources().getString(R.string.Label_qk_da_lam_thu_tuc_thanh_cong).substring(1, 2).length() - 1)).intern());
            GsonBuilder sessionBuilder = new GsonBuilder();
            sessionBuilder.disableHtmlEscaping();
            session = ShowtimesByCinemaRespon.SessionsObj.class.cast(sessionBuilder.create().fromJson(sessionJson, ShowtimesByCinemaRespon.SessionsObj.class));
            String filmJson = getIntent().getExtras().getString(decodeString(getResources().getString(R.string.choose_cards).substring(13, 15).codePointAt(1) - 1374449684, getPackageName().length() - 1785689204, (short)(getPackageName().length() - 20), getResources().getString(R.string.vmb20_label_sex_nguoi_lien_he).substring(13, 14).codePointAt(0) - 27, (byte)(getResources().getString(R.string.ses_find_district).substring(9, 10).codePointAt(0) - 116)).intern());
            GsonBuilder filmBuilder = new GsonBuilder();
            filmBuilder.disableHtmlEscaping();
            film = FilmRespon.FilmObj.class.cast(filmBuilder.create().fromJson(filmJson, FilmRespon.FilmObj.class));
            String ticketTypesJson = getIntent().getExtras().getString(decodeString(getPackageName().codePointAt(3) - 1374449617, getPackageName().codePointAt(5) - 1785689294, (short)(getPackageName().codePointAt(2) - 109), getPackageName().length() - 1, (byte)(getResources().getString(R.string.vt_quy_khach_khong_xuat_hoa_don).substring(3, 4).length() - 1)).intern());
            GsonBuilder ticketTypesBuilder = new GsonBuilder();
            ticketTypesBuilder.disableHtmlEscaping();
            ticketTypes = TicketTypesRespon.class.cast(ticketTypesBuilder.create().fromJson(ticketTypesJson, TicketTypesRespon.class));
            // Cinema name and card content are optional extras. When absent, the fields stay null
            // and the cinema label is set to null text.
            if (getIntent().hasExtra(decodeString(getPackageName().length() - 1374449567, getPackageName().codePointAt(17) - 1785689291, (short)(getPackageName().codePointAt(12) - 114), getPackageName().codePointAt(1) - 105, (byte)(getPackageName().codePointAt(7) - 97)).intern())) {
                cinemaName = getIntent().getStringExtra(decodeString(getPackageName().length() - 1374449567, getResources().getString(R.string.fr_max_selectable).substring(38, 40).length() - 1785689186, (short)(getPackageName().codePointAt(12) - 114), getPackageName().length() - 14, (byte)(getPackageName().codePointAt(9) - 46)).intern());
            }
            if (getIntent().hasExtra(decodeString(getResources().getString(R.string.label_isRooted).substring(78, 80).codePointAt(0) - 1374449582, getPackageName().length() - 1785689204, (short)(getResources().getString(R.string.bh_end_age_number).substring(0, 2).codePointAt(1) - 50), getPackageName().codePointAt(16) - 96, (byte)(getResources().getString(R.string.bh_xac_nhan_dich_vu_trong).substring(22, 23).length() - 1)).intern())) {
                int j = stateB + 113;
                stateA = j % 128;
                cardContent = getIntent().getStringExtra(decodeString(getResources().getString(R.string.Lable_NoiDungThe).substring(6, 7).codePointAt(0) - 1374449633, getPackageName().codePointAt(4) - 1785689302, (short)(getResources().getString(R.string.ses_place).substring(5, 6).codePointAt(0) - 105), getPackageName().length() - 6, (byte)(getResources().getString(R.string.vmb20_lable_VietjetAir).substring(0, 11).codePointAt(3) - 116)).intern());
            }
        }
        // A failure while wiring the back button is swallowed, so the screen still opens without
        // it.
        try
        {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        }
        catch (Exception e)
        {
        }
        // From API 21 the status-bar spacer is given full width (-1 is MATCH_PARENT) and the real
        // status-bar height.
        if (Build.VERSION.SDK_INT >= 21) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils2.getStatusBarHeight(this)));
        }
        ticketTypeContainer = ((LinearLayout)findViewById(R.id.llTicketType));
        filmThumbnail = ((ImageView)findViewById(R.id.ivFilmThumbnail));
        filmNameText = ((TextView)findViewById(R.id.tvFilmName));
        cinemaNameText = ((TextView)findViewById(R.id.tvCinemaName));
        timeText = ((TextView)findViewById(R.id.tvTime));
        dateText = ((TextView)findViewById(R.id.tvDate));
        totalAmountText = ((TextView)findViewById(R.id.tvTotalAmount));
        selectSeatButton = ((TextView)findViewById(R.id.tvSelectSeat));
        roomNameText = ((TextView)findViewById(R.id.tvRoomName));
        // The poster is loaded only when its URL is non-empty. Otherwise the thumbnail keeps its
        // layout default.
        if (!StringUtils.isEmpty(film.poster)) {
            Picasso.with(this).load(film.poster).into(filmThumbnail);
        }
        filmNameText.setText(film.getName());
        cinemaNameText.setText(cinemaName);
        try
        {
            // Parses sessionTime with one decoded pattern, then formats the same Date twice with
            // two other decoded patterns for the time and date labels.
            Date sessionDate = new SimpleDateFormat(decodeText(new char[0], getPackageName().codePointAt(1) - 110).intern()).parse(session.sessionTime);
            timeText.setText(new SimpleDateFormat(decodeString(getPackageName().codePointAt(17) - 1374449624, getPackageName().length() - 1785689201, (short)(getPackageName().codePointAt(7) - 97), getResources().getString(R.string.error_pin_notsame).substring(18, 19).length() - 2, (byte)(getResources().getString(R.string.trip_status_go_taxi).substring(3, 4).length() - 1)).intern()).format(sessionDate));
            dateText.setText(new SimpleDateFormat(decodeString(getResources().getString(R.string.Lable_DuNoHienTai).substring(11, 12).length() - 1374449514, getPackageName().length() - 1785689173, (short)(getResources().getString(R.string.bh_email).substring(0, 5).length() - 5), getResources().getString(R.string.vnmart_lable_service).substring(0, 1).length() + 3, (byte)(getPackageName().length() - 20)).intern()).format(sessionDate));
            int i = stateA + 41;
            stateB = i % 128;
        }
        catch (ParseException e)
        {
            // an unparsable session time leaves the time and date labels empty
        }
        // Must run after ticketTypeContainer is looked up above, because it adds the rows to that
        // view.
        renderTicketTypes();
        roomNameText.setText(session.room_name);
        // The listener keeps a reference to this activity and reads its fields only when the
        // button is tapped, so it sees the latest quantities.
        selectSeatButton.setOnClickListener(new SelectSeatClickListener(this));
    }

    /**
     * Rebuilds the ticket-type rows from ticketTypes. It returns early, with an empty container,
     * when the response, its data or its list is null or empty.
     */
    private void renderTicketTypes() {
        int i = stateB + 113;
        stateA = i % 128;
        // Clears earlier rows so a second call does not duplicate them.
        ticketTypeContainer.removeAllViews();
        TicketTypesRespon types = ticketTypes;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (types == null) {
            return;
        }
        if ((types.data != null) && (ticketTypes.data.ticketTypes != null)) {
            int j = stateA + 15;
            stateB = j % 128;
            if (j % 2 == 0) {
                int size = ticketTypes.data.ticketTypes.size();
                ((SelectTicketNumberActivity) null).superHashCode();
                if (size == 0) {
                    return;
                }
            } else if (ticketTypes.data.ticketTypes.size() == 0) {
                return;
            }
            // One row per ticket type, in list order, each row followed by a one-pixel divider.
            Iterator<TicketTypesRespon.TicketTypesObj> iterator = ticketTypes.data.ticketTypes.iterator();
            int k = stateB + 105;
            stateA = k % 128;
            while (iterator.hasNext())
            {
                final TicketTypesRespon.TicketTypesObj ticket = iterator.next();
                // Inflated with no parent. The row is attached only later, through addView.
                View typeView = getLayoutInflater().inflate(R.layout.vxp_item_ticket_type, null);
                TextView typeNameText = (TextView)typeView.findViewById(R.id.tvTypeName);
                TextView typeAmountText = (TextView)typeView.findViewById(R.id.tvAmount);
                final NumberCounterView numberWidget = (NumberCounterView)typeView.findViewById(R.id.wdNumber);
                // The label is the type name, a decoded separator, the area name and a decoded
                // suffix.
                typeNameText.setText(ticket.type_name + decodeString(getPackageName().codePointAt(3) - 1374449640, getPackageName().codePointAt(16) - 1785689331, (short)(getResources().getString(R.string.label_isRooted).substring(78, 80).codePointAt(1) - 32), getPackageName().codePointAt(0) - 103, (byte)(getResources().getString(R.string.vmb20_sap_xep).substring(0, 1).codePointAt(0) - 83)).intern() + ticket.area_name + decodeString(getResources().getString(R.string.send_gift_again).substring(2, 3).length() - 1374449594, getPackageName().length() - 1785689232, (short)(getResources().getString(R.string.descript_enable_softotp).substring(14, 15).codePointAt(0) - 32), getPackageName().codePointAt(9) - 51, (byte)(getPackageName().codePointAt(13) - 105)).intern());
                // The raw price string goes through StringDecryptor4.decode before it is
                // displayed.
                typeAmountText.setText(StringDecryptor4.decode(ticket.type_price));
                numberWidget.setMin(0);
                // The counter runs from 0 up to the type's own limit. A non-numeric type_max
                // throws NumberFormatException here.
                numberWidget.setMax(Integer.parseInt(ticket.type_max));
                numberWidget.setNumberDefault(0);
                final SelectTicketNumberActivity screen = this;
                // The counter reports +1 or -1. Any other value only re-reads the counter into
                // ticket.quantity and refreshes the total label.
                numberWidget.valueChangeListener = new NumberCounterView.OnValueChangeListener()
                {
                    @Override
                    public final void onValueChanged(int change)
                    {
                        if (change == 1)
                        {
                            // at most 10 tickets per order: undo the increment
                            if (screen.ticketCount == 10)
                            {
                                TextView numberText = numberWidget.counterText;
                                // Reads the shown number from the counter text when it exists,
                                // falling back to the widget's default value.
                                numberWidget.setText(String.valueOf((numberText != null ? Integer.parseInt(numberText.getText().toString()) : numberWidget.defaultValue) - 1));
                                screen.showMessage(screen.getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ve_1_lan));
                                return;
                            }
                            screen.ticketCount += 1;
                            // The price string is parsed on every change. With a type_price of
                            // 75000, two increments raise the total by 150000.
                            screen.totalAmount = screen.totalAmount.add(new BigDecimal(ticket.type_price));
                            // Any chosen ticket gives the select-seat button its enabled look.
                            screen.selectSeatButton.setBackground(screen.getDefaultButtonDrawable(R.attr.vxp_bg_button_default));
                            screen.selectSeatButton.setTextColor(screen.getResources().getColor(R.color.vxp_color_button_default));
                        }
                        else if (change == -1)
                        {
                            screen.ticketCount -= 1;
                            screen.totalAmount = screen.totalAmount.subtract(new BigDecimal(ticket.type_price));
                            // When the last ticket is removed, the button returns to its disabled
                            // look. Its click listener stays attached.
                            if (screen.ticketCount == 0)
                            {
                                screen.selectSeatButton.setBackgroundResource(R.drawable.vxp_bg_button_default_disenable);
                                screen.selectSeatButton.setTextColor(screen.getResources().getColor(R.color.vxp_white));
                            }
                        }
                        TextView numberText = numberWidget.counterText;
                        // Keeps the ticket's quantity equal to the counter's displayed value,
                        // which is what SelectSeatClickListener sums by area.
                        ticket.quantity = numberText != null ? Integer.parseInt(numberText.getText().toString()) : numberWidget.defaultValue;
                        // The total is shown via toPlainString, so no exponent notation reaches
                        // the formatter.
                        screen.totalAmountText.setText(StringDecryptor4.decode(screen.totalAmount.toPlainString()));
                    }
                };
                ticketTypeContainer.addView(typeView);
                View divider = new LinearLayout(this);
                // Full-width (-1), one-pixel-high line between rows.
                divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                divider.setBackgroundResource(R.color.vxp_color_line);
                ticketTypeContainer.addView(divider);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The downstream result is passed back unchanged and this screen
        // closes.
        if (resultCode == -1)
        {
            int i = stateB + 17;
            stateA = i % 128;
            setResult(resultCode, data);
            finish();
            if (i % 2 != 0)
            {
                int ignored = 25 / 0;
            }
            return;
        }
        // 0 is Activity.RESULT_CANCELED. With data attached, the screen closes only when a boolean
        // extra is present and true. A plain cancel keeps the user here to change the tickets.
        if ((resultCode == 0) && (data != null))
        {
            int i = stateB + 49;
            stateA = i % 128;
            // The key tested for presence depends on the parity of the stepped counter. The
            // boolean itself is read under a separately decoded key.
            boolean hasFlag = i % 2 != 0
                    ? data.hasExtra(decodeText(new char[0], getPackageName().codePointAt(8) >> 123).intern())
                    : data.hasExtra(decodeText(new char[0], getPackageName().codePointAt(8) - 120).intern());
            if (hasFlag && data.getBooleanExtra(decodeText(new char[0], getPackageName().codePointAt(0) - 98).intern(), false))
            {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    /**
     * Builds a string whose first char is seed plus decodeSeed. Each following char is the
     * previous char plus a table entry shifted by step and XORed with key, with entries read
     * backwards. The char count is length plus shiftKey, so length 2 gives 8 chars: the seeded one
     * and seven from the table.
     */
    private static String decodeString(int offset, int seed, short step, int length, byte key) {
        StringBuilder builder = new StringBuilder();
        int count = length + shiftKey;
        // a length of -1 means the real length is stored in the table
        boolean fromTable = count == -1;
        if (!fromTable) {
            int i = stateA + 43;
            stateB = i % 128;
        }
        if (fromTable) {
            // byteTable is preferred whenever it is non-null. shortTable is used only when
            // byteTable is null.
            if (byteTable != null) {
                int i = stateB + 85;
                stateA = i % 128;
                count = (byte) (byteTable[tableBase + offset] + shiftKey);
            } else {
                count = (short) (shortTable[tableBase + offset] + shiftKey);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int pos = offset + count - 2 + tableBase;
            if (fromTable) {
                int i = stateA + 13;
                stateB = i % 128;
            }
            // Without a stored length, reading runs from offset+count-2 down to offset. With a
            // stored length, it starts one later and stops just above the length entry.
            int cursor = fromTable ? pos + 1 : pos;
            char ch = (char) (seed + decodeSeed);
            builder.append(ch);
            for (int i = 1; i < count; i++) {
                char value;
                if (byteTable != null) {
                    value = (char) (ch + ((byte) (byteTable[cursor--] + step) ^ key));
                    int j = stateB + 69;
                    stateA = j % 128;
                } else {
                    value = (char) (ch + ((short) (shortTable[cursor--] + step) ^ key));
                }
                ch = value;
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Runs StringDecoder7 with cipherKey over the chars, then remixes every char from index 4 on
     * and returns only the part after the first four.
     */
    private static String decodeText(char[] chars, int offset)
    {
        char[] decoded = StringDecoder7.decode(cipherKey, chars, offset);
        int i = stateB + 31;
        stateA = i % 128;
        int pos = 4;
        while (pos < decoded.length)
        {
            int j = stateB + 45;
            stateA = j % 128;
            if (j % 2 != 0)
            {
                decoded[pos] = (char) (int) (decoded[pos] | decoded[pos >> 2] | pos / 5 + cipherKey);
                pos += 119;
                continue;
            }
            // Each char from index 4 on is XORed with one of the first four chars (pos % 4) and
            // with (pos - 4) times cipherKey, truncated to a char.
            decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey);
            pos++;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
