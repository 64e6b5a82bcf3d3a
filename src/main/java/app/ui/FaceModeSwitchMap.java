/*
 * Maps each FaceState constant, by its ordinal, to a case number from 1 to 6 so that a switch can
 * branch on plain ints. The static block fills two arrays with identical contents. Any FaceState
 * that is not listed keeps the default value 0.
 */
package app.ui;

public final class FaceModeSwitchMap {
    /**
     * The array is sized from FaceState.values().length, so a new enum constant still gets a slot,
     * but it maps to 0 until it is given a case here.
     */
    public static final int[] faceModeCases = new int[FaceState.values().length];
    public static final int[] faceModeCasesCopy;

    static {
        faceModeCases[FaceState.FACE.ordinal()] = 1;
        faceModeCases[FaceState.FACE_TRACKING_CENTER.ordinal()] = 2;
        faceModeCases[FaceState.FACE_TRACKING_EYE.ordinal()] = 3;
        faceModeCases[FaceState.FACE_TRACKING_LEFT.ordinal()] = 4;
        faceModeCases[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 5;
        faceModeCases[FaceState.FACE_SMILE.ordinal()] = 6;
        // This copy is filled with the same six entries as faceModeCases, and the two must be kept
        // in step.
        faceModeCasesCopy = new int[FaceState.values().length];
        faceModeCasesCopy[FaceState.FACE.ordinal()] = 1;
        faceModeCasesCopy[FaceState.FACE_TRACKING_CENTER.ordinal()] = 2;
        faceModeCasesCopy[FaceState.FACE_TRACKING_EYE.ordinal()] = 3;
        faceModeCasesCopy[FaceState.FACE_TRACKING_LEFT.ordinal()] = 4;
        faceModeCasesCopy[FaceState.FACE_TRACKING_RIGHT.ordinal()] = 5;
        faceModeCasesCopy[FaceState.FACE_SMILE.ordinal()] = 6;
    }
}
