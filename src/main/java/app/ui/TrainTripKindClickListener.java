/*
 * Search-button handler for train booking. It builds a readable date summary for the activity,
 * formats the departure and optional return dates, and counts passengers by category into a shared
 * quantity entity. Once the activity's validation passes, it assembles a SearchJorneyRq with the
 * locations and chosen seat codes and hands it to startPayment. A private decode helper produces
 * the separators, date patterns and direction values used along the way. The static counter and
 * mirror fields are rewritten during each run, and their parity steers some branches.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.DetailEntity;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.SearchJorneyRq;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Utils.Enums;

import java.text.SimpleDateFormat;
import java.util.Iterator;

final class TrainTripKindClickListener implements View.OnClickListener {
    /**
     * counter and mirror are static, so every instance shares them; each update is a non-negative
     * sum taken modulo 128, which keeps both in 0..127.
     */
    private static int counter = 1;
    private static int mirror;
    /**
     * Subtracted from every character in decode.
     */
    private static int charOffset = 41;
    private TrainBookingActivity activity;

    TrainTripKindClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    /**
     * Builds a string from chars in three steps: add shift minus charOffset to each character,
     * rotate left by rotation places, then reverse the result if asked.
     */
    private static String decode(char[] chars, boolean reverse, int length, int shift, int rotation) {
        int next = counter + 67;
        mirror = next % 128;
        int parity = next % 2;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, a character of value 100 with shift 73 becomes 100 + 73 - 41 = 132.
            decoded[i] = (char) ((chars[i] + shift) - charOffset);
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            try {
                System.arraycopy(decoded, 0, copy, 0, length);
                // The two copies rotate left: with length 4 and rotation 1, [a, b, c, d] becomes
                // [b, c, d, a].
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            } catch (Exception e) {
                throw e;
            }
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                int step = mirror + 93;
                counter = step % 128;
                int stepParity = step % 2;
                reversed[i] = decoded[(length - i) - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    @Override
    public final void onClick(View view) {
        // Ordinal 0 builds a departure-only summary, and ordinal 1 adds the return date; any other
        // ordinal leaves summary as it was.
        int ordinal = this.activity.tripType.ordinal();
        int tripKind;
        switch (ordinal) {
            case 0:
                tripKind = 0;
                break;
            default:
                tripKind = 1;
                break;
        }
        if (tripKind != 1) {
            StringBuilder builder = new StringBuilder()
                    .append(DateFormatter.formatDayOfWeek(this.activity.departEntity.date, this.activity))
                    .append(decode(new char[]{}, false, 1, 73, 1).intern());
            String pattern = decode(new char[]{}, true, 10, 134, 6).intern();
            this.activity.summary = builder.append(new SimpleDateFormat(pattern).format(this.activity.departEntity.date)).toString();
        } else if (ordinal == 1) {
            StringBuilder builder = new StringBuilder()
                    .append(DateFormatter.formatDayOfWeek(this.activity.departEntity.date, this.activity))
                    .append(decode(new char[]{}, false, 1, 73, 1).intern());
            String pattern = decode(new char[]{}, true, 10, 134, 6).intern();
            StringBuilder both = builder.append(new SimpleDateFormat(pattern)
                            .format(this.activity.departEntity.date))
                    .append(decode(new char[]{}, true, 3, 77, 3).intern())
                    .append(DateFormatter.formatDayOfWeek(this.activity.returnEntity.date, this.activity))
                    .append(decode(new char[]{}, false, 1, 73, 1).intern());
            String returnPattern = decode(new char[]{}, true, 10, 134, 6).intern();
            this.activity.summary = both.append(new SimpleDateFormat(returnPattern).format(this.activity.returnEntity.date)).toString();
            int step = counter + 31;
            mirror = step % 128;
            int parity = step % 2;
        }
        // The request dates use a pattern decoded with different arguments from the summary
        // pattern.
        String datePattern = decode(new char[]{}, false, 10, 133, 6).intern();
        // This runs outside any try, so the departure field's tag must hold a DetailEntity with a
        // date, or the click throws.
        String format = new SimpleDateFormat(datePattern).format(((DetailEntity) this.activity.departDateLayout.getTag()).date);
        String seatCodes = "";
        String returnDate;
        // Only round trips send a return date; one-way requests send an empty string.
        if (this.activity.tripType == Enums.KIEUDICHUYEN.KhuHoi) {
            String returnPattern = decode(new char[]{}, false, 10, 133, 6).intern();
            returnDate = new SimpleDateFormat(returnPattern).format(((DetailEntity) this.activity.returnDateLayout.getTag()).date);
        } else {
            returnDate = "";
        }
        Re_BaseFlightEntity entity = new Re_BaseFlightEntity<>();
        int adult;
        int child;
        int old;
        int student;
        // Each customer's maPT picks a category: 2 sets child, 12 sets student, 13 sets old, the
        // adult branch sets adult, and other codes are skipped. Counts are assigned rather than
        // added, so a later customer of the same category replaces an earlier one.
        if (this.activity.passengers != null) {
            int step = mirror + 45;
            counter = step % 128;
            Iterator<Customer> iterator;
            if (step % 2 == 0) {
                iterator = this.activity.passengers.iterator();
                adult = 1;
                student = 1;
                old = 1;
                child = 1;
            } else {
                iterator = this.activity.passengers.iterator();
                adult = 0;
                student = 0;
                old = 0;
                child = 0;
            }
            while (iterator.hasNext()) {
                int next = counter + 57;
                mirror = next % 128;
                Customer customer;
                adultFound:
                {
                    int maPT;
                    if (next % 2 != 0) {
                        customer = iterator.next();
                        maPT = customer.maPT;
                        if (maPT == 0) {
                            break adultFound;
                        }
                    } else {
                        customer = iterator.next();
                        maPT = customer.maPT;
                        if (maPT == 1) {
                            break adultFound;
                        }
                    }
                    int check = mirror + 75;
                    counter = check % 128;
                    int checkParity = check % 2;
                    if (maPT == 2) {
                        child = customer.SoLuong;
                        continue;
                    }
                    if (maPT != 12) {
                        if (maPT == 13) {
                            int oldStep = mirror + 21;
                            counter = oldStep % 128;
                            if (oldStep % 2 == 0) {
                                old = customer.SoLuong;
                                try {
                                    int crash = 97 / 0;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            old = customer.SoLuong;
                        }
                        continue;
                    }
                    student = customer.SoLuong;
                    continue;
                }
                adult = customer.SoLuong;
            }
        } else {
            // Without a passenger list, every count is zero.
            child = 0;
            adult = 0;
            student = 0;
            old = 0;
        }
        // quantityEntity is static on TrainBookingActivity, so these counts are shared across
        // instances and overwritten on each click.
        TrainBookingActivity.quantityEntity.Adult = adult;
        TrainBookingActivity.quantityEntity.Child = child;
        TrainBookingActivity.quantityEntity.Student = student;
        TrainBookingActivity.quantityEntity.Old = old;
        // Everything below runs only when validateSearch returns true; otherwise the click ends
        // after storing the counts.
        if (this.activity.validateSearch()) {
            String trimmedCodes;
            String fromCode;
            String toCode;
            Enums.KIEUDICHUYEN tripType;
            try {
                // Each code is followed by a one-character separator, and the trailing separator
                // is then removed, so codes X and Y yield X, separator, Y. An empty seat list
                // yields an empty string.
                for (SeatGroup seatGroup : this.activity.selectedSeats) {
                    seatCodes = new StringBuilder().append(seatCodes).append(seatGroup.code)
                            .append(decode(new char[]{}, true, 1, 85, 1).intern()).toString();
                }
                trimmedCodes = seatCodes.endsWith(decode(new char[]{}, true, 1, 85, 1).intern())
                        ? seatCodes.substring(0, seatCodes.length() - 1) : seatCodes;
                // The error message appears only when both ends are null; with just one end null,
                // the code lookup below throws and the catch returns without a message.
                if (this.activity.fromLocation == null) {
                    if (this.activity.toLocation == null) {
                        this.activity.showMessage(this.activity.getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc));
                        return;
                    }
                    int step = counter + 39;
                    mirror = step % 128;
                    int parity = step % 2;
                }
                fromCode = this.activity.fromLocation.code;
                toCode = this.activity.toLocation.code;
                tripType = this.activity.tripType;
            } catch (Exception e) {
                // errors while collecting the request data are ignored
                return;
            }
            // Round trips and one-way trips send different one-character direction values.
            String direction = tripType == Enums.KIEUDICHUYEN.KhuHoi
                    ? decode(new char[]{}, false, 1, 91, 1).intern()
                    : decode(new char[]{}, false, 1, 90, 1).intern();
            try {
                // Counts go in as adult, child and old, then the seat codes, then student; session
                // details are added before the entity goes to startPayment with 2.
                SearchJorneyRq searchJorneyRq = new SearchJorneyRq(fromCode, toCode, format, returnDate, direction,
                        adult, child, old, trimmedCodes, student);
                entity.data = FlightRequestHelper.fillSessionInfo(this.activity, searchJorneyRq);
                this.activity.startPayment(entity, 2);
            } catch (Exception e) {
                // a failed request is dropped silently
            }
        }
    }
}
