/*
 * Screen for picking a departure point, destination or airline from a list of DetailEntity passed
 * as JSON in the launching Intent. onCreate reads the point type, route scope and item list and
 * builds the header row. setupSearchFields then fills the search hint and preselected items, wires
 * the search box, creates the adapter with an ItemSelectHandler and shows the list. The header
 * switches the list between all items and the selected subset through the shared expanded flag and
 * toggleList. ItemSelectHandler reads routeType to decide which taps end the screen with a result,
 * and recent locations and airports are also handed to StringDiagnostics.reportError.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AirportItem;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.LocationEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class LocationPickerActivity extends CheckInActivity implements
		AdapterView.OnItemClickListener {
	private RecyclerView recyclerView;
	private TextView emptyView;
    private FlightConstants.PointType pointType;
	/**
	 * Route scope from the launching Intent; package-private because ItemSelectHandler reads it on
	 * every tap.
	 */
	FlightConstants.FlightScope routeType;

	/**
	 * Full list from the Intent; onCreate never leaves it null, since an absent extra gives an
	 * empty list.
	 */
	private ArrayList<DetailEntity> allItems = new ArrayList<>();
	/**
	 * Subset shown when the header is collapsed. It holds recent entries found in allItems, or the
	 * stored selection parsed from preferences, which replaces them.
	 */
	private ArrayList<DetailEntity> selectedItems = new ArrayList<>();
	private ClickableRowHolder headerView;
	private DetailAdapter3 adapter;
	/**
	 * Flipped by ToggleHeaderView before each toggleList call; true shows allItems with a down
	 * arrow.
	 */
	boolean expanded = true;
	static int flowIndex = 1;
	/**
	 * Mask that lookupKey XORs into each char after scaling it by the char's position.
	 */
	private static long decryptMask = Long.valueOf(-246833941093928511L);
	/**
	 * Key passed to XorDecoder and mixed into every char past the fourth by decryptString.
	 */
	private static long decryptKey = Long.valueOf(5980985693849122006L);
	private static char[] encodedChars = {};
	static int flowState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets AppCompat load vector drawables from resources on older platform levels.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		setContentView(R.layout.vmb20_activity_diadiem);
		// TEMPLATE07 and TEMPLATE11 always get initToolbar(0); only other templates reach the
		// branch below.
		boolean flag = !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
		if (flag && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
			int i = flowState + 107;
			flowIndex = i % 128;
			if (i % 2 == 0) {
				initToolbar(0);
			} else {
				initToolbar(1);
			}
		} else {
			initToolbar(0);
		}
		toolbar.setStyle(ToolbarController.ToolbarStyle.search);
		toolbar.setTitleMode(-1);
		// The extra keys are decoded from numbers computed from resource strings and the package
		// name. Editing those strings or renaming the package changes the keys, and the lookups
		// then return null.
		pointType = (FlightConstants.PointType) getIntent().getSerializableExtra(
                decryptString(new char[] {}, getResources().getString(R.string.payment_all_amount).substring(6,7).codePointAt(0)-116).intern());
		// routeType must be present: ItemSelectHandler later switches on it, and a switch on a
		// null enum throws NullPointerException.
		routeType = (FlightConstants.FlightScope) getIntent().getSerializableExtra(
                lookupKey(getResources().getString(R.string.vt_seat_number).substring(0,1).codePointAt(0)-78, getResources().getString(R.string.rule_active_card).substring(53,56).codePointAt(1)-86, (char) (getPackageName().length()+10219)).intern());
		FontManager jsonHolder = FontManager.getInstance();
		if (jsonHolder.fontSource == null) {
			jsonHolder.fontSource = new GsonBuilder().create();
		}
		Gson jsonParser3 = jsonHolder.fontSource;
		// The item list arrives as a JSON string and is parsed with DetailListType2's generic
		// type.
		String str = getIntent().getStringExtra(
                lookupKey(getPackageName().codePointAt(2)-105, getPackageName().length()+0, (char) (getPackageName().codePointAt(17)+63066)).intern());
		Type type = new DetailListType2().getType();
		Object obj = null;
		boolean flag2 = str == null;
		if (flag2) {
			int i = flowState + 55;
			flowIndex = i % 128;
			if (i % 2 == 0) {
				try {
					int localLength = ((Object[]) null).length;
				} catch (Throwable localThrowable) {
					throw localThrowable;
				}
			}
		} else {
			obj = jsonParser3.fromJson(new StringReader((String) str),
					(java.lang.reflect.Type) type);
		}
		// A missing extra leaves obj null, which becomes an empty list here so that later code can
		// iterate without null checks.
		allItems = (ArrayList<DetailEntity>) obj;
		if (this.allItems == null)
			allItems = new ArrayList<>();
		this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		this.emptyView = (TextView) findViewById(R.id.tvEmpty);
		// The header row is found in the window's decor view by id; clicking it flips expanded.
		this.headerView = new ToggleHeaderView(this, this.getWindow().getDecorView(), R.id.item_horizontal_text_image);
		TextView view = this.headerView.text;
		Typeface tf = this.headerView.text.getTypeface();
		// Style 1 is Typeface.BOLD, applied on top of the header's current typeface.
		view.setTypeface(tf, 1);
		// When this extra is present, the header row is hidden (8 is View.GONE), so the user
		// cannot switch to the selected subset.
		boolean bool = this.getIntent().hasExtra(
                decryptString(new char[] {}, getPackageName().length()-20).intern());
		if (bool)
			this.findViewById(R.id.item_horizontal_text_image).setVisibility(8);
		// Must run after headerView, recyclerView and emptyView exist, since it sets header text,
		// margins and the adapter.
		this.setupSearchFields();
		int i = flowState + 55;
		flowIndex = i % 128;
		int j = i % 2;
	}

	/**
	 * Redraws the list to match expanded: true shows allItems with a down arrow, and false shows
	 * selectedItems with an up arrow. It does not flip the flag itself; callers set expanded
	 * first.
	 */
	final void toggleList() {
		int i = flowIndex + 59;
		flowState = i % 128;
		int j = i % 2;
		boolean flag = this.expanded;
		if (flag) {
			this.headerView.image.setImageResource(R.drawable.vmb20_arrow_down_ico);
			this.showItems(this.allItems);
			int k = flowIndex + 99;
			flowState = k % 128;
			if(k % 2 != 0) {
				((LocationPickerActivity) null).superHashCode();
			}
		} else {
			this.headerView.image.setImageResource(R.drawable.vmb20_arrow_up_ico);
			this.showItems(this.selectedItems);
			int l = flowIndex + 121;
			flowState = l % 128;
			if(l % 2 != 0) {
				int x = 16 / 0;
			}
		}
	}


	/**
	 * Requires adapter to exist. Null or empty input hides the list and shows the empty text, and
	 * in that case the adapter keeps its previous items because it is only updated when there are
	 * items.
	 */
	private void showItems(ArrayList<DetailEntity> items) {
		int i = flowState + 67;
		flowIndex = i % 128;
		int j = i % 2;
		if (j == 0) {
			((LocationPickerActivity) null).superHashCode();
		}
		if (items != null && items.size() > 0) {
			recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
			adapter.setItems(items);
			adapter.notifyDataSetChanged();
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		// Reapplies the adapter's filter with an empty query after every swap, whether or not
		// items were shown.
		adapter.searchFilter.filter("");
        int k = flowIndex + 45;
		flowState = k % 128;
		if(k % 2 != 0) {
			int x = ((Object[])null).length;
		}
	}

	/**
	 * Runs once from onCreate. It reports four history snapshots, then sets the header text, hint
	 * and selected items by pointType. It also attaches the search watcher, styles the header and
	 * list, creates the adapter and finally shows the list.
	 */
	private void setupSearchFields() {
		// ==== Log recent locations ====
		ArrayList<LocationEntity> recentList;
		RecentSearchStore dao = new RecentSearchStore();
		StringBuilder sb1 = new StringBuilder();
		String str1 = decryptString(new char[] {}, getResources().getString(R.string.vxr_het_han_thanh_toan).substring(7,8).length()-1);
		// Each report is a decoded prefix followed by the JSON of a history list, or the JSON null
		// literal when the store returns null.
		sb1.append(str1.intern());
        Gson json = new Gson();
        recentList = dao.getRecentLocations();
		String str4;
		if (recentList == null) {
			str4 = json.toJson(JsonNull.INSTANCE);
		} else {
			str4 = json.toJson(recentList, recentList.getClass());
			int i = flowIndex + 29;
			flowState = i % 128;
			int j = i % 2;
		}
		String str5 = sb1.append(str4).toString();
		String str = lookupKey(getResources().getString(R.string.bh_luu_y_khac).substring(5,6).length()+5, getResources().getString(R.string.bh_chon_diem_den).substring(12,13).length()-1, (char) (getPackageName().length()+41833));
		// The report key is also decoded from resource-derived numbers, so it depends on those
		// strings in the same way as the Intent keys.
		StringDiagnostics.reportError(str.intern(), str5);

		// ==== Log location history ====
        StringBuilder sb2 = new StringBuilder();
        String str2 = decryptString(new char[] {}, getResources().getString(R.string.ses_month_name_format).substring(0,9).codePointAt(3)-77);
        sb2.append(str2.intern());
        Gson json2 = new Gson();
        ArrayList<LocationEntity> locationHistory = dao.getLocationHistory();
        String str6 = locationHistory == null ? json2.toJson(JsonNull.INSTANCE) : json2.toJson(locationHistory, locationHistory.getClass());
        sb2.append(str6);
		String string = sb2.toString();
		String str3 = lookupKey(getResources().getString(R.string.vmb20_term_hanh_ly_1).substring(6,7).codePointAt(0)-26, getResources().getString(R.string.bh_danh_sach_phong).substring(4,5).length()-1, (char) (41769+getResources().getString(R.string.vxr_transfer_station).substring(0,2).codePointAt(0)));
		StringDiagnostics.reportError(str3.intern(), string);

		String searchHistoryStr;
		// ==== Log recent airports ====
		StringBuilder sb3 = new StringBuilder();
		String str7 = decryptString(new char[]{}, getResources().getString(R.string.lable_LoaiKyHan).substring(4,5).length()-1);
		sb3.append(str7.intern());
		Gson jsonParser231 = new Gson();
		ArrayList<AirportItem> airportHistory = dao.getRecentAirports();
		String jsonResult;
		if (airportHistory == null) {
			int currentIndex = flowIndex + 107;
			flowState = currentIndex % 128;
			int mod = currentIndex % 2;
			boolean isOdd = mod != 0;
			if (isOdd) {
				jsonResult = jsonParser231.toJson(JsonNull.INSTANCE);
				try {
					int var72 = ((Object[]) null).length;
				} catch (Throwable var69) {
					throw var69;
				}
			} else {
				jsonResult = jsonParser231.toJson(JsonNull.INSTANCE);
			}
		} else {
			jsonResult = jsonParser231.toJson(airportHistory, airportHistory.getClass());
		}
		sb3.append(jsonResult);
		searchHistoryStr = sb3.toString();
		String airportHistoryKey = lookupKey(getResources().getString(R.string.notice_input_phone_register).substring(23,24).length()+5, getResources().getString(R.string.bh_co_the_dat_tu_ngay_mai).substring(0,1).length()-1, (char) (getPackageName().codePointAt(17)+41746));
		StringDiagnostics.reportError(airportHistoryKey.intern(), searchHistoryStr);

		// ==== Log recent airports again under a second key ====
        StringBuilder sb4 = new StringBuilder();
        String str9 = decryptString(new char[] {}, getPackageName().length()-20);
        sb4.append(str9.intern());
        Gson json4 = new Gson();
        // Recent airports are fetched and reported a second time, under a different decoded prefix
        // and key.
        ArrayList<AirportItem> recentItems = dao.getRecentAirports();
        String str11 = recentItems == null ? json4.toJson(JsonNull.INSTANCE) : json4.toJson(recentItems, recentItems.getClass());
        sb4.append(str11);
        String string4 = sb4.toString();
		String str8 = lookupKey(getResources().getString(R.string.bh_da_bao_gom_thue_va_phi).substring(26,27).codePointAt(0)-26, getResources().getString(R.string.complete).substring(1,2).codePointAt(0)-111, (char) (41821+getResources().getString(R.string.delete_address_success).substring(7,8).codePointAt(0)));
		StringDiagnostics.reportError(str8.intern(), string4);

		// ==== Load header, hint and stored selection for the point type ====
		ArrayList<LocationEntity> recentEntities = new ArrayList<>();
        String string1 = null;
		// pointType must not be null, since a switch on a null enum throws NullPointerException.
		// Each case sets the header label and search hint; only the NoiDia scope loads recent
		// entries and a stored selection.
		switch(pointType) {
			case DiemDi: {
				ClickableRowHolder clickableRowHolder = this.headerView;
				DetailEntity detailEntity = new DetailEntity.builder(this
						.getString(R.string.vmb20_lable_DiemKhoiHanhGanDay))
						.build();
				boolean isDetail = detailEntity != null;
				if (isDetail) {
					int r = flowIndex + 39;
					flowState = r % 128;
					int s = r % 2;
					TextView textView = clickableRowHolder.text;
					String str12 = detailEntity.name;
					textView.setText(str12);
					int t = flowState + 95;
					flowIndex = t % 128;
					int s1 = t % 2;
				}

				ToolbarController toolbarController2 = this.toolbar;
				String str14 = this.getString(R.string.vmb20_lable_ChonDiemkhoiHanh);
				toolbarController2.searchInput.setHint(str14);

				switch(routeType) {
					case NoiDia: {
						recentEntities = dao.getRecentLocations();
						// settings is created on first use and kept on the activity for reuse.
						if (this.settings == null) {
							this.settings = new PreferenceStore4(this);
						}
						PreferenceStore4 prefStore1 = this.settings;
						String settingKeyD = lookupKey(getResources().getString(R.string.ngay_30).substring(0,3).length()+6, getResources().getString(R.string.null_LaiSuatKhongDuocTrong).substring(7,9).codePointAt(1)-26, (char) (getPackageName().codePointAt(18)-51)).intern();
						// The preference name is the decoded key hashed by TicketUtils.md5ToUuid;
						// a missing entry gives an empty string, which decryptData receives as is.
						String var68 = prefStore1.prefs.getString(TicketUtils.md5ToUuid(settingKeyD), "");
						string1 = TicketUtils.decryptData(var68, prefStore1.context);
						break;
					}
					default:
						break;
				}
				break;
			}
			case DiemDen: {
				ClickableRowHolder clickableRowHolder1 = this.headerView;
				DetailEntity detailEntity45 = new DetailEntity.builder(
						this.getString(R.string.vmb20_lable_DiemDenGanDay))
						.build();
				boolean isDetail1 = detailEntity45 != null;
				if (isDetail1) {
					TextView textView1 = clickableRowHolder1.text;
					String str15 = detailEntity45.name;
					textView1.setText(str15);
				}
				ToolbarController toolbarController3 = this.toolbar;
				String str16 = this.getString(R.string.vmb20_lable_ChonDiemDen);
				toolbarController3.searchInput.setHint(str16);

				switch(routeType) {
					case NoiDia: {
						int l1 = flowIndex + 5;
						flowState = l1 % 128;
						// Destinations draw on the location history, while departures use the
						// recent locations.
						recentEntities = dao.getLocationHistory();
						if (l1 % 2 != 0) {
							int unused = 10 / 0;
						}
						if (this.settings == null) {
							this.settings = new PreferenceStore4(this);
						}
						PreferenceStore4 settings01 = this.settings;
						String settingKeyD2 = decryptString(new char[] {}, getResources().getString(R.string.vmb20_note_date_flight_change).substring(37,38).codePointAt(0)-32).intern();
						String var82 = settings01.prefs.getString(TicketUtils.md5ToUuid(settingKeyD2), "");
						string1 = TicketUtils.decryptData(var82, settings01.context);
						break;
					}
					default:
						break;
				}
				break;
			}
			// Airlines get only a search hint, so recentEntities stays empty and nothing is
			// preselected.
			case Airline: {
				int i = flowIndex + 33;
				flowState = i % 128;
				int j = i % 2;
				if (j != 0) {
					ToolbarController toolbarController = this.toolbar;
					String str20 = this.getString(R.string.vmb20_label_chon_hang_hang_khong);
					toolbarController.searchInput.setHint(str20);
					try {
						int var27 = ((Object[]) null).length;
					} catch (Throwable var29) {
						throw var29;
					}
				} else {
					ToolbarController toolbarController = this.toolbar;
					String str21 = this.getString(R.string.vmb20_label_chon_hang_hang_khong);
					toolbarController.searchInput.setHint(str21);
				}
				break;
			}
			default:
				break;
		}

		// Select each recent location once if it is among all items
		for (LocationEntity locationEntity : recentEntities) {
			Iterator<DetailEntity> iterator = this.allItems.iterator();
			while (iterator.hasNext()) {
				int u = flowState + 83;
				flowIndex = u % 128;
				int s1 = u % 2;
				boolean ok;
				if (iterator.next().value.compareTo(locationEntity.value) == 0) {
					ok = true;
				} else {
					ok = false;
				}
				if (ok) {
					DetailEntity.builder item = new DetailEntity.builder(locationEntity.name);
					DetailEntity createdItem = item.value(locationEntity.value).build();
					selectedItems.add(createdItem);
					break;
				}
			}
		}
		// A non-blank stored selection replaces the matched recent entries entirely rather than
		// merging with them.
		boolean flag7 = StringUtils.isBlank(string1);
		if (!flag7) {
			GsonBuilder jsonBuilder = new GsonBuilder();
			jsonBuilder.disableHtmlEscaping();
			Gson jsonParser = jsonBuilder.create();
			String locationsJson = string1;
			LocationListType localListType = new LocationListType();
			Type localType = localListType.getType();
			Object parsed = null;
			boolean flag = locationsJson == null;
			if (!flag) {
				parsed = jsonParser.fromJson(new StringReader((String) locationsJson), localType);
			} else {
				int v2 = flowIndex + 77;
				flowState = v2 % 128;
				v2 = v2 % 2;
			}
			Object selected = parsed;
			selectedItems = (ArrayList<DetailEntity>) selected;
		}
		ToolbarController toolbarController4 = this.toolbar;
		final LocationPickerActivity activity = this;
		// This watcher is registered before the adapter exists, which is why onTextChanged checks
		// for a null adapter.
		TextWatcher textWatcher = new TextWatcher() {

			@Override
			public final void onTextChanged(CharSequence charSequence, int start,
											int before, int count) {
				boolean result = activity.adapter != null;
				if (result) {
					String trimmed = StringUtils.trimText(String.valueOf(charSequence));
					activity.adapter.searchFilter.filter(trimmed);
				}
			}

			@Override
			public final void afterTextChanged(Editable Editable) {
				String resultString = Editable.toString();
				boolean blank = StringUtils.isBlank(resultString);
				// The clear button shows only while the box holds non-blank text.
				if (blank) {
					activity.toolbar.clearButton.setVisibility(View.GONE);
				} else {
					activity.toolbar.clearButton.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public final void beforeTextChanged(CharSequence CharSequence, int i, int i1, int i2) {
			}
		};
		toolbarController4.searchInput.addTextChangedListener(textWatcher);

		TextView textView37 = this.headerView.text;
		int colorInt = TicketUtils.getThemeAttrData(this, R.attr.vmb20_color_default_app);
		textView37.setTextColor(colorInt);

		ClickableRowHolder clickableRowHolder2 = this.headerView;
		// Header margins are left 15, top 10, right 15 and bottom 10 from dimension resources,
		// cast down to whole pixels.
		int intDimen = (int) this.getResources().getDimension(R.dimen.vnp_padding_15);
		int intDimen2 = (int) this.getResources().getDimension(R.dimen.vnp_padding_10);
		int intDimen5 = (int) this.getResources().getDimension(R.dimen.vnp_padding_15);
		int intDimen25 = (int) this.getResources().getDimension(R.dimen.vnp_padding_10);

		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height set by the content.
		ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
		layoutParams.setMargins(intDimen, intDimen2, intDimen5, intDimen25);
		clickableRowHolder2.container.setLayoutParams(layoutParams);
		// Fixed size lets RecyclerView skip relaying out itself when the adapter's contents
		// change.
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager manager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(manager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		Drawable drawable = ContextCompat.getDrawable(this, R.drawable.vmb20_bg_divider_default);
		dividerItemDecoration.setDrawable(drawable);
		this.recyclerView.addItemDecoration(dividerItemDecoration);
		// The handler gets this activity so that a tap can read routeType and finish with the
		// result.
		ItemSelectHandler selectHandler = new ItemSelectHandler(this);
		this.adapter = new DetailAdapter3(this, selectHandler);
		recyclerView.setAdapter(this.adapter);
		// With expanded still true, showItems and toggleList both show allItems, and toggleList
		// also sets the down arrow.
		showItems(this.allItems);
		toggleList();
	}

	/**
	 * Runs the base goBack, then onBackPressed, which finishes this screen.
	 */
	@Override
	protected final void goBack() {
		int a = flowState + 31;
		flowIndex = a % 128;
		int b = a % 2;
		super.goBack();
		onBackPressed();
		a = flowIndex + 37;
		flowState = a % 128;
	}

	/**
	 * Finishes directly instead of calling the superclass, so the caller gets the default canceled
	 * result unless one was set earlier.
	 */
	@Override
	public void onBackPressed() {
		int a = flowIndex + 67;
		flowState = a % 128;
		int b = a % 2;
		finish();
		a = flowState + 39;
		flowIndex = a % 128;
		if(a % 2 == 0) {
			int x = 1/0;
		}
	}

	// Decodes an obfuscated string constant
	private static String decryptString(char[] s, int s2) {
		// XorDecoder output starts with a four-char key. Each later char is XORed with key char
		// i%4 and with (i-4)*decryptKey, which the char cast truncates to 16 bits. The key chars
		// are dropped from the result, so the decoded array needs at least four chars or the
		// String constructor throws.
		char[] chars = XorDecoder.decode(decryptKey, s, s2);
		int a = flowIndex + 107;
		flowState = a % 128;
		for (int i = 4; i < chars.length; i++) {
			chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * decryptKey);
			int a1 = flowIndex + 81;
			flowState = a1 % 128;
		}
		return new String(chars, 4, chars.length - 4);
	}

	// Decodes an obfuscated string constant from the shared character table
	private static String lookupKey(int length, int offset, char mask) {
        int a = flowState + 37;
        flowIndex = a % 128;
        // Reads length chars of encodedChars starting at offset, so offset+length must stay within
        // the array. Char i is XORed with i*decryptMask and with mask, and the char cast keeps the
        // low 16 bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decryptMask ^ mask);
        }
        String result = new String(chars);
        int a1 = flowState + 109;
        flowIndex = a1 % 128;
        return result;
	}

	/**
	 * Does no selection work here; taps reach ItemSelectHandler through the adapter.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int n = flowIndex + 49;
		flowState = n % 128;
		int m = n % 2;
		boolean flag = m != 0;
		if (flag) {
			((LocationPickerActivity) null).superHashCode();
		}
	}

	/**
	 * Returns the inherited hashCode, bypassing any override in this class.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
