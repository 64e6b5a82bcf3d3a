/*
 * Holds the views of one key-value row, found by id under a root view, and sends clicks on the
 * whole row to onRowClicked. onRowClicked is empty here, so subclasses override it to react.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueEntity;

public class KeyValueRow {
    public final View rowView;
    public final View frameView;
    public final View contentView;
    public final TextView labelView;
    public final TextView valueView;
    public final ImageView arrowView;
    /**
     * Neither entity field is set in this class.
     */
    public KeyValueEntity entry;
    public KeyValueEntity data;

    public KeyValueRow(View root, int id) {
        // The child lookups below call methods on rowView, so the id must exist under root or they
        // throw.
        rowView = root.findViewById(id);
        frameView = rowView.findViewById(R.id.items_sub);
        contentView = rowView.findViewById(R.id.items_sub_layout);
        labelView = rowView.findViewById(R.id.title);
        valueView = rowView.findViewById(R.id.value);
        arrowView = rowView.findViewById(R.id.icon_arrow);
        // Each click goes through onRowClick to onRowClicked.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick();
            }
        });
    }

    public void onRowClick() {
        onRowClicked();
    }

    public void onRowClicked() {
    }
}
