/*
 * Tracks which carousel item the host activity should treat as current while the carousel scrolls.
 * On each scroll callback it finds the carousel list through the owner's view cache and reads the
 * first visible position from its linear layout manager. It then stores an adjusted value in the
 * owner's carouselPosition field. The static phase counters are shared with decodeScrambled, and
 * their parity picks which adjustment applies.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
	private HighlightActivity owner;

	@Override
	public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
		Intrinsics.checkNotNullParameter(recyclerView, decodeScrambled(new char[]{}, false, 12, 193, 2).intern());

		super.onScrolled(recyclerView, i, i2);
		RecyclerView mRvCarouselItem = (TicketRecyclerView) owner.findCachedView(R.id.rv_carousel_item);

		Intrinsics.checkNotNull(mRvCarouselItem,  decodeScrambled(new char[]{}, true, 16, 195, 10).intern());

		RecyclerView.LayoutManager myLayoutManager = mRvCarouselItem.getLayoutManager();
		if (myLayoutManager == null) {
			// The cast below needs a LinearLayoutManager, so a missing layout manager fails here
			// with an explicit exception rather than at the cast.
			throw new NullPointerException(decodeScrambled(new char[]{}, false, 85, 185, 52).intern());
		}

		int i3 = phaseF + 109;
		savedPhaseF = i3 % 128;

		int mFirstVisibleItemPosition = ((LinearLayoutManager) myLayoutManager).findFirstVisibleItemPosition();
		// On a forward scroll (positive dx) the position is the first visible index when the
		// counter sum is even, and that index plus one when it is odd. With phaseF at 1 on the
		// first call, 1+109 gives 110, then 110+33 gives 143, which is odd, so the position
		// becomes first+1.
		if (i > 0) {
			int i5 = savedPhaseF + 33;
			phaseF = i5 % 128;
			if (i5 % 2 == 0) {
				owner.carouselPosition = mFirstVisibleItemPosition / 1;
			} else {
				owner.carouselPosition = mFirstVisibleItemPosition +1;
			}
		}
		// A backward scroll stores the first visible index unchanged, and a dx of zero leaves
		// carouselPosition as it was.
		if (i < 0) {
			owner.carouselPosition = mFirstVisibleItemPosition;
			int i6 = savedPhaseF + 99;
			phaseF = i6 % 128;
		}
	}

	CarouselScrollListener(HighlightActivity tf) {
		owner = tf;
	}

	static int offset = 88;

	// Shifts each char by seed minus offset, rotates by index2, and optionally reverses.
	private static String decodeScrambled(char[] data, final boolean flag, final int len, final int seed, int index2) {
		char[] s = new char[len];
		int start = 0;
		// The loop runs exactly while i < len. Each char becomes data[i] plus seed minus offset,
		// so data must hold at least len entries.
		for (int i = 0; (i < len ? (char) 'Ï' : '8') == 'Ï'; ++i) {
			s[i] = (char) (data[i] + seed);
			s[i] -= offset;
		}
		// Rotates left by index2 places, so for len 5 and index2 2, abcde becomes cdeab.
		if (index2 > 0) {
			final char[] s2 = new char[len];
			System.arraycopy(s, 0, s2, 0, len);
			System.arraycopy(s2, 0, s, len - index2, index2);
			System.arraycopy(s2, index2, s, 0, len - index2);
		}
		// Builds a reversed copy of s, and the parity of the counter sum n picks the starting slot
		// of that copy.
		if (flag) {
			int n = phaseF + 45;
			savedPhaseF = n  % 128;
			char[] array;
			if (n % 2 == 0) {
				array = new char[len];
			} else {
				array = new char[len];
				start = 1;
			}
			int i2 = savedPhaseF + 85;
			phaseF = i2 % 128;
			for (int j = start; j < len; ++j) {
				array[j] = s[len - j - 1];
			}
			s = array;
		}
		return new String(s);
	}

	/**
	 * Shared by onScrolled and decodeScrambled; every update stores a sum modulo 128, so the value
	 * stays in 0..127.
	 */
	private static int phaseF = 1;
	private static int savedPhaseF;

}
