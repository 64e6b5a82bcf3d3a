package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.request.Suggest;
import com.brarador.seslib.networks.entities.response.SuggestResp;

import kotlinx.coroutines.CoroutineScope;

// ── Coroutine: load suggestions from the API ─────────────────────────────────
final class SuggestFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    private static char gridWidth = '\u0005';
    private static char[] alphabet = {};
    private Double $priceHigh;
    private Double $priceLow;
    private int $sort;
    private int $src_count;
    private int label;
    private CoroutineScope p$;
    private SearchViewModel this$0;

    SuggestFetcher(SearchViewModel sc, Double d, Double d2, int i, int i2, Continuation cVar) {
        super(2, cVar);
        this.this$0 = sc;
        this.$priceLow = d;
        this.$priceHigh = d2;
        this.$sort = i;
        this.$src_count = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        Intrinsics.checkParameterIsNotNull(cVar, decode((byte) 22, new char[]{}, 10).intern());
        SuggestFetcher searchViewModel$getSuggests$1 = new SuggestFetcher(this.this$0, this.$priceLow, this.$priceHigh, this.$sort, this.$src_count, cVar);
        searchViewModel$getSuggests$1.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) searchViewModel$getSuggests$1;
    }

    @Override
    public final Object invoke(Object obj, Object cVar) {
        return ((SuggestFetcher) (Object) create(obj, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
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
                baseRequest.setData(new Suggest(str, this.$priceLow, this.$priceHigh, Integer.valueOf(this.$sort), Integer.valueOf(this.$src_count), Boolean.TRUE));
                baseRequest.setMid("4");
                SesRemote access$getRepository$p = this.this$0.repository;
                this.label = 1;
                obj = access$getRepository$p.fetchFeaturedSuggests(baseRequest, this);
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
                throw new IllegalStateException(decode((byte) 100, new char[]{}, 47).intern());
        }
        this.this$0.searchSuggestions.setValue((SuggestResp) obj);
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string constant by character pairs over a letter grid.
    private static String decode(byte key, char[] chars, int length) {
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    decoded[i] = (char) (first - key);
                    decoded[i + 1] = (char) (second - key);
                } else {
                    int firstRow = GridCipher.row(first, gridWidth);
                    int firstColumn = GridCipher.column(first, gridWidth);
                    int secondRow = GridCipher.row(second, gridWidth);
                    int secondColumn = GridCipher.column(second, gridWidth);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = GridCipher.next(firstRow, gridWidth);
                        int nextSecondRow = GridCipher.next(secondRow, gridWidth);
                        decoded[i] = alphabet[GridCipher.index(nextFirstRow, firstColumn, gridWidth)];
                        decoded[i + 1] = alphabet[GridCipher.index(nextSecondRow, secondColumn, gridWidth)];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = GridCipher.next(firstColumn, gridWidth);
                        int nextSecondColumn = GridCipher.next(secondColumn, gridWidth);
                        decoded[i] = alphabet[GridCipher.index(firstRow, nextFirstColumn, gridWidth)];
                        decoded[i + 1] = alphabet[GridCipher.index(secondRow, nextSecondColumn, gridWidth)];
                    } else {
                        decoded[i] = alphabet[GridCipher.index(firstRow, secondColumn, gridWidth)];
                        decoded[i + 1] = alphabet[GridCipher.index(secondRow, firstColumn, gridWidth)];
                    }
                }
            }
        }
        return new String(decoded);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
