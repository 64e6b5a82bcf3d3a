/*
 * Lists passengers in a RecyclerView, one row per person, showing the 1-based position, a decoded
 * separator and the full name. onCreateViewHolder inflates the row, and PersonViewHolder finds its
 * name view. onBindViewHolder takes the person at that position and fills that view. Static
 * counters are stepped by the methods and decide which of two bind paths runs. decodeString
 * produces the separator by running pairs of chars through CipherUtil.decode with the four static
 * keys.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJLstPerson;

import java.util.List;

public final class PersonInfoAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * One of four static keys passed to CipherUtil.decode, in the order keyB, keyC, keyA, keyD.
     */
    private static char keyD = '\ud079';

    private List<VJLstPerson> persons;

    private static char keyB = '\u56a4';

    /**
     * Shared across instances; the methods add a constant to one counter and store it modulo 128
     * in the other.
     */
    private static int counterB = 0;

    private static int counterA = 1;

    private static char keyA = '\u80c8';

    private static char keyC = '\ubf5a';

    public PersonInfoAdapter(Context context, List<VJLstPerson> personList) {
        this.context = context;
        this.persons = personList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vj_item_info_customer, parent, false);
        PersonViewHolder holder = new PersonViewHolder(view);
        int i = counterA + 99;
        counterB = i % 128;
        if (i % 2 == 0) {
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean flagCheck = false;
        int i = counterB + 1;
        counterA = i % 128;
        // The parity of counterB plus 1 picks the path: odd values give ':' and take this branch,
        // even values give 'D' and take the else branch.
        if ((i % 2 == 0 ? 'D' : ':') != 'D') {
            PersonViewHolder viewHolder = (PersonViewHolder) holder;
            VJLstPerson person = this.persons.get(position);
            // A null person leaves the row text as it was from the holder's last bind.
            if (person != null) {
                flagCheck = true;
            }
            if (flagCheck) {
                // The text is position plus 1, then the decoded separator, then the name, so
                // position 4 starts with 5.
                viewHolder.nameView.setText((position + 1) + decodeString(new char[]{}, 2).intern() + person.getFullName());
                int i2 = counterB + 69;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                }
            }
        } else {
            PersonViewHolder viewHolder = (PersonViewHolder) holder;
            VJLstPerson person = this.persons.get(position);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (person != null) {
                flagCheck = true;
            }
            if (flagCheck) {
                viewHolder.nameView.setText((position + 1) + decodeString(new char[]{}, 2).intern() + person.getFullName());
                int i3 = counterB + 69;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }
        int i4 = counterB + 87;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            ((PersonInfoAdapter) null).hashCode();
        }
    }

    @Override
    public final int getItemCount() {
        try {
            int i = counterB + 9;
            counterA = i % 128;
            int i2 = i % 2;
            int i3;
            if (this.persons == null) {
                int i4 = counterA + 23;
                counterB = i4 % 128;
                i3 = i4 % 2 != 0 ? 1 : 0;
            } else {
                // With a list present, the row count is its size.
                i3 = this.persons.size();
            }
            int i5 = counterB + 41;
            counterA = i5 % 128;
            if (i5 % 2 == 0) {
                try {
                    int i7 = 30 / 0;
                    return i3;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return i3;
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    public final class PersonViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public PersonViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * Walks data two chars at a time, lets CipherUtil.decode transform each pair with the four
     * keys, and reads the results back from pair into out. It then returns the first length chars.
     * Each step reads index plus 1, so data is expected to hold an even number of chars.
     */
    private static String decodeString(char[] data, int length) {
        int i = counterA + 45;
        counterB = i % 128;
        int i2 = i % 2;
        char[] out = new char[data.length];
        char[] pair = new char[2];
        int index = 0;
        while (true) {
            if (index < data.length) {
                int i3 = counterA + 107;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                pair[0] = data[index];
                pair[1] = data[index + 1];
                try {
                    CipherUtil.decode(pair, keyB, keyC, keyA, keyD);
                    out[index] = pair[0];
                    out[index + 1] = pair[1];
                    index += 2;
                    int i5 = counterA + 91;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                // Only the first length chars are kept, so length may trim trailing decoded chars.
                String str = new String(out, 0, length);
                int i3 = counterA + 31;
                counterB = i3 % 128;
                int i8 = i3 % 2;
                return str;
            }
        }
    }
}
