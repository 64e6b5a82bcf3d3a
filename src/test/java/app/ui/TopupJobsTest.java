/*
 * Checks that contact names passed through TopupActivity.capitalize get a capital first letter,
 * and that ScreenTaskComparator then puts the CommonEntity rows in name order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopupJobsTest {

    // Top-up for a contact (ScreenTask): phone contacts are listed with a capital first letter, sorted by name.
    @Test
    public void topupContactsAreCapitalisedAndSortedByName() {
        ArrayList<CommonEntity> contacts = new ArrayList<>(Arrays.asList(
                new CommonEntity(TopupActivity.capitalize("minh"), "0912345678"),
                new CommonEntity(TopupActivity.capitalize("An"), "0987654321")));
        // The input order is minh then An, so the sort has to move An in front for index 0 to
        // hold.
        Collections.sort(contacts, new ScreenTaskComparator());
        assertEquals("An", contacts.get(0).getTitle());
        assertEquals("Minh", contacts.get(1).getTitle());
        // An empty name must come back empty rather than throw, so capitalize has to accept a
        // length of zero.
        assertEquals("", TopupActivity.capitalize(""));
    }
}
