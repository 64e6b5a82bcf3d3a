/*
 * Handles the apply button of FlightSortActivity. For each adapter that exists and has selections,
 * it serializes getSelectedItems() to JSON with the shared Gson from FontManager and adds it to a
 * result Intent. It then adds an integer extra, sets RESULT_OK and closes the activity. Keys come
 * from ActivityHelper or from decodeString, which runs pairs of chars through CipherUtil.decipher
 * using the four decodeKey fields.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.ticketlib.Entity.FlightCommonEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.GsonBuilder;

final class ResultClickListener implements View.OnClickListener {
    /**
     * Private counters, separate from FlightSortActivity's static fields of the same names.
     */
    private static int stateSeed = 1;
    private static int stateCounter = 0;
    /**
     * Four key parts passed to CipherUtil.decipher for every two-char block.
     */
    private static char decodeKeyE = 2058;
    private static char decodeKeyD = 616;
    private static char decodeKeyA = 50881;
    private static char decodeKeyB = 48394;
    private FlightSortActivity activity;

    ResultClickListener(FlightSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Groups with no selections are skipped, so the caller finds extras only for groups the
        // user picked from. A null adapter means onCreate failed before creating it.
        Intent result = new Intent();
        if (FlightSortActivity.getTimeAdapter(activity) != null) {
            int step = stateSeed + 121;
            stateCounter = step % 128;
            boolean hasItems = !FlightSortActivity.getTimeAdapter(activity).getSelectedItems().isEmpty();
            if (step % 2 != 0) {
                int crash = 77 / 0;
            }
            if (hasItems) {
                // The shared Gson instance is created here only if no earlier step has made it.
                String string = decodeString(new char[]{}, 4).intern();
                FontManager instance = FontManager.getInstance();
                if (instance.fontSource == null) {
                    instance.fontSource = new GsonBuilder().create();
                    stateSeed = (stateCounter + 85) % 128;
                }
                ArrayList<FlightCommonEntity> list = FlightSortActivity.getTimeAdapter(activity).getSelectedItems();
                result.putExtra(string, instance.fontSource.toJson(list, list.getClass()));
            }
        }
        // The date pager's selections are written only when its adapter exists and its list is
        // non-empty.
        if ((FlightSortActivity.getDateAdapter(activity) != null) && (!FlightSortActivity.getDateAdapter(activity).getSelectedItems().isEmpty())) {
            String string = decodeString(new char[]{}, 5).intern();
            FontManager instance = FontManager.getInstance();
            if (instance.fontSource == null) {
                instance.fontSource = new GsonBuilder().create();
            }
            ArrayList<FlightCommonEntity> list = FlightSortActivity.getDateAdapter(activity).getSelectedItems();
            result.putExtra(string, instance.fontSource.toJson(list, list.getClass()));
        }
        // The transit selections follow the same check, so an empty transit grid adds no extra.
        if (FlightSortActivity.getTransitAdapter(activity) != null) {
            int step = stateCounter + 63;
            stateSeed = step % 128;
            boolean hasItems = !FlightSortActivity.getTransitAdapter(activity).getSelectedItems().isEmpty();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (hasItems) {
                String string2 = decodeString(new char[]{}, 5).intern();
                FontManager instance2 = FontManager.getInstance();
                if (instance2.fontSource == null) {
                    instance2.fontSource = new GsonBuilder().create();
                }
                ArrayList<FlightCommonEntity> list = FlightSortActivity.getTransitAdapter(activity).getSelectedItems();
                result.putExtra(string2, instance2.fontSource.toJson(list, list.getClass()));
            }
        }
        if ((FlightSortActivity.getAirlineAdapter(activity) != null) && (!FlightSortActivity.getAirlineAdapter(activity).getSelectedItems().isEmpty())) {
            // Outgoing keys do not mirror the incoming ones: airline picks leave under Key_DATA3
            // and flight picks under Key_DATA4. On input, those same keys carried the date list
            // and the rvTime list.
            String key = ActivityHelper.Key_DATA3;
            FontManager instance3 = FontManager.getInstance();
            if (instance3.fontSource == null) {
                instance3.fontSource = new GsonBuilder().create();
            }
            ArrayList<FlightCommonEntity> list = FlightSortActivity.getAirlineAdapter(activity).getSelectedItems();
            result.putExtra(key, instance3.fontSource.toJson(list, list.getClass()));
            stateSeed = (stateCounter + 75) % 128;
        }
        if ((FlightSortActivity.getFlightAdapter(activity) != null) && (!FlightSortActivity.getFlightAdapter(activity).getSelectedItems().isEmpty())) {
            int step = stateCounter + 75;
            stateSeed = step % 128;
            String concat = ActivityHelper.Key_DATA4;
            FontManager instance4 = FontManager.getInstance();
            if (step % 2 == 0) {
                int crash = 92 / 0;
            }
            if (instance4.fontSource == null) {
                instance4.fontSource = new GsonBuilder().create();
            }
            ArrayList<FlightCommonEntity> list = FlightSortActivity.getFlightAdapter(activity).getSelectedItems();
            result.putExtra(concat, instance4.fontSource.toJson(list, list.getClass()));
        }
        // This integer extra is added on every apply, even when no group has any selection.
        result.putExtra(decodeString(new char[]{}, 4).intern(), 1);
        // -1 equals Activity.RESULT_OK, so the launching screen sees a successful return that
        // carries this Intent.
        activity.setResult(-1, result);
        activity.finish();
    }

    // Decodes an obfuscated string constant two characters at a time
    private static String decodeString(char[] data, int size) {
        // data must have an even length, since each step reads data[i] and data[i + 1]. size must
        // not exceed data.length, or the String constructor throws.
        char[] result = new char[data.length];
        char[] block = new char[2];
        // Each pair is deciphered in place inside block and copied to the same positions in
        // result. For example, a four-char input runs two blocks, filling result[0..1] and then
        // result[2..3].
        for (int i = 0; i < data.length; i += 2) {
            stateSeed = (stateCounter + 83) % 128;
            block[0] = data[i];
            block[1] = data[i + 1];
            CipherUtil.decipher(block, decodeKeyB, decodeKeyA, decodeKeyD, decodeKeyE);
            result[i] = block[0];
            result[i + 1] = block[1];
        }
        // Only the first size characters are kept, and any characters after them are dropped.
        String decodedString = new String(result, 0, size);
        int step = stateCounter + 99;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decodedString;
    }
}
