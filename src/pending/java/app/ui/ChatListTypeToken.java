package app.ui;

import java.util.List;

import app.ui.pB;

final class ChatListTypeToken extends pB<List<ChatMessage2>> {
    ChatListTypeToken() {
    }
}
