package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;

final class RoomCallback implements GpsLocator.ResponseCallback {
    final com.ralleza.entity.respon.SearchResponse.HotelItem item;
    final SearchResultActivity2 activity;
    final String key;
    final String title;
    private static char[] table = {};
    private static char mask = '\u0003';

    // Decodes an obfuscated string constant by character pairs on a grid
    private static String decodeRoom(byte keyByte, char[] data, int lengthValue) {
        char[] dictionary = table;
        char gridKey = mask;
        char[] plain = new char[lengthValue];
        if (lengthValue % 2 != 0) {
            lengthValue--;
            plain[lengthValue] = (char) (data[lengthValue] - keyByte);
        }

        if (lengthValue > 1) {
            for (int i = 0; i < lengthValue; i += 2) {
                char d0;
                char d1;

                int pos1;
                int pos2;
                int pos3;
                int pos4;

                d0 = data[i];
                d1 = data[i + 1];
                if (d0 == d1) {
                    plain[i] = (char) (d0 - keyByte);
                    plain[i + 1] = (char) (d1 - keyByte);
                    continue;
                }

                pos1 = PairCipher.rowOf(d0, gridKey);
                pos2 = PairCipher.colOf(d0, gridKey);
                pos3 = PairCipher.rowOf(d1, gridKey);
                pos4 = PairCipher.colOf(d1, gridKey);

                if (pos2 == pos4) {
                    int m1 = PairCipher.shift(pos1, gridKey);
                    int m2 = PairCipher.shift(pos3, gridKey);
                    int c1 = PairCipher.lookup(m1, pos2, gridKey);
                    int c2 = PairCipher.lookup(m2, pos4, gridKey);

                    plain[i] = dictionary[c1];
                    plain[i + 1] = dictionary[c2];
                } else if (pos1 == pos3) {
                    int m1 = PairCipher.shift(pos2, gridKey);
                    int m2 = PairCipher.shift(pos4, gridKey);
                    int c1 = PairCipher.lookup(pos1, m1, gridKey);
                    int c2 = PairCipher.lookup(pos3, m2, gridKey);

                    plain[i] = dictionary[c1];
                    plain[i + 1] = dictionary[c2];
                } else {
                    plain[i] = dictionary[PairCipher.lookup(pos1, pos4, gridKey)];
                    plain[i + 1] = dictionary[PairCipher.lookup(pos3, pos2, gridKey)];
                }
            }
        }
        return new String(plain);
    }


    RoomCallback(SearchResultActivity2 activity, String key, com.ralleza.entity.respon.SearchResponse.HotelItem item, String title) {
        this.activity = activity;
        this.key = key;
        this.item = item;
        this.title = title;
    }

    @Override
    public final void onSuccess(final int httpCode, String response) {

        try {
            JSONArray array = new JSONArray(response);
            String rooms = array.getJSONObject(0).getJSONArray(decodeRoom((byte) 53, new char[]{}, 9).intern()).toString();
            Type type = (new RoomTypeToken()).getType();
            Object entityList = null;
            if (rooms != null) {
                entityList = activity.jsonConverter.fromJson(new StringReader(rooms), type);
            }
            ArrayList list = (ArrayList) entityList;
            activity.runOnUiThread(new GroupRunnable(this, list));
        } catch (Exception ex) {
            Logger2.logException(this, ex);
        }
    }

    @Override
    public final void onFailed(int httpCode, String code, String message, String group) {

    }
}
