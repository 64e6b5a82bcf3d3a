/*
 * Builds an edit-text widget on BaseCustomView, using a layout and a side label TextView. Each
 * constructor passes its attributes to applyAttributes, which reads the styled attributes for a
 * maximum length and the label text. applyAttributes uses leftLabel, so bindViews must have run
 * first.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Edit text widget with an optional text label
 */
public class LabeledEditText extends BaseCustomView {
    private TextView leftLabel;

    /**
     * Constructor
     */
    public LabeledEditText(Context context) {
        super(context);
        applyAttributes(null);
    }

    /**
     * Constructor
     */
    public LabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * Constructor
     */
    public LabeledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Apply attributes
     */
    @Override
    protected final void applyAttributes(AttributeSet attrs) {
        // With no attributes, as in the context-only constructor, nothing is applied and the label
        // keeps the layout's own text and visibility.
        if (attrs == null) return;

        TypedArray database = getContext().obtainStyledAttributes(attrs, WidgetResources.styleable.MarketWidgetEditText);
        applyCommonAttributes(database);
        // A result of 0 means the attribute is absent, and no length limit is set.
        int maxLength = database.getInteger(WidgetResources.styleable.MarketWidgetEditText_maxLength, 0);
        if (maxLength > 0) setMaxLength(maxLength);
        // The label text comes from the rightText attribute and is shown in the tvRight view.
        String leftText = database.getString(WidgetResources.styleable.MarketWidgetEditText_rightText);
        if (TextUtils.isEmpty(leftText)) {
            // GONE removes the label from layout, so the input can take its space.
            leftLabel.setVisibility(View.GONE);
        } else {
            leftLabel.setText(leftText);
        }

        // The TypedArray must be recycled once all values have been read from it.
        database.recycle();
    }

    @Override
    protected final void bindViews() {
        super.bindViews();
        leftLabel = (TextView) findViewById(com.brarador.Agribank3g.R.id.tvRight);
    }

    /**
     * Gets layout ID
     */
    @Override
    protected final int getLayoutId() {
        return com.brarador.Agribank3g.R.layout.market_widget_edittext;
    }

    /**
     * Gets edit text
     */
    public final EditText getEditText() {
        // inputView is set by the base class, and the cast assumes the layout's input is an
        // EditText.
        return (EditText) inputView;
    }

    public void setOnClickListener(final SelectableImageView.OnSelectListener onSelectListener) {
    }
}
