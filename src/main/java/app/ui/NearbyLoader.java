/*
 * Runs when LocationTracker3 reports an update. It writes a decoded key/value pair to
 * SecurePrefs3, reads the current fix from LocationTracker3.LocationUtils.getLocation, and passes
 * its coordinates to SuggestActivity.onLocationReady. It then queues four SearchViewModel loads
 * through ContentViewModel.load: categories, suggestions, a suggestion query and a city lookup.
 * After that it advances the activity's suggestOffset by 20 and ends with
 * SuggestActivity.onLocationUpdated. Every coordinate read calls getLocation again and throws
 * through Intrinsics.throwNpe if the fix or value is missing. The pref strings come from a
 * two-char block cipher keyed by four static chars.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.location.Location;

public final class NearbyLoader implements LocationTracker3.LocationUpdateCallback {
    private static char key0 = '\u1c92';
    private static char key1 = '\u431e';
    private static char key2 = '\u4c49';
    private static char key3 = '\u73d5';
    private SuggestActivity owner;

    NearbyLoader(SuggestActivity suggestActivity) {
        owner = suggestActivity;
    }

    @Override
    public final void onUpdate() {
        new SecurePrefs3((Context) owner).put(decode(new char[]{}, 14).intern(),
                decode(new char[]{}, 5).intern());
        LocationTracker3.LocationUtils locationUtils = LocationTracker3.utils;
        // Coordinates are not cached across this method; each read goes back to getLocation, so a
        // null fix at any read stops the remaining steps.
        Location location = LocationTracker3.LocationUtils.getLocation();
        Number latitude = location != null ? location.getLatitude() : null;
        if (latitude == null) {
            Intrinsics.throwNpe();
        }
        double latitudeValue = latitude.doubleValue();
        LocationTracker3.LocationUtils locationUtils2 = LocationTracker3.utils;
        Location location2 = LocationTracker3.LocationUtils.getLocation();
        Number longitude = location2 != null ? location2.getLongitude() : null;
        if (longitude == null) {
            Intrinsics.throwNpe();
        }
        double longitudeValue = longitude.doubleValue();
        SuggestActivity.onLocationReady(owner, latitudeValue, longitudeValue);
        SearchViewModel viewModel = owner.getViewModel();
        String str = "";
        // The category fetch is the only load here that takes no coordinates.
        ContentViewModel.load(viewModel, (Function2) new CategoryFetcher(viewModel, str, null), null);
        SearchViewModel viewModel2 = owner.getViewModel();
        LocationTracker3.LocationUtils locationUtils3 = LocationTracker3.utils;
        Location location3 = LocationTracker3.LocationUtils.getLocation();
        Double latitudeBox = location3 != null ? location3.getLatitude() : null;
        if (latitudeBox == null) {
            Intrinsics.throwNpe();
        }
        LocationTracker3.LocationUtils locationUtils4 = LocationTracker3.utils;
        Location location4 = LocationTracker3.LocationUtils.getLocation();
        Double longitudeBox = location4 != null ? location4.getLongitude() : null;
        if (longitudeBox == null) {
            Intrinsics.throwNpe();
        }
        // Passes 0 and 20 alongside the freshly read coordinates; the 20 matches the step added to
        // suggestOffset once all loads are queued.
        ContentViewModel.load(viewModel2, (Function2) new SuggestFetcher(viewModel2, latitudeBox, longitudeBox, 0, 20, null), null);
        SearchViewModel viewModel3 = owner.getViewModel();
        // The query and city loads reuse the primitive coordinates read at the start, boxed to
        // Double, instead of reading the fix again.
        Double latitudeBox2 = latitudeValue;
        Double longitudeBox2 = longitudeValue;
        ContentViewModel.load(viewModel3, (Function2) new SuggestQueryCoroutine(viewModel3, null, latitudeBox2, longitudeBox2, null), null);
        SearchViewModel viewModel4 = owner.getViewModel();
        Double latitudeBox3 = latitudeValue;
        Double longitudeBox3 = longitudeValue;
        ContentViewModel.load(viewModel4, (Function2) new CityTask(viewModel4, latitudeBox3, longitudeBox3, null), null);
        // suggestOffset grows by 20 on every location callback, so repeated updates keep moving it
        // forward.
        owner.suggestOffset += 20;
        SuggestActivity suggestActivity = owner;
        LocationTracker3.LocationUtils locationUtils5 = LocationTracker3.utils;
        Location location5 = LocationTracker3.LocationUtils.getLocation();
        Number latitude3 = location5 != null ? location5.getLatitude() : null;
        if (latitude3 == null) {
            Intrinsics.throwNpe();
        }
        double latitudeValue3 = latitude3.doubleValue();
        LocationTracker3.LocationUtils locationUtils6 = LocationTracker3.utils;
        Location location6 = LocationTracker3.LocationUtils.getLocation();
        Number longitude4 = location6 != null ? location6.getLongitude() : null;
        if (longitude4 == null) {
            Intrinsics.throwNpe();
        }
        SuggestActivity.onLocationUpdated(suggestActivity, latitudeValue3, longitude4.doubleValue());
    }

    // Runs the block cipher over each pair of chars
    private static String decode(char[] input, int length) {
        // Each two-char block is transformed in place by BlockCipher with the four keys and copied
        // back. Only the first length chars form the result; for example, a 6-char input with
        // length 5 drops its last char.
        char[] output = new char[input.length];
        char[] block = new char[2];
        for (int index = 0; index < input.length; index += 2) {
            block[0] = input[index];
            int next = index + 1;
            block[1] = input[next];
            BlockCipher.transform(block, key0, key1, key2, key3);
            output[index] = block[0];
            output[next] = block[1];
        }
        return new String(output, 0, length);
    }
}
