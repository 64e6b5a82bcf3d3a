/*
 * Shows one row per cancellation fee detail: a time window built from the optional from and to
 * dates, plus the fee value. onCreateViewHolder inflates each row and keeps it in a shared field,
 * which onBindViewHolder then uses to reach string resources. Every date pattern and the fee
 * suffix come from decodeString. That static helper rebuilds characters from a key table and
 * changes two static counters on each call.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;

import java.util.ArrayList;

/**
 * Adapter dùng riêng cho màn hình hủy vé
 */
public final class CancelNoteAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten by each onCreateViewHolder; onBindViewHolder reads it only to get Resources, so
     * a row must have been created before any bind.
     */
    private View view;
    /**
     * Rows are backed directly by this list; a null list gives zero rows.
     */
    private ArrayList<FeeCancelResponse.FeeDetail> feeDetails;

    public CancelNoteAdapter(ArrayList<FeeCancelResponse.FeeDetail> feeDetails) {
        this.feeDetails = feeDetails;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0, so RecyclerView never asks to bind a row in that case.
        return feeDetails != null ? feeDetails.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.vxr_item_cancel_ticket, parent, false);
        return new CancelViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CancelViewHolder viewHolder = (CancelViewHolder) holder;

        // The source pattern is computed once per bind and shared by every reformatDate call
        // below; each call decodes its own output pattern.
        String inputFormat = decodeString(false, new int[]{}, new byte[]{}).intern();

        // Guards against a null or empty list before indexing by position.
        if (feeDetails != null && feeDetails.size() > 0) {
            FeeCancelResponse.FeeDetail feeDetail = feeDetails.get(position);
            // The case depends on which bounds are set: with both, the from and to views are
            // filled using the vxr_format_mock_tu and vxr_format_mock_den labels; with only from,
            // vxr_format_mock_sau is used; with only to, vxr_format_mock_truoc is used. If both
            // are null, no date view is set.
            if (feeDetail.from != null && feeDetail.to != null) {
                viewHolder.fromTime.setText(view.getResources().getString(R.string.vxr_format_mock_tu, DateUtils5.reformatDate(feeDetail.from, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern())));
                viewHolder.fromDate.setText(DateUtils5.reformatDate(feeDetail.from, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern()));
                viewHolder.toTime.setText(view.getResources().getString(R.string.vxr_format_mock_den, DateUtils5.reformatDate(feeDetail.to, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern())));
                viewHolder.toDate.setText(DateUtils5.reformatDate(feeDetail.to, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern()));
            } else if (feeDetail.from != null && (feeDetail.to != null ? false : true)) {
                viewHolder.fromTime.setText(view.getResources().getString(R.string.vxr_format_mock_sau, DateUtils5.reformatDate(feeDetail.from, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern())));
                viewHolder.fromDate.setText(DateUtils5.reformatDate(feeDetail.from, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern()));
            } else if (feeDetail.from == null && feeDetail.to != null) {
                viewHolder.fromTime.setText(view.getResources().getString(R.string.vxr_format_mock_truoc, DateUtils5.reformatDate(feeDetail.to, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern())));
                viewHolder.fromDate.setText(DateUtils5.reformatDate(feeDetail.to, inputFormat, decodeString(false, new int[]{}, new byte[]{}).intern()));
            }
            // Runs for every row, whichever bounds are set; the fee is joined directly to a
            // decoded suffix.
            viewHolder.percentText.setText(feeDetail.fee + decodeString(true, new int[]{}, new byte[]{}).intern());
        }
    }

    /**
     * Looks up the five text views once per row view, so binding does no findViewById.
     */
    public final class CancelViewHolder extends RecyclerView.ViewHolder {
        TextView fromTime;
        TextView fromDate;
        TextView toTime;
        TextView toDate;
        TextView percentText;

        public CancelViewHolder(View itemView) {
            super(itemView);
            this.fromTime = itemView.findViewById(R.id.tv_time_mock_from);
            this.fromDate = itemView.findViewById(R.id.tv_date_mock_from);
            this.toTime = itemView.findViewById(R.id.tv_time_mock_to);
            this.toDate = itemView.findViewById(R.id.tv_date_mock_to);
            this.percentText = itemView.findViewById(R.id.tv_percent);
        }
    }

    /**
     * Builds a string from a slice of keyChars. params holds offset, length, shift and rotation in
     * that order. The stages run in a fixed order: payload unmixing, rotation, optional reversal,
     * then the shift subtraction.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] switchPayloadArray) {
        // rotationIndex and rotationSeed are static and change on every call, so the parity check
        // below depends on earlier calls from any instance.
        rotationIndex = (rotationSeed + 107) % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(keyChars, offset, chars, 0, length);
        // With a payload, each char is doubled, gets 1 added when its payload byte is 1, and has
        // the previous output subtracted; e.g. chars 10 and 12 with bits 1 and 0 give 21, then 24
        // − 21 = 3.
        if (!(switchPayloadArray != null ? false : true)) {
            char[] decoded = new char[length];
            int previous = 0;
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) ((switchPayloadArray[index] != 1 ? chars[index] << 1 : (chars[index] << 1) + 1) - previous);
                previous = decoded[index];
            }
            rotationSeed = (rotationIndex + 89) % 128;
            chars = decoded;
        }
        if (rotation > 0) {
            rotationIndex = (rotationSeed + 89) % 128;
            char[] copy = new char[length];
            // the parity of the counter picks the rotation variant
            if (rotationIndex % 2 != 0) {
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 1, chars, length / rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length * rotation);
            } else {
                // Even branch rotates left by rotation; e.g. "abcde" with rotation 2 puts "ab" at
                // index 3 and "cde" at index 0, giving "cdeab".
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
        }
        // Output index 0 takes the last char, index 1 the one before it, and so on.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                rotationSeed = (rotationIndex + 15) % 128;
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        // Every char is lowered by shift (params[2]); e.g. shift 3 turns 'd' into 'a'.
        if (shift > 0) {
            rotationSeed = (rotationIndex + 113) % 128;
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }

    /**
     * Shared counter; it is updated by decodeString and decides its rotation branch.
     */
    private static int rotationIndex;
    private static char[] keyChars = {};
    private static int rotationSeed = 1;

}
