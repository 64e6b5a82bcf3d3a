/*
 * Parses a JSON array of CategoryInfo into a RatingListResponse and reports its request type as
 * RATING_HEARER_MESSAGE. parse hands the text to parseRatingList, which uses Gson with
 * CategoryInfoTypeToken. If parsing fails, it falls back to BaseRequest.parse. Each method except
 * the constructor advances the static counters stateD and stateE, which all instances share.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;

public final class RatingListParser extends BaseRequest {
    private static int stateE = 0;
    private static char keyChar;
    private static int stateC;
    private static int stateD = 1;
    private static long seedLong = -3058556394473051805L;

    @Override
    public final BaseModel parse(final Gson gson, final String data) {
        int stateD_inc = stateE + 21;
        stateD = stateD_inc % 128;
        int stateD_mod = stateD_inc % 2;
        final RatingListResponse result = parseRatingList(gson, data);
        int stateE_inc = stateE + 113;
        stateD = stateE_inc % 128;
        int stateE_mod = stateE_inc % 2;
        return result;
    }

    public RatingListParser(final ResultCallback4 callback) {
        super(callback);
    }

    /**
     * When data is null, items stays null rather than empty. Any exception while reading or
     * building goes to the base-class fallback, whose result must be a RatingListResponse or null
     * to survive the cast.
     */
    private RatingListResponse parseRatingList(final Gson gson, final String data) {
        try {
            // The subclass token keeps the List<CategoryInfo> element type through erasure, so
            // Gson builds CategoryInfo objects.
            final Type type = new CategoryInfoTypeToken().getType();
            List list2;
            if (!(data == null)) {
                list2 = (List) gson.fromJson(new StringReader(data), type);
            } else {
                int i = stateD + 3;
                stateE = i % 128;
                int i2 = i % 2;
                list2 = null;
            }
            final RatingListResponse listResponse = new RatingListResponse();
            listResponse.items = list2;
            int i3 = stateE + 107;
            stateD = i3 % 128;
            int i4 = i3 % 2;
            return listResponse;
        } catch (Exception ex) {
            TextHelper.ensureNotNull(decodeChars(new char[]{}, new char[]{}, '\uaef3', new char[]{}, -405625957).intern());
            return (RatingListResponse) super.parse(gson, data);
        }
    }

    @Override
    public final RequestType getRequest() {
        // The counter updates and the try around them do not change the result. The method always
        // returns RATING_HEARER_MESSAGE.
        int stateE_inc = stateE + 51;
        stateD = stateE_inc % 128;
        int stateE_mod = stateE_inc % 2;
        RequestType ratting_HEARER_MESSAGE = RequestType.RATING_HEARER_MESSAGE;
        try {
            int stateE_inc2 = stateE + 81;
            stateD = stateE_inc2 % 128;
            int stateE_mod2 = stateE_inc2 % 2;
        } catch (Exception ex) {
            throw ex;
        }
        return ratting_HEARER_MESSAGE;
    }

    // Decodes an obfuscated string with a rolling key schedule
    private static String decodeChars(char[] array, char[] array2, char c, char[] array3, int j) {
        int stateE_inc = stateE + 37;
        stateD = stateE_inc % 128;
        int stateE_mod = stateE_inc % 2;
        // The key arrays are cloned so that the changes made here do not touch the caller's
        // arrays. clone needs at least one element and clone2 at least three.
        final char[] clone = array3.clone();
        final char[] clone2 = array2.clone();
        clone[0] ^= c;
        // Adding j as (char) keeps only its low 16 bits, and the sum wraps at 16 bits.
        clone2[2] += (char) j;
        final char[] chars = new char[array.length];
        int i = 0;
        while (i < array.length) {
            int stateD_inc = stateD + 105;
            stateE = stateD_inc % 128;
            if (stateD_inc % 2 == 0) {
                // KeyScheduler.advance updates both key copies for each position before the char
                // is combined with them. The output therefore depends on the order of the
                // positions.
                KeyScheduler.advance(clone, clone2, i);
                chars[i] = (char) (array[i] ^ clone[(i + 3) % 4] ^ seedLong ^ stateC ^ keyChar);
                i++;
            } else {
                KeyScheduler.advance(clone, clone2, i);
                chars[i] = (char) (((array[i] ^ clone[(i * 4) / 3]) - seedLong & stateC) * ((char) keyChar));
                i += 39;
            }
        }
        return new String(chars);
    }
}
