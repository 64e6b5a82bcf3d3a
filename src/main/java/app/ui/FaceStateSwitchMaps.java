package app.ui;

/** The switch table over FaceState that ShowResultTask reads (the compiler's switch map; its cases are not given). */
final class FaceStateSwitchMaps {
    static final int[] $SwitchMap$app$ui$FaceState = new int[FaceState.values().length];
}
