package app.ui;

import android.content.Intent;
import android.os.Bundle;

/**
 * Bus ticket entry (started by ScreenNavigator with request code 1002): asks for route and date
 * on the trip editor, then shows the trips found, handing on what the editor returned.
 */
public class AcuActivity extends BaseBookingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, EditTripInfoActivity.class), ActivityCodes.CancelAction.EditInfoTrip.getValue());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityCodes.CancelAction.EditInfoTrip.getValue() && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, TripListActivity2.class);
            intent.putExtras(data);
            startActivity(intent);
        }
        setResult(resultCode);
        finish();
    }
}
