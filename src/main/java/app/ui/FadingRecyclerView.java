/*
 * A RecyclerView that enlarges and recolors its items according to their distance from its
 * horizontal center. postScaleUpdate posts a ScaleRunnable, which walks the attached children,
 * gets a factor from gaussianScale and hands it to applyFade. applyFade changes only the
 * descendant views whose ids were given to setViewsToChangeColor. The black and white colors are
 * resolved from the Context on first use. Most methods mutate the shared static counters, and the
 * static initializer must call initKeys before any decode call.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

public final class FadingRecyclerView extends RecyclerView {
    private static int lastToggle;
    private static char keyG;
    private static int nextToggle;
    private static char keyI;
    private static char keyA;
    private static char keyB;
    /**
     * Both colors are resolved on the first getValue, which happens inside applyFade rather than
     * in the constructor.
     */
    private final Lazy blackColor;
    private final Lazy whiteColor;
    /**
     * Starts as an empty list, so applyFade changes nothing until setViewsToChangeColor supplies
     * ids.
     */
    private List<Integer> viewIds;

    public final void setViewsToChangeColor(List<Integer> ids) {
        int toggle = nextToggle + 37;
        lastToggle = toggle % 128;
        if (toggle % 2 != 0) {
            Intrinsics.checkNotNullParameter(ids,
                    decode(new char[]{}, 61)
                    .intern());
        } else {
            Intrinsics.checkNotNullParameter(ids,
                    decode(new char[]{}, 7)
                    .intern());
        }
        // Stores the caller's list reference; ids with no matching view inside an item are skipped
        // by applyFade.
        viewIds = ids;
        int toggle2 = lastToggle + 27;
        nextToggle = toggle2 % 128;
        int parity = toggle2 % 2;
    }

    public FadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context,
                decode(new char[]{}, 7)
                .intern());
        Intrinsics.checkNotNullParameter(attrs,
                decode(new char[]{}, 5)
                .intern());
        // Each initializer keeps the constructor's Context; LazyKt.lazy uses synchronized
        // initialization by default.
        Function0 colorInitializer = new BlackColorProvider(context);
        Intrinsics.checkNotNullParameter(colorInitializer, "initializer");
        this.blackColor = (Lazy) LazyKt.lazy(colorInitializer);
        Function0 colorInitializer2 = new WhiteColorProvider(context);
        Intrinsics.checkNotNullParameter(colorInitializer2, "initializer");
        this.whiteColor = (Lazy) LazyKt.lazy(colorInitializer2);
        this.viewIds = (List) EmptyList.INSTANCE;
    }

    public static final void applyFade(FadingRecyclerView fadingRecyclerView, View view, float scale) {
        // The factor from gaussianScale runs from 1.0 up to 1.1. The centered item with 1.1 gets
        // alpha 0.55 and saturation 0.1, while a distant item near 1.0 gets alpha about 0.5 and
        // saturation near 0, which is grayscale.
        float alpha = scale / 2.0f;
        float saturation = scale - 1.0f;
        // One matrix per call, wrapped in a fresh filter for each ImageView.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        Iterator iterator = ((Iterable) fadingRecyclerView.viewIds).iterator();
        while (iterator.hasNext()) {
            int toggle = lastToggle + 13;
            nextToggle = toggle % 128;
            int parity = toggle % 2;
            // Searches only this item's subtree; a null result fails both instanceof checks below
            // and is skipped.
            View childView = view.findViewById(((Number) iterator.next()).intValue());
            if (childView instanceof ImageView) {
                ImageView imageView = (ImageView) childView;
                imageView.setColorFilter((ColorFilter) new ColorMatrixColorFilter(colorMatrix));
                // Alpha 0.55 becomes 140 after truncation, and 0.5 becomes 127.
                imageView.setImageAlpha((int) (alpha * 255.0f));
                continue;
            }
            if (!(childView instanceof TextView)) continue;
            // The fraction runs from white at 0 to black at 1, so saturation 0.1 gives a color one
            // tenth of the way from white toward black.
            Object evaluatedColor = new ArgbEvaluator().evaluate(saturation,
                    ((Number) fadingRecyclerView.whiteColor.getValue()).intValue(),
                    ((Number) fadingRecyclerView.blackColor.getValue()).intValue());
            // evaluate returns Object; this check comes before the unboxing to int.
            if (evaluatedColor == null) {
                throw new IllegalStateException(decode(new char[]{}, 47)
                        .intern());
            }
            int toggle2 = nextToggle + 107;
            lastToggle = toggle2 % 128;
            // Both branches apply the same text color.
            if (toggle2 % 2 == 0) {
                int textColor = (Integer) evaluatedColor;
                ((TextView) childView).setTextColor(textColor);
                continue;
            }
            int textColor = (Integer) evaluatedColor;
            ((TextView) childView).setTextColor(textColor);
            int length = ((Object[]) null).length;
        }
    }

    // Scale peaks at 1.1 for the item at the horizontal center and falls off along a Gaussian curve.
    public static final float gaussianScale(FadingRecyclerView fadingRecyclerView, int viewCenter) {
        int toggle = nextToggle + 111;
        lastToggle = toggle % 128;
        int parity = toggle % 2;
        // Uses this view's left and right in its parent's coordinates, while ScaleRunnable passes
        // child centers measured in this view's own coordinates.
        int parentCenterX = (fadingRecyclerView.getLeft() + fadingRecyclerView.getRight()) / 2;
        double distance = (double) viewCenter - (double) parentCenterX;
        double sigma = 80.0;
        // Sigma is 80 px. A distance of 0 gives a gaussian of 1 and a scale of 1.1; a distance of
        // 80 gives exp(-0.5) ≈ 0.607 and a scale of ≈ 1.061; a distance of 160 gives exp(-2) ≈
        // 0.135 and a scale of ≈ 1.014.
        double exponent = -Math.pow(distance, 2.0) / (Math.pow(sigma, 2.0) * 2.0);
        double gaussian = Math.pow(Math.E, exponent);
        // The constant is 0.1 as a float widened to double.
        float result = (float) (gaussian * 0.10000000149011612 + 1.0);
        int toggle2 = lastToggle + 21;
        nextToggle = toggle2 % 128;
        int parity2 = toggle2 % 2;
        return result;
    }

    public static final void postScaleUpdate(FadingRecyclerView fadingRecyclerView) {
        // Posting defers the rescale to the UI thread's queue, so it runs after the current scroll
        // callback and reads settled child positions. Each call posts a new runnable.
        Runnable runnable = new ScaleRunnable(fadingRecyclerView);
        fadingRecyclerView.post(runnable);
        int toggle = nextToggle + 33;
        lastToggle = toggle % 128;
        if (toggle % 2 != 0) {
            ((FadingRecyclerView) null).hashCode();
        }
    }

    static {
        nextToggle = 1;
        // Must come before the decode calls below, because decode reads the key fields this sets.
        initKeys();
        // Property references for the two lazy color fields; the results are kept only in locals.
        KProperty1 blackColorProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FadingRecyclerView.class),
                decode(new char[]{}, 11).intern(),
                decode(new char[]{}, 17).intern()));
        KProperty1 whiteColorProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FadingRecyclerView.class),
                decode(new char[]{}, 13).intern(),
                decode(new char[]{}, 19).intern()));
        int toggle = lastToggle + 117;
        nextToggle = toggle % 128;
        int parity = toggle % 2;
    }

    public static String decode(char[] chars, int length) {
        // Works on pairs of chars, so the input length must be even, and length must not exceed
        // the array size or the String constructor throws.
        char[] result = new char[chars.length];
        char[] data = new char[2];
        int toggle = lastToggle + 55;
        nextToggle = toggle % 128;
        int parity = toggle % 2;
        int index = 0;
        while (index < chars.length) {
            int toggle2 = nextToggle + 37;
            lastToggle = toggle2 % 128;
            int parity2 = toggle2 % 2;
            data[0] = chars[index];
            data[1] = chars[index + 1];
            // Deciphers the pair in place, using the four static keys.
            CharCipher2.decipher(data, keyA, keyB, keyG, keyI);
            result[index] = data[0];
            result[index + 1] = data[1];
            index += 2;
        }
        return new String(result, 0, length);
    }

    /**
     * Sets the four keys that decode passes to CharCipher2.
     */
    static void initKeys() {
        keyG = '\uc44d';
        keyI = '\u64df';
        keyA = '\uc780';
        keyB = '\uc8cc';
    }
}
