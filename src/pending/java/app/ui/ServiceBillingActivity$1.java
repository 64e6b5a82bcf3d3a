package app.ui;

import android.widget.CompoundButton;

final class ServiceBillingActivity$1 implements CompoundButton.OnCheckedChangeListener {
    private ServiceBillingActivity activity;

    ServiceBillingActivity$1(ServiceBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.wrapSuggestName.setVisibility(isChecked ? 0 : 8);
    }
}
