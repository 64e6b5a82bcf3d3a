/*
 * Shows a list of CallInfo items as rows of a RecyclerView. onCreateViewHolder inflates a row
 * layout into an ItemViewHolder, and onBindViewHolder puts the item's callName into the row's
 * title. It also hides the divider on the last row, shows it on the others, and attaches a
 * debounced click listener built from the adapter and the item. The constructor fixes the item
 * list and click callback, and getItemCount reports the list's size. Text for the null checks is
 * rebuilt at run time by decodeString and ItemViewHolder.decode from static tables and offsets
 * shared by every instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Added to decodeString's firstChar argument to form the first character of each result.
     */
    private static int charSeed = -1387082438;
    private static int callCounter = 1;
    private static int ticks;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Added to decodeString's startIndex to get a table index; for the constructor's first call,
     * -1984946668 + 1984946668 gives index 0.
     */
    private static int keyOffset = 1984946668;
    /**
     * Added to lengthBase and to each length read from a table; every call here passes -31, so -31
     * + 30 = -1 selects the table-stored length.
     */
    private static int decodeOffset = 30;
   private ArrayList<CallInfo> items;
   private final Function1<CallInfo, Unit> onItemClick;

   /**
    * Static accessor for a given adapter's click callback; the counter updates around it do not
    * affect the value returned.
    */
   public static final Function1 getOnItemClick(ItemListAdapter adapter) {
      try {
         callCounter = (ticks + 49) % 128;
         int parity = callCounter % 2;
      } catch (Exception e) {
         throw e;
      }

      Function1 callback = adapter.onItemClick;
      ticks = (callCounter + 113) % 128;
      int parity = ticks % 2;
      return callback;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast relies on every holder coming from onCreateViewHolder below.
      ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
      Intrinsics.checkNotNullParameter(itemViewHolder, decodeString(-1984946649, 1387082542, (short)92, -31, (byte)0).intern());
      // Throws IndexOutOfBoundsException if position is outside the current list.
      Object element = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(element, decodeString(-1984946643, 1387082546, (short)-100, -31, (byte)0).intern());
      final CallInfo item = (CallInfo)element;
      Intrinsics.checkNotNullParameter(item, ItemViewHolder.decode(new int[0], 12).intern());
      View itemView = itemViewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, ItemViewHolder.decode(new int[0], 8).intern());
      // findViewById returns null when the inflated layout has no flrTvTitle view, and the title
      // step is then skipped.
      TextView title = (AppTextView)itemView.findViewById(R.id.flrTvTitle);
      if (title != null) {
         callCounter = (ticks + 101) % 128;
         if (callCounter % 2 == 0) {
            title.setText((CharSequence)item.callName);
            try {
               int length = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            title.setText((CharSequence)item.callName);
         }

         ticks = (callCounter + 123) % 128;
         int parity = ticks % 2;
      }

      // Rows are recycled, so both branches are needed: a holder whose divider was hidden on the
      // last row must show it again when rebound elsewhere. With 3 items, row 2 hides its divider
      // and rows 0 and 1 show theirs.
      if (itemViewHolder.getAdapterPosition() == this.items.size() - 1) {
         callCounter = (ticks + 125) % 128;
         int parity = callCounter % 2;
         itemView = itemViewHolder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, ItemViewHolder.decode(new int[0], 8).intern());
         View divider = itemView.findViewById(R.id.flrItemDivider);
         // The 68/46 choice is only a null test on divider.
         if ((divider != null ? 68 : 46) == 68) {
            ViewUtils.hide(divider);
         }
      } else {
         itemView = itemViewHolder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, ItemViewHolder.decode(new int[0], 8).intern());
         View divider = itemView.findViewById(R.id.flrItemDivider);
         if (!(divider != null ? false : true)) {
            ticks = (callCounter + 37) % 128;
            int parity = ticks % 2;
            ViewUtils.show(divider);
         }
      }

      itemView = itemViewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, decodeString(-1984946629, 1387082542, (short)-42, -31, (byte)0).intern());
      // A new listener is made on every bind so a recycled row reports the item it currently
      // shows, not an earlier one.
      ViewUtils.setDebouncedClickListener(itemView, (Function1)(new ItemClickListener3(this, item)));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, decodeString(-1984946614, 1387082550, (short)-64, -31, (byte)0).intern());
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flr_item_dialog, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, decodeString(-1984946608, 1387082556, (short)-99, -31, (byte)0).intern());
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)(new ItemViewHolder(view));
      callCounter = (ticks + 65) % 128;
      if (callCounter % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return holder;
   }

   /**
    * The caller's list is kept by reference, so later changes to it are seen by getItemCount and
    * onBindViewHolder.
    */
   public ItemListAdapter(Context context, ArrayList<CallInfo> items, Function1<? super CallInfo, Unit> onItemClick) {
      super();
      Intrinsics.checkNotNullParameter(context, decodeString(-1984946668, 1387082537, (short)-92, -31, (byte)0).intern());
      Intrinsics.checkNotNullParameter(items, decodeString(-1984946661, 1387082546, (short)69, -31, (byte)0).intern());
      Intrinsics.checkNotNullParameter(onItemClick, decodeString(-1984946657, 1387082546, (short)23, -31, (byte)0).intern());
      this.items = items;
      this.onItemClick = (Function1<CallInfo, Unit>)onItemClick;
   }

   @Override
   public final int getItemCount() {
      // Both branches yield items.size(); the counter only chooses which one runs.
      ticks = (callCounter + 53) % 128;
      boolean odd;
      int size;
      if (ticks % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         size = this.items.size();

         try {
            ((ItemListAdapter) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         size = this.items.size();
      }

      return size;
   }

   /**
    * Builds a string from a running character: the first is firstChar + charSeed, and each next
    * one adds a table entry plus addend, XORed with xorMask. It reads byteTable when that is
    * non-null and shortTable otherwise.
    */
   private static String decodeString(int startIndex, int firstChar, short addend, int lengthBase, byte xorMask) {
      try {
         StringBuilder builder = new StringBuilder();
         int length = lengthBase + decodeOffset;
         boolean lengthFromTable = length == -1;
         // a length of -1 means the real length is read from the table
         if (lengthFromTable) {
            if (byteTable == null) {
               length = (short)(shortTable[keyOffset + startIndex] + decodeOffset);
            } else {
               callCounter = (ticks + 63) % 128;
               int parity = callCounter % 2;
               length = (byte)(byteTable[keyOffset + startIndex] + decodeOffset);
            }
         }

         // A length of zero or less returns an empty string.
         if (length > 0) {
            // Entries are read backwards from this position, one per character after the first;
            // when the length came from the table, the start shifts by one.
            int position = startIndex + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            char current = (char)(firstChar + charSeed);
            builder.append(current);
            for (int count = 1; count < length; count++) {
               if (byteTable != null) {
                  callCounter = (ticks + 21) % 128;
                  int parity = callCounter % 2;
                  // With xorMask 0, as in every call here, the XOR leaves the sum unchanged.
                  current += (byte)(byteTable[position] + addend) ^ xorMask;
                  callCounter = (ticks + 67) % 128;
                  parity = callCounter % 2;
               } else {
                  current += (short)(shortTable[position] + addend) ^ xorMask;
               }
               position--;
               builder.append(current);
            }
         }

         return builder.toString();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, leave decodeString without a
    * throws clause; callers write throw rethrow(t) so the compiler sees the method end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }

   /**
    * Holder for one row view; it adds only the static decode helper.
    */
   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      private static int decodeSeed;
      private static int seedCounter = 1;
      private static int[] keyWords = {};

      public ItemViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, decode(new int[0], 8).intern());
      }

      /**
       * Unpacks each int into two 16-bit chars, high half first, and runs BlockCipher.transform
       * over each group of four. It then keeps the first length characters.
       */
      static String decode(int[] xyData, int length) {
         try {
            seedCounter = (decodeSeed + 117) % 128;
            int parity = seedCounter % 2;
         } catch (Exception e) {
            throw e;
         }

         char[] block = new char[4];
         // Two chars per int, so the buffer is twice xyData's length.
         char[] chars = new char[xyData.length << 1];
         // Working on a clone keeps transform from changing the shared keyWords between calls.
         int[] kw = (int[])keyWords.clone();

         // Steps by two ints per block and reads xyData[i + 1], so xyData needs an even length.
         for(int i = 0; !(i >= xyData.length); i += 2) {
            block[0] = (char)(xyData[i] >> 16);
            block[1] = (char)xyData[i];
            block[2] = (char)(xyData[i + 1] >> 16);
            block[3] = (char)xyData[i + 1];
            BlockCipher.transform(block, (int[])kw, false);
            chars[i << 1] = block[0];
            chars[(i << 1) + 1] = block[1];
            chars[(i << 1) + 2] = block[2];
            chars[(i << 1) + 3] = block[3];
         }

         String result = new String(chars, 0, length);
         decodeSeed = (seedCounter + 75) % 128;
         boolean odd;
         if (decodeSeed % 2 != 0) {
            odd = true;
         } else {
            odd = false;
         }

         if (odd) {
            int quotient = 63 / 0;
         }

         return result;
      }
   }

   /**
    * Gives access to the hashCode inherited from RecyclerView.Adapter.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
