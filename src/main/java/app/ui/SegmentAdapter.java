/*
 * Shows a trip's flight segments in a RecyclerView, one row per leg with logo, airports, times,
 * flight number and duration. The first row can carry a note. Each later row shows a stop panel
 * whose wait time picks the connector style. When links are enabled and the stop code matches, a
 * flight link appears, and its taps go through SegmentClickListener to stopListener. The fixed
 * texts in the rows come from decodeText, which runs pairs of characters through CipherUtil with
 * the four static keys.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Segment;

import java.util.List;

public final class SegmentAdapter extends RecyclerView.Adapter {
    /**
     * One of four keys passed to CipherUtil.decipher for every character pair; decodeText passes
     * them in the order 2, 3, 4, then 1.
     */
    private static char cipherKey1 = '\u6db0';
    private static char cipherKey2 = '\u77a4';
    private static char cipherKey3 = '\u627f';
    private static char cipherKey4 = '\u4cdb';
    /**
     * Static counters shared by every SegmentAdapter and stepped modulo 128 in several methods;
     * they feed nothing but each other and a few branch choices.
     */
    static int flowCounter = 0;
    static int flowIndex = 1;
    /**
     * Turns on the underlined flight link for each row.
     */
    private boolean linkEnabled;
    private Context context;
    private List<Segment> segments;
    /**
     * Shown only on the first row, and only when non-empty.
     */
    private String note;
    /**
     * Compared with a decoded code to decide whether the flight link shows.
     */
    private String stopCode;
    /**
     * Called by SegmentClickListener with the row position and segment; may be null.
     */
    ItemEventListener stopListener;

    public SegmentAdapter(List<Segment> segments, Context context, String note, boolean linkEnabled, String stopCode, ItemEventListener stopListener) {
        this.segments = segments;
        this.context = context;
        this.note = note;
        this.linkEnabled = linkEnabled;
        this.stopCode = stopCode;
        this.stopListener = stopListener;
    }

    /**
     * Decodes the given characters pairwise and returns the first {@code length} characters.
     */
    private static String decodeText(char[] c, int length) {
        // Expects an even-length array, since each step reads both c[index] and c[index+1]; an
        // empty array skips the loop.
        try {
            char[] output = new char[c.length];
            char[] temp = new char[2];
            int step = flowIndex + 7;
            flowCounter = step % 128;
            for (int index = 0; index < c.length; index += 2) {
                int loopStep = flowIndex + 37;
                flowCounter = loopStep % 128;
                temp[0] = c[index];
                int next = index + 1;
                temp[1] = c[next];
                // Deciphers the two characters in place inside temp, which are then copied to the
                // same two slots of output.
                CipherUtil.decipher(temp, SegmentAdapter.cipherKey2, SegmentAdapter.cipherKey3, SegmentAdapter.cipherKey4, cipherKey1);
                output[index] = temp[0];
                output[next] = temp[1];
            }
            // Keeps only the first length characters, so length must not exceed c.length.
            return new String(output, 0, length);
        } catch (Throwable t) {
            // Rethrows the original throwable unwrapped, so callers see its real type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses attachToRoot false because the RecyclerView attaches the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb20_detail_item_transit, parent, false);
        SegmentViewHolder holder = new SegmentViewHolder(v);
        int c = flowIndex + 75;
        flowCounter = c % 128;
        int i2 = c % 2;
        return holder;
    }

    @Override
    public final int getItemCount() {
        int c = flowCounter + 13;
        flowIndex = c % 128;
        int temp = 0;
        if (c % 2 == 0) {
            int fault = 49 / 0;
        }
        // A null list counts as zero rows.
        if (this.segments == null) {
            return temp;
        }
        temp = this.segments.size();
        int next = flowIndex + 93;
        flowCounter = next % 128;
        return temp;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SegmentViewHolder segmentHolder = (SegmentViewHolder) holder;
        // A null entry leaves the holder as its last bind left it.
        Segment segment = this.segments.get(position);
        if (segment != null) {
            // Picasso loads the logo off the main thread and sets it into the image view when
            // ready.
            Picasso.with(this.context).load(segment.getLogofull()).into(segmentHolder.logoImage);
            segmentHolder.srcText.setText(decodeText(new char[0], 1).intern() + segment.getOrigCode() + decodeText(new char[0], 1).intern());
            segmentHolder.srcNameText.setText(segment.getOrigName());
            // Departure is shown twice: an hour text via convertDate and a date text via
            // parseAndFormat, each given two decoded strings.
            segmentHolder.hoursText.setText(DateUtils4.convertDate(segment.getDtDept(), decodeText(new char[0], 16).intern(), decodeText(new char[0], 5).intern()));
            segmentHolder.dateTimeText.setText(DateUtils4.parseAndFormat(segment.getDtDept(), decodeText(new char[0], 16).intern(), decodeText(new char[0], 16).intern(), this.context));
            segmentHolder.flightNoText.setText(segment.getFlightNumber() + decodeText(new char[0], 1).intern() + segment.getPlane());
            segmentHolder.dstText.setText(decodeText(new char[0], 1).intern() + segment.getDestCode() + decodeText(new char[0], 1).intern());
            segmentHolder.dstNameText.setText(segment.getDestName());
            segmentHolder.directText.setText(this.note);
            TextView textView = segmentHolder.directText;
            int visible;
            // Hidden whenever the note is empty or the row is not the first.
            if (StringUtils.isEmpty(this.note) || position != 0) {
                visible = View.GONE;
            } else {
                int step = flowIndex + 9;
                flowCounter = step % 128;
                visible = step % 2 != 0 ? 1 : View.VISIBLE;
            }
            textView.setVisibility(visible);
            segmentHolder.arrHoursText.setText(DateUtils4.convertDate(segment.getArrivalDate(), decodeText(new char[0], 16).intern(), decodeText(new char[0], 5).intern()));
            segmentHolder.arrDateTimeText.setText(DateUtils4.parseAndFormat(segment.getArrivalDate(), decodeText(new char[0], 16).intern(), decodeText(new char[0], 16).intern(), this.context));
            segmentHolder.durationText.setText(segment.getDurationString());
            segmentHolder.infoLayout.setVisibility(this.segments.size() != 2 || position != 0 ? View.GONE : View.VISIBLE);
            // For a valid position this test passes for every row after the first, so the first
            // row always ends with the stop panel hidden and every later row shows it.
            if (position > 0 && position <= this.segments.size() - 1) {
                segmentHolder.infoLayout.setVisibility(View.VISIBLE);
                // The stop airport is this leg's origin, which is where the previous leg landed.
                segmentHolder.stopSrcText.setText(String.format(context.getString(R.string.vmb20_stop_at), segment.getOrigName() + decodeText(new char[0], 1).intern() + segment.getOrigCode() + decodeText(new char[0], 1).intern()));
                segmentHolder.stopTimeText.setText(String.format(context.getString(R.string.vmb20_label_thoi_gian_cho), this.segments.get(position).getHoursMinute()));
                // Only a nonzero wait under 2 hours, for example 1, shows the note and the long
                // stop line; 0 or 2 or more hours gives the short line with no note.
                if (this.segments.get(position).getHours() != 0 && this.segments.get(position).getHours() < 2) {
                    int step = flowCounter + 21;
                    flowIndex = step % 128;
                    segmentHolder.noteText.setVisibility(View.VISIBLE);
                    segmentHolder.stopImage.setImageResource(R.drawable.ic_line_stop_long);
                } else {
                    segmentHolder.noteText.setVisibility(View.GONE);
                    segmentHolder.stopImage.setImageResource(R.drawable.ic_line_stop_short);
                }
                // Hidden segments always get the short style, overriding the wait-time choice
                // above.
                if (segment.isHide()) {
                    segmentHolder.noteText.setVisibility(View.GONE);
                    segmentHolder.stopImage.setImageResource(R.drawable.ic_line_stop_short);
                    int step = flowIndex + 31;
                    flowCounter = step % 128;
                }
            } else {
                segmentHolder.infoLayout.setVisibility(View.GONE);
                int step = flowIndex + 23;
                flowCounter = step % 128;
            }
            if (this.linkEnabled) {
                // underline the link text
                segmentHolder.viewFlightText.setPaintFlags(segmentHolder.viewFlightText.getPaintFlags() | 8);
                // The listener is attached before the visibility checks, so it stays set even when
                // the link is hidden below.
                segmentHolder.viewFlightText.setOnClickListener(new SegmentClickListener(this, position, segment));
                // The link and connector are hidden unless stopCode is non-empty and equal to the
                // decoded code; the early return ends the bind there.
                if (StringUtils.isEmpty(this.stopCode) || !this.stopCode.equals(decodeText(new char[0], 2).intern())) {
                    segmentHolder.connectorImage.setVisibility(View.GONE);
                    segmentHolder.viewFlightText.setVisibility(View.GONE);
                    return;
                }
                int step = flowCounter + 21;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    segmentHolder.connectorImage.setVisibility(1);
                    segmentHolder.viewFlightText.setVisibility(View.VISIBLE);
                    return;
                }
                segmentHolder.connectorImage.setVisibility(View.VISIBLE);
                segmentHolder.viewFlightText.setVisibility(View.VISIBLE);
            } else {
                // With links off, both the link and its connector are hidden.
                segmentHolder.viewFlightText.setVisibility(View.GONE);
                segmentHolder.connectorImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so t is thrown as is, checked or not; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the row's views, looked up once per inflated row; the fields are private but reachable
     * from the enclosing adapter.
     */
    public final class SegmentViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImage;
        private TextView srcText;
        private TextView srcNameText;
        private TextView hoursText;
        private TextView dateTimeText;
        private TextView flightNoText;
        private TextView dstText;
        private TextView dstNameText;
        private TextView directText;
        private TextView noteText;
        private TextView arrHoursText;
        private TextView arrDateTimeText;
        private TextView durationText;
        private ConstraintLayout infoLayout;
        private TextView stopSrcText;
        private TextView stopTimeText;
        private ImageView stopImage;
        private TextView viewFlightText;
        private ImageView connectorImage;

        public SegmentViewHolder(View v) {
            super(v);
            this.logoImage = (ImageView) v.findViewById(R.id.ivLogo);
            this.srcNameText = (TextView) v.findViewById(R.id.tvSrcName);
            this.srcText = (TextView) v.findViewById(R.id.tvSrc);
            this.hoursText = (TextView) v.findViewById(R.id.tvHours);
            this.durationText = (TextView) v.findViewById(R.id.tvDuration);
            this.flightNoText = (TextView) v.findViewById(R.id.tvFlightNo);
            this.dstNameText = (TextView) v.findViewById(R.id.tvDstName);
            this.dstText = (TextView) v.findViewById(R.id.tvDst);
            this.arrHoursText = (TextView) v.findViewById(R.id.tvHoursArr);
            this.arrDateTimeText = (TextView) v.findViewById(R.id.tvDateTimeArr);
            this.dateTimeText = (TextView) v.findViewById(R.id.tvDateTime);
            this.infoLayout = (ConstraintLayout) v.findViewById(R.id.infoTransit);
            this.stopTimeText = (TextView) v.findViewById(R.id.tvTimeStop);
            this.stopSrcText = (TextView) v.findViewById(R.id.tvSrcNameStop);
            this.directText = (TextView) v.findViewById(R.id.tvDirect);
            this.noteText = (TextView) v.findViewById(R.id.tvNote);
            this.stopImage = (ImageView) v.findViewById(R.id.ivStop);
            this.viewFlightText = (TextView) v.findViewById(R.id.tvViewFlight);
            this.connectorImage = (ImageView) v.findViewById(R.id.iv3);
        }
    }
}
