package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SegmentQH;

import java.util.List;

public final class TransitAdapter extends RecyclerView.Adapter {
    // Grid width and character table used by decode()
    private static char gridWidth = '\u0004';
    private static char[] gridChars = {};
    private List<SegmentQH> segments;
    private Context context;
    private String direction;
    private boolean showDetail;
    private String status;
    ItemEventListener listener;

    public TransitAdapter(List<SegmentQH> segments, Context context, String direction, boolean showDetail, String status, ItemEventListener listener) {
        this.segments = segments;
        this.context = context;
        this.direction = direction;
        this.showDetail = false;
        this.status = status;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb20_detail_item_transit, parent, false);
        return new SegmentViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return (segments == null) ? 0 : segments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SegmentViewHolder segmentVH = (SegmentViewHolder) holder;
        final String inputFormat = decode((byte) 13, new char[]{}, 16).intern();
        final SegmentQH segment = segments.get(position);
        if (segment != null) {
            Picasso.with(context).load(segment.getLogoFull()).into(segmentVH.logo);
            segmentVH.src.setText(decode((byte) 75, new char[]{}, 1).intern() + segment.getOriginal() + decode((byte) 27, new char[]{}, 1).intern());
            segmentVH.srcName.setText(segment.getOriginalName());
            segmentVH.hours.setText(DateUtils4.convertDate(segment.getDepartDate(), inputFormat, decode((byte) 97, new char[]{}, 5).intern()));
            segmentVH.dateTime.setText(DateUtils4.parseAndFormat(segment.getDepartDate(), inputFormat, decode((byte) 34, new char[]{}, 16).intern(), context));
            segmentVH.flightNo.setText(segment.getFlightNo() + decode((byte) 50, new char[]{}, 1).intern() + segment.getPlane());
            segmentVH.dst.setText(decode((byte) 75, new char[]{}, 1).intern() + segment.getDestination() + decode((byte) 27, new char[]{}, 1).intern());
            segmentVH.dstName.setText(segment.getDestinationName());
            segmentVH.direct.setText(direction);
            segmentVH.direct.setVisibility(StringUtils.isEmpty(direction) || (position != 0) ? View.GONE : View.VISIBLE);
            segmentVH.hoursArr.setText(DateUtils4.convertDate(segment.getArrivalDate(), inputFormat, decode((byte) 97, new char[]{}, 5).intern()));
            segmentVH.dateTimeArr.setText(DateUtils4.parseAndFormat(segment.getArrivalDate(), inputFormat, decode((byte) 34, new char[]{}, 16).intern(), context));
            segmentVH.duration.setText(segment.getDurationString());
            if (segment.getOldData() != null) {
                if (!StringUtils.isEmpty(segment.getOldData().getDepartDate())) {
                    segmentVH.timeDptOld.setVisibility(View.VISIBLE);
                    segmentVH.timeDptOld.setText(String.format(context.getString(R.string.vmb20_lbl_time_old), DateUtils4.convertDate(segment.getOldData().getDepartDate(), inputFormat, decode((byte) 78, new char[]{}, 16).intern())));
                } else {
                    segmentVH.timeDptOld.setVisibility(View.GONE);
                }
                if (segment.getOldData() != null && !StringUtils.isEmpty(segment.getOldData().getArrivalDate())) {
                    segmentVH.timeRetOld.setVisibility(View.VISIBLE);
                    segmentVH.timeRetOld.setText(String.format(context.getString(R.string.vmb20_lbl_time_old), DateUtils4.convertDate(segment.getOldData().getArrivalDate(), inputFormat, decode((byte) 78, new char[]{}, 16).intern())));
                } else {
                    segmentVH.timeRetOld.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(segment.getOldData().getFlightNo())) {
                    segmentVH.flightNoOld.setVisibility(View.VISIBLE);
                    segmentVH.flightNoOld.setText(String.format(context.getString(R.string.vmb20_lbl_flight_no_old), segment.getOldData().getFlightNo() + decode((byte) 50, new char[]{}, 1).intern() + segment.getOldData().getPlane()));
                } else {
                    segmentVH.flightNoOld.setVisibility(View.GONE);
                }

            }

            segmentVH.infoTransit.setVisibility((segments.size() == 2 && position == 0) ? View.VISIBLE : View.GONE);

            if (position > 0 && position <= segments.size() - 1) {
                segmentVH.infoTransit.setVisibility(View.VISIBLE);
                segmentVH.srcNameStop.setText(String.format(context.getString(R.string.vmb20_stop_at), segment.getOriginalName() + decode((byte) 75, new char[]{}, 1).intern() + segment.getOriginal() + decode((byte) 27, new char[]{}, 1).intern()));
                segmentVH.timeStop.setText(String.format(context.getString(R.string.vmb20_label_thoi_gian_cho), segments.get(position).getHoursMinute()));
                if (segments.get(position).getHours() != 0) {
                    if (segments.get(position).getHours() < 2) {
                        segmentVH.note.setVisibility(View.VISIBLE);
                        segmentVH.stopIcon.setImageResource(R.drawable.ic_line_stop_long);

                    } else {
                        segmentVH.note.setVisibility(View.GONE);
                        segmentVH.stopIcon.setImageResource(R.drawable.ic_line_stop_short);
                    }
                } else {
                    segmentVH.note.setVisibility(View.GONE);
                    segmentVH.stopIcon.setImageResource(R.drawable.ic_line_stop_short);
                }


                if (segment.isHide()) {
                    segmentVH.note.setVisibility(View.GONE);
                    segmentVH.stopIcon.setImageResource(R.drawable.ic_line_stop_short);
                }

            } else {
                segmentVH.infoTransit.setVisibility(View.GONE);
            }

            if (showDetail) {
                segmentVH.viewFlight.setPaintFlags(segmentVH.viewFlight.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                segmentVH.viewFlight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemEvent(position, segment);
                        }
                    }
                });
                segmentVH.icon3.setVisibility(StringUtils.isEmpty(status) || !status.equals(decode((byte) 126, new char[]{}, 2).intern()) ? View.GONE : View.VISIBLE);
                segmentVH.viewFlight.setVisibility(StringUtils.isEmpty(status) || !status.equals(decode((byte) 126, new char[]{}, 2).intern()) ? View.GONE : View.VISIBLE);

            } else {
                segmentVH.viewFlight.setVisibility(View.GONE);
                segmentVH.icon3.setVisibility(View.GONE);
            }
        }


    }

    // Decodes an obfuscated string pair by pair through the character grid
    private static String decode(byte shift, char[] chars, int length) {
        char[] table = gridChars;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int k = 0; k < length; k += 2) {
                char first = chars[k];
                char second = chars[k + 1];
                if (first == second) {
                    result[k] = (char) (first - shift);
                    result[k + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CharGrid.row(first, width);
                int firstColumn = CharGrid.column(first, width);
                int secondRow = CharGrid.row(second, width);
                int secondColumn = CharGrid.column(second, width);
                if (firstColumn == secondColumn) {
                    int nextFirst = CharGrid.next(firstRow, width);
                    int nextSecond = CharGrid.next(secondRow, width);
                    result[k] = table[CharGrid.cell(nextFirst, firstColumn, width)];
                    result[k + 1] = table[CharGrid.cell(nextSecond, secondColumn, width)];
                    continue;
                }
                if (firstRow != secondRow) {
                    result[k] = table[CharGrid.cell(firstRow, secondColumn, width)];
                    result[k + 1] = table[CharGrid.cell(secondRow, firstColumn, width)];
                    continue;
                }
                int nextFirst = CharGrid.next(firstColumn, width);
                int nextSecond = CharGrid.next(secondColumn, width);
                result[k] = table[CharGrid.cell(firstRow, nextFirst, width)];
                result[k + 1] = table[CharGrid.cell(secondRow, nextSecond, width)];
            }
        }
        return new String(result);
    }

    public final class SegmentViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView srcName;
        private TextView src;
        private TextView hours;
        private TextView duration;
        private TextView flightNo;
        private TextView dstName;
        private TextView dst;
        private TextView hoursArr;
        private TextView dateTimeArr;
        private TextView dateTime;

        private ConstraintLayout infoTransit;
        private TextView timeStop;
        private TextView srcNameStop;
        private TextView direct;
        private TextView note;
        private ImageView stopIcon;
        private TextView viewFlight;
        private ImageView icon3;

        private TextView timeDptOld;
        private TextView timeRetOld;
        private TextView flightNoOld;


        public SegmentViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.ivLogo);
            srcName = itemView.findViewById(R.id.tvSrcName);
            src = itemView.findViewById(R.id.tvSrc);
            hours = itemView.findViewById(R.id.tvHours);
            duration = itemView.findViewById(R.id.tvDuration);
            flightNo = itemView.findViewById(R.id.tvFlightNo);
            dstName = itemView.findViewById(R.id.tvDstName);
            dst = itemView.findViewById(R.id.tvDst);
            hoursArr = itemView.findViewById(R.id.tvHoursArr);
            dateTimeArr = itemView.findViewById(R.id.tvDateTimeArr);
            dateTime = itemView.findViewById(R.id.tvDateTime);

            infoTransit = itemView.findViewById(R.id.infoTransit);
            timeStop = itemView.findViewById(R.id.tvTimeStop);
            srcNameStop = itemView.findViewById(R.id.tvSrcNameStop);
            direct = itemView.findViewById(R.id.tvDirect);
            note = itemView.findViewById(R.id.tvNote);
            stopIcon = itemView.findViewById(R.id.ivStop);
            viewFlight = itemView.findViewById(R.id.tvViewFlight);
            icon3 = itemView.findViewById(R.id.iv3);

            timeDptOld = itemView.findViewById(R.id.tvTimeDptOld);
            timeRetOld = itemView.findViewById(R.id.tvTimeRetOld);
            flightNoOld = itemView.findViewById(R.id.tvFlightNoOld);


        }
    }

}
