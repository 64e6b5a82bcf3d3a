/*
 * Opens the app's screens from a BaseActivity5: each public method first calls beforeNavigate on
 * the activity, then builds an Intent for one target screen, attaches its arguments as extras, and
 * starts it, usually through startActivityForResult with a fixed request code. Object arguments go
 * through Gson as JSON strings, and a null object is sent as the JSON of JsonNull rather than
 * being left out. Extra keys are not literals but are rebuilt on every call by decodeChars or
 * decodeInts and interned. The static flowSeed and flowCounter are shared by all methods and each
 * update keeps them in 0 to 127.
 */
package app.ui;

import android.content.Intent;

import com.ralleza.entity.respon.BookingOrder;
import com.ralleza.entity.respon.CancelBookingResponse;
import com.ralleza.entity.respon.CancelReason;
import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.HotelRatings;
import com.ralleza.entity.respon.RoomResponEntity;
import com.ralleza.entity.respon.SearchResponse;
import com.ralleza.entity.respon.Suggestion;
import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * Starts the app's screens, passing their arguments as intent extras.
 */

public final class ActivityNavigator {

    /**
     * Subtracted from every character in decodeChars after the shift is added, so a character's
     * net change is shift minus this value; with shift 162 each character moves up by 80.
     */
    private static int charOffset = 82;
    // Rolling counters; on some calls the parity checks below deliberately fault.
    private static int flowCounter = 1;
    /**
     * Starts at 0 as a static int default; every update has the form (other counter + constant) %
     * 128. For example, openHotelList with flowSeed 0 gives next 1 and sets flowCounter to 1.
     */
    private static int flowSeed;
    /**
     * decodeInts clones this table on each call, so whatever CharBlockCipher.transform does to its
     * key array leaves the static table unchanged.
     */
    private static int[] keyTable = {};

    /**
     * Opens BookingActivity with the room as JSON plus the start date and compId under separate
     * keys, using request code 4. The room key is built with the same arguments as in
     * openRoomEditor, so both screens read the room under one key.
     */
    public static void openRoomDetail(BaseActivity5 activity, RoomResponEntity room, String compId, String startDate) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, BookingActivity.class);
        String key = decodeChars(new char[]{}, true, 10, 162, 10).intern();
        Gson parser = new Gson();
        String param1;
        // Passing room.getClass() makes Gson serialize the runtime type, so fields declared in a
        // subclass are included.
        if (room != null) {
            param1 = parser.toJson(room, room.getClass());
        } else {
            int next = flowSeed + 49;
            flowCounter = next % 128;
            // Gson writes JsonNull as the text null, so the receiving screen gets that string
            // instead of a missing extra.
            param1 = parser.toJson(JsonNull.INSTANCE);
            if (next % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }
        intent.putExtra(key, param1);
        intent.putExtra(decodeInts(new int[]{}, 19).intern(), startDate);
        intent.putExtra(decodeInts(new int[]{}, 16).intern(), compId);
        activity.startActivityForResult(intent, 4);
        int next = flowSeed + 49;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int fault = 5 / 0;
    }

    /**
     * Opens RoomBookingActivity with the booking as JSON under the same key that openFormWithList
     * uses for its booking, sharing request code 10 with that method.
     */
    public static void openFormDetail(BaseActivity5 activity, BookingOrder booking) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, RoomBookingActivity.class);
        String key = decodeInts(new int[]{}, 10).intern();
        Gson parser = new Gson();
        String param1;
        if (booking != null) {
            param1 = parser.toJson(booking, booking.getClass());
        } else {
            int next = flowSeed + 37;
            flowCounter = next % 128;
            param1 = parser.toJson(JsonNull.INSTANCE);
            int after = flowCounter + 101;
            flowSeed = after % 128;
        }
        intent.putExtra(key, param1);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Opens CancelHotelActivity with three JSON extras; each argument is serialized independently,
     * so any mix of nulls is allowed and each null arrives as JSON null.
     */
    public static void openFormWithList(BaseActivity5 activity, BookingOrder booking, ArrayList<CancelReason> cancelData, CancelBookingResponse refreshData) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, CancelHotelActivity.class);
        String key1 = decodeInts(new int[]{}, 10).intern();
        Gson parser1 = new Gson();
        String param1;
        if (booking != null) {
            param1 = parser1.toJson(booking, booking.getClass());
        } else {
            int next = flowCounter + 11;
            flowSeed = next % 128;
            param1 = parser1.toJson(JsonNull.INSTANCE);
        }
        intent.putExtra(key1, param1);
        String key2 = decodeChars(new char[]{}, false, 27, 158, 24).intern();
        Gson parser2 = new Gson();
        String param2;
        if (cancelData == null) {
            param2 = parser2.toJson(JsonNull.INSTANCE);
            int next = flowSeed + 7;
            flowCounter = next % 128;
        } else {
            // cancelData.getClass() is the raw ArrayList type, so Gson writes each element from
            // its runtime object and the reader must supply the element type when parsing back.
            param2 = parser2.toJson(cancelData, cancelData.getClass());
        }
        intent.putExtra(key2, param2);
        String key3 = decodeInts(new int[]{}, 24).intern();
        Gson parser3 = new Gson();
        String param3;
        if (refreshData != null) {
            param3 = parser3.toJson(refreshData, refreshData.getClass());
        } else {
            int next = flowCounter + 27;
            flowSeed = next % 128;
            param3 = parser3.toJson(JsonNull.INSTANCE);
        }
        intent.putExtra(key3, param3);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Opens HotelMapActivity with the hotel detail as JSON; it uses plain startActivity, so no
     * result comes back to the caller.
     */
    public static void openHotelMap(BaseActivity5 activity, HotelDetail detail) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HotelMapActivity.class);
        String key = decodeInts(new int[]{}, 11).intern();
        Gson parser = new Gson();
        String param1;
        if (detail == null) {
            param1 = parser.toJson(JsonNull.INSTANCE);
        } else {
            param1 = parser.toJson(detail, detail.getClass());
            int next = flowSeed + 79;
            flowCounter = next % 128;
        }
        intent.putExtra(key, param1);
        activity.startActivity(intent);
        int next = flowCounter + 119;
        flowSeed = next % 128;
    }

    /**
     * Opens HotelFeedbackActivity with ratings and detail as JSON plus the selected star, using
     * request code 2.
     */
    public static void openHotelFeedback(BaseActivity5 activity, HotelRatings ratings, HotelDetail detail, Float selectedStar) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HotelFeedbackActivity.class);
        String key1 = decodeChars(new char[]{}, false, 18, 160, 18).intern();
        Gson parser1 = new Gson();
        String param1;
        if (ratings != null) {
            param1 = parser1.toJson(ratings, ratings.getClass());
        } else {
            int next = flowCounter + 75;
            flowSeed = next % 128;
            param1 = parser1.toJson(JsonNull.INSTANCE);
            int after = flowSeed + 87;
            flowCounter = after % 128;
        }
        intent.putExtra(key1, param1);
        String key2 = decodeInts(new int[]{}, 19).intern();
        Gson parser2 = new Gson();
        String param2;
        if (detail == null) {
            int next = flowSeed + 3;
            flowCounter = next % 128;
            param2 = parser2.toJson(JsonNull.INSTANCE);
            int after = flowCounter + 93;
            flowSeed = after % 128;
        } else {
            param2 = parser2.toJson(detail, detail.getClass());
        }
        intent.putExtra(key2, param2);
        // A Float matches putExtra(String, Serializable) without unboxing, so a null selectedStar
        // is stored as null instead of throwing.
        intent.putExtra(decodeChars(new char[]{}, false, 24, 161, 4).intern(), selectedStar);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Opens HistoryFilterActivity with the BookingData argument as JSON, using request code 11.
     */
    public static void openHistoryFilter(BaseActivity5 activity, BookingData room) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HistoryFilterActivity.class);
        String key = decodeInts(new int[]{}, 12).intern();
        Gson parser = new Gson();
        String param1;
        if (room != null) {
            param1 = parser.toJson(room, room.getClass());
            int next = flowCounter + 95;
            flowSeed = next % 128;
        } else {
            int next = flowSeed + 99;
            flowCounter = next % 128;
            param1 = parser.toJson(JsonNull.INSTANCE);
            if (next % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }
        intent.putExtra(key, param1);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Opens HotelNavigator with the province list as JSON, using request code 1.
     */
    public static void openRecentList(BaseActivity5 activity, ArrayList<Suggestion.Province> list) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HotelNavigator.class);
        String key = decodeInts(new int[]{}, 28).intern();
        Gson parser = new Gson();
        String param1;
        if (list == null) {
            param1 = parser.toJson(JsonNull.INSTANCE);
            int next = flowCounter + 99;
            flowSeed = next % 128;
        } else {
            param1 = parser.toJson(list, list.getClass());
        }
        intent.putExtra(key, param1);
        activity.startActivityForResult(intent, 1);
        int next = flowSeed + 85;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
    }

    /**
     * Opens HotelDetailsActivity with rooms, hotel and detail as JSON and the city name as a plain
     * string, using request code 3.
     */
    public static void openRoomListWithFilter(BaseActivity5 activity, ArrayList<RoomResponEntity> rooms, SearchResponse.HotelItem hotel, HotelDetail detail, String cityName) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HotelDetailsActivity.class);
        String key1 = decodeInts(new int[]{}, 10).intern();
        Gson parser1 = new Gson();
        // Null rooms are sent as JSON null, like the other object extras.
        intent.putExtra(key1, rooms == null ? parser1.toJson(JsonNull.INSTANCE) : parser1.toJson(rooms, rooms.getClass()));
        // Unlike the other object arguments, the hotel extra is added only when hotel is non-null,
        // so the receiver sees a missing key instead of JSON null.
        if (hotel != null) {
            String key2 = decodeInts(new int[]{}, 11).intern();
            Gson parser2 = new Gson();
            String param2;
            if (hotel == null) {
                int next = flowSeed + 117;
                flowCounter = next % 128;
                param2 = parser2.toJson(JsonNull.INSTANCE);
                if (next % 2 == 0) {
                    int fault = 34 / 0;
                }
            } else {
                param2 = parser2.toJson(hotel, hotel.getClass());
            }
            intent.putExtra(key2, param2);
        }
        String key3 = decodeInts(new int[]{}, 19).intern();
        Gson parser3 = new Gson();
        String param3;
        if (detail == null) {
            param3 = parser3.toJson(JsonNull.INSTANCE);
            int next = flowSeed + 69;
            flowCounter = next % 128;
        } else {
            param3 = parser3.toJson(detail, detail.getClass());
        }
        intent.putExtra(key3, param3);
        // cityName goes under the key that openRoomDetail and openRoomEditor use for compId.
        intent.putExtra(decodeInts(new int[]{}, 16).intern(), cityName);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Opens PhotoPreviewActivity with the photo list as JSON and the preview flag, using request
     * code 12. photos must be non-null, because photos.getClass() throws NullPointerException
     * before any extra is set.
     */
    public static void openStringListFlag(BaseActivity5 activity, ArrayList<String> photos, boolean isAllPreview) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(decodeInts(new int[]{}, 10).intern(), new Gson().toJson(photos, photos.getClass()));
        intent.putExtra(decodeChars(new char[]{}, false, 19, 161, 5).intern(), isAllPreview);
        activity.startActivityForResult(intent, 12);
        int next = flowCounter + 41;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int fault = ((Object[]) null).length;
    }

    /**
     * Opens RoomDetailActivity with the same room key as openRoomDetail, using request code 14;
     * here startDate goes under the decodeInts length-11 key rather than the length-19 key.
     */
    public static void openRoomEditor(BaseActivity5 activity, RoomResponEntity room, String compId, String startDate) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, RoomDetailActivity.class);
        String key = decodeChars(new char[]{}, true, 10, 162, 10).intern();
        Gson parser = new Gson();
        String param1;
        if (room == null) {
            int next = flowCounter + 79;
            flowSeed = next % 128;
            param1 = parser.toJson(JsonNull.INSTANCE);
        } else {
            param1 = parser.toJson(room, room.getClass());
            int next = flowSeed + 95;
            flowCounter = next % 128;
        }
        intent.putExtra(key, param1);
        intent.putExtra(decodeInts(new int[]{}, 11).intern(), startDate);
        intent.putExtra(decodeInts(new int[]{}, 16).intern(), compId);
        activity.startActivityForResult(intent, 14);
    }

    // Rebuilds a string key from shifted characters, optionally rotated and reversed.
    static String decodeChars(char[] source, boolean reverse, int length, int shift, int rotation) {
        int next = flowSeed + 25;
        flowCounter = next % 128;
        // Each output character is source[i] + shift - charOffset in char arithmetic, wrapping
        // modulo 65536; for example, source 100 with shift 162 gives 180. source must hold at
        // least length characters, or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (source[i] + shift);
            chars[i] -= charOffset;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab",
        // since copy[2..4] moves to the front and copy[0..1] moves to the end. rotation must not
        // exceed length, or split turns negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // The reversal runs after the rotation, so the two steps do not commute: with rotation 2,
        // "abcde" ends as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                int step = flowCounter + 21;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    reversed[i] = chars[length >>> i >> 0];
                    i += 0;
                    continue;
                }
                // Copies from the opposite end, so index 0 takes the last character and index
                // length - 1 takes the first.
                reversed[i] = chars[length - i - 1];
                i++;
            }
            chars = reversed;
        }
        String result = new String(chars);
        int after = flowSeed + 89;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            ((ActivityNavigator) null).superHashCode();
            return result;
        }
        return result;
    }

    // Rebuilds a string key by deciphering packed character pairs with the key table.
    static String decodeInts(int[] source, int length) {
        int next = flowSeed + 45;
        flowCounter = next % 128;
        char[] block;
        char[] result;
        int[] key;
        int i;
        // The counter's parity picks the starting index and the result array size for this call.
        if (next % 2 == 0) {
            block = new char[2];
            result = new char[source.length * 1];
            key = keyTable.clone();
            i = 1;
        } else {
            block = new char[4];
            result = new char[source.length << 1];
            key = keyTable.clone();
            i = 0;
        }
        for (; i < source.length; i += 2) {
            int step = flowCounter + 125;
            flowSeed = step % 128;
            // Each int packs two chars, high 16 bits first then low 16 bits; for example,
            // 0x00410042 yields 0x0041 then 0x0042. Two ints form one four-char block, so source
            // needs an element at i + 1 for every step.
            block[0] = (char) (source[i] >> 16);
            block[1] = (char) source[i];
            int pairIndex = i + 1;
            block[2] = (char) (source[pairIndex] >> 16);
            block[3] = (char) source[pairIndex];
            CharBlockCipher.transform(block, key, false);
            // Each int produces two chars, so int index i maps to char offset 2i; the pair at i =
            // 2 fills result[4..7].
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // length trims the result to the key's real size and must not exceed the result array's
        // length, or the String constructor throws.
        return new String(result, 0, length);
    }

    /**
     * Opens HotelListActivity with no extras, using request code 9.
     */
    public static void openHotelList(BaseActivity5 activity) {
        activity.beforeNavigate();
        activity.startActivityForResult(new Intent(activity, HotelListActivity.class), 9);
        int next = flowSeed + 1;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int fault = 31 / 0;
    }

    /**
     * Opens SelectDateActivity with one string extra, using request code 18, which
     * openSuggestTourDetail also uses.
     */
    public static void openStringScreen(BaseActivity5 activity, String str) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, SelectDateActivity.class);
        intent.putExtra(decodeInts(new int[]{}, 10).intern(), str);
        activity.startActivityForResult(intent, 18);
        int next = flowCounter + 7;
        flowSeed = next % 128;
    }

    /**
     * Opens HotelFilterActivity with four string extras whose keys are built with the same
     * arguments as in openSearchResult, so both screens read the same key names; request code 16.
     */
    public static void openFourStringScreen(BaseActivity5 activity, String str, String checkIn, String checkOut, String str2) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, HotelFilterActivity.class);
        intent.putExtra(decodeChars(new char[]{}, true, 22, 160, 12).intern(), str);
        intent.putExtra(decodeChars(new char[]{}, true, 22, 160, 2).intern(), checkIn);
        intent.putExtra(decodeChars(new char[]{}, true, 23, 161, 15).intern(), checkOut);
        intent.putExtra(decodeInts(new int[]{}, 23).intern(), str2);
        activity.startActivityForResult(intent, 16);
        int next = flowSeed + 57;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int fault = 16 / 0;
    }

    /**
     * Opens SearchConditionActivity with no extras, using request code 19.
     */
    public static void openSearchCondition(BaseActivity5 activity) {
        activity.beforeNavigate();
        activity.startActivityForResult(new Intent(activity, SearchConditionActivity.class), 19);
        int next = flowCounter + 53;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
    }

    /**
     * Opens DateRangeActivity with no extras, using request code 8.
     */
    public static void openDateRange(BaseActivity5 activity) {
        activity.beforeNavigate();
        activity.startActivityForResult(new Intent(activity, DateRangeActivity.class), 8);
        int next = flowSeed + 111;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 35 / 0;
        }
    }

    /**
     * Opens SuggestTourDetailActivity with one string extra, using request code 18.
     */
    public static void openSuggestTourDetail(BaseActivity5 activity, String str) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, SuggestTourDetailActivity.class);
        intent.putExtra(decodeInts(new int[]{}, 10).intern(), str);
        activity.startActivityForResult(intent, 18);
        int next = flowCounter + 113;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
    }

    /**
     * Calls beforeNavigate and then hands the URL to WebViewActivity4.start, which builds and
     * starts the screen itself.
     */
    public static void openWebView(BaseActivity5 activity, String url) {
        int next = flowCounter + 49;
        flowSeed = next % 128;
        activity.beforeNavigate();
        WebViewActivity4.start(activity, url);
        int after = flowCounter + 99;
        flowSeed = after % 128;
    }

    /**
     * Opens SuggestTourActivity with check-in and check-out strings and the tour entity, using
     * request code 15.
     */
    public static void openSuggestTour(BaseActivity5 activity, String checkIn, String checkOut, SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, SuggestTourActivity.class);
        intent.putExtra(decodeInts(new int[]{}, 10).intern(), checkIn);
        intent.putExtra(decodeInts(new int[]{}, 11).intern(), checkOut);
        // The tour goes in as the object itself rather than through Gson, so its type must match
        // one of Intent's putExtra overloads.
        intent.putExtra(decodeChars(new char[]{}, true, 16, 157, 13).intern(), tour);
        activity.startActivityForResult(intent, 15);
        int next = flowSeed + 69;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((ActivityNavigator) null).superHashCode();
        }
    }

    /**
     * Opens SearchResultActivity2 with the same four keys as openFourStringScreen, using request
     * code 2, which openHotelFeedback also uses.
     */
    public static void openSearchResult(BaseActivity5 activity, String str, String checkIn, String checkOut, String str2) {
        activity.beforeNavigate();
        Intent intent = new Intent(activity, SearchResultActivity2.class);
        intent.putExtra(decodeChars(new char[]{}, true, 22, 160, 12).intern(), str);
        intent.putExtra(decodeChars(new char[]{}, true, 22, 160, 2).intern(), checkIn);
        intent.putExtra(decodeChars(new char[]{}, true, 23, 161, 15).intern(), checkOut);
        intent.putExtra(decodeInts(new int[]{}, 23).intern(), str2);
        activity.startActivityForResult(intent, 2);
        int next = flowCounter + 27;
        flowSeed = next % 128;
    }

    /**
     * Returns the identity-based hashCode inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
