package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

final class OrderClickAction extends Lambda implements Function1 {

    private ProductDetailDialog owner;
    private static int stateA = 1;
    private static int stateB;
    private static int cipherIntKey = 85;

    OrderClickAction(ProductDetailDialog productDetailDialog) {
        super(1);
        this.owner = productDetailDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, decodeString(new char[]{}, true, 2, 195, 2).intern());
        Intent intent = new Intent((Context) this.owner.requireActivity(), OrderDetailActivity2.class);
        intent.putExtra(decodeString(new char[]{}, true, 3, 197, 3).intern(), ProductDetailDialog.access$getQuantity$p(this.owner));
        intent.putExtra(decodeString(new char[]{}, true, 13, 189, 1).intern(), (Parcelable) ProductDetailDialog.access$getProduct$p(this.owner));
        this.owner.requireActivity().startActivityForResult(intent, RequestCodes.RequestCode.ORDER_DETAIL.getKey());
        this.owner.dismiss();
        Unit unit = Unit.INSTANCE;
        int i = stateB + 7;
        stateA = i % 128;
        return unit;
    }

    // Shifts each character, optionally rotates left by `rotation` and reverses the result.
    private static String decodeString(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        int i = stateB + 121;
        stateA = i % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (encoded[index] + offset);
            result[index] = (char) (result[index] - cipherIntKey);
        }
        if (rotation > 0) {
            int j = stateA + 115;
            stateB = j % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
            int k = stateB + 125;
            stateA = k % 128;
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[(length - index) - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
