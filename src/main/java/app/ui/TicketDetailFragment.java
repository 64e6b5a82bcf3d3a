/*
 * Shows the details of one ticket. onCreateView inflates the layout, parses the ticket from a JSON
 * string argument with Gson, sizes the poster from the screen width, and fills in the film,
 * cinema, session time, duration, seats, amount, room and ticket code. onResume then sets the
 * header title on the view of the MyTicketFragment instance, if that instance exists and has a
 * view. The bundle key, date patterns and markup pieces come from the private decode, which
 * combines the static character table with the static key. If the ticket argument is missing or
 * fails to parse, the layout is returned with its views unbound.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.MyTicketRespon;

import java.text.SimpleDateFormat;
import com.google.gson.Gson;

public class TicketDetailFragment extends BackButtonFragment {

    /**
     * XORed, after being multiplied by each character's index, into every char that decode
     * produces.
     */
    private static long stringKey = 3307324923477881690L;
    private static char[] stringData = {};

    /**
     * Stays null until parsed from the arguments; all binding below is guarded by a null check on
     * it.
     */
    private MyTicketRespon.MyFilmObj ticket;
    private ImageView posterView;
    private TextView filmNameView;
    private TextView cinemaNameView;
    private TextView dateView;
    private TextView durationView;
    private TextView seatListView;
    private TextView amountView;
    private TextView roomNameView;
    private TextView ticketCodeView;
    private View rootView2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView2 = inflater.inflate(R.layout.vxp_activity_my_ticket_details, container, false);
        try {
            if (getArguments() != null) {
                // The same decoded key is used to test for the JSON string and to fetch it, so
                // both calls must stay identical.
                if (getArguments().containsKey(decode(10, 0, '\u77cf').intern())) {
                    ticket = new Gson().fromJson(getArguments().getString(decode(10, 0, '\u77cf').intern()), MyTicketRespon.MyFilmObj.class);
                }
            }
        } catch (Exception ex) {
            // ignore malformed arguments; the ticket stays unset
        }

        posterView = rootView2.findViewById(R.id.ivPoster);
        // The height is the screen width minus twice the _25sdp dimension, multiplied by 40 and
        // then divided by 93. For example, a 1080 px screen with a 50 px dimension gives (1080 -
        // 100) * 40 / 93 = 421 after integer division. Multiplying before dividing keeps the
        // integer result from losing precision early.
        posterView.setMinimumHeight((DeviceInfo5.getScreenWidth(getActivity()) - (int) (getResources().getDimension(R.dimen._25sdp) * 2)) * 40 / 93);
        filmNameView = rootView2.findViewById(R.id.tvFilmName);
        cinemaNameView = rootView2.findViewById(R.id.tvCinemaName);
        dateView = rootView2.findViewById(R.id.tvDate);
        durationView = rootView2.findViewById(R.id.tvDuration);
        seatListView = rootView2.findViewById(R.id.tvListSeat);
        amountView = rootView2.findViewById(R.id.tvAmount);
        roomNameView = rootView2.findViewById(R.id.tvRoomName);
        ticketCodeView = rootView2.findViewById(R.id.tvTicketCode);

        if (ticket != null) {
            if (!StringUtils.isEmpty(ticket.filmBanner)) {
                // The image load uses the context from ApiService2 rather than the fragment's own
                // context.
                Picasso.with(ApiService2.getAppContext())
                        .load(ticket.filmBanner)
                        .into(posterView);
            }

            filmNameView.setText(ticket.film_name);
            cinemaNameView.setText(ticket.cinema_name);

            try {
                // sdf2 parses the stored session_time and sdf formats it for display; if parsing
                // fails, the catch shows the raw string instead.
                SimpleDateFormat sdf = new SimpleDateFormat(decode(16, 10, '\u4546').intern());
                SimpleDateFormat sdf2 = new SimpleDateFormat(decode(19, 26, '\0').intern());
                dateView.setText(sdf.format(sdf2.parse(ticket.session_time)));
            } catch (Exception ex) {
                dateView.setText(ticket.session_time);
            }

            durationView.setText(ticket.duration + decode(1, 45, '\0').intern() + getString(R.string.vxp_minutes));

            String seatStr = "";
            // For each seat, the loop appends a decoded prefix, the theme color formatted by a
            // decoded pattern, then the seat code and a decoded closing piece; a separator is
            // added between seats.
            for (MyTicketRespon.MyFilmObj.SeatObj seat : ticket.seats) {
                // The theme is resolved from DialogActivity's instance on every pass, so that
                // instance must exist while this loop runs.
                Context context = DialogActivity.getInstance();
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_1, value, true);
                // Masking with 0xFFFFFF keeps only the low 24 bits of the resolved color, which
                // drops the alpha byte of an ARGB color int.
                seatStr = seatStr + (decode(16, 46, '\u04ba').intern()) + (String.format(decode(5, 62, '\ue05d').intern(), (0xFFFFFF & value.data)));
                seatStr = seatStr + (decode(2, 67, '\u32f8').intern()) + seat.seat_code + decode(11, 69, '\0').intern();
                // The separator is added after every seat except the last, judged with indexOf,
                // which returns the first equal entry in the list.
                if (ticket.seats.indexOf(seat) < ticket.seats.size() - 1) {
                    seatStr = seatStr + (decode(3, 80, '\u8c05').intern());
                }
            }
            // Html.fromHtml turns the assembled markup into styled text for the seat list.
            seatListView.setText(Html.fromHtml(seatStr));

            amountView.setText(StringDecryptor4.decodeValue(ticket.amount));
            roomNameView.setText(ticket.roomName);
            ticketCodeView.setText(ticket.ticketcode);
        }
        return rootView2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title lives in MyTicketFragment's view; without that instance there is nothing to
        // relabel.
        if (MyTicketFragment.getInstance() == null) {
            return;
        }
        BackButtonFragment parent = MyTicketFragment.getInstance();
        String subtitle = getString(R.string.vxp_chi_tiet_ve);
        try {
            View tView = parent.rootView;
            if (tView == null) {
                return;
            }
            ((TextView) tView.findViewById(R.id.tvTitle)).setText(subtitle);
        } catch (Exception ex) {
            // title view not available; leave the header unchanged
        }
    }

    // Decodes an obfuscated string constant from the packed character table.
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // index * stringKey is a long, so each XOR is done in long arithmetic, and the char
            // cast keeps only the low 16 bits. At index 0 the product is zero, so only the table
            // entry and key matter.
            chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }
}
