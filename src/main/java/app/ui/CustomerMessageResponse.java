/*
 * An ApiResponse whose payload type is MessageList; it adds no members.
 */
package app.ui;

public final class CustomerMessageResponse extends ApiResponse<MessageList> {
}
