package app.ui;

import android.content.Intent;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.Utils;
import com.fenvatia.config.SEGDefaultConfig;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class ItemClickHandler2 implements DrinkListAdapter.OnDrinkClickListener {
    private static char pairKey1 = '\u7be5';
    private static char pairKey2 = '\u6ff9';
    private static char pairKey3 = '\u9357';
    private static char pairKey4 = '\u9ebf';
    private static char key = '\u0006';
    private static char[] table = {};

    private PopulateListRunnable owner;

    ItemClickHandler2(PopulateListRunnable value) {
        this.owner = value;
    }

    @Override
    public final void onItemSelected(PlaceType item) {
        if (item.iconOther != 0) {
            Intent intent = new Intent(owner.handler.searchActivity, SearchDetailActivity.class);
            String typesKey = decodePair(new char[] {}, 4).intern();
            ArrayList<PlaceType> types = owner.handler.searchActivity.getPlaceTypes().data.placeTypes;
            intent.putExtra(typesKey, types == null ? new Gson().toJson(JsonNull.INSTANCE) : new Gson().toJson(types, types.getClass()));
            intent.putExtra(decode((byte) 79, new char[] {}, 12).intern(), decode((byte) 79, new char[] {}, 12).intern());
            String locationKey = decode((byte) 27, new char[] {}, 4).intern();
            City2 location = owner.handler.searchActivity.intentLocation;
            intent.putExtra(locationKey, location == null ? new Gson().toJson(JsonNull.INSTANCE) : new Gson().toJson(location, location.getClass()));
            String placeTypesKey = decode((byte) 1, new char[] {}, 16).intern();
            PlaceTypesResponse placeTypes = owner.handler.searchActivity.getPlaceTypes();
            intent.putExtra(placeTypesKey, placeTypes == null ? new Gson().toJson(JsonNull.INSTANCE) : new Gson().toJson(placeTypes, placeTypes.getClass()));
            String cityResponseKey = decodePair(new char[] {}, 11).intern();
            CityResponse cityResponse = owner.handler.searchActivity.getCityResponse();
            intent.putExtra(cityResponseKey, cityResponse == null ? new Gson().toJson(JsonNull.INSTANCE) : new Gson().toJson(cityResponse, cityResponse.getClass()));
            String selectedCityKey = decode((byte) 25, new char[] {}, 13).intern();
            City2 selectedCity = owner.handler.searchActivity.getSelectedCity();
            intent.putExtra(selectedCityKey, selectedCity == null ? new Gson().toJson(JsonNull.INSTANCE) : new Gson().toJson(selectedCity, selectedCity.getClass()));
            owner.handler.searchActivity.startActivityForResult(intent, 100);
        } else {
            if (!decodePair(new char[] {}, 3).intern().equals(item.typeCode)) {
                owner.handler.searchActivity.pendingItem = item;
                owner.handler.searchActivity.showMessage(decode((byte) 112, new char[] {}, 13).intern());
                owner.handler.searchActivity.search(item.typeCode, 20, true, "",
                        decodePair(new char[] {}, 8).intern(), decodePair(new char[] {}, 4).intern(), decode((byte) 19, new char[] {}, 17).intern(), false);
            } else {
                Intent intent;
                try {
                    if (SEGDefaultConfig.getConfig().getBankCode().equals(decode((byte) 33, new char[] {}, 4).intern())) {
                        if (!Utils.checkGPS(owner.handler.searchActivity)) {
                            LocationActivity2.showLocationDialog(owner.handler.searchActivity);
                            return;
                        }
                        intent = new Intent(decode((byte) 32, new char[] {}, 3).intern() + SEGDefaultConfig.getConfig().getBankCode() + decodePair(new char[] {}, 17).intern());
                        owner.handler.searchActivity.startActivity(intent);
                        return;
                    }
                    intent = new Intent(decode((byte) 32, new char[] {}, 3).intern() + SEGDefaultConfig.getConfig().getBankCode() + decodePair(new char[] {}, 17).intern());
                    owner.handler.searchActivity.startActivity(intent);
                } catch (Exception e) {
                    LogSEGVNP.e(decodePair(new char[] {}, 3).intern(), e);
                }
            }
        }
    }

    // Decodes an encoded string constant two characters at a time.
    private static String decodePair(char[] data, int length) {
        char[] out = new char[data.length];
        char[] pair = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            pair[0] = data[i];
            pair[1] = data[i + 1];
            CharCipher2.decipher(pair, pairKey1, pairKey2, pairKey3, pairKey4);
            out[i] = pair[0];
            out[i + 1] = pair[1];
        }
        return new String(out, 0, length);
    }

    // Decodes an encoded string constant: equal pairs are shifted back, other pairs are looked up in the grid table.
    private static String decode(byte shift, char[] data, int length) {
        char[] table = ItemClickHandler2.table;
        char key = ItemClickHandler2.key;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.row(first, key);
                    int firstColumn = GridCipher.column(first, key);
                    int secondRow = GridCipher.row(second, key);
                    int secondColumn = GridCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        out[i] = table[GridCipher.index(firstShifted, firstColumn, key)];
                        out[i + 1] = table[GridCipher.index(secondShifted, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        out[i] = table[GridCipher.index(firstRow, firstShifted, key)];
                        out[i + 1] = table[GridCipher.index(secondRow, secondShifted, key)];
                    } else {
                        out[i] = table[GridCipher.index(firstRow, secondColumn, key)];
                        out[i + 1] = table[GridCipher.index(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(out);
    }
}
