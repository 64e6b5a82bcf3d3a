/*
 * Base class for linear layouts whose content comes from a subclass-supplied layout resource. Each
 * constructor stores the context, inflates getLayoutId(), adds the result as a child, and then
 * calls initViews. Both abstract methods therefore run inside the superclass constructor, before
 * any subclass field initializers run. Values that subclass initializers assign will overwrite
 * whatever initViews has set in those fields.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

public abstract class InflatingLinearLayout<T> extends LinearLayout {

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected Context context;

	public InflatingLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;

		// Inflated against this view with attachToRoot false, so the XML root keeps its layout
		// params, and it is then added explicitly.
		addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
		initViews();

	}

	/**
	 * No-op by default; subclasses override it to accept a list.
	 */
	public void setData(List<T> list) {

	}

	public InflatingLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
		initViews();

	}

	public InflatingLinearLayout(Context context) {
		super(context);
		this.context = context;

		addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
		initViews();

	}

}
