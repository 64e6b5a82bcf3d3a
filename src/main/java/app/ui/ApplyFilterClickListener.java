/*
 * Handles the Apply button on the booking-history filter panel by rebuilding the shown list from
 * the full booking copy. When no filter field has text (hasActiveFilter is false), every booking
 * in owner.sortedBookings is copied back into owner.bookings. Otherwise only bookings that pass
 * the ticket-code, company-name, date, payment-status and ticket-status tests are kept. Both paths
 * then refresh the adapter, close the filter panel, show the content area and show or hide the
 * empty-data layout. All state is read from and written to package-private fields of
 * HistoryTicketActivity, and sortedBookings must already be filled by its prepareBookings.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

final class ApplyFilterClickListener implements View.OnClickListener {
    private static char xorKeyChar = (char) 29794;
    private static long xorKeyB;
    private static int xorKeyA;
    private static int counterJ = 1, counterC = 0;
    /**
     * The activity whose lists, views and filter selections this listener reads and changes.
     */
    private HistoryTicketActivity owner;

    ApplyFilterClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        // hasActiveFilter is recomputed by the text watchers through hasFilterInput, so it
        // reflects whether any filter label or input holds text.
        if (!owner.hasActiveFilter) {
            if (owner.bookings != null) {
                owner.bookings.clear();
            }
            // bookings is the same list object the adapter was built on, so refilling it in place
            // and then calling notifyDataSetChanged updates the RecyclerView.
            for (HistoryVXRRespon.BookedData b : owner.sortedBookings) {
                counterC = (counterJ + 5) % 128;
                owner.bookings.add(b);
            }
            owner.adapter.notifyDataSetChanged();
            owner.filterLayout.setVisibility(View.GONE);
            owner.contentLayout.setVisibility(View.VISIBLE);
            if (owner.bookings != null) {
                counterJ = (counterC + 21) % 128;
                // An empty result shows layoutNullData; the return leaves the back button
                // untouched when rows exist.
                if (owner.bookings.size() > 0) {
                    owner.layoutNullData.setVisibility(View.GONE);
                    return;
                }
            }
            owner.layoutNullData.setVisibility(View.VISIBLE);
            owner.backButton.setVisibility(View.GONE);
        } else {
            owner.bookings.clear();
            String ticketCode;
            // A null input is treated as an empty code, and String.contains with an empty argument
            // matches any booking.
            if (owner.ticketCodeInput.getText() == null) {
                counterJ = (counterC + 69) % 128;
                if (counterJ % 2 == 0) {
                    ((ApplyFilterClickListener) null).superHashCode();
                }
                ticketCode = "";
            } else {
                ticketCode = owner.ticketCodeInput.getText().toString();
            }
            String carManufacturer = owner.carManuInput.getText() == null ? "" : owner.carManuInput.getText().toString();
            for (HistoryVXRRespon.BookedData b : owner.sortedBookings) {
                // Matching is case-insensitive and by substring, on either bookCode or ticketCode.
                // For example, input "ab" keeps a booking whose bookCode is "XAB12". The date test
                // is a plain substring check against departureDate.
                if ((b.bookCode.toLowerCase().contains(ticketCode.toLowerCase()) || b.ticketCode.toLowerCase().contains(ticketCode.toLowerCase()))
                        && b.companyName.toLowerCase().contains(carManufacturer.toLowerCase())
                        && b.departureDate.contains(owner.selectedDate)) {
                    // selectedPaymentStatus holds the position picked in the payment dialog: 1
                    // keeps only bookings whose refundStatus equals the decoded status string, 0
                    // drops those bookings, and any other value (such as -1) falls through to the
                    // next test.
                    if (owner.selectedPaymentStatus == 1) {
                        if (!decryptFilterStatus(new char[]{}, new char[]{}, (char) 43388, new char[]{}, 995674148).intern().equals(b.refundStatus)) {
                            continue;
                        }
                    } else if (owner.selectedPaymentStatus != 0) {
                        if (b.refundStatus != null && !b.refundStatus.contains("")) {
                            continue;
                        }
                    } else {
                        counterC = (counterJ + 101) % 128;
                        if (decryptFilterStatus(new char[]{}, new char[]{}, (char) 43388, new char[]{}, 995674148).intern().equals(b.refundStatus)) {
                            continue;
                        }
                    }
                    // -1 means no ticket-status choice. Otherwise the number is compared as text
                    // with the StatusType that prepareBookings set, so a selection of -2 must
                    // equal "-2".
                    if (owner.selectedTicketStatus != -1
                            ? b.StatusType.equals(String.valueOf(owner.selectedTicketStatus))
                            : b.StatusType.contains("")) {
                        owner.bookings.add(b);
                        counterC = (counterJ + 41) % 128;
                    }
                }
            }
            owner.adapter.notifyDataSetChanged();
            owner.filterLayout.setVisibility(View.GONE);
            owner.contentLayout.setVisibility(View.VISIBLE);
            // The earlier loop dereferences bookings directly, so the null check here only guards
            // the size test.
            if (owner.bookings != null && owner.bookings.size() > 0) {
                counterJ = (counterC + 101) % 128;
                if (counterJ % 2 == 0) {
                    owner.layoutNullData.setVisibility(122);
                    return;
                }
                owner.layoutNullData.setVisibility(View.GONE);
                return;
            }
            owner.layoutNullData.setVisibility(View.VISIBLE);
            owner.backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Produces a string as long as array1. It clones array3 and array2 into working key buffers,
     * has KeyScheduler.advance update them for each index, and XORs each input char with buffer
     * entries and the static key fields. The clones keep the caller's arrays unchanged.
     */
    private static String decryptFilterStatus(char[] array1, char[] array2, char keyChar, char[] array3, int offset) {
        char[] workBuffer1 = array3.clone();
        char[] workBuffer2 = array2.clone();
        workBuffer1[0] = (char) (workBuffer1[0] ^ keyChar);
        workBuffer2[2] = (char) (workBuffer2[2] + offset);
        char[] result = new char[array1.length];
        counterJ = (counterC + 87) % 128;
        int i = 0;
        while (i < array1.length) {
            counterC = (counterJ + 49) % 128;
            if (counterC % 2 == 0) {
                KeyScheduler.advance(workBuffer1, workBuffer2, i);
                result[i] = (char) (array1[i] ^ workBuffer1[(i + 3) % 4] ^ xorKeyB ^ xorKeyA ^ xorKeyChar);
                i++;
            } else {
                KeyScheduler.advance(workBuffer1, workBuffer2, i);
                result[i] = (char) ((array1[i] ^ workBuffer1[i % 2 % 5]) / xorKeyB / xorKeyA & xorKeyChar);
                i += 92;
            }
        }
        return new String(result);
    }

    /**
     * Returns the inherited Object hash code through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
