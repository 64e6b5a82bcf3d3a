package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

/**
 * Decides what the pay button does. If a settings flag is set and the booking status parses to
 * PAID, it opens online check-in. Otherwise it needs ticketDetails, its data and a non-empty book
 * code, then submits a booking-details request with code 270, which onFinished turns into a
 * payment screen launch. An exception on either path is logged and the click ends there.
 * decodeText turns packed int pairs into text through BlockCipher.transform.
 */
final class PayOrCheckInClickListener implements View.OnClickListener {
    private static int flag;
    private static int[] fwdTransformMatrix = {};
    private static int next = 1;
    private TicketDetailsActivity activity;

    PayOrCheckInClickListener(TicketDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TicketDetailsActivity ticketDetailsActivity = this.activity;
            // settings is created lazily and stored on the activity, so later reads there and in
            // onCreate reuse the same store.
            if (ticketDetailsActivity.settings == null) {
                ticketDetailsActivity.settings = new PreferenceStore4(ticketDetailsActivity);
            }

            // The flag is checked first, so status is parsed only when the flag is set; a null
            // ticketDetails or a non-numeric status throws here and lands in the catch below.
            if (ticketDetailsActivity.settings.getFlag(decodeText(new int[]{-694154969, 183188916, -332302387, -1310492131, 137517959, 349656820},11).intern()) && Integer.parseInt(this.activity.ticketDetails.data.status) == AppConstants.PaymentStatus.PAID.getValue()) {
                ActivityHelper.openCheckInOnlineFromApp(this.activity, "", FlightConstants.RequestCode.CheckIn);
            } else {
                // These null checks guard only the booking-details path; the check-in path above
                // reads ticketDetails without them.
                if (this.activity.ticketDetails == null) return;

                if (this.activity.ticketDetails.data == null) return;
                int bookCodeCounter = next + 23;
                flag = bookCodeCounter % 128;
                if (bookCodeCounter % 2 == 0) {
                    if (StringUtils.isEmpty(this.activity.ticketDetails.data.bookCode)) return;
                } else {
                    boolean noBookCode = StringUtils.isEmpty(this.activity.ticketDetails.data.bookCode);
                    int length = ((Object[]) null).length;
                    if (noBookCode) return;
                }

                TicketDetailsActivity tiket = this.activity;
                Re_BaseFlightEntity reRequest = new Re_BaseFlightEntity();
                // FlightRequestFactory builds the request body from the activity and the non-empty
                // book code checked above.
                reRequest.data = FlightRequestFactory.newBookDetails(tiket, tiket.ticketDetails.data.bookCode);
                // Code 270 makes onFinished start the payment screen, or return the JSON to the
                // caller under TEMPLATE08.
                tiket.submitRoundTrip(reRequest, 270);
                TicketDetailsActivity.cursor = (TicketDetailsActivity.lastCursor + 79) % 128;
                return;
            }
        } catch (Exception e) {
            // Any exception from either path is logged, and the click does nothing further.
            StringDiagnostics.logException(decodeText(new int[]{}, 6).intern(), e);
            return;
        }

        int checkInCounter = flag + 7;
        next = checkInCounter % 128;
        if (checkInCounter % 2 == 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * Each pair of ints yields four chars: the high and low 16 bits of the first int, then of the
     * second. The four chars are run through BlockCipher.transform and written into matrix
     * starting at twice the pair's index, so the pair at 0 fills matrix[0..3] and the pair at 2
     * fills matrix[4..7]. encodedData needs an even length so that encodedData[startIndex + 1]
     * exists.
     */
    private static String decodeText(int[] encodedData, int len) {
        char[] result;
        char[] matrix;
        int[] fwdMatrix;
        int startIndex;
        int entryCounter = flag + 37;
        next = entryCounter % 128;

        if (entryCounter % 2 == 0) {
            result = new char[3];
            matrix = new char[encodedData.length + 1];
            // transform gets a fresh copy, so nothing it changes in the array carries over to
            // fwdTransformMatrix or to the next call.
            fwdMatrix = (int[]) fwdTransformMatrix.clone();
            startIndex = 1;
        } else {
            result = new char[4];
            matrix = new char[encodedData.length << 1];
            fwdMatrix = (int[]) fwdTransformMatrix.clone();
            startIndex = 0;
        }

        while (startIndex < encodedData.length) {
            flag = (next + 59) % 128;

            result[0] = (char)(encodedData[startIndex] >> 16);
            result[1] = (char)encodedData[startIndex];
            result[2] = (char)(encodedData[startIndex + 1] >> 16);
            result[3] = (char)encodedData[startIndex + 1];
            BlockCipher.transform(result, fwdMatrix, false);
            matrix[startIndex << 1] = result[0];
            matrix[(startIndex << 1) + 1] = result[1];
            matrix[(startIndex << 1) + 2] = result[2];
            matrix[(startIndex << 1) + 3] = result[3];
            startIndex += 2;
        }

        // Only the first len chars are kept; a len larger than matrix makes the String constructor
        // throw.
        String decoded = new String(matrix, 0, len);
        int exitCounter = flag + 77;
        next = exitCounter % 128;

        if (exitCounter % 2 == 0) {
            ((PayOrCheckInClickListener) null).hashCode();
        }

        return decoded;
    }
}
