/*
 * Orders ChatMessage2 objects by chat time: newest first when AccountManager.isEnabled() is true,
 * oldest first otherwise. Equal times compare as 0.
 */
package app.ui;

import java.util.Comparator;

final class ChatTimeComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        ChatMessage2 chatMessage = (ChatMessage2) lhs;
        ChatMessage2 chatMessage2 = (ChatMessage2) rhs;
        if (chatMessage.getChatTime() == chatMessage2.getChatTime()) {
            return 0;
        }
        AccountManager.getInstance();
        // Example: lhs 5, rhs 9, flag on gives 1, so 9 sorts first.
        return AccountManager.isEnabled() ? chatMessage2.getChatTime() > chatMessage.getChatTime() ? 1 : -1 : chatMessage2.getChatTime() <= chatMessage.getChatTime() ? 1 : -1;
    }
}
