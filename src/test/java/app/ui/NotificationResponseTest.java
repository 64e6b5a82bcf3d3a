/*
 * Reads a notice response with Gson and sorts its notices with NotificationDataNoticeIdComparator,
 * which checks both the JSON field mapping and the ordering.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class NotificationResponseTest {

    @Test
    public void noticesReadByGsonSortByNoticeId() {
        String json = "{\"data\":{\"lstAdvs\":[{\"noticeId\":\"3\",\"tittle\":\"c\",\"routing\":2},"
                + "{\"noticeId\":\"1\",\"tittle\":\"a\"},{\"noticeId\":\"2\",\"tittle\":\"b\"}],\"lstNewFeatures\":[]}}";
        NotificationResponse response = new Gson().fromJson(json, NotificationResponse.class);
        // Copied into a new ArrayList so that sorting leaves the list inside the response
        // untouched.
        List<NotificationResponse.NotificationItem> notices = new ArrayList<>(response.data.advertisements);
        assertEquals(2, notices.get(0).routing);
        // Notice ids 3, 1, 2 sort to titles a, b, c, so index 0 is "a" and index 2 is "c". This
        // shows that the keys lstAdvs and tittle land in advertisements and title.
        Collections.sort(notices, new NotificationDataNoticeIdComparator());
        assertEquals("a", notices.get(0).title);
        assertEquals("c", notices.get(2).title);
        assertEquals(0, response.data.newFeatures.size());
    }
}
