/*
 * Replaces LinkMovementMethod's handling of a finger lift: it finds the character under the touch
 * point and, if a URLSpan covers it, calls the abstract onLinkClicked hook instead of the span's
 * own action. Other touch actions go to the superclass.
 */
package app.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class LinkTouchMovement extends LinkMovementMethod {

    public abstract void onLinkClicked();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll puts the point in layout coordinates.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            final URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            if (spans.length != 0) {
                spans[0].getURL();
                onLinkClicked();
            }

            // Every lift is consumed, over a link or not.
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
