package app.ui;

import java.util.List;

final class ContactListTypeToken extends TypeToken<List<ChatMessage>> {
    ContactListTypeToken() {
    }
}
