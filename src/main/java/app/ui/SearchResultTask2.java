/*
 * Takes the JSON reply of a network request and, on the UI thread of SearchDetailActivity, logs
 * it, parses it into a PlacesResponse and opens FilterDetailActivity for a result. The intent
 * carries five Gson-serialized values (the place, the parsed places list, the selected type, the
 * type summary and the city settings), each under a key built by decodeString. It also copies one
 * extra from the detail screen's own launching intent when that extra is present.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.fenvatia.common.LogSEGVNP;

import java.util.ArrayList;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class SearchResultTask2 extends NetworkDialog {
    final SearchDetailActivity detail;

    SearchResultTask2(SearchDetailActivity detail, Activity activity, JSONObject jsonObject, boolean showDialog) {
        super(activity, jsonObject, 4, true);
        this.detail = detail;
    }

    @Override
    public final void handleResult(final String json) {
        detail.runOnUiThread(new Runnable() {
            private static int baseSeed = -1848322566;
            private static short[] shortTable;
            private static int stateJ;
            private static int stateG = 1;
            private static byte[] byteTable = {};
            private static int seedD = -1436224034;
            private static int seedA = 51;

            @Override
            public final void run() {
                // The log message is a decoded prefix followed by the raw JSON.
                StringBuilder builder = new StringBuilder()
                        .append(decodeString(1436224034, 1848322618, (short) 0, -52, (byte) 0).intern()).append(json);
                LogSEGVNP.d(decodeString(1436224038, 1848322649, (short) 0, -52, (byte) 0).intern(), builder.toString());
                // The reply must contain data, since data.places is read below without a null
                // check.
                PlacesResponse response = new Gson().fromJson(json, PlacesResponse.class);

                Intent intent = new Intent(detail, FilterDetailActivity.class);
                String placeKey = decodeString(1436224041, 1848322633, (short) 0, -52, (byte) 0).intern();
                Gson placeParser = new Gson();
                City2 place = SearchDetailActivity.placeOf(detail);
                String placeJson;
                // A missing value is written as the JSON text null instead of leaving the extra
                // out, so the key is present in the intent even when its value is null; the same
                // pattern repeats for each value below.
                if (place == null) {
                    int next = stateJ + 77;
                    stateG = next % 128;
                    placeJson = placeParser.toJson(JsonNull.INSTANCE);
                } else {
                    // Serializing with the runtime class includes the fields of any subclass of
                    // City2.
                    placeJson = placeParser.toJson(place, place.getClass());
                }
                intent.putExtra(placeKey, placeJson);

                String itemsKey = decodeString(1436224045, 1848322634, (short) 0, -52, (byte) 0).intern();
                Gson itemsParser = new Gson();
                ArrayList<Place3> places = response.data.places;
                String itemsJson;
                if (places == null) {
                    itemsJson = itemsParser.toJson(JsonNull.INSTANCE);
                } else {
                    itemsJson = itemsParser.toJson(places, places.getClass());
                    int next = stateG + 13;
                    stateJ = next % 128;
                }
                intent.putExtra(itemsKey, itemsJson);

                String selectedKey = decodeString(1436224049, 1848322671, (short) 0, -52, (byte) 0).intern();
                Gson selectedParser = new Gson();
                PlaceType selected = detail.selectedItem;
                intent.putExtra(selectedKey, selected == null
                        ? selectedParser.toJson(JsonNull.INSTANCE)
                        : selectedParser.toJson(selected, selected.getClass()));

                String summaryKey = decodeString(1436224063, 1848322677, (short) 0, -52, (byte) 0).intern();
                Gson summaryParser = new Gson();
                PlaceTypesResponse summary = SearchDetailActivity.summaryOf(detail);
                intent.putExtra(summaryKey, summary == null
                        ? summaryParser.toJson(JsonNull.INSTANCE)
                        : summaryParser.toJson(summary, summary.getClass()));

                String settingsKey = decodeString(1436224079, 1848322665, (short) 0, -52, (byte) 0).intern();
                Gson settingsParser = new Gson();
                CityResponse settings = SearchDetailActivity.settingsOf(detail);
                intent.putExtra(settingsKey, settings == null
                        ? settingsParser.toJson(JsonNull.INSTANCE)
                        : settingsParser.toJson(settings, settings.getClass()));

                // The same decoded key is used to test, read and write, so the value passes
                // through under its original name.
                if (detail.getIntent().hasExtra(decodeString(1436224090, 1848322633, (short) 0, -52, (byte) 0).intern())) {
                    int next = stateG + 29;
                    stateJ = next % 128;
                    intent.putExtra(decodeString(1436224090, 1848322633, (short) 0, -52, (byte) 0).intern(),
                            detail.getIntent()
                                    .getStringExtra(decodeString(1436224090, 1848322633, (short) 0, -52, (byte) 0).intern()));
                }

                // The result arrives in the detail activity's onActivityResult with request code
                // 100.
                detail.startActivityForResult(intent, 100);
            }

            // Builds a string from a start char and the key table entries read backwards.
            private static String decodeString(int key1, int key2, short key3, int k4, byte k5) {
                StringBuilder builder = new StringBuilder();
                // len is k4 + seedA; with k4 = -52 at every call here and seedA at 51, len is -1,
                // which below means the length is read from the table at seedD + key1.
                int len = k4 + seedA;
                int fromTable;

                if (len == -1) {
                    int next = stateG + 49;
                    stateJ = next % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }

                // The stored length is read from byteTable when that is non-null, otherwise from
                // shortTable, and seedA is added to it.
                if (fromTable != 0) {
                    int next = stateJ + 107;
                    stateG = next % 128;
                    if (next % 2 != 0) {
                        if (byteTable == null) {
                            len = (short) (shortTable[seedD + key1] + seedA);
                        } else {
                            len = (byte) (byteTable[seedD + key1] + seedA);
                        }
                    } else {
                        byte[] table = byteTable;
                        int trap = 80 / 0;
                        if (table == null) {
                            len = (short) (shortTable[seedD + key1] + seedA);
                        } else {
                            len = (byte) (byteTable[seedD + key1] + seedA);
                        }
                    }
                }

                // A length of zero or less returns an empty string.
                if (len > 0) {
                    int next = stateG + 115;
                    stateJ = next % 128;
                    // index starts at the last table entry of the string and the loop walks it
                    // down; the extra 1 skips the slot that held the length. With a stored length
                    // of 3 it reads seedD + key1 + 2, then seedD + key1 + 1.
                    int index = key1 + len - 2 + seedD + (fromTable != 0 ? 1 : 0);

                    // The first character is key2 + baseSeed on its own.
                    char c1 = (char) (key2 + baseSeed);
                    builder.append(c1);
                    for (int i = 1; i < len; i++) {
                        int nextIndex;
                        if (byteTable == null) {
                            nextIndex = index - 1;
                            // Each later character adds (entry + key3) ^ k5 to the previous one,
                            // as the odd-step byteTable path below also does.
                            c1 += (short) (shortTable[index] + key3) ^ k5;
                            int step = stateG + 59;
                            stateJ = step % 128;
                        } else {
                            int step = stateJ + 59;
                            stateG = step % 128;
                            if (step % 2 == 0) {
                                nextIndex = index + 102;
                                c1 >>= (byte) (byteTable[index] - key3) ^ k5;
                            } else {
                                nextIndex = index - 1;
                                c1 += (byte) (byteTable[index] + key3) ^ k5;
                            }
                        }
                        index = nextIndex;
                        builder.append(c1);
                    }
                }

                return builder.toString();
            }
        });
    }
}
