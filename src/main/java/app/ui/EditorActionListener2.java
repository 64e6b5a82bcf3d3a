/*
 * An editor-action listener that, for one IME action code, calls a reflected method on a stored
 * receiver. It passes the TextView when the method declares parameters and calls it with no
 * arguments otherwise, then always returns false. The static counters are shared by every instance
 * and by decodeText, and each step moves them modulo 128.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

final class EditorActionListener2 implements TextView.OnEditorActionListener {
    /**
     * Counters and tables shared across instances. cursor and seed step modulo 128, and offsetA,
     * offsetB and xorSeed shift the lengths, table indices and first char used by decodeText.
     */
    private static int cursor;
    private static byte[] byteData = new byte[0];
    private static int offsetA = 33;
    private static int offsetB = -784557342;
    private static int seed = 1;
    private static int xorSeed = 222890210;
    private static short[] shortData;
    private Method method;
    private Object receiver;

    // decodes an obfuscated string from the byte or short table
    private static String decodeText(int i, int i2, short s, int i3, byte b) {
        StringBuilder sb = new StringBuilder();
        int i4 = 0;
        // A computed length of -1 means the length is read from the table instead of taken from
        // the arguments.
        int length = i3 + offsetA;
        boolean z = length == -1;
        if (z) {
            int i6 = cursor + 57;
            seed = i6 % 128;
            if (byteData != null) {
                length = (byte) (byteData[offsetB + i] + offsetA);
            } else {
                length = (short) (shortData[offsetB + i] + offsetA);
            }
        }
        if (length > 0) {
            int i7 = seed + 9;
            cursor = i7 % 128;
            int i8 = offsetB + ((i + length) - 2);
            if (z) {
                int i9 = cursor + 93;
                seed = i9 % 128;
                if (i9 % 2 != 0) {
                    i4 = 1;
                }
            }
            i8 += i4;
            // The first char comes only from xorSeed plus i2. Each later char adds the next table
            // entry plus s, XORed with b, to the running char.
            char c = (char) (xorSeed + i2);
            sb.append(c);
            int i10 = cursor + 95;
            seed = i10 % 128;
            for (int i11 = 1; i11 < length; i11++) {
                short s1;
                if (byteData != null) {
                    s1 = (byte) (byteData[i8] + s);
                } else {
                    s1 = (short) (shortData[i8] + s);
                }
                c += s1 ^ b;
                // The table is read backwards from i8, so characters come out in the reverse of
                // their storage order.
                i8--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    EditorActionListener2(Method method2, Object obj) {
        this.method = method2;
        this.receiver = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = seed + 103;
        cursor = i2 % 128;
        // The action code the listener accepts depends on the counter's parity. From the initial
        // seed of 1, the step gives 104, which is even, so only action 6
        // (EditorInfo.IME_ACTION_DONE) triggers.
        if (i2 % 2 == 0 ? i == 6 : i == 38) {
            // Needed so that a method that is not public can still be invoked through reflection.
            this.method.setAccessible(true);
            try {
                Type[] genericParameterTypes = this.method.getGenericParameterTypes();
                Intrinsics.checkNotNullExpressionValue(genericParameterTypes, decodeText(784557342, -222890101, (short) 0, -5, (byte) 60).intern());
                if (genericParameterTypes != null) {
                    int i3 = cursor + 105;
                    seed = i3 % 128;
                    if (i3 % 2 != 0) {
                        // A method with any declared parameter gets the TextView as its single
                        // argument. One that declares more makes invoke throw
                        // IllegalArgumentException, which the catch below absorbs.
                        if (genericParameterTypes.length > 0) {
                            this.method.invoke(this.receiver, textView);
                        } else {
                            this.method.invoke(this.receiver);
                        }
                    } else {
                        int length = genericParameterTypes.length;
                        int length1 = ((Object[]) null).length;
                        if (length > 0) {
                            this.method.invoke(this.receiver, textView);
                        } else {
                            this.method.invoke(this.receiver);
                        }
                    }
                } else {
                    this.method.invoke(this.receiver);
                }
            } catch (Exception e) {
                decodeText(784557369, -222890141, (short) 0, -31, (byte) -113).intern();
            }
        }
        // Returning false marks the action as not consumed, so the TextView's default handling
        // still runs.
        return false;
    }
}
