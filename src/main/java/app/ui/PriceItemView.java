/*
 * Shows a price row made of a title, a content text, a divider line and two optional icons, all
 * found in the layout from getLayoutId. initViews looks up these children and recolours the
 * content text under one template. Each constructor then passes its XML attributes to
 * initAttributes. The setters change text, colour, size and visibility of the found views, so
 * initViews must have run before they are called.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BaseFlightEntity;

public class PriceItemView extends BaseLayoutView<BaseFlightEntity> {
    private TextView tvTitle;
    private TextView tvContent;
    private View line;
    private AppCompatImageView imvSelectPrice;
    private AppCompatImageView imvFilter;

    public PriceItemView(Context context) {
        super(context);
        initAttributes(null);
    }

    public PriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Unlike setVisibleArrow, this has no null check, so the layout must contain iv_selected.
     */
    public void setIconSelect(int iconSelect) {
        imvSelectPrice.setImageResource(iconSelect);
    }

    /**
     * Takes a View visibility constant such as View.GONE. It does nothing if the layout has no
     * iv_selected view.
     */
    public void setVisibleArrow(int visible) {
        if (imvSelectPrice != null) {
            imvSelectPrice.setVisibility(visible);
        }
    }

    public void setTextSize (float textSize){
        tvContent.setTextSize(textSize);
    }

    public void setVisibleFilter(int visible) {
        if (imvFilter != null) {
            imvFilter.setVisibility(visible);
        }
    }

    @Override
    protected void initViews() {
        findViewById(R.id.ll_price);
        tvTitle = findViewById(R.id.tv_title_price);
        imvFilter = findViewById(R.id.iv_Filter);
        line = findViewById(R.id.line);
        boolean featureEnabled = AppConstants.featureFlag;
        tvContent = findViewById(R.id.tv_content_price);
        imvSelectPrice = findViewById(R.id.iv_selected);
        // The content colour is overridden only when the app-wide template is TEMPLATE07. Other
        // templates keep the colour set in the layout.
        if (TemplateConfig.getInstance(getContext()).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            tvContent.setTextColor(getContext().getResources().getColor(R.color.vmb20_color_text_content_level_1));
        }
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setText(title);
    }

    /**
     * The color argument is a theme attribute, not a colour resource. TicketUtils resolves it
     * against the given context.
     */
    public void setTextColorTitle(Context context, @AttrRes int color) {
        tvTitle.setTextColor(TicketUtils.getThemeAttrData(context, color));
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setTextColor(Context context, @AttrRes int color) {
        tvContent.setTextColor(TicketUtils.getThemeAttrData(context, color));
    }

    public void setVisibleTitle(int visibleTitle) {
        tvTitle.setVisibility(visibleTitle);
    }

    public void setLine(int visible) {
        line.setVisibility(visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vmb20_item_price;
    }

    /**
     * With no attributes, as from the one-argument constructor, nothing changes. Otherwise an
     * empty title hides tvTitle and a non-empty one shows it with that text, while the content is
     * always applied. This reads tvTitle and tvContent, so initViews must already have assigned
     * them.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PriceView);
            String content = ta.getString(R.styleable.PriceView_content);
            String title = ta.getString(R.styleable.PriceView_title);
            if (StringUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            setContent(content);
            // Returns the TypedArray to the system pool, so it must not be read after this call.
            ta.recycle();
        }
    }
}
