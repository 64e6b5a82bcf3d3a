/*
 * A text view that collapses to maxCollapsedLines, 3 by default, and expands to unlimited lines
 * when tapped. It keeps the full text it was given, either as HTML or as plain text. init must be
 * called to install the tap toggle, and init also calls reset, which collapses the view.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView2 extends AppCompatTextView {
    private CharSequence fullText;
    private int maxCollapsedLines = 3;
    private boolean expanded;

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : maxCollapsedLines);
            }
        });
        reset();
    }

    /**
     * Only stores the cap, which takes effect at the next reset or at a tap that collapses the
     * view.
     */
    public void setMaxCollapsedLines(int lines) {
        maxCollapsedLines = lines;
    }

    public void reset() {
        expanded = false;
        setMaxLines(maxCollapsedLines);
    }

    public void setHtmlContent(String html, Html.ImageGetter imageGetter) {
        // Html.fromHtml turns the markup into a styled CharSequence, using imageGetter to load
        // images and no tag handler.
        fullText = Html.fromHtml(html, imageGetter, null);
        setText(fullText);
    }

    public void setNormalText(String text) {
        fullText = text;
        setText(text);
    }

    public CharSequence getFullText() {
        // Falls back to the displayed text when neither setter has run yet.
        return fullText == null ? getText() : fullText;
    }

    public void setLinkClickable(boolean clickable) {
        setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
    }
}
