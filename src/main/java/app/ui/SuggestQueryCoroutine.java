/*
 * Asks the owner's repository for suggestions for a query near a coordinate and posts the response
 * to owner.suggestions. invokeSuspend runs a two-state machine keyed on label: state 0 builds the
 * HighLight request from the query, the AppSettings3 query and the coordinates, sets label to 1
 * and calls fetchHistorySuggests with itself as the continuation; state 1 takes the resumed
 * response. Both states end by casting to SuggestResp and posting. decodeString builds its strings
 * char by char from static byte or short tables, using the static base values to offset its
 * arguments. invoke builds a fresh instance through create and starts it with Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.HighLight;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

final class SuggestQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * decodeString adds these fixed offsets to its inputs: charBase to the first char, offsetBase
     * to table positions and lengthBase to the length.
     */
    private static int charBase = 112881752;
    /**
     * decodeString reads this table in place of encodedBytes when encodedBytes is null.
     */
    private static short[] encodedShorts;
    // Control-flow counters updated on every branch.
    private static int flowIndex;
    private static int flowCounter = 1;
    private static byte[] encodedBytes = {};
    private static int offsetBase = 381228694;
    private static int lengthBase = 7;
    private CoroutineScope p$;
    /**
     * 0 before the request is sent and 1 while waiting on the fetch; any other value ends in
     * IllegalStateException.
     */
    private int label;
    private SearchViewModel owner;
    private String query;
    private Double latitude;
    private Double longitude;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object obj = result;
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            int one = 1;
            // 93 marks a resumption because label is non-zero; 14 marks the first run, which
            // builds the request.
            if ((state != 0 ? 93 : 14) != 14) {
                int step = flowCounter + 25;
                flowIndex = step % 128;
                int parity = step % 2;
                // Only label 1 is a valid resume point; anything else throws IllegalStateException
                // with a message built by decodeString.
                if (state != 1) {
                    throw new IllegalStateException(decodeString(-381228685, -112881653, (short) 0, 40, (byte) 0).intern());
                }
                // one stands for 1, so a Failure yields 0 and the exception raised by the fetch is
                // rethrown.
                if ((result instanceof kotlin.Result.Failure ? 0 : one) == 0) {
                    throw ((kotlin.Result.Failure) result).exception;
                }
            } else {
                // A failure given on the first entry stops the run before any request is built.
                if (result instanceof kotlin.Result.Failure) {
                    throw ((kotlin.Result.Failure) result).exception;
                }
                ArrayList keywords = new ArrayList<>();
                CharSequence text = (CharSequence) this.query;
                // The query joins keywords only when it is non-null and non-empty: null or "" give
                // an empty list, and "cafe" gives ["cafe"].
                if ((text != null && text.length() != 0 ? 0 : 1) == 0) {
                    int step = flowIndex + 111;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    String keyword = this.query;
                    if ((keyword == null ? 0 : 1) == 0) {
                        Intrinsics.throwNpe();
                    }
                    keywords.add(keyword);
                    int nextStep = flowIndex + 51;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // Ties the request to the activity returned by ActivityHolder2, cast to Context.
                RequestBase requestBase = new RequestBase((Context) ActivityHolder2.getActivity());
                AppSettings3.Sentinel companion = AppSettings3.sentinel;
                // Creates the AppSettings3 singleton on first use; the null check after it throws
                // if there is still no instance.
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance = AppSettings3.getInstance();
                if (instance == null) {
                    int step = flowCounter + 27;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {
                        Intrinsics.throwNpe();
                        try {
                            ((SuggestQueryCoroutine) null).baseHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                String settingsQuery = instance.query;
                // 99 marks a null settings query, which aborts with a NullPointerException before
                // the network call.
                if ((settingsQuery == null ? 99 : 69) == 99) {
                    Intrinsics.throwNpe();
                }
                // The HighLight arguments are the settings query, the coordinates, the keyword
                // list and the fixed Integers 0 and 10, matching SuggestNearbyCoroutine.
                requestBase.setData(new HighLight(settingsQuery, latitude, longitude, keywords, Integer.valueOf(0), Integer.valueOf(10)));
                requestBase.setMid("3");
                SesRemote sesRemote = owner.repository;
                // Set before the call so that a suspended fetch resumes into the state-1 branch
                // instead of sending the request again.
                label = 1;
                obj = sesRemote.fetchHistorySuggests(requestBase, this);
                // On suspension the sentinel goes back to the caller, and the response arrives
                // later through invokeSuspend as result.
                if (obj == suspended) {
                    return suspended;
                }
            }
            // obj is the response here, either returned directly by the fetch or passed in on
            // resume.
            SuggestResp resp = (SuggestResp) obj;
            owner.suggestions.postValue(resp);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded byte or short table.
    private static String decodeString(int index, int base, short mask, int count, byte key) {
        try {
            StringBuilder builder = new StringBuilder();
            int length;
            int tail;
            int position;
            int fromTable;
            Exception failure;
            try {
                // length starts as count plus lengthBase; fromTable is 0 only when that sum is -1,
                // and only then is lookup 1 and the length read from a table instead.
                length = count + lengthBase;
                tail = 0;
                position = 1;
                fromTable = length == -1 ? 0 : 1;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int lookup;
            if (fromTable != 1) {
                lookup = 1;
            } else {
                lookup = 0;
            }
            l1: {
                if (lookup != 0) {
                    int counter = flowIndex;
                    int thirteen = 13;
                    int step = counter + 13;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        byte[] bytes = encodedBytes;
                        int marker;
                        try {
                            ((SuggestQueryCoroutine) null).baseHashCode();
                            marker = bytes == null ? 89 : thirteen;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 89) {
                            // The length comes from the short table only when encodedBytes is
                            // null.
                            length = (short) (encodedShorts[offsetBase + index] + lengthBase);
                            break l1;
                        }
                    } else if ((encodedBytes != null ? 0 : 1) == 1) {
                        length = (short) (encodedShorts[offsetBase + index] + lengthBase);
                        break l1;
                    }
                    int nextStep = flowCounter + 1;
                    flowIndex = nextStep % 128;
                    byte value;
                    int offset;
                    if (nextStep % 2 != 0) {
                        value = encodedBytes[index >> offsetBase];
                        offset = lengthBase;
                    } else {
                        byte[] bytes;
                        try {
                            bytes = encodedBytes;
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            value = bytes[offsetBase + index];
                            offset = lengthBase;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                    }
                    // The byte read plus lengthBase, narrowed to a byte, becomes the length; a
                    // value of 0 or less produces an empty string.
                    length = (byte) (value + offset);
                }
            }
            // Produces length chars: one starting char, then length - 1 more, each read from a
            // table position one below the last.
            if (length > 0) {
                // The start position is index + length - 2 + offsetBase, raised by one when the
                // length was read from a table.
                int cursor = index + length - 2 + offsetBase;
                if (lookup != 0) {
                    int step = flowCounter + 33;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    tail = 1;
                }
                int pointer = cursor + tail;
                // The int sum base + charBase is narrowed to its low 16 bits to form the first
                // char.
                char current = (char) (base + charBase);
                builder.append(current);
                while (position < length) {
                    int next;
                    // Bytes are read when encodedBytes is non-null, and shorts otherwise.
                    if ((encodedBytes != null ? 36 : 48) != 48) {
                        byte[] bytes = encodedBytes;
                        next = pointer - 1;
                        // Adds the entry plus mask, narrowed, then XORed with key, to the running
                        // char, which is narrowed back to 16 bits; with mask 0 and key 0, entries
                        // 3 then 2 turn a first char 'a' into "adf".
                        current += (byte) (bytes[pointer] + mask) ^ key;
                        int step = flowCounter + 55;
                        flowIndex = step % 128;
                        int parity = step % 2;
                    } else {
                        short[] shorts = encodedShorts;
                        next = pointer - 1;
                        current += (short) (shorts[pointer] + mask) ^ key;
                    }
                    pointer = next;
                    try {
                        builder.append(current);
                        position++;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                }
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the inputs for the first run; create copies them into each new instance.
     */
    SuggestQueryCoroutine(SearchViewModel owner, String query, Double latitude, Double longitude, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Throws through Intrinsics when completion is null, before any instance is built.
        Intrinsics.checkParameterIsNotNull(completion, decodeString(-381228694, -112881653, (short) 0, 3, (byte) 0).intern());
        SuggestQueryCoroutine coroutine = new SuggestQueryCoroutine(owner, query, latitude, longitude, completion);
        // invoke's first argument must be a CoroutineScope, or this cast throws
        // ClassCastException.
        coroutine.p$ = (CoroutineScope) value;
        int step = flowCounter + 37;
        flowIndex = step % 128;
        int parity = step % 2;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * Starts a fresh instance with Unit as the first resume value; the result is
     * COROUTINE_SUSPENDED or Unit once the response has been posted.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int step = flowCounter + 123;
        flowIndex = step % 128;
        Object outcome;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                outcome = ((SuggestQueryCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            outcome = ((SuggestQueryCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
        int nextStep = flowIndex + 105;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 72 : 18) != 18) {
            try {
                int trap = 47 / 0;
                return outcome;
            } catch (Throwable e) {
                throw e;
            }
        }
        return outcome;
    }

    /**
     * Throws the given Throwable through an unchecked cast so that checked exceptions need no
     * declaration; callers write throw rethrow(e) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
