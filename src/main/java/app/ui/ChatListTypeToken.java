/*
 * Captures the generic type List of ChatMessage2 for Gson deserialization.
 */
package app.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

final class ChatListTypeToken extends TypeToken<List<ChatMessage2>> {
    ChatListTypeToken() {
    }
}
