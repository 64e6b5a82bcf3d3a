package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.Iterator;
import java.util.Map;

public class HotelSortDialog extends DialogFragment {
    SortByAdapter adapter;
    private RecyclerView recyclerView;
    private String selectedLabel;

    // Switches and table for decoding the argument keys.
    private static boolean useByteTable = true;
    private static boolean useCharTable = true;
    private static int charOffset = 152;
    private static char[] charTable = {};

    // Counters that steer the junk branches below.
    static int stepCount;
    static int roundCount = 1;
    private String sortKey;
    SearchFilters.SortOption selectedItem;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Iterator<Map.Entry<Integer, SearchFilters.SortOption>> iterator = AppConstants.sortOptions.entrySet().iterator();
        roundCount = (stepCount + 59) % 128;
        while (iterator.hasNext()) {
            int step = stepCount + 75;
            roundCount = step % 128;
            SearchFilters.SortOption value = iterator.next().getValue();
            boolean matches = value.name.equals(this.selectedLabel);
            if (step % 2 == 0) {
                ((HotelSortDialog) null).superHashCode();
            }
            if (!matches) {
                continue;
            }
            if (value.code.equals(this.sortKey)) {
                roundCount = (stepCount + 113) % 128;
                this.selectedItem = value;
            }
        }
        this.adapter = new SortByAdapter(AppConstants.sortOptions, this.selectedItem, new SortListener(this), getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        int step = roundCount + 31;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String string = arguments.getString(decode(127, null, null, new byte[]{}).intern());
        this.selectedLabel = string;
        String str = "";
        if (string == null) {
            stepCount = (roundCount + 93) % 128;
            string = "";
        }
        this.selectedLabel = string;
        String string2 = arguments.getString(decode(127, null, null, new byte[]{}).intern());
        this.sortKey = string2;
        if (string2 == null) {
            int step = stepCount + 65;
            roundCount = step % 128;
            if (step % 2 == 0) {
                int trap = 84 / 0;
            }
        } else {
            str = string2;
        }
        this.sortKey = str;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        stepCount = (roundCount + 15) % 128;
        View inflate = layoutInflater.inflate(R.layout.bh_fragment_hotels_sort_dialog, viewGroup);
        stepCount = (roundCount + 45) % 128;
        return inflate;
    }

    @Override
    public void onStart() {
        roundCount = (stepCount + 75) % 128;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int step = roundCount + 123;
            stepCount = step % 128;
            if (step % 2 == 0) {
                dialog.getWindow().setLayout(-1, -2);
            } else {
                Window window = dialog.getWindow();
                window.setLayout(-1, 123);
            }
        }
    }

    static SortByAdapter accessAdapter(HotelSortDialog dialog) {
        roundCount = (stepCount + 5) % 128;
        SortByAdapter result = dialog.adapter;
        int step = stepCount + 75;
        roundCount = step % 128;
        if (step % 2 == 0) {
            int trap = 36 / 0;
        }
        return result;
    }

    static SearchFilters.SortOption assignSelectedItem(HotelSortDialog dialog, SearchFilters.SortOption item) {
        stepCount = (roundCount + 115) % 128;
        dialog.selectedItem = item;
        int step = roundCount + 65;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
        return item;
    }

    static SearchFilters.SortOption accessSelectedItem(HotelSortDialog dialog) {
        int step = roundCount + 101;
        stepCount = step % 128;
        SearchFilters.SortOption result = dialog.selectedItem;
        if (step % 2 != 0) {
            int trap = 31 / 0;
        }
        return result;
    }

    // Decodes a key by reading the source array backwards through the character table.
    private static String decode(int shift, char[] chars, int[] codes, byte[] bytes) {
        int step = stepCount + 45;
        roundCount = step % 128;
        char[] table = charTable;
        int offset = charOffset;
        boolean byteSource = useByteTable;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
        if (byteSource) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                roundCount = (stepCount + 71) % 128;
                result[k] = (char) (table[bytes[length - 1 - k] + shift] - offset);
            }
            return new String(result);
        }
        if (useCharTable) {
            int length = chars.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                result[k] = (char) (table[chars[length - 1 - k] - shift] - offset);
                stepCount = (roundCount + 81) % 128;
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int k = 0; k < length; k++) {
            result[k] = (char) (table[codes[length - 1 - k] - shift] - offset);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
