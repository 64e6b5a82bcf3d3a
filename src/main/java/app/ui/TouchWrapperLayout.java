/*
 * FrameLayout that lets one registered listener observe every touch event dispatched to it, before
 * the normal dispatch to its children.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchWrapperLayout extends FrameLayout {
    private OnDispatchTouchListener listener;

    public interface OnDispatchTouchListener {
        boolean onDispatchTouch(MotionEvent event);
    }

    public TouchWrapperLayout(Context context) {
        super(context);
    }

    public TouchWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDispathTouchListener(OnDispatchTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener's boolean result is ignored, so it can watch events but never stop them;
        // with no listener set, dispatch is unchanged.
        if (listener != null) {
            listener.onDispatchTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
