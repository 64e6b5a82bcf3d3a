/*
 * Flow layout that turns a list of strings into clickable text tags and reports the tapped tag's
 * position to one listener.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class SessionTagView extends TagFlowLayout {
    private SessionTagClickListener listener;

    public interface SessionTagClickListener {
        void onTagClick(int index);
    }

    public SessionTagView(Context context) {
        super(context);
    }

    public SessionTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        // Clearing first makes each call replace the tags instead of appending; an empty list
        // leaves the layout empty.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setTags still receives
                    // taps; with none set, taps are ignored.
                    if (listener != null) {
                        listener.onTagClick(index);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(SessionTagClickListener listener) {
        this.listener = listener;
    }
}
