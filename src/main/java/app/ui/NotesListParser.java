/*
 * Parses the JSON response of the NOTES request into a CategoryResponse. parse hands the text to
 * parseNotes, which asks Gson for a List<Category3> and wraps it. If Gson or the wrapping throws,
 * parseNotes falls back to BaseRequest.parse after checking a string produced by unscramble.
 * getRequest ties the parser to RequestType.NOTES, and the static counters, advanced modulo 128,
 * choose between alternative branches by their parity.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class NotesListParser extends BaseRequest {
    /**
     * Key characters for CharCipher2.decodePair in unscramble, passed in the order first, second,
     * fourth, third.
     */
    private static char keyFirst = '\u3439';
    private static char keySecond = '\u2158';
    /**
     * Step counters shared by every method here and kept in 0 to 127 by the modulo.
     */
    private static int parseCounter;
    private static char keyThird = '\ue727';
    private static char keyFourth = '\u5d1d';
    private static int decodeCounter = 1;

    @Override
    public final BaseModel parse(Gson converter, String json) {
        int counter = decodeCounter + 83;
        parseCounter = counter % 128;
        int remainder = counter % 2;
        CategoryResponse response;
        // Any exception from parseNotes propagates unchanged.
        try {
            response = parseNotes(converter, json);
        } catch (Exception e) {
            throw e;
        }
        int counter2 = decodeCounter + 111;
        parseCounter = counter2 % 128;
        if ((counter2 % 2 != 0 ? 1 : 0) != 1) {
            return response;
        }
        try {
            int zero = 27 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    public NotesListParser(BaseActivity4 activity, ResultCallback4 callback) {
        super(activity, callback);
    }

    private CategoryResponse parseNotes(Gson converter, String json) {
        l1: {
            Object parsed;
            Exception error;
            l2: {
                try {
                    // The anonymous TypeToken subclass captures the full generic type
                    // List<Category3>, so Gson builds Category3 elements rather than generic maps.
                    Type type = new TypeToken<List<Category3>>() {}.getType();
                    parsed = null;
                    // A null json skips Gson and leaves parsed null.
                    if ((json == null ? 0 : 1) != 0) {
                        parsed = converter.fromJson(new StringReader(json), type);
                        break l2;
                    }
                } catch (Exception ex) {
                    // A Gson failure, such as malformed JSON, skips the wrapping and goes straight
                    // to the fallback below.
                    error = ex;
                    break l1;
                }
                int counter = parseCounter + 1;
                decodeCounter = counter % 128;
                if ((counter % 2 == 0 ? 53 : 63) != 63) {
                    try {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Exception ex) {
                            error = ex;
                            break l1;
                        }
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            try {
                // The list is stored exactly as Gson returned it; a JSON null leaves categories
                // null.
                List list = (List) parsed;
                CategoryResponse categoryResponse = new CategoryResponse();
                categoryResponse.categories = list;
                return categoryResponse;
            } catch (Exception ex) {
                error = ex;
            }
        }
        // Reached only after an exception was caught above: it checks the unscrambled text with
        // TextHelper.ensureNotNull, then hands the raw json to BaseRequest.parse and casts that
        // result to CategoryResponse.
        TextHelper.ensureNotNull(unscramble(new char[]{}, 31).intern());
        return (CategoryResponse) super.parse(converter, json);
    }

    @Override
    public final RequestType getRequest() {
        int counter = parseCounter + 85;
        decodeCounter = counter % 128;
        RequestType type;
        if ((counter % 2 == 0 ? 90 : 82) != 90) {
            type = RequestType.NOTES;
        } else {
            try {
                type = RequestType.NOTES;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    // Decodes an obfuscated string two characters at a time.
    private static String unscramble(char[] chars, int length) {
        // Every Throwable raised inside, checked or not, goes to rethrow, so it leaves the method
        // unchanged.
        try {
            int counter = parseCounter + 43;
            decodeCounter = counter % 128;
            int remainder = counter % 2;
            // chars is read in pairs, so its length must be even; the final String keeps only the
            // first length characters, so length must not exceed chars.length.
            char[] outChars = new char[chars.length];
            char[] pair = new char[2];
            int index = 0;
            while ((index < chars.length ? 2 : 17) != 17) {
                int nextCounter = decodeCounter + 3;
                parseCounter = nextCounter % 128;
                int nextRemainder = nextCounter % 2;
                // The two-character buffer is decoded in place by CharCipher2.decodePair, then
                // copied back to the same two positions.
                pair[0] = chars[index];
                int index2 = index + 1;
                pair[1] = chars[index2];
                char first;
                Exception error;
                try {
                    first = keyFirst;
                } catch (Exception ex1) {
                    error = ex1;
                    throw error;
                }
                char second;
                try {
                    second = keySecond;
                } catch (Exception ex2) {
                    throw ex2;
                }
                try {
                    CharCipher2.decodePair(pair, first, second, keyFourth, keyThird);
                    outChars[index] = pair[0];
                    outChars[index2] = pair[1];
                    index += 2;
                    continue;
                } catch (Exception ex2) {
                    error = ex2;
                }
                throw error;
            }
            return new String(outChars, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given Throwable itself without wrapping it; because T is only a cast target,
     * checked exceptions pass without a throws clause, and the RuntimeException return type lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
