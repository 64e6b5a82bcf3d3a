/*
 * An ApiResponse whose payload type is TripInfo; it adds no members.
 */
package app.ui;

public final class CheckOutResponse extends ApiResponse<TripInfo> {
}
