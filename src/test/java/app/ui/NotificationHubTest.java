/*
 * Fills the shared push-message list with one type-26 message and one type-1 message. It then
 * checks that NotificationHub.getItemsByType returns only the messages of the asked type, and an
 * empty list for a type that has none.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/** The gift list (MyGiftsActivity) is the push messages of type 26: NotificationHub picks them out of the client's list. */
public class NotificationHubTest {

    @After
    public void clearMessages() {
        // The message list is static shared state, so clearing it after each test keeps these
        // messages out of other tests.
        PushMessageManager.getMessageList().clear();
    }

    @Test
    public void onlyMessagesOfTheAskedTypeComeBack() {
        Gson gson = new Gson();
        List<ChatMessage2> messages = PushMessageManager.getMessageList();
        messages.add(gson.fromJson("{\"messageId\":\"g1\",\"type\":26,\"content\":\"gift\"}", ChatMessage2.class));
        messages.add(gson.fromJson("{\"messageId\":\"n1\",\"type\":1,\"content\":\"notice\"}", ChatMessage2.class));
        List<ChatMessage2> gifts = NotificationHub.getItemsByType(26);
        assertEquals(1, gifts.size());
        assertEquals("g1", gifts.get(0).getMessageId());
        assertEquals(0, NotificationHub.getItemsByType(5).size());
    }
}
