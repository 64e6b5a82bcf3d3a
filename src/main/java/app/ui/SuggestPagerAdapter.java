/*
 * Supplies a ViewPager2 with one SlideHighLightFragment page per suggestion, creating each page
 * from its position and the matching item. The constructor null-checks the activity and the list
 * and keeps the list by reference, so getItemCount and createFragment read the same list. Changes
 * to that list need the usual adapter notification.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;
import java.util.List;

public final class SuggestPagerAdapter extends FragmentStateAdapter {

  /**
   * Replaced by the constructor's list; this empty list only exists until the constructor assigns
   * it.
   */
  private List<SuggestItem> items = new ArrayList<>();

  private static int flowCounter = 0;
  private static int flowIndex = 1;
  private static long xorKey = 2548924948976119611L;

  public SuggestPagerAdapter(FragmentActivity fragmentActivity, List<SuggestItem> list) {
    super(fragmentActivity);
    // The parameter names for these null checks are built by decode from the given factor and the
    // class's xorKey.
    Intrinsics.checkNotNullParameter(fragmentActivity, decode(new char[]{}, 59791).intern());
    Intrinsics.checkNotNullParameter(list, decode(new char[]{}, 16519).intern());
    items = list;
  }

  @Override // androidx.viewpager2.adapter.FragmentStateAdapter
  public final int getItemCount() {
    int size;
    // Any exception from reading the size is rethrown unchanged.
    try {
      int step = flowIndex + 5;
      flowCounter = step % 128;
      int parity = step % 2;
      size = items.size();
      int step2 = flowCounter + 117;
      flowIndex = step2 % 128;
      int parity2 = step2 % 2;
      return size;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override // androidx.viewpager2.adapter.FragmentStateAdapter
  public final Fragment createFragment(int position) {
    Fragment fragment;
    int step = flowIndex + 123;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      SlideHighLightFragment.Companion companion = SlideHighLightFragment.Companion;
      fragment = SlideHighLightFragment.Companion.newInstance(position, items.get(position));
    } else {
      SlideHighLightFragment.Companion companion2 = SlideHighLightFragment.Companion;
      fragment = SlideHighLightFragment.Companion.newInstance(position, items.get(position));
      Object[] nothing = null;
      int length = nothing.length;
    }
    return fragment;
  }

  // Decodes an encoded string constant
  private static String decode(char[] encoded, int factor) {
    int step = flowCounter + 27;
    flowIndex = step % 128;
    int parity = step % 2;
    char[] decoded = new char[encoded.length];
    int n = 0;
    while (n < encoded.length) {
      long mixed = encoded[n] ^ n * factor;
      decoded[n] = (char) (int) (mixed ^ xorKey);
      n++;
      int step2 = flowCounter + 17;
      flowIndex = step2 % 128;
      int parity2 = step2 % 2;
    }
    return new String(decoded);
  }
}
