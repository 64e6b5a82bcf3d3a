/*
 * Reads one JSON object into CallInfo with Gson and checks that callName and id are filled from
 * keys with the same names.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowerEntitiesTest {

    @Test
    public void callInfoIsReadThroughItsJsonNames() {
        CallInfo info = new Gson().fromJson("{\"callName\":\"Ha Noi\",\"id\":\"01\"}", CallInfo.class);
        assertEquals("Ha Noi", info.callName);
        assertEquals("01", info.id);
    }
}
