/*
 * Shows the value text and the edit button while the input toggle is checked and hides them when
 * it is unchecked. Unchecking also clears both the shown text and the adapter's stored inputValue,
 * so no value remains behind a hidden field.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

final class InputToggleListener implements CompoundButton.OnCheckedChangeListener {
    private OptionAdapter.InputHolder holder;
    InputToggleListener(OptionAdapter.InputHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!isChecked){
            holder.valueText.setText("");
            holder.adapter.inputValue = "";
        }

        int visibility = View.GONE;
        if(isChecked){
            visibility = View.VISIBLE;
        }
        holder.valueText.setVisibility(visibility);

        visibility = isChecked ? View.VISIBLE : View.GONE;
        holder.editButton.setVisibility(visibility);
    }
}
