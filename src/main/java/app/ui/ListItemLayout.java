/*
 * Base row view whose every constructor inflates the layout from getLayoutId into itself and then
 * calls initViews, in that order. Both abstract methods run inside the base constructor, before a
 * subclass's own field initializers, so they must not rely on subclass fields.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

public abstract class ListItemLayout<T> extends LinearLayout {
    protected Context context;

    public ListItemLayout(Context context) {
        super(context);
        this.context = context;
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        initViews();
    }

    public ListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        initViews();
    }

    public ListItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        initViews();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Does nothing in this class; a subclass that should show the list has to override it.
     */
    public void setData(List<T> data) {
    }
}
