/*
 * Custom view that inflates the layout from getLayoutId, finds the ivSelect image in bindViews,
 * and sends clicks on either the icon or the whole view to one OnSelectListener. If the boolean
 * styled attribute visibleAttr is true, the icon is made VISIBLE. applyAttributes dereferences
 * selectIcon, so bindViews must have set it before applyAttributes runs.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brarador.Agribank3g.R;

public class SelectableImageView extends BaseCustomView {

    private ImageView selectIcon;
    SelectableImageView.OnSelectListener listener;

    public SelectableImageView(Context context) {
        super(context);
        // Passing null skips styled attributes, leaving the icon at the layout's own visibility.
        applyAttributes(null);
    }

    public SelectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SelectableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    @Override
    protected final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, MessagingUtils.AttrIds.styleable);
            this.readAttributes(a);

            // The default false leaves the icon's visibility as the layout defines it.
            if (a.getBoolean(MessagingUtils.AttrIds.visibleAttr, false)) {

                this.selectIcon.setVisibility(View.VISIBLE);

            }

            // The TypedArray is recycled only after both readAttributes and the visibility check
            // have used it.
            a.recycle();
        }

    }

    @Override
    protected final void bindViews() {
        super.bindViews();
        // Both listeners read self.listener at click time, so a listener set later with
        // setOnClickListener still receives clicks.
        SelectableImageView self = this;
        View found = this.findViewById(R.id.ivSelect);
        ImageView icon = (ImageView) found;
        this.selectIcon = icon;

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (self.listener != null) {
                    self.listener.onSelect();
                }

            }
        });

        // This call resolves to View's setOnClickListener, not the OnSelectListener overload
        // below, because the argument is a View.OnClickListener.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (self.listener != null) {
                    self.listener.onSelect();
                }

            }
        });
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.market_widget_textview;
    }

    public void setImageResource(int resId) {
        this.selectIcon.setImageResource(resId);
    }

    /**
     * Replaces any previous listener; passing null makes both clicks do nothing.
     */
    public void setOnClickListener(SelectableImageView.OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
