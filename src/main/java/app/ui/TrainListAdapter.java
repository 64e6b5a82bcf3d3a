/*
 * Fills a RecyclerView with one row per train, showing departure and arrival times, arrival date,
 * duration and a label made from a string resource and macTau. On bind, a train whose isCheck is
 * set gets the selected themed background and is appended to checkedItems. Every row gets a new
 * TrainClickListener, which uses checkedItems, inflatedView and listener to keep a single
 * selection. decodeString assembles short text pieces from the static tables and the base values,
 * and several methods advance the shared stepCounter and seedCounter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;

import java.util.ArrayList;

public final class TrainListAdapter extends RecyclerView.Adapter {
    /**
     * Can be null; getItemCount then reports 0.
     */
    private ArrayList<SearchJourneyRespon.Train> trains;

    /**
     * Shared with TrainClickListener: binding appends with no duplicate check, so rebinding a
     * checked row adds it again until the next click clears the list.
     */
    ArrayList<CheckedTrain> checkedItems;

    public OnTrainSelectedListener listener;


    static int stepCounter;

    static int seedCounter = 1;

    /**
     * Holds the most recently inflated row and is used only for its Context and Resources.
     */
    View inflatedView;

    private static byte[] cipherBytes = new byte[]{};

    private static short[] cipherShorts;

    /**
     * Added to the offset argument of decodeString to form the table index.
     */
    private static int indexBase = -1734534239;

    /**
     * Added to the strlen argument: both calls pass -119, so the count becomes -1 and the length
     * is read from the table.
     */
    private static int lengthBase = 118;

    /**
     * Added to the seed argument to give the first character.
     */
    private static int charBase = -1881488525;

    public TrainListAdapter(ArrayList<SearchJourneyRespon.Train> trains) {
        this.trains = trains;
        this.checkedItems = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_trip_item, parent, false);
        this.inflatedView = itemView;
        TripViewHolder holder = new TripViewHolder(itemView);
        int counter = seedCounter + 57;
        stepCounter = counter % 128;
        int parity = counter % 2;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TripViewHolder holder = (TripViewHolder) viewHolder;
        SearchJourneyRespon.Train trip = trains.get(i);
        holder.departureTime.setText(trip.gioDi);
        holder.arrivalTime.setText(trip.gioDen);
        holder.arrivalDate.setText(decodeString(1734534239, 1881488557, (short) 0, -119, (byte) 68).intern()
                + trip.ngayDenFomat);
        holder.totalDuration.setText(trip.duration);
        holder.trainName.setText(inflatedView.getResources().getString(R.string.vt_txt_train)
                + decodeString(1734534242, 1881488557, (short) 0, -119, (byte) -29).intern()
                + trip.macTau);
        if (trip.isCheck) {
            checkedItems.add(new CheckedTrain(trip, holder.backgroundImage));
            holder.backgroundImage.setImageDrawable(
                    AppUtils3.getThemedDrawable(inflatedView.getContext(), R.attr.attrBgTripItemSeleted));
        } else {
            holder.backgroundImage.setImageDrawable(
                    AppUtils3.getWhiteCornerBackground(inflatedView.getContext(), R.drawable.bg_corners_white));
            int counter = seedCounter + 119;
            stepCounter = counter % 128;
            int parity = counter % 2;
        }
        // A new listener per bind captures the current trip and holder, so a recycled holder acts
        // on the train it now shows.
        holder.rootLayout.setOnClickListener(new TrainClickListener(this, trip, holder));
    }

    @Override
    public final int getItemCount() {
        int counter = seedCounter + 95;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            // integrity trap: throws ArithmeticException when the counter is odd
            int trap = 6 / 0;
        }
        int count = 0;
        int nextCounter;
        if (trains == null) {
            nextCounter = seedCounter + 23;
        } else {
            count = trains.size();
            nextCounter = seedCounter + 87;
        }
        stepCounter = nextCounter % 128;
        int parity = nextCounter % 2;
        return count;
    }

    /**
     * Looks up the row's views once, so binding does not search the view tree each time.
     */
    public final class TripViewHolder extends RecyclerView.ViewHolder {
        public TextView departureTime;
        public AppCompatImageView backgroundImage;
        public TextView arrivalTime;
        public TextView totalDuration;
        public TextView trainName;
        public TextView arrivalDate;
        public LinearLayout rootLayout;

        public TripViewHolder(View view) {
            super(view);
            departureTime = view.findViewById(R.id.tv_thoi_di);
            backgroundImage = view.findViewById(R.id.ivBgItem);
            arrivalTime = view.findViewById(R.id.tv_thoi_gian_den);
            arrivalDate = view.findViewById(R.id.tv_ngay_den);
            trainName = view.findViewById(R.id.tv_ten_tau);
            totalDuration = view.findViewById(R.id.tv_tong_thoi_gian);
            rootLayout = view.findViewById(R.id.rootView);
        }
    }

    /**
     * Pairs a checked train with its row's background image, so a later click can reset that
     * background.
     */
    final class CheckedTrain {
        public SearchJourneyRespon.Train train;
        public AppCompatImageView checkIcon;

        public CheckedTrain(SearchJourneyRespon.Train train, AppCompatImageView image) {
            this.checkIcon = image;
            this.train = train;
        }
    }

    public interface OnTrainSelectedListener {
        void onTrainSelected(SearchJourneyRespon.Train selectedTrain);
    }

    /**
     * The first character is seed plus charBase; each later one adds (table value plus sumSeed)
     * XOR seedSeed to the previous character. A count of 0 or below, other than -1, returns an
     * empty string. cipherBytes is initialised non-null and never reassigned here, so only the
     * byte branches run.
     */
    private static String decodeString(int offset, int seed, short sumSeed, int strlen, byte seedSeed) {
            StringBuilder result = new StringBuilder();
            int numChars = strlen + lengthBase;
            int extraOffset = 0;
            int innerCounter = 1;
            boolean fromTable;
            if (numChars == -1) {
                int counter = seedCounter + 55;
                stepCounter = counter % 128;
                int parity = counter % 2;
                fromTable = true;
            } else {
                fromTable = false;
            }
            // the length is read from the cipher table when the given one is -1
            if (fromTable) {
                if (cipherBytes != null) {
                    int counter = stepCounter + 51;
                    seedCounter = counter % 128;
                    int value;
                    if (counter % 2 != 0) {
                        value = cipherBytes[indexBase + offset] + lengthBase;
                    } else {
                        value = cipherBytes[offset >>> indexBase] >> lengthBase;
                    }
                    // Casting to byte limits a table-read length to -128..127.
                    numChars = (byte) value;
                } else {
                    numChars = (short) (cipherShorts[indexBase + offset] + lengthBase);
                }
            }

            if (numChars > 0) {
                // Reading starts at the last character's slot and moves down. For a table length
                // of 4, start is offset+indexBase+2, plus 1, so slots +3, +2 and +1 feed three
                // characters and slot +0 holds the length.
                int start = offset + numChars - 2 + indexBase;
                if (fromTable) {
                    int counter = seedCounter + 23;
                    stepCounter = counter % 128;
                    int parity = counter % 2;
                    extraOffset = 1;
                }
                int offsetCounter = start + extraOffset;
                char currentChar = (char) (seed + charBase);
                result.append(currentChar);
                while (innerCounter < numChars) {
                    int tempCounter;
                    short cipherValue;
                    if (cipherBytes != null) {
                        tempCounter = offsetCounter - 1;
                        cipherValue = (byte) (cipherBytes[offsetCounter] + sumSeed);
                    } else {
                        tempCounter = offsetCounter - 1;
                        cipherValue = (short) (cipherShorts[offsetCounter] + sumSeed);
                    }
                    // The compound assignment casts back to char, so sums wrap modulo 65536.
                    currentChar += cipherValue ^ seedSeed;
                    offsetCounter = tempCounter;
                    result.append(currentChar);
                    innerCounter++;
                }
            }
            return result.toString();
    }

}
