/*
 * Binds a single KeyValueTypeEntity through KeyValueAdapter and reads the resulting row. The
 * checks cover that label and value land in their text views, and that an empty value hides the
 * row unless isVisibleWhenNull(true) was set on the builder.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyValueAdapterTest {

    /**
     * Builds a one-row adapter, creates the holder for that row's own view type, binds position 0,
     * and returns the row view.
     */
    private static View bind(KeyValueTypeEntity row) {
        ArrayList<KeyValueTypeEntity> rows = new ArrayList<>();
        rows.add(row);
        KeyValueAdapter adapter = new KeyValueAdapter(RuntimeEnvironment.getApplication(), rows);
        // The parent carries an AppCompat Light theme, which the row is inflated under.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void cardDetailRowShowsLabelAndValue() {
        View row = bind(new KeyValueTypeEntity.builder<>("Chu the", "NGUYEN VAN A").build());
        assertEquals("Chu the", ((TextView) row.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("NGUYEN VAN A", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void rowWithoutValueIsHiddenUnlessAskedToStay() {
        // An empty string counts as a missing value, so llRoot is GONE.
        View hidden = bind(new KeyValueTypeEntity.builder<>("Dia chi", "").build());
        assertEquals(View.GONE, hidden.findViewById(R.id.llRoot).getVisibility());
        // The same empty value with isVisibleWhenNull(true) keeps the row visible.
        View kept = bind(new KeyValueTypeEntity.builder<>("Dia chi", "").isVisibleWhenNull(true).build());
        assertEquals(View.VISIBLE, kept.findViewById(R.id.llRoot).getVisibility());
    }
}
