/*
 * Applies a service picked in the dialog to the row it was opened for. Meal and bag picks go onto
 * the passenger at passengerIndex in selectedItems, and voucher and check-in picks onto that
 * passenger's segment at segmentIndex. Each pick stores a label (item name, decoded text,
 * formatted total, currency suffix), the id, amount, weight and flight id. hasSelectedItems and
 * submitAddOns read these same fields, and the list is refreshed after every event.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJAncillaryFlight;

final class AddOnItemListener implements ItemEventListener
{

    /**
     * With useBytes set, decodeLabel always reads its byte array and ignores the char and int
     * sources.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int     base     = 278;
    /**
     * Each looked-up entry has base subtracted from it to give the output character.
     */
    private static char[]  table    = {'\u0136', '\u0143'};

    private AddOnActivity     activity;
    /**
     * Index into selectedItems, which includes header rows, so it is a list position rather than a
     * passenger number.
     */
    private int               passengerIndex;
    private FlightConstants.AncillaryType2 serviceType;
    /**
     * Index into the row's segments; used only for voucher and check-in picks.
     */
    private int               segmentIndex;

    AddOnItemListener(AddOnActivity caller, int i, FlightConstants.AncillaryType2 type, int j)
    {
        activity = caller;
        passengerIndex = i;
        serviceType = type;
        segmentIndex = j;
    }

    @Override
    public final void onItemEvent(int responseCode, Object pickedItem)
    {
        // A null pick changes nothing, but the list is still refreshed.
        VJAncillaryFlight a = (VJAncillaryFlight) pickedItem;

        if (a != null)
        {
            // An index at or past the end of the list is ignored.
            if ((activity.selectedItems != null) &&
                    (activity.selectedItems.size() > 0) &&
                    (passengerIndex < activity.selectedItems.size()))
            {
                if (serviceType != null)
                {
                    switch (serviceType)
                    {
                        case MEAL:
                            activity.selectedItems.get(passengerIndex).setNameMeal(
                                    a.getName() + decodeLabel(127, null, null, new byte[]{}).intern() +
                                            TicketUtils.formatAmount(String.valueOf(a.getTotalAmount())) +
                                            AppConstants.currencySuffix);

                            // An id above zero is what hasSelectedItems looks for, and the
                            // non-empty name is what makes submitAddOns send the pick.
                            activity.selectedItems.get(passengerIndex).setMealId(a.getAncillaryId());
                            activity.selectedItems.get(passengerIndex).setAmountMeal(a.getTotalAmount());
                            activity.selectedItems.get(passengerIndex).setMealweight(a.getWeight());
                            // Meal and bag both write the passenger's single flightId, which
                            // submitAddOns sends with both picks.
                            activity.selectedItems.get(passengerIndex).setFlightId(a.getFlightId());
                            break;

                        case VOUCHER:
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setNameVoucher(
                                    a.getName() + decodeLabel(127, null, null, new byte[]{}).intern() +
                                            TicketUtils.formatAmount(String.valueOf(a.getTotalAmount())) +
                                            AppConstants.currencySuffix);

                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setVoucherId(a.getAncillaryId());
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setAmountVoucher(a.getTotalAmount());
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setVoucherWeight(a.getWeight());
                            // The segment's flightId is the one submitAddOns sends with voucher
                            // and check-in picks.
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setFlightId(a.getFlightId());
                            break;

                        case CHECKIN:
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setNameCheckIn(
                                    a.getName() + decodeLabel(127, null, null, new byte[]{}).intern() +
                                            TicketUtils.formatAmount(String.valueOf(a.getTotalAmount())) +
                                            AppConstants.currencySuffix);

                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setCheckInId(a.getAncillaryId());
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setAmountCheckIn(a.getTotalAmount());
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setCheckInweight(a.getWeight());
                            activity.selectedItems.get(passengerIndex).getSegments().get(segmentIndex).setFlightId(a.getFlightId());
                            break;

                        case BAG:
                            activity.selectedItems.get(passengerIndex).setNameBag(
                                    a.getName() + decodeLabel(127, null, null, new byte[]{}).intern() +
                                            TicketUtils.formatAmount(String.valueOf(a.getTotalAmount())) +
                                            AppConstants.currencySuffix);

                            activity.selectedItems.get(passengerIndex).setBagId(a.getAncillaryId());
                            activity.selectedItems.get(passengerIndex).setAmountBag(a.getTotalAmount());
                            activity.selectedItems.get(passengerIndex).setBagweight(a.getWeight());
                            activity.selectedItems.get(passengerIndex).setFlightId(a.getFlightId());
                            break;
                    }
                }
            }
        }

        // Runs after every event so the rows redraw the new labels.
        if (activity.adapter != null)
            activity.adapter.notifyDataSetChanged();
    }

    // decodes a string stored as reversed indexes into the character table
    private static String decodeLabel(int offset, char[] chars, int[] codes, byte[] bytes)
    {
        // Output char k comes from the source element at length-1-k, so the result reads in
        // reverse. That element is shifted by offset (added for bytes, subtracted for chars and
        // ints), looked up in table, and has base subtracted.
        char[] lookup = table;
        int subtract = base;

        if (useBytes)
        {
            int length = bytes.length;
            char[] out = new char[length];

            for (int k = 0; k < length; k++)
                out[k] = (char) (lookup[bytes[length - 1 - k] + offset] - subtract);

            return new String(out);
        }

        if (useChars)
        {
            int length = chars.length;
            char[] out = new char[length];

            for (int k = 0; k < length; k++)
                out[k] = (char) (lookup[chars[length - 1 - k] - offset] - subtract);

            return new String(out);
        }

        int length = codes.length;
        char[] out = new char[length];

        for (int k = 0; k < length; k++)
            out[k] = (char) (lookup[codes[length - 1 - k] - offset] - subtract);

        return new String(out);
    }
}
