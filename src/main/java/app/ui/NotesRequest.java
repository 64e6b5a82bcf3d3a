/*
 * Request whose member id is the NOTES request type's id.
 */
package app.ui;

public final class NotesRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.NOTES.getRequestId();
    }
}
