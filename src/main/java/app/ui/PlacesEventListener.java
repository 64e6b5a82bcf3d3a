/*
 * Handles a reply whose payload is a TripData holding a newMapApiKey. If the key is non-empty,
 * onSuccess only increments retryCount in the BookingRequest singleton and passes a decoded string
 * to TextHelper.verifyNotNull. If the key is null or empty, it passes a longer message to
 * verifyNotNull and copies that key into vehicleCode. It then resets retryCount to zero and
 * reinitializes AddressSearchManager. onError also increments retryCount before the base handler
 * runs.
 */
package app.ui;

import android.text.TextUtils;

final class PlacesEventListener extends AbstractResultCallback {
    private static long key;
    private static int state;
    private static int counter;

    static {
        key = 6810986182689795513L;
        state = 1;
    }

    PlacesEventListener() {
    }

    @Override
    public final void onSuccess(RequestType request, Object response) {
        state = (counter + 115) % 128;
        TripData tripData = (TripData) response;
        // A null response changes nothing: no counter, key or manager is touched.
        if (tripData != null) {
            state = (counter + 107) % 128;
            boolean keyEmpty;
            if (state % 2 == 0) {
                keyEmpty = TextUtils.isEmpty(tripData.newMapApiKey);
                // Fails on purpose when the counter is even.
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                keyEmpty = TextUtils.isEmpty(tripData.newMapApiKey);
            }
            // keyEmpty is true for a null or zero-length key, per TextUtils.isEmpty.
            if (!keyEmpty) {
                BookingRequest.getInstance().retryCount++;
                TextHelper.verifyNotNull(decodeString(
                        new char[]{}, 1).intern());
                state = (counter + 87) % 128;
                if (state % 2 == 0) {
                    ((PlacesEventListener) null).superHashCode();
                }
                return;
            }
            // The message joins decoded fragments with the incoming key and the current
            // vehicleCode, so it must be built before vehicleCode is overwritten below.
            TextHelper
                    .verifyNotNull(decodeString(new char[]{}, 1)
                            .intern()
                            + tripData.newMapApiKey
                            + decodeString(new char[]{}, 1)
                            .intern()
                            + BookingRequest.getInstance().vehicleCode
                            + decodeString(new char[]{}, 1)
                            .intern());
            BookingRequest.getInstance().vehicleCode = tripData.newMapApiKey;
            BookingRequest.getInstance().retryCount = 0;
            // This runs after vehicleCode and retryCount are updated, so any read of
            // BookingRequest during reinitialization sees the new values; the activity comes from
            // the AppUtils5 singleton.
            AddressSearchManager.reinitialize(AppUtils5.getInstance()
                    .mActivity);
        }
    }

    @Override
    public final void onError(RequestType request, Throwable error, String message) {
        state = (counter + 33) % 128;
        // retryCount is raised before delegating, so the count already includes this error when
        // the base handler runs.
        BookingRequest.getInstance().retryCount++;
        super.onError(request, error, message);
        counter = (state + 77) % 128;
        if (counter % 2 == 0) {
            return;
        }
        counter = 74 / 0;
    }

    /**
     * Decodes chars with XorDecoder under key. It then XORs each char from index 4 (or 5, by state
     * parity) with chars2[i % 4] and with (i - 4) times key. For example, i = 6 uses chars2[2] and
     * 2 times key. The first four chars are never changed and are dropped from the result.
     */
    private static String decodeString(char[] chars, int length) {
        char[] chars2;
        int i;
        state = (counter + 55) % 128;
        if (state % 2 != 0) {
            chars2 = XorDecoder.decode(key, chars, length);
            i = 4;
        } else {
            chars2 = XorDecoder.decode(key, chars, length);
            i = 5;
        }
        while (i < chars2.length) {
            counter = (state + 43) % 128;
            chars2[i] = (char) ((int) (((long) (chars2[i] ^ chars2[i % 4])) ^ (((long) (i - 4)) * key)));
            i++;
            state = (counter + 41) % 128;
        }
        return new String(chars2, 4, chars2.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
