/*
 * Checks that ChatTimeOrderComparator's flag picks the sort direction by chatTime. Gson reads one
 * JSON fixture into messages, and each test sorts its own fresh list and checks both ends.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ChatTimeOrderComparatorTest {

    private static List<ChatMessage2> messages() {
        // The ids are out of time order (b=200, a=100, c=300), so a sort that leaves the list
        // unchanged fails both tests.
        String json = "[{\"messageId\":\"b\",\"chatTime\":200},{\"messageId\":\"a\",\"chatTime\":100},"
                + "{\"messageId\":\"c\",\"chatTime\":300}]";
        return new Gson().fromJson(json, new TypeToken<List<ChatMessage2>>() {}.getType());
    }

    @Test
    public void descendingPutsTheNewestMessageFirst() {
        List<ChatMessage2> list = messages();
        // true means newest first: 300, 200, 100 gives c, b, a.
        Collections.sort(list, new ChatTimeOrderComparator(true));
        assertEquals("c", list.get(0).getMessageId());
        assertEquals("a", list.get(2).getMessageId());
    }

    @Test
    public void ascendingPutsTheOldestMessageFirst() {
        List<ChatMessage2> list = messages();
        Collections.sort(list, new ChatTimeOrderComparator(false));
        assertEquals("a", list.get(0).getMessageId());
        assertEquals("c", list.get(2).getMessageId());
    }
}
