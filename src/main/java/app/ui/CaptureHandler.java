package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R.id;
import com.brarador.cameraview.CameraView;

import java.io.File;
import java.util.List;

final class CaptureHandler extends Lambda implements Function4 {
    final FaceCaptureActivity owner;
    private File photoFile;

    @Override
    public final Object invoke(Object modesArg, Object secondArg, Object thirdArg, Object thresholdArg) {
        try {
            List modes = (List) modesArg;
            float threshold = ((Number) thresholdArg).floatValue();
            FocusController controller = FaceCaptureActivity.getFocusController(owner);
            // Members of the view model are reached through reflection on a resolved class.
            Object viewModel = owner.viewModelLazy.getValue();
            FaceState faceState;
            try {
                faceState = (FaceState) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(viewModel, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int mode = controller.selectMode(modes, faceState, threshold);
            if (mode == -1) {
                Object fileTarget = owner.viewModelLazy.getValue();
                File file = photoFile;
                try {
                    Object[] args = {file};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", File.class).invoke(fileTarget, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FaceCaptureActivity.onNoModeMatched(owner);
            } else {
                ((CameraView) owner.findCachedView(id.cameraView)).close();
                float degree = AppUtils2.getExifRotation(photoFile);
                if (degree != 180.0F) {
                    degree = 0.0F;
                }

                Picasso.with(owner).load(photoFile).rotate(degree).noFade().into((AppCompatImageView) owner.findCachedView(id.image_takeshot));
                FaceCaptureActivity.onModeMatched(owner, mode);
                ((StyledTextView2) owner.findCachedView(id.error_popup)).removeCallbacks(owner.hideErrorPopupTask);
                ((StyledTextView2) owner.findCachedView(id.error_popup)).postDelayed(owner.hideErrorPopupTask, FocusController.durationLimit());
                Object stateSource = owner.viewModelLazy.getValue();
                List pendingStates;
                try {
                    pendingStates = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(stateSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pendingStates.isEmpty()) {
                    Object emptySource = owner.viewModelLazy.getValue();
                    List states;
                    try {
                        states = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(emptySource, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    states.add(FaceState.FACE_TRACKING_CENTER);
                }

                Object stateTarget = owner.viewModelLazy.getValue();
                FaceState centerState = FaceState.FACE_TRACKING_CENTER;
                try {
                    Object[] args = {centerState};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(stateTarget, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FaceCaptureActivity.getFocusController(owner).scoreHistory.clear();
                ((FaceGuideView) owner.findCachedView(id.overlays)).setModeViewImage(true);
                ((FaceGuideView) owner.findCachedView(id.overlays)).setPercentDoing(0.0F);
                FaceGuideView overlays = (FaceGuideView) owner.findCachedView(id.overlays);
                Object limitSource = owner.viewModelLazy.getValue();
                int limitShot;
                try {
                    limitShot = (Integer) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(limitSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object remainingSource = owner.viewModelLazy.getValue();
                List remainingStates;
                try {
                    remainingStates = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(remainingSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float done = limitShot - remainingStates.size();
                Object totalSource = owner.viewModelLazy.getValue();
                int totalShots;
                try {
                    totalShots = (Integer) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(totalSource, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                overlays.setPercentDone(done / totalShots);
                FaceCaptureActivity.onShotAccepted(owner);
                Object flagTarget = owner.viewModelLazy.getValue();
                try {
                    Object[] args = {false};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", boolean.class).invoke(flagTarget, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((CameraView)owner.findCachedView(id.cameraView)).postDelayed((Runnable)(new Runnable() {
                    @Override
                    public final void run() {
                        ((CameraView)CaptureHandler.this.owner.findCachedView(id.cameraView)).open();
                    }
                }), 1200L);
            }

            ((LoadingDialog2) owner.loadingDialogHolder.getValue()).dismiss();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    CaptureHandler(FaceCaptureActivity owner, File photoFile) {
        super(4);
        this.owner = owner;
        this.photoFile = photoFile;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
