/*
 * Handles one pushed payload for a TripResultPresenter and throttles its refreshes, using the
 * presenter's lastRequestTime and lastSavedTime as shared clocks. A non-empty payload is
 * decrypted, parsed as an object holding an array, and each entry is routed to the view by its
 * type; refresh then runs in the finally block. An empty payload refreshes at once when a window
 * has passed, or otherwise schedules a TimestampRunnable on the presenter's handler.
 */
package app.ui;

import android.os.Handler;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPayloadRunnable implements Runnable {
    private TripResultPresenter owner;
    private String payload;

    public JsonPayloadRunnable(TripResultPresenter owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        TripResultPresenter presenter = owner;
        String data = payload;
        int i;

        if (!TextUtils.isEmpty(data)) {
            // Both clocks are stamped before decryption, so a payload that fails to parse still
            // counts for the throttling below.
            presenter.lastSavedTime = System.currentTimeMillis();
            presenter.lastRequestTime = System.currentTimeMillis();

            try {
                data = ReportClient.getInstance().decryptResponse(data);

                if (data != null) {
                    TextHelper.verifyNotNull(new StringBuilder().append(TripResultPresenter.decodeIndexed(127, null, null, new byte[]{}).intern()).append(data).toString());
                    JSONArray items = new JSONObject(data).getJSONArray(TripResultPresenter.decodeIndexed(127, null, null, new byte[]{}).intern());

                    for (i = 0; i < items.length(); ++i) {
                        JSONObject item = items.getJSONObject(i);
                        String value = item.getString(TripResultPresenter.decodeIndexed(127, null, null, new byte[]{}).intern());
                        String type = item.getString(TripResultPresenter.decodeIndexed(127, null, null, new byte[]{}).intern());
                        TextHelper.verifyNotNull(new StringBuilder().append(TripResultPresenter.decodeShifted(false, new int[]{}, new byte[]{}).intern()).append(type).toString());
                        // The type is matched by hashCode, then confirmed with equals, giving
                        // index 0, 1 or 2; any other type gets -1.
                        int typeHash = type.hashCode();
                        int typeIndex;

                        if (typeHash != 2583589) {
                            if (typeHash != 35851257) {
                                if (typeHash == 782668857 && type.equals(TripResultPresenter.decodeShifted(true, new int[]{}, new byte[]{}).intern())) {
                                    typeIndex = 2;
                                } else {
                                    typeIndex = -1;
                                }
                            } else if (type.equals(TripResultPresenter.decodeShifted(false, new int[]{}, new byte[]{}).intern())) {
                                typeIndex = 1;
                            } else {
                                typeIndex = -1;
                            }
                        } else {
                            if (type.equals(TripResultPresenter.decodeShifted(false, new int[]{}, new byte[]{}).intern())) {
                                typeIndex = 0;
                            } else {
                                typeIndex = -1;
                            }
                        }

                        // Index 0 shows a Trip route, 1 and 2 pass a TripStatusResponse to
                        // onDriverUpdated, and -1 hands type and raw value to showFragmentMessage.
                        if (typeIndex != 0) {
                            if ((typeIndex == 1 || typeIndex == 2) ? true : false) {
                                BookingMapPresenter view = presenter.view;
                                view.onDriverUpdated(type, view.cache.fromJson(value, TripStatusResponse.class));
                            } else {
                                presenter.view.showFragmentMessage(type, value);
                            }
                        } else {
                            TextHelper.requireNonNullAll(TripResultPresenter.decodeShifted(true, new int[]{}, new byte[]{}).intern(), data);
                            BookingMapPresenter view = presenter.view;
                            view.showRoute(view.cache.fromJson(value, Trip.class), true);
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception stops the loop at that entry; entries already dispatched stay
                // applied.
                TextHelper.ensureNotNull(TripResultPresenter.decodeIndexed(127, null, null, new byte[]{}).intern());
            } finally {
                presenter.refresh();
            }

            return;
        }

        TextHelper.verifyNotNull(TripResultPresenter.decodeShifted(true, new int[]{}, null).intern());
        long currentTimeMillis = System.currentTimeMillis();
        long lastRequestTime = presenter.lastRequestTime;

        // Example: with the last request 40 s ago and a view present, lastRequestTime resets, and
        // an active trip refreshes at once without stamping lastSavedTime; otherwise control falls
        // to the 5 s check.
        if ((lastRequestTime == 0 || currentTimeMillis - lastRequestTime >= 30000) && presenter.view != null) {
            presenter.lastRequestTime = System.currentTimeMillis();

            if (presenter.view.hasActiveTrip()) {
                presenter.refresh();
                return;
            }
        }

        long savedTimeDiff = System.currentTimeMillis() - presenter.lastSavedTime;

        // A zero lastSavedTime means no refresh yet, so the first empty payload refreshes
        // immediately.
        if (presenter.lastSavedTime == 0 || savedTimeDiff >= 5000L) {
            presenter.refresh();
            presenter.lastSavedTime = System.currentTimeMillis();
            return;
        }

        // Refreshed less than 5 s ago: postpone the refresh until the interval has passed
        presenter.handler.removeCallbacksAndMessages(null);

        Handler handler = presenter.handler;
        TimestampRunnable runnable = new TimestampRunnable(presenter);

        // Example: a save 2000 ms ago gives a 3000 ms delay; since earlier pending callbacks were
        // removed, a burst leaves one delayed refresh.
        handler.postDelayed(runnable, 5000L - savedTimeDiff);
    }
}
