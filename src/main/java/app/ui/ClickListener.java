/*
 * Wraps a reflected method and the object it is called on as a one-argument Kotlin function that
 * takes a View, so it can act as a click callback. When invoked, it calls the method with the view
 * if the method declares any parameters, and with no arguments otherwise. Exceptions raised inside
 * the reflective call are caught within invoke and not passed on.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ClickListener extends Lambda implements Function1 {
    private static int baseIndex = 1;
    private static int cursor;
    private static int keyOffset = 43;
    private Method method;
    private Object receiver;

    // shifts, rotates and optionally reverses the given chars
    private static String decodeText(char[] c, boolean z, int i, int i2, int i3) {
        int i4 = baseIndex + 1;
        cursor = i4 % 128;
        char[] cArr = new char[i];
        int i5 = 0;
        for (int i6 = 0; i6 < i; i6++) {
            cArr[i6] = (char) (c[i6] + i2);
            cArr[i6] -= keyOffset;
        }
        // Rotates left by i3 using a snapshot copy. For example, "abcde" with i3 = 2 becomes
        // "cdeab". The copy is needed because the two arraycopy calls would otherwise overwrite
        // chars they still have to read.
        if (i3 > 0) {
            char[] cArr2 = new char[i];
            System.arraycopy(cArr, 0, cArr2, 0, i);
            System.arraycopy(cArr2, 0, cArr, i - i3, i3);
            System.arraycopy(cArr2, i3, cArr, 0, i - i3);
        }
        if (z) {
            int i7 = baseIndex + 3;
            cursor = i7 % 128;
            // baseIndex is 1 and is never reassigned in this class, so i7 is 4 and i5 stays 0,
            // which makes the loop reverse every char.
            if (i7 % 2 != 0) {
                i5 = 1;
            }
            char[] cArr3 = new char[i];
            for (; i5 < i; i5++) {
                cArr3[i5] = cArr[(i - i5) - 1];
            }
            cArr = cArr3;
        }
        return new String(cArr);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = baseIndex + 67;
        cursor = i % 128;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, decodeText(new char[0], true, 1, 161, 1).intern());
        // setAccessible lets private or otherwise inaccessible handler methods be called.
        this.method.setAccessible(true);
        try {
            Type[] genericParameterTypes = this.method.getGenericParameterTypes();
            Intrinsics.checkNotNullExpressionValue(genericParameterTypes, decodeText(new char[0], false, 28, 145, 23).intern());
            // The parameter count decides how the method is called: a handler that declares a
            // parameter receives the clicked view, and one with none is called bare. With
            // baseIndex at 1, i2 is 6, so the first branch passes the view directly.
            if (genericParameterTypes != null && genericParameterTypes.length > 0) {
                int i2 = baseIndex + 5;
                cursor = i2 % 128;
                if (i2 % 2 == 0) {
                    this.method.invoke(this.receiver, view);
                } else {
                    Method method2 = this.method;
                    Object obj2 = this.receiver;
                    Object[] objArr = new Object[0];
                    objArr[0] = view;
                    method2.invoke(obj2, objArr);
                }
            } else {
                this.method.invoke(this.receiver);
            }
        } catch (Exception e) {
            decodeText(new char[0], false, 2, 121, 1).intern();
        }
        Unit unit = Unit.INSTANCE;
        int i3 = baseIndex + 15;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return unit;
        }
        return unit;
    }

    /**
     * super(1) records the arity that Function1 expects.
     */
    ClickListener(Method method2, Object obj) {
        super(1);
        this.method = method2;
        this.receiver = obj;
    }
}
