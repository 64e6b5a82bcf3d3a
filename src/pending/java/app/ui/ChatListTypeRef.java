package app.ui;

import java.util.List;

import app.ui.pB;

final class ChatListTypeRef extends pB<List<ChatMessage2>> {
    ChatListTypeRef() {
    }
}
