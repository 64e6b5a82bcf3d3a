/*
 * Fixes ApiResponse's type argument to ReceiverList, giving that response its own final named
 * class.
 */
package app.ui;

public final class ProductStore extends ApiResponse<ReceiverList> {
}
