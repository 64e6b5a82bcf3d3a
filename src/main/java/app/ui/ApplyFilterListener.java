/*
 * Filters the trip list held by TripFilterActivity when the apply button is clicked, and returns
 * the matches to the calling screen. onClick reads the adapter selections for company, departure
 * time and car type and joins each into a filter string with joinTokens. It then tests every
 * router with containsAnyToken and the promotion flag. With matches it puts the list on an Intent,
 * sets RESULT_OK and finishes; with none it shows a no-results message.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.FilterEntiy;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.ArrayList;

final class ApplyFilterListener implements View.OnClickListener
{
	/**
	 * The activity whose routers, filterItems and adapter are read on each click; the listener
	 * keeps it for its whole lifetime.
	 */
	private TripFilterActivity host;

	ApplyFilterListener(TripFilterActivity activity) {
		this.host = activity;
	}

	@Override
	public final void onClick(View view) {
		ArrayList<RouterEntity> synchedRouter = new ArrayList<>();
		TripFilterActivity activity = host;
		String companyFilter = activity.joinTokens(activity.adapter.selections[1].items);
		activity = host;
		String departureTimeFilter = activity.joinTokens(activity.adapter.selections[2].items);
		activity = host;
		String carTypeFilter = activity.joinTokens(activity.adapter.selections[3].items);
		// The first filter item is the discount entry that buildFilterItems adds first, and its
		// chosen state decides whether only discounted routers pass.
		boolean isPromotionChecked = ((FilterEntiy) host.filterItems.get(0)).isChoose();
		if (host.routers != null && host.routers.size() > 0) {
			for (RouterEntity router: host.routers) {
				// An empty filter string makes containsAnyToken return true, so a group with
				// nothing selected lets every router through.
				if (!host.containsAnyToken(router.companyName, companyFilter)) continue;
				if (!host.containsAnyToken(router.departureTime, departureTimeFilter)) continue;
				if (!host.containsAnyToken(router.vehicleType, carTypeFilter)) continue;
				if (isPromotionChecked){
					// Routers whose fareDiscount parses to zero or less are dropped: for example
					// "0" is skipped and "15" is kept.
					if (Integer.parseInt(router.fareDiscount) <= 0) continue;
				} else if (!router.fareDiscount.contains("")) continue;
				synchedRouter.add(router);
			}
		}
		Intent searchIntent = new Intent();
		// The activity only finishes when at least one router matched; otherwise it stays open so
		// the selection can be changed.
		if(synchedRouter.size() > 0){
			MessagingUtils.IntentCallable.putObjectExtra(decryptString(127, null, null, new byte[] { -120, -121, -124, -122, -126, -123, -124, -125, -126, -127 }).intern(), synchedRouter, searchIntent);
			host.setResult(Activity.RESULT_OK, searchIntent);
			host.finish();
		} else {
			host.showMessage(host.getString(R.string.vxr_khong_co_ket_qua_loc));
		}
	}

	private static char[] cipherTable = {0xb1,0xce,0xd8,0xd9,0xab,0xd1,0xca,0xd7};
	private static int decodeKey = 0x65;
	private static boolean enabledFlag = true;
	private static boolean useDirect = true;

	// Decodes an encoded string constant through the cipher table, reading the input backwards.
	private static String decryptString(int shift, char[] charInput, int[] intInput, byte[] byteInput) {
		char[] table = cipherTable;
		int key = decodeKey;
		if (enabledFlag) {
			int length = byteInput.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[byteInput[length - 1 - index] + shift] - key);
			}
			return new String(result);
		}

		if (useDirect) {
			int length = charInput.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[charInput[length - 1 - index] - shift] - key);
			}
			return new String(result);
		}
		else {
			int length = intInput.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[intInput[length - 1 - index] - shift] - key);
			}
			return new String(result);
		}
	}
}
