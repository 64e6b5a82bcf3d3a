/*
 * Feeds a RecyclerView with one row per card limit entry, showing its NameVN and Max. Rows whose
 * CanChangeLimit equals a decoded value get a CardEditClickListener, which later reads this
 * adapter's partnerCode, accessToken and editable fields. Other rows hide the edit button. The
 * static counters are shared by all instances and by decode().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.EntityLimitInterCards;

import java.util.ArrayList;
import java.util.List;

public final class LimitCardAdapter extends RecyclerView.Adapter {

    // Offset subtracted from every character in decode().
    private static int decodeShift = 142;
    /**
     * Static counters updated mod 128 in several methods, so each stays in 0..127; their parity
     * decides branches in checkCardIds and getItemCount.
     */
    private static int flowSeed = 0;
    private static int flowStep = 1;
    /**
     * Replaced by the constructor's list reference, so later changes the caller makes to that list
     * show up in the rows.
     */
    private List<EntityLimitInterCards.LimitInterCards> cards = new ArrayList<>();
    String partnerCode;
    String accessToken;
    boolean editable;

    /**
     * Looks up its four views once per inflated row; the casts require the layout to use these
     * widget types for those ids.
     */
    public final class LimitViewHolder extends RecyclerView.ViewHolder
    {

        DrawableTextInput valueView;
        StyledTextView titleView;
        AppCompatImageView editButton;
        StyledTextView currencyView;

        public LimitViewHolder(View view)
        {
            super(view);
            titleView = (StyledTextView) view.findViewById(com.facebook.core.R.id.title);
            valueView = (DrawableTextInput) view.findViewById(com.brarador.Agribank3g.R.id.value);
            currencyView = (StyledTextView) view.findViewById(com.brarador.Agribank3g.R.id.ccy);
            editButton = (AppCompatImageView) view.findViewById(com.brarador.Agribank3g.R.id.btnEdit);
        }
    }


    public LimitCardAdapter(List<EntityLimitInterCards.LimitInterCards> list, String partnerCode, String accessToken, boolean editable)
    {
        // These defaults are overwritten below; checkCardIds runs in between and reads only cards,
        // so these fields do not affect it.
        this.partnerCode = "";
        this.accessToken = "";
        this.editable = true;
        cards = list;
        checkCardIds();
        this.partnerCode = partnerCode;
        this.accessToken = accessToken;
        this.editable = editable;
    }

    private void checkCardIds()
    {
        // Walks every card and compares its Id against decoded values, and the parity of flowStep
        // + 67 picks which decoded value is tried first.
        int j = flowSeed + 119;
        flowStep = j % 128;
        j %= 2;
        int i = 0;
        while(i < cards.size()) 
        {
            int k = flowStep + 67;
            flowSeed = k % 128;
            if(k % 2 != 0 ? cards.get(i).Id.equals(decode(new char[] {}, true, 2, 27248, 1).intern()) : cards.get(i).Id.equals(decode(new char[] {}, true, 3, 192, 1).intern()))
            {
                cards.get(i);
            } else
            if(cards.get(i).Id.equals(decode(new char[] {}, true, 3, 192, 3).intern()))
            {
                j = flowStep + 51;
                flowSeed = j % 128;
                j %= 2;
                cards.get(i);
            }
            i++;
        }
    }

    @Override
    public final int getItemCount()
    {
        // With the initial flowStep of 1, i is 4, which is even, so the else branch returns the
        // list size.
        int i = flowStep + 3;
        flowSeed = i % 128;
        List<EntityLimitInterCards.LimitInterCards> list;
        if(i % 2 != 0)
        {
            list = cards;
            // Always throws a NullPointerException.
            ((LimitCardAdapter) null).superHashCode();
            if(list != null)
                return list.size();
        } else
        {
            list = cards;
            if(list != null)
                return list.size();
        }
        // Reached only when the list is null, which gives zero rows.
        int j = flowSeed + 89;
        flowStep = j % 128;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        int j = flowSeed + 119;
        flowStep = j % 128;
        j %= 2;
        LimitViewHolder holder = (LimitViewHolder) viewholder;
        // i is the adapter position, so it indexes cards directly.
        EntityLimitInterCards.LimitInterCards limitintercards = cards.get(i);
        holder.titleView.setText(limitintercards.NameVN);
        holder.valueView.setText(limitintercards.Max);
        // A fresh CardEditClickListener is attached on every bind, replacing any submit listener a
        // recycled row's button still had.
        if(limitintercards.CanChangeLimit.equals(decode(new char[] {}, true, 1, 191, 1).intern())) 
        {
            holder.editButton.setOnClickListener(new CardEditClickListener(this, holder, limitintercards));
            return;
        } else
        {
            // 8 is View.GONE, so the button takes no space in the row.
            holder.editButton.setVisibility(8);
            j = flowStep + 55;
            flowSeed = j % 128;
            j %= 2;
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(com.brarador.Agribank3g.R.layout.item_popup_han_muc, viewgroup, false);
        LimitViewHolder holder = new LimitViewHolder(view);
        int j = flowSeed + 37;
        flowStep = j % 128;
        j %= 2;
        return holder;
    }

    // Decodes an encoded string: shifts, rotates and optionally reverses the characters.
    private static String decode(char[] source, boolean reverse, int length, int offset, int rotation)
    {
        // Each output char is the source char plus offset minus decodeShift: a source char of 10
        // with offset 200 becomes 10 + 200 - 142 = 68. length, not source.length, sets how many
        // chars are read.
        char[] chars = new char[length];
        int index = 0;
        for(int k = 0; k < length; k++)
        {
            chars[k] = (char) (source[k] + offset);
            chars[k] -= decodeShift;
        }
        // Moves the first rotation chars to the end, before any reversal.
        if(rotation > 0)
        {
            int j = flowSeed + 23;
            flowStep = j % 128;
            j %= 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if(reverse)
        {
            char[] reversed = new char[length];
            while(index < length)
            {
                reversed[index] = chars[length - index - 1];
                index++;
                int j = flowSeed + 65;
                flowStep = j % 128;
                j %= 2;
            }
            int j = flowSeed + 79;
            flowStep = j % 128;
            j %= 2;
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Returns the hashCode inherited through RecyclerView.Adapter.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

}
