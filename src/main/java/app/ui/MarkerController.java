/*
 * Keeps the map markers on the address-picking screen in step with repeated server results.
 * scheduleRefresh sweeps out markers from older generations and bumps refreshCounter. It then
 * issues a search whose callback decrypts the reply, picks one JSON entry and parses it with Gson
 * into an AddressDto for handleResponse, and it posts a PollingRunnable one second later.
 * handleResponse merges each group of markers by id into the view model's map, stamps the kept
 * items with the current generation and queues removals and the store of the map on the UI thread.
 * The loading flag blocks overlapping requests, and stopped turns callbacks and merges into
 * no-ops.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.Marker;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.Gson;

public final class MarkerController implements ResultCallback4 {
    // Counters that steer the scrambled control flow; their parity selects the trap branches.
    static int tickCount;
    static int tickStep;
    private static short[] shortTable;
    private static int keySeed;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int decodeKey;
    /**
     * Cleared by updateLocation and handleResponse; onError shows its message only while this is
     * false.
     */
    boolean hasError;
    /**
     * True from the start of a search until its callback runs or onError fires; while true,
     * scheduleRefresh does nothing.
     */
    boolean loading;
    PickAddressMapActivity activity;
    /**
     * View model holding the cached markers, as a map from group key to a map from marker id to
     * item.
     */
    PickAddressViewModel markerCache;
    LocationCallback23 listener;
    /**
     * Origin data rebuilt by updateLocation from each valid location.
     */
    AddressMarkerData locationPayload;
    /**
     * Created on the first refresh; its queue is cleared before each new poll is posted.
     */
    Handler handler;
    /**
     * Loader of the most recent search; each refresh replaces it and its callback.
     */
    BaseLoader<String> pendingRequest;
    /**
     * Generation number; items are stamped with it when merged and swept when their stamp differs
     * from it.
     */
    private final AtomicInteger refreshCounter;
    /**
     * Volatile so that writes made on one thread are seen by the search callback and by isActive.
     */
    volatile boolean paused;
    volatile boolean stopped;

    static {
        MarkerController.tickCount = 0;
        MarkerController.shortTable = new short[]{};
        MarkerController.keySeed = 1118809270;
        MarkerController.byteTable = null;
        MarkerController.tableOffset = 1705345407;
        MarkerController.decodeKey = 5197;
        MarkerController.tickStep = 1;
    }

    /**
     * The result is cast to AddressDto without a check, and requestType is not consulted.
     */
    @Override
    public final void onSuccess(final RequestType requestType, final Object result) {
        final int step = MarkerController.tickStep + 63;
        MarkerController.tickCount = step % 128;
        final int branch = step % 2 != 0 ? 14 : 43;
        this.handleResponse((AddressDto) result);
        if (branch == 14) {
            ((MarkerController) null).hashCode();
        }
        final int next = MarkerController.tickStep + 49;
        MarkerController.tickCount = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((MarkerController) null).hashCode();
    }

    /**
     * The view model is scoped to the activity, so cached markers survive as long as that
     * activity's store. The payload is seeded from the booking's current location with empty
     * strings.
     */
    MarkerController(final PickAddressMapActivity activity) {
        this.refreshCounter = new AtomicInteger();
        this.paused = false;
        this.stopped = false;
        this.hasError = false;
        this.loading = false;
        this.activity = activity;
        this.markerCache = ViewModelProviders.of(activity).get(PickAddressViewModel.class);
        this.updateLocation(BookingRequest.getInstance().currentLocation, "", "");
        this.listener = new LocationCallback23(this);
    }

    /**
     * An invalid location returns early and leaves the previous payload and hasError untouched.
     */
    final void updateLocation(final Location location, final String s, final String s2) {
        final int step = MarkerController.tickStep + 35;
        MarkerController.tickCount = step % 128;
        if (AppUtils6.isInvalidLocation(location)) {
            return;
        }
        this.hasError = false;
        (this.locationPayload = new AddressMarkerData()).setOrigin(location, s, s2);
        this.locationPayload.taxiCompanyId = "";
        final int next = MarkerController.tickCount + 73;
        MarkerController.tickStep = next % 128;
    }

    /**
     * Starts one refresh cycle unless a request is already in flight.
     */
    final void scheduleRefresh() {
        final int step = MarkerController.tickCount + 97;
        MarkerController.tickStep = step % 128;
        final boolean busy = this.loading;
        if (step % 2 == 0) {
            int trap = 5 / 0;
        }
        if (busy) {
            final int next = MarkerController.tickStep + 19;
            MarkerController.tickCount = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return;
        }
        // Sweeps with the current value before incrementing it. For example, with the counter at
        // 5, items stamped 5 by the last merge stay, any older stamp is removed, and the new reply
        // is stamped 6.
        this.removeStaleMarkers(this.refreshCounter.get());
        // Resets before reaching MAX_VALUE so incrementAndGet cannot overflow. The next generation
        // is then 1, and every older stamp differs from it, so the following sweep removes those
        // items.
        if (this.refreshCounter.get() >= Integer.MAX_VALUE - 1) {
            this.refreshCounter.set(0);
        }
        this.loading = true;
        final AddressSearchManager initializer = AddressSearchManager.getInstance();
        this.refreshCounter.incrementAndGet();
        (this.pendingRequest = initializer.search("", false)).callback = response -> {
            final int first = MarkerController.tickCount + 79;
            MarkerController.tickStep = first % 128;
            if (first % 2 == 0) {
                final boolean stopped = this.stopped;
                int length = ((Object[]) null).length;
                if (stopped) {
                    return;
                }
            } else if (this.stopped) {
                return;
            }
            final boolean paused = this.paused;
            this.loading = false;
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                // The response is decrypted first, then parsed as a JSON object, and an array is
                // read from it.
                final JSONArray jsonArray = new JSONObject(ReportClient.getInstance().decryptResponse(response))
                        .getJSONArray(decodeString(-1705345407, -1118809170, (short) 123, -5193, (byte) -2).intern());
                String payload = null;
                int i = 0;
                // Takes the payload of the first array entry whose field matches; any later match
                // is ignored.
                while (i < jsonArray.length()) {
                    final int loopStep = MarkerController.tickStep + 45;
                    MarkerController.tickCount = loopStep % 128;
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (decodeString(-1705345404, -1118809203, (short) -53, -5193, (byte) 85).intern()
                            .equals(jsonObject.getString(decodeString(-1705345401, -1118809154, (short) 9, -5193,
                                    (byte) -20).intern()))) {
                        payload = jsonObject.getString(decodeString(-1705345398, -1118809165, (short) 12, -5193,
                                (byte) -100).intern());
                        break;
                    }
                    ++i;
                    final int nextStep = MarkerController.tickCount + 95;
                    MarkerController.tickStep = nextStep % 128;
                }
                // No matching entry means no update, and the current markers stay as they are.
                if (TextUtils.isEmpty(payload)) {
                    return;
                }
                // One Gson instance is created lazily and kept on the shared AppUtils5 singleton.
                final AppUtils5 appUtils = AppUtils5.getInstance();
                if (appUtils.mRideService == null) {
                    appUtils.mRideService = new Gson();
                }
                this.handleResponse(appUtils.mRideService.fromJson(payload, AddressDto.class));
            } catch (Exception ex) {
                TextHelper.ensureNotNull(decodeString(-1705345395, -1118809194, (short) -44, -5159, (byte) -25).intern());
                return;
            }
            final int last = MarkerController.tickCount + 23;
            MarkerController.tickStep = last % 128;
            if (last % 2 == 0) {
                ((MarkerController) null).hashCode();
            }
        };
        // Handler() binds to the looper of the thread that makes the first call. Clearing its
        // queue on later calls keeps at most one PollingRunnable pending from this handler.
        if (this.handler == null) {
            this.handler = new Handler();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler.postDelayed(new PollingRunnable(this), 1000L);
    }

    /**
     * Takes every marker in all groups off the map and nulls its reference, but leaves the items
     * in the cached maps. Any exception ends the sweep silently.
     */
    final void clearMarkers() {
        final int step = MarkerController.tickStep + 45;
        MarkerController.tickCount = step % 128;
        try {
            final PickAddressViewModel markerCache = this.markerCache;
            if (step % 2 != 0) {
                ((MarkerController) null).hashCode();
            }
            ArrayMap<String, ArrayMap<String, MarkerItem>> addressMap;
            if (markerCache != null) {
                final int next = MarkerController.tickStep + 91;
                MarkerController.tickCount = next % 128;
                addressMap = markerCache.getAddressMap();
            } else {
                addressMap = new ArrayMap<String, ArrayMap<String, MarkerItem>>();
            }
            for (int i = 0; i < addressMap.size(); ++i) {
                final ArrayMap<String, MarkerItem> arrayMap = (ArrayMap<String, MarkerItem>) addressMap.valueAt(i);
                if (arrayMap == null || arrayMap.isEmpty()) {
                    continue;
                }
                for (int j = arrayMap.size() - 1; j >= 0; --j) {
                    final int inner = MarkerController.tickCount + 111;
                    MarkerController.tickStep = inner % 128;
                    final MarkerItem markerItem;
                    if (inner % 2 == 0) {
                        markerItem = (MarkerItem) arrayMap.valueAt(j);
                    } else {
                        markerItem = (MarkerItem) arrayMap.valueAt(j);
                    }
                    if (markerItem != null) {
                        final Marker mapMarker = markerItem.mapMarker;
                        if (mapMarker != null) {
                            mapMarker.remove();
                            markerItem.mapMarker = null;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            return;
        }
        final int last = MarkerController.tickCount + 63;
        MarkerController.tickStep = last % 128;
    }

    /**
     * Reports true unless the controller has been stopped.
     */
    @Override
    public final boolean isActive() {
        final int step = MarkerController.tickStep + 15;
        MarkerController.tickCount = step % 128;
        final boolean active;
        if (!this.stopped) {
            final int next = MarkerController.tickStep + 45;
            MarkerController.tickCount = next % 128;
            active = true;
        } else {
            active = false;
        }
        final int last = MarkerController.tickCount + 25;
        MarkerController.tickStep = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return active;
    }

    /**
     * Synchronized on this, like removeStaleMarkers and postMarkers, so a merge and a stale sweep
     * never interleave. It does nothing for a null DTO, a stopped controller or a missing view
     * model or activity.
     */
    public final void handleResponse(final AddressDto addressDto) {
        synchronized (this) {
            if (addressDto == null || this.stopped || this.markerCache == null || this.activity == null) {
                return;
            }
            // Logs the incoming marker count, or 0 when the list is null, together with the group
            // key.
            TextHelper.verifyNotNull(new StringBuilder().append(decodeString(-1705345321, -1118809192, (short) -86, -5187, (byte) 26).intern())
                    .append((addressDto.markers != null) ? addressDto.markers.size() : 0)
                    .append(decodeString(-1705345312, -1118809238, (short) -4, -5158, (byte) -24).intern())
                    .append(addressDto.groupKey).toString());
            this.hasError = false;
            // Icon downloads start before the merge, so any images that are missing can load while
            // markers are placed.
            this.loadIcons(addressDto);
            final PickAddressViewModel markerCache = this.markerCache;
            ArrayMap<String, ArrayMap<String, MarkerItem>> addressMap;
            if (markerCache != null) {
                addressMap = markerCache.getAddressMap();
            } else {
                addressMap = new ArrayMap<String, ArrayMap<String, MarkerItem>>();
            }
            // A known group is merged; an unknown group is stored fresh below.
            final ArrayMap<String, MarkerItem> arrayMap2 = addressMap.get(addressDto.groupKey);
            if (arrayMap2 != null) {
                final ArrayMap<String, MarkerItem> arrayMap = new ArrayMap<String, MarkerItem>();
                // An existing item with the same id is updated in place, which keeps its map
                // marker, while a new id takes the incoming item. Both get the current generation,
                // and for a duplicate id the last entry wins.
                for (final MarkerItem markerItem2 : addressDto.markers) {
                    if (markerItem2 != null && !TextUtils.isEmpty(markerItem2.markerId)) {
                        final MarkerItem markerItem = arrayMap2.get(markerItem2.markerId);
                        if (markerItem != null) {
                            if (markerItem2 != null) {
                                markerItem.heading = markerItem2.heading;
                                markerItem.location = markerItem2.location;
                                markerItem.imageUrl = markerItem2.imageUrl;
                                markerItem.markerType = markerItem2.markerType;
                            }
                            markerItem.updateCount = this.refreshCounter.get();
                            arrayMap.put(markerItem.markerId, markerItem);
                        } else {
                            markerItem2.updateCount = this.refreshCounter.get();
                            arrayMap.put(markerItem2.markerId, markerItem2);
                        }
                    }
                }
                // Old items absent from the new set lose their map markers on the UI thread. For
                // example, old {a,b} and new {b,c} removes a, updates b and adds c.
                for (int i = arrayMap2.size() - 1; i >= 0; --i) {
                    final MarkerItem markerItem3 = (MarkerItem) arrayMap2.valueAt(i);
                    if (this.activity != null && !arrayMap.containsKey(markerItem3.markerId)) {
                        this.activity.runOnUiThread(new RemoveMarkerTask(markerItem3));
                    }
                }
                // The old inner map is emptied and replaced by the rebuilt one under the same key.
                arrayMap2.clear();
                addressMap.put(addressDto.groupKey, arrayMap);
                this.postMarkers(addressMap);
                return;
            }
            // For a new group, incoming items with ids are stamped and stored directly.
            final ArrayMap<String, MarkerItem> arrayMap3 = new ArrayMap<String, MarkerItem>();
            for (final MarkerItem markerItem2 : addressDto.markers) {
                if (markerItem2 != null && !TextUtils.isEmpty(markerItem2.markerId)) {
                    markerItem2.updateCount = this.refreshCounter.get();
                    arrayMap3.put(markerItem2.markerId, markerItem2);
                }
            }
            addressMap.put(addressDto.groupKey, arrayMap3);
            this.postMarkers(addressMap);
        }
    }

    /**
     * n is the generation to keep. Any item with a different stamp has its map marker removal
     * queued on the UI thread, while the item stays in the map. Without a view model the sweep
     * runs on an empty map and returns.
     */
    private void removeStaleMarkers(final int n) {
        synchronized (this) {
            final PickAddressViewModel markerCache = this.markerCache;
            ArrayMap<String, ArrayMap<String, MarkerItem>> addressMap;
            if (markerCache != null) {
                addressMap = markerCache.getAddressMap();
            } else {
                addressMap = new ArrayMap<String, ArrayMap<String, MarkerItem>>();
            }
            if (addressMap.isEmpty()) {
                return;
            }
            boolean removed = false;
            for (int i = 0; i < addressMap.size(); i++) {
                final ArrayMap<String, MarkerItem> arrayMap = (ArrayMap<String, MarkerItem>) addressMap.valueAt(i);
                if (arrayMap != null && !arrayMap.isEmpty()) {
                    for (int j = arrayMap.size() - 1; j >= 0; j--) {
                        final MarkerItem markerItem = (MarkerItem) arrayMap.valueAt(j);
                        if (markerItem != null && markerItem.updateCount != n) {
                            final Activity activity = this.activity;
                            if (activity != null) {
                                activity.runOnUiThread(new RemoveMarkerTask(markerItem));
                                removed = true;
                            }
                        }
                    }
                }
            }
            // CacheClearRunnable is queued after all the removals, and only when at least one was
            // queued.
            if (removed) {
                final Activity activity = this.activity;
                if (activity != null) {
                    activity.runOnUiThread(new CacheClearRunnable(this, addressMap));
                }
            }
        }
    }

    /**
     * The updated map is handed to CacheStoreRunnable on the UI thread; nothing happens without an
     * activity.
     */
    private void postMarkers(final ArrayMap<String, ArrayMap<String, MarkerItem>> arrayMap) {
        synchronized (this) {
            final Activity activity = this.activity;
            if (activity != null) {
                activity.runOnUiThread(new CacheStoreRunnable(this, arrayMap));
            }
        }
    }

    /**
     * Acts only while hasError is false. It clears loading so the next refresh can start and shows
     * the message s on the UI thread, and with no activity it returns with loading still set.
     */
    @Override
    public final void onError(final RequestType requestType, final Throwable t, final String s) {
        final int step = MarkerController.tickCount + 99;
        MarkerController.tickStep = step % 128;
        if (!this.hasError) {
            final int next = MarkerController.tickCount + 35;
            MarkerController.tickStep = next % 128;
            final Activity activity = this.activity;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (activity == null) {
                return;
            }
            this.loading = false;
            activity.runOnUiThread(new MessageDialogRunnable(this, s));
        }
    }

    /**
     * Static helper that dismisses the given dialog.
     */
    static void dismissDialog(final NoticeDialog4 dialog) {
        final int step = MarkerController.tickStep + 91;
        MarkerController.tickCount = step % 128;
        dialog.dismiss();
        final int next = MarkerController.tickCount + 57;
        MarkerController.tickStep = next % 128;
    }

    /**
     * For each marker whose imageUrl is not yet in BitmapCache2, starts a separate thread running
     * ImageLoadRunnable. Markers sharing an uncached URL each start a thread unless an earlier one
     * has cached the image by the time the check runs.
     */
    private void loadIcons(final AddressDto addressDto) {
        final int step = MarkerController.tickStep + 121;
        MarkerController.tickCount = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this.activity == null) {
            return;
        }
        final Iterator<MarkerItem> iterator = addressDto.markers.iterator();
        while (iterator.hasNext()) {
            final MarkerItem markerItem = iterator.next();
            if (TextUtils.isEmpty(markerItem.imageUrl)) {
                continue;
            }
            final int next = MarkerController.tickCount + 5;
            MarkerController.tickStep = next % 128;
            if (BitmapCache2.getInstance().getBitmap(markerItem.imageUrl) == null) {
                final ImageLoadRunnable imageLoadRunnable = new ImageLoadRunnable(this, markerItem);
                new Thread(imageLoadRunnable).start();
                final int after = MarkerController.tickCount + 17;
                MarkerController.tickStep = after % 128;
            }
        }
    }

    // Rebuilds an obfuscated string from the static tables.
    static String decodeString(final int offset, final int firstChar, final short delta, final int lengthKey, final byte mask) {
        // Builds the text one char at a time. The first char is firstChar plus keySeed, and each
        // later char adds a table entry, offset by delta and xored with mask, while the index
        // walks backwards through the table.
        final StringBuilder sb = new StringBuilder();
        int length = lengthKey + MarkerController.decodeKey;
        // A length sum of -1 means the length itself is read from the table at offset.
        final boolean fromTable = length == -1;
        if (fromTable) {
            final int step = MarkerController.tickStep + 27;
            MarkerController.tickCount = step % 128;
            final byte[] bytes = MarkerController.byteTable;
            if (bytes != null) {
                length = (byte) (bytes[MarkerController.tableOffset + offset] + MarkerController.decodeKey);
            } else {
                length = (short) (MarkerController.shortTable[MarkerController.tableOffset + offset] + MarkerController.decodeKey);
            }
        }
        // A non-positive length yields an empty string.
        if (length > 0) {
            int index = offset + length - 2 + MarkerController.tableOffset;
            int extra = 0;
            if (fromTable) {
                final int step = MarkerController.tickCount + 35;
                MarkerController.tickStep = step % 128;
                extra = step % 2 != 0 ? 1 : 0;
            }
            index += extra;
            char c = (char) (firstChar + MarkerController.keySeed);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                final int step = MarkerController.tickStep + 81;
                MarkerController.tickCount = step % 128;
                if (MarkerController.byteTable == null) {
                    c += (short) (MarkerController.shortTable[index] + delta) ^ mask;
                    final int next = MarkerController.tickCount + 95;
                    MarkerController.tickStep = next % 128;
                } else {
                    c += (byte) (MarkerController.byteTable[index] + delta) ^ mask;
                }
                --index;
                sb.append(c);
            }
        }
        final String result = sb.toString();
        final int last = MarkerController.tickStep + 67;
        MarkerController.tickCount = last % 128;
        if (last % 2 != 0) {
            int trap = 85 / 0;
        }
        return result;
    }

}
