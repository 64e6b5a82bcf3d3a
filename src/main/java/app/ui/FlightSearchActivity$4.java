/*
 * Reacts to the one-way or round-trip segmented control on the flight search screen, storing the
 * chosen trip type as the control's tag. For four template types it retitles and empties the
 * departure date field and clears both date tags and the selected date list, without touching
 * return-field visibility. For the other templates it shows the return date field for round trip,
 * or hides and clears it for one-way.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

final class FlightSearchActivity$4 implements SegmentedControl.OnItemSegmentedClickListener {

    private FlightSearchActivity ui;

    FlightSearchActivity$4(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onItemSelected(int position) {
        if (TemplateConfig.getInstance(ui).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())
                || TemplateConfig.getInstance(ui).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())
                || TemplateConfig.getInstance(ui).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())
                || TemplateConfig.getInstance(ui).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            // Position 0 means one-way; any other position is treated as round trip.
            if (position == 0) {
                ui.segmentFlightType.setTag(FlightConstants.TripType.MotChieu);
                ui.departTimeField.setTitleText(ui.getString(R.string.vmb20_ngy_khoi_hanh_new));
                ui.departTimeField.setValueText("");
                // Dates picked under the previous trip type are discarded, so no earlier selection
                // survives a switch.
                ui.selectedDates = new ArrayList();
                ui.departTimeField.setTag(null);
                ui.returnTimeField.setTag(null);
                ui.selectedDates = new ArrayList();
                return;
            }
            ui.departTimeField.setValueText("");
            ui.segmentFlightType.setTag(FlightConstants.TripType.KhuHoi);
            ui.departTimeField.setTitleText(ui.getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new));
            ui.selectedDates = new ArrayList();
            ui.departTimeField.setTag(null);
            ui.returnTimeField.setTag(null);
            ui.selectedDates = new ArrayList();
            return;
        }
        if (position == 0) {
            ui.segmentFlightType.setTag(FlightConstants.TripType.MotChieu);
        }
        else
            ui.segmentFlightType.setTag(FlightConstants.TripType.KhuHoi);

        // The tag was set just above, so getTag() is non-null here; hiding the return field also
        // clears its text and tag.
        if (ui.segmentFlightType.getTag().equals(FlightConstants.TripType.KhuHoi))
            ui.returnTimeField.setVisibility(View.VISIBLE);
        else if (ui.segmentFlightType.getTag().equals(FlightConstants.TripType.MotChieu)){
            ui.returnTimeField.setVisibility(View.GONE);
            ui.returnTimeField.setValueText("");
            ui.returnTimeField.setTag(null);
        }
    }
}
