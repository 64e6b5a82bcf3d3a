/*
 * Callbacks a chat screen exposes to the code driving it: counts and message lists, per-item
 * handling, outgoing data, enabling, a flag, its Context and its Typeface.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public interface ChatView {
    void showOnUi(int count);

    void markUnreadSeen(List<ChatMessage2> list);

    void handleItem(ChatMessage2 item, Context context);

    void sendData(String data);

    Context getActivity();

    void setEnabled(boolean enabled);

    void refreshUi();

    void applyFlag(boolean flag);

    boolean isFlagSet();

    String getValue();

    Typeface getTypeface();
}
