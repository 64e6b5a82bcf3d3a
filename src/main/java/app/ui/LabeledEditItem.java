/*
 * Compound view pairing a label with an edit field, inflated from the layout that getLayoutId
 * names; initViews binds both children, and XML attributes from the EbillItem styleable then set
 * the label text and the starting content.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class LabeledEditItem extends BaseLayoutView {
    private TextView label;
    public EditText editText;

    @Override
    protected final void initViews() {
        label = (TextView) findViewById(com.brarador.Agribank3g.R.id.tvLabel);
        editText = (EditText) findViewById(com.brarador.Agribank3g.R.id.edtContent);
    }

    /**
     * Replaces any filters already on the field with one length cap, so earlier filters are
     * dropped.
     */
    public void setMaxLength(int size) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public LabeledEditItem(Context context) {
        super(context);
        initAttributes(null);
    }

    public LabeledEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public LabeledEditItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * label and editText must already be bound by initViews when this runs. With no attributes, as
     * in the one-argument constructor, nothing is changed.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.EbillItem);
            String content = typedArray.getString(R.styleable.EbillItem_content);
            String text = typedArray.getString(R.styleable.EbillItem_label);

            // An empty or missing label is set to GONE so the row takes no room for it.
            if (StringUtils.isNullOrEmpty(text)) {
                label.setVisibility(View.GONE);
            } else {
                label.setVisibility(VISIBLE);
                label.setText(text);
            }
            setContent(content);
            typedArray.recycle();
        }
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    @Override
    protected final int getLayoutId() {
        return com.brarador.Agribank3g.R.layout.vmb20_ebill_item;
    }
}
