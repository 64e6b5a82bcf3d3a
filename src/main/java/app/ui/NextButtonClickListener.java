/*
 * Validates the form when Next is tapped, and either shows a notice or starts the flight search.
 * The checks run in order: departure label, arrival label, the two labels differing, a date label,
 * at least one checked passenger, and a checked passenger of the required type. The first check
 * that fails shows its message. For a two-flight booking the new date is then compared with the
 * booked flights' dates, and a date outside them brings up the host's warning dialog instead of
 * the search.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

final class NextButtonClickListener implements View.OnClickListener {

    private ChangeFlightActivity activity;
    private static int[] intKey = {};

    @Override
    public final void onClick(View view) {
        // Labels are compared here rather than codes, so two places with the same displayed name
        // count as the same point.
        if (StringUtils.isEmpty(this.activity.departSelector.contentText.getText().toString())) {
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
        } else if (StringUtils.isEmpty(this.activity.arrivalPicker.contentText.getText().toString())) {
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_lable_VuiLongChonDiemDen);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
        } else if (this.activity.departSelector.contentText.getText().toString().equals(this.activity.arrivalPicker.contentText.getText().toString())) {
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_lable_DiemKhoiHanhTrungDiemDi);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
        } else if (!StringUtils.isEmpty(this.activity.dateSelector.contentText.getText().toString())) {
            boolean hasChecked = false;
            Iterator<VJPassenger> passengerIterator = this.activity.passengers.iterator();
            while (passengerIterator.hasNext()) {
                VJPassenger passenger = passengerIterator.next();
                if (passenger != null && passenger.getChecked()) {
                    hasChecked = true;
                    break;
                }
            }

            if (!hasChecked) {
                ChangeFlightActivity host = this.activity;
                String message = host.getString(R.string.vmb20_pls_select_passenger_to_edit_flight);
                NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
                host.dialog = notice;
                notice.show();
            } else {
                // At least one checked passenger must have the required passenger type.
                boolean hasTypedPassenger = false;
                Iterator<VJPassenger> checkedIterator = this.activity.passengers.iterator();
                while (checkedIterator.hasNext()) {
                    VJPassenger passenger = checkedIterator.next();
                    if (passenger != null && passenger.getChecked()
                            && !StringUtils.isEmpty(passenger.getType())
                            && passenger.getType().equals(decodeString(new int[]{}, 3).intern())) {
                        hasTypedPassenger = true;
                        break;
                    }
                }

                if (hasTypedPassenger) {
                    // The date checks apply only when the booking holds exactly two flights; any
                    // other count goes straight to the search.
                    if (this.activity.pnrResult != null && (this.activity.pnrResult.data != null) && (((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights() != null) && (((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights().size() == 2)) {
                        // When the second flight has no departure date, nothing happens at all: no
                        // search and no notice.
                        if (!StringUtils.isEmpty((((VJFlight) (((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights().get(1))).getDepartDate()))) {
                            // The second flight's date is reformatted into the same pattern as the
                            // date label, so both can be parsed with one format.
                            String returnDate = DateUtils4.parseAndFormat((((VJFlight) (((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights().get(1))).getDepartDate()),
                                    decodeString(new int[]{}, 19).intern(), decodeString(new int[]{}, 10).intern(), this.activity);
                            SimpleDateFormat format = new SimpleDateFormat(decodeString(new int[]{}, 10).intern());
                            try {
                                Date selectedDate = format.parse(this.activity.dateSelector.contentText.getText().toString());
                                Calendar selectedCalendar = Calendar.getInstance();
                                selectedCalendar.setTime(selectedDate);
                                // Fields 10, 12 and 13 are Calendar.HOUR, MINUTE and SECOND,
                                // cleared on both dates before they are compared.
                                selectedCalendar.set(10, 0);
                                selectedCalendar.set(12, 0);
                                selectedCalendar.set(13, 0);
                                Date selectedDay = selectedCalendar.getTime();
                                Date returnParsed = format.parse(returnDate);
                                Calendar returnCalendar = Calendar.getInstance();
                                returnCalendar.setTime(returnParsed);
                                returnCalendar.set(10, 0);
                                returnCalendar.set(12, 0);
                                returnCalendar.set(13, 0);
                                int compare = selectedDay.compareTo(returnCalendar.getTime());

                                // For a flight whose type matches the given value, a new date
                                // after the second flight's date needs confirmation. Example: with
                                // the second flight on the 20th and the 22nd picked, compare is
                                // positive and the warning shows instead of the search.
                                if (this.activity.selectedFlight != null
                                        && !StringUtils.isEmpty(this.activity.selectedFlight.getType())
                                        && this.activity.selectedFlight.getType().equals(decodeString(new int[]{}, 1).intern())
                                        && compare > 0) {
                                    this.activity.showFlightDateWarning();
                                    return;
                                }

                                // The same flight type must also not move before the first
                                // flight's date. A date on or between the two booked dates goes
                                // straight to the search.
                                if (this.activity.selectedFlight != null
                                        && !StringUtils.isEmpty(this.activity.selectedFlight.getType())
                                        && this.activity.selectedFlight.getType().equals(decodeString(new int[]{}, 1).intern())) {
                                    Date departDate = format.parse(DateUtils4.parseAndFormat((((VJFlight) (((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights().get(0))).getDepartDate()),
                                            decodeString(new int[]{}, 19).intern(), decodeString(new int[]{}, 10).intern(), this.activity));
                                    Calendar departCalendar = Calendar.getInstance();
                                    departCalendar.setTime(departDate);
                                    departCalendar.set(10, 0);
                                    departCalendar.set(12, 0);
                                    departCalendar.set(13, 0);
                                    if (selectedDay.compareTo(departCalendar.getTime()) < 0) {
                                        this.activity.showFlightDateWarning();
                                        return;
                                    }
                                    this.activity.searchFlights();
                                    return;
                                }

                                // Any other flight type searches without checking the date.
                                this.activity.searchFlights();
                            } catch (Exception ex) {
                                StringDiagnostics.reportError(decodeString(new int[]{}, 6).intern(), ex.toString());
                            }
                        }
                    } else {
                        this.activity.searchFlights();
                    }
                } else {
                    ChangeFlightActivity host = this.activity;
                    String message = host.getString(R.string.vmb20_pls_slect_at_least);
                    NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
                    host.dialog = notice;
                    notice.show();
                }
            }
        } else {
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_lable_VuiLongChonThoiGian);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
        }
    }

    NextButtonClickListener(ChangeFlightActivity activity) {
        super();
        this.activity = activity;
    }

    // Decodes pairs of ints into chars with the block cipher and the key table.
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] output = new char[encoded.length << 1];
        int[] key = ((int[]) intKey.clone());
        int index;
        for (index = 0; index < encoded.length; index += 2) {
            block[0] = ((char) (encoded[index] >> 16));
            block[1] = ((char) encoded[index]);
            block[2] = ((char) (encoded[index + 1] >> 16));
            block[3] = ((char) encoded[index + 1]);
            BlockCipher.process(block, key, false);
            output[index << 1] = block[0];
            output[(index << 1) + 1] = block[1];
            output[(index << 1) + 2] = block[2];
            output[(index << 1) + 3] = block[3];
        }

        return new String(output, 0, length);
    }
}
