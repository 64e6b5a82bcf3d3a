/*
 * Builds and starts the screens of a ticket booking flow: each public launch method creates an
 * Intent for one target activity, puts every non-null argument into it as an extra, then starts
 * it. Objects and lists go in through MessagingUtils.IntentCallable.putObjectExtra, while enums
 * and strings use plain putExtra. Extra keys, and a few values, are produced at call time by
 * decryptText and decodeSecret. The shared counters stateA and stateB are rewritten modulo 128 on
 * many paths, and their parity picks between branches, so which branch runs depends on the order
 * of earlier calls. Each launcher compares requestCode with Enums.ACTIVITY_REQUESTCODE.Empty to
 * choose startActivity or startActivityForResult.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.DetailEntity;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.Respon.GetSeatByWagonRespon;
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;
import com.brarador.vetaulib.Entity.Respon.VTBookSeatRespon;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Utils.Enums;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds only static launchers and decoders plus static state that every call shares; no instance
 * fields are used.
 */
public final class TicketNavigator {
    /**
     * XOR constant mixed into every character in decryptText; only its low 16 bits survive the
     * char cast there.
     */
    private static int xorKeyInt = 2143381650;
    private static long xorKeyLong = 0;
    private static char xorKeyChar = 0;
    /**
     * Passed as the key argument to every CharCipher call in decodeSecret, so it fixes the grid
     * geometry used to pair characters.
     */
    private static char tableKeyChar = 6;
    // Counters updated throughout to steer the branch choices below
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Grid of output characters, indexed by the cell numbers CharCipher.cellAt returns while
     * decodeSecret maps character pairs.
     */
    private static char[] charTable = new char[0];


    /**
     * Opens LocationSearchActivity with the current location, origin, place kind, destination list
     * and focus type; the two optional locations and the list are added only when non-null.
     */
    public static void launchLocationSearch(FragmentActivity activity, LocationVTRespon.Location initialLocation, LocationVTRespon.Location xuatPhat, Enums.DiaDiem diaDiem, ArrayList<LocationVTRespon.Location> DanhSachDiemDen, Enums.ACTIVITY_REQUESTCODE requestCode, Enums.FOCUS_TYPE focusType) {
        Intent intent = new Intent(activity, LocationSearchActivity.class);
        if (initialLocation != null) {
            // On a fresh class where stateB is still 0, this gives stateA = 85, which is odd, so
            // the key built from byte 73 with length 5 is chosen below instead of the byte 14 one.
            stateA = (stateB + 85) % 128;
            MessagingUtils.IntentCallable.putObjectExtra(stateA % 2 == 0 ? decodeSecret((byte) 14,  new char[]{}, 4).intern() : decodeSecret((byte) 73,  new char[]{}, 5).intern(), initialLocation, intent);
        }
        // The place kind and focus type are added unconditionally, even when null.
        intent.putExtra(decodeSecret((byte) 5,  new char[]{}, 4).intern(), diaDiem);
        intent.putExtra(decryptText( new char[]{},  new char[]{}, (char) 59421,  new char[]{}, 1693316884).intern(), focusType);
        if (xuatPhat != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 35,  new char[]{}, 5).intern(), xuatPhat, intent);
        }
        // Both parity branches store the destination list under the same key, so the stored data
        // does not depend on stateB.
        if (DanhSachDiemDen != null) {
            stateB = (stateA + 111) % 128;
            if (stateB % 2 != 0) {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), DanhSachDiemDen, intent);
                try {
                    int floor = 35 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), DanhSachDiemDen, intent);
            }
        }
        // A real request code makes the caller's onActivityResult receive the outcome; Empty means
        // no result is expected.
        if (requestCode != Enums.ACTIVITY_REQUESTCODE.Empty) {
            activity.startActivityForResult(intent, requestCode.getValue());
            return;
        }
        // Only updates the shared counter; the parity stored in i is not read.
        stateB = (stateA + 25) % 128;
        int i = stateB % 2;
        activity.startActivity(intent);
    }

    /**
     * Opens TravelDateActivity with travel kind, date kind and an optional list of dates that were
     * already found.
     */
    public static void launchDateSelection(FragmentActivity activity, Enums.KIEUDICHUYEN kieuDiChuyen, Enums.KIEUNGAY kieuNgay, ArrayList<Date> NgayTimDuoc, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, TravelDateActivity.class);
        intent.putExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, 1837394656).intern(), kieuDiChuyen);
        intent.putExtra(decodeSecret((byte) 110,  new char[]{}, 11).intern(), kieuNgay);
        if (NgayTimDuoc != null) {
            stateB = (stateA + 41) % 128;
            if (stateB % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // An empty date list is treated like null and is not added, so the target sees no list
            // extra in either case.
            if (NgayTimDuoc.size() > 0) {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), NgayTimDuoc, intent);
                stateB = (stateA + 83) % 128;
                int i = stateB % 2;
            }
        }
        if (requestCode != Enums.ACTIVITY_REQUESTCODE.Empty) {
            activity.startActivityForResult(intent, requestCode.getValue());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens TripListActivity with the search result, passengers, seat groups, ticket count, travel
     * kind, both locations and the outbound and return dates.
     */
    public static void launchBookingSummary(FragmentActivity activity, LocationVTRespon.Location diemDen, LocationVTRespon.Location diemDi, DetailEntity detailChieuDi, DetailEntity detailChieuVe, SearchJourneyRespon searchBody, String sizeBanVe, ArrayList<Customer> DSKHachHang, ArrayList<SeatGroup> seatGroup, Enums.KIEUDICHUYEN kiedidichuyen, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, TripListActivity.class);
        if (searchBody != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), searchBody, intent);
        }
        if (DSKHachHang != null) {
            // Passengers and seat groups are stored through the same decryptText call arguments,
            // so their keys are computed identically.
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, 0).intern(), DSKHachHang, intent);
        }
        if (seatGroup != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, 0).intern(), seatGroup, intent);
        }
        // The double negation reduces to sizeBanVe != null; a null count is left out rather than
        // stored as null.
        if (!(sizeBanVe != null ? false : true)) {
            intent.putExtra(decodeSecret((byte) 112,  new char[]{}, 5).intern(), sizeBanVe);
            stateB = (stateA + 43) % 128;
            int i = stateB % 2;
        }
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        if (diemDen != null) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 73,  new char[]{}, 5).intern(), diemDen, intent);
        }
        if (detailChieuDi != null) {
            // Only the date field of the DetailEntity is sent, turned into text by
            // DateFormatter.formatDate with a pattern string decoded here, so the target receives
            // a string, not the entity.
            intent.putExtra(decodeSecret((byte) 118,  new char[]{}, 5).intern(), DateFormatter.formatDate(detailChieuDi.date, decodeSecret((byte) 110,  new char[]{}, 10).intern()));
        }
        if (detailChieuVe != null) {
            // Same format pattern as the outbound date, but under the key built from byte 97.
            intent.putExtra(decodeSecret((byte) 97,  new char[]{}, 5).intern(), DateFormatter.formatDate(detailChieuVe.date, decodeSecret((byte) 110,  new char[]{}, 10).intern()));
        }
        if (diemDi != null) {
            // The counter update runs before the origin is stored; the parity in i2 is not read.
            stateA = (stateB + 3) % 128;
            int i2 = stateA % 2;
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 35,  new char[]{}, 5).intern(), diemDi, intent);
        }
        // Branch order is reversed from the other launchers, but the rule is the same: Empty
        // starts without a result.
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens EditTripActivity with the outbound and return dates, passengers, seat groups, travel
     * kind and both locations.
     */
    public static void launchPassengerInfo(FragmentActivity activity, LocationVTRespon.Location diemDen, LocationVTRespon.Location diemDi, DetailEntity selectedDepartureDate, DetailEntity ngayve, ArrayList<Customer> DSKhachHangTicketID, ArrayList<SeatGroup> seatGroup, Enums.KIEUDICHUYEN kiedidichuyen, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, EditTripActivity.class);
        // Comparing the ternary result with 73 is just a null test on selectedDepartureDate; the
        // 25/4 and 39/69 tests below work the same way.
        if ((selectedDepartureDate != null ? 73 : 14) == 73) {
            // The outbound date goes under the key built from byte 112, the key
            // launchSearchResults also uses for its date string.
            intent.putExtra(decodeSecret((byte) 112,  new char[]{}, 5).intern(), DateFormatter.formatDate(selectedDepartureDate.date, decodeSecret((byte) 110,  new char[]{}, 10).intern()));
        }
        if ((DSKhachHangTicketID != null ? 25 : 4) == 25) {
            stateA = (stateB + 125) % 128;
            int i = stateA % 2;
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, 0).intern(), DSKhachHangTicketID, intent);
        }
        if ((seatGroup != null ? 39 : 69) == 39) {
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, 0).intern(), seatGroup, intent);
        }
        if (ngayve != null) {
            intent.putExtra(decodeSecret((byte) 118,  new char[]{}, 5).intern(), DateFormatter.formatDate(ngayve.date, decodeSecret((byte) 110,  new char[]{}, 10).intern()));
            stateA = (stateB + 25) % 128;
            int i2 = stateA % 2;
        }
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        // Both boolean expressions here reduce to a plain non-null check on the location.
        if ((diemDen != null ? false : true) != true) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 73,  new char[]{}, 5).intern(), diemDen, intent);
        }
        if ((diemDi != null ? true : false) == true) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 35,  new char[]{}, 5).intern(), diemDi, intent);
        }
        // True exactly when requestCode is Empty, so Empty starts the screen without a result.
        if ((requestCode != Enums.ACTIVITY_REQUESTCODE.Empty ? false : true) == true) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens SeatSelectActivity3 with the outbound and return trains and the travel kind.
     */
    public static void launchTrainSelection(FragmentActivity activity,
                                            SearchJourneyRespon.Train ciChieuDi,
                                            SearchJourneyRespon.Train ciChieuVe,
                                            Enums.KIEUDICHUYEN kiedidichuyen,
                                            Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, SeatSelectActivity3.class);
        if (ciChieuDi != null) {
            stateB = (stateA + 23) % 128;
            // Parity only decides which branch runs; both branches store the outbound train under
            // the same decryptText key.
            if ((stateB % 2 != 0) != true) {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), ciChieuDi, intent);
            } else {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), ciChieuDi, intent);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        // The return train uses a decodeSecret key, separate from the outbound train's key, so the
        // target can tell the two directions apart.
        if ((ciChieuVe != null ? false : true) != true) {
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 13,  new char[]{}, 4).intern(), ciChieuVe, intent);
        }
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.Empty) {
            stateB = (stateA + 59) % 128;
            int i = stateB % 2;
            activity.startActivity(intent);
            return;
        }
        activity.startActivityForResult(intent, requestCode.getValue());
        // Runs after startActivityForResult has returned and only advances the shared counter.
        stateA = (stateB + 71) % 128;
        int i2 = stateA % 2;
    }

    /**
     * Opens SeatBookingActivity with the outbound and return trains, the booked seat response and
     * the travel kind.
     */
    public static void launchTrainBooking(FragmentActivity activity, SearchJourneyRespon.Train goTrain, SearchJourneyRespon.Train returnTrain, VTBookSeatRespon seatSelection, Enums.KIEUDICHUYEN kiedidichuyen, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, SeatBookingActivity.class);
        if (goTrain != null) {
            stateA = (stateB + 59) % 128;
            if (stateA % 2 == 0) {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), goTrain, intent);
                try {
                    ((TicketNavigator) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), goTrain, intent);
            }
        }
        if ((seatSelection != null ? false : true) != true) {
            stateB = (stateA + 45) % 128;
            // The key for the seat response depends on stateB parity: odd uses the byte 121 length
            // 2 key, even the byte 73 length 5 key, so the key it lands under follows the counter
            // state left by earlier calls.
            MessagingUtils.IntentCallable.putObjectExtra((stateB % 2 != 0 ? decodeSecret((byte) 121,  new char[]{}, 2) : decodeSecret((byte) 73,  new char[]{}, 5)).intern(), seatSelection, intent);
        }
        if ((returnTrain != null ? false : true) != true) {
            stateA = (stateB + 89) % 128;
            int i = stateA % 2;
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 13,  new char[]{}, 4).intern(), returnTrain, intent);
        }
        // Travel kind is added whether or not it is null, like in the other launchers that take
        // it.
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        if ((requestCode != Enums.ACTIVITY_REQUESTCODE.Empty ? false : true) == true) {
            stateB = (stateA + 109) % 128;
            int i2 = stateB % 2;
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens SeatSelectActivity2 with the seat result of a wagon and the per-passenger seat list.
     */
    public static void launchSeatResult(FragmentActivity activity, GetSeatByWagonRespon.seatResult seatResult, ArrayList<SeatForCustomerEntity> DsKhachHangSeatTraveldate, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, SeatSelectActivity2.class);
        if (seatResult != null) {
            stateA = (stateB + 89) % 128;
            int i = stateA % 2;
            MessagingUtils.IntentCallable.putObjectExtra(decodeSecret((byte) 13,  new char[]{}, 4).intern(), seatResult, intent);
        }
        if ((DsKhachHangSeatTraveldate != null ? 69 : 49) == 69) {
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), DsKhachHangSeatTraveldate, intent);
            stateA = (stateB + 73) % 128;
            int i2 = stateA % 2;
        }
        // A non-Empty code yields 18 and takes the else branch to startActivityForResult; Empty
        // yields 13 and starts without a result.
        if ((requestCode != Enums.ACTIVITY_REQUESTCODE.Empty ? 18 : 13) != 18) {
            stateB = (stateA + 11) % 128;
            int i3 = stateB % 2;
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }
    /**
     * Opens CustomerInfoActivity with the two location strings, a search date string and the
     * travel kind.
     */
    public static void launchSearchResults(FragmentActivity activity, String fromLoc, String toLoc, String searchDate, Enums.KIEUDICHUYEN kiedidichuyen, Enums.ACTIVITY_REQUESTCODE requestCode) {
        Intent intent = new Intent(activity, CustomerInfoActivity.class);
        intent.putExtra(decodeSecret((byte) 73,  new char[]{}, 5).intern(), fromLoc);
        intent.putExtra(decodeSecret((byte) 35,  new char[]{}, 5).intern(), toLoc);
        // The expression is true exactly when StringUtils.isEmpty reports searchDate empty, in
        // which case a decoded default replaces it, so the date extra is put in every run.
        if (!StringUtils.isEmpty(searchDate) != true) {
            searchDate = decodeSecret((byte) 23,  new char[]{}, 1).intern();
            stateB = (stateA + 49) % 128;
            int i = stateB % 2;
        }
        intent.putExtra(decodeSecret((byte) 112,  new char[]{}, 5).intern(), searchDate);
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.Empty) {
            stateB = (stateA + 65) % 128;
            int i2 = stateB % 2;
            activity.startActivity(intent);
            // Runs after startActivity returns; it advances the counter again and its parity
            // steers the check below.
            stateB = (stateA + 103) % 128;
            int i3 = stateB % 2;
            if (i3 != 0) {
                try {
                    int i4 = 98 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens TicketInfoActivity3 with a history detail and travel kind, plus up to two string flags
     * taken from the boolean arguments.
     */
    public static void launchHistoryDetail(FragmentActivity activity, DetailHistoryResponse trainDetail, Enums.KIEUDICHUYEN kiedidichuyen, Enums.ACTIVITY_REQUESTCODE requestCode, boolean isNhapReference, boolean ViecCanLamLaGi) {
        Intent intent = new Intent(activity, TicketInfoActivity3.class);
        if (trainDetail != null) {
            stateB = (stateA + 21) % 128;
            int i = stateB % 2;
            MessagingUtils.IntentCallable.putObjectExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -63373301).intern(), trainDetail, intent);
        }
        intent.putExtra(decodeSecret((byte) 19,  new char[]{}, 5).intern(), kiedidichuyen);
        // A false flag adds nothing, so the target can only test whether the key is present.
        if (isNhapReference) {
            intent.putExtra(decryptText( new char[]{},  new char[]{}, (char) 0,  new char[]{}, -550394046).intern(), decodeSecret((byte) 8,  new char[]{}, 1).intern());
        }
        if (ViecCanLamLaGi) {
            stateA = (stateB + 57) % 128;
            // The expression is nonzero when stateA is odd, which selects the byte 100 key with
            // the byte 8 value; even parity selects the other key and value pair.
            if ((stateA % 2 == 0 ? 0 : 1) != 0) {
                intent.putExtra(decodeSecret((byte) 100,  new char[]{}, 6).intern(), decodeSecret((byte) 8,  new char[]{}, 1).intern());
            } else {
                intent.putExtra(decodeSecret((byte) 6,  new char[]{}, 92).intern(), decodeSecret((byte) 31,  new char[]{}, 0).intern());
            }
        }
        if ((requestCode != Enums.ACTIVITY_REQUESTCODE.Empty ? true : false) != false) {
            activity.startActivityForResult(intent, requestCode.getValue());
        } else {
            activity.startActivity(intent);
        }
    }

    // Decodes a string by XOR with a rolling key and the static key values.
    private static String decryptText(char[] input, char[] seed, char mask, char[] key, int offset) {
        stateA = (stateB + 121) % 128;
        int parity = stateA % 2;
        try {
            char[] keyState = key.clone();
            char[] seedState = seed.clone();
            // Mask and offset perturb the starting state, so identical input with a different mask
            // or offset gives different output.
            keyState[0] = (char) (keyState[0] ^ mask);
            seedState[2] = (char) (seedState[2] + offset);
            int length = input.length;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                stateA = (stateB + 113) % 128;
                int stepParity = stateA % 2;
                KeyScheduler.advance(keyState, seedState, index);
                int keyIndex = (index + 3) % 4;
                output[index] = (char) (((keyState[keyIndex] ^ input[index]) ^ xorKeyLong) ^ xorKeyInt);
                output[index] = (char) (output[index] ^ xorKeyChar);
                index++;
            }
            return new String(output);
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string pairwise through a substitution grid over the character table.
    private static String decodeSecret(byte offset, char[] input, int length) {
        char[] table;
        char key;
        char[] output;
        stateB = (stateA + 55) % 128;
        // Both parity branches do the same setup; the branch only advances the shared counter.
        if (stateB % 2 != 0) {
            table = charTable;
            key = tableKeyChar;
            output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        } else {
            table = charTable;
            key = tableKeyChar;
            output = new char[length];
            if ((length % 2 != 0) == true) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        }
        if (length <= 1) {
            return new String(output);
        }
        int index = 0;
        while (index < length) {
            int next = index + 1;
            // A pair of equal characters cannot be placed as two distinct grid cells, so it is
            // decoded arithmetically from offset instead; when stateB is even, both characters are
            // simply reduced by offset.
            if (input[index] == input[next]) {
                stateB = (stateA + 69) % 128;
                int parity = stateB % 2;
                if (parity != 0) {
                    output[index] = (char) (input[index] >> offset);
                    output[index >>> 0] = (char) (input[next] % offset);
                } else {
                    output[index] = (char) (input[index] - offset);
                    output[next] = (char) (input[next] - offset);
                }
                index += 2;
            } else {
                int firstColumn = CharCipher.columnOf(input[index], key);
                int firstRow = CharCipher.rowOf(input[index], key);
                int secondColumn = CharCipher.columnOf(input[next], key);
                int secondRow = CharCipher.rowOf(input[next], key);
                // Same row: each character is replaced by the cell in the same row at the column
                // CharCipher.next gives.
                if (firstRow == secondRow) {
                    stateA = (stateB + 75) % 128;
                    int rowParity = stateA % 2;
                    int nextFirstColumn = CharCipher.next(firstColumn, key);
                    int nextSecondColumn = CharCipher.next(secondColumn, key);
                    int firstCell = CharCipher.cellAt(nextFirstColumn, firstRow, key);
                    int secondCell = CharCipher.cellAt(nextSecondColumn, secondRow, key);
                    output[index] = table[firstCell];
                    output[next] = table[secondCell];
                    try {
                        stateB = (stateA + 5) % 128;
                        int stepParity = stateB % 2;
                    } catch (Exception e4) {
                        throw e4;
                    }
                } else if (firstColumn == secondColumn) {
                    int nextFirstRow = CharCipher.next(firstRow, key);
                    int nextSecondRow = CharCipher.next(secondRow, key);
                    int firstCell = CharCipher.cellAt(firstColumn, nextFirstRow, key);
                    int secondCell = CharCipher.cellAt(secondColumn, nextSecondRow, key);
                    output[index] = table[firstCell];
                    output[next] = table[secondCell];
                } else {
                    // Different row and column: each character takes the cell at its own column
                    // and the other character's row, the opposite corners of their rectangle.
                    int firstCell = CharCipher.cellAt(firstColumn, secondRow, key);
                    int secondCell = CharCipher.cellAt(secondColumn, firstRow, key);
                    output[index] = table[firstCell];
                    output[next] = table[secondCell];
                }
                index += 2;
            }
        }
        return new String(output);
    }

    /**
     * Returns the identity hash from Object; its only caller is in launchTrainBooking, since the
     * method is private.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
