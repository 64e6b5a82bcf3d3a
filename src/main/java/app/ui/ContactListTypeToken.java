package app.ui;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ContactListTypeToken extends TypeToken<List<ChatMessage>> {
    ContactListTypeToken() {
    }
}
