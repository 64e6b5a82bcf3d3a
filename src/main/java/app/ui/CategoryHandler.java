/*
 * Handles a category selection on the highlight screen as a one-argument Kotlin function. Called
 * with a CategoryItem or null, it first scrolls the body near its top. It then records the item's
 * code as the owner's lastQuery, or clears lastQuery when the code equals a decoded constant.
 * Finally it reloads data according to the owner's viewState. decodeString and invoke share the
 * static phase counters, whose parity chooses between branches.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.widget.NestedScrollView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

final class CategoryHandler extends Lambda
		implements Function1 {
	private static int phase = 1;
	private static int savedPhase;
	/**
	 * decodeString copies a slice of this table on each call, so offset plus length must stay
	 * inside it.
	 */
	private static char[] keyChars = {};
	private HighlightActivity owner;

	// Rebuilds a string from keyChars: unfolds the increment flags, rotates, optionally reverses, then shifts down.
	private static String decodeString(boolean reverseOrder, int[] p, byte[] incrementFlags) {
		// p holds offset, length, subtraction amount and rotation in that order, and the last step
		// reads p[2] directly.
		int offset = p[0];
		int len = p[1];
		int incrementAmount = p[2];
		int rotation = p[3];
		char[] prophLett = CategoryHandler.keyChars;
		char[] buffer = new char[len];
		System.arraycopy(prophLett, offset, buffer, 0, len);

		// Each output char is twice the stored char plus its flag, minus the previous output. For
		// stored 3 and 4 with flags 1 and 0, this gives 7, then 8-7=1.
		if (incrementFlags != null) {
			char[] tmp = new char[len];
			char lastChar = (char)0;
			for (int i = 0; i < len; i++) {
				if (incrementFlags[i] == 1) {
					tmp[i] = (char) ((buffer[i] * 2) + 1 - lastChar);
				} else {
					tmp[i] = (char) ((buffer[i] * 2) - lastChar);
				}
				lastChar = tmp[i];
			}
			buffer = tmp;
		}
		// Rotates left, moving the first rotation chars to the end.
		if (rotation > 0) {
			char[] temp = new char[len];
			System.arraycopy(buffer, 0, temp, 0, len);
			System.arraycopy(temp, 0, buffer, len - rotation, rotation);
			System.arraycopy(temp, rotation, buffer, 0, len - rotation);
			int n = savedPhase + 19;
			phase = n % 128;
		}
		if (reverseOrder) {
			int n = phase + 111;
			savedPhase = n % 128;
			char[] newArray = new char[len];
			for (int i = 0; i < len; i++) {
				newArray[i] = buffer[len - i - 1];
			}
			buffer = newArray;
		}
		// The subtraction runs last, after unfolding, rotation and reversal have all finished.
		if (incrementAmount > 0) {
			int n = savedPhase + 59;
			phase = n % 128;
			for (int i = 0; i < len; i++) {
				int m = savedPhase + 99;
				phase = m % 128;
				buffer[i] = (char) (buffer[i] - p[2]);
				m = phase + 111;
				savedPhase = m % 128;
			}
		}
		return new String(buffer);
	}

	CategoryHandler(HighlightActivity tf) {
		// The arity of 1 matches Function1.
		super(1);
		owner = tf;
	}

@Override
public final Object invoke(Object obj) {
	// With phase at 1 on the first call, i is 72, which is even, so bl is false and the body
	// scrolls to (0, 0). An odd sum scrolls to (1, 1) instead.
	int i = phase + 71;
	savedPhase = i % 128;
	boolean bl = i % 2 != 0;
	String string = null;
	CategoryItem categoryItem;
	if (!bl) {
		categoryItem = (CategoryItem)obj;
		((NestedScrollView)this.owner.findCachedView(R.id.nsv_body)).scrollTo(0, 0);
	} else {
		categoryItem = (CategoryItem)obj;
		((NestedScrollView)this.owner.findCachedView(R.id.nsv_body)).scrollTo(1, 1);
	}
	if (categoryItem != null) {
		int i1 = phase + 117;
		savedPhase = i1 % 128;
		string = categoryItem.getCode();
	}
	// A null item leaves string null. If the comparison then reports a difference, string2 is null
	// as well and throwNpe runs, after the scroll has already happened.
	if (!StringUtils.areEqual(string, decodeString(false, new int[]{}, new byte[]{}).intern())) {
		HighlightActivity highlightActivity = this.owner;
		String string2 = null;
		if (categoryItem != null) {
			int i2 = savedPhase + 119;
			phase = i2 % 128;
			string2 = categoryItem.getCode();
			int n = phase + 97;
			savedPhase = n % 128;
		}
		if (string2 == null) {
			int i3 = savedPhase + 103;
			phase = i3 % 128;
			Intrinsics.throwNpe();
		}
		highlightActivity.lastQuery = string2;
	} else {
		this.owner.lastQuery = (String)null;
	}

	// viewState 1 empties suggestItems before reloadLocations, so new results do not pile onto the
	// old list. viewState 2 calls reloadDefaults, and any other value skips reloading.
	switch (this.owner.viewState) {
		case 1: {
			this.owner.suggestItems.clear();
			HighlightActivity.reloadLocations(this.owner);

			break;
		}
		case 2: {
			int i5 = savedPhase + 51;
			phase = i5 % 128;
			if (i5 % 2 == 0) {
				HighlightActivity.reloadDefaults(this.owner);
				int length = ((Object[])null).length;
			} else {
				HighlightActivity.reloadDefaults(this.owner);
			}
		}
	}

	return Unit.INSTANCE;
}

}
