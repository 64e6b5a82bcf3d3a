/*
 * Holds five lookup tables that turn a FaceState constant's ordinal into a small case number
 * starting at 1, so code can branch on a FaceState by array index. Each array is sized to the
 * number of FaceState constants and filled once in the static initializer, so every table is ready
 * before any code reads it. Constants a table does not list keep the default 0, which matches none
 * of its numbered cases.
 */
package app.ui;

public final class CaptureTypeSwitchMaps {
    /**
     * Covers only the two tracking directions: FACE_TRACKING_LEFT gives 1 and FACE_TRACKING_RIGHT
     * gives 2.
     */
    public static final int[] $SwitchMap$app$ui$CaptureType = new int[FaceState.values().length];
    public static final int[] $SwitchMap$app$ui$CaptureType$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$$$;

    static {
        $SwitchMap$app$ui$CaptureType[FaceState.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 2;
        // Same two directions plus FACE_TRACKING_EYE as case 3.
        $SwitchMap$app$ui$CaptureType$ = new int[FaceState.values().length];
        $SwitchMap$app$ui$CaptureType$[FaceState.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$[FaceState.FACE_TRACKING_EYE.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$ = new int[FaceState.values().length];
        $SwitchMap$app$ui$CaptureType$$[FaceState.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 2;
        // The widest face table, which adds FACE_SMILE as case 4 after the eye case.
        $SwitchMap$app$ui$CaptureType$$$ = new int[FaceState.values().length];
        $SwitchMap$app$ui$CaptureType$$$[FaceState.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$$[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$$$[FaceState.FACE_TRACKING_EYE.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$$[FaceState.FACE_SMILE.ordinal()] = 4;
        // The document kinds take cases 1 to 4, so any face-tracking state looked up here yields
        // 0.
        $SwitchMap$app$ui$CaptureType$$$$ = new int[FaceState.values().length];
        $SwitchMap$app$ui$CaptureType$$$$[FaceState.CCCD.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$$$[FaceState.CMND.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$$$$[FaceState.PASSPORT.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$$$[FaceState.BACKSIDE.ordinal()] = 4;
    }
}
