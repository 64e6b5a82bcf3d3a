/*
 * Runs as a suspendable block that sends a login request built from strings in the shared
 * AppSettings3 singleton and discards the response. invoke calls create to build a fresh copy
 * holding the view model, then starts invokeSuspend, whose label field moves from state 0, which
 * builds the request and calls the repository's fetchData, to state 1, which checks the resumed
 * value. Each settings read creates the singleton first if it is missing and throws a
 * NullPointerException when the singleton or the string read is null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.Login;
import com.brarador.seslib.networks.entities.request.RequestBase;

import kotlinx.coroutines.CoroutineScope;

// ── Coroutine: call the backend login endpoint ───────────────────────────────
final class LoginFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mixed into every decoded char after being multiplied by the char's position.
     */
    private static long seed = 5751336336178655544L;
    private static char[] encoded = {};
    /**
     * 0 before the fetchData call and 1 after it; any other value makes invokeSuspend throw.
     */
    private int label;
    private CoroutineScope p$;
    private SearchViewModel this$0;

    LoginFetcher(SearchViewModel sc, Continuation cVar) {
        super(2, cVar);
        this.this$0 = sc;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        // Fails at once on a null continuation.
        Intrinsics.checkParameterIsNotNull(cVar, decode(10, 0, '\u6378').intern());
        // Each invoke gets its own instance starting at label 0.
        LoginFetcher baseViewModel$login$1 = new LoginFetcher(this.this$0, cVar);
        baseViewModel$login$1.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) baseViewModel$login$1;
    }

    @Override
    public final Object invoke(Object obj, Object cVar) {
        return ((LoginFetcher) (Object) create(obj, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed resume value is rethrown instead of building a request.
                if (obj instanceof kotlin.Result.Failure) {
                    throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
                }
                RequestBase baseRequest = new RequestBase((Context) ActivityHolder.getActivity());
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance = AppSettings3.getInstance();
                if (instance == null) {
                    Intrinsics.throwNpe();
                }
                String str = instance.query;
                if (str == null) {
                    Intrinsics.throwNpe();
                }
                // Each read repeats the same create-then-check steps, so a null field stops the
                // block before any request is sent.
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance2 = AppSettings3.getInstance();
                if (instance2 == null) {
                    Intrinsics.throwNpe();
                }
                String str2 = instance2.endpoint;
                if (str2 == null) {
                    Intrinsics.throwNpe();
                }
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance3 = AppSettings3.getInstance();
                if (instance3 == null) {
                    Intrinsics.throwNpe();
                }
                String str3 = instance3.message;
                if (str3 == null) {
                    Intrinsics.throwNpe();
                }
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 instance4 = AppSettings3.getInstance();
                if (instance4 == null) {
                    Intrinsics.throwNpe();
                }
                String str4 = instance4.message;
                if (str4 == null) {
                    Intrinsics.throwNpe();
                }
                // Arguments go in this order: query, endpoint, then the two message reads.
                baseRequest.setData(new Login(str, str2, str3, str4));
                SesRemote access$getRepository$p = this.this$0.repository;
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                // Only the suspension marker is checked; the call's return value is not kept, so
                // when it completes at once control falls through to the Unit return.
                if (access$getRepository$p.fetchData(baseRequest, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // The resumed value is checked only for failure; a successful response is ignored.
                if (obj instanceof kotlin.Result.Failure) {
                    throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
                }
                break;
            default:
                throw new IllegalStateException(decode(47, 10, '\0').intern());
        }
        // Nothing from the response is stored on the view model.
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string constant by XOR with the position, seed and key.
    private static String decode(int length, int offset, char key) {
        char[] cArr = new char[length];
        int i2 = 0;
        while (i2 < length) {
            // Each char XORs the table entry, the position times seed and the key; the char cast
            // keeps only the low 16 bits of the long result. At position 0 the seed term is 0, so
            // the first char is the entry XOR the key.
            cArr[i2] = (char) (encoded[offset + i2] ^ i2 * seed ^ key);
            i2++;
        }
        return new String(cArr);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type, checked exceptions pass through
        // invokeSuspend without a throws clause.
        throw (T) thrown;
    }
}
