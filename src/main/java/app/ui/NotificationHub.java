package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class NotificationHub {
    private static long cipherKey = 950055075452905885L;
    private static NotificationHub instance = null;

    private static String decryptString(char[] c, int len){
        char[] c2 = CharCipher.decrypt(cipherKey, c, len);
        int offset = 4;
        // The first four characters only feed the key stream and are not part of the result
        while (offset < c2.length) {
            c2[offset] = (char)(c2[offset] ^ c2[offset % 4] ^ (offset - 4) * cipherKey);
            offset = offset + 1;
        }
        return new String(c2, 4, c2.length - 4);
    }

    /**
     * Get the singleton instance of NotificationHub.
     * 
     * @return A NotificationHub instance.
     */
    public static NotificationHub getInstance() {
        // Ensure only one instance of NotificationHub is created
        if (instance == null) {
            instance = new NotificationHub();
        }

        // Return instance for static access
        return instance;
    }

    /**
     * Reset the unread count.
     */
    public static void resetState() {
        // Reset instance unread count to 0
        PushMessageManager.getInstance().unreadCount = 0;
    }

    /**
     * Get the user id held by the manager.
     * 
     * @return The user id.
     */
    public static String getTitle() {
        return PushMessageManager.getInstance().getUserId();
    }

    /**
     * Get the unread message count from instance.
     * 
     * @return The unread message count of instance.
     */
    public static int getCount() {
        return PushMessageManager.getInstance().countUnread();
    }

    /**
     * Get the list of the instance messageList.
     * 
     * @return The list of messageList.
     */
    public static List<ChatMessage2> getItems() {
        return PushMessageManager.getInstance().listMessages(26, false);
    }

    /**
     * Get the topic held by the manager.
     * 
     * @return The topic.
     */
    public static String getLabel() {
        return PushMessageManager.getInstance().getTopic();
    }

    /**
     * Get the filter messageList for a specific type.
     * 
     * @param type Type Value to filter.
     * @return The list of filter messageList.
     */
    public static List<ChatMessage2> getItemsByType(int type) {
        try {
            // Initialize list to store filtered messages
            PushMessageManager.getInstance();
            List<ChatMessage2> messages = PushMessageManager.getMessageList();
            List<ChatMessage2> tempMessages = new ArrayList<>();

            // Ensure messages is not null
            if (messages == null) {
                return tempMessages;
            }

            // Iterate through messages and filter based on type
            for (ChatMessage2 message : messages) {
                if (message.getType() == type) {
                    tempMessages.add(message);
                }
            }
            return tempMessages;
        } catch (Exception e) {
            decryptString(new char[] {}, 1).intern();
            return new ArrayList<>();
        }
    }

    /**
     * Pass the given id to the manager's update.
     * 
     * @param id ID to pass on.
     */
    public static void addItem(String id) {
        PushMessageManager.getInstance().updateValue(id);
    }

    /**
     * Mark the message with the given id as read.
     * 
     * @param id ID of the message.
     */
    public static void removeItem(String id) {
        PushMessageManager.getInstance().markMessageRead(id);
    }

    /**
     * Delete the message with the given id.
     * 
     * @param id ID of the message.
     */
    public static void deleteMessage(String id) {
        PushMessageManager.getInstance().deleteMessage(id);
    }

    /**
     * Acknowledge the given message IDs.
     * 
     * @param ids Array of the message IDs.
     */
    public static void clearIds(int... ids) {
        PushMessageManager.getInstance().acknowledgeMessages(ids);
    }

    /**
     * Send the unread query for the given message IDs.
     * 
     * @param ids Array of the message IDs.
     */
    public static void deleteIds(int... ids) {
        PushMessageManager.getInstance().sendUnreadQuery(ids);
    }

    public static void flush() {
        PushMessageManager.getInstance().sendHeartbeat();
    }

    /**
     * Queue the given list of messages for deletion.
     * 
     * @param messageList List of messages.
     */
    public static void saveAll(List<ChatMessage2> messageList) {
        PushMessageManager.getInstance().queueDeleteIds(messageList);
    }
}
