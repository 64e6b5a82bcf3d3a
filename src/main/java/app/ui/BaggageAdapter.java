/*
 * Shows a list of VJAncillarySeat items in a RecyclerView, with one row per item. Each row is
 * built from the vj_detail_baggage_item layout through SeatViewHolder. RecyclerView calls
 * getItemCount for the size, onCreateViewHolder for empty rows, and onBindViewHolder to fill the
 * row at a position. Binding picks its string resources from the item's journey type and its row
 * layout from the item's bag type; for one bag type it also picks a seat label from the seat key.
 * The strings those values are compared against are decoded at call time by decodeCharKeyed and
 * decodeIntKeyed, using keys set in the static initializer, while two static counters are stepped
 * on most calls and, in a few branches, decide the case by their parity.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJAncillarySeat;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * The adapter extends the raw RecyclerView.Adapter type, so callbacks get a plain
 * RecyclerView.ViewHolder and onBindViewHolder casts it to SeatViewHolder; a holder not made by
 * onCreateViewHolder here would fail that cast with ClassCastException.
 */
public final class BaggageAdapter extends RecyclerView.Adapter {
    /**
     * Shared step counter. It starts at 0, and each write adds a positive constant to a value in
     * 0..127 and keeps the result modulo 128, so it stays in 0..127.
     */
    private static int tempSeed;
    /**
     * Partner counter to tempSeed, starting at 1. Most updates set one counter from the other plus
     * a constant, so each adapter callback and decoder call changes the parities that later calls
     * test.
     */
    private static int tempIndex;
    /**
     * Int key table for decodeIntKeyed. Each call works on a clone, so nothing done during
     * decoding touches this static array.
     */
    private static int[] keyTable;
    /**
     * One of four char keys that decodeCharKeyed passes to CipherUtil.decryptPair in the order A,
     * C, H, G.
     */
    private static char keyCharH;
    private static char keyCharG;
    private static char keyCharA;
    private static char keyCharC;
    /**
     * Used both to inflate rows and to read every string resource shown in a row.
     */
    private Context context;
    /**
     * Held by reference as given to the constructor. getItemCount reports 0 while it is null, and
     * null items in it are skipped by onBindViewHolder.
     */
    private ArrayList<VJAncillarySeat> seats;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Advances the counters before binding. For example, with tempSeed at 0 the step is 75,
        // tempIndex becomes 75, and the odd step takes the else branch; both branches do the same
        // work.
        int step = tempSeed + 75;
        tempIndex = step % 128;
        SeatViewHolder seatViewHolder;
        String separator;
        VJAncillarySeat seat;
        if (step % 2 == 0) {
            seatViewHolder = (SeatViewHolder) viewHolder;
            // Decoded once per bind; it later sits between a seat code and its seat-type label in
            // the seat rows.
            separator = decodeCharKeyed(new char[]{}, 3).intern();
            // ArrayList.get throws IndexOutOfBoundsException for a position outside the list. A
            // null item ends binding and leaves the row's views as they were.
            seat = this.seats.get(position);
            if (seat == null) {
                return;
            }
        } else {
            seatViewHolder = (SeatViewHolder) viewHolder;
            separator = decodeCharKeyed(new char[]{}, 3).intern();
            seat = this.seats.get(position);
            if (seat == null) {
                return;
            }
        }
        // Journey type 1 goes to the final else-if branch, and type 2 with a bag type that passes
        // the StringUtils.isNullOrEmpty check is handled here. Any other type, or type 2 without a
        // bag type, returns with the views untouched.
        int typeOfJourney = seat.getTypeOfJourney();
        if (typeOfJourney != 1) {
            if (typeOfJourney == 2 && !StringUtils.isNullOrEmpty(seat.getBagType())) {
                String bagType = seat.getBagType();
                bagType.hashCode();
                int bagIndex;
                // A hand-built string switch: the hash narrows the bag type to one candidate and
                // equals confirms it, so a different string with a colliding hash gets -1 rather
                // than that case's index.
                switch (bagType.hashCode()) {
                    case -1415181330:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 7).intern())) {
                            bagIndex = 0;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    case -382834268:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 8).intern())) {
                            bagIndex = 1;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    case 65512:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 3).intern())) {
                            bagIndex = 2;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    case 2362307:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 4).intern())) {
                            bagIndex = 3;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    case 2541061:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 4).intern())) {
                            bagIndex = 4;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    case 1358174862:
                        if (bagType.equals(decodeIntKeyed(new int[]{}, 7).intern())) {
                            bagIndex = 5;
                            break;
                        }
                        bagIndex = -1;
                        break;
                    default:
                        bagIndex = -1;
                        break;
                }
                // Indexes 0 and 2 break out to the shared baggage tail after this switch. Index 1
                // and 5 show the priority icon and hide the name, 3 shows the description under
                // vmb20_label_suat_an_chieu_ve, 4 builds a seat row, and -1 returns with the views
                // unchanged.
                switch (bagIndex) {
                    case 0:
                        break;
                    case 1:
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so in this layout the
                        // name view takes no space.
                        seatViewHolder.priorityIcon.setVisibility(0);
                        seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_checkin_fast_return));
                        seatViewHolder.textName.setVisibility(8);
                        // The value text is the price passed as a string through
                        // TicketUtils.formatAmount, followed by the currency symbol and suffix
                        // from AppConstants.
                        seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                        return;
                    case 2:
                        break;
                    case 3:
                        seatViewHolder.priorityIcon.setVisibility(8);
                        seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_label_suat_an_chieu_ve));
                        seatViewHolder.textName.setText(seat.getDescription());
                        seatViewHolder.textName.setVisibility(0);
                        seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                        return;
                    case 4:
                        seatViewHolder.priorityIcon.setVisibility(8);
                        seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_cho_ngoi_chieu_ve));
                        // The row identifier plus the seat identifier is concatenated inside
                        // String.format's argument, so a row of 12 and an identifier of A fill
                        // vmb20_seat_number with 12A.
                        if (seat.getRowIdentifier() > 0 && !StringUtils.isNullOrEmpty(seat.getSeatIdentifier())) {
                            seatViewHolder.textName.setText(String.format(this.context.getString(R.string.vmb20_seat_number), seat.getRowIdentifier() + seat.getSeatIdentifier()));
                        } else if (!StringUtils.isNullOrEmpty(seat.getSeatKey())) {
                            // Reached only without both row and identifier. The seat key picks a
                            // seat-type resource, which is appended to the seat code after the
                            // separator.
                            String seatKey = seat.getSeatKey();
                            seatKey.hashCode();
                            int seatIndex;
                            switch (seatKey.hashCode()) {
                                case -1986416409:
                                    if (seatKey.equals(decodeIntKeyed(new int[]{}, 6).intern())) {
                                        seatIndex = 0;
                                        break;
                                    }
                                    seatIndex = -1;
                                    break;
                                case 290953887:
                                    if (seatKey.equals(decodeIntKeyed(new int[]{}, 15).intern())) {
                                        seatIndex = 1;
                                        break;
                                    }
                                    seatIndex = -1;
                                    break;
                                case 318226812:
                                    if (seatKey.equals(decodeIntKeyed(new int[]{}, 14).intern())) {
                                        seatIndex = 2;
                                        break;
                                    }
                                    seatIndex = -1;
                                    break;
                                case 893080364:
                                    if (seatKey.equals(decodeIntKeyed(new int[]{}, 14).intern())) {
                                        seatIndex = 3;
                                        break;
                                    }
                                    seatIndex = -1;
                                    break;
                                case 1811244820:
                                    if (!seatKey.equals(decodeCharKeyed(new char[]{}, 13).intern())) {
                                        seatIndex = -1;
                                        break;
                                    }
                                    seatIndex = 4;
                                    break;
                                default:
                                    seatIndex = -1;
                                    break;
                            }
                            // Indexes 3 and 4 share the vmb20_ghr_thoat_hiem label. An unmatched
                            // key clears the name text, but the name view is still made visible
                            // below.
                            switch (seatIndex) {
                                case 0:
                                    seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_thuong));
                                    break;
                                case 1:
                                    seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_phia_truoc));
                                    break;
                                case 2:
                                    seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_dac_biet));
                                    break;
                                case 3:
                                case 4:
                                    seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghr_thoat_hiem));
                                    break;
                                default:
                                    seatViewHolder.textName.setText("");
                                    break;
                            }
                        } else {
                            // Used when there is neither row data nor a seat key: the seat code
                            // alone fills vmb20_seat_number.
                            seatViewHolder.textName.setText(String.format(this.context.getString(R.string.vmb20_seat_number), seat.getSeatCode()));
                        }
                        seatViewHolder.textName.setVisibility(0);
                        // Seat rows show getTotalAmount, while the other layouts in this method
                        // show getPrice.
                        seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getTotalAmount())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                        return;
                    case 5:
                        seatViewHolder.priorityIcon.setVisibility(0);
                        seatViewHolder.textLabel.setText(seat.getDescription());
                        seatViewHolder.textName.setVisibility(8);
                        seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                        return;
                    default:
                        return;
                }
                // Shared tail for bag indexes 0 and 2 on the type 2 path: the
                // vmb20_label_hanhly_chieuve label, no icon, the description as the name, and the
                // price as the value.
                seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_label_hanhly_chieuve));
                seatViewHolder.priorityIcon.setVisibility(8);
                seatViewHolder.textName.setText(seat.getDescription());
                seatViewHolder.textName.setVisibility(0);
                seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                return;
            } else {
                return;
            }
        } else if (!StringUtils.isNullOrEmpty(seat.getBagType())) {
            String bagType = seat.getBagType();
            bagType.hashCode();
            int bagIndex;
            // A break out of departMatch leaves the whole labeled block and keeps the chosen
            // index. A plain break only leaves the switch and falls into the -1 assignment after
            // it.
            departMatch:
            {
                switch (bagType.hashCode()) {
                    case -1415181330:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 7).intern())) {
                            bagIndex = 0;
                            break departMatch;
                        }
                        break;
                    case -382834268:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 8).intern())) {
                            // Here the counters decide the index: an odd step gives 0, the shared
                            // baggage tail, and an even step gives 1, the checkin_fast_depart
                            // layout. For example, tempIndex 10 gives step 93, so the index is 0.
                            step = tempIndex + 83;
                            tempSeed = step % 128;
                            if (step % 2 != 0) {
                                bagIndex = 0;
                                break departMatch;
                            }
                            bagIndex = 1;
                            break departMatch;
                        }
                        break;
                    case 65512:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 3).intern())) {
                            bagIndex = 2;
                            break departMatch;
                        }
                        break;
                    case 2362307:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 4).intern())) {
                            bagIndex = 3;
                            break departMatch;
                        }
                        break;
                    case 2541061:
                        if (bagType.equals(decodeCharKeyed(new char[]{}, 4).intern())) {
                            bagIndex = 4;
                            break departMatch;
                        }
                        break;
                    case 1358174862:
                        if (bagType.equals(decodeIntKeyed(new int[]{}, 7).intern())) {
                            bagIndex = 5;
                            break departMatch;
                        }
                        break;
                    default:
                        break;
                }
                // no known bag type matched
                step = tempSeed + 93;
                tempIndex = step % 128;
                bagIndex = -1;
            }
            // Same routing as on the type 2 path: 0 and 2 fall through to the shared tail after
            // the switch, and -1 returns with the views unchanged.
            switch (bagIndex) {
                case 0:
                    break;
                case 1:
                    seatViewHolder.priorityIcon.setVisibility(0);
                    seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_checkin_fast_depart));
                    seatViewHolder.textName.setVisibility(8);
                    seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                    return;
                case 2:
                    break;
                case 3:
                    seatViewHolder.priorityIcon.setVisibility(8);
                    seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_label_suat_an_chieu_di));
                    seatViewHolder.textName.setText(seat.getDescription());
                    seatViewHolder.textName.setVisibility(0);
                    seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                    return;
                case 4:
                    seatViewHolder.priorityIcon.setVisibility(8);
                    seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_cho_ngoi_chieu_di));
                    if (seat.getRowIdentifier() > 0 && !StringUtils.isNullOrEmpty(seat.getSeatIdentifier())) {
                        seatViewHolder.textName.setText(String.format(this.context.getString(R.string.vmb20_seat_number), seat.getRowIdentifier() + seat.getSeatIdentifier()));
                    } else if (!StringUtils.isNullOrEmpty(seat.getSeatKey())) {
                        // This counter step sets the tempSeed that the third hash case below tests
                        // for parity.
                        step = tempIndex + 41;
                        tempSeed = step % 128;
                        String seatKey = seat.getSeatKey();
                        seatKey.hashCode();
                        // stays 5 (no label) when the counter check below skips the assignment
                        int seatIndex = 5;
                        switch (seatKey.hashCode()) {
                            case -1986416409:
                                if (seatKey.equals(decodeIntKeyed(new int[]{}, 6).intern())) {
                                    seatIndex = 0;
                                    break;
                                }
                                seatIndex = -1;
                                break;
                            case 290953887:
                                if (seatKey.equals(decodeIntKeyed(new int[]{}, 15).intern())) {
                                    seatIndex = 1;
                                    break;
                                }
                                seatIndex = -1;
                                break;
                            case 318226812:
                                if (seatKey.equals(decodeIntKeyed(new int[]{}, 14).intern())) {
                                    // When the key matches but this step is even, seatIndex keeps
                                    // its initial 5 and the default case clears the name. For
                                    // example, tempSeed 4 gives step 7 and index 2, while tempSeed
                                    // 5 gives step 8 and no label.
                                    step = tempSeed + 3;
                                    tempIndex = step % 128;
                                    if (step % 2 != 0) {
                                        seatIndex = 2;
                                    }
                                    break;
                                }
                                seatIndex = -1;
                                break;
                            case 893080364:
                                if (seatKey.equals(decodeIntKeyed(new int[]{}, 14).intern())) {
                                    seatIndex = 3;
                                    break;
                                }
                                seatIndex = -1;
                                break;
                            case 1811244820:
                                if (!seatKey.equals(decodeCharKeyed(new char[]{}, 13).intern())) {
                                    seatIndex = -1;
                                    break;
                                }
                                seatIndex = 4;
                                break;
                            default:
                                seatIndex = -1;
                                break;
                        }
                        switch (seatIndex) {
                            case 0:
                                seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_thuong));
                                break;
                            case 1:
                                seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_phia_truoc));
                                break;
                            case 2:
                                seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghe_dac_biet));
                                break;
                            case 3:
                            case 4:
                                seatViewHolder.textName.setText(seat.getSeatCode() + separator + this.context.getString(R.string.vmb20_ghr_thoat_hiem));
                                break;
                            default:
                                seatViewHolder.textName.setText("");
                                break;
                        }
                    } else {
                        seatViewHolder.textName.setText(String.format(this.context.getString(R.string.vmb20_seat_number), seat.getSeatCode()));
                    }
                    // The name view is shown even when the seat key lookup left its text empty.
                    seatViewHolder.textName.setVisibility(0);
                    seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getTotalAmount())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                    return;
                case 5:
                    seatViewHolder.priorityIcon.setVisibility(0);
                    seatViewHolder.textLabel.setText(seat.getDescription());
                    seatViewHolder.textName.setVisibility(8);
                    seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
                    return;
                default:
                    return;
            }
            // Shared tail for bag indexes 0 and 2 on the type 1 path, using the
            // vmb20_label_hanhly_chieudi label.
            seatViewHolder.textLabel.setText(this.context.getString(R.string.vmb20_label_hanhly_chieudi));
            seatViewHolder.priorityIcon.setVisibility(8);
            seatViewHolder.textName.setText(seat.getDescription());
            seatViewHolder.textName.setVisibility(0);
            seatViewHolder.textValue.setText(TicketUtils.formatAmount(String.valueOf(seat.getPrice())) + AppConstants.currencySymbol + AppConstants.currencySuffix);
        }
    }

    /**
     * Holds the four views of one row. They are looked up once when the row is created, so binding
     * only sets text and visibility; as an inner class, each holder also keeps a reference to its
     * adapter.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {
        private TextView textLabel;
        private TextView textName;
        private TextView textValue;
        private ImageView priorityIcon;

        public SeatViewHolder(View view) {
            super(view);
            // The inflated layout must contain tvLabel, tvName, tvValue and ivPriority.
            // findViewById returns null for an absent id, and binding would then fail with a
            // NullPointerException.
            this.textLabel = (TextView) view.findViewById(R.id.tvLabel);
            this.textName = (TextView) view.findViewById(R.id.tvName);
            this.textValue = (TextView) view.findViewById(R.id.tvValue);
            this.priorityIcon = (ImageView) view.findViewById(R.id.ivPriority);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear once
     * RecyclerView is notified.
     */
    public BaggageAdapter(Context context, ArrayList<VJAncillarySeat> arrayList) {
        this.context = context;
        this.seats = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Counter step. With tempIndex at 1 from the static initializer, step is 20, which is
        // even, so the first call takes the else branch and returns the list size.
        int step = tempIndex + 19;
        tempSeed = step % 128;
        int count = 0;
        AbstractCollection<VJAncillarySeat> items;
        if (step % 2 != 0) {
            items = this.seats;
            // called on a null receiver, so this branch always throws
            ((BaggageAdapter) null).baseHashCode();
            if (items != null) {
                count = items.size();
                return count;
            }
        } else {
            items = this.seats;
            if (items != null) {
                count = items.size();
                return count;
            }
        }
        // Reached only when the list is null, so count is still 0 here.
        step = tempSeed + 65;
        tempIndex = step % 128;
        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView. viewType is ignored, so every row uses this
        // layout.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.vj_detail_baggage_item, viewGroup, false);
        SeatViewHolder seatViewHolder = new SeatViewHolder(inflate);
        int step = tempIndex + 93;
        tempSeed = step % 128;
        return seatViewHolder;
    }

    // Decodes an encrypted string literal stored as pairs of ints.
    private static String decodeIntKeyed(int[] rawInts, int length) {
        // Each int holds two 16-bit chars, high half first, so two ints fill one four-char block
        // for BlockCipher.processBlock with a fresh copy of keyTable. An odd rawInts length, or a
        // length above twice its size, throws an index exception, which rethrow passes on
        // unchanged.
        try {
            char[] charsToEncipher = new char[4];
            char[] data = new char[rawInts.length << 1];
            int[] intsToDecipher = keyTable.clone();
            int step = tempSeed + 39;
            tempIndex = step % 128;
            int pos = 0;
            while (pos < rawInts.length) {
                step = tempSeed + 49;
                tempIndex = step % 128;
                charsToEncipher[0] = (char) (rawInts[pos] >> 16);
                charsToEncipher[1] = (char) rawInts[pos];
                charsToEncipher[2] = (char) (rawInts[pos + 1] >> 16);
                charsToEncipher[3] = (char) rawInts[pos + 1];
                BlockCipher.processBlock(charsToEncipher, intsToDecipher, false);
                // pos advances by two ints, and each int yields two chars, so the block lands at
                // pos times two. For example, pos 4 writes data[8] through data[11].
                int out = pos << 1;
                data[out] = charsToEncipher[0];
                data[out + 1] = charsToEncipher[1];
                data[out + 2] = charsToEncipher[2];
                data[out + 3] = charsToEncipher[3];
                pos += 2;
            }
            // Only the first length chars form the result; any decoded chars past that are
            // dropped.
            return new String(data, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes an encrypted string literal stored as pairs of chars.
    private static String decodeCharKeyed(char[] rawChars, int length) {
        // Chars are taken two at a time and passed to CipherUtil.decryptPair with the four static
        // key chars; the pair is rewritten in place, then copied out. An odd rawChars length, or a
        // length above it, makes this throw an index exception.
        int step = tempIndex + 105;
        tempSeed = step % 128;
        char[] decoded = new char[rawChars.length];
        char[] tempBlock = new char[2];
        for (int pos = 0; pos < rawChars.length; pos += 2) {
            step = tempSeed + 61;
            tempIndex = step % 128;
            tempBlock[0] = rawChars[pos];
            tempBlock[1] = rawChars[pos + 1];
            CipherUtil.decryptPair(tempBlock, keyCharA, keyCharC, keyCharH, keyCharG);
            decoded[pos] = tempBlock[0];
            decoded[pos + 1] = tempBlock[1];
        }
        return new String(decoded, 0, length);
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
        // exception leave without being declared or wrapped. The RuntimeException return type only
        // lets callers write throw rethrow(th), so the compiler sees that path end.
        throw (T) th;
    }

    /**
     * Returns the hashCode inherited from the superclass chain, skipping any override in this
     * class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    static {
        // Sets both counters and every decode key once, when the class is initialized, so the
        // first decode calls see these values; keyTable starts as an empty array.
        tempIndex = 1;
        keyCharH = (char) 3371;
        keyCharG = (char) 24052;
        keyCharA = (char) 1910;
        keyCharC = (char) 48302;
        tempSeed = 0;
        keyTable = new int[0];
    }
}
