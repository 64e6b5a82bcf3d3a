package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutRunnable
implements Runnable {
    private static char[] encodedChars = {};
    final FadingRecyclerView recycler;
    private static int toggleA;
    private static int toggleC;

    @Override
    public final void run() {
        this.recycler.getWidth();
        // Pad both sides so the first item can sit in the middle third.
        int sidePadding = this.recycler.getWidth() / 3;
        View item = this.recycler.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(item, decodeText(true, new int[]{}, new byte[]{}).intern());
        sidePadding -= item.getWidth() / 3;
        this.recycler.setPadding(sidePadding, 0, sidePadding, 0);
        this.recycler.scrollToPosition(0);
        LayoutRunnable self = this;
        this.recycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            private static int toggleB = 1;
            private static int toggleC;
            private static int shift;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int toggle = toggleC + 59;
                toggleB = toggle % 128;
                if (toggle % 2 == 0) {
                    Intrinsics.checkNotNullParameter(recyclerView,
                            decodeReversed(new char[]{}, false, 84, 7122, 20)
                            .intern());
                } else {
                    Intrinsics.checkNotNullParameter(recyclerView,
                            decodeReversed(new char[]{}, true, 12, 128, 12)
                            .intern());
                }
                super.onScrolled(recyclerView, dx, dy);
                FadingRecyclerView.postScaleUpdate(self.recycler);
            }

            private static String decodeReversed(char[] chars, boolean reverse, int length, int offset, int rotation) {
                char[] result = new char[length];
                for (int index = 0; index < length; ++index) {
                    result[index] = (char)(chars[index] + offset);
                    result[index] -= shift;
                }
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(result, 0, buffer, 0, length);
                    System.arraycopy(buffer, 0, result, length - rotation, rotation);
                    System.arraycopy(buffer, rotation, result, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; ++i) {
                        reversed[i] = result[length - i - 1];
                        int loopToggle = toggleB + 115;
                        toggleC = loopToggle % 128;
                        int loopParity = loopToggle % 2;
                    }
                    int toggle = toggleC + 83;
                    toggleB = toggle % 128;
                    int parity = toggle % 2;
                    result = reversed;
                }
                return new String(result);
            }
            static {
                shift = 23;
            }
        });
        int toggle = toggleA + 71;
        toggleC = toggle % 128;
        if (toggle % 2 != 0) {
            int quotient = 59 / 0;
        }
    }

    private static String decodeText(boolean reverse, int[] params, byte[] flags) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rot = params[3];
        char[] chars = encodedChars;
        char[] result = new char[length];
        System.arraycopy(chars, start, result, 0, length);
        if (flags != null) {
            char prev = '\u0000';
            char[] temp = new char[length];
            for (int index = 0; index < length; ++index) {
                if (flags[index] == 1) {
                    temp[index] = (char)((result[index] << 1) + 1 - prev);
                } else {
                    temp[index] = (char)((result[index] << 1) - prev);
                }
                prev = temp[index];
            }
            result = temp;
        }
        if (rot > 0) {
            int toggle = toggleA + 47;
            toggleC = toggle % 128;
            int parity = toggle % 2;
            char[] rotated = new char[length];
            System.arraycopy(result, 0, rotated, 0, length);
            System.arraycopy(rotated, 0, result, length - rot, rot);
            System.arraycopy(rotated, rot, result, 0, length - rot);
        }
        if (reverse) {
            char[] reversedChars = new char[length];
            for (int n = 0; n < length; ++n) {
                reversedChars[n] = result[length - n - 1];
            }
            result = reversedChars;
        }
        if (shift > 0) {
            int toggle = toggleA + 121;
            toggleC = toggle % 128;
            int parity = toggle % 2;
            for (int n = 0; n < length; ++n) {
                int loopToggle = toggleC + 37;
                toggleA = loopToggle % 128;
                int loopParity = loopToggle % 2;
                result[n] -= params[2];
            }
        }
        return new String(result);
    }

    public LayoutRunnable(FadingRecyclerView recyclerView) {
        this.recycler = recyclerView;
    }
    static {
        toggleA = 1;
    }
}
