/*
 * Request body with no fields, tagged with the MY_PLACES request id, the same one AddressLoader
 * uses.
 */
package app.ui;

public final class RatingRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.MY_PLACES.getRequestId();
    }
}
