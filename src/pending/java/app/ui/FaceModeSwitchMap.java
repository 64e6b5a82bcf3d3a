package app.ui;

public final class FaceModeSwitchMap {
    public static final int[] faceModeCases = new int[FaceMode.values().length];
    public static final int[] faceModeCasesCopy;

    static {
        faceModeCases[FaceMode.FACE.ordinal()] = 1;
        faceModeCases[FaceMode.FACE_TRACKING_CENTER.ordinal()] = 2;
        faceModeCases[FaceMode.FACE_TRACKING_EYE.ordinal()] = 3;
        faceModeCases[FaceMode.FACE_TRACKING_LEFT.ordinal()] = 4;
        faceModeCases[FaceMode.FACE_TRACKING_RIGHT.ordinal()] = 5;
        faceModeCases[FaceMode.FACE_SMILE.ordinal()] = 6;
        faceModeCasesCopy = new int[FaceMode.values().length];
        faceModeCasesCopy[FaceMode.FACE.ordinal()] = 1;
        faceModeCasesCopy[FaceMode.FACE_TRACKING_CENTER.ordinal()] = 2;
        faceModeCasesCopy[FaceMode.FACE_TRACKING_EYE.ordinal()] = 3;
        faceModeCasesCopy[FaceMode.FACE_TRACKING_LEFT.ordinal()] = 4;
        faceModeCasesCopy[FaceMode.FACE_TRACKING_RIGHT.ordinal()] = 5;
        faceModeCasesCopy[FaceMode.FACE_SMILE.ordinal()] = 6;
    }
}
