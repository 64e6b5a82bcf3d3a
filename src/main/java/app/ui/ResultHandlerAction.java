package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

final class ResultHandlerAction extends Lambda implements Function1 {
    private static char thirdKey = '\u357f';
    private static char firstKey = '\u960d';
    private static char fourthKey = '\u4ac1';
    private static char secondKey = '\u3a51';
    private static int flowCounter = 1;
    private static int flowState;
    private FaceCaptureActivity activity;

    // Decodes an obfuscated string literal two characters at a time.
    private static String decode(char[] cArr, int length) {
        int start = flowCounter + 63;
        flowState = start % 128;
        char[] output;
        char[] block;
        if (start % 2 != 0) {
            output = new char[cArr.length];
            block = new char[4];
        } else {
            output = new char[cArr.length];
            block = new char[2];
        }
        int i2 = 0;
        while (i2 < cArr.length) {
            block[0] = cArr[i2];
            int pair = i2 + 1;
            block[1] = cArr[pair];
            PairCipher.decode(block, firstKey, secondKey, thirdKey, fourthKey);
            output[i2] = block[0];
            output[pair] = block[1];
            i2 += 2;
            flowCounter = (flowState + 103) % 128;
        }
        return new String(output, 0, length);
    }

    ResultHandlerAction(FaceCaptureActivity kj) {
        super(1);
        this.activity = kj;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        try {
            Intrinsics.checkNotNullParameter((View) p1, decode(new char[]{}, 2).intern());
            Object state = this.activity.viewModelLazy.getValue();
            boolean hasResult;
            try {
                Object value = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state, null);
                hasResult = value != null;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasResult) {
                flowCounter = (flowState + 75) % 128;
                Object state2 = this.activity.viewModelLazy.getValue();
                CodedDescription codedDescription;
                try {
                    codedDescription = (CodedDescription) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state2, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (codedDescription == null) {
                    Intrinsics.throwNpe();
                }
                if (Intrinsics.areEqual(decode(new char[]{}, 2).intern(), codedDescription.code)) {
                    Object state3 = this.activity.viewModelLazy.getValue();
                    CodedDescription codedDescription2;
                    try {
                        codedDescription2 = (CodedDescription) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state3, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (codedDescription2 == null) {
                        Intrinsics.throwNpe();
                        flowState = (flowCounter + 57) % 128;
                    }
                    IdCardResult idCardResult = codedDescription2.data;
                    if (idCardResult != null) {
                        List<ErrorInfo> errorList = idCardResult.errorDetails;
                        if (errorList != null && errorList.isEmpty()) {
                            Object state4 = this.activity.viewModelLazy.getValue();
                            MutableLiveData captureSucceed;
                            try {
                                captureSucceed = (MutableLiveData) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                                        .invoke(state4, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            captureSucceed.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            Object state5 = this.activity.viewModelLazy.getValue();
            Activity host = (Activity) this.activity;
            try {
                Object[] args = {host};
                ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", Activity.class).invoke(state5, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
