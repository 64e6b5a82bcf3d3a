/*
 * Fills a RecyclerView with trip rows, one per RouterEntity. onCreateViewHolder inflates the row
 * layout and wraps it in BusTripViewHolder, which looks up the child views once. onBindViewHolder
 * then writes one entity's time, duration, rating, company, fare, route, refund note, info link
 * and facility icons into those views. Taps on the seat area and the info text go through
 * BusTripAdapter$3 and BusTripAdapter$4 to seatListener and infoListener, which callers assign.
 * Text added around the values is built at run time by decodeString, and the static counters are
 * rewritten by every adapter callback.
 */
package app.ui;

import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.ArrayList;

public final class BusTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference as passed to the constructor; a null list and an empty list both mean no
     * row is ever bound.
     */
    private ArrayList<RouterEntity> entries;
    public OnSeatClickListener seatListener;
    /**
     * Holds the most recently inflated row view; onBindViewHolder takes its Context and Resources
     * from here, so it relies on onCreateViewHolder having run first.
     */
    private View rootView;
    public OnInfoClickListener infoListener;
    // Rolling counters updated on every call.
    static int sTick = 1;
    static int sTock = 0;
    /**
     * Character table that decodeString slices; params[0] and params[1] pick where each string's
     * slice starts and how long it is.
     */
    private static char[] sKey = {};

    public interface OnSeatClickListener {
        void onSeatSelected(RouterEntity routerEntity);
    }

    public interface OnInfoClickListener {
        void onInfoClicked(RouterEntity routerEntity);
    }

    public BusTripAdapter(ArrayList<RouterEntity> userList) {
        this.entries = userList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vxr_trip_item, parent, false);
        RecyclerView.ViewHolder holder = new BusTripViewHolder(rootView);
        sTick = (sTock + 7) % 128;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        sTock = (sTick + 85) % 128;
        BusTripViewHolder userViewHolder = (BusTripViewHolder) holder;
        ArrayList<RouterEntity> list = this.entries;
        // A null or empty list leaves the holder untouched; otherwise position must be a valid
        // index into entries.
        if (list != null) {
            if (list.size() > 0) {
                RouterEntity router = this.entries.get(position);
                // A fresh listener is made on every bind, so a recycled row reports the entity it
                // now shows, not an earlier one.
                userViewHolder.seatLayout.setOnClickListener(new BusTripAdapter$3(this, router));
                userViewHolder.timeText.setText(router.departureTime);
                userViewHolder.durationText.setText(DateUtils5.formatDuration(router.duration, rootView.getContext()));
                userViewHolder.rateText.setText(String.valueOf(router.rateOverall) + decodeString(false, new int[]{}, new byte[]{}).intern());
                // The comment count is followed by a decoded separator and then the vt_rate string
                // from resources.
                userViewHolder.rateCountText.setText(
                        String.valueOf(router.rateComment)
                        + decodeString(true, new int[]{}, new byte[]{}).intern()
                        + rootView.getResources().getString(R.string.vt_rate));
                userViewHolder.companyText.setText(router.companyName);
                // fareDiscount is a numeric string, and a value that does not parse as an int
                // throws NumberFormatException. A positive discount shows the discount block with
                // the struck-through original fare and hides the plain price; zero or less shows
                // only the original fare.
                if (Integer.parseInt(router.fareDiscount) > 0) {
                    userViewHolder.discountLayout.setVisibility(View.VISIBLE);
                    userViewHolder.priceText.setVisibility(View.GONE);
                    userViewHolder.discountPriceText.setText(rootView.getResources().getString(R.string.lbl_from) + decodeString(true, new int[]{}, new byte[]{}).intern() + AppUtils4.formatAmount(router.fareDiscount) + decodeString(false, new int[]{}, new byte[]{}).intern());
                    userViewHolder.originalPriceText.setText(AppUtils4.formatAmount(router.fareOriginal) + decodeString(false, new int[]{}, new byte[]{}).intern());
                    // OR-ing adds the strike-through while keeping whatever paint flags the view
                    // already had.
                    userViewHolder.originalPriceText.setPaintFlags(userViewHolder.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    userViewHolder.discountLayout.setVisibility(View.GONE);
                    userViewHolder.priceText.setVisibility(View.VISIBLE);
                    userViewHolder.priceText.setText(rootView.getResources().getString(R.string.lbl_from) + decodeString(true, new int[]{}, new byte[]{}).intern() + AppUtils4.formatAmount(router.fareOriginal) + decodeString(false, new int[]{}, new byte[]{}).intern());
                }

                userViewHolder.fromText.setText(router.fromName);
                userViewHolder.toText.setText(router.toName);
                // The refund note shows only when isRefund equals the decoded string; a null
                // isRefund makes equals return false, so the note is hidden.
                userViewHolder.noteText.setVisibility(decodeString(false, new int[]{}, new byte[]{}).intern().equals(router.isRefund) ? View.VISIBLE : View.GONE);
                // Any non-null notification shows the info link, whose text comes from an HTML
                // string resource; only the entity, not the notification, is passed on when it is
                // tapped.
                if (router.notification != null) {
                    userViewHolder.infoText.setVisibility(View.VISIBLE);
                    userViewHolder.infoText.setText(Html.fromHtml(rootView.getContext().getString(R.string.info_bus)));
                    userViewHolder.infoText.setOnClickListener(new BusTripAdapter$4(this, router));
                } else {
                    userViewHolder.infoText.setVisibility(View.GONE);
                }
                // The three facility names are decoded on each bind and matched with contains, so
                // an icon shows only when facilities holds that exact string.
                String hwName = decodeString(true, new int[]{}, new byte[]{}).intern();
                String acName = decodeString(false, new int[]{}, new byte[]{}).intern();
                String wifiName = decodeString(false, new int[]{}, new byte[]{}).intern();
                AppCompatImageView hwView = userViewHolder.hotWaterIcon;
                // Each icon gets a visibility in every branch, including a null list, so a
                // recycled holder never keeps an icon from another trip.
                if (router.facilities == null) {
                    hwView.setVisibility(View.GONE);
                } else if (router.facilities.contains(hwName)) {
                    hwView.setVisibility(View.VISIBLE);
                } else {
                    hwView.setVisibility(View.GONE);
                }
                AppCompatImageView acView = userViewHolder.acIcon;
                if (router.facilities == null) {
                    acView.setVisibility(View.GONE);
                } else if (router.facilities.contains(acName)) {
                    acView.setVisibility(View.VISIBLE);
                } else {
                    acView.setVisibility(View.GONE);
                }
                AppCompatImageView wifiView = userViewHolder.wifiIcon;
                if (router.facilities == null) {
                    wifiView.setVisibility(View.GONE);
                } else if (router.facilities.contains(wifiName)) {
                    wifiView.setVisibility(View.VISIBLE);
                } else {
                    wifiView.setVisibility(View.GONE);
                }

                // hasServices stays false for both a null and an empty facilities list, and either
                // case shows the no-service label instead of the icon row.
                boolean hasServices = false;
                if (router.facilities != null) {
                    sTock = (sTick + 85) % 128;
                    hasServices = !router.facilities.isEmpty();
                }
                if (!hasServices) {
                    userViewHolder.noServiceLabel.setVisibility(View.VISIBLE);
                    userViewHolder.serviceLayout.setVisibility(View.GONE);
                } else {
                    userViewHolder.noServiceLabel.setVisibility(View.GONE);
                    userViewHolder.serviceLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        sTock = (sTick + 117) % 128;
        // A null list yields 0, which also keeps RecyclerView from calling onBindViewHolder at
        // all.
        int count = 0;
        if (this.entries != null) {
            sTick = (sTock + 13) % 128;
            count = this.entries.size();
            sTick = (sTock + 87) % 128;
        }
        return count;
    }

    // Decodes an obfuscated string from the packed key table.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        // params holds offset, length, shift and rotation in that order; the slice of sKey is
        // copied, so the table itself is never changed.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(sKey, offset, chars, 0, length);
        // Each char becomes twice its value, plus an optional 1, minus the previous result. For
        // example, with 40 then 50, the first with the 1 added gives 81 and the second without it
        // gives 100 - 81 = 19.
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int tick = sTick + 113;
                sTock = tick % 128;
                // Whether the 1 is added depends on the parity of sTick + 113: when it is odd, a
                // bits entry of 0 adds it; when it is even, an entry of 1 does.
                boolean bitSet = tick % 2 != 0 ? bits[index] == 0 : bits[index] == 1;
                if (bitSet) {
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    sTock = (sTick + 81) % 128;
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab",
        // since the last three move to the front.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted last, after unpacking, rotation and reversal; changing the order
        // of these four steps changes the output.
        if (shift > 0) {
            sTock = (sTick + 69) % 128;
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse these references instead of
     * searching the view tree again.
     */
    public final class BusTripViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout serviceLayout;
        public TextView discountPriceText;
        public TextView originalPriceText;
        public LinearLayout discountLayout;
        public LinearLayout seatLayout;
        public TextView timeText;
        public TextView durationText;
        public TextView priceText;
        public TextView fromText;
        public TextView toText;
        public TextView rateCountText;
        public TextView rateText;
        public TextView noteText;
        public AppCompatImageView acIcon;
        public AppCompatImageView hotWaterIcon;
        public AppCompatImageView wifiIcon;
        public TextView noServiceLabel;
        public TextView companyText;
        public TextView infoText;

        public BusTripViewHolder(View view) {
            super(view);
            view.findViewById(R.id.layoutRoot);
            seatLayout = (LinearLayout) view.findViewById(R.id.lnChooseSeat);
            serviceLayout = (LinearLayout) view.findViewById(R.id.lnService);
            fromText = (TextView) view.findViewById(R.id.tvFrom);
            toText = (TextView) view.findViewById(R.id.tvTo);
            timeText = (TextView) view.findViewById(R.id.tvTime);
            durationText = (TextView) view.findViewById(R.id.tvTime2);
            priceText = (TextView) view.findViewById(R.id.tvPrice);
            rateText = (TextView) view.findViewById(R.id.tv_rate);
            noteText = (TextView) view.findViewById(R.id.tvNote);
            rateCountText = (TextView) view.findViewById(R.id.tv_count_rate);
            noServiceLabel = (TextView) view.findViewById(R.id.lblNonService);
            view.findViewById(R.id.tv_empty_seat);
            wifiIcon = (AppCompatImageView) view.findViewById(R.id.iv_Wifi);
            acIcon = (AppCompatImageView) view.findViewById(R.id.iv_air_conditioning);
            hotWaterIcon = (AppCompatImageView) view.findViewById(R.id.iv_hot_water);
            view.findViewById(R.id.iv_choose_seat);
            companyText = (TextView) view.findViewById(R.id.tv_hang_xe);
            infoText = (TextView) view.findViewById(R.id.infoBus);
            discountPriceText = (TextView) view.findViewById(R.id.tvDiscountPrice);
            originalPriceText = (TextView) view.findViewById(R.id.tvOriginPrice);
            discountLayout = (LinearLayout) view.findViewById(R.id.discount);
        }
    }
}
