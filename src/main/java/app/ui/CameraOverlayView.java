package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link CameraOverlayView} is used to render overlay items that are aligned with
 * a Camera preview.
 */
public final class CameraOverlayView<T extends CameraOverlayView.OverlayItem>
		extends View {

	Set<T> items = new HashSet<>();
	// Size of the camera preview.
	private int previewWidth;
	private int previewHeight;

	public CameraOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Lock object that is used to obtain exclusive access to internal data
	// structures.
	final Object lock = new Object();

	/**
	 * Updates the camera preview parameters and schedules a redraw.
	 */
	public final void setCameraInfo(int previewWidth, int previewHeight,
			int facing) {
		synchronized (lock) {
			this.previewWidth = previewWidth;
			this.previewHeight = previewHeight;
		}
		postInvalidate();
	}

	/**
	 * Represents an Item that can be drawn on a {@link CameraOverlayView}.
	 */
	public static abstract class OverlayItem {

		public View view;

		public final boolean isVisible() {
			View view = this.view;
			return view != null && view.getVisibility() == View.VISIBLE;
		}
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		synchronized (lock) {
			if (previewWidth != 0 && previewHeight != 0) {
				canvas.getWidth();
				canvas.getHeight();
			}

			for (T item : items) {
			}
		}
	}

}
