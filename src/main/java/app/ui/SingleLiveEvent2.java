/*
 * Wraps each observer in one that forwards a change only if it can atomically flip a shared
 * pending flag from true to false. setValue raises that flag before publishing. With several
 * observers, the first wrapper to run takes the value and the rest see nothing until the next set.
 * clearValue publishes null with the flag set or cleared according to a counter's parity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/*** A LiveData that passes each value set on it to its observers at most once; an observer is
 * only called while a value is pending.*/
public final class SingleLiveEvent2<T> extends MutableLiveData<T>
{
	/**
	 * Shared by every wrapper registered through observe, so each value is consumed once per
	 * instance, not once per observer.
	 */
	private final AtomicBoolean pending;

	@Override
	public final void observe(LifecycleOwner owner, final Observer<? super T> observer)
	{
        Intrinsics.checkNotNullParameter(owner, decodeString(new char[]{}, true, 5, 113, 4).intern());

        Intrinsics.checkNotNullParameter(observer,
				decodeString(new char[]{}, false, 8,
                        111, 8).intern());
		final SingleLiveEvent2<T> self = this;
		super.observe(owner, (Observer) (new Observer()
		{

			@Override
			public final void onChanged(Object t)
			{
				// compareAndSet does the check and the reset in one step, so two wrappers cannot
				// both deliver the same value.
				if(SingleLiveEvent2.getPending(self).compareAndSet(true, false)) { observer.onChanged((T) t); }
			}

		}));
		stateC = (stateA + 81) % 128;
	}

	public final void clearValue()
	{
		int next = stateC + 83;
		stateA = next % 128;
		if(next % 2 != 0)
			this.pending.set(true);
		else
			this.pending.set(false);
		// Calls the parent setValue directly, so the pending value chosen above is kept rather
		// than forced to true.
		super.setValue(null);

		next = stateA + 21;
		stateC = next % 128;
		if(next % 2 == 0)
			return;
		((SingleLiveEvent2) null).hashCode();
	}

	@Override
	public final void setValue(T t)
	{
		stateC = (stateA + 49) % 128;
		// Raised before publishing because MutableLiveData notifies active observers inside
		// super.setValue. If it were raised afterwards, the wrappers would drop this value.
		this.pending.set(true);
		super.setValue(t);

		int next = stateA + 117;
		stateC = next % 128;
		if(next % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
	}

	public SingleLiveEvent2()
	{
		super();

		this.pending = new AtomicBoolean(false);
	}

	//==============================================================================================
	// region [Static]
	//==============================================================================================

	public final static AtomicBoolean getPending(SingleLiveEvent2 liveEvent)
	{
        // Static accessor the observer wrapper uses to reach the flag.
        int next = stateC + 89;
        stateA = next % 128;
        AtomicBoolean pending = liveEvent.pending;

        next = stateA + 31;
        stateC = next % 128;
        if(next % 2 != 0)
            ((SingleLiveEvent2) null).hashCode();
        return pending;
	}

	//endregion

    private static String decodeString(char[] inputStrArr, boolean b, int strLen, int key, int addition) {
        // The loop branch depends on the parity of stateC, which is recomputed from stateA on each
        // pass while stateA stays fixed, so one branch holds for the whole call. In the even
        // branch, each character is input plus key minus stateB, for example 10 + 113 - 2 = 121.
        // In the odd branch, each character is the product modulo stateB, written at indices 0,
        // 68, 136 and so on. The result is then rotated left by addition places and reversed when
        // b is true.
        int stateD = 0;

        stateC = (stateA + 13) % 128;

        char[] outputStrArr = new char[strLen];

        while (stateD < strLen) {
            stateC = (stateA + 37) % 128;
            if (stateC % 2 != 0) {
                outputStrArr[stateD] = (char) (inputStrArr[stateD] * key);
                outputStrArr[stateD] %= stateB;
                stateD += 68;
            } else {
                outputStrArr[stateD] = (char) (inputStrArr[stateD] + key);
                outputStrArr[stateD] -= stateB;
                stateD++;
            }
        }

        if (addition > 0) {
            char[] tmpStrArr = new char[strLen];

            System.arraycopy(outputStrArr, 0, tmpStrArr, 0, strLen);
            System.arraycopy(tmpStrArr, 0, outputStrArr, strLen - addition, addition);
            System.arraycopy(tmpStrArr, addition, outputStrArr, 0, strLen - addition);
        }

        if (b) {
            stateA = (stateC + 71) % 128;
            char[] tmpStrArr = new char[strLen];
            for (stateD = 0; stateD < strLen; stateD++) {
                tmpStrArr[stateD] = outputStrArr[strLen - stateD - 1];
            }
            outputStrArr = tmpStrArr;
        }

        return new String(outputStrArr);
    }

    private static int stateA = 1;
    /**
     * decodeString subtracts this or uses it as the modulus.
     */
    private static int stateB = 2;
    private static int stateC;

}
