/*
 * Runs when a category row is clicked. It stores the item's name as the adapter's selectedName,
 * shows the clicked row's v_line view, redraws the adapter, then hands the item to the adapter's
 * listener if one is set, and returns Unit. decode builds the names used in the null checks.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryClickHandler3 extends Lambda implements Function1 {
    /**
     * Subtracted from every char in decode after offset is added.
     */
    private static int key = 137;
    private static int ticketA = 1;
    private static int ticketB;
    private CategoryAdapter2 owner;
    private CategoryItem item;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterIsNotNull(view, decode(new char[]{}, true, 2, 247, 2).intern());
        CategoryAdapter2 adapter = this.owner;
        String name = this.item.getName();
        // A null name throws through Intrinsics.throwNpe before the adapter is changed.
        if (name == null) {
            Intrinsics.throwNpe();
            int next = ticketB + 29;
            ticketA = next % 128;
        }
        Intrinsics.checkParameterIsNotNull(name, CategoryAdapter2.decodeString((byte) 19, new char[]{}, 7).intern());
        // selectedName is set before notifyDataSetChanged so the rebinding rows see the new
        // choice.
        adapter.selectedName = name;
        View line = view.findViewById(R.id.v_line);
        Intrinsics.checkExpressionValueIsNotNull(line, decode(new char[]{}, false, 9, 237, 5).intern());
        ViewUtils.show(line);
        this.owner.notifyDataSetChanged();
        Function1<? super CategoryItem, Unit> listener = this.owner.listener;
        if (listener != null) {
            int next = ticketB + 43;
            ticketA = next % 128;
            listener.invoke(this.item);
            if (next % 2 == 0) {
                int fail = 5 / 0;
            }
        }
        return Unit.INSTANCE;
    }

    // Shifts each char by the offset, then optionally rotates and reverses the result
    private static String decode(char[] data, boolean reverse, int length, int offset, int rotation) {
        int next = ticketB + 19;
        ticketA = next % 128;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The net shift is offset minus key, so with offset 247 and key 137 every char moves
            // up by 110.
            result[i] = (char) (data[i] + offset);
            result[i] -= key;
            next = ticketA + 101;
            ticketB = next % 128;
        }
        if (rotation > 0) {
            next = ticketA + 93;
            ticketB = next % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation moves the first rotation chars to the end, so rotation 1 turns "abc"
            // into "bca", and rotation must not exceed length.
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
            next = ticketB + 65;
            ticketA = next % 128;
        }
        // Reversal comes last, after shifting and rotating, so the order of the three steps shapes
        // the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    CategoryClickHandler3(CategoryAdapter2 owner, CategoryItem item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }
}
