/*
 * Request body with no fields of its own, tagged with the RATTING_MESSAGE request id.
 */
package app.ui;

public final class RatingMessageRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.RATTING_MESSAGE.getRequestId();
    }
}
