/*
 * Abstract LinearLayout base that keeps a Context in a protected field for subclasses. The two
 * constructors taking an AttributeSet store it through attachContext, which subclasses can
 * override to hook that step.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseContextView extends LinearLayout {
    protected Context context;

    public BaseContextView(Context context) {
        super(context);
    }

    public BaseContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attachContext(context);
    }

    public BaseContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attachContext(context);
    }

    protected void attachContext(Context context) {
        this.context = context;
    }

}
