/*
 * Maps each ErrorType ordinal to a 1-based case number for switch dispatch; unlisted constants
 * stay 0.
 */
package app.ui;

public final class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$o$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$o$ErrorType[ErrorType.HTTP.ordinal()] = 1;
        $SwitchMap$o$ErrorType[ErrorType.NETWORK.ordinal()] = 2;
        $SwitchMap$o$ErrorType[ErrorType.SERVER.ordinal()] = 3;
        $SwitchMap$o$ErrorType[ErrorType.UNEXPECTED.ordinal()] = 4;
    }
}
