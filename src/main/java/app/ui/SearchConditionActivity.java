/*
 * Lets the user set room, adult and children counts and each child's age for a search, then writes
 * them to the shared `record` when the select-room button is pressed. onCreate copies
 * `record.childAges` into a local list and passes it to a ChildAgeAdapter, so edits stay local
 * until they are confirmed. Three NumberStepper listeners keep the counters consistent. More rooms
 * than adults raises the adults, adults and children cap each other within 64 guests with at most
 * 9 children, and the children count resizes the age list. onAgeSelected opens a picker and stores
 * the chosen age at the tapped position.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class SearchConditionActivity extends BaseActivity5 implements View.OnClickListener, ChildAgeAdapter.AgeSelectListener {

    private NumberStepper roomCounter;
    private NumberStepper adultCounter;
    private NumberStepper childrenCounter;

    private View childrenLine;

    private FontAwareTextView childrenAgeTitle;
    private FontAwareTextView childrenAgeHint;

    private RecyclerView childrenAgeList;

    private LinearLayout selectRoomButton;

    private ChildAgeAdapter adapter;

    /**
     * Ages shown by the adapter, one per child. Entries added for new children start at 0.
     */
    private List<Integer> childrenAges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_dialog_search_condition);

        // On API 21 and above, the placeholder view takes the real status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View v = findViewById(R.id.llStatusBar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
            v.setLayoutParams(layoutParams);
        }

        // A null list becomes empty, and the copy keeps edits away from `record.childAges` until
        // confirmation replaces it.
        List<Integer> data = record.childAges;
        if (data == null) data = new ArrayList<>();
        childrenAges = new ArrayList<>(data);

        adapter = new ChildAgeAdapter((ArrayList<Integer>) childrenAges);
        adapter.listener = this;

        initViews();
    }

    private void initViews() {
        initHeader();

        ((ImageView) findViewById(R.id.ivBack1)).setImageResource(R.drawable.bh_ic_close);
        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(getString(R.string.bh_title_search_condition));

        childrenLine = findViewById(R.id.vChildrenLine);
        roomCounter = (NumberStepper) findViewById(R.id.wdRoomNumber);
        adultCounter = (NumberStepper) findViewById(R.id.wdAdultNumber);
        childrenCounter = (NumberStepper) findViewById(R.id.wdChildrenNumber);
        childrenAgeHint = (FontAwareTextView) findViewById(R.id.tvChildrenAgeHint);
        childrenAgeList = (RecyclerView) findViewById(R.id.rcData);
        selectRoomButton = (LinearLayout) findViewById(R.id.btnSelectRoom);
        childrenAgeTitle = (FontAwareTextView) findViewById(R.id.tvTitleChildrenAge);

        // The age section's visibility follows the stored age list, not `record.childCount`.
        int visibility = (childrenAges.size() == 0) ? View.GONE : View.VISIBLE;
        childrenLine.setVisibility(visibility);
        childrenAgeList.setVisibility(visibility);
        childrenAgeTitle.setVisibility(visibility);
        childrenAgeHint.setVisibility(visibility);

        // These values are set before the listeners below are assigned, so the cross-counter
        // adjustments cannot run for them.
        adultCounter.setNumber(record.adultCount);
        roomCounter.setNumber(record.roomCount);
        childrenCounter.setNumber(record.childCount);

        childrenAgeList.setAdapter(adapter);
        selectRoomButton.setOnClickListener(this);
        childrenAgeHint.setText(Html.fromHtml(getString(R.string.bh_do_tuoi_tre_em_hint)));

        // A counter's value is the displayed text when its number view exists, else its stored number.
        // At most 64 guests in total, of which at most 9 children.
        roomCounter.listener = new NumberStepper.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(int number) {
                // Acts only when rooms exceed adults. For example, with 3 rooms and 2 adults,
                // adults rise to 3 so each room has one.
                int numAdult = (adultCounter.numberView != null) ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.number;
                int numRoom = (roomCounter.numberView != null) ? Integer.parseInt(roomCounter.numberView.getText().toString()) : roomCounter.number;
                if (numAdult < numRoom) {
                    adultCounter.setNumber((roomCounter.numberView != null) ? Integer.parseInt(roomCounter.numberView.getText().toString()) : roomCounter.number);
                    // Recomputes both caps from the new adult count. With 60 adults, children may
                    // be min(4, 9) = 4, so 7 children are cut to 4 and adults are then capped at
                    // 64 - 4 = 60.
                    int maximumAdult = 64 - ((adultCounter.numberView != null) ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.number);
                    int maximumNumberOfChildren = Math.min(maximumAdult, 9);
                    int numberOfChildren = (childrenCounter.numberView != null) ? Integer.parseInt(childrenCounter.numberView.getText().toString()) : childrenCounter.number;
                    if (numberOfChildren > maximumNumberOfChildren)
                        childrenCounter.setNumber(maximumNumberOfChildren);
                    childrenCounter.setMax(Math.min(64 - ((adultCounter.numberView != null) ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.number), 9));
                    adultCounter.setMax(64 - ((childrenCounter.numberView != null) ? Integer.parseInt(childrenCounter.numberView.getText().toString()) : childrenCounter.number));
                }
            }
        };
        adultCounter.listener = new NumberStepper.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(int number) {
                // For example, 58 adults leave min(6, 9) = 6 as the children maximum.
                childrenCounter.setMax(Math.min(64 - ((adultCounter.numberView != null) ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.number), 9));
            }
        };
        childrenCounter.listener = new NumberStepper.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(int number) {
                // Adults may use whatever the children leave of 64. For example, 5 children allow
                // 59 adults.
                int maxNumberOfAdult = 64 - ((childrenCounter.numberView != null) ? Integer.parseInt(childrenCounter.numberView.getText().toString()) : childrenCounter.number);
                adultCounter.setMax(maxNumberOfAdult);

                int newNumber = (childrenCounter.numberView != null) ? Integer.parseInt(childrenCounter.numberView.getText().toString()) : childrenCounter.number;

                // Zero children hides the whole age section and drops every stored age.
                if (newNumber == 0) {
                    childrenLine.setVisibility(View.GONE);
                    childrenAgeList.setVisibility(View.GONE);
                    childrenAgeTitle.setVisibility(View.GONE);
                    childrenAgeHint.setVisibility(View.GONE);
                    childrenAges.clear();
                } else {
                    childrenLine.setVisibility(View.VISIBLE);
                    childrenAgeList.setVisibility(View.VISIBLE);
                    childrenAgeTitle.setVisibility(View.VISIBLE);
                    childrenAgeHint.setVisibility(View.VISIBLE);
                    // Adds a 0 or removes the last age one step at a time until the list size
                    // equals the count. For example, 2 ages and a count of 4 gain two zeros, while
                    // a count of 1 removes the second age.
                    while (true) {
                        if (newNumber > childrenAges.size()) {
                            childrenAges.add(0);
                        } else if (newNumber < childrenAges.size()) {
                            childrenAges.remove(childrenAges.size() - 1);
                        }
                        if (newNumber == childrenAges.size()) break;
                    }
                }
                // A full refresh is used because the number of rows may have changed.
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public final void onAgeSelected(final int pos) {
        // The picker opens on the child's current age. The callback overwrites that slot and
        // redraws only that row.
        AgePickerDialog.newInstance(childrenAges.get(pos)).showPicker(getSupportFragmentManager(), new AgePickerView.OnAgeSelectedListener() {
            @Override
            public void onAgeSelected(int age) {
                childrenAges.set(pos, age);
                adapter.notifyItemChanged(pos);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSelectRoom) {
            // Reads the shown values rather than `record`, since nothing is saved until validation
            // passes.
            int adultNum = (adultCounter.numberView != null) ? Integer.parseInt(adultCounter.numberView.getText().toString()) : adultCounter.number;
            int roomNum = (roomCounter.numberView != null) ? Integer.parseInt(roomCounter.numberView.getText().toString()) : roomCounter.number;
            int childNum = (childrenCounter.numberView != null) ? Integer.parseInt(childrenCounter.numberView.getText().toString()) : childrenCounter.number;
            // Each room needs at least one adult. The error keeps the screen open.
            if (adultNum < roomNum) {
                showMessage((CharSequence) getString(R.string.bh_so_luong_khach_phai_lon_hon_hoac_bang_so_phong_dat));
                return;
            }
            // A room holds at most 8 guests, so 2 rooms allow 16 adults and children in total, and
            // 17 is refused.
            if ((adultNum + childNum) > roomNum * 8) {
                showMessage((CharSequence) getString(R.string.bh_1_phong_toi_da_8_khach));
                return;
            }
            // `notifyActivities` runs after each single assignment, so it is called five times in
            // a row.
            record.roomCount = roomNum;
            record.notifyActivities();
            record.guestCount = (adultNum + childNum);
            record.notifyActivities();
            record.adultCount = adultNum;
            record.notifyActivities();
            record.childCount = childNum;
            record.notifyActivities();
            // Hands over the local list itself, not a copy.
            record.childAges = childrenAges;
            record.notifyActivities();
            setResult(RESULT_OK);
            finish();
        }
        // A click on any other view closes the screen without setting a result.
        finish();
    }
}
