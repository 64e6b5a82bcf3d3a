/*
 * Handles a row event from the passenger list by picking a reference date from the booking's
 * flights and converting it between two formats with DateUtils4.convertDate. It then opens the
 * birthday picker for that row through RenamePassengerActivity.showDatePicker. With one flight it
 * uses the first flight's departure date, and with two it uses the second flight's arrival date.
 * Any other flight count, or an empty date, opens nothing.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJFlight;

final class DepartDateListener implements ItemEventListener {
  /**
   * XORed into every character by decodeChars; the cast to char keeps only the low 16 bits of the
   * long result.
   */
  private static long mask = 5458881323773527587L;

  private RenamePassengerActivity activity;

  DepartDateListener(RenamePassengerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemEvent(int position, Object object) {
    // pnrResult is filled by onCreate from the booking extra, and its data is read as a DataPnr.
    if (((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights() != null) {
      if (((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().size() == 1) {
        if (!StringUtils.isEmpty(((VJFlight) ((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().get(0)).getDepartDate())) {
          String departDateDisplay = DateUtils4.convertDate(((VJFlight) ((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().get(0)).getDepartDate(), decodeChars(new char[]{}, 16979).intern(), decodeChars(new char[]{}, 64577).intern());
          RenamePassengerActivity.showDatePicker(activity, departDateDisplay, position);
        }
      }
      // The size checks are separate ifs, but a list cannot have both sizes, so at most one picker
      // opens per event.
      if (((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().size() == 2) {
        if (!StringUtils.isEmpty(((VJFlight) ((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().get(1)).getArrivalDate())) {
          String arrivalDateDisplay = DateUtils4.convertDate(((VJFlight) ((VJPnrResult.DataPnr) activity.pnrResult.data).getFlights().get(1)).getArrivalDate(), decodeChars(new char[]{}, 16979).intern(), decodeChars(new char[]{}, 64577).intern());
          RenamePassengerActivity.showDatePicker(activity, arrivalDateDisplay, position);
        }
      }
    }
  }

  // XOR-decodes an obfuscated string
  private static String decodeChars(char[] encoded, int step) {
    char[] decoded = new char[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      // Each character is XORed with its index times step and with mask, so equal input characters
      // at different positions decode differently.
      decoded[i] = (char) (int) (encoded[i] ^ i * step ^ mask);
    }
    return new String(decoded);
  }
}
