/*
 * Holds the state behind a search screen: LiveData holders for categories, cities, suggestion
 * lists, like results and UI flags, plus the coroutines that fill some of them from a SesRemote
 * repository. Each public action (a like toggle, a filtered search, a queued like) builds a
 * SuspendLambda subclass that captures its arguments, then passes it to the inherited load helper,
 * which returns the Job. The coroutines build a RequestBase from the current activity and the
 * query held by the AppSettings3 singleton, suspend on the repository call, and post the response
 * into a LiveData field of this view model. Static counters shared by every method are stepped
 * modulo 128 on each call, and their parity picks between alternative branches.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.brarador.seslib.networks.entities.request.FilterParameter;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CategoryItem;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.CityItem;
import com.brarador.seslib.networks.entities.response.CityResp;
import com.brarador.seslib.networks.entities.response.DistrictItem;
import com.brarador.seslib.networks.entities.response.HighLightResp;
import com.brarador.seslib.networks.entities.response.LikeResp;
import com.brarador.seslib.networks.entities.response.ListCategory;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Observers read the package-private LiveData fields; the coroutines and showError write to them,
 * so the fields are shared between background work and the UI.
 */
public final class SearchViewModel extends ContentViewModel {
    /**
     * Each holder starts empty (no value set) until a coroutine or another caller in the package
     * posts to it.
     */
    final MutableLiveData<CategoryResp> categories;
    final MutableLiveData<Boolean> closeFlag;
    final MutableLiveData<CityResp> cities;
    final MutableLiveData<ListCategory> categoryList;
    final MutableLiveData<HighLightResp> highlights;
    final MutableLiveData<SuggestResp> filterSuggestions;
    final MutableLiveData<SuggestResp> keywordSuggestions;
    /**
     * Receives the Like passed to queueLike, set from inside PostLikeCoroutine once it runs
     * without a failure.
     */
    final MutableLiveData<Like> likeEvents;
    /**
     * Receives the LikeResp returned by SesRemote.postLike after updateLike's coroutine resumes.
     */
    final MutableLiveData<LikeResp> likeResult;
    /**
     * showError posts TRUE here for error type 6; no code in this class posts FALSE.
     */
    final MutableLiveData<Boolean> loadingFlag;
    final MutableLiveData<Boolean> networkErrorFlag;
    final MutableLiveData<SuggestResp> nearbySuggestions;
    final MutableLiveData<SuggestResp> popularSuggestions;

    /**
     * Repository through which all three coroutines send their RequestBase; read as
     * outer.repository from inside each coroutine.
     */
    final SesRemote repository;
    final MutableLiveData<SuggestResp> searchSuggestions;
    /**
     * The single holder declared public; the others are reachable inside the app.ui package only.
     */
    public final MutableLiveData<CategoryItem> selectedCategory;
    final MutableLiveData<CityItem> selectedCity;
    final MutableLiveData<DistrictItem> selectedDistrict;
    final MutableLiveData<SuggestResp> suggestions;
    /**
     * Set to TRUE by showError for error type 2 and not exposed to other classes.
     */
    private final MutableLiveData<Boolean> authFlag;
    /**
     * XOR constant applied to every character by decodeChars.
     */
    private static long decryptKey = -7892861758635095359L;
    /**
     * Per-index multiplier used by decryptString; character i is XORed with i times this value.
     */
    private static long decryptSeed = 7415719707351283436L;
    /**
     * Source characters for decryptString, which reads a window of it starting at the given
     * offset.
     */
    private static char[] encryptedChars = {};
    /**
     * callCounter and callIndex are shared by all static and instance methods; each method adds a
     * constant and reduces modulo 128, so both stay in 0..127.
     */
    private static int callCounter = 0;
    private static int callIndex = 1;

    /**
     * The repository must be given at construction; every LiveData holder is created here so
     * observers can attach before any data arrives.
     */
    public SearchViewModel(SesRemote sesRemote) {
        // Rejects a null repository at once, so later coroutines can read outer.repository without
        // checking.
        Intrinsics.checkNotNull(sesRemote, decodeChars(new char[]{}, 56827).intern());
        this.repository = sesRemote;
        this.categories = new MutableLiveData<>();
        this.suggestions = new MutableLiveData<>();
        this.searchSuggestions = new MutableLiveData<>();
        this.filterSuggestions = new MutableLiveData<>();
        new MutableLiveData<>();
        this.keywordSuggestions = new MutableLiveData<>();
        this.nearbySuggestions = new MutableLiveData<>();
        this.cities = new MutableLiveData<>();
        this.likeResult = new MutableLiveData<>();
        this.popularSuggestions = new MutableLiveData<>();
        this.highlights = new MutableLiveData<>();
        this.categoryList = new MutableLiveData<>();
        this.selectedCity = new MutableLiveData<>();
        this.selectedDistrict = new MutableLiveData<>();
        this.selectedCategory = new MutableLiveData<>();
        this.likeEvents = new MutableLiveData<>();
        this.loadingFlag = new MutableLiveData<>();
        this.networkErrorFlag = new MutableLiveData<>();
        this.authFlag = new MutableLiveData<>();
        this.closeFlag = new MutableLiveData<>();
    }

    /**
     * Maps an error type code to one flag: 2 sets authFlag, 3 networkErrorFlag, 4 closeFlag, 6
     * loadingFlag; other codes post nothing. For example, showError(3, msg, err) posts TRUE to
     * networkErrorFlag and leaves the other flags untouched.
     */
    @Override
    public final void showError(int type, String message, ErrorResponse5 error) {
        // postValue is used rather than setValue, so this method may be called off the main
        // thread; the value reaches observers on the main thread later.
        Boolean bool = Boolean.TRUE;
        // The checks are separate if statements, but since type holds one value, at most one flag
        // is posted per call.
        if (type == 2) {
            int i2 = callCounter + 121;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            this.authFlag.postValue(bool);
            if (i3 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        // i4 starts at 1 and drops to 0 only when the message matches the decoded pattern below,
        // gating the activity lookup.
        int i4 = 1;
        if (type == 3) {
            this.networkErrorFlag.postValue(bool);
        }
        // The counter parity picks between two branches that both post TRUE to loadingFlag.
        if (type == 6) {
            int i3 = callIndex + 107;
            callCounter = i3 % 128;
            if (i3 % 2 != 0) {
                this.loadingFlag.postValue(bool);
                int length2 = ((Object[]) null).length;
            } else {
                this.loadingFlag.postValue(bool);
            }
        }
        if (type == 4) {
            this.closeFlag.postValue(bool);
        }
        // StringUtils.matches compares the incoming message with a string produced by decodeChars
        // from an empty array and key 7297.
        if (StringUtils.matches(message, decodeChars(new char[]{}, 7297).intern())) {
            i4 = 0;
        }
        // When the message matched, the current activity is fetched from ActivityHolder2; its
        // result is not stored.
        if (i4 == 0) {
            int i3 = callIndex + 37;
            callCounter = i3 % 128;
            ActivityHolder2.getActivity();
            if (i3 % 2 != 0) {
                int i5 = 91 / 0;
            }
        }
    }

    /**
     * Sends a like or unlike for one item and publishes the server's LikeResp to likeResult;
     * returns the Job from load so the caller can cancel or join it.
     */
    public final Job updateLike(String itemId, boolean liked) {
        // itemId must be non-null before the coroutine captures it; a null id fails here rather
        // than inside the request.
        Intrinsics.checkNotNull(itemId, decryptString(9, 0, '\ud9db').intern());
        // Kotlin-style suspend lambda: create builds a fresh copy bound to a scope, invoke runs
        // it, and invokeSuspend is the state machine that resumes after the network call.
        final class LikeToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            private static char key1 = '\u496d';
            private static char key2 = '\ua21d';
            private static char key0 = '\u1fad';
            private static int stateA;
            private static char key3 = '\u7e63';
            private static int stateB = 1;
            /**
             * Set by create from the value it receives; invokeSuspend does not read it.
             */
            private CoroutineScope scope;
            /**
             * State-machine position: 0 before the request is sent, 1 after postLike has been
             * called and the coroutine is waiting for or holding its result.
             */
            private int label;
            private SearchViewModel outer;
            private String itemId;
            private boolean liked;

            LikeToggleCoroutine(SearchViewModel outer, String itemId, boolean liked, Continuation continuation) {
                super(2, continuation);
                this.outer = outer;
                this.itemId = itemId;
                this.liked = liked;
            }

            /**
             * Entered with label 0 on first run and label 1 on resumption; in the second case
             * result is the value postLike resumed with, or a Result.Failure carrying its
             * exception.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Any label other than 0 or 1 means the coroutine was resumed in an impossible
                    // state and raises IllegalStateException.
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(decodeString(new char[]{}, 47).intern());
                        }
                        // On resumption, a failure from postLike is rethrown here before the cast
                        // to LikeResp below.
                        if (result instanceof kotlin.Result.Failure) {
                            throw ((kotlin.Result.Failure) result).exception;
                        }
                    } else {
                        // A failure handed in on the first entry is thrown before any request is
                        // built.
                        if (result instanceof kotlin.Result.Failure) {
                            int i1 = stateB + 121;
                            stateA = i1 % 128;
                            if (i1 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            throw ((kotlin.Result.Failure) result).exception;
                        }
                        // The request is built from the activity held by ActivityHolder2, so an
                        // activity must be available when the coroutine runs.
                        RequestBase requestBase = new RequestBase((Context) ActivityHolder2.getActivity());
                        AppSettings3.Sentinel companion = AppSettings3.sentinel;
                        // Creates the AppSettings3 singleton lazily on first use; later calls
                        // reuse the stored instance.
                        if (AppSettings3.getInstance() == null) {
                            AppSettings3.setInstance(new AppSettings3());
                        }
                        AppSettings3 instance = AppSettings3.getInstance();
                        if (instance == null) {
                            Intrinsics.throwNpe();
                        }
                        // The stored query is required; if it is null, Intrinsics.throwNpe raises
                        // a null-pointer exception and no request is sent.
                        String query = instance.query;
                        if (query == null) {
                            stateB = (stateA + 25) % 128;
                            Intrinsics.throwNpe();
                        }
                        // The Like payload carries the settings query, the captured item id and
                        // the liked flag boxed as a Boolean.
                        requestBase.setData(new Like(query, this.itemId, Boolean.valueOf(this.liked)));
                        requestBase.setMid("7");
                        SesRemote sesRemote = this.outer.repository;
                        // label is set to 1 before the suspending call so that, if postLike
                        // suspends, the resumed invokeSuspend takes the label 1 branch instead of
                        // sending the request again.
                        this.label = 1;
                        result = sesRemote.postLike(requestBase, this);
                        // COROUTINE_SUSPENDED means postLike will resume this coroutine later;
                        // returning the marker hands control back to the dispatcher.
                        if (result == coroutineSingletons) {
                            stateA = (stateB + 23) % 128;
                            return coroutineSingletons;
                        }
                    }
                    // Reached either directly when postLike returns without suspending, or on
                    // resumption with label 1; both paths post the response.
                    LikeResp likeResp = (LikeResp) result;
                    this.outer.likeResult.postValue(likeResp);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // rethrow passes any throwable through unchanged, checked exceptions included,
                    // without wrapping it.
                    throw rethrow(thrown);
                }
            }

            /**
             * Decodes chars two at a time through CharPairCipher with the four static keys, then
             * keeps the first length characters; each step reads chars[i] and chars[i + 1], so the
             * input needs an even length.
             */
            private static String decodeString(char[] chars, int length) {
                stateA = (stateB + 7) % 128;
                char[] decoded = new char[chars.length];
                char[] pair = new char[2];
                // For a six-char input the loop runs with i4 = 0, 2, 4, decoding the pairs (0,1),
                // (2,3) and (4,5).
                for (int i4 = 0; i4 < chars.length; i4 += 2) {
                    pair[0] = chars[i4];
                    pair[1] = chars[i4 + 1];
                    CharPairCipher.decode(pair, key0, key1, key2, key3);
                    decoded[i4] = pair[0];
                    decoded[i4 + 1] = pair[1];
                }
                // length may be smaller than the array, trimming trailing decoded characters; for
                // example, length 5 from six decoded chars drops the last one.
                String text = new String(decoded, 0, length);
                stateB = (stateA + 103) % 128;
                return text;
            }

            /**
             * Builds a new coroutine carrying the same outer, itemId and liked values, so each run
             * starts at label 0 and does not share state with the instance it was copied from.
             */
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNull(completion, decodeString(new char[]{}, 10).intern());
                LikeToggleCoroutine coroutine = new LikeToggleCoroutine(this.outer, this.itemId, this.liked, completion);
                // The value passed in is the CoroutineScope the coroutine will run in.
                coroutine.scope = (CoroutineScope) value;
                int i3 = stateB + 65;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            /**
             * Starts a run: create makes a fresh instance and invokeSuspend is called with Unit as
             * the first-entry result.
             */
            @Override
            public final Object invoke(Object value, Object completion) {
                stateA = (stateB + 21) % 128;
                // The return value is either Unit when the request completed without suspending,
                // or COROUTINE_SUSPENDED.
                Object invokeSuspend = ((LikeToggleCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                int i3 = stateA + 61;
                stateB = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return invokeSuspend;
            }
        }
        // The template passed to load has a null continuation; load is inherited, and the Job it
        // returns is what updateLike returns.
        Job load = load(this, new LikeToggleCoroutine(this, itemId, liked, null), null);
        int i1 = callCounter + 5;
        callIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return load;
    }

    /**
     * Runs a filtered search and posts the SuggestResp to filterSuggestions; all filters may be
     * null, and the page size is fixed at 10 by the call to the coroutine below.
     */
    public final Job searchFiltered(String districtId, String cityId, Boolean hasDiscount, String keyword, Boolean isOpenNow, String sortBy, String sortOrder, String brandId, Double latitude, Double longitude, int pageIndex) {
        // Captures every filter in fields so create can copy them into a fresh instance for each
        // run.
        final class FilterSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            private static int stateB = 1;
            private static int stateA;
            private static long decodeKey = -3209801565218329676L;
            private CoroutineScope scope;
            private Double latitude;
            private int label;
            private Double longitude;
            private SearchViewModel outer;

            /**
             * The constructor takes keyword before districtId, unlike the enclosing method's
             * parameter order; callers of this constructor must follow this order.
             */
            FilterSearchCoroutine(SearchViewModel outer, String keyword, String districtId, String cityId, Boolean hasDiscount, Boolean isOpenNow, String sortBy, String sortOrder, String brandId, Double latitude, Double longitude, int pageIndex, int pageSize, Continuation continuation) {
                super(2, continuation);
                this.outer = outer;
                this.keyword = keyword;
                this.districtId = districtId;
                this.cityId = cityId;
                this.hasDiscount = hasDiscount;
                this.isOpenNow = isOpenNow;
                this.sortBy = sortBy;
                this.sortOrder = sortOrder;
                this.brandId = brandId;
                this.latitude = latitude;
                this.longitude = longitude;
                this.pageIndex = pageIndex;
                this.pageSize = pageSize;
            }

            private String keyword;
            private String districtId;
            private String cityId;
            private Boolean hasDiscount;
            private Boolean isOpenNow;
            private String sortBy;
            private String sortOrder;
            private String brandId;

            private int pageIndex;
            private int pageSize;

            /**
             * Copies all thirteen captured values into a new instance bound to the given scope,
             * leaving label at 0.
             */
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNull(completion, decodeString(new char[]{}, 0).intern());
                FilterSearchCoroutine filterSearchCoroutine = new FilterSearchCoroutine(this.outer, this.keyword, this.districtId, this.cityId, this.hasDiscount, this.isOpenNow, this.sortBy, this.sortOrder, this.brandId, this.latitude, this.longitude, this.pageIndex, this.pageSize, completion);
                filterSearchCoroutine.scope = (CoroutineScope) obj;
                stateB = (stateA + 7) % 128;
                return (Continuation<Unit>) (Continuation) filterSearchCoroutine;
            }

            /**
             * Same pattern as the like coroutine: create a fresh copy, then run its state machine
             * with Unit as the first input.
             */
            @Override
            public final Object invoke(Object obj, Object obj2) {
                stateB = (stateA + 37) % 128;
                Object invokeSuspend = ((FilterSearchCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                int i1 = stateB + 41;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return invokeSuspend;
            }

            /**
             * Label 0 builds and sends the filter request; label 1 resumes with the
             * fetchSuggestions result; any other label throws IllegalStateException.
             */
            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Reading label into a local keeps the branch stable even though the first-run
                    // branch sets this.label to 1.
                    int label = this.label;
                    if (label != 0) {
                        stateA = (stateB + 13) % 128;
                        if (label != 1) {
                            throw new IllegalStateException(decodeString(new char[]{}, 0).intern());
                        }
                        if (obj instanceof kotlin.Result.Failure) {
                            stateA = (stateB + 71) % 128;
                            throw ((kotlin.Result.Failure) obj).exception;
                        }
                    } else {
                        if (obj instanceof kotlin.Result.Failure) {
                            throw ((kotlin.Result.Failure) obj).exception;
                        }
                        // The request is tied to the activity held by ActivityHolder2 at the time
                        // the coroutine runs, not when searchFiltered was called.
                        RequestBase requestBase = new RequestBase((Context) ActivityHolder2.getActivity());
                        ArrayList keywords = new ArrayList();
                        CharSequence keywordText = this.keyword;
                        boolean empty;
                        // A null or zero-length keyword counts as empty; for example, keyword ""
                        // gives an empty list, while "pizza" gives a one-element list ["pizza"].
                        if (keywordText == null || keywordText.length() == 0) {
                            empty = true;
                        } else {
                            stateB = (stateA + 35) % 128;
                            empty = false;
                        }
                        if (!empty) {
                            String keyword = this.keyword;
                            if (keyword == null) {
                                int i2 = stateB + 125;
                                stateA = i2 % 128;
                                Intrinsics.throwNpe();
                                if (i2 % 2 != 0) {
                                    int length3 = ((Object[]) null).length;
                                }
                            }
                            // keywords holds at most one entry, the captured keyword.
                            keywords.add(keyword);
                            stateB = (stateA + 37) % 128;
                        }
                        String districtId = this.districtId;
                        String cityId = this.cityId;
                        Boolean hasDiscount = this.hasDiscount;
                        Boolean isOpenNow = this.isOpenNow;
                        String sortBy = this.sortBy;
                        String sortOrder = this.sortOrder;
                        String brandId = this.brandId;
                        Double latitude = this.latitude;
                        Double longitude = this.longitude;
                        // The int page values are boxed to Integer because FilterParameter takes
                        // boxed arguments.
                        Integer pageIndex = this.pageIndex;
                        Integer pageSize = this.pageSize;
                        AppSettings3.Sentinel companion = AppSettings3.sentinel;
                        // Shares the lazily created AppSettings3 singleton with the like
                        // coroutine; whichever runs first creates it.
                        if (AppSettings3.getInstance() == null) {
                            AppSettings3.setInstance(new AppSettings3());
                            stateA = (stateB + 39) % 128;
                        }
                        AppSettings3 instance = AppSettings3.getInstance();
                        if (instance == null) {
                            Intrinsics.throwNpe();
                        }
                        String query = instance.query;
                        if (query == null) {
                            Intrinsics.throwNpe();
                            stateA = (stateB + 5) % 128;
                        }
                        // Argument order must match FilterParameter's constructor: query,
                        // district, city, discount flag, two fixed TRUE values, keyword list,
                        // open-now flag, page index and size, coordinates, sort field, sort order,
                        // brand.
                        requestBase.setData(new FilterParameter(query, districtId, cityId, hasDiscount, Boolean.TRUE, Boolean.TRUE, keywords, isOpenNow, pageIndex, pageSize, latitude, longitude, sortBy, sortOrder, brandId));
                        requestBase.setMid("7");
                        SesRemote sesRemote = this.outer.repository;
                        this.label = 1;
                        // Setting label to 1 before this call makes a later resumption skip
                        // straight to posting the result.
                        obj = sesRemote.fetchSuggestions(requestBase, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The cast assumes fetchSuggestions resumes with a SuggestResp; a failure was
                    // already rethrown in the label 1 branch.
                    SuggestResp suggestResp = (SuggestResp) obj;
                    this.outer.filterSuggestions.postValue(suggestResp);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Passes chars through StringDecoder with decodeKey, then undoes a second layer in
             * place: the first four decoded characters act as a repeating key for the rest.
             */
            private static String decodeString(char[] chars, int length) {
                stateA = (stateB + 17) % 128;
                // The array returned here still includes the four key characters at indices 0 to
                // 3.
                char[] encodedString = StringDecoder.decode(decodeKey, chars, length);
                // Character i is XORed with key character i % 4 and with (i - 4) * decodeKey; for
                // i = 5 that is key character 1 and 1 * decodeKey.
                for (int i8 = 4; i8 < encodedString.length; i8++) {
                    stateA = (stateB + 51) % 128;
                    encodedString[i8] = (char) (encodedString[i8] ^ encodedString[i8 % 4] ^ ((i8 - 4) * decodeKey));
                }
                // Returns everything after the four key characters; a decoded array of 10 chars
                // yields a 6-char string.
                return new String(encodedString, 4, encodedString.length - 4);
            }
        }
        // Page size is fixed at 10 here, so pageIndex selects blocks of ten results.
        Job load = load(this, new FilterSearchCoroutine(this, keyword, districtId, cityId, hasDiscount, isOpenNow, sortBy, sortOrder, brandId, latitude, longitude, pageIndex, 10, null), null);
        int i2 = callIndex + 33;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return load;
    }

    /**
     * Publishes the given Like to likeEvents from a coroutine without calling the repository;
     * returns the Job from load.
     */
    public final Job queueLike(final Like like) {
        Intrinsics.checkNotNull(like, decryptString(4, 104, '\ud1ec').intern());
        // Single-step suspend lambda: invokeSuspend never suspends, so it has no label field.
        final class PostLikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            private static int decodeOffset = 19;
            private static int stateA;
            private static boolean decodeFlag = true;
            private static int stateB = 1;
            private static char[] decodeTable = {};
            private static boolean decodeFlagB = true;
            private SearchViewModel outer;
            private Like like;

            PostLikeCoroutine(SearchViewModel outer, Like like, Continuation continuation) {
                super(2, continuation);
                this.outer = outer;
                this.like = like;
            }

            /**
             * The new instance copies outer and like but, unlike the other two coroutines, does
             * not store the scope value.
             */
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNull(completion, decodeString(127, null, null, new byte[]{}).intern());
                PostLikeCoroutine createFn = new PostLikeCoroutine(outer, like, completion);
                int i2 = stateA + 3;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return (Continuation<Unit>) (Continuation) createFn;
            }

            /**
             * Creates a fresh instance and runs it with Unit as the first-entry result.
             */
            @Override
            public final Object invoke(Object obj, Object obj2) {
                int i1 = stateB + 47;
                stateA = i1 % 128;
                Object invokeSuspend = ((PostLikeCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                if (i1 % 2 != 0) {
                    int i3 = 39 / 0;
                }
                int i4 = stateB + 9;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return invokeSuspend;
            }

            /**
             * There is only one step: on a non-failure input it sets likeEvents and returns Unit;
             * on a failure it rethrows the carried exception.
             */
            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    int i1 = stateA + 5;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i4 = 47 / 0;
                    }
                    if (!(obj instanceof kotlin.Result.Failure)) {
                        // setValue, unlike the postValue used elsewhere, updates the holder at
                        // once and is meant for the main thread, so this depends on the dispatcher
                        // load uses.
                        this.outer.likeEvents.setValue(like);
                        int i2 = stateB + 35;
                        stateA = i2 % 128;
                        if (i2 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return Unit.INSTANCE;
                    }
                    int i2 = stateB + 121;
                    stateA = i2 % 128;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    // Surfaces the exception carried by the failure result to the caller of
                    // invokeSuspend.
                    throw ((kotlin.Result.Failure) obj).exception;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Looks up each input value, read from the end, in the decode table
            private static String decodeString(int shift, char[] chars, int[] ints, byte[] bytes) {
                // i2 is the start index shared by the bytes and chars paths; the bytes path may
                // move it to 1 depending on counter parity.
                int i2 = 0;
                char[] table = decodeTable;
                int offset = decodeOffset;
                // decodeFlag selects the bytes path, which adds shift to each value; the other two
                // paths subtract it.
                if (decodeFlag) {
                    int i4 = stateB + 75;
                    stateA = i4 % 128;
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    if (i4 % 2 != 0) {
                        i2 = 1;
                    }
                    for (; i2 < length; i2++) {
                        // For a three-byte input, decoded[0] comes from bytes[2], decoded[1] from
                        // bytes[1] and decoded[2] from bytes[0], each shifted, looked up, then
                        // reduced by offset.
                        decoded[i2] = (char) (table[bytes[length - 1 - i2] + shift] - offset);
                    }
                    return new String(decoded);
                }
                // When decodeFlagB is false the int array is used; otherwise the char array path
                // below runs.
                if (!decodeFlagB) {
                    int length = ints.length;
                    char[] decoded = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        decoded[i4] = (char) (table[ints[length - 1 - i4] - shift] - offset);
                    }
                    String text = new String(decoded);
                    int i4 = stateA + 123;
                    stateB = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 42 / 0;
                    }
                    return text;
                }
                // Chars path: same reversed lookup as the ints path, subtracting shift before
                // indexing the table.
                stateB = (stateA + 21) % 128;
                int length = chars.length;
                char[] decoded = new char[length];
                for (; i2 < length; i2++) {
                    decoded[i2] = (char) (table[chars[length - 1 - i2] - shift] - offset);
                }
                return new String(decoded);
            }
        }
        // As in the other actions, the coroutine template has a null continuation and load
        // supplies the running one.
        Job load = load(this, new PostLikeCoroutine(this, like, null), null);
        int i = callCounter + 73;
        callIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return load;
    }

    /**
     * If the permission named by the decoded string is already granted, starts location work
     * through LocationTracker3.LocationUtils.obtain; otherwise asks the user for permissions.
     */
    public static void requestPermissions(Activity activity) {
        // Counter parity selects which pair of decryptString arguments names the activity check
        // and the permission to test.
        int i1 = callCounter + 19;
        callIndex = i1 % 128;
        Context context;
        if (i1 % 2 != 0) {
            Intrinsics.checkNotNull(activity, decryptString(3, 9, '\0').intern());
            context = (Context) activity;
            // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the
            // permission is held; in that case nothing is requested.
            if (ActivityCompat.checkSelfPermission(context, decryptString(41, 12, '\0').intern()) == 0) {
                // obtain receives the activity as a Context; returning right after skips the
                // permission request below.
                LocationTracker3.LocationUtils locationUtils = LocationTracker3.utils;
                LocationTracker3.LocationUtils.obtain(context);
                return;
            }
        } else {
            Intrinsics.checkNotNull(activity, decryptString(5, 50, '\0').intern());
            context = (Context) activity;
            if (ActivityCompat.checkSelfPermission(context, decryptString(96, 70, '\0').intern()) == 0) {
                LocationTracker3.LocationUtils locationUtils = LocationTracker3.utils;
                LocationTracker3.LocationUtils.obtain(context);
                return;
            }
        }
        // A second counter step picks between two request variants, each with its own request
        // code.
        int i2 = callIndex + 103;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // Request code 1005 comes back in the activity's onRequestPermissionsResult, so
            // handlers there must match this value.
            ActivityCompat.requestPermissions(activity, new String[]{decryptString(39, 53, '\0').intern(), decryptString(41, 12, '\0').intern()}, 1005);
        } else {
            String[] permissions = new String[4];
            permissions[1] = decryptString(88, 124, '\0').intern();
            permissions[0] = decryptString(35, 116, '\0').intern();
            // This variant uses request code 25956 and fills slots 0 and 1 of a four-slot array.
            ActivityCompat.requestPermissions(activity, permissions, 25956);
        }
    }

    /**
     * Decodes by XORing character i with i * key and with decryptKey; the same key and input
     * always give the same output.
     */
    public static String decodeChars(char[] chars, int key) {
        int i2 = callCounter + 23;
        callIndex = i2 % 128;
        char[] decoded = new char[chars.length];
        // The loop starts at index 0 or 1 depending on the parity of the counter step taken on
        // entry.
        int i3 = i2 % 2 == 0 ? 1 : 0;
        while (i3 < chars.length) {
            callIndex = (callCounter + 85) % 128;
            // The XOR works in long arithmetic and is narrowed back to a char, keeping the low 16
            // bits; for i3 = 0 only decryptKey and the char itself contribute.
            decoded[i3] = (char) (chars[i3] ^ (i3 * key) ^ decryptKey);
            i3++;
        }
        return new String(decoded);
    }

    /**
     * Builds a string of length characters from encryptedChars starting at offset, XORing each
     * with i * decryptSeed and the given key character.
     */
    public static String decryptString(int length, int offset, char key) {
        char[] chars = new char[length];
        int i3 = 0;
        while (i3 < length) {
            callCounter = (callIndex + 29) % 128;
            // offset + i3 must stay inside encryptedChars; for length 9 and offset 0, indices 0 to
            // 8 are read.
            chars[i3] = (char) (encryptedChars[offset + i3] ^ (i3 * decryptSeed) ^ key);
            i3++;
        }
        String str = new String(chars);
        int i4 = callCounter;
        // Advances the shared counter once more after the loop, so each call shifts the parity
        // other methods branch on.
        callIndex = (i4 + 105) % 128;
        return str;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable, checked or not,
        // leaves unchanged; the RuntimeException return type lets callers write throw rethrow(e)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
