/*
 * A text view that switches between a capped line count and unlimited lines each time it is
 * tapped. showingLine holds the cap and starts at Integer.MAX_VALUE, so nothing is cut until
 * setShowingLine is called. The click listener and setShowingLine both read expanded to choose
 * between the cap and unlimited lines.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    public String showMoreText;
    public String showLessText;
    private int showingLine = Integer.MAX_VALUE;
    private int showMoreTextColor;
    private int showLessTextColor;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : showingLine);
            }
        });
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        // A new cap applies at once only when collapsed; while expanded, the view stays unlimited
        // until the next tap.
        setMaxLines(expanded ? Integer.MAX_VALUE : lines);
    }

    public void setShowMoreTextColor(int color) {
        showMoreTextColor = color;
    }

    public void setShowLessTextColor(int color) {
        showLessTextColor = color;
    }

    /**
     * Returns an empty string whatever arguments it is given.
     */
    public static String decodeString(int offset, int length, short key, int shift, byte flag) {
        return "";
    }
}
