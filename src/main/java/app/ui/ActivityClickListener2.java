/*
 * A Kotlin function of one argument that calls a reflected Method on a stored Activity when it
 * receives a View. A method that declares parameters is called with the view, and one that
 * declares none is called with no arguments. Any exception from the reflective call is caught, and
 * the function then returns Unit. The static cursor and seed counters are rewritten on each invoke
 * and decodeText call, and the parity of seed plus 95 chooses between the two branches used for
 * methods with parameters.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ActivityClickListener2 extends Lambda implements Function1 {
    private static long keyMask = -7695271444416358599L;
    private static int cursor;
    private static int seed = 1;
    private static char[] charData = {};
    private Activity activity;
    private Method method;

    // xor-decodes a slice of the char table
    private static String decodeText(int i, int i2, char c) {
        int i3 = seed + 9;
        cursor = i3 % 128;
        char[] cArr = new char[i];
        int i4 = seed + 79;
        cursor = i4 % 128;
        for (int i5 = 0; i5 < i; i5++) {
            cArr[i5] = (char) (int) (charData[i2 + i5] ^ i5 * keyMask ^ c);
        }
        return new String(cArr);
    }

    ActivityClickListener2(Method method2, Activity activity2) {
        // Arity 1, matching Function1.
        super(1);
        this.method = method2;
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = cursor + 99;
        seed = i % 128;
        View view = (View) obj;
        // A null argument throws NullPointerException here, before the method is touched.
        Intrinsics.checkNotNullParameter(view, decodeText(2, 0, '\0').intern());
        // Allows the method to be called even when it is not public.
        this.method.setAccessible(true);
        try {
            Type[] genericParameterTypes = this.method.getGenericParameterTypes();
            Intrinsics.checkNotNullExpressionValue(genericParameterTypes, decodeText(28, 2, '\0').intern());
            if (genericParameterTypes != null && genericParameterTypes.length > 0) {
                int i2 = seed + 95;
                cursor = i2 % 128;
                if (i2 % 2 == 0) {
                    this.method.invoke(this.activity, view);
                } else {
                    Method method2 = this.method;
                    Activity activity2 = this.activity;
                    Object[] objArr = new Object[1];
                    objArr[1] = view;
                    method2.invoke(activity2, objArr);
                }
            } else {
                this.method.invoke(this.activity);
            }
        } catch (Exception e) {
            decodeText(2, 30, '\u97f9').intern();
        }
        return Unit.INSTANCE;
    }
}
