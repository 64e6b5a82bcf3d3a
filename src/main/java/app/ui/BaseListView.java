/*
 * Abstract LinearLayout whose three constructors all do the same work: store the context, inflate
 * the subclass's layout resource and add it as a child, then call init(). Subclasses supply the
 * layout id through getLayoutId() and find or wire their views in init(). setData is an empty hook
 * that subclasses may override to receive a list.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Base linear layout that inflates the layout given by {@link #getLayoutId()} into itself
 * and then calls {@link #init()}.
 */
public abstract class BaseListView<T> extends LinearLayout {
    protected Context context;

    public BaseListView(Context context) {
        super(context);
        this.context = context;
        // getLayoutId() and init() run inside this constructor, before the subclass's own field
        // initializers and constructor body, so overrides must not depend on subclass fields.
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        init();
    }

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        init();
    }

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        init();
    }

    protected abstract void init();

    protected abstract int getLayoutId();

    public void setData(List<T> list) {
    }
}
