/*
 * Lets the user choose a pickup place and a drop-off place from saved, nearby and recent lists, or
 * by typing a query that is searched after a short delay. Text watchers on the two fields call
 * back into the activity. The activity restyles the field, shows a fallback list while the query
 * is shorter than minSearchChars, and otherwise schedules a search whose results reach the shared
 * adapter through setSuggestions. pickMode (1 pickup, 2 drop-off) decides which field is updated
 * by a list tap, a home or office shortcut, or a returned activity result. A chosen place with
 * zero coordinates is first resolved in the background, and finishWithResult returns the chosen
 * places as JSON along with the resultChanged flag.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.gson.JsonNull;

public class AddressBookActivity extends BaseActivity4 {

	protected @FindViewer("from") EditText edtFromAddress;
	protected @FindViewer("to") EditText edtToAddress;
	protected @FindViewer("items") RecyclerView items;
	protected @FindViewer("remove_from") View removeFrom;
	protected @FindViewer("remove_to") View removeTo;

	/**
	 * Minimum trimmed query length that counts as searchable; onCreate replaces this default of 3,
	 * and maxNearCount, with resource values.
	 */
	int minSearchChars = 3;
	/**
	 * Caps the length of savedPlaces; a value of zero or less leaves the list uncapped.
	 */
	private int maxRecentCount = 5;
	int maxNearCount = 20;

	private Typeface boldTypeface;
	private Typeface normalTypeface;
	private TextWatcher fromWatcher;
	private TextWatcher toWatcher;

	List<Place2> recentPlaces;
	private List<Place2> nearPlaces;
	List<Place2> fromSuggestions;
	private List<Place2> toSuggestions;
	private List<Place2> savedPlaces;

	/**
	 * Also chooses which suggestion list is cached and which adapter mode a list is shown in.
	 */
	int pickMode = 1 ; // 1: from, 2: to
	private Place2 fromPlace;
	Place2 toPlace;

	Handler handler;
	PlaceSearchTask searchTask;
	/**
	 * Each search takes the next value, so every request carries a distinct, increasing number.
	 */
	final AtomicInteger requestCounter = new AtomicInteger(0);
	AddressBookAdapter adapter;
	PredictionParser predictionParser;

	/**
	 * Set to true only when a pickup with nonzero coordinates is selected directly; always sent
	 * back by finishWithResult.
	 */
	private boolean resultChanged = false;

	@Override public final void registerActivity() {}

	@Override
	public final void initServices() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_book);
		// Fills the @FindViewer fields from the layout, so it must follow setContentView and come
		// before any use of those views.
		ParseViewer.getInstance().bind(AddressBookActivity.this);
		Resources resources = getResources();

		// Cấu hình giá trị số từ resources
		minSearchChars = resources.getInteger(R.integer.MIN_SEARCH_CHARACTER);
		maxRecentCount = resources.getInteger(R.integer.MAX_RECENT_ADDRESS_COUNT);
		maxNearCount = resources.getInteger(R.integer.MAX_NEAR_ADDRESS_COUNT);

		// Ẩn layout quick address nếu không có HOME address
		if (PlaceStore.getInstance().getSelected() == null) {
			UiActions.hideView(findViewById(R.id.address_layout_home));
		} else {
			UiActions.showView(findViewById(R.id.address_layout_home));
		}

		if (PlaceStore.getInstance().getDefault() != null) {
			UiActions.showView(findViewById(R.id.address_layout_office));
		} else {
			UiActions.hideView(findViewById(R.id.address_layout_office));
		}

		List<Place2> favorites = PlaceStore.getInstance().getFavorites();
		if (AppUtils6.isNullOrEmpty(favorites)) {
			UiActions.hideView(findViewById(R.id.layout_another_address));
		} else {
			UiActions.showView(findViewById(R.id.layout_another_address));
		}

		handler = new Handler();
		boldTypeface = AppUtils5.getInstance().loadTypeface(true, this);
		normalTypeface = AppUtils5.getInstance().loadTypeface(false, this);

		// savedPlaces keeps the non-null nearby places of type 3 or 4, in store order.
		List<Place2> nearBy = PlaceStore.getInstance().getNearby(BookingRequest.getInstance().currentLocation);
		savedPlaces = new ArrayList<>();
		for (Place2 place2 : nearBy) {
			if (place2 != null) {
				if (place2.type == 3 || place2.type == 4) {
					savedPlaces.add(place2);
				}
			}

		}

		// Giới hạn số lượng kết quả trả về từ resources
		if (maxRecentCount > 0 && savedPlaces.size() > maxRecentCount) {
			savedPlaces = savedPlaces.subList(0, maxRecentCount);
		}

		// nearPlaces holds every stored place of type zero or one.
		nearPlaces = new ArrayList<>();
		for (Place2 place2 : PlaceStore.getInstance().getAll()) {
			if (place2 != null) {
				if (place2.isTypeZero() || place2.isTypeOne()) {
					nearPlaces.add(place2);
				}
			}
		}

		// Ascending by type, so type-zero places come before type-one; Collections.sort is stable,
		// so ties keep store order.
		Collections.sort(nearPlaces, (o1, o2) -> o1.type - o2.type);

		Intent intent = getIntent();
		if (intent != null) {
			// pickMode falls back to 1 (pickup) when the extra is absent.
			pickMode = intent.getIntExtra(xorDecode(new char[0], getResources().getString(R.string.type_closesaving).substring(2, 3).codePointAt(0) + 49029).intern(), 1);

			// Each place arrives as a JSON string extra; a missing or empty string leaves that
			// place null.
			if (intent.hasExtra(decode(new char[0], getResources().getString(R.string.vmb20_has_fee).substring(1, 2).length() - 1).intern())) {
				String trip = intent.getStringExtra(decode(new char[0], getPackageName().length() - 20).intern());
				if (!TextUtils.isEmpty(trip)) {
					fromPlace = gson.fromJson(trip, Place2.class);
				}
			}

			if (intent.hasExtra(decode(new char[0], getResources().getString(R.string.vxr_quy_chua_dong_y_voi_dieu_khoan).substring(3, 4).codePointAt(0) - 32).intern())) {
				String trip = intent.getStringExtra(decode(new char[0], getResources().getString(R.string.bh_so_xe).substring(4, 5).length() - 1).intern());
				if (!TextUtils.isEmpty(trip)) {
					toPlace = gson.fromJson(trip, Place2.class);
				}
			}
		}

		// The text is filled before the watchers are attached, so this initial fill starts no
		// search.
		setFromText(fromPlace);
		setToText(toPlace);

		fromWatcher = new FromAddressWatcher(this);
		edtFromAddress.addTextChangedListener(fromWatcher);
		FocusChangeForwarder focusSwitcher = new FocusChangeForwarder(this);
		edtFromAddress.setOnFocusChangeListener(focusSwitcher);

		// Select-all on focus lets typing replace the whole shown address at once.
		edtFromAddress.setSelectAllOnFocus(true);

		toWatcher = new ToAddressWatcher(this);
		edtToAddress.addTextChangedListener(toWatcher);
		FocusChangeListener2 focusSwitch = new FocusChangeListener2(this);
		edtToAddress.setOnFocusChangeListener(focusSwitch);
		edtToAddress.setSelectAllOnFocus(true);

		if (pickMode == 1) {
			edtFromAddress.requestFocus();
		} else {
			edtToAddress.requestFocus();
		}

		// Only when there are no saved or recent places to show, a current-place lookup runs off
		// the main thread with the resource's special-character list, and its result goes to
		// NearbyResultCallback.
		if ((AppUtils6.isNullOrEmpty(savedPlaces)) && AppUtils6.isNullOrEmpty(recentPlaces)) {
			String[] filters = getResources().getStringArray(R.array.SPECIAL_CHARACTERS_ADDRESS);
			BaseLoader call = new FindCurrentPlaceCallback(AddressSearchManager.getInstance(), new ArrayList<>(Arrays.asList(filters)));
			AsyncTask.execute(call::load);
			call.callback = new NearbyResultCallback(this);
		}
	}

	@Tap("remove_from")
	protected void TapRemoveFrom() {
		// Clearing the text fires FromAddressWatcher, which restyles the field and, since the
		// query is now too short, shows the fallback list.
		if (edtFromAddress != null) edtFromAddress.setText(null);

		EventBuilder event = EventBuilder.reset()
				.putString(decode(new char[0], getResources().getString(R.string.bh_co_the_dat_tu).substring(13, 16).length() - 3).intern(), decode(new char[0], getResources().getString(R.string.star_5).substring(2, 3).length() - 1).intern());
		String gid = decode(new char[0], getPackageName().length() - 20).intern();
		// Analytics failures are swallowed so that a tap never crashes the screen.
		try {
			AnalyticsClient.getInstance(AppUtils5.getInstance().mActivity).tracker.logEvent(gid, event.bundle);
		} catch (Exception ignored) {}
	}

	@Tap("remove_to")
	protected void TapRemoveTo() {
		// Clearing fires ToAddressWatcher, whose short-query path may show the filtered drop-off
		// list.
		if (edtToAddress != null) edtToAddress.setText(null);

		EventBuilder event1 = EventBuilder.reset()
				.putString(decode(new char[0], getResources().getString(R.string.find_driver_prefix_estimate_time).substring(0, 5).codePointAt(0) - 126).intern(), xorDecode(new char[0], getPackageName().codePointAt(17) +55700).intern());
		String gid1 = decode(new char[0], getPackageName().length() - 20).intern();
		try {
			AnalyticsClient.getInstance(AppUtils5.getInstance().mActivity).tracker.logEvent(gid1, event1.bundle);
		} catch (Exception ignored) {}
	}

	/**
	 * Opens ChooseAddressActivity for the field named by pickMode. It passes the current place as
	 * JSON only if that place has coordinates, and forwards a float extra from this activity's
	 * intent, which defaults to 0. The result returns under request code 1032.
	 */
	@Tap("btn_right")
	protected void TapRight() {
		String selected = null;
		if (pickMode != 1) {
			Place2 place2 = toPlace;
			if ((place2 != null) && place2.hasCoordinates()) {
				selected = gson.toJson(toPlace, toPlace.getClass());
			}
		} else {
			Place2 place2 = fromPlace;
			if ((place2 != null) && place2.hasCoordinates()) {
				selected = gson.toJson(fromPlace, fromPlace.getClass());
			}
		}

		Intent i = new Intent(this, ChooseAddressActivity.class);
		i.putExtra(xorDecode(new char[0], getResources().getString(R.string.vmb20_pls_not_support_change_name).substring(9, 10).length() +49138).intern(), pickMode);

		if (!TextUtils.isEmpty(selected)) {
			i.putExtra(decode(new char[0], getResources().getString(R.string.xuat_ve_thanh_cong_status).substring(1, 2).length() - 1).intern(), selected);
		}

		if (getIntent() != null) {
			float selectedLat = getIntent().getFloatExtra(xorDecode(new char[0], getPackageName().length() +26901).intern(), 0.0f);
			i.putExtra(xorDecode(new char[0], getPackageName().length() +26901).intern(), selectedLat);
		}

		startActivityForResult(i, 1032);

		EventBuilder.reset()
				.putString(decode(new char[0], getPackageName().codePointAt(12) - 114).intern(), decode(new char[0], getResources().getString(R.string.se_data_giandoan).substring(48, 50).codePointAt(0) - 32).intern())
				.send(decode(new char[0], getResources().getString(R.string.ses_time_format_en).substring(0, 16).length() - 16).intern());
	}

	@Tap("btn_left")
	protected void TapLeft() {
		finishWithResult();
	}

	/**
	 * The result comes back under request code 2020 in onActivityResult.
	 */
	@Tap("layout_another_address")
	protected void onTapAnotherAddressLayout() {
		startActivityForResult(new Intent(AddressBookActivity.this, AddressSettingsActivity.class)
				.putExtra(xorDecode(new char[0], getPackageName().length() +833).intern(), true), 2020);
		//handled onActivityResult
	}

	/**
	 * Both shortcuts go through onPlaceSelected using the current pickMode; a null place is
	 * ignored there.
	 */
	@Tap("address_layout_home")
	protected void onTapHomeAddressLayout() {
		onPlaceSelected(PlaceStore.getInstance().getSelected());
	}

	@Tap("address_layout_office")
	protected void onTapOfficeAddressLayout() {
		onPlaceSelected(PlaceStore.getInstance().getDefault());
	}

	/**
	 * With selected true, sets pickMode to 1 and shows the pickup fallback list. With selected
	 * false, restores the chosen place's short address, or clears the field, while the watcher is
	 * detached so the restore starts no search. Both paths then restyle from the field's trimmed
	 * text.
	 */
	public final void updateFromField(boolean selected) {
		if (edtFromAddress == null) return;

		String address = "";
		if (selected) {
			pickMode = 1;
			buildSuggestions();
		} else {
			edtFromAddress.removeTextChangedListener(fromWatcher);
			if (edtFromAddress != null && fromPlace != null) {
				edtFromAddress.setText(fromPlace.shortAddress());
			} else if (edtFromAddress != null) {
				edtFromAddress.setText(null);
			}
			edtFromAddress.addTextChangedListener(fromWatcher);
		}

		if (edtFromAddress != null) {
			address = edtFromAddress.getText().toString().trim();
		}

		updateFromStyle(address, selected);
	}

	/**
	 * With selected true, sets pickMode to 2. A short query makes shouldFetchSuggestions show the
	 * filtered fallback list, while a long enough one reshows the cached toSuggestions if any
	 * exist. Unlike the pickup field, losing focus leaves the text as it is.
	 */
	public final void updateToField(boolean selected) {
		if (edtToAddress == null) return;

		String address = "";
		if (selected) {
			pickMode = 2;
			if (edtToAddress != null) {
				address = edtToAddress.getText().toString().trim();
			}
			if (shouldFetchSuggestions(address) && pickMode == 2) {
				if (!AppUtils6.isNullOrEmpty(toSuggestions)) {
					showList(toSuggestions, 4);
				}
			}
		}

		if (edtToAddress != null) {
			address = edtToAddress.getText().toString().trim();
		}

		updateToStyle(address, selected);
	}

	/**
	 * Bold when the text is non-empty; the clear button is visible only when the text is non-empty
	 * and the field has focus. Example: an empty string gives the normal face and a hidden button.
	 */
	void updateFromStyle(String address, boolean focus) {
		if (edtFromAddress == null) return;

		if (!TextUtils.isEmpty(address)) {
			edtFromAddress.setTypeface(boldTypeface, Typeface.BOLD);
			if (focus) {
				UiActions.showView(removeFrom);
			} else {
				UiActions.hideView(removeFrom);
			}
		} else {
			edtFromAddress.setTypeface(normalTypeface, Typeface.NORMAL);
			UiActions.hideView(removeFrom);
		}
	}

	void updateToStyle(String address, boolean focus) {
		if (edtToAddress == null) return;

		if (!TextUtils.isEmpty(address)) {
			edtToAddress.setTypeface(boldTypeface, Typeface.BOLD);
			if (focus) {
				UiActions.showView(removeTo);
			} else {
				UiActions.hideView(removeTo);
			}
		} else {
			edtToAddress.setTypeface(normalTypeface, Typeface.NORMAL);
			UiActions.hideView(removeTo);
		}
	}

	/**
	 * Example with minSearchChars 3: "ab" returns false and, as a side effect, shows the pickup
	 * fallback list, while "abc" returns true.
	 */
	boolean isValidQuery(String query) {
		boolean result = (!TextUtils.isEmpty(query) && (query.length() >= minSearchChars));

		if (!result) buildSuggestions();

		return result;
	}

	/**
	 * Runs only in pickup mode and only when the adapter is not already in mode one. It joins
	 * near, saved and recent places in that order.
	 */
	final void buildSuggestions() {
		if (pickMode != 1) return;
		if (adapter != null && adapter.isModeOne()) return;

		List<Place2> recentAddresses = new ArrayList<>();

		if (nearPlaces != null) {
			recentAddresses.addAll(nearPlaces);
		}

		if (savedPlaces != null) {
			recentAddresses.addAll(savedPlaces);
		}

		if (recentPlaces != null) {
			recentAddresses.addAll(recentPlaces);
		}

		showList(recentAddresses, 1);
	}

	/**
	 * Uses the same length test as isValidQuery. When the query is too short in drop-off mode and
	 * the adapter is not in mode two, it shows near places plus saved places that differ from the
	 * pickup, as mode 2. A null saved entry ends the method early, returning false without showing
	 * the list.
	 */
	boolean shouldFetchSuggestions(String query) {
		boolean result = (!TextUtils.isEmpty(query) && (query.length() >= minSearchChars) );

		if (!result) {
			if (pickMode == 2){
				if (adapter == null || !adapter.isModeTwo()) {
					List<Place2> recentAddresses = new ArrayList<>();
					if (nearPlaces != null) {
						recentAddresses.addAll(nearPlaces);
					}

					if (savedPlaces != null) {
						boolean ignore = false;
						for (Place2 item : savedPlaces) {
							if (item == null) return false;

							// Skip saved places that match the chosen pickup
							if (fromPlace != null) {
								// An id match skips the item outright; otherwise an equal
								// non-empty name or an equal non-empty address also skips it.
								// Example: a saved place with a different id but the same address
								// as the pickup is left out.
								ignore = !TextUtils.isEmpty(item.id) && item.id.equals(fromPlace.id);

								if (ignore) continue;

								ignore = !TextUtils.isEmpty(item.name) && item.name.equals(fromPlace.name);
								ignore |= !TextUtils.isEmpty(item.address) && item.address.equals(fromPlace.address);
								if (ignore) continue;
							}

							recentAddresses.add(item);
						}
					}

					showList(recentAddresses, 2);
				}
			}
		}

		return result;
	}

	/**
	 * A null place clears the field; because the watcher may be attached, this can trigger
	 * FromAddressWatcher.
	 */
	private void setFromText(Place2 mPlace) {
		if (edtFromAddress == null) return;

		if (mPlace != null) {
			edtFromAddress.setText(mPlace.shortAddress());
		} else {
			edtFromAddress.setText(null);
		}
	}

	private void setToText(Place2 mPlace) {
		if (edtToAddress == null) return;

		if (mPlace != null) {
			edtToAddress.setText(mPlace.shortAddress());
		} else {
			edtToAddress.setText(null);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2020 returns from AddressSettingsActivity; a place JSON that fails to parse
		// is ignored.
		if (requestCode == 2020) {
			if (resultCode == RESULT_OK && data != null) {
				String selected = data.getStringExtra(xorDecode(new char[0], getPackageName().length() +22511).intern());
				if (!TextUtils.isEmpty(selected)) {
					try {
						onPlaceSelected(gson.fromJson(selected, Place2.class));
					} catch (Exception ignored) {}
				}
			}
		}

		// Request code 1032 returns from ChooseAddressActivity; either place goes to the field
		// named by the current pickMode.
		if (requestCode == 1032) {
			if (RESULT_OK == resultCode) {
				if (data != null && data.hasExtra(decode(new char[0], getPackageName().codePointAt(14) - 98).intern())) {
					String selected = data.getStringExtra(decode(new char[0], getPackageName().codePointAt(4) - 118).intern());
					onPlaceSelected(gson.fromJson(selected, Place2.class));
				}
			}
		}
	}

	/**
	 * Numbers each request through requestCounter and hands the result to SearchResultCallback
	 * together with its loader.
	 */
	final void searchAddress(String query) {
		BaseLoader loader = AddressSearchManager.getInstance().search(query, requestCounter.incrementAndGet());
		loader.callback = new SearchResultCallback(this, loader);
	}

	/**
	 * Caches a copy of the results for the active field, then shows them as mode 4 (drop-off) or
	 * mode 3 (pickup).
	 */
	final void setSuggestions(List<Place2> addresses) {
		int mode = 0;
		if (pickMode == 2) {
			mode = 4;
			toSuggestions = new ArrayList<>(addresses);
		} else {
			mode = 3;
			fromSuggestions = new ArrayList<>(addresses);
		}

		showList(addresses, mode);
	}

	/**
	 * For the pickup, stores the place and shows its address, then logs the pick. A place with
	 * zero coordinates is fetched in the background before focus moves to drop-off; otherwise
	 * focus moves at once and resultChanged is set. For the drop-off, stores and shows the place,
	 * then logs it. It then fetches the place if its coordinates are zero, or otherwise finishes
	 * the screen immediately.
	 */
	private void onPlaceSelected(Place2 place) {
		if (place == null) return;

		if (pickMode == 1) {
			fromPlace = place;
			// The watcher is detached so that writing the chosen address does not start a new
			// search.
			edtFromAddress.removeTextChangedListener(fromWatcher);
			if (fromPlace != null) {
				edtFromAddress.setText(fromPlace.shortAddress());
			} else {
				edtFromAddress.setText(null);
			}
			edtFromAddress.addTextChangedListener(fromWatcher);

			EventBuilder event = EventBuilder.reset()
					.putString(decode(new char[0], getResources().getString(R.string.vxr_title_success_screen).substring(10, 11).codePointAt(0) - 111).intern(), decode(new char[0], getResources().getString(R.string.bh_tour_time).substring(9, 10).codePointAt(0) - 32).intern());
			String gid = decode(new char[0], getPackageName().length() - 20).intern();
			try {
				AnalyticsClient.getInstance(AppUtils5.getInstance().mActivity).tracker.logEvent(gid, event.bundle);
			} catch (Exception ignored) {}
			if (AppUtils6.isZeroLatLng(new LatLng(fromPlace.latitude, fromPlace.longitude))) {
				BaseLoader call = new FetchPlaceCallback(AddressSearchManager.getInstance(), fromPlace);
				AsyncTask.execute(call::load);
				call.callback = new ResultCallback3<Place2>() {

					@Override
					public void onResult(Place2 place) {
						// Results that arrive after the screen starts finishing are dropped.
						if (place == null || isFinishing()) return;

						if (fromPlace == null) {
							fromPlace = place;
						}

						// Only the coordinates are copied into fromPlace; its other fields keep
						// their selected values.
						LatLng latLng = new LatLng(place.latitude, place.longitude);
						fromPlace.latitude = latLng.latitude;
						fromPlace.longitude = latLng.longitude;

						if (edtToAddress != null) {
							edtToAddress.requestFocus();
						}

					}
				};
			} else {
				edtToAddress.requestFocus();
				resultChanged = true;
			}

		} else if (pickMode == 2) {
			// The drop-off watcher stays attached here, so this setText passes through
			// ToAddressWatcher.
			toPlace = place;
			if (edtToAddress != null) {
				if (place != null) {
					edtToAddress.setText(place.shortAddress());
				} else {
					edtToAddress.setText(null);
				}
			}

			EventBuilder event = EventBuilder.reset()
					.putString(decode(new char[0], getPackageName().length() - 20).intern(), xorDecode(new char[0], getResources().getString(R.string.star_1).substring(8, 9).length() +54906).intern());
			String gid = decode(new char[0], getResources().getString(R.string.Hanhlychophep).substring(7, 8).codePointAt(0) - 32).intern();
			try {
				AnalyticsClient.getInstance(AppUtils5.getInstance().mActivity).tracker.logEvent(gid, event.bundle);
			} catch (Exception ignored) {}

			if (AppUtils6.isZeroLatLng(new LatLng(toPlace.latitude, toPlace.longitude))) {
				BaseLoader call = new FetchPlaceCallback(AddressSearchManager.getInstance(), toPlace);
				AsyncTask.execute(call::load);
				call.callback = new LocationResultCallback(this);
			} else {
				finishWithResult();
			}
		}
	}

	/**
	 * Serialized on the activity, and all RecyclerView work is posted with runOnUiThread, so it
	 * can be called off the UI thread. The first call creates the adapter with a copy of the list
	 * and attaches it. Later calls replace the adapter's mode and list, turning a null or empty
	 * list into an empty one, and refresh it through AdapterRefreshTask2. A tapped row goes to
	 * onPlaceSelected.
	 */
	private void showList(List<Place2> addresses, int mode) {
		synchronized (this) {
			if (isFinishing()) return;

			if (adapter == null) {
				adapter = new AddressBookAdapter(new ArrayList<>(addresses), place -> {
					onPlaceSelected(place);
				});
				runOnUiThread(() -> {
					if (items != null && adapter != null) {
						items.setAdapter(adapter);
					}
				});
			} else {
				adapter.mode = mode;
				if (!AppUtils6.isNullOrEmpty(addresses)) {
					adapter.addresses = new ArrayList<>(addresses);
				} else {
					adapter.addresses = new ArrayList<Place2>();
				}

				runOnUiThread(new AdapterRefreshTask2(this));
			}
		}
	}

	/**
	 * Each place is included only when it is non-null and has coordinates; resultChanged is always
	 * included. The result is RESULT_OK even when nothing was picked, and back presses take this
	 * path too.
	 */
	final void finishWithResult() {
		Intent data = new Intent();

		if (fromPlace != null && fromPlace.hasCoordinates()) {
			data.putExtra(decode(new char[0], getResources().getString(R.string.edit_address_hint).substring(18, 19).codePointAt(0) - 32).intern(), fromPlace != null ? gson.toJson(fromPlace, fromPlace.getClass()) : gson.toJson(JsonNull.INSTANCE));
		}

		if (toPlace != null && toPlace.hasCoordinates()) {
			data.putExtra(decode(new char[0], getResources().getString(R.string.vmb20_sum_fee).substring(0, 1).length() - 1).intern(), toPlace != null ? gson.toJson(toPlace, toPlace.getClass()) : gson.toJson(JsonNull.INSTANCE));
		}

		data.putExtra(decode(new char[0], getResources().getString(R.string.bh_end_age_number).substring(0, 2).codePointAt(0) - 49).intern(), resultChanged);

		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}

	@Override
	public void onDestroy() {
		// Watchers and focus listeners are detached before the field references are dropped.
		if (edtFromAddress != null) {
			edtFromAddress.removeTextChangedListener(fromWatcher);
			edtFromAddress.setOnFocusChangeListener(null);
			edtFromAddress = null;
		}

		if (edtToAddress != null) {
			edtToAddress.removeTextChangedListener(toWatcher);
			edtToAddress.setOnFocusChangeListener(null);
			edtToAddress = null;
		}

		fromWatcher = null;
		toWatcher = null;

		normalTypeface = null;
		boldTypeface = null;
		fromPlace = null;
		toPlace = null;

		adapter = null;
		if (recentPlaces != null) {
			recentPlaces.clear();
			recentPlaces = null;
		}

		if (savedPlaces != null) {
			savedPlaces.clear();
			savedPlaces = null;
		}

		if (fromSuggestions != null) {
			fromSuggestions.clear();
			fromSuggestions = null;
		}

		if (handler != null) {
			// Removing every pending handler message keeps a delayed search from running after
			// destruction.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}

		gson = null;
		super.onDestroy();
	}

	// Debounces the search for the text of the field being edited
	final void scheduleSearch() {
		// Reads the field named by pickMode. Each qualifying call cancels all pending messages, so
		// only the last query within 500 ms runs LocationRequestTask. Example: typing "abc" then
		// "abcd" quickly posts twice, and the first post is cancelled.
		String query = "";
		if (pickMode == 1) {
			if (edtFromAddress != null) {
				query = edtFromAddress.getText().toString().trim();
			}
		} else {
			if (edtToAddress != null) {
				query = edtToAddress.getText().toString().trim();
			}
		}

		if (query.length() >= minSearchChars) {
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new LocationRequestTask(this, query), 500);
		}
	}

	private static long sKey = 4454720964564853964l;
	private static long sXorKey = -242506711937572299l;

	// Strings are stored encoded and restored at runtime
	private static String decode(char[] res, int key) {
		// The first four decoded chars act as a key for the rest and are dropped from the returned
		// string.
		char[] chars = XorDecoder.decode(sKey, res, key);
		for (int i = 4; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * sKey);
		}
		return new String(chars, 4, chars.length - 4);
	}

	private static String xorDecode(char[] res, int key) {
		char[] chars = new char[res.length];
		// Each char is XORed with its index times key and with sXorKey, then narrowed to char.
		for (int i = 0; i < res.length; i++) {
			chars[i] = (char) (res[i] ^ i * key ^ sXorKey);
		}
		return new String(chars);
	}
}
