package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SearchableDialog<T> extends Dialog implements View.OnClickListener, FilterableListAdapter.ItemListener {
    static int sequenceA = 1;
    static int sequenceB = 0;

    private static long keySeed = 3864794952053132468L;
    private ObjectIntAction selectionListener;
    private Context context;
    private TextView titleView;
    private TextView notFoundView;
    private RecyclerView recyclerView;
    private List<T> items;
    private String title = "";
    private String notFoundMessage;
    private int selectedKey;
    private boolean hideSearch;

    FilterableListAdapter adapter;
    EditText searchInput;
    InputMethodManager inputMethodManager;
    Runnable filterRunnable;
    public boolean autoSelectFirst;
    public String filterText;
    public HashMap<Integer, Object> selections = new HashMap<>();

    public SearchableDialog(Context context, boolean hideSearch) {
        super(context);
        this.context = context;
        this.hideSearch = hideSearch;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.NO_GRAVITY);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_popup);

        titleView = findViewById(R.id.title_text);
        notFoundView = findViewById(R.id.not_found_view);
        searchInput = findViewById(R.id.search);
        if(!TextUtils.isEmpty(title)){
            sequenceB = (sequenceA + 125) % 128;
            titleView.setText(title);
        }
        recyclerView = findViewById(R.id.items);
        findViewById(R.id.wrap_main);

        setCancelable(true);

        View closeView = findViewById(R.id.close);
        if(closeView!=null)
            closeView.setOnClickListener(new CloseClickListener(this));

        int searchVisibility;
        if (hideSearch) {
            int counter = sequenceA + 17;
            sequenceB = counter % 128;
            searchVisibility = counter % 2 != 0 ? 81 : View.GONE;
        } else {
            searchVisibility = View.VISIBLE;
        }
        searchInput.setVisibility(searchVisibility);

        if (items == null) {
            items = new ArrayList<>();
            sequenceA = (sequenceB + 13) % 128;
        }

        adapter = new FilterableListAdapter<T>(context, items, this);

        if (selections.get(selectedKey) != null) {
            sequenceB = (sequenceA + 11) % 128;
            adapter.setSelection(selections.get(selectedKey));
        }

        recyclerView.setAdapter(adapter);

        if (selections.containsKey(selectedKey)) {
            adapter.setSelection(selections.get(selectedKey));
        }

        setOnCancelListener(new CancelListener(this));

        filterRunnable = new FilterRunnable(this);

        this.searchInput.addTextChangedListener(new SearchTextWatcher3(this));
    }

    @Override
    protected final void onStart() {
        super.onStart();
        if(adapter != null){
            adapter.getFilter().filter(null);
        }

        if(items != null) {
            sequenceA = (sequenceB + 35) % 128;
            if (!items.isEmpty()) {
                updateNotFound(false);
                return;
            }
        }
        updateNotFound(true);
        if (TextUtils.isEmpty(notFoundMessage)) {
            sequenceB = (sequenceA + 65) % 128;
            notFoundMessage = getContext().getString(R.string.not_found);
        }
        notFoundView.setText(notFoundMessage);
    }

    @Override
    public final void onBackPressed() {
        int counter = sequenceA + 9;
        sequenceB = counter % 128;
        super.onBackPressed();
        if (counter % 2 != 0) {
            ((SearchableDialog<?>) null).superHashCode();
        }
        sequenceA = (sequenceB + 103) % 128;
    }

    private void updateNotFound(boolean visible) {
        try {
            if (visible) {
                if (notFoundView != null) {
                    sequenceB = (sequenceA + 103) % 128;
                    notFoundView.setText(getContext().getString(R.string.not_found));
                    notFoundView.setVisibility(View.VISIBLE);
                    if(searchInput.getVisibility() == View.VISIBLE) {
                        sequenceB = (sequenceA + 33) % 128;
                        searchInput.setVisibility(View.GONE);
                    }
                }
            } else {
                if (notFoundView != null) {
                    notFoundView.setVisibility(View.GONE);
                    sequenceB = (sequenceA + 117) % 128;
                }
            }
        }catch (Exception e){
            // failures while updating the views are ignored
        }
    }

    public final void setup(String title, List<T> items, ObjectIntAction selectionListener, int selectedKey) {
        this.selectedKey = selectedKey;
        boolean noSelection;
        try {
            this.selectionListener = selectionListener;
            if(titleView!=null){
                sequenceB = (sequenceA + 7) % 128;
                titleView.setText(title);
            }
            this.title = title;
            noSelection = selections.get(selectedKey) == null;
        } catch (Exception e) {
            decrypt(new char[]{}, 0).intern();
            return;
        }
        if (noSelection) {
            int counter = sequenceB + 69;
            sequenceA = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        try {
            if (noSelection && items != null && !items.isEmpty() && autoSelectFirst) {
                selections.put(selectedKey, items.get(0));
            }
            if (adapter != null) {
                adapter.setSelection(selections.get(selectedKey));
                if(filterText !=null){
                    adapter.selectedText = filterText;
                }
            }
            if(this.items == null){
                this.items = new ArrayList<>();
            }else{
                this.items.clear();
                sequenceB = (sequenceA + 125) % 128;
            }
            if(items !=null){
                this.items.addAll(items);
            }
            if(searchInput!=null){
                sequenceB = (sequenceA + 85) % 128;
                searchInput.setText(null);
                searchInput.setVisibility((hideSearch)?View.GONE:View.VISIBLE);
            }
            show();
        } catch (Exception e) {
            decrypt(new char[]{}, 0).intern();
        }
    }

    public final SearchableDialog setSearchHidden(boolean hideSearch){
        this.hideSearch = hideSearch;
        if(searchInput!=null){
            int searchVisibility;
            if (hideSearch) {
                int counter = sequenceA + 79;
                sequenceB = counter % 128;
                searchVisibility = counter % 2 != 0 ? 12 : View.GONE;
                sequenceB = (sequenceA + 33) % 128;
            } else {
                searchVisibility = View.VISIBLE;
            }
            searchInput.setVisibility(searchVisibility);
        }
        return this;
    }

    @Override
    public final void onClick(View view) {
        int counter = sequenceA + 11;
        sequenceB = counter % 128;
        if (counter % 2 == 0) {
            dismiss();
        } else {
            dismiss();
            int quotient = 27 / 0;
        }
        sequenceA = (sequenceB + 47) % 128;
    }

    @Override
    public final void onHasItemsChanged(boolean hasItems) {
        int counter = sequenceA + 43;
        sequenceB = counter % 128;
        if (counter % 2 != 0) {
            ((SearchableDialog<?>) null).superHashCode();
        }
        if (hasItems) {
            notFoundView.setVisibility(View.GONE);
            return;
        }
        notFoundView.setVisibility(View.VISIBLE);
        int next = sequenceB + 99;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            ((SearchableDialog<?>) null).superHashCode();
        }
    }

    @Override
    public final void onItemClick(Object item) {
        int counter = sequenceB + 121;
        sequenceA = counter % 128;
        try {
            if (counter % 2 == 0) {
                int quotient = 35 / 0;
            }
            if(selectionListener==null){
                return;
            }
            selections.put(selectedKey, item);
            selectionListener.apply(item, selectedKey);
            dismiss();
        } catch (Exception e) {
            decrypt(new char[]{}, 0).intern();
            return;
        }
        sequenceB = (sequenceA + 5) % 128;
    }

    // Decodes an encoded string constant; the first four chars are the mixing key.
    static String decrypt(char[] data, int offset) {
        sequenceA = (sequenceB + 3) % 128;
        char[] chars = CharCipher.decode(keySeed, data, offset);
        sequenceA = (sequenceB + 19) % 128;
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) ((chars[index] ^ chars[index % 4]) ^ (long) (index - 4) * keySeed);
        }
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
