/*
 * A tappable field that shows either a placeholder or a chosen value beside an optional icon. The
 * base layout class inflates getLayoutId's layout and finds the text and icon through initViews,
 * and the constructors then apply the XML hint and text color. Chosen values are drawn in black
 * with cached typeface 4, placeholders in gray, and hints with cached typeface 0; when the font
 * cache is empty, Typeface.DEFAULT is used instead.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class FieldView extends BaseLayoutView {

    private TextView contentText;
    private ImageView selectedIcon;
    public FieldView(Context context) {
        super(context);
        // With no XML attributes, the hint and text color stay as the layout defines them.
        this.applyAttributes(null);
    }
    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(attrs);
    }
    public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyAttributes(attrs);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.vj_dropdown;
    }
    public void setContent(String content) {
        if (contentText != null) {
            contentText.setText(content); // update text
            contentText.setTextColor(getContext().getResources().getColor(R.color.vmb20_black));
            FontManager fontManager = FontManager.getInstance();
            contentText.setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(4) : Typeface.DEFAULT);
        }
    }
    public void setImg(int img) {
        // -1 means "no change", so the current icon stays.
        if (img != -1)
            selectedIcon.setImageResource(img);
    }
    /**
     * Unlike setContent, only the color changes here, so the typeface set earlier is kept.
     */
    public void setContentDefault(String content) {
        if (contentText != null) {
            contentText.setText(content); // update text
            contentText.setTextColor(getContext().getResources().getColor(R.color.vmb20_gray));
        }
    }

    public void setTextColor(int defaultColor) {
        // Zero is treated as "no color" and ignored.
        if (defaultColor != 0 && contentText != null) {
            contentText.setTextColor(defaultColor);
        }
    }
    public void setTextColor(Context context, int defaultColor) {
        if (defaultColor != 0 && contentText != null) {
            // Here the argument is a theme attribute resolved against the given context, not a
            // color; PassengerView passes attribute ids such as R.attr.vmb20_gray.
            contentText.setTextColor(TicketUtils.getThemeAttrData(context, defaultColor));
        }
    }

    @Override
    protected void initViews() {
        contentText = (TextView) findViewById(R.id.tvContent);
        selectedIcon = (ImageView) findViewById(R.id.iv_selected);
    }
    public void setHint(String vn) {
        // Not null-guarded, so initViews must already have found the text view.
        contentText.setHint(vn);
        FontManager fontManager = FontManager.getInstance();
        contentText.setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(0) : Typeface.DEFAULT);
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.DropdownView);
            String title = styledAttributes.getString(R.styleable.DropdownView_hint);
            // Falls back to the gray color resource when the XML sets no textColor.
            int textColor = styledAttributes.getColor(R.styleable.DropdownView_textColor, this.getContext().getResources().getColor(R.color.vmb20_gray));
            contentText.setHint(title);
            FontManager fontManager = FontManager.getInstance();
            contentText.setTypeface(fontManager.typefaceCache.size() > 0 ? fontManager.typefaceCache.get(0) : Typeface.DEFAULT);
            contentText.setTextColor(textColor);
            // Recycled only after every attribute has been read; the array must not be read after
            // this call.
            styledAttributes.recycle();
        }
    }
}
