/*
 * Drives auto white balance metering for a camera2 capture session by writing AWB regions into the
 * session's request builder and watching the AWB state reported by finished captures. The base
 * class calls the overridden hooks: isAwbModeAuto checks whether regions should apply,
 * applyRegions writes and commits them, and onCaptureCompleted ends the metering pass once AWB
 * settles. Log messages are built at run time by decodeString from static key state, so initKeys
 * must fill that state before any logging call.
 */
package app.ui;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.List;

/**
 * Applies AWB metering regions and tracks the AWB state of completed captures.
 */
public class AwbRegionController extends MeteringRegionBase {

    /**
     * Key state read only by decodeString; the static block sets it through initKeys before the
     * class can be used.
     */
    private static int keyOffset;
    private static int keyShift;
    private static int indexBase;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static final Logger logger;

    static {
        try {
            // Runs first so the key state exists before any method can build a log message.
            initKeys();
            logger = Logger.get(AwbRegionController.class.getSimpleName());
        } catch (
                Exception e) {
            throw e;
        }
    }

    public AwbRegionController(List<MeteringRectangle> regionList, boolean isDebug) {
        super(regionList, isDebug);
    }

    /**
     * Returns true only when the device is not at the LEGACY hardware level and the request's AWB
     * mode is AUTO. A missing AWB mode counts as not auto, and the null check comes first so the
     * Integer is never unboxed while null.
     */
    @Override
    protected final boolean isAwbModeAuto(CaptureSession session) {
        int l2Device = getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, -1);
        boolean isLegacyDevice = l2Device == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        Integer awbMode = session.getRequestBuilder().get(CaptureRequest.CONTROL_AWB_MODE);
        boolean isAuto = (!isLegacyDevice) && awbMode != null && awbMode == CaptureRequest.CONTROL_AWB_MODE_AUTO;
        Logger.log(1, decodeString(-719524609, 511615376, (short) 0, -8, (byte) 43).intern(), isAuto);
        return isAuto;
    }

    /**
     * Looks only at the session's last result: a missing result or a missing AWB state gives
     * false, and only the CONVERGED state gives true, so LOCKED or SEARCHING give false.
     */
    @Override
    protected final boolean isAwbConverged(CaptureSession session) {
        CaptureResult result = session.getLastResult();
        if (result != null) {
            Integer current = result.get(CaptureResult.CONTROL_AWB_STATE);
            if (current != null) {
                boolean converged = current == CaptureResult.CONTROL_AWB_STATE_CONVERGED;
                Logger.log(1, decodeString(-719524592, 511615376, (short) 0, -8, (byte) 8).intern(), converged);
                return converged;
            }
            Logger.log(1, decodeString(-719524592, 511615376, (short) 0, -8, (byte) 8).intern(), false);
            return false;
        }
        Logger.log(1, decodeString(-719524576, 511615376, (short) 0, -8, (byte) 22).intern());
        return false;
    }

    /**
     * Does nothing for an empty list or when the device reports no AWB region support. Otherwise
     * it keeps at most the device maximum, taken from the front of the list; with a maximum of 1
     * and three regions only the first is set. The request is committed so the new regions reach
     * the session.
     */
    @Override
    protected final void applyRegions(CaptureSession session, List<MeteringRectangle> list) {
        Logger.log(1, decodeString(-719524504, 511615388, (short) 0, -8, (byte) 95).intern(), decodeString(-719524494, 511615396, (short) 0, -8, (byte) 26).intern(), list);
        int availMaxRegions = getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (list.isEmpty() || availMaxRegions <= 0) return;
        availMaxRegions = Math.min(availMaxRegions, list.size());
        session.getRequestBuilder().set(CaptureRequest.CONTROL_AWB_REGIONS, list.subList(0, availMaxRegions).toArray(new MeteringRectangle[0]));
        session.commitRequest();
    }

    /**
     * The base class handles the result first. A missing AWB state leaves the pass running.
     * CONVERGED ends it through finish(true), LOCKED ends it through finish(false), and every
     * other state keeps waiting.
     */
    @Override
    public final void onCaptureCompleted(CaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        final Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        Logger.log(1, decodeString(-719524532, 511615388, (short) 0, -8, (byte) 51).intern(), decodeString(-719524513, 511615374, (short) 0, -8, (byte) 67).intern(), awbState);

        if (awbState == null) {
            return;
        }

        switch (awbState) {
            case CaptureResult.CONTROL_AWB_STATE_CONVERGED:
                finish(true);
                setTimeout(Integer.MAX_VALUE);
                break;
            case CaptureResult.CONTROL_AWB_STATE_LOCKED:
                finish(false);
                setTimeout(Integer.MAX_VALUE);
                break;
        }

    }

    // Decodes an obfuscated string from the key tables.
    private static String decodeString(int hash, int d0, short id, int len, byte cs) {
        StringBuilder builder = new StringBuilder();
        // A shifted length of -1 means the real length is read from the table entry at the hash
        // position.
        int length = len + keyShift;
        boolean fromTable = length == -1;
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBase + hash] + keyShift);
            } else {
                length = (short) (shortTable[indexBase + hash] + keyShift);
            }
        }
        if (length > 0) {
            // The walk starts at the far end of the encoded run and moves backwards, one step past
            // the length entry when that entry was used.
            int index = hash + length - 2 + indexBase + (fromTable ? 1 : 0);
            char current = (char) (d0 + keyOffset);
            builder.append(current);
            for (int k = 1; k < length; k++) {
                if (byteTable != null) {
                    // Each character is the previous one plus the table entry, offset by id and
                    // XORed with cs, so every character depends on all the ones before it.
                    current += (byte) (byteTable[index] + id) ^ cs;
                } else {
                    current += (short) (shortTable[index] + id) ^ cs;
                }
                index--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Fills the key state that decodeString reads; the static initializer calls it once before
     * anything else.
     */
    static void initKeys() {
        keyOffset = -511615277;
        byteTable = new byte[]{};
        indexBase = 719524609;
        keyShift = 7;
    }
}
