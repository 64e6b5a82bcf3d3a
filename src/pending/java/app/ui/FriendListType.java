package app.ui;

import java.util.List;

final class FriendListType extends pB<List<ChatMessage>> {
}
