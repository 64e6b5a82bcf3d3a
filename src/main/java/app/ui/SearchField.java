package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;


/**
 * Compound drop-down field built from the layout returned by getLayoutId: a left icon, a title, a
 * value line with a hint, and a drop-down icon inside a clickable container. init looks up these
 * child views and routes container clicks to whatever listener setOnContainsClickListener stored.
 * The two constructors that receive XML attributes then style the children from the SearchField
 * styleable. Title and value text are treated as HTML and rendered with Html.fromHtml, both at
 * inflation and in the two setters. The single-argument constructor applies no attributes, so such
 * a field keeps the layout's own styling.
 */
public class SearchField extends BaseListView {
    private ImageView leftIcon;
    private ImageView dropDownIcon;

    private TextView titleView;
    private TextView valueView;

    private String titleHtml;
    private String valueHtml;
    private String hintHtml;

    /**
     * Kept in a field so the container handler, installed once in init, uses whichever listener is
     * set later. Null means clicks are ignored.
     */
    private OnClickListener containsClickListener;

    public SearchField(Context paramContext) {
        super(paramContext);
    }

    public SearchField(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.applyAttributes(paramContext, paramAttributeSet);
    }

    public SearchField(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.applyAttributes(paramContext, paramAttributeSet);
    }

    /**
     * Reads all attributes in one pass and uses the child views found by init, so those must be
     * set first. Any exception is caught and logged, and every attribute after the failing one
     * stays unapplied.
     */
    private void applyAttributes(Context paramContext, AttributeSet paramAttributeSet) {
        try {
            TypedArray a = this.context.obtainStyledAttributes(paramAttributeSet, R.styleable.SearchField);
            if (a != null) {
                //title
                titleHtml = a.getString(R.styleable.SearchField_titleText);
                int titleTextSize = a.getDimensionPixelSize(R.styleable.SearchField_titleTextSize, 0);
                // Sizes are read in pixels with 0 meaning unset, so only a positive size overrides
                // the layout's. COMPLEX_UNIT_PX keeps that pixel value unscaled.
                if (titleTextSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                }
                boolean titleVisible = a.getBoolean(R.styleable.SearchField_titleVisible, true);
                // Visibility flags default to true. False uses GONE, so the hidden part also takes
                // no space.
                titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
                int titleColor = a.getColor(R.styleable.SearchField_titleColor, Color.BLACK);
                titleView.setTextColor(titleColor);
                // value
                valueHtml = a.getString(R.styleable.SearchField_valueText);
                hintHtml = a.getString(R.styleable.SearchField_hintText);
                int valueSize = a.getDimensionPixelSize(R.styleable.SearchField_valueTextSize, 0);
                if (valueSize > 0) {
                    valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
                }
                // This flag hides the value's parent container rather than the text view, so the
                // rest of that container goes with it.
                boolean valueVisible = a.getBoolean(R.styleable.SearchField_valueVisible, true);
                ((View) valueView.getParent()).setVisibility(valueVisible ? View.VISIBLE : View.GONE);
                int valueColor = a.getColor(R.styleable.SearchField_valueColor, Color.BLACK);
                valueView.setTextColor(valueColor);
                int valueHintColor = a.getColor(R.styleable.SearchField_hintColor, Color.BLACK);
                valueView.setHintTextColor(valueHintColor);
                int valuePaddingTop = a.getDimensionPixelSize(R.styleable.SearchField_valuePaddingTop, 0);
                // The padding goes on the same parent container and replaces all four sides,
                // leaving left, right and bottom at 0.
                if (valuePaddingTop > 0) {
                    ((View) valueView.getParent()).setPadding(0, valuePaddingTop, 0, 0);
                }
                // left icon
                int idRes = a.getResourceId(R.styleable.SearchField_leftIconSrc, 0);
                // Resource id 0 is the unset default. The loaded drawable is used only when
                // non-null; otherwise the layout's own image stays.
                Drawable d = DrawableLoader3.getInstance().loadDrawable(getContext(), idRes);
                if (d != null) {
                    leftIcon.setImageDrawable(d);
                }
                boolean leftIconVisible = a.getBoolean(R.styleable.SearchField_leftIconVisible, true);
                leftIcon.setVisibility(leftIconVisible ? View.VISIBLE : View.GONE);
                int leftIconSize = a.getDimensionPixelSize(R.styleable.SearchField_leftIconSize, 0);
                // Starts from wrap-content params, replaced by a square of that many pixels when
                // the size is positive. The margins below are set on whichever params were chosen
                // and applied again, so margins work even without a size.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (leftIconSize > 0) {
                    params = new LinearLayout.LayoutParams(leftIconSize, leftIconSize);
                    leftIcon.setLayoutParams(params);
                }
                int marginLeft = a.getDimensionPixelSize(R.styleable.SearchField_leftIconMarginLeft, 0);
                int marginTop = a.getDimensionPixelSize(R.styleable.SearchField_leftIconMarginTop, 0);
                int marginRight = a.getDimensionPixelSize(R.styleable.SearchField_leftIconMarginRight, 0);
                int marginBottom = a.getDimensionPixelSize(R.styleable.SearchField_leftIconMarginBottom, 0);
                params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                leftIcon.setLayoutParams(params);
                // drop down
                idRes = a.getResourceId(R.styleable.SearchField_dropDownIconSrc, 0);
                d = DrawableLoader3.getInstance().loadDrawable(getContext(), idRes);
                if (d != null) {
                    dropDownIcon.setImageDrawable(d);
                }
                boolean dropDownIconVisible = a.getBoolean(R.styleable.SearchField_dropDownIconVisible, true);
                dropDownIcon.setVisibility(dropDownIconVisible ? View.VISIBLE : View.GONE);
                int dropDownIconSize = a.getDimensionPixelSize(R.styleable.SearchField_dropDownIconSize, 0);
                // Fresh params are created here so the drop-down icon does not share the left
                // icon's LayoutParams object.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (dropDownIconSize > 0) {
                    params = new LinearLayout.LayoutParams(dropDownIconSize, dropDownIconSize);
                    dropDownIcon.setLayoutParams(params);
                }
                marginLeft = a.getDimensionPixelSize(R.styleable.SearchField_dropDownMarginLeft, 0);
                marginTop = a.getDimensionPixelSize(R.styleable.SearchField_dropDownMarginTop, 0);
                marginRight = a.getDimensionPixelSize(R.styleable.SearchField_dropDownMarginRight, 0);
                marginBottom = a.getDimensionPixelSize(R.styleable.SearchField_dropDownMarginBottom, 0);
                params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                dropDownIcon.setLayoutParams(params);
            }

            // Text is set only after the typed array is read, and through Html.fromHtml, so markup
            // in the XML strings is rendered rather than shown literally.
            titleView.setText(Html.fromHtml(titleHtml));
            valueView.setText(Html.fromHtml(valueHtml));
            // Under the TEMPLATE12 template the value becomes bold and the title normal, keeping
            // each view's current font family.
            if (TemplateConfig.getInstance(paramContext).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                valueView.setTypeface(valueView.getTypeface(), Typeface.BOLD);
                titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
            }
            // The hint is also HTML. It shows, in the hint color read above, whenever the value
            // text is empty.
            valueView.setHint(Html.fromHtml(hintHtml));
        } catch (Exception e) {
            StringDiagnostics.logException(this.getClass().getSimpleName(), e);
        }
    }

    public void setTitleText(String text) {
        // Both setters do nothing until init has found the views.
        if (titleView != null)
            titleView.setText(Html.fromHtml(text));
    }

    public void setValueText(String text) {
        if (valueView != null)
            valueView.setText(Html.fromHtml(text));
    }

    @Override
    protected final void init() {
        leftIcon = (ImageView) this.findViewById(R.id.ivImageLeft);
        dropDownIcon = (ImageView) this.findViewById(R.id.ivImageDropDown);

        titleView = (TextView) this.findViewById(R.id.tvTitle);
        valueView = (TextView) this.findViewById(R.id.tvValue);

        // A single listener is installed here, and it reads containsClickListener on every click.
        this.findViewById(R.id.llContains).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramView) {
                if (containsClickListener != null)
                    containsClickListener.onClick(paramView);
            }
        });
    }

    public void setOnContainsClickListener(OnClickListener listener) {
        containsClickListener = listener;
    }

    /**
     * Supplies the layout whose children init looks up by id.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.vmb20_item_drop_down;
    }

}
