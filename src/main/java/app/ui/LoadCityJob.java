/*
 * Coroutine body that publishes a chosen city to the search view model's selectedCity LiveData.
 * invoke builds a fresh copy through create, bound to the same view model and city but to the
 * given continuation, then runs invokeSuspend on it with Unit. invokeSuspend first rethrows a
 * failed resume result and otherwise sets the value and returns Unit. decodeString turns a slice
 * of the static mask table into the text of the continuation null-check message.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.brarador.seslib.networks.entities.response.CityItem;

public final class LoadCityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Static counters shared by all instances and by decodeString; most calls advance them and
     * reduce them mod 128.
     */
    private static int stateA = 1;
    private static int stateB;
    private static char[] maskChars = {};
    private SearchViewModel viewModel;
    private CityItem $city;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = stateA + 1;
        stateB = i % 128;
        int i1 = i % 2;
        // A resume value wrapped as Result.Failure carries the exception raised while suspended,
        // so it is rethrown unchanged instead of setting the city.
        if (obj instanceof kotlin.Result.Failure) {
            int i2 = stateA + 123;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
            }
            Throwable exception = ((kotlin.Result.Failure) obj).exception;
            int length = ((Object[]) null).length;
            throw sneakyThrow(exception);
        }
        this.viewModel.selectedCity.setValue(this.$city);
        Unit unit = Unit.INSTANCE;
        int i2 = stateA + 113;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            return unit;
        }
        ((LoadCityJob) null).superHashCode();
        return unit;
    }

    // Rebuilds an obfuscated string from a slice of the mask table.
    private static String decodeString(boolean z, int[] iArr, byte[] bArr) {
        // iArr holds, in order, the slice start, the slice length, a per-char subtraction amount
        // and a rotation count.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr2 = maskChars;
        char[] cArr = new char[i2];
        System.arraycopy(cArr2, i, cArr, 0, i2);
        // With flags present, each char becomes twice the source char, plus one depending on the
        // flag byte and the parity of the shared counter, minus the previous output char; for
        // example a source char of 3 with the extra one and a previous output of 0 gives 7.
        if (bArr != null) {
            char[] cArr3 = new char[i2];
            char c = 0;
            for (int i5 = 0; i5 < i2; i5++) {
                int i6 = stateB + 105;
                stateA = i6 % 128;
                if (i6 % 2 == 0 ? bArr[i5] != 0 : bArr[i5] != 1) {
                    cArr3[i5] = (char) ((cArr[i5] << 1) - c);
                } else {
                    cArr3[i5] = (char) ((cArr[i5] << 1) + 1 - c);
                }
                c = cArr3[i5];
            }
            cArr = cArr3;
        }
        // Rotates left by i4 places: with length 5 and i4 of 2, the chars abcde become cdeab.
        if (i4 > 0) {
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr, 0, cArr4, 0, i2);
            int i8 = i2 - i4;
            System.arraycopy(cArr4, 0, cArr, i8, i4);
            System.arraycopy(cArr4, i4, cArr, 0, i8);
        }
        if (z) {
            char[] cArr5 = new char[i2];
            for (int i9 = 0; i9 < i2; i9++) {
                cArr5[i9] = cArr[(i2 - i9) - 1];
            }
            int i10 = stateB + 55;
            stateA = i10 % 128;
            int i11 = i10 % 2;
            cArr = cArr5;
        }
        // Each char is lowered by iArr[2], the same value held in i3.
        if (i3 > 0) {
            for (int i12 = 0; i12 < i2; i12++) {
                cArr[i12] = (char) (cArr[i12] - iArr[2]);
                int i13 = stateB + 83;
                stateA = i13 % 128;
                int i14 = i13 % 2;
            }
        }
        return new String(cArr);
    }

    public LoadCityJob(SearchViewModel searchViewModel, CityItem cityItem, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchViewModel;
        this.$city = cityItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // create rejects a null continuation before copying the job.
        Intrinsics.checkParameterIsNotNull(continuation2, decodeString(false, new int[]{}, new byte[]{}).intern());
        LoadCityJob loadCityJob = new LoadCityJob(this.viewModel, this.$city, continuation2);
        int i = stateA + 17;
        stateB = i % 128;
        int i1 = i % 2;
        return (Continuation<Unit>) (Continuation) loadCityJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = stateB + 25;
        stateA = i % 128;
        int i1 = i % 2;
        // The work runs on the new job from create, not on this instance.
        Object result = ((LoadCityJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        int i2 = stateB + 43;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves this
        // method unchanged; the RuntimeException return type only lets callers write throw at the
        // call site.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
