/*
 * Reacts to a suggestion response by replacing the owner's suggestItems with the response's list.
 * It switches the screen between its empty and list states like the appending observer, but it
 * does not touch needsRefresh. Null data or a null list leaves the screen unchanged. decodeChars
 * supplies the not-null check messages by post-processing the output of StringDecoder7 with the
 * shared seedLong.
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

final class SuggestResetObserver<T> implements Observer {
	private HighlightActivity owner;
	private static int savedPhaseE;
	private static int phaseE = 1;
	private static long seedLong= 3325472453205469039L;

	// XORs each char past the four-char header with the header and a seed-derived value.
	private static String decodeChars(char[] data, int key) {
		final char[] decodedChars = StringDecoder7.decode(seedLong,
				data,
				key);
		// The first four decoded chars act as a repeating key and are dropped from the result.
		// Each later char is XORed with key char i mod 4 and with (i - 4) times seedLong, and the
		// cast keeps only the low 16 bits. A result of exactly four chars gives an empty string.
		for (int i = 4; i < decodedChars.length; ++i) {
			int phasea = phaseE + 101;
			savedPhaseE =phasea % 128;
			decodedChars[i] = (char) (decodedChars[i] ^ decodedChars[i % 4] ^ (i - 4) * seedLong);
			int phase = savedPhaseE + 3;
			phaseE = phase % 128;
		}
		return new String(decodedChars, 4, decodedChars.length - 4);
	}


	@Override
	public final void onChanged(Object object) {
		ListSuggest data;
		// With phaseE at 1, i is 112, which is even, so the first call takes the else branch
		// below.
		int i = phaseE + 111;
		savedPhaseE = i % 128;
		int i2 = i % 2;
		AbstractCollection list = null;
		if (i2 != 0) {
			data = ((SuggestResp) object).getData();
			((SuggestResetObserver) null).superHashCode();
			if (data != null) {
				ListSuggest listSuggest = data;
				list = listSuggest.getListSuggest();
			}
		} else {
			data = ((SuggestResp) object).getData();
			// The expression is 0 exactly when data is non-null.
			if ((data != null ? 0 : 1) == 0) {
				list = data.getListSuggest();
			}
		}
		if (list != null) {
			((HighlightActivity) this.owner).prepareSuggestList();
			((HighlightActivity) this.owner).suggestItems.clear();
			CollectionUtils.addAll((Collection) ((HighlightActivity) this.owner).suggestItems, (Iterable) list);
			// An empty list shows the no-data layout and hides the toolbar's right-hand icon.
			if (list.size() <= 0) {
				View data2 = ((HighlightActivity) this.owner).findCachedView(R.id.layout_not_data);
				Intrinsics.checkNotNull(data2, decodeChars(new char[]{}, 1).intern());

				ViewUtils2.showView(data2);
				View highlightActivity = ((HighlightActivity) this.owner).findCachedView(R.id.title_tool_bar);
				Intrinsics.checkNotNull(highlightActivity, decodeChars(new char[]{}, 1).intern());
				AppCompatImageView appCompatImageView = (AppCompatImageView) highlightActivity.findViewById(R.id.bus_title_right);
				Intrinsics.checkNotNull(appCompatImageView, decodeChars(new char[]{}, 1).intern());
				ViewUtils2.hideView((View) appCompatImageView);
				int i3 = phaseE + 105;
				savedPhaseE = i3 % 128;
				int i4 = i3 % 2;
			} else {
				int i5 = phaseE + 93;
				savedPhaseE = i5 % 128;
				int i6 = i5 % 2;

				View noDataView = owner.findCachedView(R.id.layout_not_data);
				Intrinsics.checkNotNull(noDataView, decodeChars(new char[]{}, 1).intern());

				ViewUtils2.hideView(noDataView);
				// The highlight list is set up after the no-data layout is hidden and before the
				// toolbar icon is shown again.
				HighlightActivity.setupHighlightList(owner);

				View toolbarTitle = owner.findCachedView(R.id.title_tool_bar);
				Intrinsics.checkNotNull(toolbarTitle, decodeChars(new char[]{}, 1).intern());
				AppCompatImageView ivSearch = (AppCompatImageView) toolbarTitle.findViewById(R.id.bus_title_right);
				Intrinsics.checkNotNull(ivSearch, decodeChars(new char[]{}, 1).intern());

				ViewUtils2.showView((View) ivSearch);
				int i7 = savedPhaseE + 113;
				phaseE = i7 % 128;

				int i8 = i7 % 2;
			}
		}
	}

	SuggestResetObserver(HighlightActivity tf) {
		owner = tf;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
