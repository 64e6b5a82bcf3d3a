/*
 * Base LinearLayout for number items. After its own XML children are inflated, it adds
 * bh_item_number into itself and then calls initViews, so subclasses can find those views there. A
 * view created in code without inflation never gets onFinishInflate, so initViews is not called
 * for it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

public abstract class NumberItemView extends LinearLayout {
    public NumberItemView(Context context) {
        super(context);
    }

    public NumberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.bh_item_number, this);
        initViews();
    }

    protected abstract void initViews();
}
