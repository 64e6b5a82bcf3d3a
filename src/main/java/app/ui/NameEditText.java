/*
 * Compound input view with an edit field and a divider line, built from the layout getLayoutId
 * names and bound in initViews; XML attributes from the InputControl styleable set its hint, text
 * colour, length cap and line visibility.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class NameEditText extends BaseLayoutView {
    public EditText input;
    private View divider;

    public NameEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public NameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public NameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    protected final void initViews() {
        input = (EditText) findViewById(com.brarador.Agribank3g.R.id.edtContent);
        divider = (View) findViewById(com.brarador.Agribank3g.R.id.line);
    }

    /**
     * Swaps every existing filter for a single length cap of size characters.
     */
    public void setMaxLenghtContent(int size) {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
    }


    public void setContent(String content) {
        input.setText(content);
    }

    /**
     * Acts only when attributes are given, after initViews has bound input and divider; each
     * setting falls back to a default when its attribute is absent.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.InputControl);
            String hint = a.getString(R.styleable.InputControl_hint);
            // -1 marks an absent colour; as it equals opaque white 0xFFFFFFFF, a white textColor
            // also leaves the text colour unchanged.
            int color = a.getColor(R.styleable.InputControl_textColor, -1);
            a.getDimension(R.styleable.InputControl_textSize, this.getContext().getResources().getDimension(com.brarador.Agribank3g.R.dimen.sizeText_14));
            // Defaults to Integer.MAX_VALUE, so without maxLength the length filter applied below
            // puts no practical limit on input.
            int max = a.getInt(R.styleable.InputControl_maxLength, Integer.MAX_VALUE);
            boolean showLine = a.getBoolean(R.styleable.InputControl_showLine, true);

            if (!StringUtils.isNullOrEmpty(hint)) {
                input.setHint(hint);
            }

            if (color != -1) {
                input.setTextColor(color);
            }

            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});

            // The line shows unless showLine is explicitly false.
            if (showLine){
                divider.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.GONE);
            }

            a.recycle();
        }
    }

    @Override
    protected final int getLayoutId() {
        return com.brarador.Agribank3g.R.layout.vmb20_input_control;
    }
}
