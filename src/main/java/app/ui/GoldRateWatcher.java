/*
 * Recomputes the conversion result each time the amount input changes and writes it to the
 * activity's resultLabel. It reads the activity's isSwapped flag, the label holding the chosen
 * gold type, and the loaded goldEntries. When swapped, the input is multiplied by the matching
 * sell price and by 1000. Otherwise it is divided by that price and by 1000. Before display, the
 * formatted number goes through three chained replaceAll calls whose patterns come from
 * decodeString.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class GoldRateWatcher implements TextWatcher {
   /**
    * seedHigh is added to sh to form the first character, offset is added to v to index the table,
    * and shift is added to mode and to table entries.
    */
   private static int seedHigh = -581572663;
   private static short[] shortTable;
   private static byte[] byteTable = {};
   private static int offset = -935563325;
   private static int shift = 122;
   private GoldPriceActivity activity;

   GoldRateWatcher(GoldPriceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // The swap flag picks the direction and the label to match: goldAmountLabel when swapped,
      // goldRateLabel otherwise.
      if (this.activity.isSwapped.booleanValue()) {
         this.activity.moneyInput.getText();
         BigDecimal price = new BigDecimal(0);
         // The loop does not stop at a match, so if two entries share a name the last sold price
         // wins. With no match the price stays zero.
         for (int index = 0; index < this.activity.goldEntries.size(); ++index) {
            if (this.activity.goldEntries.get(index).getGoldType().equals(this.activity.goldAmountLabel.getText().toString())) {
               price = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.goldEntries.get(index).sold));
            }
         }

         // For example, input 2 with sold price 5 gives 2 × 5 × 1000 = 10000. A zero price here
         // gives zero instead of being skipped.
         BigDecimal result = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.moneyInput.getText().toString())).multiply(price).multiply(BigDecimal.valueOf(1000L));
         String formatted = ScreenUtils.formatAmount(result.toString(), 2)
               .replaceAll(decodeString(935563325, 581572755, (short)-8, -123, (byte)74).intern(), decodeString(935563327, 581572760, (short)-47, -123, (byte)115).intern())
               .replaceAll(decodeString(935563329, 581572707, (short)42, -123, (byte)-58).intern(), decodeString(935563325, 581572755, (short)-8, -123, (byte)74).intern())
               .replaceAll(decodeString(935563327, 581572760, (short)-47, -123, (byte)115).intern(), decodeString(935563329, 581572707, (short)42, -123, (byte)-58).intern());
         this.activity.resultLabel.setText(formatted);
         return;
      }

      this.activity.moneyInput.getText();
      BigDecimal price = new BigDecimal(0);
      for (int index = 0; index < this.activity.goldEntries.size(); ++index) {
         if (this.activity.goldEntries.get(index).getGoldType().equals(this.activity.goldRateLabel.getText().toString())) {
            price = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.goldEntries.get(index).sold));
         }
      }

      // Returning on a zero price avoids the ArithmeticException that divide would throw, and
      // resultLabel keeps its old text.
      if (price.compareTo(BigDecimal.ZERO) == 0) {
         return;
      }

      // Input 10000 with price 5 gives 2000.00 at scale 2 with HALF_UP. The exact division by 1000
      // then gives 2.00.
      BigDecimal result = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.moneyInput.getText().toString())).divide(price, 2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000L));
      String formatted = ScreenUtils.formatAmount(result.toString(), 2)
            .replaceAll(decodeString(935563325, 581572755, (short)-8, -123, (byte)74).intern(), decodeString(935563327, 581572760, (short)-47, -123, (byte)115).intern())
            .replaceAll(decodeString(935563329, 581572707, (short)42, -123, (byte)-58).intern(), decodeString(935563325, 581572755, (short)-8, -123, (byte)74).intern())
            .replaceAll(decodeString(935563327, 581572760, (short)-47, -123, (byte)115).intern(), decodeString(935563329, 581572707, (short)42, -123, (byte)-58).intern());
      this.activity.resultLabel.setText(formatted);
   }

   // Builds a string from a start char and deltas read backwards from byteTable (or shortTable)
   private static String decodeString(int v, int sh, short key, int mode, byte flag) {
      StringBuilder sb = new StringBuilder();
      // With mode -123 from every call site and shift 122, delta is -1, so dir becomes 1 and the
      // character count is read from the table.
      int delta = mode + shift;
      int dir = delta == -1 ? 1 : 0;
      if (dir != 0) {
         if (byteTable != null) {
            delta = (byte)(byteTable[offset + v] + shift);
         } else {
            delta = (short)(shortTable[offset + v] + shift);
         }
      }

      // A count of zero or less returns an empty string.
      if (delta > 0) {
         int end = v + delta - 2 + offset + dir;
         char c = (char)(sh + seedHigh);
         sb.append(c);
         int i = 1;
         while (i < delta) {
            int idx = end - 1;
            short step;
            if (byteTable == null) {
               step = (short)(shortTable[end] + key);
            } else {
               step = (byte)(byteTable[end] + key);
            }

            // Each character is the previous one plus the table entry plus key, XORed with flag.
            // The index end moves down one slot per character.
            c += step ^ flag;
            end = idx;
            sb.append(c);
            i++;
         }
      }

      return sb.toString();
   }
}
