/*
 * Shows a list of category items in a RecyclerView, one ses_item_category row per item, filling
 * each row's name text, icon image and click action when it is bound. The constructor keeps the
 * caller's list and callback, and getItemCount and onBindViewHolder then read that list by
 * position. The parameter names passed to the null checks are built at run time by two decode
 * methods, one in the adapter and one in the holder, and each has its own static tables and
 * counters. Both decoders and most methods also step the flowIndex and flowCounter values modulo
 * 128.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

  // Tables and counters used by the string decoder
  private static int charBase = 744380773;
  /**
   * Read instead of byteTable, and only when byteTable is null.
   */
  private static short[] shortTable;
  /**
   * flowCounter and flowIndex feed each other: each update adds a constant to one of them and
   * stores the sum modulo 128 in the other, which keeps both in 0..127.
   */
  private static int flowCounter;
  private static int flowIndex = 1;
  private static byte[] byteTable = {};
  /**
   * Added to the index argument to get the real array position; for example, the constructor's
   * -2108697290 plus 2108697296 gives 6.
   */
  private static int tableOffset = 2108697296;
  /**
   * Added to the length argument to get the character count, so -67 becomes 6 and -61 becomes 12.
   */
  private static int lengthBias = 73;

  /**
   * Held by reference, not copied, so adding to or removing from the caller's list changes what
   * getItemCount and onBindViewHolder see; RecyclerView must then be notified through the adapter.
   */
  private ArrayList<CategoryItem> categories;
  /**
   * Package-private and not null-checked in the constructor, unlike context and categories.
   */
  Function1<? super CategoryItem, Unit> onItemClick;

  /**
   * Caches no child views; onBindViewHolder looks them up through itemView on every bind.
   */
  public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    // Tables and counters used by the string decoder
    private static int charBase = 618771087;
    private static short[] shortTable;
    private static int flowIndex = 1;
    private static int flowCounter;
    private static byte[] byteTable = {};
    /**
     * Works like the outer tableOffset: the holder index 286988386 maps to position 0, and
     * 286988393 maps to 7.
     */
    private static int tableOffset = -286988386;
    /**
     * A length of -38 gives an eight-character result, and -21 gives 25.
     */
    private static int lengthBias = 46;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      // Rejects a null row view, naming it with the decoded text; intern makes repeated decodes of
      // the same name share one String instance.
      Intrinsics.checkNotNullParameter(itemView, decode(286988386, -618770982, (short) 53, -38, (byte) 125).intern());
    }

    // Decodes an encoded string constant
    static String decode(int index, int seed, short delta, int length, byte mask) {
      StringBuilder builder = new StringBuilder();
      // A count of exactly -1 is a marker meaning that the length is stored in the table itself,
      // at tableOffset + index.
      int count = length + lengthBias;
      boolean fromTable = count == -1;
      if (fromTable) {
        int step = flowCounter + 77;
        flowIndex = step % 128;
        int parity = step % 2;
        if (byteTable != null) {
          // The stored length is also shifted by lengthBias, and the cast keeps the result within
          // byte range.
          count = (byte) (byteTable[tableOffset + index] + lengthBias);
        } else {
          count = (short) (shortTable[tableOffset + index] + lengthBias);
        }
      }
      if (count > 0) {
        // Reading starts at the last entry of this string's run and walks backwards: with index
        // offset 7 and count 12, the first entry read is 7 + 12 - 2 = 17, then 16, and so on down
        // to 7.
        int position = index + count - 2 + tableOffset + (fromTable ? 1 : 0);
        // The first character comes from seed alone, offset by charBase; the table supplies only
        // the differences for the characters after it.
        char current = (char) (seed + charBase);
        builder.append(current);
        int n = 1;
        while (n < count) {
          int step = flowIndex + 15;
          flowCounter = step % 128;
          int next;
          short value;
          // Each branch reads from byteTable when it is present, otherwise from shortTable, and
          // moves one slot down.
          if (step % 2 != 0) {
            byte[] bytes = byteTable;
            ((CategoryViewHolder) null).hashCode();
            if (bytes == null) {
              next = position - 1;
              value = (short) (shortTable[position] + delta);
            } else {
              next = position - 1;
              value = (byte) (byteTable[position] + delta);
            }
          } else if (byteTable == null) {
            next = position - 1;
            value = (short) (shortTable[position] + delta);
          } else {
            next = position - 1;
            value = (byte) (byteTable[position] + delta);
          }
          // Each character is the previous one plus the delta-shifted entry XORed with mask; the
          // compound assignment wraps the result into the 16-bit char range.
          current += value ^ mask;
          position = next;
          builder.append(current);
          n++;
          int step2 = flowIndex + 1;
          flowCounter = step2 % 128;
          int parity = step2 % 2;
        }
      }
      return builder.toString();
    }
  }

  /**
   * Every row uses the same ses_item_category layout, whatever viewType is, and ViewUtils2 does
   * the inflating.
   */
  @Override
  public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, decode(-2108697239, -744380661, (short) 0, -67, (byte) 125).intern());
    CategoryViewHolder holder = new CategoryViewHolder(ViewUtils2.inflateView(parent, R.layout.ses_item_category));
    int step = flowIndex + 51;
    flowCounter = step % 128;
    int parity = step % 2;
    return holder;
  }

  /**
   * context is only null-checked and is not stored; the adapter keeps categories and onItemClick.
   */
  public CategoryAdapter(Context context, ArrayList<CategoryItem> categories, Function1<? super CategoryItem, Unit> onItemClick) {
    super();
    // This name has 7 characters (-66 + 73) and its table position is 0 (-2108697296 +
    // 2108697296).
    Intrinsics.checkNotNullParameter(context, decode(-2108697296, -744380674, (short) 0, -66, (byte) 115).intern());
    Intrinsics.checkNotNullParameter(categories, decode(-2108697290, -744380674, (short) 0, -61, (byte) 116).intern());
    this.categories = categories;
    this.onItemClick = onItemClick;
  }

  /**
   * Returns the current size of the shared categories list.
   */
  @Override
  public final int getItemCount() {
    int size;
    int step = flowCounter + 51;
    flowIndex = step % 128;
    if (step % 2 == 0) {
      size = categories.size();
      ((CategoryAdapter) null).hashCode();
    } else {
      size = categories.size();
    }
    return size;
  }

  /**
   * Fills the row from the item at position, which must be a valid index into categories or get
   * throws.
   */
  @Override
  public final void onBindViewHolder(CategoryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, decode(-2108697279, -744380669, (short) 0, -67, (byte) 54).intern());
    CategoryItem CategoryItem = categories.get(position);
    // Rejects a null element in the list, naming it with decoded text.
    Intrinsics.checkNotNullExpressionValue(CategoryItem, decode(-2108697274, -744380674, (short) 0, -51, (byte) 100).intern());
    CategoryItem categoryItem = CategoryItem;
    Intrinsics.checkNotNullParameter(categoryItem, CategoryViewHolder.decode(286988393, -618770982, (short) 78, -34, (byte) 52).intern());
    Intrinsics.checkNotNullExpressionValue(holder.itemView, CategoryViewHolder.decode(286988386, -618770982, (short) 53, -38, (byte) 125).intern());
    TextView cityTextView = holder.itemView.findViewById(R.id.tv_name_category);
    Intrinsics.checkNotNullExpressionValue((Object)cityTextView, CategoryViewHolder.decode(286988404, -618770982, (short) 31, -21, (byte) -97).intern());
     (cityTextView).setText((CharSequence)categoryItem.getName());
    Intrinsics.checkNotNullExpressionValue(holder.itemView, CategoryViewHolder.decode(286988386, -618770982, (short) 53, -38, (byte) 125).intern());
    AppCompatImageView iconView = holder.itemView.findViewById(R.id.iv_icon_category);
    Intrinsics.checkNotNullExpressionValue(iconView, CategoryViewHolder.decode(286988428, -618770982, (short) -90, -21, (byte) 40).intern());
    // The icon value is turned into text with String.valueOf before ViewUtils2 loads it into the
    // image view.
    ViewUtils2.loadImage(iconView, String.valueOf(categoryItem.getIcon()));
    Intrinsics.checkNotNullExpressionValue(holder.itemView, decode(-2108697253, -744380669, (short) 0, -58, (byte) 87).intern());
    // A new handler built from this adapter and the current item replaces the row's earlier click
    // action, so a recycled row acts for the item it now shows.
    ViewUtils2.setClickAction(holder.itemView, (Function1) new CategoryClickHandler2(this, categoryItem));
    int step = flowCounter + 11;
    flowIndex = step % 128;
    int parity = step % 2;
  }

  // Decodes an encoded string constant
  private static String decode(int index, int seed, short delta, int length, byte mask) {
    StringBuilder builder = new StringBuilder();
    int count = length + lengthBias;
    boolean fromTable;
    if (count == -1) {
      int step = flowIndex + 89;
      flowCounter = step % 128;
      int parity = step % 2;
      fromTable = true;
    } else {
      int step = flowIndex + 121;
      flowCounter = step % 128;
      int parity = step % 2;
      fromTable = false;
    }
    if (fromTable) {
      int step = flowCounter + 53;
      flowIndex = step % 128;
      int parity = step % 2;
      byte[] bytes = byteTable;
      if (bytes != null) {
        count = (byte) (bytes[tableOffset + index] + lengthBias);
        int step2 = flowIndex + 93;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
      } else {
        count = (short) (shortTable[tableOffset + index] + lengthBias);
      }
    }
    if (count > 0) {
      // For example, the constructor's second name has index offset 6 and count 12, so reading
      // starts at 6 + 12 - 2 = 16.
      int position = index + count - 2 + tableOffset + (fromTable ? 1 : 0);
      char current = (char) (seed + charBase);
      builder.append(current);
      for (int n = 1; n < count; n++) {
        byte[] bytes = byteTable;
        int next;
        int diff;
        if (bytes != null) {
          int step = flowIndex + 107;
          flowCounter = step % 128;
          if (step % 2 != 0) {
            next = position + 54;
            diff = (byte) (bytes[position] - delta) & mask;
          } else {
            next = position - 1;
            diff = (byte) (bytes[position] + delta) ^ mask;
          }
        } else {
          next = position - 1;
          diff = (short) (shortTable[position] + delta) ^ mask;
        }
        current += diff;
        position = next;
        builder.append(current);
      }
    }
    return builder.toString();
  }
}
