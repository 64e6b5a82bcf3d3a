/*
 * Loads and shows the cinema groups for a location and lets the user pick another location.
 * onCreateView inflates the layout, sizes the status-bar spacer, puts a blank header into the
 * list, attaches the location click listener and then calls requestLocation. requestLocation
 * either asks for two permissions and resumes in onRequestPermissionsResult, or requests cinemas
 * by the device's coordinates or by a default location's id. The response callbacks write their
 * results back into the package-visible fields, and the static selectedLocation can be read from
 * anywhere through getSelectedLocation.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.LocationRespon;

public class CinemaFragment extends BackButtonFragment {

	/**
	 * decode clones this array on each call, so the cipher always starts from the same key and
	 * nothing it does to the copy reaches this field.
	 */
	private static int[] cipherKey = {};

	/**
	 * Passed to requestPermissions; onRequestPermissionsResult does not compare its own
	 * requestCode argument with this value.
	 */
	private int requestCode = 100;

	private LinearLayout headerView;
	private LinearLayout locationContainer;
	ListView listView;
	TextView locationText;

	ListDialog cityDialog;
	LocationRespon locationRespon;
	CinemaGroupRespon cinemaGroup;
	CinemaGroupAdapter adapter;
	/**
	 * Static, so it outlives this fragment instance. It is set to the default location here, or by
	 * LocationUpdateTask from a server response.
	 */
	static LocationRespon.LocationObj selectedLocation;

	public static LocationRespon.LocationObj getSelectedLocation() {
		return selectedLocation;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.vxp_fragment_cinema, container, false);
		bindBackButton();
		// On API 21 and up the spacer's height is set to the status bar height, so the content
		// starts below the status bar.
		if (Build.VERSION.SDK_INT >= 21) {
			View llStatusBar = rootView.findViewById(R.id.llStatusBar);
			llStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					DeviceUtils2.getStatusBarHeight(getContext())));
		}

		locationContainer = (LinearLayout)rootView.findViewById(R.id.llSelectCinemaLocation);
		locationText = (TextView)rootView.findViewById(R.id.tvLocationName);
		listView = (ListView)rootView.findViewById(R.id.lvList);

		// A blank view of height _13sdp that adds top spacing inside the list. It is added here,
		// before ShowListTask later attaches the adapter.
		headerView = new LinearLayout(DialogActivity.getInstance());
		headerView.setBackgroundResource(R.drawable.vxp_bg_background_app);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				(int)getResources().getDimension(R.dimen._13sdp)));
		listView.addHeaderView(headerView);

		locationContainer.setOnClickListener(new LocationClickListener(this));

		// Must come after the views are bound, because the fallback branch writes to locationText.
		requestLocation();

		return rootView;
	}

	private void requestLocation() {
		String permission = decode(new int[]{}, 39).intern();
		// Permission is only requested when both checks fail. If the first permission is granted,
		// the second is never checked.
		if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
			String otherPermission = decode(new int[]{}, 41).intern();
			if (ActivityCompat.checkSelfPermission(getActivity(), otherPermission) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{permission, otherPermission}, requestCode);
				return;
			}
		}

		Location bestLocation = DeviceInfo5.getBestLocation(getContext());
		// With no known position, the default location supplies both the label and the id for the
		// cinema request.
		if(bestLocation == null){

			selectedLocation = AppConfig3.DefaultLocations.DEFAULT;
			locationText.setText(selectedLocation.name);
			// The callback is not stored. Its onResponse fills cinemaGroup and adapter, and it
			// leaves the label and selectedLocation as set just above.
			new CinemaLocationCallback(this, ApiService2.getActivity(), PayloadBuilder.cinemasByLocation(selectedLocation.id));
		}else{
			// Sent as decimal strings via String.valueOf. For example, a latitude of 21.5 becomes
			// "21.5".
			double lng = bestLocation.getLongitude();
			double lat = bestLocation.getLatitude();

			// Unlike CinemaLocationCallback, this callback also sets the label and
			// selectedLocation from the location the server reports.
			new CinemaGroupCallback(this,
					DialogActivity.getInstance(),
					PayloadBuilder.cinemasByCoordinates(String.valueOf(lat), String.valueOf(lng)));
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Counts the grants among the two permission names. Only a count of exactly 2 retries the
		// lookup. For example, one granted and one denied gives 1, which falls back to the default
		// location.
		int permissionGranted = 0;
		for (int i = 0; i < permissions.length; i ++) {
			if (permissions[i].compareTo(decode(new int[]{}, 39).intern()) == 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				++permissionGranted;
			} else if( permissions[i].compareTo(decode(new int[]{}, 41).intern()) == 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				++permissionGranted;
			}
		}
		if (permissionGranted != 2) {
			selectedLocation = AppConfig3.DefaultLocations.DEFAULT;
			locationText.setText(selectedLocation.name);
			new CinemaLocationCallback(this, ApiService2.getActivity(), PayloadBuilder.cinemasByLocation(selectedLocation.id));
 		} else {
			// Both permissions are now granted, so the checks pass and the coordinate or fallback
			// branch runs.
			requestLocation();
		}
	}

	// Unpacks pairs of ints into four chars each, runs them through the block cipher and keeps the first length chars.
	private static String decode(int[] data, int length) {
		// Each pair of ints yields one four-char block: the high 16 bits and the low 16 bits of
		// each int become one char apiece.
		char[] block = new char[4];
		// Two chars per int, so every block fits. length must not exceed data.length * 2.
		char[] out = new char[data.length << 1];
		int[] key = (int[]) cipherKey.clone();
		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			int next = i + 1;
			block[2] = (char) (data[next] >> 16);
			block[3] = (char) data[next];
			CharBlockCipher.apply(block, key, false);
			// Block i starts at char i*2. For example, i = 2 fills out[4] through out[7].
			int pos = i << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
		}
		// Keeps only the first length chars, which drops the padding in the last block.
		return new String(out, 0, length);
	}
}
