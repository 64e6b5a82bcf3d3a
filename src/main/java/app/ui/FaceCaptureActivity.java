/*
 * In onCreate, wires the camera and the buttons to handler objects, and gives those handlers
 * static entry points that act on the activity's views. Each view is looked up once through
 * findCachedView and kept in a SparseArray keyed by its id. The view model, both dialogs and the
 * focus controller are created lazily, on their first getValue. Timed steps post runnables on
 * views, using delays from FocusController, and a saved photo comes back through onPhotoSaved onto
 * the UI thread.
 */
package app.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.brarador.Agribank3g.R;
import com.brarador.cameraview.CameraView;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * eKYC's camera screen (identity papers, then the face), written from its listeners and runnables with only what they
 * use. Its view model's class and members are hidden (the listeners reach them through ReflectionHelper), so the lazy
 * holds a plain ViewModel. The step methods the listeners call whose work they do not show have empty bodies.
 */
public class FaceCaptureActivity extends AppCompatActivity {
    final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModel() {
    });
    /**
     * Both dialogs are built from this activity only when first requested.
     */
    final Lazy loadingDialogHolder = LazyKt.lazy(() -> new LoadingDialog2(this));
    final Lazy dialog = LazyKt.lazy(() -> new NoticeDialog2(this));
    private final Lazy focusController = LazyKt.lazy(new PresenterFactory(this));
    /**
     * One shared Runnable that starts the error popup's fade-out when it runs.
     */
    final Runnable hideErrorPopupTask = () -> hideError(this);
    WindowManager.LayoutParams layoutParams;
    private final SparseArray<View> viewCache = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_capture);
        layoutParams = getWindow().getAttributes();
        ((CameraView) findCachedView(R.id.cameraView)).addCameraListener(new CaptureCallbacks(this));
        findCachedView(R.id.btnBack).setOnClickListener(new BackButtonHandler(this)::invoke);
        findCachedView(R.id.takeshot).setOnClickListener(new ShotCaptureHandler(this)::invoke);
        findCachedView(R.id.retake).setOnClickListener(new CameraOpenAction(this)::invoke);
        findCachedView(R.id.submit).setOnClickListener(new FaceStepHandler(this)::invoke);
        findCachedView(R.id.upload).setOnClickListener(new ResultHandlerAction(this)::invoke);
        // post runs FaceModeUpdater after the current UI pass, once the overlays view is attached.
        findCachedView(R.id.overlays).post(new FaceModeUpdater(this));
    }

    /**
     * Calls findViewById only on the first request for an id. A missing view is searched for again
     * on every call, because a stored null reads back as absent.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    static FocusController getFocusController(FaceCaptureActivity activity) {
        // The first call runs PresenterFactory; every later call returns that same controller.
        return (FocusController) activity.focusController.getValue();
    }

    static void onPhotoSaved(FaceCaptureActivity activity, File photo) {
        // The callback can arrive off the main thread, so the result screen is shown through
        // runOnUiThread.
        activity.runOnUiThread(new ShowResultTask(activity, photo));
    }

    static void hideError(FaceCaptureActivity activity) {
        // Fades from fully opaque to transparent over FocusController's short duration;
        // ErrorPopupAnimationListener handles the end of the fade.
        Animation fade = new AlphaAnimation(1.0F, 0.0F);
        fade.setDuration(FocusController.durationShort());
        fade.setAnimationListener(new ErrorPopupAnimationListener(activity));
        activity.findCachedView(R.id.wrap_error_popup).startAnimation(fade);
    }

    static void refresh(FaceCaptureActivity activity) {
        // invalidate asks the overlays view to redraw on the next frame.
        activity.findCachedView(R.id.overlays).invalidate();
    }

    static void retake(FaceCaptureActivity activity) {
        // Simulates a click so that the retake button's own handler, CameraOpenAction, runs.
        activity.findCachedView(R.id.retake).performClick();
    }

    static void onPreviewShown(FaceCaptureActivity activity) {
        // HideImageTask runs on the UI thread after FocusController's long duration.
        activity.findCachedView(R.id.image_takeshot).postDelayed(new HideImageTask(activity), FocusController.durationLong());
    }

    static void onShotAccepted(FaceCaptureActivity activity) {
        // ShotIconRunnable runs on the UI thread after FocusController's medium duration.
        activity.findCachedView(R.id.image_takeshot).postDelayed(new ShotIconRunnable(activity), FocusController.durationMedium());
    }

    static void resetState(FaceCaptureActivity activity) {
    }

    static void updateView(FaceCaptureActivity activity) {
    }

    static void updateViews(FaceCaptureActivity activity) {
    }

    static void startTimer(FaceCaptureActivity activity) {
    }

    static void runStep(FaceCaptureActivity activity) {
    }

    static void finishStep(FaceCaptureActivity activity) {
    }

    static void openReview(FaceCaptureActivity activity) {
    }

    static void onPreviewLoaded(FaceCaptureActivity activity) {
    }

    static void onModeMatched(FaceCaptureActivity activity, int mode) {
    }

    static void onNoModeMatched(FaceCaptureActivity activity) {
    }

    static void onScanResult(FaceCaptureActivity activity, int code) {
    }

    static void onFaceStateChanged(FaceCaptureActivity activity, FaceState state) {
    }

    static void prepareFaceUpdate(FaceCaptureActivity activity) {
    }

    static void updateFaceProgress(FaceCaptureActivity activity, float progress, FaceState state) {
    }

    // Hidden-string routine: plain index arithmetic over what it is given, no table or key.
    static String decode(int[] data, int shift) {
        // Gives one output char per input int.
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            // Subtracts shift from each value; for example, data {73, 74} with shift 1 gives "HI".
            // The cast keeps only the low 16 bits, so a value below shift wraps around.
            out[i] = (char) (data[i] - shift);
        }
        return new String(out);
    }
}
