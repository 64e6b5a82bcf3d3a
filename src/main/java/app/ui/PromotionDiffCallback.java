/*
 * Tells RecyclerView's DiffUtil whether two promotions are the same item and whether their
 * contents match. Both questions go through private helpers that null-check the arguments and then
 * compare with equals. As a result, two promotions count as the same item only when they are fully
 * equal, so any change in content is reported as a removal plus an insertion rather than an
 * in-place change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.brarador.seslib.networks.entities.response.SesDetailResp.Data.Promotion;

public final class PromotionDiffCallback extends DiffUtil.ItemCallback<Promotion> {

  private static int flowCounter = 0;
  private static int flowIndex = 1;
  /**
   * XORed into every decoded character; the cast to char keeps only its low 16 bits.
   */
  private static long xorKey = 7655300943805367164L;

  @Override
  public final boolean areContentsTheSame(Promotion promotion, Promotion promotion2) {
    int step = flowCounter + 69;
    flowIndex = step % 128;
    int parity = step % 2;
    boolean same = isSameContent(promotion, promotion2);
    int step2 = flowCounter + 115;
    flowIndex = step2 % 128;
    int parity2 = step2 % 2;
    return same;
  }


  /**
   * The two branches differ only in the factor used to decode the first parameter name, and both
   * reject a null argument before comparing.
   */
  private static boolean isSameItem(Promotion promotion, Promotion promotion2) {
    int step = flowIndex + 25;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      Intrinsics.checkNotNullParameter(promotion, decode(new char[]{}, 32647).intern());
      Intrinsics.checkNotNullParameter(promotion2, decode(new char[]{}, 54367).intern());
    } else {
      Intrinsics.checkNotNullParameter(promotion, decode(new char[]{}, 12272).intern());
      Intrinsics.checkNotNullParameter(promotion2, decode(new char[]{}, 54367).intern());
    }
    // areEqual is a null-tolerant equals, but the checks above already rule out null on either
    // side.
    return Intrinsics.areEqual((Object)promotion, (Object)promotion2);
  }

  private static boolean isSameContent(Promotion promotion, Promotion promotion2) {
    int step = flowCounter + 97;
    flowIndex = step % 128;
    int parity = step % 2;
    Intrinsics.checkNotNullParameter(promotion, decode(new char[]{}, 32647).intern());
    Intrinsics.checkNotNullParameter(promotion2, decode(new char[]{}, 54367).intern());
    boolean equal = Intrinsics.areEqual((Object)promotion, (Object)promotion2);
    int step2 = flowCounter + 47;
    flowIndex = step2 % 128;
    int parity2 = step2 % 2;
    return equal;
  }


  @Override
  public final boolean areItemsTheSame(Promotion promotion, Promotion promotion2) {
    int step = flowIndex + 107;
    flowCounter = step % 128;
    int parity = step % 2;
    boolean same = isSameItem(promotion, promotion2);
    int step2 = flowCounter + 17;
    flowIndex = step2 % 128;
    int parity2 = step2 % 2;
    return same;
  }

  // Decodes an encoded string constant
  private static String decode(char[] encoded, int factor) {
    char[] decoded = new char[encoded.length];
    for (int n = 0; n < encoded.length; n++) {
      int step = flowCounter + 47;
      flowIndex = step % 128;
      int parity = step % 2;
      // n * factor gives each position a different mask; at n = 0 it is zero, so the first
      // character depends only on the key.
      long mixed = encoded[n] ^ n * factor;
      // XORs with the long key, then the casts to int and char keep the low 16 bits.
      decoded[n] = (char) (int) (mixed ^ xorKey);
    }
    String text = new String(decoded);
    int step = flowCounter + 17;
    flowIndex = step % 128;
    int parity = step % 2;
    return text;
  }
}
