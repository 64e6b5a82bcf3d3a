/*
 * Parses a JSON places response off the UI thread and updates the owning search screen according
 * to the response status. run() turns the json string into a PlacesResponse with Gson, appends its
 * places to the screen's items, then branches on the status. One status fills the nearby list. Two
 * refresh the search list or show name suggestions and remember the query in preferences. Three
 * launch a detail or nearby activity with Gson-encoded extras, and any other fills the featured
 * list. Status strings and keys come from the two private decoders, which also advance the shared
 * static counters phase and cycle.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatia.common.LogSEGVNP;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class ResponseHandler implements Runnable {
	// Counters mixed into the control flow of the decoders and of run()
	private static int phase;
	/**
	 * Every update takes the other counter plus a constant, modulo 128, so both counters stay in
	 * 0..127.
	 */
	private static int cycle = 1;
	/**
	 * Character source that decodeString copies its slice from.
	 */
	private static char[] table = {};
	/**
	 * Mixed into each character by decodeLiteral; only the low 16 bits survive the char cast.
	 */
	private static long key = -1965954525644226529L;
	/**
	 * Owner whose searchActivity every branch of run() reads and writes.
	 */
	private SearchResultHandler handler;
	private String json;

	@Override
	public final void run() {
		StringBuilder builder = new StringBuilder();
		// The log message is a decoded prefix followed by the raw json text.
		StringBuilder message = builder.append(decodeString(false, new int[]{}, new byte[]{}).intern()).append(json);
		LogSEGVNP.d(decodeLiteral(new char[]{}, 38629).intern(), message.toString());
		PlacesResponse response = new Gson().fromJson(json, PlacesResponse.class);
		// The places are appended before any status check, so every branch below sees items
		// already extended.
		handler.searchActivity.items.addAll(response.data.places);
		LogSEGVNP.d(decodeString(true, new int[]{}, new byte[]{}).intern(), response.status);
		handler.searchActivity.active = true;
		RecyclerView view;
		RecyclerView.Adapter adapter;
		// First branch: record the tag-two state, post a StatusRunnable to the UI thread, and
		// toggle the recent-destination container by whether places exist.
		if (decodeLiteral(new char[]{}, 18451).intern().equals(response.status)) {
			handler.searchActivity.statusMap.put(SearchActivity2.getTagTwo(), 1);
			SearchActivity2 current = handler.searchActivity;
			current.runOnUiThread(new StatusRunnable(current));
			if (response != null && response.data != null && response.data.places != null) {
				handler.searchActivity.liDiemDenGanDay.setVisibility(View.VISIBLE);
			} else {
				handler.searchActivity.liDiemDenGanDay.setVisibility(View.GONE);
			}
			handler.searchActivity.nearbyAdapter = new PlaceListAdapter(handler.searchActivity, response.data.places, (byte) 0);
			handler.searchActivity.nearbyAdapter.searchResult = handler.searchActivity.resultsProvider;
			// view and adapter are set only in this branch and the last one; every other branch
			// returns before the shared setAdapter call at the end.
			view = handler.searchActivity.nearbyRecycler;
			adapter = handler.searchActivity.nearbyAdapter;
		} else {
			boolean isPlaces = decodeLiteral(new char[]{}, 937).intern().equals(response.status);
			String text = "";
			// Both of these statuses hide the loading view; an empty or missing place list falls
			// through to the empty-state block below.
			if (isPlaces || decodeString(true, new int[]{}, new byte[]{}).intern().equals(response.status)) {
				handler.searchActivity.viewLoading.setVisibility(View.GONE);
				if (response != null && response.data != null && response.data.places != null && response.data.places.size() != 0) {
					handler.searchActivity.emptyView.setVisibility(View.GONE);
					handler.searchActivity.searchRecycler.setVisibility(View.VISIBLE);
					if (decodeLiteral(new char[]{}, 937).intern().equals(response.status)) {
						// An existing adapter is pointed at the accumulated items list and
						// notified, so earlier pages stay visible instead of being replaced.
						if (handler.searchActivity.placeListAdapter != null) {
							int step = cycle + 5;
							phase = step % 128;
							if (step % 2 != 0) {
								PlaceListAdapter placeAdapter = handler.searchActivity.placeListAdapter;
								placeAdapter.places = handler.searchActivity.items;
								placeAdapter.notifyDataSetChanged();
								try {
									int quotient = 2 / 0;
								} catch (Throwable t) {
									throw t;
								}
							} else {
								PlaceListAdapter placeAdapter = handler.searchActivity.placeListAdapter;
								placeAdapter.places = handler.searchActivity.items;
								placeAdapter.notifyDataSetChanged();
							}
						} else {
							// On the first response the adapter is created over items and attached
							// once.
							handler.searchActivity.placeListAdapter = new PlaceListAdapter(handler.searchActivity, handler.searchActivity.items);
							handler.searchActivity.placeListAdapter.searchResult = handler.searchActivity.resultsProvider;
							handler.searchActivity.searchRecycler.setAdapter(handler.searchActivity.placeListAdapter);
						}
						handler.searchActivity.searchRecycler.setVisibility(View.VISIBLE);
						// Returning here skips both the suggestion handling and the final
						// setAdapter.
						return;
					}
					// The other status replaces suggestions1 with one TextValue per place name and
					// shows it through listAdapter1.
					handler.searchActivity.suggestions1 = new ArrayList<>();
					for (int i = 0; i < response.data.places.size(); i++) {
						handler.searchActivity.suggestions1.add(new TextValue(response.data.places.get(i).name));
					}
					handler.searchActivity.listAdapter1.items = handler.searchActivity.suggestions1;
					handler.searchActivity.searchRecycler.setVisibility(View.VISIBLE);
					handler.searchActivity.searchRecycler.setAdapter(handler.searchActivity.listAdapter1);
					if (handler.searchActivity.getIntent() != null) {
						int step = phase + 37;
						cycle = step % 128;
						// The parity of step decides which decoded key is checked, while the
						// stored value is always read under the second key.
						if (step % 2 == 0
								? handler.searchActivity.preferences.checkKey(decodeLiteral(new char[]{}, 20296).intern())
								: handler.searchActivity.preferences.checkKey(decodeLiteral(new char[]{}, 30169).intern())) {
							text = handler.searchActivity.preferences.getString(decodeLiteral(new char[]{}, 30169).intern());
						}
					}
					// The current query goes in front of the stored history, joined by a decoded
					// separator: query "a" and stored "b" give "a", separator, "b".
					String checkSet = new StringBuilder().append(handler.searchActivity.mSearch.getText().toString())
							.append(decodeLiteral(new char[]{}, 33703).intern()).append(text).toString();
					// contains is a substring test, so the query "caf" is not saved again when
					// "cafe" is already stored.
					if (!text.contains(handler.searchActivity.mSearch.getText().toString())) {
						int step = phase + 55;
						cycle = step % 128;
						if (step % 2 == 0) {
							handler.searchActivity.preferences.setString(decodeLiteral(new char[]{}, 14394).intern(), checkSet);
						} else {
							handler.searchActivity.preferences.setString(decodeLiteral(new char[]{}, 30169).intern(), checkSet);
						}
					}
					return;
				}
				handler.searchActivity.emptyView.setVisibility(View.VISIBLE);
				handler.searchActivity.searchRecycler.setVisibility(View.GONE);
				return;
			}
			// Three statuses open another screen; the first two open FilterDetailActivity, and
			// only the second adds an extra flag, while the third opens NearbyPlaceActivity.
			if (decodeString(false, new int[]{}, new byte[]{}).intern().equals(response.status)
					|| decodeString(true, new int[]{}, null).intern().equals(response.status)
					|| decodeString(true, new int[]{}, new byte[]{}).intern().equals(response.status)) {
				Intent i;
				if (decodeString(false, new int[]{}, new byte[]{}).intern().equals(response.status)) {
					i = new Intent(handler.searchActivity, FilterDetailActivity.class);
				} else if (decodeString(true, new int[]{}, null).intern().equals(response.status)) {
					i = new Intent(handler.searchActivity, FilterDetailActivity.class);
					i.putExtra(decodeLiteral(new char[]{}, 46663).intern(), decodeLiteral(new char[]{}, 34019).intern());
					int step = cycle + 29;
					phase = step % 128;
				} else {
					i = new Intent(handler.searchActivity, NearbyPlaceActivity.class);
				}
				String locationKey = decodeLiteral(new char[]{}, 64319).intern();
				Gson locationParser = new Gson();
				City2 location = handler.searchActivity.intentLocation;
				// Each object extra is a Gson JSON string; a null object is written as the JSON
				// literal null, so the receiver always finds a string under the key.
				i.putExtra(locationKey, location == null ? locationParser.toJson(JsonNull.INSTANCE) : locationParser.toJson(location, location.getClass()));
				String selectedKey = decodeString(false, new int[]{}, new byte[]{}).intern();
				Gson selectedParser = new Gson();
				City2 selected = handler.searchActivity.defaultLocation;
				String selectedJson;
				if (selected == null) {
					int step = phase + 109;
					cycle = step % 128;
					selectedJson = selectedParser.toJson(JsonNull.INSTANCE);
				} else {
					selectedJson = selectedParser.toJson(selected, selected.getClass());
				}
				i.putExtra(selectedKey, selectedJson);
				String itemsKey = decodeLiteral(new char[]{}, 6803).intern();
				Gson itemsParser = new Gson();
				ArrayList<Place3> items = response.data.places;
				i.putExtra(itemsKey, items == null ? itemsParser.toJson(JsonNull.INSTANCE) : itemsParser.toJson(items, items.getClass()));
				// The label lets a missing resultsProvider leave the type lookup early without
				// touching pendingItem.
				findType: {
					if (handler.searchActivity.pendingItem == null) {
						int step = phase + 79;
						cycle = step % 128;
						if (step % 2 == 0) {
							PlaceTypesResponse result = handler.searchActivity.resultsProvider;
							try {
								((ResponseHandler) null).baseHashCode();
							} catch (Throwable t) {
								throw t;
							}
							if (result == null) {
								break findType;
							}
						} else if (handler.searchActivity.resultsProvider == null) {
							break findType;
						}
						for (int index = 0; index < handler.searchActivity.resultsProvider.data.placeTypes.size(); index++) {
							if (handler.searchActivity.resultsProvider.data.placeTypes.equals(handler.searchActivity.currentTypeName)) {
								handler.searchActivity.pendingItem = handler.searchActivity.resultsProvider.data.placeTypes.get(index);
								break;
							}
						}
					}
				}
				// With no matching type, a fallback PlaceType is built from currentTypeName. Its
				// title is localized for two known names and otherwise stays the empty text,
				// because this branch never assigns text beforehand.
				if (handler.searchActivity.pendingItem == null) {
					boolean isRestaurant = handler.searchActivity.currentTypeName.equals(decodeString(true, new int[]{}, new byte[]{}).intern());
					int titleRes = com.brarador.Agribank3g.R.string.nhahang;
					Context context;
					if (isRestaurant) {
						int step = cycle + 39;
						phase = step % 128;
						if (step % 2 != 0) {
							context = handler.searchActivity;
							try {
								int length = ((Object[]) null).length;
							} catch (Throwable t) {
								throw t;
							}
						} else {
							context = handler.searchActivity;
						}
						text = context.getString(titleRes);
					} else if (handler.searchActivity.currentTypeName.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
						int step = phase + 47;
						cycle = step % 128;
						context = handler.searchActivity;
						titleRes = com.brarador.Agribank3g.R.string.douong;
						text = context.getString(titleRes);
					}
					// The same text serves as both descriptive fields of the fallback type.
					handler.searchActivity.pendingItem = new PlaceType(handler.searchActivity.currentTypeName, text, text);
				}
				String typeKey = decodeLiteral(new char[]{}, 23029).intern();
				Gson typeParser = new Gson();
				PlaceType type = handler.searchActivity.pendingItem;
				i.putExtra(typeKey, type == null ? typeParser.toJson(JsonNull.INSTANCE) : typeParser.toJson(type, type.getClass()));
				String resultKey = decodeLiteral(new char[]{}, 53597).intern();
				Gson resultParser = new Gson();
				PlaceTypesResponse result = handler.searchActivity.resultsProvider;
				i.putExtra(resultKey, result == null ? resultParser.toJson(JsonNull.INSTANCE) : resultParser.toJson(result, result.getClass()));
				String cityKey = decodeString(false, new int[]{}, new byte[]{}).intern();
				Gson cityParser = new Gson();
				CityResponse city = handler.searchActivity.suggestionHolder;
				i.putExtra(cityKey, city == null ? cityParser.toJson(JsonNull.INSTANCE) : cityParser.toJson(city, city.getClass()));
				// Request code 100 identifies this launch when the result returns to the screen.
				handler.searchActivity.startActivityForResult(i, 100);
				return;
			}
			// Any remaining status records the tag-one state and fills the featured list with a
			// HighlightListAdapter.
			handler.searchActivity.statusMap.put(SearchActivity2.getTagOne(), 1);
			SearchActivity2 current = handler.searchActivity;
			current.runOnUiThread(new StatusRunnable(current));
			if (response != null && response.data != null && response.data.places != null) {
				handler.searchActivity.emptyView.setVisibility(View.VISIBLE);
			} else {
				handler.searchActivity.emptyView.setVisibility(View.GONE);
			}
			handler.searchActivity.highlightAdapter = new HighlightListAdapter(handler.searchActivity, response.data.places);
			view = handler.searchActivity.featuredRecycler;
			adapter = handler.searchActivity.highlightAdapter;
		}
		// Binds whichever recycler and adapter the first or last branch chose.
		view.setAdapter(adapter);
	}

	/**
	 * Builds a string from a slice of table, reading start, length, offset and rotation from info.
	 * The chars are delta-decoded when escape is given, then rotated, optionally reversed, and
	 * finally shifted down by offset.
	 */
	private static String decodeString(boolean reverse, int[] info, byte[] escape) {
		int index = 0;
		int start = info[0];
		int length = info[1];
		int offset = info[2];
		int rotation = info[3];
		char[] buffer = new char[length];
		System.arraycopy(table, start, buffer, 0, length);
		if (escape != null) {
			int step = phase + 117;
			cycle = step % 128;
			char[] escaped = new char[length];
			char last = '\0';
			for (int i = 0; i < length; i++) {
				// Each output char is twice the input plus its escape bit minus the previous
				// output. For example, input 50 flagged gives 101, and a following unflagged 60
				// gives 120 minus 101, which is 19.
				if (escape[i] == 1) {
					int inner = cycle + 5;
					phase = inner % 128;
					escaped[i] = (char) ((buffer[i] << 1) + 1 - last);
					int after = cycle + 75;
					phase = after % 128;
				} else {
					escaped[i] = (char) ((buffer[i] << 1) - last);
				}
				last = escaped[i];
			}
			int done = phase + 35;
			cycle = done % 128;
			buffer = escaped;
		}
		if (rotation > 0) {
			char[] shuffled = new char[length];
			System.arraycopy(buffer, 0, shuffled, 0, length);
			// Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
			int split = length - rotation;
			System.arraycopy(shuffled, 0, buffer, split, rotation);
			System.arraycopy(shuffled, rotation, buffer, 0, split);
		}
		if (reverse) {
			int step = phase + 43;
			cycle = step % 128;
			char[] reversed = new char[length];
			int i = 0;
			while (i < length) {
				int inner = phase + 31;
				cycle = inner % 128;
				if (inner % 2 == 0) {
					reversed[i] = buffer[length * i << 1];
					i += 99;
					continue;
				}
				// Mirrors the buffer so the last char comes first.
				reversed[i] = buffer[length - i - 1];
				i++;
			}
			buffer = reversed;
		}
		if (offset > 0) {
			int step = cycle + 57;
			phase = step % 128;
			for (; index < length; index++) {
				// The offset is subtracted from every char after rotation and reversal.
				buffer[index] -= offset;
			}
		}
		return new String(buffer);
	}

	/**
	 * Builds a string of the same length as literal, mixing in key2 scaled by position and then
	 * key.
	 */
	private static String decodeLiteral(char[] literal, int key2) {
		int step = phase + 95;
		cycle = step % 128;
		char[] decoded = new char[literal.length];
		int next = cycle + 113;
		phase = next % 128;
		int i = 0;
		while (i < literal.length) {
			int inner = cycle + 27;
			phase = inner % 128;
			if (inner % 2 != 0) {
				decoded[i] = (char) (int) ((literal[i] | i << key2) & key);
				i += 68;
				continue;
			}
			// The position times key2 is XORed in, so equal input chars at different positions
			// decode differently, then key is XORed on top.
			decoded[i] = (char) (int) (literal[i] ^ i * key2 ^ key);
			i++;
		}
		String decoded2 = new String(decoded);
		int last = cycle + 25;
		phase = last % 128;
		return decoded2;
	}

	/**
	 * Stores the owner and the raw response text that run() later parses; nothing is parsed until
	 * run().
	 */
	ResponseHandler(SearchResultHandler handler, String json) {
		this.handler = handler;
		this.json = json;
	}

	/**
	 * Returns Object's identity hash, ignoring any override.
	 */
	private int baseHashCode() {
		return super.hashCode();
	}
}
