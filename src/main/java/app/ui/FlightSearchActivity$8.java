/*
 * Airline filter block on the flight search screen that opens the airline selection screen when
 * its list changes. It first requires a destination other than the default one, then saves the
 * full airline list as JSON under a decoded preference key. Check marks on that list are then
 * reset, or copied by name from the checked entries of the domestic section, before the list is
 * passed to the selection screen.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class FlightSearchActivity$8 extends AirlineFilterBlock {
    /**
     * Mixed into each decoded character as i times this value, so every position gets a different
     * mask.
     */
    private static long xorKey = -2138349441744861159L;
    private static char[] encodedChars = {};

    private FlightSearchActivity ui;

    FlightSearchActivity$8(FlightSearchActivity ui, TicketBaseActivity activity, View viewAttach, int viewId) {
        // The block is bound to R.id.HangHangKhong regardless of the viewId passed in.
        super(activity, viewAttach, R.id.HangHangKhong);
        this.ui = ui;
    }

    @Override
    public final void onListChanged() {
        // defaultDestination is compared by reference, so only that exact object counts as no
        // destination chosen.
        if (ui.arriveField.getTag() == null || ui.arriveField.getTag() == ui.defaultDestination) {
            ui.dialog = new NotificationDialog(ui, ui.getString(R.string.vmb20_lable_VuiLongChonDiemDen), "", "", new DialogCallback(ui));
            ui.dialog.show();
            return;
        }
        if (ui.settings == null) {
            ui.settings = new PreferenceStore4(ui);
        }
        String airlineKey = xorDecode(9, 0, '\udf33').intern();
        Gson converter = new Gson();
        ui.settings.saveString(airlineKey, ui.airlineItems == null
                ? converter.toJson(JsonNull.INSTANCE)
                : converter.toJson(ui.airlineItems, ui.airlineItems.getClass()));
        // With no domestic selection, null or empty, every airline is unchecked. Otherwise an
        // airline is checked when a checked domestic entry has the same name, and existing checks
        // are left as they are.
        if (ui.airlineSection.domesticList.entities == null) {
            for (DetailEntity detailEntity : ui.airlineItems) {
                detailEntity.isCheck = false;
            }
            ActivityHelper.openHangHangKhongActivity(ui, ui.airlineItems, FlightConstants.RequestCode.getParamenterAirLine);
        } else {
            if (ui.airlineSection.domesticList.entities.size() <= 0) {
                for (DetailEntity detailEntity : ui.airlineItems) {
                    detailEntity.isCheck = false;
                }
                ActivityHelper.openHangHangKhongActivity(ui, ui.airlineItems, FlightConstants.RequestCode.getParamenterAirLine);
            } else {
                for (DetailEntity detailEntity2 : ui.airlineSection.domesticList.entities) {
                    for (DetailEntity detailEntity3 : ui.airlineItems) {
                        if (detailEntity2.name.equals(detailEntity3.name) && true == detailEntity2.isCheck) {
                            detailEntity3.isCheck = true;
                        }
                    }
                }
                ActivityHelper.openHangHangKhongActivity(ui, ui.airlineItems, FlightConstants.RequestCode.getParamenterAirLine);
            }
        }
    }

    // Decodes an obfuscated string by XOR-ing the stored characters with a position-dependent key
    private static String xorDecode(int length, int offset, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of the long expression survive the cast to char.
            result[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(result);
    }
}
