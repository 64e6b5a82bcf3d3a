/*
 * Handles the hotel-detail reply for a hotel picked from the search results. On success it queues
 * UI-thread work that saves the parent's hotel as recent under the parent's title and refreshes
 * the list. It then parses the reply and opens the room list, filtered by the first HotelDetail
 * together with the rooms held by the runnable. Parse or navigation errors end the call silently,
 * and failure replies are ignored.
 */
package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

final class GroupCallback implements GpsLocator.ResponseCallback {
    final GroupRunnable runnable;
    private static long key = -7516068589693743226L;

    // Decodes an obfuscated string constant
    private static String decodeGroup(char[] data, int length) {
        char[] plain = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            plain[i] = (char) (((long) data[i] ^ (((long) i) * (long) length)) ^ key);
        }
        return new String(plain);
    }

    GroupCallback(GroupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onSuccess(int httpCode, String response) {

        // This work is queued before parsing, so the hotel is stored as recent even when the reply
        // later fails to parse.
        runnable.parent.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                RecentHotelRepository repo = new RecentHotelRepository(runnable.parent.activity.prefStore);
                runnable.parent.item.displayName = runnable.parent.title;
                repo.save(runnable.parent.item);
                runnable.parent.activity.adapter.notifyDataSetChanged();
            }
        });


        Object result;

        try {
            String details = new JSONObject(response)
                    .getJSONArray(decodeGroup(new char[]{}, 37529).intern()).toString();
            Type type = new GroupTypeToken().getType();
            // The array under the constant key is re-read by the activity's converter with
            // GroupTypeToken's type, giving a list of HotelDetail.
            result = details == null ? null : runnable.parent.activity.jsonConverter.fromJson(new StringReader(details), type);
        } catch (Exception ignore) {
            // unparsable response: nothing to open
            return;
        }

        try {
            ArrayList list = (ArrayList) result;
            // An empty details list makes get(0) throw, which is caught, so nothing opens.
            ActivityNavigator.openRoomListWithFilter(BaseActivity5.getInstance(), runnable.list, runnable.parent.item, (HotelDetail) list.get(0), runnable.parent.title);
        } catch (Exception ignore) {
            // missing details: navigation is skipped
        }
    }

    @Override
    public final void onFailed(int httpCode, String code, String message, String group) {

    }
}
