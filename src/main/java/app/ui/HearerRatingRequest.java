/*
 * Request with no fields of its own, identified by RATING_HEARER_MESSAGE.
 */
package app.ui;

public final class HearerRatingRequest extends IdentifiedItem {

    @Override
    public final int getMemberId() {
        return RequestType.RATING_HEARER_MESSAGE.getRequestId();
    }
}
