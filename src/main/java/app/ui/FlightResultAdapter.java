package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;

public final class FlightResultAdapter extends RecyclerView.Adapter {
    private Context             context;
    public ArrayList<IFlight>   flights;

    public int selectedPosition = -1;

    ItemEventListener						listener;
    private static int cipherSeed;
    static int sessionState = 1;
    private static long decodeSalt = 4202814287042954394L;
    private static char decodeChar;
    static int stateCounter;

    public FlightResultAdapter(ArrayList<IFlight> data, Context context, ItemEventListener itemEventListener) {
        this.flights = new ArrayList<>(data);
        this.context = context;
        this.listener = itemEventListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlightViewHolder mHolder;
        IFlight item;
        int i = sessionState + 73;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            mHolder = (FlightViewHolder) holder;
            item = flights.get(position);
            try {
                int i2 = 33 / 0;
                if (item == null) {
                    return;
                }
            } catch (Exception e) {
                throw e;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mHolder = (FlightViewHolder) holder;
            item = flights.get(position);
            if (item == null) {
                return;
            }
        }
        int i2 = sessionState + 123;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 'N' : 27) != 27) {
            FDepart fDepart = item.getFDepart();
            try {
                if ((((Object[]) null).length != 0 ? '<' : '?') == '<' && fDepart == null) {
                }
            } catch (Throwable th2) {
                throw th2;
            }
        } else if (item.getFDepart() == null) {
        }
        if (item.getFDepart() != null) {
            FDepart fDepart2 = item.getFDepart();
            if ((item.getFDepart().getSegments() != null) && (item.getFDepart().getSegments().size() > 0 ? 'L' : '\u0007') == 'L') {
                mHolder.departSegments.removeAllViews();
                for (Segment segment : item.getFDepart().getSegments()) {
                    mHolder.departSegments.addView(new SegmentFlightNoMarginView(this.context, segment));
                }
            }
            mHolder.departTimeText.setText(DateUtils4.convertDate(fDepart2.getDeptTime(), decryptString(new char[]{}, new char[]{}, '\u47b0', new char[]{}, -993710921).intern(), decryptString(new char[]{}, new char[]{}, '\u88dd', new char[]{}, -104614687).intern()));
            mHolder.departArriveText.setText(DateUtils4.convertDate(fDepart2.getArriveTime(), decryptString(new char[]{}, new char[]{}, '\u47b0', new char[]{}, -993710921).intern(), decryptString(new char[]{}, new char[]{}, '\u88dd', new char[]{}, -104614687).intern()));
            mHolder.departDurationText.setText(fDepart2.getHourMinute());
            if (fDepart2.getSegments().size() > 1) {
                mHolder.departStopText.setText(String.format(this.context.getString(R.string.vmb20_x_diem_dung), String.valueOf(fDepart2.getSegments().size() - 1)));
            } else {
                mHolder.departStopText.setText(R.string.vmb20_label_bay_thang);
            }
        }
        if (item.getfRet() != null && (item.getfRet() != null ? ')' : '>') == ')') {
            int i3 = sessionState + 113;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            FDepart fDepart3 = item.getfRet();
            if (item.getfRet().getSegments() != null) {
                int i5 = sessionState + 39;
                stateCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    try {
                        if (((Object) null).hashCode() != 0) {
                        }
                    } catch (NullPointerException e2) {
                        throw e2;
                    }
                }
                if ((item.getfRet().getSegments().size() > 0 ? 'N' : 'L') == 'N') {
                    mHolder.returnSegments.removeAllViews();
                    for (Segment segment2 : item.getfRet().getSegments()) {
                        mHolder.returnSegments.addView(new SegmentFlightNoMarginView(this.context, segment2));
                    }
                }
            }
            mHolder.returnTimeText.setText(DateUtils4.convertDate(fDepart3.getDeptTime(), decryptString(new char[]{}, new char[]{}, '\u47b0', new char[]{}, -993710921).intern(), decryptString(new char[]{}, new char[]{}, '\u88dd', new char[]{}, -104614687).intern()));
            mHolder.returnArriveText.setText(DateUtils4.convertDate(fDepart3.getArriveTime(), decryptString(new char[]{}, new char[]{}, '\u47b0', new char[]{}, -993710921).intern(), decryptString(new char[]{}, new char[]{}, '\u88dd', new char[]{}, -104614687).intern()));
            mHolder.returnDurationText.setText(fDepart3.getHourMinute());
            if (fDepart3.getSegments().size() > 1) {
                int i6 = stateCounter + 45;
                sessionState = i6 % 128;
                int i7 = i6 % 2;
                mHolder.returnStopText.setText(String.format(this.context.getString(R.string.vmb20_x_diem_dung), String.valueOf(fDepart3.getSegments().size() - 1)));
            } else {
                mHolder.returnStopText.setText(this.context.getString(R.string.vmb20_label_bay_thang));
            }
        }
        if (selectedPosition == position) {
            mHolder.selectedLayout.setBackgroundResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_spe_bg_selected).resourceId);
        } else {
            mHolder.selectedLayout.setBackgroundColor(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_white));
        }

        mHolder.amountText.setText(TicketUtils.formatAmount(String.valueOf(item.getAmount())) + AppConstants.amountSeparator + AppConstants.currencyUnit);
        mHolder.selectedLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemEvent(position, item);
                }
            }
        });
        mHolder.detailLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {

                if (listener != null) {
                    listener.onItemEvent(-1, item);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        int i = sessionState + 87;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (this.flights != null) {
            return this.flights.size();
        }
        int i3 = stateCounter + 39;
        sessionState = i3 % 128;
        int i4 = i3 % 2;
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FlightViewHolder v = new FlightViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.vmb20_iflight_round_item, viewGroup, false));
        int i2 = stateCounter + 79;
        sessionState = i2 % 128;
        if ((i2 % 2 != 0 ? '\n' : '#') != '\n') {
            try {
                if (((Object[]) null).length != 0) {
                    return v;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return v;
    }

    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        private TextView     departDurationText;
        private TextView     departTimeText;
        private TextView     departArriveText;
        private TextView     departStopText;
        private LinearLayout departSegments;
        private LinearLayout selectedLayout;

        private TextView     returnDurationText;
        private TextView     returnTimeText;
        private TextView     returnArriveText;
        private TextView     returnStopText;
        private LinearLayout returnSegments;

        private LinearLayout detailLayout;

        private TextView amountText;

        public FlightViewHolder(View v) {
            super(v);

            amountText = v.findViewById(R.id.tvAmount);

            departTimeText = v.findViewById(R.id.tvTimeDpt);
            departDurationText = v.findViewById(R.id.tvDurationDpt);
            departStopText = v.findViewById(R.id.tvStopDpt);
            departArriveText = v.findViewById(R.id.tvTimeDptArv);


            departSegments = v.findViewById(R.id.llDpt);

            returnSegments = v.findViewById(R.id.llfRet);

            detailLayout = v.findViewById(R.id.llDetail);

            returnTimeText = v.findViewById(R.id.tvTimefRet);
            returnDurationText = v.findViewById(R.id.tvDurationfRet);
            returnStopText = v.findViewById(R.id.tvStopfRet);
            returnArriveText = v.findViewById(R.id.tvTimefRetArv);

            selectedLayout = v.findViewById(R.id.llSelected);

        }
    }


    private static String decryptString(char[] decryptArray1, char[] decryptArray2, char decodeChar, char[] decryptArray, int keyOffset) {

        char[] keySeed = decryptArray.clone();
        char[] keyBlock = decryptArray2.clone();
        keySeed[0] = (char) (decodeChar ^ keySeed[0]);
        keyBlock[2] = (char) (keyBlock[2] + keyOffset);

        char[] output = new char[decryptArray1.length];

        for (int i = 0; i < output.length; i++) {
            int i2 = stateCounter + 59;
            sessionState = i2 % 128;
            int i3 = i2 % 2;

            KeyScheduler.scheduleKey(keySeed, keyBlock, i);
            output[i] = (char) (decryptArray1[i] ^ keySeed[(0 + i + 3) % 4] ^ cipherSeed ^ decodeSalt ^
                    FlightResultAdapter.decodeChar);

        }

        String ret = new String(output);

        int i = sessionState + 27;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '7' : '\'') == '\'') {
            return ret;
        }
        try {
            if (((Object) null).hashCode() != 0) {
                return ret;
            }
            return ret;
        } catch (Throwable th) {
            throw th;
        }
    }
}
