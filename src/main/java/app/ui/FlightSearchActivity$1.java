package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class FlightSearchActivity$1 implements View.OnClickListener {
    private static char gridWidth = '\u0002';
    private static char[] gridChars = {};

    private FlightSearchActivity ui;

    FlightSearchActivity$1(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        switch (ui.flightType) {

            case NoiDia:
                ui.flightScope = FlightConstants.PointType.DiemDen;
                if (ui.departField.getTag() == null) {
                    ui.dialog = new NotificationDialog(ui, ui.getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh), "", "", new DialogCallback(ui));
                    ui.dialog.show();
                    return;
                }
                Re_BaseFlightEntity restart = new Re_BaseFlightEntity();
                restart.data = FlightRequestFactory.newOriginEntity(ui, ((DetailEntity) ui.departField.getTag()).value);
                ui.oneWay = true;
                ui.submitRequest(restart, 122);
                return;

            case QuocTe:
                ui.flightScope = FlightConstants.PointType.DiemDen;
                if (ui.departAirport == null || StringUtils.isEmpty(ui.departAirport.getCode())) {
                    ui.dialog = new NotificationDialog(ui, ui.getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh), "", "", new DialogCallback(ui));
                    ui.dialog.show();
                    return;
                }
                if (ui.settings == null) {
                    ui.settings = new PreferenceStore4(ui);
                }
                Gson converter = new Gson();
                ui.settings.saveString(pairDecode((byte) 64, new char[]{}, 4).intern(), ui.airportRegions == null
                        ? converter.toJson(JsonNull.INSTANCE)
                        : converter.toJson(ui.airportRegions, ui.airportRegions.getClass()));
                // start screen airport
                ActivityHelper.openListAirport(ui, ui.flightScope, FlightConstants.RequestCode.AirportNew);
                return;

            default:
                return;
        }
    }

    // Decodes an obfuscated string by moving character pairs through the lookup grid
    private static String pairDecode(byte shift, char[] data, int length) {
        char[] table = gridChars;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int row1 = CipherGrid.row(first, width);
                    int column1 = CipherGrid.column(first, width);
                    int row2 = CipherGrid.row(second, width);
                    int column2 = CipherGrid.column(second, width);
                    if (column1 == column2) {
                        int nextRow1 = CipherGrid.advance(row1, width);
                        int nextRow2 = CipherGrid.advance(row2, width);
                        int cell1 = CipherGrid.cell(nextRow1, column1, width);
                        int cell2 = CipherGrid.cell(nextRow2, column2, width);
                        result[i] = table[cell1];
                        result[i + 1] = table[cell2];
                    } else if (row1 != row2) {
                        int cell1 = CipherGrid.cell(row1, column2, width);
                        int cell2 = CipherGrid.cell(row2, column1, width);
                        result[i] = table[cell1];
                        result[i + 1] = table[cell2];
                    } else {
                        int nextColumn1 = CipherGrid.advance(column1, width);
                        int nextColumn2 = CipherGrid.advance(column2, width);
                        int cell1 = CipherGrid.cell(row1, nextColumn1, width);
                        int cell2 = CipherGrid.cell(row2, nextColumn2, width);
                        result[i] = table[cell1];
                        result[i + 1] = table[cell2];
                    }
                }
            }
        }
        return new String(result);
    }
}
