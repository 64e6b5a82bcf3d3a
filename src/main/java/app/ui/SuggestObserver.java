/*
 * Reacts to a suggestion response by appending its entries to the owner's suggestItems and
 * switching the screen between its empty and list states. An empty list shows the no-data layout
 * and hides the right-hand toolbar icon. A non-empty list hides that layout, sets up the highlight
 * list and shows the icon. needsRefresh is set on every change, even when the response carries no
 * list. decodeText builds the not-null check messages from static key tables and shares the phase
 * counters with onChanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.ListSuggest;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.AbstractCollection;
import java.util.Collection;

final class SuggestObserver<T> implements Observer {
	private static final int BASE = 777776729;
	private static short[] shortKeys;
	private static int phaseD = 1;
	private static int savedPhaseD;
	private static byte[] byteKeys = {};
	private static int keyOffset = -1979719751;
	private static int lengthOffset = 20;
	private HighlightActivity owner;

	@Override
	public final void onChanged(Object object) {

		// The object must be a SuggestResp. Null data leaves list null, and then only needsRefresh
		// changes.
		ListSuggest listSuggest = ((SuggestResp)object).getData();
		AbstractCollection list;
		if (listSuggest != null) {
			int i = phaseD + 43;
			savedPhaseD = i % 128;
			list = listSuggest.getListSuggest();
		} else {
			list = null;
		}
		boolean bl = true;
		((HighlightActivity)this.owner).needsRefresh = bl;

		if (list != null) {
			((HighlightActivity)this.owner).prepareSuggestList();
			// Items are added to whatever suggestItems already holds, since nothing here clears it
			// first.
			CollectionUtils.addAll((Collection)((HighlightActivity)this.owner).suggestItems, (Iterable)list);
			// A size can't be negative, so this test means the list is exactly empty.
			if (list.size() <= 0) {
				View view = ((View)(((HighlightActivity)this.owner).findCachedView(R.id.layout_not_data)));
				Intrinsics.checkNotNull(view, decodeText(1979719751, -777776621, (short) 0, -21, (byte) 0).intern());

				ViewUtils2.showView(view);
				HighlightActivity highlightActivity = this.owner;
				View view2 = highlightActivity.findCachedView(R.id.title_tool_bar);

				Intrinsics.checkNotNull(view2, decodeText(1979719766, -777776613, (short) 0, -21, (byte) 0).intern());

				AppCompatImageView appCompatImageView = (AppCompatImageView)
						view2
								.findViewById(R.id.bus_title_right);

				Intrinsics.checkNotNull(appCompatImageView, decodeText(1979719780, -777776613, (short) 0, -21, (byte) 0).intern());

				ViewUtils2.hideView((View)appCompatImageView);
			} else {
				int i = savedPhaseD + 115;
				phaseD = i % 128;

				View view = ((HighlightActivity)this.owner).findCachedView(R.id.layout_not_data);
				Intrinsics.checkNotNull(view, decodeText(1979719751, -777776621, (short) 0, -21, (byte) 0).intern());

				ViewUtils2.hideView(view);
				// The highlight list is set up only after the no-data layout is hidden, and before
				// the toolbar icon is shown.
				HighlightActivity.setupHighlightList(this.owner);
				View view3 = ((HighlightActivity)this.owner).findCachedView(R.id.title_tool_bar);

				Intrinsics.checkNotNull(view3, decodeText(1979719766, -777776613, (short) 0, -21, (byte) 0).intern());

				AppCompatImageView appCompatImageView = (AppCompatImageView)view3.findViewById(R.id.bus_title_right);

				Intrinsics.checkNotNull(appCompatImageView, decodeText(1979719780, -777776613, (short) 0, -21, (byte) 0).intern());

				ViewUtils2.showView((View)appCompatImageView);
				int i2 = savedPhaseD + 1;
				phaseD = i2 % 128;
				if (i2 % 2 == 0) {
					((SuggestObserver) null).superHashCode();
				}
			}
		}
	}

	SuggestObserver(HighlightActivity tf) {
		try {
			this.owner = tf;
		} catch (Exception e) {
			throw e;
		}
	}

// Rebuilds a string by accumulating key-table entries backwards from a computed index.
private static String decodeText(final int start, final int seed, final short flag, final int len, final byte b) {
	StringBuilder builder = new StringBuilder();
	// Every call here passes len -21, so with lengthOffset 20 the count is -1. That flags that the
	// real length must be read from the key table at keyOffset + start.
	int count = len + lengthOffset;
	boolean fromTable = count == -1;
	if (fromTable) {
		// The byte table takes precedence, and the short table is read only when byteKeys is null.
		if (byteKeys == null) {
			count = (short) (shortKeys[keyOffset + start] + lengthOffset);
		} else {
			count = (byte) (byteKeys[keyOffset + start] + lengthOffset);
		}
	}
	// A count of zero or less returns an empty string.
	if (count > 0) {
		int n = savedPhaseD + 9;
		phaseD = n % 128;
		// Reading begins at start + count - 2 + keyOffset, plus one when the length came from the
		// table, and then walks downwards one entry per char.
		int index = start + count - 2 + keyOffset + (fromTable ? 1 : 0);
		// The first char is seed plus BASE cut to 16 bits. Each later char adds the key entry plus
		// flag, XORed with b, to the previous char.
		char baseChar = (char) (seed + BASE);
		builder.append(baseChar);
		for (int i = 1; i < count; i++) {
			if (byteKeys == null) {
				baseChar += (short) (shortKeys[index] + flag) ^ b;
				index--;
				int m = phaseD + 37;
				savedPhaseD = m % 128;
			} else {
				baseChar += (byte) (byteKeys[index] + flag) ^ b;
				index--;
			}
			builder.append(baseChar);
			int m = savedPhaseD + 77;
			phaseD = m % 128;
		}
	}
	return builder.toString();
}

private int superHashCode() {
	return super.hashCode();
}

}
