/*
 * Displays one DetailEntity as a name/value row. The entity constructor stores the entity and then
 * calls attachContext, which inflates the row layout, styles both text views from the entity's
 * colour, size and weight fields, and adds the row to this view. The XML constructors neither set
 * the entity nor inflate anything.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

public abstract class DetailRow extends BaseContextView {
    private TextView nameView;
    private TextView valueView;

    private DetailEntity detail;

    /**
     * The entity must be stored before attachContext runs, because attachContext reads its fields;
     * a null entity fails there.
     */
    public DetailRow(Context context, DetailEntity obj) {
        super(context);
        this.detail = obj;
        attachContext(context);
    }

    public DetailRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void attachContext(Context context) {
        super.attachContext(context);
        View view = LayoutInflater.from(context).inflate(R.layout.vmb20_thongtin_hanh_khach, DetailRow.this, false);
        nameView = view.findViewById(R.id.tvText1);
        if (!StringUtils.isEmpty(detail.name))
            nameView.setText(detail.name);
        // -1 marks "not set" for colours and sizes; any other value is used as a colour resource
        // id or as a text size.
        if (detail.icLeft != -1) {
            nameView.setTextColor(ContextCompat.getColor(context, detail.icLeft));
        }
        if (detail.sizeLeft != -1) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizeLeft and sizeRight are read as sp
            // values.
            nameView.setTextSize(2, detail.sizeLeft);
        }
        valueView = view.findViewById(R.id.tvText2);
        // With isCheck set, both views get weight 1, so they split the row width equally.
        if (detail.isCheck) {
            nameView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            valueView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        // Unlike the name, the value is set without an empty check, so a null or empty value
        // clears the layout text.
        valueView.setText(detail.value);
        if (detail.icRight != -1) {
            valueView.setTextColor(ContextCompat.getColor(context, detail.icRight));
        }
        if (detail.sizeRight != -1) {
            valueView.setTextSize(2,  detail.sizeRight);
        }
        addView(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
