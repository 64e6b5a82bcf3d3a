/*
 * RecyclerView adapter that shows Denom items as selectable labels and tracks one selected denom
 * by its value. On each bind a label is marked selected when its denom equals selectedDenom. A
 * click stores the clicked denom in selectedDenom, marks that label at once and asks the adapter
 * to rebind the previously selected row. The starting selectedDenom is built by decode from the
 * encodedChars table.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.business.Denom;

import java.util.List;

public final class DenomAdapter extends RecyclerView.Adapter {
   // Encoded characters read by decode()
   private static char[] encodedChars = {'-', 'Z', 'Z', 'Z', '['};
   /**
    * This field is public and is read on every bind; null leaves every row unselected.
    */
   public String selectedDenom;
   private final List<Denom> denoms;


   public DenomAdapter(List<Denom> denoms) {
      this.denoms = denoms;
      this.selectedDenom = decode(true, new int[]{0, 5, 42, 0}, new byte[]{0, 0, 0, 0, 1}).intern();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // The inflated root must be a TextView, because DenomViewHolder casts itemView to one.
      return new DenomViewHolder(inflater.inflate(com.brarador.Agribank3g.R.layout.adapter_denom, parent, false));
   }

   @Override
   public final int getItemCount() {
      return this.denoms.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DenomViewHolder denomHolder = (DenomViewHolder) holder;
      // The label text is built by appendParam from the item's denom and its currency.
      denomHolder.label.setText(AppUtils.getInstance().appendParam(this.denoms.get(position).getDenom(), this.denoms.get(position).getCcy()));
      View labelView = denomHolder.label;
      String selected = this.selectedDenom;
      // The selected state comes from equals on the denom string, so rows with equal denoms are
      // all shown as selected.
      labelView.setSelected(selected != null && selected.equals(this.denoms.get(position).getDenom()));
   }

   final class DenomViewHolder extends RecyclerView.ViewHolder {
      TextView label;

      public DenomViewHolder(final View itemView) {
         super(itemView);
         this.label = (TextView) itemView;
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // getAdapterPosition is negative (NO_POSITION) when the holder has no current
               // position, for example during removal, and such clicks are ignored.
               int position = DenomViewHolder.this.getAdapterPosition();
               if (position >= 0) {
                  // Refresh the previously selected item
                  for (int index = 0; index < DenomAdapter.this.denoms.size(); ++index) {
                     String selected = DenomAdapter.this.selectedDenom;
                     if (selected != null && selected.equals(DenomAdapter.this.denoms.get(index).getDenom())) {
                        // notifyItemChanged only schedules a rebind. By the time it runs,
                        // selectedDenom already holds the new value, so the old row binds as
                        // unselected. Only the first matching row is refreshed.
                        DenomAdapter.this.notifyItemChanged(index);
                        break;
                     }
                  }

                  DenomAdapter.this.selectedDenom = DenomAdapter.this.denoms.get(position).getDenom();
                  // The clicked label is marked selected directly instead of waiting for a rebind.
                  label.setSelected(true);
               }

            }
         });
      }
   }


    /**
     * Builds a string from a slice of encodedChars by copying params[1] chars from offset
     * params[0]. If flags is given, each output char is twice the input char, plus one where
     * flags[i] is 1, minus the previous output char. The result is then rotated by params[3],
     * reversed when asked, and params[2] is subtracted from each char. flags must be at least as
     * long as the slice.
     */
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);

        if (flags != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // The first rotation chars move to the end: with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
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

        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }

        return new String(chars);
    }


}
