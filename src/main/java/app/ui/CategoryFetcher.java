/*
 * Runs as a suspendable block that requests the category list for the current query and a position
 * string, then posts the typed response to the view model's categories holder. invoke calls create
 * to build a fresh copy carrying the view model and position, then starts invokeSuspend, whose
 * label field drives two states: state 0 builds the request and calls the repository, and state 1
 * resumes with its result. Settings come from the shared AppSettings3 singleton, created on first
 * need. decode builds message strings from slices of the static encoded table.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.Category;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CategoryResp;

import kotlinx.coroutines.CoroutineScope;

// ── Coroutine: fetch the category list from the API ──────────────────────────
final class CategoryFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    private static char[] encoded = {};
    private String $pos;
    /**
     * 0 before the repository call and 1 while waiting for it; any other value makes invokeSuspend
     * throw.
     */
    private int label;
    private CoroutineScope p$;
    private SearchViewModel this$0;

    CategoryFetcher(SearchViewModel sc, String str, Continuation cVar) {
        super(2, cVar);
        this.this$0 = sc;
        this.$pos = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        Intrinsics.checkParameterIsNotNull(cVar, decode(false, new int[]{}, new byte[]{}).intern());
        // A new instance per call, so each invoke starts at label 0 with its own state.
        CategoryFetcher searchViewModel$getCategories$1 = new CategoryFetcher(this.this$0, this.$pos, cVar);
        searchViewModel$getCategories$1.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) searchViewModel$getCategories$1;
    }

    @Override
    public final Object invoke(Object obj, Object cVar) {
        return ((CategoryFetcher) (Object) create(obj, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed resume value carries an exception, which is rethrown here so no request
                // is built.
                if (obj instanceof kotlin.Result.Failure) {
                    throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
                }
                RequestBase baseRequest = new RequestBase((Context) ActivityHolder.getActivity());
                // Creating the singleton when it is missing lets the query be read even on first
                // use.
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance = AppSettings3.getInstance();
                if (instance == null) {
                    Intrinsics.throwNpe();
                }
                // A null query ends the block with a NullPointerException before any network call.
                String str = instance.query;
                if (str == null) {
                    Intrinsics.throwNpe();
                }
                baseRequest.setData(new Category(str, this.$pos));
                baseRequest.setMid("2");
                SesRemote access$getRepository$p = this.this$0.repository;
                // label is set before the call so that a later resume enters case 1 with the
                // response as obj.
                this.label = 1;
                obj = access$getRepository$p.fetchCategories(baseRequest, this);
                // Returning the marker hands control back to the caller; the response then arrives
                // through a later invokeSuspend call.
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                if (obj instanceof kotlin.Result.Failure) {
                    throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
                }
                break;
            default:
                throw new IllegalStateException(decode(true, new int[]{}, null).intern());
        }
        // Reached both when the call finished at once and on resume, and obj holds the response on
        // either path.
        this.this$0.categories.setValue((CategoryResp) obj);
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string constant from the encoded table.
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        // params gives the start offset into encoded, the slice length, the shift and the
        // rotation.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encoded, offset, chars, 0, length);
        // With a bit mask, each char becomes twice its value plus its bit minus the previous
        // decoded char: chars 10 then 15 with bits 1 then 0 give 21, then 30 - 21 = 9.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left: for length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the RuntimeException return
        // type lets callers write throw sneakyThrow(...) so the compiler treats that branch as
        // ended.
        throw (T) thrown;
    }
}
