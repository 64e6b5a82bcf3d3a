/*
 * Orders ChatMessage2 objects by chat time, with the direction fixed at construction: newest first
 * when descending is true, oldest first otherwise.
 */
package app.ui;

import java.util.Comparator;

final class ChatTimeOrderComparator implements Comparator {
    private boolean descending;

    ChatTimeOrderComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        ChatMessage2 chatMessage = (ChatMessage2) lhs;
        ChatMessage2 chatMessage2 = (ChatMessage2) rhs;
        if (chatMessage.getChatTime() == chatMessage2.getChatTime()) {
            return 0;
        }
        // Equal times returned 0 above, so only strict order is decided here; lhs 3, rhs 8,
        // descending gives 1.
        return this.descending ? chatMessage2.getChatTime() > chatMessage.getChatTime() ? 1 : -1 : chatMessage2.getChatTime() <= chatMessage.getChatTime() ? 1 : -1;
    }
}
