/*
 * Lets the user pick trip filters and holds the data that ApplyFilterListener filters. onCreate
 * loads a trip list response saved as JSON in SecurePrefs. It copies the company names, departure
 * times, car types and routers into fields, and buildFilterItems turns them into expandable groups
 * for TripFilterAdapter. joinTokens and containsAnyToken share a separator produced by
 * decryptString: the first joins the selected labels and the second splits them again to match a
 * router field.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.FilterEntiy;
import com.brarador.vexerelib.Entity.Respon.TripListRespon;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

public class TripFilterActivity extends BaseBookingActivity {

	/**
	 * Key material that is cloned for each decryptString call.
	 */
	private static int[] keyTable = { 1522459044, 183206925, -475431731, -166721086, -48115245, -1951531631, -1398462151,
			-1142403843, 1674995696, 211503571, -1605823486, -952240500, -1482776557, -288104186, -157058549, 890404628,
			1033051652, -755720632 };

	private ArrayList<String> companyNames;
	private ArrayList<String> carTypes;
	private ArrayList<String> departureTimes;

	private ExpandableListView filterListView;
	private Button applyButton;

	List<FilterEntiy> filterItems;
	private HashMap<FilterEntiy,List<FilterEntiy>> filterChildren;
	private TripListRespon tripResponse;
	/**
	 * Package-private, like filterItems and adapter, so ApplyFilterListener can read them
	 * directly.
	 */
	ArrayList<RouterEntity> routers;

	TripFilterAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vxr_filter_trip);
		initCountdown();
		countdownHelper.setTitle(getString(R.string.filter_trip), AppSettings4.getInstance(this).upperCaseTitle);
		countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
		countdownHelper.setRightIcon(-1);

		companyNames = new ArrayList<>();
		carTypes = new ArrayList<>();
		departureTimes = new ArrayList<>();
		routers = new ArrayList<>();
		filterItems = new ArrayList<>();
		filterChildren = new HashMap<>();

		filterListView = (ExpandableListView) findViewById(R.id.epaList);
		applyButton = (Button) findViewById(R.id.btnApply);

		getIntent().getExtras();
		Gson converter = new Gson();

		// prefs is created here if absent, because the stored trip JSON is read right after.
		if (prefs == null) {
			prefs = new SecurePrefs(this);
		}

		String trip = prefs.prefs.getString(decryptString(new int[]{-1218961002, 1032551740, 1025629783, -651930847},
				getResources().getString(R.string.error_length_confirm_pwd).substring(8,9).codePointAt(0) - 26).intern(), "");
		tripResponse = converter.fromJson(trip, TripListRespon.class);
		// If parsing yields null or a response without data, the lists keep the empty instances
		// created above, so buildFilterItems still runs with no children.
		if (tripResponse != null && tripResponse.data != null){
			carTypes = tripResponse.data.carTypes;
			departureTimes = tripResponse.data.depatureTimes;
			companyNames = tripResponse.data.compNames;
			routers = tripResponse.data.routerList;
		}
		buildFilterItems();
		applyButton.setOnClickListener(new ApplyFilterListener(this));
	}

	/**
	 * Returns true when the filter is null or empty; otherwise it returns true when the input
	 * contains any separator-delimited token as a substring. For example, a filter with tokens "A"
	 * and "B" matches input "XB" through the second token. String.split treats the separator as a
	 * regular expression, and input must be non-null once a filter is set.
	 */
	boolean containsAnyToken(String input, String text) {
		if(text == null || text.isEmpty()) return true;

		String token = decryptString(new int[]{1662092689, -1771448872}, getPackageName().length() - 19).intern();
		String[] tokens = text.split(token);
		for (String t : tokens) {
			if (input.contains(t)) return true;
		}
		return false;
	}

	private void buildFilterItems() {
		// Group order matters: index 0 is discount, 1 company, 2 departure time and 3 car type,
		// and ApplyFilterListener reads filterItems and selections by these positions.
		filterItems.add(new FilterEntiy(R.drawable.ic_chucnang_giamgia, R.drawable.ic_unselect,getString(R.string.lbl_discount),false));
		filterItems.add(new FilterEntiy(R.drawable.ic_chucnang_hangxe, R.drawable.arrow_right_ico,getString(R.string.hang_xe),false));
		filterItems.add(new FilterEntiy(R.drawable.ic_chucnang_giodi, R.drawable.arrow_right_ico, getString(R.string.gio_di),false));
		filterItems.add(new FilterEntiy(R.drawable.ic_chucnang_loaixe, R.drawable.arrow_right_ico, getString(R.string.car_type),false));

		// The discount group gets an empty child list, so it has no entries to pick.
		List<FilterEntiy> filterMenu0 = new ArrayList<>();
		List<FilterEntiy> filterMenu1 = new ArrayList<>();
		for (String yd: companyNames) {
			filterMenu1.add(new FilterEntiy(R.drawable.ic_unselect, -1,yd,false));
		}
		List<FilterEntiy> filterMenu2 = new ArrayList<>();
		for (String gd: departureTimes) {
			filterMenu2.add(new FilterEntiy(R.drawable.ic_unselect, -1,gd,false));
		}
		List<FilterEntiy> filterMenu3 = new ArrayList<>();
		for (String ld: carTypes) {
			filterMenu3.add(new FilterEntiy(R.drawable.ic_unselect, -1,ld,false));
		}
		List<FilterEntiy> filterMenu4 = new ArrayList<>();
		filterMenu4.add(new FilterEntiy(R.drawable.ic_unselect, -1,getString(R.string.vxr_giuong_nam_lbl),false));
		filterMenu4.add(new FilterEntiy(R.drawable.ic_unselect, -1,getString(R.string.vxr_ghe_dung_lbl),false));


		filterChildren.put(filterItems.get(0), filterMenu0);
		filterChildren.put(filterItems.get(1), filterMenu1);
		filterChildren.put(filterItems.get(2), filterMenu2);
		filterChildren.put(filterItems.get(3), filterMenu3);

		adapter = new TripFilterAdapter(this, filterItems, filterChildren);
		filterListView.setAdapter(adapter);
	}

	/**
	 * Appends each item's content followed by the separator, then truncates at the last occurrence
	 * of the string from the second decryptString call. A null or empty list gives "", which
	 * containsAnyToken treats as no filter.
	 */
	String joinTokens(ArrayList<FilterEntiy>list){
		if (list == null) return "";
		if (list.size() == 0) return "";

		String locationList = "";
		for (FilterEntiy li : list) {
			locationList += li.getTvContent() + decryptString(new int[]{1662092689, -1771448872}, getPackageName().length() - 19).intern();
		}
		return locationList.substring(0, locationList.lastIndexOf(decryptString(new int[]{1662092689, -1771448872},
				getResources().getString(R.string.location_is_empty).substring(89, 91).length() - 1).intern()));
	}

	// Decodes an encoded string constant with the block cipher and the key table.
	static String decryptString(int[] data, int length) {
		char[] block = new char[4]; // buffer
		char[] chars = new char[data.length << 1];
		// Cloned per call, so any change transform makes to the key leaves keyTable intact for
		// later calls.
		int[] key = (int[]) keyTable.clone();
		for (int index = 0; index < data.length; index += 2) { // decrypt loop
			block[0] = (char) (data[index] >> 16);
			block[1] = (char) data[index];
			block[2] = (char) (data[index + 1] >> 16);
			block[3] = (char) data[index + 1];

			BlockCipher.transform(block, key, false);

			int position = index << 1;
			chars[position] = block[0];
			chars[position + 1] = block[1];
			chars[position + 2] = block[2];
			chars[position + 3] = block[3];
		}
		return new String(chars, 0, length);
	}
}
