/*
 * Maps each handled PaymentResult.Status ordinal to a switch case number, SUCCESS 1, UNSUCCESSFUL
 * 2, REFUND 3; other constants keep 0.
 */
package app.ui;

public final class StatusSwitchMap {
    public static final int[] $SwitchMap$app$ui$PaymentResult$Status = new int[PaymentResult.Status.values().length];

    static {
        $SwitchMap$app$ui$PaymentResult$Status[PaymentResult.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$ui$PaymentResult$Status[PaymentResult.Status.UNSUCCESSFUL.ordinal()] = 2;
        $SwitchMap$app$ui$PaymentResult$Status[PaymentResult.Status.REFUND.ordinal()] = 3;
    }
}
