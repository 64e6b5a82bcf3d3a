package app.ui;

import com.google.mlkit.vision.common.InputImage;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.util.List;

/** An interface to detect faces from the given media. */
public interface FaceDetector extends Detector2<List<Face>> {

  /**
   * Detect faces from the given Image.
   *
   * @param image the {@link InputImage} image.
   * @return the detection result, contains the detected face information.
   */
  public Task<List<Face>> detect(InputImage image);

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
