/*
 * Captures the generic List<ChatMessage> type for Gson in ConfirmActivity2.onCreate.
 */
package app.ui;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ConfirmItemListType extends TypeToken<List<ChatMessage>> {
}
