/*
 * Abstract LinearLayout base. Each constructor stores the context, inflates the layout named by
 * getLayoutId as a child, and then calls initViews, where subclasses look up their widgets. Both
 * abstract methods run inside the superclass constructor, before any subclass field initializers,
 * so they must not rely on subclass state.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseLayoutView<T> extends LinearLayout {
    private Context context;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    public BaseLayoutView(Context context) {
        super(context);
        this.context = context;
        initLayout();
        this.initViews();
    }

    /**
     * Does nothing by default; subclasses may override it to show text.
     */
    public void setText(String data){

    }

    public BaseLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
        this.initViews();
    }

    public BaseLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
        this.initViews();
    }

    private void initLayout() {
        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        this.addView(view);
    }

}
