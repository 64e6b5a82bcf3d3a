/*
 * Shows seat groups in a RecyclerView, each row with a name, a type icon chosen by the group's
 * code and a check mark that follows isCheck. Selection lives on the SeatGroup objects in
 * seatGroups, so row clicks, setCheckedGroups and clearSelection change that shared list and then
 * call notifyDataSetChanged to rebind. Every bind tells the optional listener whether all groups
 * are checked. Type codes are compared with strings that decode rebuilds at run time from static
 * tables, and the static counters change as a side effect of most calls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public final class SeatGroupAdapter extends RecyclerView.Adapter {

    // Counters that steer the opaque branches below.
    private static int stateCursor = 0;
    private static int stateCounter = 1;

    /**
     * Source table read by decode; when it is null, decode reads encodedShorts instead.
     */
    private static byte[] encodedBytes = {-30, 36, -29, -22, -37, -29, 68, 43, -29, 92, 89, -29, -110, -123};

    private static int indexOffset = -491562924;

    private static short[] encodedShorts = null;

    private static int charBase = 1040868766;

    private static int lengthOffset = 32;
    /**
     * Stored as passed to the constructor, not copied, so the caller and this adapter share the
     * same SeatGroup objects and their isCheck flags.
     */
    public ArrayList<SeatGroup> seatGroups;
    
    /**
     * Optional; when set, it receives the result of isAllChecked() after each row bind.
     */
    public ToggleCallback listener;

    /**
     * Holds only the most recently inflated row view.
     */
    private View itemView;

    public SeatGroupAdapter(ArrayList<SeatGroup> paramArrayList)
    {
        try {
            seatGroups = paramArrayList;
        }catch (Exception ex) {
            throw ex;
        }
        ArrayList<String> arrayList = new ArrayList<String>();
    }

    /**
     * Compares the row count with the size of getCheckedGroups() and returns true only when they
     * are equal; an empty list gives 0 == 0 and so true. Example: 5 groups with 5 checked returns
     * true, with 3 checked returns false.
     */
    public final boolean isAllChecked()
    {
        boolean r01;
        stateCounter = (stateCursor + 125) % 128;
        try {
            r01 = getItemCount() == getCheckedGroups().size() ? false : true;;
        }catch (Exception ex) {
            throw ex;
        }
        boolean reValue = false;
        // r01 is true when the counts differ, so reValue stays false in that case.
        if(r01 != true) {
            reValue = true;
            stateCursor = (stateCounter + 15) % 128;
        }
        int next = stateCursor + 47;
        stateCounter = next % 128;
        if(next % 2 == 0){
            int i = 42/0;
        }

        return reValue;
    }

    /**
     * Returns 0 instead of failing when seatGroups is null, otherwise the list size.
     */
    @Override
    public final int getItemCount()
    {
        int next = stateCursor + 47;
        stateCounter = next % 128;

        if(next % 2 == 0) {
            int i = 31/0;
            if(seatGroups == null) {
                stateCursor = (stateCounter + 115) % 128;
                return 0;
            }

            try {
                return seatGroups.size();
            }catch (Exception ex) {
                throw ex;
            }
        } else {
            if(seatGroups == null) {
                stateCursor = (stateCounter + 115) % 128;
                return 0;
            } else {
                return seatGroups.size();
            }
        }
    }

    /**
     * Builds a new SeatGroup from each checked entry, in list order; the returned list itself is
     * separate from seatGroups, so adding to or removing from it leaves the adapter's rows
     * unchanged.
     */
    public final ArrayList<SeatGroup> getCheckedGroups()
    {
        ArrayList<SeatGroup> list = new ArrayList<SeatGroup>();
        Iterator<SeatGroup> iterator = seatGroups.iterator();

        while(iterator.hasNext())
        {
            stateCursor = (stateCounter + 63) % 128;

            SeatGroup seatGroup = iterator.next();

            if(seatGroup.isCheck)
            {
                list.add(new SeatGroup(seatGroup));
                stateCounter = (stateCursor + 23) % 128;
            }
        }

        return list;
    }

    /**
     * Binds one row: sets the name, shows or hides the check icon from isCheck, and attaches a new
     * SeatClickListener for this position's group, replacing the one the recycled view held.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int paramInt)
    {
        SeatViewHolder viewHolder = (SeatViewHolder) holder;
        SeatGroup seatGroup = seatGroups.get(paramInt);

        viewHolder.nameView.setText(seatGroup.name);

        if(seatGroup.isCheck) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
        }

        viewHolder.rootLayout.setOnClickListener(new SeatClickListener(this, seatGroup));

        // Chooses the type icon by testing the group's code against up to five strings from
        // decode, in order; the first match sets the image, a null code matches none, and when
        // nothing matches no image is set in this call.
        if(decode(491562924, -1040868695, (short) -27, -33, (byte) 0).intern().equals(seatGroup.code))
        {
            viewHolder.typeIcon.setImageResource(com.brarador.Agribank3g.R.drawable.vt_datve_ic_ghephu);
        } else
        {
            if(decode(491562926, -1040868688, (short) 24, -33, (byte) 0).intern().equals(seatGroup.code))
            {
                int next = stateCursor + 57;
                stateCounter = next % 128;

                viewHolder.typeIcon.setImageResource(com.brarador.Agribank3g.R.drawable.vt_datve_ic_giuong6);

                if(next % 2 == 0){
                    int i = 43/0;
                }

            } else
            {
                if(decode(491562929, -1040868688, (short) -56, -33, (byte) 0).intern().equals(seatGroup.code))
                {
                    viewHolder.typeIcon.setImageResource(com.brarador.Agribank3g.R.drawable.vt_datve_ic_giuong4);
                } else
                {
                    if(decode(491562932, -1040868688, (short) -96, -33, (byte) 0).intern().equals(seatGroup.code))
                    {
                        stateCounter = (stateCursor + 93) % 128;

                        viewHolder.typeIcon.setImageResource(com.brarador.Agribank3g.R.drawable.vt_datve_ic_ngoicung);
                    } else
                    {
                        if(decode(491562935, -1040868688, (short) 116, -33, (byte) 0).intern().equals(seatGroup.code))
                        {
                            viewHolder.typeIcon.setImageResource(com.brarador.Agribank3g.R.drawable.vt_datve_ic_ghedieuhoa);
                        }
                    }
                }
            }
        }

        // Re-evaluating on each bind means a click, which rebinds all rows, keeps the listener
        // current.
        if(listener != null) {
            stateCursor = (stateCounter + 5) % 128;

            listener.onEnabledChanged(isAllChecked());
        }
    }

    /**
     * Inflates the row layout without attaching it to a parent and wraps it; the view type is
     * ignored, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
        itemView = LayoutInflater.from(paramViewGroup.getContext()).inflate( com.brarador.Agribank3g.R.layout.vt_choose_seat_item, null, false);
        SeatViewHolder reSeatViewHolder = new SeatViewHolder(itemView);
        stateCursor = (stateCounter + 91) % 128;
        return reSeatViewHolder;
    }

    /**
     * Replaces the selection: all groups are unchecked first, then each incoming group's isCheck
     * is copied to the first adapter group with an equal code. Incoming codes with no match are
     * ignored, and when two incoming entries share a code the later one wins. Example: adapter
     * codes A, B, C and input [B checked] leaves only B checked.
     */
    public final void setCheckedGroups(ArrayList<SeatGroup> paramArray)
    {
        stateCursor = (stateCounter + 109) % 128;

        clearSelection();

        Iterator<SeatGroup> iterator1 = paramArray.iterator();

        stateCursor = (stateCounter + 39) % 128;

        while(iterator1.hasNext())
        {
            SeatGroup seatGroup = iterator1.next();
            Iterator<SeatGroup> iterator = seatGroups.iterator();

            while(iterator.hasNext())
            {
                SeatGroup seatGroup2 = iterator.next();

                // Matching is by code rather than identity, so the new objects returned by
                // getCheckedGroups can be passed back here.
                if(seatGroup.code.equals(seatGroup2.code))
                {
                    seatGroup2.isCheck = seatGroup.isCheck;
                    break;

                }
            }
        }

        try {
            // A single refresh after all flags are set redraws every row and, through
            // onBindViewHolder, notifies the listener.
            notifyDataSetChanged();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sets isCheck to false on every group without refreshing the view; callers must call
     * notifyDataSetChanged themselves, as setCheckedGroups does.
     */
    private void clearSelection()
    {
        int next = stateCursor + 39;
        stateCounter = next % 128;
        Iterator<SeatGroup> iterator;

        if(next % 2 ==0){
            iterator = seatGroups.iterator();
            ((SeatGroupAdapter) null).hashCode();
        }else{
            iterator = seatGroups.iterator();
        }

        while(iterator.hasNext())
        {
            stateCursor = (stateCounter + 93) % 128;
            iterator.next().isCheck = false;
        }
    }

    // Rebuilds an obfuscated string from the encoded tables.
    private static String decode(int offset, int charSeed, short delta, int lengthSeed, byte mask)
    {
        try {
            StringBuilder builder = new StringBuilder();
            // The length is lengthSeed plus lengthOffset; a sum of exactly -1 means the length is
            // read from a table entry instead.
            int length = lengthSeed + lengthOffset;
            boolean fromTable = length == -1;

            if (fromTable) {
                stateCursor = (stateCounter + 109) % 128;
                if (encodedBytes != null) {
                    int next = stateCursor + 35;
                    stateCounter = next % 128;
                    length = (byte) (next % 2 == 0
                            ? encodedBytes[offset << indexOffset] % lengthOffset
                            : encodedBytes[indexOffset + offset] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + offset] + lengthOffset);
                    stateCursor = (stateCounter + 117) % 128;
                }
            }

            if (length > 0)
            {
                int index = offset + length - 2 + indexOffset;
                if (fromTable) {
                    int next = stateCursor + 15;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        index += 1;
                    }
                }

                // The first character is charSeed plus charBase; each later one adds a table
                // value, adjusted by delta and mask, to the previous character, reading the table
                // backward from index.
                char current = (char) (charSeed + charBase);
                builder.append(current);
                int count = 1;
                while (count < length) {
                    int next = stateCounter + 21;
                    stateCursor = next % 128;
                    if (next % 2 != 0) {
                        int i = 8 / 0;
                    }
                    if (encodedBytes != null) {
                        current += (byte) (encodedBytes[index--] + delta) ^ mask;
                    } else {
                        current += (short) (encodedShorts[index--] + delta) ^ mask;
                        stateCounter = (stateCursor + 81) % 128;
                    }
                    builder.append(current);
                    count++;
                }
            }

            // A length of zero or less yields an empty string.
            return builder.toString();

        }catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Keeps the four row views found by id so each bind can set them without searching the layout
     * again.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;

        public TextView nameView;


        public AppCompatImageView typeIcon;

        public AppCompatImageView checkIcon;

        public SeatViewHolder(View paramView) {
            super(paramView);
            paramView.findViewById(com.brarador.Agribank3g.R.id.lineView);
            this.rootLayout = (LinearLayout) paramView.findViewById(com.brarador.Agribank3g.R.id.rootView);
            this.nameView = (TextView) paramView.findViewById(com.brarador.Agribank3g.R.id.tvName);
            this.typeIcon = (AppCompatImageView) paramView.findViewById(com.brarador.Agribank3g.R.id.ivType);
            this.checkIcon = (AppCompatImageView) paramView.findViewById(com.brarador.Agribank3g.R.id.ivCheck);
        }
    }
}
