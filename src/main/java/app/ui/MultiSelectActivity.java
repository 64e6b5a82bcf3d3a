/*
 * Lets the user pick several DetailEntity entries from a list passed in as JSON, shows each pick
 * as a removable chip, and returns the picks as JSON. onCreate parses the incoming list and sets
 * up the toolbar and search box, then setupList builds the adapter and adds chips for entries
 * already checked. Row checks, through the adapter listener or onValue, call addChip or
 * removeChip, which keep selectedEntities, selectedViews and the flow layout in step. onReset
 * refuses more than six picks and otherwise finishes with the picks as the result.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class MultiSelectActivity extends TicketBaseActivity implements ValueCallback2 {

    /**
     * Four keys that decodeText passes to CharCipher2.decode for each character pair.
     */
    private static char decodeKeyA = '\u485b';
    private static char decodeKeyB = '\ud1e0';
    private static char decodeKeyC = '\u745c';
    private static char decodeKeyD = '\u496b';
    // Counters for the opaque branches below; stateIndex always stays odd and stateSeed even.
    static int stateIndex = 1, stateSeed = 0;
    /**
     * Full list shown by the screen; replaced by the parsed extra in onCreate and searched by
     * SearchFilter.
     */
    public ArrayList<DetailEntity> entities = new ArrayList<>();
    RecyclerView recyclerView;
    SelectedItemAdapter adapter;
    TextView emptyView;
    /**
     * SearchWatcher runs this filter on every change of the search text.
     */
    public Filter searchFilter = new SearchFilter(this);
    /**
     * Latest search result, refilled by FilterResultsTask; created only when the input extra is
     * present.
     */
    ArrayList<DetailEntity> filteredEntities;
    private LinearLayout selectedContainer;
    /**
     * Picked entities in the order their chips were added; parallel to selectedViews and
     * serialized by onReset.
     */
    private ArrayList<DetailEntity> selectedEntities;
    /**
     * Chips in the flow layout; lookups match their trimmed text against an entity name.
     */
    ArrayList<TextView> selectedViews;
    private FlowLayout flowLayout;

    // Decodes the characters pair by pair and keeps the first keyIndex of them.
    private static String decodeText(char[] decodeText, int keyIndex) {
        char key1 = decodeKeyA;
        char key2 = decodeKeyB;
        char key3 = decodeKeyC;
        char key4 = decodeKeyD;
        char[] output;
        char[] chunk;
        int startIndex;
        try {
            int seed = stateIndex + 103;
            stateSeed = seed % 128;
            // The parity of the counter sum picks whether the walk starts at index 0 or 1;
            // characters are then handled two at a time.
            if (seed % 2 == 0) {
                output = new char[decodeText.length];
                chunk = new char[2];
                startIndex = 0;
            } else {
                output = new char[decodeText.length];
                chunk = new char[2];
                startIndex = 1;
            }
            while (startIndex < decodeText.length) {
                stateSeed = (stateIndex + 59) % 128;
                chunk[0] = decodeText[startIndex];
                // Reads the character after startIndex too, so each step needs a whole pair.
                chunk[1] = decodeText[startIndex + 1];
                CharCipher2.decode(chunk, key1, key2, key3, key4);
                output[startIndex] = chunk[0];
                output[startIndex + 1] = chunk[1];
                startIndex += 2;
                stateIndex = (stateSeed + 101) % 128;
            }
            // Keeps only the first keyIndex characters, so keyIndex must not exceed the array
            // length.
            return new String(output, 0, keyIndex);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCreate(final Bundle moveBackgroundTasks) {
        super.onCreate(moveBackgroundTasks);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.vmb20_activity_hanghangkhong);
        // TEMPLATE07 and TEMPLATE11 both get toolbar style 0; any other template gets style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            initToolbar(0);
        } else {
            int i = stateSeed + 99;
            stateIndex = i % 128;
            boolean isTemplate11 = TemplateConfig.getInstance(this).template
                    .equals(TemplateConfig.TemplateType.TEMPLATE11.getValue());
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (isTemplate11) {
                initToolbar(0);
            } else {
                stateIndex = (stateSeed + 35) % 128;
                initToolbar(1);
            }
        }
        ToolbarController titleToolbar = toolbar;
        String title = getString(R.string.vmb20_lable_HangHangKhongUaThich);
        // Title and right-hand text are set through tasks posted to the UI thread of the toolbar's
        // activity.
        titleToolbar.activity.runOnUiThread(new ToolbarTitleTask(titleToolbar, title));
        toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        ToolbarController rightTextToolbar = toolbar;
        String rightText = getString(R.string.vmb20_lable_Xong);
        rightTextToolbar.activity.runOnUiThread(new ToolbarRightTextTask(rightTextToolbar, rightText));
        final Bundle extras = getIntent().getExtras();
        // The list is read only when the extras hold this key; onReset builds the result extra's
        // key with the same expression.
        if (extras != null && extras.containsKey(decodeText(new char[]{}, getPackageName().length() - 16).intern())) {
            filteredEntities = new ArrayList<>();
            FontManager manager = FontManager.getInstance();
            // One Gson instance is shared through FontManager and built on first use.
            if (manager.fontSource == null) {
                manager.fontSource = new GsonBuilder().create();
            }
            Gson fontSource = manager.fontSource;
            final String selectedAirlinesJson = extras.getString(decodeText(new char[]{}, getResources().getString(R.string.rule_soft_otp).substring(10, 11).codePointAt(0) - 28).intern());
            // Without the explicit list type Gson could not tell that the elements are
            // DetailEntity objects.
            Type type = new EntityListType().getType();
            Object parsed = null;
            if (selectedAirlinesJson != null) {
                parsed = fontSource.fromJson(new StringReader(selectedAirlinesJson), type);
            } else {
                stateIndex = (stateSeed + 121) % 128;
            }
            entities = (ArrayList<DetailEntity>) parsed;
        }
        emptyView = (TextView) findViewById(R.id.tvEmpty);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Every edit of the search field goes to SearchWatcher, which runs searchFilter.
        new SearchBinder(getWindow().getDecorView(), R.id.LinSearch1, new SearchWatcher(this));
        selectedContainer = (LinearLayout) findViewById(R.id.llAirSelected);
        // Stays hidden until addChip has at least one selection.
        selectedContainer.setVisibility(View.GONE);
        // Needs recyclerView from the lookup above and entities from the extras, so it runs last.
        setupList();
    }

    private void setupList() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.vmb20_bg_divider_default);
        itemDecoration.setDrawable(divider);
        int i = stateSeed + 3;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int zero = 15 / 0;
        }
        recyclerView.addItemDecoration(itemDecoration);
        final MultiSelectActivity activity = this;
        // Row callback: a checked entity gains a chip; an unchecked one loses the first chip whose
        // trimmed label equals its name.
        adapter = new SelectedItemAdapter(new ItemEventListener() {
            @Override
            public final void onItemEvent(int position, Object item) {
                DetailEntity entity = (DetailEntity) item;
                if (entity.isCheck) {
                    activity.addChip(entity);
                } else {
                    for (TextView view : activity.selectedViews) {
                        if (view.getText().toString().trim().equals(entity.name)) {
                            activity.removeChip(entity, view);
                            break;
                        }
                    }
                }
            }
        }, this, entities);
        recyclerView.setAdapter(adapter);
        // Both lists are created before the loop below, which adds chips through addChip.
        selectedEntities = new ArrayList<>();
        selectedViews = new ArrayList<>();
        flowLayout = (FlowLayout) findViewById(R.id.flow_layout);
        // Adds a chip for each entity that arrives already checked, so earlier choices reappear.
        Iterator<DetailEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            int i1 = stateSeed + 59;
            stateIndex = i1 % 128;
            DetailEntity entity;
            if (i1 % 2 == 0) {
                entity = iterator.next();
                boolean isCheck = entity.isCheck;
                int length = ((Object[]) null).length;
                if (!isCheck) {
                    continue;
                }
            } else {
                entity = iterator.next();
                if (!entity.isCheck) {
                    continue;
                }
            }
            addChip(entity);
            stateSeed = (stateIndex + 93) % 128;
        }
    }

    private void addChip(DetailEntity entity) {
        // A null entity adds nothing but still runs the visibility update below.
        if (entity != null) {
            stateSeed = (stateIndex + 9) % 128;
            // Duplicates are skipped through contains on selectedEntities, so one entity never
            // gets two chips.
            if (!selectedEntities.contains(entity)) {
                selectedEntities.add(entity);
                TextView chip = new TextView(this);
                FlowLayout.FlowLayoutParams layoutParams = new FlowLayout.FlowLayoutParams(
                        (int) getResources().getDimension(R.dimen.vnp_padding_10),
                        (int) getResources().getDimension(R.dimen.vnp_padding_10)
                );

                chip.setBackgroundDrawable(getResources().getDrawable(R.drawable.vmb20_bg_radius_solidgray_strokewhite));
                chip.setPadding((int) getResources().getDimension(R.dimen.vnp_padding_10),
                        (int) getResources().getDimension(R.dimen.vnp_padding_5),
                        (int) getResources().getDimension(R.dimen.vnp_padding_10),
                        (int) getResources().getDimension(R.dimen.vnp_padding_5)
                );
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                chip.setSingleLine(true);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chip.setTextColor(Color.BLACK);
                // The label is the name plus the decodeText suffix; chip lookups trim it before
                // comparing with the name.
                chip.setText(entity.name + decodeText(new char[]{}, getResources().getString(R.string.error_samenewpassword).substring(3, 4).length() + 1).intern());
                chip.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(TicketUtils.getThemeTypedValue(this, R.attr.vmb20_close_customize).resourceId),
                        null
                );
                final MultiSelectActivity activity = this;
                // Tapping a chip removes it and unchecks entities with the same name.
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        activity.removeChip(entity, v);
                    }
                });
                flowLayout.addView(chip, layoutParams);
                selectedViews.add(chip);
            }
        }
        // The container shows while at least one entity is selected and hides otherwise.
        if (selectedEntities.size() > 0) {
            stateIndex = (stateSeed + 103) % 128;
            selectedContainer.setVisibility(View.VISIBLE);
            return;
        }
        selectedContainer.setVisibility(View.GONE);
    }

    private void removeChip(DetailEntity entity, View view) {
        stateSeed = (stateIndex + 61) % 128;
        // Selection, layout and chip list are updated together so they stay parallel.
        selectedEntities.remove(entity);
        flowLayout.removeView(view);
        selectedViews.remove(view);
        // Matching is by name, so every entity sharing that name is unchecked, not only the given
        // instance.
        for (DetailEntity detailEntity : entities) {
            if (detailEntity.name.equals(entity.name)) {
                detailEntity.isCheck = false;
            }
        }
        // Redraws rows so their check boxes follow the cleared flags.
        adapter.notifyDataSetChanged();
        if (selectedEntities.size() > 0) {
            stateSeed = (stateIndex + 29) % 128;
            selectedContainer.setVisibility(View.VISIBLE);
        } else {
            selectedContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void goBack() {
        stateIndex = (stateSeed + 17) % 128;
        // Runs the base back handling, then finishes through onBackPressed.
        super.goBack();
        onBackPressed();
        stateIndex = (stateSeed + 27) % 128;
    }

    @Override
    public void onBackPressed() {
        stateIndex = (stateSeed + 61) % 128;
        // Finishes without setResult, so the caller gets the default cancelled result and no
        // selection.
        finish();
        stateIndex = (stateSeed + 65) % 128;
    }

    @Override
    protected final void onReset() {
        Intent data = new Intent();
        // A flag, not a count: 1 when the list is null or holds at most six entries, else 0. Seven
        // picks give 0 and show the limit dialog; six give 1.
        int size = (selectedEntities == null || selectedEntities.size() <= 6) ? 1 : 0;
        if (size == 0) {
            dialog = new NotificationDialog(this, getString(R.string.vmb20_label_select_over_6),
                    "",
                    "",
                    new DialogCallback(this)
            );
            dialog.show();
            stateIndex = (stateSeed + 89) % 128;
        } else {
            String message =
                    decodeText(new char[]{}, getPackageName().length() - 16).intern();
            FontManager manager = FontManager.getInstance();
            if (manager.fontSource == null) {
                manager.fontSource = new GsonBuilder().create();
                stateIndex = (stateSeed + 37) % 128;
            }
            Gson fontSource = manager.fontSource;
            // A null list is written as JSON null; otherwise the list is serialized through its
            // runtime class.
            data.putExtra(message, (selectedEntities == null ? fontSource.toJson(JsonNull.INSTANCE) : fontSource.toJson(selectedEntities, selectedEntities.getClass())));
            // -1 is RESULT_OK, telling the caller that the extra holds the new selection.
            setResult(-1, data);
            finish();
        }
    }

    @Override
    public final void onValue(Object error) {
        int i = stateIndex + 37;
        stateSeed = i % 128;
        DetailEntity entity = (DetailEntity) error;
        boolean isCheck = entity.isCheck;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (isCheck) {
            stateSeed = (stateIndex + 67) % 128;
            addChip(entity);
            return;
        }
        // Nothing is removed when no chip carries that name.
        for (TextView view : selectedViews) {
            if (view.getText().toString().trim().equals(entity.name)) {
                removeChip(entity, view);
                break;
            }
        }
        stateSeed = (stateIndex + 19) % 128;
    }
}
