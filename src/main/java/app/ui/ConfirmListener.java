/*
 * Callback reporting a confirmation result with position, codes, payloads and ancillary type.
 */
package app.ui;

public interface ConfirmListener {
    void onConfirmResult(int position, int eventCode, Object data, Object extra, FlightConstants.AncillaryType2 eventType);
}
