package app.ui;

public final class CaptureTypeSwitchMaps {
    public static final int[] $SwitchMap$app$ui$CaptureType = new int[CaptureType.values().length];
    public static final int[] $SwitchMap$app$ui$CaptureType$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$$;
    public static final int[] $SwitchMap$app$ui$CaptureType$$$$;

    static {
        $SwitchMap$app$ui$CaptureType[CaptureType.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType[CaptureType.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$ = new int[CaptureType.values().length];
        $SwitchMap$app$ui$CaptureType$[CaptureType.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$[CaptureType.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$[CaptureType.FACE_TRACKING_EYE.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$ = new int[CaptureType.values().length];
        $SwitchMap$app$ui$CaptureType$$[CaptureType.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$[CaptureType.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$$$ = new int[CaptureType.values().length];
        $SwitchMap$app$ui$CaptureType$$$[CaptureType.FACE_TRACKING_LEFT.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$$[CaptureType.FACE_TRACKING_RIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$$$[CaptureType.FACE_TRACKING_EYE.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$$[CaptureType.FACE_SMILE.ordinal()] = 4;
        $SwitchMap$app$ui$CaptureType$$$$ = new int[CaptureType.values().length];
        $SwitchMap$app$ui$CaptureType$$$$[CaptureType.CCCD.ordinal()] = 1;
        $SwitchMap$app$ui$CaptureType$$$$[CaptureType.CMND.ordinal()] = 2;
        $SwitchMap$app$ui$CaptureType$$$$[CaptureType.PASSPORT.ordinal()] = 3;
        $SwitchMap$app$ui$CaptureType$$$$[CaptureType.BACKSIDE.ordinal()] = 4;
    }
}
