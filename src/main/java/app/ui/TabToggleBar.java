/*
 * Binds a toolbar layout made of a title, two image buttons and a two-option radio group, found
 * inside the view with the given id. It forwards button clicks and radio selections to four
 * abstract callbacks that a subclass implements. If the id finds no view, the constructor stops
 * early and every field stays null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class TabToggleBar {
    private LinearLayout root;
    public RadioGroup tabGroup;
    public RadioButton leftRadio;
    public RadioButton rightRadio;
    public TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;
    /**
     * Holds the same listener instance that the constructor registers on tabGroup.
     */
    public RadioGroup.OnCheckedChangeListener checkListener;

    public abstract void onRightSelected();

    public abstract void onLeftSelected();

    public abstract void onRightClicked();

    public abstract void onLeftClicked();

    public TabToggleBar(View view, int idToolbar) {
        root = (LinearLayout) view.findViewById(idToolbar);
        // Without a root view there is nothing to bind, so the remaining fields stay null.
        if (root == null) return;

        titleView = (TextView) root.findViewById(R.id.lblTitle);
        leftButton = (ImageView) root.findViewById(R.id.btnLeft);
        rightButton = (ImageView) root.findViewById(R.id.btnRight);

        // The clicks call the abstract hooks, so the subclass decides what each button does.
        leftButton.setOnClickListener(v -> onLeftClicked());
        rightButton.setOnClickListener(v -> onRightClicked());
        tabGroup = (RadioGroup) root.findViewById(R.id.radioGroupBar);
        // Any checked id other than the two radios is ignored, including -1 when the group is
        // cleared.
        tabGroup.setOnCheckedChangeListener(checkListener = (group, checkedId) -> {
            if (checkedId == R.id.radioLeft) {
                onLeftSelected();
            } else if (checkedId == R.id.radioRight) {
                onRightSelected();
            }
        });
        // The listener is already attached at this point, so checking either radio later calls the
        // matching callback.
        leftRadio = (RadioButton) tabGroup.findViewById(R.id.radioLeft);
        rightRadio = (RadioButton) tabGroup.findViewById(R.id.radioRight);

    }

}
