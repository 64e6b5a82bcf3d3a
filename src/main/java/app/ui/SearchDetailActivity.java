/*
 * Shows a list of place types passed in through the launching intent and starts a nearby-place
 * search when one is tapped. onCreate reads that list and three JSON extras (a city, a place-type
 * summary and city settings) under keys built by decodeString, then attaches a RecyclerView
 * adapter whose click listener calls searchPlaces. searchPlaces takes its coordinates and radius
 * from the configured current position, or else from the parsed city, and passes a request JSON to
 * SearchResultTask2. The static accessors let other classes read the parsed fields.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public class SearchDetailActivity extends LocationActivity2 {

    /**
     * seedD, seedF and offset are fixed inputs to decodeString: seedD shifts the first char, seedF
     * shifts the length, and offset moves indices into the key table.
     */
    private static int seedD = -1657915593;
    static int counter9;
    private static short[] keyShorts;
    static int counterAlt = 1;
    private static byte[] keyBytes = {};
    private static int offset = 2013411358;
    private static int seedF = 34;

    private RecyclerView recyclerView;
    /**
     * Set in onCreate from an intent extra; searchPlaces reads its cityCode and, when there is no
     * current position, its lat and lng.
     */
    City2 place;
    PlaceType selectedItem;
    PlaceTypesResponse summary;
    CityResponse settings;
    /**
     * Starts empty so the field is never null, then is replaced in onCreate by the list read from
     * the extras.
     */
    private ArrayList<PlaceType> items = new ArrayList<>();

    /**
     * Chooses coordinates and a search radius, then builds a request for the given type, keyword
     * and ordering. With a current position, the radius is 500 for one decoded type and 50000 for
     * any other. Without one, the radius is 0 and the city's stored coordinates are used.
     */
    static void searchPlaces(SearchDetailActivity activity, String type, String keyword, String orderDirectory,
            String orderSubject) {
        City2 currentPlace = activity.place;
        String lng = "";
        // A missing city gives an empty code, so the request can still be built.
        String cityCode = currentPlace != null ? currentPlace.cityCode : "";
        int range;
        String lat;
        if (SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
            int next = counter9 + 31;
            counterAlt = next % 128;
            // The type is compared against a string decoded from resource substrings, and equals()
            // is called on type, so a null type would throw here.
            if (type.equals(decodeString(activity.getResources().getString(R.string.template_transfer).substring(2, 3)
                    .length() - 2013411359,
                    activity.getResources().getString(R.string.vxp_dang_cap_nhat_du_lieu).substring(8, 9).length()
                    + 1657915692,
                    (short) (activity.getResources().getString(R.string.vxp_try_again).substring(0, 1)
                    .codePointAt(0) - 64),
                    activity.getResources().getString(R.string.error_email_is_invalidate).substring(4, 5)
                    .codePointAt(0) - 126,
                    (byte) (activity.getResources().getString(R.string.The_len_da_duoc_gui_thanh_cong_den)
                    .substring(6, 7).length() - 1)).intern())) {
                next = counter9 + 107;
                counterAlt = next % 128;
                range = 500;
            } else {
                range = 50000;
            }
            // Concatenating with an empty string turns the double coordinates into their decimal
            // text.
            lat = "" + SEGDefaultConfig.getConfig().getCurrentPosition().latitude;
            lng = "" + SEGDefaultConfig.getConfig().getCurrentPosition().longitude;
        } else {
            City2 fallback = activity.place;
            // With neither a position nor a city, lat and lng both stay empty strings.
            if (fallback == null) {
                lat = "";
            } else {
                int next = counterAlt + 63;
                counter9 = next % 128;
                lat = fallback.lat;
                lng = activity.place.lng;
            }
            // A radius of 0 marks a search that is not based on the device position.
            range = 0;
        }
        // The request JSON bundles the chosen coordinates, type, radius, keyword, ordering and
        // city code; the activity is given to the task in two argument slots.
        new SearchResultTask2(activity, activity,
                DeviceInfoJson.buildRequestJson(lat,
                        lng,
                        type,
                        range,
                        1,
                        20,
                        keyword,
                        orderDirectory,
                        orderSubject,
                        cityCode,
                        "",
                        false),
                true);
        int next = counter9 + 41;
        counterAlt = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = 93 / 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById can find the recycler view further down.
        setContentView(R.layout.seg_activity_detail_nhahang);
        titleBar.titleView.setText(R.string.service);
        // The ItemListTypeToken type carries PlaceType as the element type, which a raw
        // ArrayList.class cannot, so the list holds PlaceType objects rather than untyped maps.
        items = JsonUtil.fromExtras(getIntent().getExtras(),
                decodeString(getPackageName().length() - 2013411363,
                        getResources().getString(R.string.lable_DuNoDauKy).substring(3, 4).codePointAt(0) + 1657915551,
                        (short) (getResources().getString(R.string.speech_prompt).substring(0, 14).codePointAt(2) - 148),
                        getResources().getString(R.string.flr_please_select_city).substring(13, 14).length() - 31,
                        (byte) (getResources().getString(R.string.des_register1).substring(17, 18).length() - 1)).intern()
                , ArrayList.class, new ItemListTypeToken().getType());

        // The city arrives as a JSON string extra under a decoded key and is parsed into City2.
        place = JsonUtil.fromJson(getIntent().getStringExtra(
                decodeString(getPackageName().codePointAt(15) - 2013411437,
                        getResources().getString(R.string.minimum_tution_pay).substring(7, 8).codePointAt(0) + 1657915628,
                        (short) (getResources().getString(R.string.voucher_discount_2).substring(0, 6).length() - 109),
                        getResources().getString(R.string.choose_contact_payee).substring(5, 6).codePointAt(0) - 146,
                        (byte) (getPackageName().codePointAt(10) - 65)).intern()),
                City2.class);

        // The place-type summary and the city settings are read the same way, each under its own
        // decoded key.
        summary = JsonUtil.fromJson(getIntent().getStringExtra(
                decodeString(getResources().getString(R.string.taxi_error_no_permission).substring(17, 18).length() - 2013411338,
                        getResources().getString(R.string.label_nhanvang).substring(4, 5).length() + 1657915703,
                        (short) (getResources().getString(R.string.notice_error_quantity).substring(13, 14).codePointAt(0) - 111),
                        getResources().getString(R.string.flr_input_content).substring(11, 12).codePointAt(0) - 128,
                        (byte) (getResources().getString(R.string.now_address).substring(7, 8).codePointAt(0) - 32)).intern()),
                PlaceTypesResponse.class);
        settings = JsonUtil.fromJson(getIntent().getStringExtra(
                decodeString(getResources().getString(R.string.taixe_dendon).substring(11, 12).codePointAt(0) - 2013411354,
                        getResources().getString(R.string.vmb20_het_han_thanh_toan).substring(7, 8).codePointAt(0) + 1657915660,
                        (short) (getResources().getString(R.string.popup_decide_config_finger_login).substring(3, 4).codePointAt(0) - 34),
                        getResources().getString(R.string.title_rule_agreement).substring(20, 21).codePointAt(0) - 55,
                        (byte) (getPackageName().length() - 20)).intern()),
                CityResponse.class);

        recyclerView = findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Declares that adapter changes won't resize the RecyclerView, so it can skip remeasuring
        // itself on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        DrinkGridAdapter adapter = new DrinkGridAdapter(this, items, new DrinkGridAdapter.OnItemClickListener() {
            private static int listenerCounter;
            private static int listenerCounterAlt = 1;
            private static int[] cipherKey = {};

            @Override
            public final void onItemSelected(PlaceType item) {
                int next = listenerCounter + 17;
                listenerCounterAlt = next % 128;
                String orderDirectory;
                String orderSubject;
                if (next % 2 == 0) {
                    selectedItem = item;
                    orderDirectory = decodeChars(new int[]{}, 60).intern();
                    orderSubject = decodeChars(new int[]{}, 3);
                } else {
                    selectedItem = item;
                    orderDirectory = decodeChars(new int[]{}, 8).intern();
                    orderSubject = decodeChars(new int[]{}, 4);
                }
                searchPlaces(SearchDetailActivity.this, item.typeCode, "", orderDirectory, orderSubject.intern());
            }

            // Each pair of ints holds four chars, which are decrypted block by block.
            private static String decodeChars(int[] data, int length) {
                int next = listenerCounter + 93;
                listenerCounterAlt = next % 128;
                char[] block;
                char[] chars;
                int[] key;
                if (next % 2 == 0) {
                    block = new char[5];
                    chars = new char[data.length / 1];
                    key = cipherKey.clone();
                } else {
                    block = new char[4];
                    // Each int holds two chars, so the output array is twice as long as data in
                    // this branch.
                    chars = new char[data.length << 1];
                    key = cipherKey.clone();
                }
                next = listenerCounterAlt + 67;
                listenerCounter = next % 128;
                // The loop reads data[i + 1], so data must have an even length; an odd length
                // would index past its end.
                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    // Decrypts the four-char block in place with a copy of cipherKey, so the
                    // shared key array is never changed.
                    BlockCipher.process(block, key, false);
                    int pos = i << 1;
                    chars[pos] = block[0];
                    chars[pos + 1] = block[1];
                    chars[pos + 2] = block[2];
                    chars[pos + 3] = block[3];
                }
                // length cuts off any padding in the last block, but it must not exceed
                // chars.length or the String constructor throws.
                return new String(chars, 0, length);
            }
        });
        recyclerView.setAdapter(adapter);
        int next = counter9 + 43;
        counterAlt = next % 128;
    }

    // Builds a string from a start char and the key table entries read backwards.
    private static String decodeString(int key1, int key2, short key3, int k4, byte k5) {
        StringBuilder builder = new StringBuilder();
        // A len of -1 means the length is read from the key table instead of being computed.
        int len = k4 + seedF;
        int fromTable = len == -1 ? 1 : 0;

        if (fromTable != 0) {
            if (keyBytes == null) {
                // The table entry at offset + key1, shifted by seedF, becomes the output length.
                len = (short) (keyShorts[offset + key1] + seedF);
            } else {
                int next = counterAlt + 25;
                counter9 = next % 128;
                len = (byte) (keyBytes[offset + key1] + seedF);
            }
        }

        // A zero or negative length returns an empty string without touching the table.
        if (len > 0) {
            // index starts at the last table entry for this string, and the loop walks it
            // backwards towards key1 + offset.
            int index = key1 + len - 2 + offset + fromTable;

            // int addition wraps on overflow, and only the low 16 bits survive the cast to char.
            char c1 = (char) (key2 + seedD);
            builder.append(c1);
            for (int i = 1; i < len; i++) {
                int next = counter9 + 87;
                counterAlt = next % 128;
                short value;
                if (keyBytes != null) {
                    value = (byte) (keyBytes[index] + key3);
                } else {
                    value = (short) (keyShorts[index] + key3);
                }
                index = index - 1;
                // Each char is the previous char plus (entry + key3) XOR k5; for example, if c1 is
                // 65 and value ^ k5 is 2, the next char is 67, and the result wraps modulo 65536.
                c1 += value ^ k5;
                builder.append(c1);
            }
        }

        return builder.toString();
    }

    /**
     * Returns the settings that onCreate parsed, so it should only be called after onCreate has
     * run on that activity.
     */
    static CityResponse settingsOf(SearchDetailActivity activity) {
        int next = counterAlt + 101;
        counter9 = next % 128;
        CityResponse result = activity.settings;
        next = counterAlt + 45;
        counter9 = next % 128;
        return result;
    }

    /**
     * Returns the city field that onCreate filled in and that searchPlaces also reads.
     */
    static City2 placeOf(SearchDetailActivity activity) {
        int next = counterAlt + 117;
        counter9 = next % 128;
        City2 result = activity.place;
        next = counterAlt + 95;
        counter9 = next % 128;
        return result;
    }

    /**
     * Returns the place-type summary parsed in onCreate.
     */
    static PlaceTypesResponse summaryOf(SearchDetailActivity activity) {
        int next = counter9 + 11;
        counterAlt = next % 128;
        PlaceTypesResponse result = activity.summary;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
