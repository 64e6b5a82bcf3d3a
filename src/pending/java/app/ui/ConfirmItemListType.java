package app.ui;

import java.util.List;

final class ConfirmItemListType extends TypeToken<List<ChatMessage>> {
}
