/*
 * Builds a screen of selectable options for a list of flights and sends the user's picks back to
 * the screen that launched it. onCreate reads up to five JSON lists of FlightCommonEntity from the
 * launching Intent. It turns each list into an adapter and binds them to three two-column grids,
 * the rvTime list and a date ViewPager. ResultClickListener later reads each adapter's selections
 * through the static getters, serializes them and returns them, while SubmitClickListener4 and
 * CloseClickListener8 handle the other two buttons. One Gson instance, held in
 * FontManager.fontSource, is created lazily and shared by every parse and serialize step.
 * stateSeed and stateCounter are shared static counters, kept in 0..127 by modulo 128, that many
 * methods here rewrite as a side effect.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCommonEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.GsonBuilder;

public class FlightSortActivity extends TicketBaseActivity {
    /**
     * decodeString reads these settings. decodeOffset is subtracted from every table lookup, while
     * decodeReverse and decodeFlag choose which input array is read.
     */
    private static int decodeOffset = 214;
    private static boolean decodeReverse = true;
    /**
     * Package-visible counters written by the static getters, onCreate and decodeString. Each
     * write is reduced modulo 128.
     */
    static int stateCounter;
    static int stateSeed = 1;
    private static char[] decodeTable = {};
    private static boolean decodeFlag = true;
    private Button btnAppLy;
    private TextView tvSettings;
    /**
     * Parsed from the first JSON extra and shown in the airline grid.
     */
    private ArrayList<FlightCommonEntity> departureFlights;
    /**
     * Feeds flightAdapter. It becomes null when its extra is present but holds no string.
     */
    private ArrayList<FlightCommonEntity> flightItems;
    /**
     * Parsed from Key_DATA3 and shown in the date ViewPager, not in the rvTime list.
     */
    private ArrayList<FlightCommonEntity> timeItems;
    /**
     * Transit options. Their section is shown only when this list holds more than one entry.
     */
    private ArrayList<FlightCommonEntity> transitItems;
    /**
     * Parsed from Key_DATA4 and shown in the rvTime list.
     */
    private ArrayList<FlightCommonEntity> timeSelections;
    private RecyclerView airlineRecycler;
    private RecyclerView timeRecycler;
    private RecyclerView flightRecycler;
    private RecyclerView transitRecycler;
    private ViewPager dateViewPager;
    private LinearLayout transitLayout;
    /**
     * Each adapter is created in onCreate, and ResultClickListener reads it back through the
     * static getters. It stays null if onCreate threw before reaching its constructor.
     */
    FlightSortAdapter airlineAdapter;
    FlightSortAdapter flightAdapter;
    FlightSortAdapter timeAdapter;
    DateItemAdapter dateAdapter;
    FlightSortAdapter transitAdapter;

    /**
     * Returns the airline adapter unchanged for callers outside the class. It also rewrites
     * stateCounter.
     */
    static FlightSortAdapter getAirlineAdapter(FlightSortActivity activity) {
        int step = stateSeed + 23;
        stateCounter = step % 128;
        FlightSortAdapter adapter = activity.airlineAdapter;
        if (step % 2 != 0) {
            int crash = 81 / 0;
        }
        stateCounter = (stateSeed + 37) % 128;
        return adapter;
    }

    /**
     * Returns the time adapter (rvTime) as stored, and rewrites both shared counters on the way.
     */
    static FlightSortAdapter getTimeAdapter(FlightSortActivity activity) {
        stateCounter = (stateSeed + 57) % 128;
        FlightSortAdapter adapter = activity.timeAdapter;
        int step = stateCounter + 33;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    /**
     * Returns the transit adapter as stored, and rewrites stateSeed twice.
     */
    static FlightSortAdapter getTransitAdapter(FlightSortActivity activity) {
        stateSeed = (stateCounter + 87) % 128;
        FlightSortAdapter adapter = activity.transitAdapter;
        int step = stateCounter + 77;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            ((FlightSortActivity) null).superHashCode();
        }
        return adapter;
    }

    /**
     * Returns the date pager adapter as stored, and rewrites stateSeed.
     */
    static DateItemAdapter getDateAdapter(FlightSortActivity activity) {
        int step = stateCounter + 123;
        stateSeed = step % 128;
        DateItemAdapter adapter = activity.dateAdapter;
        if (step % 2 == 0) {
            ((FlightSortActivity) null).superHashCode();
        }
        return adapter;
    }

    /**
     * Returns the flight adapter as stored, and rewrites stateCounter.
     */
    static FlightSortAdapter getFlightAdapter(FlightSortActivity activity) {
        int step = stateSeed + 77;
        stateCounter = step % 128;
        FlightSortAdapter adapter = activity.flightAdapter;
        if (step % 2 != 0) {
            ((FlightSortActivity) null).superHashCode();
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_sort_new_activity);
        btnAppLy = this.findViewById(R.id.btnAppLy);
        ImageView btnBack = this.findViewById(R.id.ivClose);
        // The close icon gets its listener before any parsing, so it still works if the try block
        // below fails.
        btnBack.setOnClickListener(new CloseClickListener8(this));
        tvSettings = this.findViewById(R.id.tvSettings);
        timeRecycler = this.findViewById(R.id.rvTime);
        transitLayout = this.findViewById(R.id.llTransit);
        dateViewPager = this.findViewById(R.id.rvTimeDpt);
        transitRecycler = this.findViewById(R.id.rvTransit);
        // Transit, airline and flight options are laid out two per row.
        transitRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        airlineRecycler = this.findViewById(R.id.rvAirline);
        airlineRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        flightRecycler = this.findViewById(R.id.rvFlight);
        flightRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The reset and apply listeners are attached before parsing. ResultClickListener checks
        // each adapter for null, so a failed parse does not stop it from running.
        tvSettings.setOnClickListener(new SubmitClickListener4(this));//Bỏ lọc
        btnAppLy.setOnClickListener(new ResultClickListener(this));//Áp dụng
        // Parsing and adapter setup share one try block, so a failure at any step reaches the
        // catch below. Views bound above stay usable there.
        try {
            // Every list starts empty, so an absent extra leaves an empty list rather than null.
            timeItems = new ArrayList<>();
            timeSelections = new ArrayList<>();
            transitItems = new ArrayList<>();
            departureFlights = new ArrayList<>();
            flightItems = new ArrayList<>();
            Bundle extras = getIntent().getExtras();
            // Each block below runs only when its key is present. If a key is present but maps to
            // no string, that list is set to null instead of staying empty.
            if (extras != null) {
                // The key is computed through decodeString. The containsKey test and the getString
                // read below compute their arguments in different ways.
                if (extras.containsKey(decodeString(getPackageName().codePointAt(8) + 6, null, null, new byte[]{}).intern())) {
                    FontManager manager = FontManager.getInstance();
                    // The first block to need Gson creates it, and every later block and
                    // ResultClickListener reuse the same instance.
                    if (manager.fontSource == null) {
                        manager.fontSource = new GsonBuilder().create();
                    }
                    String info = extras.getString(decodeString(getResources()
                            .getString(R.string.vmb20_lbl_time_old).substring(9, 10)
                            .length() + 126, null, null, new byte[]{}).intern());
                    // The TypeToken subclass keeps the element type, so Gson builds
                    // FlightCommonEntity objects rather than generic maps.
                    Type t = new DepartureFlightListType().getType();
                    // For example, an extra holding a JSON array of two objects yields an
                    // ArrayList of two FlightCommonEntity entries. Malformed JSON throws and lands
                    // in the catch block.
                    departureFlights = (ArrayList<FlightCommonEntity>) ((info != null) ? manager.fontSource.fromJson(new StringReader(info), t) : null);
                }
                // This block tests and reads the same computed key.
                if (extras.containsKey(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                    int step = stateCounter + 63;
                    stateSeed = step % 128;
                    FontManager manager = FontManager.getInstance();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (manager.fontSource == null) {
                        manager.fontSource = new GsonBuilder().create();
                    }
                    String info = extras.getString(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
                    Type t = new FlightListType().getType();
                    if (info != null) {
                        flightItems = (ArrayList<FlightCommonEntity>) manager.fontSource.fromJson(new StringReader(info), t);
                    } else {
                        int nullStep = stateCounter + 67;
                        stateSeed = nullStep % 128;
                        if (nullStep % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        // A present key with no string value leaves flightItems null, which
                        // flightAdapter then receives.
                        flightItems = null;
                    }
                }
                // The transit key is derived from a single character of a string resource, and the
                // read below derives it from a different resource.
                if (extras.containsKey(decodeString(getResources()
                        .getString(R.string.vmb20_chose_seat_depart).substring(13, 14)
                        .codePointAt(0) + 10, null, null, new byte[]{}).intern())) {
                    FontManager manager = FontManager.getInstance();
                    if (manager.fontSource == null) {
                        manager.fontSource = new GsonBuilder().create();
                    }
                    String info = extras.getString(decodeString(getResources()
                            .getString(R.string.bh_dieu_kien_dac_biet_khac).substring(0, 8)
                            .length() + 119, null, null, new byte[]{}).intern());
                    Type t = new TransitListType().getType();
                    transitItems = (ArrayList<FlightCommonEntity>) ((info != null) ? manager.fontSource.fromJson(new StringReader(info), t) : null);
                }
                // Key_DATA3 carries the list shown in the date ViewPager.
                if (extras.containsKey(ActivityHelper.Key_DATA3)) {
                    FontManager manager = FontManager.getInstance();
                    if (manager.fontSource == null) {
                        manager.fontSource = new GsonBuilder().create();
                    }
                    String info = extras.getString(ActivityHelper.Key_DATA3);
                    Type t = new TimeListType().getType();
                    timeItems = (ArrayList<FlightCommonEntity>) ((info != null) ? manager.fontSource.fromJson(new StringReader(info), t) : null);
                }
                // Key_DATA4 carries the list shown in rvTime.
                if (extras.containsKey(ActivityHelper.Key_DATA4)) {
                    FontManager manager = FontManager.getInstance();
                    if (manager.fontSource == null) {
                        manager.fontSource = new GsonBuilder().create();
                    }
                    String info = extras.getString(ActivityHelper.Key_DATA4);
                    Type t = new SelectedTimeListType().getType();
                    timeSelections = (ArrayList<FlightCommonEntity>) ((info != null) ? manager.fontSource.fromJson(new StringReader(info), t) : null);
                }
            }
            // Each adapter is paired with one list and records the user's picks, which
            // ResultClickListener reads through getSelectedItems().
            airlineAdapter = new FlightSortAdapter(departureFlights, this);
            airlineRecycler.setAdapter(airlineAdapter);
            flightAdapter = new FlightSortAdapter(flightItems, this);
            flightRecycler.setAdapter(flightAdapter);
            timeAdapter = new FlightSortAdapter(timeSelections, this);
            timeRecycler.setAdapter(timeAdapter);
            // The ViewPager takes the Key_DATA3 list, while the Key_DATA4 selections go to rvTime.
            dateAdapter = new DateItemAdapter(timeItems, this);
            dateViewPager.setAdapter(dateAdapter);
            transitAdapter = new FlightSortAdapter(transitItems, this);
            transitRecycler.setAdapter(transitAdapter);
            int transitVisibility;
            // The transit grid, its header layout and its divider all follow the same test. For
            // example, size 1 gives GONE for all three and size 2 gives VISIBLE.
            if (transitItems.size() > 1) {
                transitVisibility = View.VISIBLE;
            } else {
                stateSeed = (stateCounter + 1) % 128;
                transitVisibility = View.GONE;
            }
            transitRecycler.setVisibility(transitVisibility);
            transitLayout.setVisibility(transitItems.size() > 1 ? View.VISIBLE : View.GONE);
            View lineTransit = findViewById(R.id.lineTransit);
            int lineVisibility;
            if (transitItems.size() <= 1) {
                lineVisibility = View.GONE;
            } else {
                stateCounter = (stateSeed + 107) % 128;
                lineVisibility = View.VISIBLE;
            }
            lineTransit.setVisibility(lineVisibility);

        } catch (Exception e) {
            // Any exception from parsing or view setup ends here. Its message is shown in a
            // NotificationDialog stored in the inherited dialog field, and adapters created before
            // the failure stay attached.
            dialog = new NotificationDialog(this, e.getMessage(), "", "",
                    new DialogCallback(this));
            dialog.show();
        }
    }

    // Decodes an obfuscated string constant through the lookup table
    private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
        // Builds a string by looking up each input value in decodeTable and subtracting
        // decodeOffset.
        stateCounter = (stateSeed + 89) % 128;
        char[] table = decodeTable;
        int key = decodeOffset;
        // When decodeReverse is set, the byte path at the bottom is used. Otherwise decodeFlag
        // chooses between the char array and the int array.
        if (!decodeReverse) {
            if (decodeFlag) {
                int length = chars.length;
                char[] result = new char[length];
                // Input is read back to front. For a three-element input, result[0] comes from the
                // last element and result[2] from the first.
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = stateSeed + 97;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    result[i] = (char) (table[ints[length / 0 * i] / offset] - key);
                    i += 44;
                    continue;
                }
                result[i] = (char) (table[ints[length - 1 - i] - offset] - key);
                i++;
            }
            return new String(result);
        }
        stateSeed = (stateCounter + 23) % 128;
        int length = bytes.length;
        char[] result = new char[length];
        // The byte path adds offset to each value before the lookup, while the char path subtracts
        // it.
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
