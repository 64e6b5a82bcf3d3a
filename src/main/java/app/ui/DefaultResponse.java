/*
 * Response envelope for replies whose data payload needs no specific type.
 */
package app.ui;

public final class DefaultResponse extends ApiResponse<Object> {
}
