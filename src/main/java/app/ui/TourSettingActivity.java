/*
 * Runs the tour options screen: it inflates the layout, sizes a status bar view on Lollipop and
 * later, finds the checkboxes, date and hour rows and the continue card, and attaches a listener
 * to each. The hour rows call showTimePicker, whose TimeSetListener later writes the chosen time
 * back through getDepartHourText or getReturnHourText. onResume registers the activity with
 * AppConstants2 when it is not yet registered and onDestroy unregisters it; showReturnDate, marked
 * as an event subscriber, formats a TripEvent's date into the return date text.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brarador.Agribank3g.R;

import java.util.Calendar;

public class TourSettingActivity extends BaseActivity5 {

    /**
     * Package-visible step counters updated modulo 128, so they stay in 0..127.
     */
    static int flowCounter;
    static int flowState = 1;
    /**
     * Amount subtracted from each shifted character in decodeChars.
     */
    private static int charShift = 6;
    private LinearLayout departDateTimeLayout;
    private LinearLayout returnDateTimeLayout;
    private LinearLayout departHourLayout;
    private LinearLayout returnHourLayout;
    private CardView continueCard;
    private CheckBox airportToHotelBox;
    private CheckBox hotelToAirportBox;
    private FontAwareTextView returnDateText;
    /**
     * Filled in onCreate and read by TimeSetListener through getDepartHourText and
     * getReturnHourText.
     */
    FontAwareTextView departHourText;
    FontAwareTextView returnHourText;

    /**
     * Opens a time picker preset to the device's current hour and minute in 12-hour display;
     * isDepart tells TimeSetListener whether to fill the depart or the return hour text.
     */
    static void showTimePicker(TourSettingActivity activity, boolean isDepart) {
        try {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            final TimePickerDialog mTimePicker = new TimePickerDialog(activity, new TimeSetListener(activity, isDepart), hour, minute, false);
            mTimePicker.show();
        } catch (Exception e) {
            throw e;
        }
        int state = flowCounter + 19;
        flowState = state % 128;
    }

    /**
     * Returns the depart hour text view, which stays null until onCreate has run.
     */
    static FontAwareTextView getDepartHourText(TourSettingActivity activity) {
        int state = flowCounter + 23;
        flowState = state % 128;
        boolean trap = state % 2 == 0;
        FontAwareTextView hourText = activity.departHourText;
        if (trap) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable t) {
                throw t;
            }
        }
        state = flowCounter + 69;
        flowState = state % 128;
        if (state % 2 != 0) {
            return hourText;
        }
        try {
            Object[] array = null;
            int length = array.length;
            return hourText;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the return hour text view, which stays null until onCreate has run.
     */
    static FontAwareTextView getReturnHourText(TourSettingActivity activity) {
        int state = flowState + 107;
        flowCounter = state % 128;
        FontAwareTextView hourText = activity.returnHourText;
        if (state % 2 != 0) {
            try {
                int trap = 26 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        state = flowState + 47;
        flowCounter = state % 128;
        return hourText;
    }

    // Builds a string from the given characters, shifting, rotating and optionally reversing them.
    private static String decodeChars(char[] chars, boolean reverse, int inputCharsLength, int decodeKey, int decodeIndex) {
        int state = flowState + 17;
        flowCounter = state % 128;
        char[] charsNew = new char[inputCharsLength];
        int index = 0;
        // chars must hold at least inputCharsLength characters, or the reads below throw.
        while (index < inputCharsLength) {
            int fakeReturn = 65;
            state = flowCounter + 97;
            flowState = state % 128;
            if (state % 2 == 0) {
                fakeReturn = 96;
            }
            switch (fakeReturn) {
                case 96: {
                    charsNew[index] = (char) (decodeKey % chars[index]);
                    charsNew[index] *= charShift;
                    index += 126;
                    break;
                }
                default: {
                    // Each character becomes char + decodeKey - charShift, wrapping at 65536
                    // because it is stored as a char; for example, 'a' (97) with decodeKey 10 and
                    // charShift 6 gives 101, which is 'e'.
                    charsNew[index] = (char) (chars[index] + decodeKey);
                    charsNew[index] -= charShift;
                    index++;
                }
            }
        }
        // A positive decodeIndex rotates the result left by that many places: with length 5 and
        // decodeIndex 2, ABCDE becomes CDEABC without the last C, that is CDEAB. decodeIndex must
        // not exceed the length, or arraycopy throws.
        if (decodeIndex > 0) {
            char[] charsCopy = new char[inputCharsLength];
            try {
                System.arraycopy(charsNew, 0, charsCopy, 0, inputCharsLength);
                System.arraycopy(charsCopy, 0, charsNew, inputCharsLength - decodeIndex, decodeIndex);
                System.arraycopy(charsCopy, decodeIndex, charsNew, 0, inputCharsLength - decodeIndex);
            } catch (Exception e) {
                throw e;
            }
        }
        // When reverse is set, the rotated characters are copied back to front into a new array.
        if (reverse) {
            char[] charsCopy = new char[inputCharsLength];
            int i = 0;
            while (i < inputCharsLength) {
                state = flowState + 61;
                flowCounter = state % 128;
                int location = 44;
                if (state % 2 != 0) {
                    location = 96;
                }
                switch (location) {
                    case 44:
                        charsCopy[i] = charsNew[inputCharsLength - i - 1];
                        i++;
                        break;
                    default:
                        charsCopy[i] = charsNew[(inputCharsLength >> i) % 1];
                        i += 60;
                }
            }
            charsNew = charsCopy;
        }
        String dencodedString = new String(charsNew);
        state = flowState + 59;
        flowCounter = state % 128;
        return dencodedString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int state = flowCounter + 13;
        flowState = state % 128;
        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_tour_setting);
        changeStatusBar();

        // On Lollipop and later the llStatusBar view gets full width and the height given by
        // DeviceUtils3.getSystemDimension.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View statusBarView = findViewById(R.id.llStatusBar);
            final LinearLayout.LayoutParams statusBarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils3.getSystemDimension(this));
            statusBarView.setLayoutParams(statusBarLayoutParams);
            int lollipopState = flowState + 79;
            flowCounter = lollipopState % 128;
        }

        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_tour_option);

        airportToHotelBox = (CheckBox) findViewById(R.id.cbAirPortToHotel);
        hotelToAirportBox = (CheckBox) findViewById(R.id.cbHotelToAirPort);

        departDateTimeLayout = (LinearLayout) findViewById(R.id.llDepartDateTime);
        findViewById(R.id.tvDepartDate);

        departHourLayout = (LinearLayout) findViewById(R.id.llDepartHour);
        departHourText = (FontAwareTextView) findViewById(R.id.tvDepartHour);
        returnDateTimeLayout = (LinearLayout) findViewById(R.id.llReturnDateTime);
        returnDateText = (FontAwareTextView) findViewById(R.id.tvReturnDate);
        returnHourLayout = (LinearLayout) findViewById(R.id.llReturnHour);
        returnHourText = (FontAwareTextView) findViewById(R.id.tvReturnHour);

        continueCard = (CardView) findViewById(R.id.cvContinue);

        // The two checkbox listeners and ReturnDateListener take no action when called.
        airportToHotelBox.setOnCheckedChangeListener(new AirportToHotelListener());
        hotelToAirportBox.setOnCheckedChangeListener(new HotelToAirportListener());

        departDateTimeLayout.setOnClickListener(new DepartDateListener2());
        returnDateTimeLayout.setOnClickListener(new ReturnDateListener());

        // The hour rows pass the activity so that the listener can open the time picker and later
        // write the chosen time back.
        departHourLayout.setOnClickListener(new DepartHourListener(this));
        returnHourLayout.setOnClickListener(new ReturnHourListener(this));

        continueCard.setOnClickListener(new ContinueListener3(this));

    }


    @Override
    public void onDestroy() {
        int state = flowCounter + 111;
        flowState = state % 128;
        super.onDestroy();
        // Undoes the registration made in onResume.
        AppConstants2.getInstance().unregister(this);
        state = flowState + 75;
        flowCounter = state % 128;
    }

    @Override
    public void onResume() {
        super.onResume();
        int registration = 92;
        // Registers only when not already registered, so repeated resumes do not call register a
        // second time.
        if (!AppConstants2.getInstance().isRegistered(this)) {
            registration = 99;
        }
        if (registration == 99) {
            int registerState = flowState + 35;
            flowCounter = registerState % 128;

            try {
                AppConstants2.getInstance().register(this);
            } catch (Exception e) {
                throw e;
            }
        }
        int state = flowState + 97;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            try {
                int thing = 44 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Marked as an event subscriber; after the registration in onResume it takes a TripEvent and
     * shows event.date, formatted with a pattern built by decodeChars, in the return date text.
     */
    @EventSubscriber
    public void showReturnDate(BookingEvents.TripEvent event) {
        int state = flowCounter + 53;
        flowState = state % 128;
        if (state % 2 == 0) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable t) {
                throw t;
            }
        }
        state = flowCounter + 113;
        flowState = state % 128;
        FontAwareTextView dateText = returnDateText;
        state = flowState + 65;
        flowCounter = state % 128;
        // substring(1, 2) holds one character whenever the fee string has at least two characters,
        // so feeLength is 1 and the pattern length passed on is 10.
        int feeLength = getResources().
                getString(R.string.vmb20_has_fee).
                substring(1, 2)
                .length();
        // The key is the code point at index 7 of the package name plus 2, and the rotation is the
        // package name's length minus 11, so the pattern depends on the installed package name.
        int packageCodePoint = getPackageName().codePointAt(7);
        int packageLength = getPackageName().length();
        char[] encoded = new char[]{};
        String pattern = decodeChars(encoded, false, feeLength + 9, packageCodePoint + 2, packageLength - 11).intern();
        // DateHelper.formatDate applies the built pattern to event.date.
        String formatted = DateHelper.formatDate(event.date, pattern);
        dateText.setText(formatted);
    }
}
