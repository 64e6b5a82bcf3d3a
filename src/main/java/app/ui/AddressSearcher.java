/*
 * Turns location updates into reverse address lookups. updateLocation filters each new position,
 * stores the ones it accepts, and schedules a DelayedRetryTask one second later on a shared
 * Handler, replacing any task still pending. searchAddress and searchAtOffset send the stored
 * location and the character lists loaded from resources to AddressSearchManager, and attach a
 * result callback to the request it returns. searchAtOffset reads location without a null check,
 * so updateLocation must have stored a position first.
 */
package app.ui;

import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AddressSearcher {
    public ValueCallback3<List<Place2>> callback;
    private BaseActivity4 context;
    /**
     * When true, every non-null update is accepted. The three-argument constructor sets it to
     * false.
     */
    boolean immediate = true;
    public FinishCallback listener;
    /**
     * Counts non-null updates since the last accepted one and is reset to zero when an update is
     * accepted.
     */
    public int moveCount = 0;
    public LatLng location;
    List<String> replaceCharacters;
    /**
     * Only searchAddress sets this, and no method of this class clears it. Callers read it through
     * isSearching.
     */
    boolean searching = false;
    List<String> specialCharacters;
    public Handler handler;

    public AddressSearcher(BaseActivity4 baseActivity4, ValueCallback3<List<Place2>> valueCallback3, FinishCallback finishCallback, boolean immediate) {
        this.context = baseActivity4;
        this.callback = valueCallback3;
        this.listener = finishCallback;
        this.immediate = immediate;
        // Both searches receive the special characters, but only the offset search receives the
        // replacement characters.
        String[] stringArray = baseActivity4.getResources().getStringArray(com.brarador.Agribank3g.R.array.SPECIAL_CHARACTERS_ADDRESS);
        this.specialCharacters = new ArrayList<>(Arrays.asList(stringArray));
        String[] stringArray2 = baseActivity4.getResources().getStringArray(com.brarador.Agribank3g.R.array.REPLACE_CHARACTERS_ADDRESS);
        this.replaceCharacters = new ArrayList<>(Arrays.asList(stringArray2));
        // new Handler() binds to the constructing thread's Looper, so the searcher must be built
        // on a thread that has one.
        this.handler = new Handler();
    }

    public AddressSearcher(BaseActivity4 baseActivity4, ValueCallback3<List<Place2>> valueCallback3, FinishCallback finishCallback) {
        this(baseActivity4, valueCallback3, finishCallback, false);
    }


    public final void searchAddress(ValueCallback3<List<Place2>> valueCallback3) {
        if (this.location != null) {
            this.searching = true;
            // The listener is notified before the lookup request is created.
            if (this.listener != null) {
                this.listener.onFinish();
            }
            AddressSearchManager.getInstance().searchByLocation(this.context, this.location.latitude, this.location.longitude, this.specialCharacters).callback = new PlaceListCallback(this, valueCallback3);
        }
    }


    final void searchAtOffset(int offset, ValueCallback3<List<Place2>> valueCallback3) {
        AddressSearchManager.getInstance().searchWithOffset(this.location.latitude, this.location.longitude, this.specialCharacters, offset, this.replaceCharacters).callback = new LoadingListCallback(this, valueCallback3);
    }

    public final void updateLocation(LatLng location) {
        LatLng latLng = location;

        if (latLng != null) {


            this.moveCount++;
            // Unless immediate, small moves are skipped until enough updates have passed
            if (this.immediate || this.location == null || this.moveCount >= 5 || AppUtils6.distanceBetween(this.location, latLng) >= 10.0d) {
                this.moveCount = 0;
                this.location = latLng;

                if (this.handler != null) {
                    // Clearing the handler drops the pending delayed task, so a burst of accepted
                    // updates leads to one run, 1000 ms after the latest.
                    this.handler.removeCallbacksAndMessages(null);
                } else {
                    this.handler = new Handler();
                }
                this.handler.postDelayed(new DelayedRetryTask(this), 1000L);
            }
        }
    }

    public final boolean isSearching() {
        return this.searching;
    }


}
