/*
 * Click handler for the next button on a ticket detail screen. If a stored flag is set and the
 * booking's status and booking code match given values, it opens online check-in. Otherwise it
 * builds a book-details request for the booking code and submits it with code 270. Any exception
 * is passed to StringDiagnostics.reportError instead of propagating to the click dispatcher.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

final class NextButtonListener2 implements View.OnClickListener {
    private TicketDetailActivity activity;

    NextButtonListener2(TicketDetailActivity a) {
        activity = a;
    }
    @Override
        public final void onClick(View v) {
        try {
            // The preference store is created on the first click and kept on the activity for
            // later clicks.
            if (activity.settings == null) {
                activity.settings = new PreferenceStore4(activity);
            }
            // The && chain short-circuits, so equals and contains run only after the isEmpty
            // checks on status and booking code pass.
            if (activity.settings.getFlag(decodeChars(new char[]{'\uea5d', '\u1041', '\u1e47', '\u040c', '\u0207', '\u0857', '\u3672', '\u3c6e', '\u3a4c', '\u2024', '\u2e5f'}, 64007).intern())
                    && !StringUtils.isEmpty(activity.historyResult.data.getStatus())
                    && activity.historyResult.data.getStatus().equals(decodeChars(new char[]{}, 7993).intern())
                    && !StringUtils.isEmpty(activity.historyResult.data.getBookCode())
                    && activity.historyResult.data.getBookCode().contains(decodeChars(new char[]{}, 43573).intern())) {
                ActivityHelper.openCheckInOnlineFromApp(activity, "", FlightConstants.RequestCode.CheckIn);
            } else {
                Re_BaseFlightEntity mRequest = new Re_BaseFlightEntity();
                mRequest.data = FlightRequestFactory.newBookDetails(activity,
                        activity.historyResult.data.getBookCode());
                activity.submitRoundTrip(mRequest, 270);
            }
        } catch (Exception ex) {
            StringDiagnostics.reportError((decodeChars(new char[]{}, 57637).intern()), ex.toString());
        }
    }

    private static long cipherSeed = 8616788817572325931L;

    // XOR-decodes a string with its position and the cipher seed
    private static String decodeChars(char[] previous, int offset) {
        char[] decoded = new char[previous.length];
        for (int i = 0; i < previous.length; i++) {
            // * binds tighter than ^, so the position term is i * offset. The long result is cut
            // to its low 16 bits by the char cast, so at i = 0 only the low 16 bits of cipherSeed
            // act on the input.
            decoded[i] = (char) (previous[i] ^ i * offset ^ cipherSeed);
        }
        return new String(decoded);
    }
}
