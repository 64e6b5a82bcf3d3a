/*
 * Handles the pay tap in the flight detail dialog by either opening online check-in or turning the
 * booking history detail into a BookInformationEntity for payment. When a settings flag is on and
 * the detail's status and booking code match decoded values, it opens check-in through
 * ActivityHelper and stops. Otherwise it copies the first flight, a second one when exactly two
 * are listed, the passenger names, amounts and promotion code into the entity, closes the dialog
 * and hands the entity to the dialog's listener as event 2. Every string it compares or formats
 * with comes from decodeString at the call.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.BookInformationEntity;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.VJLstFlight;
import com.brarador.ticketlib.Entity.VJLstPerson;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

final class PayClickListener2 implements View.OnClickListener {
    /**
     * Mixed into every character by decodeString; all calls share it.
     */
    private static long cipherSeed = -3243393280323307336L;
    private FlightDetailDialog dialog;

    PayClickListener2(FlightDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // One input format is used for every formatDateWithLocale call below; only the output
        // pattern differs.
        String dateFormat = decodeString(new char[0], 34361).intern();
        TicketBaseActivity activity = TicketBaseActivity.getInstance();
        // The settings store is created lazily on the shared TicketBaseActivity instance, so later
        // clicks reuse it.
        if (activity.settings == null) {
            activity.settings = new PreferenceStore4(activity);
        }

        // The check-in path needs the flag set, a non-empty status equal to the decoded value, and
        // a non-empty booking code containing another decoded value; any other case falls through
        // to the payment path.
        if (activity.settings.getFlag(decodeString(new char[0], 20327).intern())) {
            if (!StringUtils.isEmpty(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getStatus())) {
                if (((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getStatus().equals(decodeString(new char[0], 32707).intern())
                        && !StringUtils.isEmpty(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getBookCode())
                        && ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getBookCode().contains(decodeString(new char[0], 53479).intern())) {
                    // Returning here keeps the payment path from also running once check-in opens.
                    ActivityHelper.openCheckInOnlineFromApp((TicketBaseActivity) dialog.context, "", FlightConstants.RequestCode.CheckIn);
                    return;
                }
            }
        }

        BookInformationEntity entity = new BookInformationEntity();
        // With no detail result nothing is built and the dialog stays open; the same holds when
        // data is null.
        if (dialog.detailResult != null) {
            if (dialog.detailResult.data == null) {
                return;
            }

            // Without a flight list nothing happens either: the dialog is not dismissed and the
            // listener is not called.
            if (((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights() != null) {
                entity.bookCode = ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getBookCode();
                entity.expireDate = ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getExpireDate();
                BookInformationEntity.FlightEntity departFlight = new BookInformationEntity.FlightEntity();
                // dateOfDepartment and timeDeparture format the same departure time with two
                // different output patterns, so one screen can show a date and another a time.
                departFlight.dateOfDepartment = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDeptTime(), dateFormat, decodeString(new char[0], 46439).intern(), dialog.context);
                departFlight.flightDepartureCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getOrigCode();
                departFlight.flightDepartureName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getOrigName();
                departFlight.flightArriveCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDestCode();
                departFlight.flightArriveName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDestName();
                departFlight.duration = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDuration();
                departFlight.deptTime = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDeptTime();
                departFlight.arriveTime = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getArriveTime();
                departFlight.airlineCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getAirlineCode();
                departFlight.flightNo = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getFlightNo();
                departFlight.airlinePlaneName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getAirlinePlaneName();
                departFlight.timeDeparture = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getDeptTime(), dateFormat, decodeString(new char[0], 59863).intern(), dialog.context);
                departFlight.timeArrive = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(0)).getArriveTime(), dateFormat, decodeString(new char[0], 59863).intern(), dialog.context);
                // The first flight is added as soon as a list exists, so the list must hold at
                // least one entry or get(0) throws.
                entity.flights.add(departFlight);
                // Only a size of exactly two adds a return flight; a list of three or more still
                // gives just the first flight.
                if (((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().size() == 2) {
                    BookInformationEntity.FlightEntity returnFlight = new BookInformationEntity.FlightEntity();
                    returnFlight.dateOfDepartment = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDeptTime(), dateFormat, decodeString(new char[0], 46439).intern(), dialog.context);
                    returnFlight.flightDepartureCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getOrigCode();
                    returnFlight.flightDepartureName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getOrigName();
                    returnFlight.deptTime = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDeptTime();
                    returnFlight.arriveTime = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getArriveTime();
                    returnFlight.airlineCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getAirlineCode();
                    returnFlight.flightArriveCode = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDestCode();
                    returnFlight.flightArriveName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDestName();
                    returnFlight.duration = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDuration();
                    returnFlight.flightNo = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getFlightNo();
                    returnFlight.airlinePlaneName = ((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getAirlinePlaneName();
                    returnFlight.timeDeparture = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getDeptTime(), dateFormat, decodeString(new char[0], 59863).intern(), dialog.context);
                    returnFlight.timeArrive = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstFlights().get(1)).getArriveTime(), dateFormat, decodeString(new char[0], 59863).intern(), dialog.context);
                    entity.flights.add(returnFlight);
                }

                ArrayList<String> names = new ArrayList<>();
                // getLstPersons must not be null here; names are added in the order the detail
                // lists them.
                for (VJLstPerson person : ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getLstPersons()) {
                    names.add(person.getFullName());
                }

                entity.persons = names;
                // totalAmount, totalAmountNotFormat and totalAmountPayment all get the same text
                // built from getAmount; the promotion amount is stored on its own and not
                // subtracted from any of them.
                entity.totalAmount = String.valueOf(new BigDecimal(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getAmount()));
                entity.totalAmountNotFormat = String.valueOf(new BigDecimal(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getAmount()));
                entity.promotionAmount = String.valueOf(new BigDecimal(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getPromotionAmount()));
                entity.totalAmountPayment = String.valueOf(new BigDecimal(((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getAmount()));
                entity.promotionCode = ((DetailHistoryResult.DetailHisData) dialog.detailResult.data).getPromotionCode();
                // The dialog is closed before the listener runs, so the listener works with it
                // already gone.
                dialog.dismiss();

                if (dialog.listener != null) {
                    // Event code 2 carries the filled entity; with no listener the entity is
                    // dropped after the dialog closes.
                    dialog.listener.onItemEvent(2, entity);
                }
            }
        }
    }

    /**
     * Each output character is the input character XORed with its index times key and with
     * cipherSeed, keeping the low 16 bits; the result has the same length as data, and callers
     * intern it so equal results share one instance.
     */
    private static String decodeString(char[] data, int key) {
        char[] result = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (char) (int) (data[i] ^ i * key ^ cipherSeed);
        }
        return new String(result);
    }
}
