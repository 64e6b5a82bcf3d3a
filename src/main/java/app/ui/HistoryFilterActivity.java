/*
 * Shows the booking history filter screen: it reads a BookingData filter passed as JSON in the
 * launching intent, fills the text boxes from it and parses its check-in and checkout strings into
 * Calendar fields. The boxes, the filter and both Calendars are package-visible so the
 * date-picker, status-menu and search listeners wired at the end of onCreate can read and change
 * them. Each clearable box gets a ClearButtonWatcher and a ClearTextListener that together drive
 * its clear button. The static decode builds the intent key and the second arguments to
 * DateHelper.parseCalendar at run time.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.util.Calendar;

public class HistoryFilterActivity extends BaseActivity5 {
    // Key material for the string decoder
    private static long decodeLongKey = -2336435325527268375L;
    private static int decodeIntKey;
    private static char decodeCharKey;

    // region Views
    EditText transactionCodeInput;
    EditText roomCodeInput;
    EditText hotelNameInput;
    EditText checkinDateInput;
    EditText checkoutDateInput;
    EditText statusInput;

    private ImageView clearTransactionCodeButton;
    private ImageView clearRoomCodeButton;
    private ImageView clearHotelNameButton;
    private ImageView clearCheckinDateButton;
    private ImageView clearCheckoutDateButton;
    // endregion

    BookingData filter;
    /**
     * Set from the filter at start and replaced by the date pickers; the clear buttons empty only
     * the text box and leave these values as they were.
     */
    Calendar checkinDate;
    Calendar checkoutDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_history_filter);

        // The seed and offset are computed from the package name and string resources, so the
        // decoded key depends on those values staying as they are.
        String filterJson = getIntent().getStringExtra(decode(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(5) - 110), new char[]{},
                getResources().getString(R.string.truong_sa_island).substring(0, 18).codePointAt(1) - 117).intern());
        // A missing extra leaves parsed null; a present one is read through jsonConverter into a
        // BookingData.
        Object parsed = filterJson == null ? null : jsonConverter.fromJson(new StringReader(filterJson), BookingData.class);
        // Class.cast lets null through and otherwise checks that the object is a BookingData.
        filter = BookingData.class.cast(parsed);

        changeStatusBar();

        // Only from Lollipop on is the status-bar placeholder resized to the height
        // DeviceUtils3.getSystemDimension returns; below that it keeps its layout size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this)));
        }

        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_loc_ket_qua);

        transactionCodeInput = findViewById(R.id.etTransactionCode);
        roomCodeInput = findViewById(R.id.etRoomCode);
        hotelNameInput = findViewById(R.id.etHotelName);
        checkinDateInput = findViewById(R.id.etCheckinDate);
        checkoutDateInput = findViewById(R.id.etCheckoutDate);
        statusInput = findViewById(R.id.etStatus);

        clearTransactionCodeButton = findViewById(R.id.ivClearTransactionCode);
        clearRoomCodeButton = findViewById(R.id.ivClearRoomCode);
        clearHotelNameButton = findViewById(R.id.ivClearHotelName);
        clearCheckinDateButton = findViewById(R.id.ivClearCheckinDate);
        clearCheckoutDateButton = findViewById(R.id.ivClearCheckoutDate);

        // Watchers are added only after the boxes are filled, so these checks set the starting
        // visibility the watchers would otherwise never set.
        if (TextUtils.isEmpty(filter.transactionCode)) {
            clearTransactionCodeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filter.roomCode)) {
            clearRoomCodeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filter.hotelName)) {
            clearHotelNameButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filter.checkinDate)) {
            clearCheckinDateButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filter.checkoutDate)) {
            clearCheckoutDateButton.setVisibility(View.GONE);
        }

        transactionCodeInput.setText(filter.transactionCode);
        roomCodeInput.setText(filter.roomCode);
        hotelNameInput.setText(filter.hotelName);
        // Only non-empty dates are shown and parsed; otherwise the box stays empty and the
        // Calendar stays null, so the pickers fall back to now.
        if (filter.checkinDate != null && !filter.checkinDate.isEmpty()) {
            checkinDateInput.setText(DateFormatter2.formatDate(filter.checkinDate));
            // The box shows the date reformatted by DateFormatter2, while the parsed Calendar is
            // what the pickers use.
            checkinDate = DateHelper.parseCalendar(filter.checkinDate, decode(new char[]{}, new char[]{},
                    (char) (getPackageName().length() - 20), new char[]{},
                    getResources().getString(R.string.bh_danh_sach_dat_phong).substring(7, 8).length() - 1).intern());
        }
        if (filter.checkoutDate != null && !filter.checkoutDate.isEmpty()) {
            checkoutDateInput.setText(DateFormatter2.formatDate(filter.checkoutDate));
            checkoutDate = DateHelper.parseCalendar(filter.checkoutDate, decode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.arrive_dest).substring(7, 8).codePointAt(0) - 110), new char[]{},
                    getPackageName().length() - 20).intern());
        }
        // statusTextRes is used as a string resource id, so it must hold a valid id even when no
        // status was chosen.
        statusInput.setText(getString(filter.statusTextRes));

        // Added after the setText calls above, so filling the boxes does not fire the watcher.
        transactionCodeInput.addTextChangedListener(new ClearButtonWatcher(transactionCodeInput, clearTransactionCodeButton));
        clearTransactionCodeButton.setOnClickListener(new ClearTextListener(transactionCodeInput));

        roomCodeInput.addTextChangedListener(new ClearButtonWatcher(roomCodeInput, clearRoomCodeButton));
        clearRoomCodeButton.setOnClickListener(new ClearTextListener(roomCodeInput));

        hotelNameInput.addTextChangedListener(new ClearButtonWatcher(hotelNameInput, clearHotelNameButton));
        clearHotelNameButton.setOnClickListener(new ClearTextListener(hotelNameInput));

        checkinDateInput.addTextChangedListener(new ClearButtonWatcher(checkinDateInput, clearCheckinDateButton));
        clearCheckinDateButton.setOnClickListener(new ClearTextListener(checkinDateInput));

        checkoutDateInput.addTextChangedListener(new ClearButtonWatcher(checkoutDateInput, clearCheckoutDateButton));
        clearCheckoutDateButton.setOnClickListener(new ClearTextListener(checkoutDateInput));

        // Each listener holds this activity and works on its shared fields.
        findViewById(R.id.llCheckinDate).setOnClickListener(new CheckinDatePickListener(this));
        findViewById(R.id.llCheckoutDate).setOnClickListener(new CheckoutDatePickListener(this));
        findViewById(R.id.llStatus).setOnClickListener(new StatusMenuListener(this));
        findViewById(R.id.llSearch).setOnClickListener(new SearchClickListener6(this));
    }

    // Decodes an obfuscated string from its data, counter, seed and key material.
    private static String decode(char[] data, char[] counter, char seed, char[] key, int offset) {
        // Same scheme as the checkout picker's decode, except the three constants XORed in are the
        // static fields above.
        char[] keyCopy = key.clone();
        char[] counterCopy = counter.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        counterCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            KeyScheduler.step(keyCopy, counterCopy, index);
            // With decodeIntKey and decodeCharKey at zero, only the low 16 bits of decodeLongKey
            // alter each char after the cast.
            result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ decodeLongKey ^ decodeIntKey ^ decodeCharKey);
        }
        return new String(result);
    }

}
