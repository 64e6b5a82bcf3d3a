/*
 * Asks the owner's repository for suggestions near a coordinate and posts the response to
 * owner.keywordSuggestions, using a two-state suspend lambda. On the first run (label 0) it builds
 * a RequestBase whose HighLight data holds the settings query from the AppSettings3 singleton, the
 * latitude and longitude, a keyword list and the Integers 0 and 10, and it sets mid to "3". It
 * then sets label to 1 and calls fetchHistorySuggests, passing itself as the continuation. If that
 * call suspends, the method returns COROUTINE_SUSPENDED and is entered again later with the
 * response as result, and it goes straight to posting. invoke builds a fresh instance through
 * create and starts it with Unit.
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

final class SuggestNearbyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Control-flow counters updated on every branch.
    private static int flowCounter = 1;
    private static int flowIndex;
    private static char[] encodedChars = {};
    private CoroutineScope p$;
    /**
     * The resume point of the state machine: 0 before the request is sent, 1 while waiting on
     * fetchHistorySuggests; any other value is rejected with IllegalStateException.
     */
    private int label;
    private SearchViewModel owner;
    private String query;
    /**
     * Boxed coordinates that are handed to HighLight unchanged, so a null reaches the request as
     * null.
     */
    private Double latitude;
    private Double longitude;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object obj = result;
            // The fetch returns this sentinel object when it suspends instead of completing; it is
            // compared by identity below.
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            int zero = 0;
            // A non-zero label means the fetch suspended and this is a resumption, so no new
            // request is built.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(decodeString(true, new int[]{},
                            new byte[]{}).intern());
                }
                // In this branch result holds the outcome of the fetch; a Result.Failure carries
                // the exception the fetch raised, and that exception is rethrown so the caller's
                // coroutine sees it.
                int step = flowIndex + 29;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    boolean failed = result instanceof kotlin.Result.Failure;
                    int marker;
                    try {
                        int trap = 28 / 0;
                        marker = failed ? 10 : 97;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 10) {
                        throw ((kotlin.Result.Failure) result).exception;
                    }
                } else if ((!(result instanceof kotlin.Result.Failure) ? 1 : zero) == 0) {
                    throw ((kotlin.Result.Failure) result).exception;
                }
            } else {
                // The first entry can also receive a failure, and then no request is sent.
                if (result instanceof kotlin.Result.Failure) {
                    throw ((kotlin.Result.Failure) result).exception;
                }
                ArrayList keywords = new ArrayList<>();
                CharSequence text = (CharSequence) this.query;
                int empty;
                // empty stays 1 for a null or zero-length query, which leaves keywords as an empty
                // list; the query is added only when empty is 0.
                if (text != null) {
                    int step = flowIndex + 51;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    if ((text.length() != 0 ? 1 : 0) == 1) {
                        int nextStep = flowCounter + 65;
                        flowIndex = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            empty = 0;
                        } else {
                            empty = 1;
                        }
                    } else {
                        empty = 1;
                    }
                } else {
                    empty = 1;
                }
                if (empty == 0) {
                    String keyword = this.query;
                    // Reads the field again before adding it; a null here throws through
                    // Intrinsics.throwNpe, the Kotlin non-null assertion.
                    if (keyword == null) {
                        int step = flowCounter + 5;
                        flowIndex = step % 128;
                        if (step % 2 != 0) {
                            Intrinsics.throwNpe();
                            try {
                                ((SuggestNearbyCoroutine) null).baseHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            Intrinsics.throwNpe();
                        }
                    }
                    keywords.add(keyword);
                }
                // Ties the request to the activity returned by ActivityHolder2, cast to Context.
                RequestBase requestBase = new RequestBase((Context) ActivityHolder2.getActivity());
                AppSettings3.Sentinel companion = AppSettings3.sentinel;
                // Creates the AppSettings3 singleton on first use so the read below finds an
                // instance; the null check that follows throws if there is still none.
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance = AppSettings3.getInstance();
                if (instance == null) {
                    Intrinsics.throwNpe();
                }
                // The settings query must be set; a null value aborts with a NullPointerException
                // before any network call is made.
                String settingsQuery = instance.query;
                if (settingsQuery == null) {
                    Intrinsics.throwNpe();
                }
                // HighLight receives the settings query, the two coordinates, the keyword list and
                // the fixed Integers 0 and 10, in that order.
                requestBase.setData(new HighLight(settingsQuery, latitude, longitude, keywords, Integer.valueOf(0), Integer.valueOf(10)));
                requestBase.setMid("3");
                SesRemote sesRemote = owner.repository;
                // label must be 1 before the call: if the fetch suspends, it later resumes this
                // same object through invokeSuspend, and label 1 sends it to the resumption branch
                // instead of building and sending a second request.
                label = 1;
                obj = sesRemote.fetchHistorySuggests(requestBase, this);
                // On suspension, COROUTINE_SUSPENDED goes back to the caller and the response
                // arrives later as result; otherwise obj already holds the response and execution
                // goes on to the post.
                if (obj == suspended) {
                    int step = flowCounter + 5;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    return suspended;
                }
            }
            // Both paths meet here with obj holding the response of the fetch, either returned
            // directly or passed in on resume.
            SuggestResp resp = (SuggestResp) obj;
            // Publishes to keywordSuggestions; SuggestQueryCoroutine sends the same kind of
            // response to suggestions instead.
            owner.keywordSuggestions.postValue(resp);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decodeString(boolean reverse, int[] layout, byte[] bits) {
        // Uses the same layout scheme as in SelectDistrictCoroutine: the start offset, length,
        // subtraction and rotation count are read from layout, and the bits, rotation, reverse and
        // subtraction passes run in that order.
        int pos = 0;
        int start = layout[0];
        int length = layout[1];
        int shift = layout[2];
        int three = 3;
        int rotation = layout[3];
        char[] table = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                int step = flowCounter + 49;
                flowIndex = step % 128;
                int parity = step % 2;
                if (bits[k] == 1) {
                    // The output char is twice the stored char, plus bits[k], minus the previous
                    // output char, so each result depends on all the earlier ones.
                    decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = decoded[k];
            }
            chars = decoded;
        }
        if ((rotation > 0 ? 96 : 2) == 96) {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 1, chars, length % rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length << rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left rotation: for length 4 and rotation 1, 'abcd' becomes 'bcda'.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }
        if (reverse) {
            int step = flowCounter + 47;
            flowIndex = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            // Fills a new array so that index k takes the char at length - k - 1.
            for (int k = 0; (k < length ? 1 : 0) != 0; k++) {
                int innerStep = flowCounter + 91;
                flowIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        // pos is still 0 here, so all length chars drop by layout[2].
        if ((shift > 0 ? 61 : three) == 61) {
            int step = flowIndex + 53;
            flowCounter = step % 128;
            int parity = step % 2;
            for (; pos < length; pos++) {
                chars[pos] -= layout[2];
            }
        }
        return new String(chars);
    }

    /**
     * Stores the inputs for the first run; create copies them into each new instance.
     */
    SuggestNearbyCoroutine(SearchViewModel owner, String query, Double latitude, Double longitude, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, decodeString(true, new int[]{}, new byte[]{}).intern());
        SuggestNearbyCoroutine coroutine = new SuggestNearbyCoroutine(owner, query, latitude, longitude, completion);
        // invoke's first argument is stored as the coroutine scope, so it must be a CoroutineScope
        // or this cast throws ClassCastException.
        coroutine.p$ = (CoroutineScope) value;
        int step = flowCounter + 25;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((SuggestNearbyCoroutine) null).baseHashCode();
                return (Continuation<Unit>) (Continuation) coroutine;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * Starts a fresh instance with Unit as the first resume value; the result is either
     * COROUTINE_SUSPENDED or Unit once the response has been posted.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int step = flowIndex + 115;
        flowCounter = step % 128;
        Object outcome;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            outcome = ((SuggestNearbyCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        } else {
            Continuation continuation;
            try {
                continuation = (Continuation) completion;
            } catch (Exception e) {
                throw e;
            }
            try {
                outcome = ((SuggestNearbyCoroutine) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return outcome;
    }

    /**
     * The same rethrow helper as in SelectDistrictCoroutine: it throws the given Throwable without
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
