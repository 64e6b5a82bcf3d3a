/*
 * Observer for a CityResp that takes the city list out of its data and binds it to the
 * SuggestActivity. It then serialises the list to JSON with the Gson held by FontHelper2 and
 * stores it in the activity's SecurePrefs3 under a decoded key. Last, it sets
 * AppSession.versionCode from SuggestActivity.encodeKey. When the response has no data, or the
 * data has no list, nothing after the extraction runs. The position and counter statics are shared
 * with decodeText and stepped modulo 128.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.brarador.seslib.networks.entities.response.CityItem;
import com.brarador.seslib.networks.entities.response.CityResp;
import com.brarador.seslib.networks.entities.response.ListCity;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * CityObserver3
 *
 * Theo dõi dữ liệu thành phố.
 * Lưu danh sách city vào cache và cập nhật vào UI.
 */
final class CityObserver3<T> implements Observer {

    private SuggestActivity activity;

    @Override
    public final void onChanged(Object value) {
        // value must be a CityResp. Any other type throws ClassCastException, and a null value
        // throws NullPointerException at getData.
        ListCity data = ((CityResp) value).getData();
        ArrayList<CityItem> cityList;
        if (data != null) {
            int next = position + 117;
            counter = next % 128;
            if (next % 2 != 0) {
                cityList = data.getListCity();
            } else {
                cityList = data.getListCity();
                int length = ((Object[]) null).length;
            }
            position = (counter + 1) % 128;
        } else {
            cityList = null;
        }

        if (cityList != null) {
            SuggestActivity.bindCities(this.activity, cityList);
            SecurePrefs3 prefs = this.activity.getNavigator();
            FontHelper2 helper = FontHelper2.getInstance();
            // Creates the shared Gson on first use and stores it in helper.config, so later
            // changes reuse the same instance.
            if (helper.config == null) {
                helper.config = new GsonBuilder().create();
            }
            Gson parser = helper.config;

            String json;
            if (cityList != null) {
                // The JSON text produced here is the value that prefs.put stores below.
                json = parser.toJson(cityList, cityList.getClass());
            } else {
                json = parser.toJson(JsonNull.INSTANCE);
                position = (counter + 37) % 128;
            }

            // Throws if the serialised text is null, with a decoded message.
            Intrinsics.checkNotNull(json, decodeText(127, null, null,
                    new byte[]{}).intern());
            // The preference key is decoded again on every change rather than cached.
            prefs.put(decodeText(127, null, null,
                    new byte[]{}).intern(), json);
            AppSession.SessionAccess companion = AppSession.factory;
            AppSession session = companion.getOrCreateInstance();
            SuggestActivity owner = this.activity;
            // Runs after the prefs write, feeding getKey of the same activity into encodeKey.
            session.versionCode = SuggestActivity.encodeKey(owner,
                    SuggestActivity.getKey(owner));
        }
    }

    private static int position = 0;

    private static int counter = 1;

    // Decodes a string constant by looking its indices up in the table, in reverse order.
    private static String decodeText(int base, char[] chars, int[] ints, byte[] bytes) {
        // Like the UI decoder elsewhere in this package, it reads one of three index arrays from
        // last to first. The byte array is read when useByteIndices is set, the char array when
        // only useCharIndices is set, and the int array otherwise. base is added for bytes and
        // subtracted for the other two arrays.
        int next = position + 17;
        counter = next % 128;
        int i = 0;
        boolean byBytes;
        if (next % 2 == 0) {
            ((CityObserver3) null).superHashCode();
            byBytes = useByteIndices;
        } else {
            byBytes = useByteIndices;
        }

        if (byBytes) {
            int length = bytes.length;
            char[] resultArray = new char[length];
            counter = (position + 17) % 128;
            for (; i < length; i++) {
                // For byte index 0 and base 127, this reads charTable[127] and then subtracts
                // charTableKey.
                resultArray[i] = (char) (charTable[bytes[length - 1 - i] + base] - charTableKey);
            }
            return new String(resultArray);
        }

        if (useCharIndices) {
            counter = (position + 37) % 128;
            int length = chars.length;
            char[] resultArray = new char[length];
            for (; i < length; i++) {
                resultArray[i] = (char) (charTable[chars[length - 1 - i] - base] - charTableKey);
            }
            return new String(resultArray);
        }

        int length = ints.length;
        char[] resultArray = new char[length];
        for (; i < length; i++) {
            resultArray[i] = (char) (charTable[ints[length - 1 - i] - base] - charTableKey);
        }
        return new String(resultArray);
    }

    /**
     * Subtracted from every char looked up in charTable.
     */
    private static int charTableKey = 186;

    /**
     * Checked before useCharIndices, so with both true the byte array is always the one read.
     */
    private static boolean useByteIndices = true;

    private static boolean useCharIndices = true;

    private static char[] charTable = {};

    /**
     * The activity is used for binding, for preferences and for key encoding in onChanged.
     */
    CityObserver3(SuggestActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls Object's hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
