/*
 * Kotlin one-argument function used as a message row's click handler. It ignores the clicked view,
 * passes its stored message to the callback held by DialogListAdapter, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Hands the clicked message to the list's callback.
final class MessageItemClickHandler extends Lambda implements Function1 {
    private final DialogListAdapter adapter;
    private final Message message;

    MessageItemClickHandler(DialogListAdapter adapter, Message message) {
        super(1);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final Object invoke(Object view) {
        DialogListAdapter.getCallback(adapter).invoke(message);
        return Unit.INSTANCE;
    }
}
