/*
 * Serves one ViewPager2 page per title, each page a fragment built by
 * SlideBannerFragment.Factory.newInstance from that title, so the page count equals the title
 * list's size. Constructor null-check messages come from decode, which XORs each char with its
 * index times a shift and with the static key. The static counters ticketA and ticketB are stepped
 * mod 128 during counting, page creation and decoding.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter3 extends FragmentStateAdapter {
    private static long key = 9207835717343636121L;
    private static int ticketA = 1;
    private static int ticketB;
    /**
     * The caller's list itself is held, so the page count follows its current size.
     */
    private final List<String> titles;

    public TabPagerAdapter3(FragmentActivity fm, List<String> titles) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, decode(new char[]{}, 46099).intern());
        Intrinsics.checkParameterIsNotNull(titles, decode(new char[]{}, 11273).intern());
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        int next = ticketB + 69;
        ticketA = next % 128;
        int size = this.titles.size();
        next = ticketB + 107;
        ticketA = next % 128;
        return size;
    }

    @Override
    public final Fragment createFragment(int position) {
        int next = ticketA + 39;
        ticketB = next % 128;
        SlideBannerFragment.Factory factory = SlideBannerFragment.Factory;
        // position must lie in 0..titles.size()-1, or get throws IndexOutOfBoundsException.
        Fragment fragment = (Fragment) factory.newInstance(this.titles.get(position));
        if (next % 2 != 0) {
            ((TabPagerAdapter3) null).hashCode();
        }
        next = ticketB + 99;
        ticketA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fragment;
    }

    // XORs each char with its position times the shift and with the key
    private static String decode(char[] raw, int shift) {
        int next = ticketB + 19;
        ticketA = next % 128;
        char[] out = new char[raw.length];
        for (int i = 0; i < raw.length; i++) {
            next = ticketB + 21;
            ticketA = next % 128;
            // The XOR is evaluated in long because key is a long, and the char cast keeps only the
            // low 16 bits; at i = 0 the shift term is zero, so only the key changes the char.
            out[i] = (char) (int) (raw[i] ^ i * shift ^ TabPagerAdapter3.key);
        }
        return new String(out);
    }
}
