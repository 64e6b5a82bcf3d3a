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
            if (position == 0) {
                ui.tripTypeView.setTag(FlightConstants.TripType.MotChieu);
                ui.departureDateField.setTitleText(ui.getString(R.string.vmb20_ngy_khoi_hanh_new));
                ui.departureDateField.setValueText("");
                ui.selectedDates = new ArrayList();
                ui.departureDateField.setTag(null);
                ui.returnDateField.setTag(null);
                ui.selectedDates = new ArrayList();
                return;
            }
            ui.departureDateField.setValueText("");
            ui.tripTypeView.setTag(FlightConstants.TripType.KhuHoi);
            ui.departureDateField.setTitleText(ui.getString(R.string.vmb20_ngay_khoi_hanh_ngay_ve_new));
            ui.selectedDates = new ArrayList();
            ui.departureDateField.setTag(null);
            ui.returnDateField.setTag(null);
            ui.selectedDates = new ArrayList();
            return;
        }
        if (position == 0) {
            ui.tripTypeView.setTag(FlightConstants.TripType.MotChieu);
        }
        else
            ui.tripTypeView.setTag(FlightConstants.TripType.KhuHoi);

        if (ui.tripTypeView.getTag().equals(FlightConstants.TripType.KhuHoi))
            ui.returnDateField.setVisibility(View.VISIBLE);
        else if (ui.tripTypeView.getTag().equals(FlightConstants.TripType.MotChieu)){
            ui.returnDateField.setVisibility(View.GONE);
            ui.returnDateField.setValueText("");
            ui.returnDateField.setTag(null);
        }
    }
}
