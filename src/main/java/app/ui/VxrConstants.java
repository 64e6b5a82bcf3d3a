package app.ui;

/**
 * Bus ticket request codes as the seat map screen names them; EditInfoTrip is the same code as
 * ActivityCodes.CancelAction.EditInfoTrip, which opens the trip editor.
 */
final class VxrConstants {

    enum CancelAction {
        EditInfoTrip(ActivityCodes.CancelAction.EditInfoTrip.getValue()),
        BookTicket(9001);

        private final int value;

        CancelAction(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }
}
