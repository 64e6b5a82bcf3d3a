/*
 * When a finger lifts, finds the text offset under the touch. If a URLSpan covers that offset, it
 * opens the span's URL with an ACTION_VIEW intent started from the given activity and consumes the
 * event. Other touches, and lifts outside any link, fall through to LinkMovementMethod.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

final class TermLinkMovementMethod extends LinkMovementMethod {
    private Activity activity;

    TermLinkMovementMethod(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Layout layout = widget.getLayout();
            // Moves the touch point into layout coordinates by removing padding and adding scroll,
            // so a tap on scrolled text hits the right line and character.
            int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
            int offset = layout.getOffsetForHorizontal(line, event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[0].getURL())));
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
