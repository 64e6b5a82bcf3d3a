package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.ListEntity;

public class ListDialog extends BaseDialog2 {
    // Grid size and table used by the string decoder
    private static char gridWidth = '\u0004';
    private static char[] cipherTable = {};
    // Counters driving the control-flow checks
    private static int flowCounter;
    private static int flowIndex = 1;
    private ListDialogAdapter adapter;
    private ListView listView;
    private int titleResId = 0;
    private AppTextView cancelButton;
    private AppEditText searchField;
    public String title = null;
    public AppTextView titleText;

    static AppEditText searchFieldOf(ListDialog dialog) {
        int step = flowIndex + 29;
        flowCounter = step % 128;
        AppEditText field = dialog.searchField;
        int step2 = flowIndex + 29;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            return field;
        }
        int length = ((Object[]) null).length;
        return field;
    }

    static ListDialogAdapter adapterOf(ListDialog dialog) {
        int step = flowCounter + 3;
        flowIndex = step % 128;
        ListDialogAdapter listAdapter = dialog.adapter;
        int step2 = flowIndex + 5;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int zero = 15 / 0;
        }
        return listAdapter;
    }

    public ListDialog(Context context) {
        super(context);
    }

    public void setAdapter(ListDialogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vxp_dialog_list);
        setCancelable(false);
        this.titleText = (AppTextView) findViewById(R.id.title_text);
        this.cancelButton = (AppTextView) findViewById(R.id.tvHuy);
        this.listView = (ListView) findViewById(R.id.recycler_view);
        this.searchField = (AppEditText) findViewById(R.id.edtSearch);
        this.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i != 3) {
                    return false;
                }
                if (adapterOf(ListDialog.this) != null) {
                    adapterOf(ListDialog.this).filter(searchFieldOf(ListDialog.this).getText().toString());
                }
                return true;
            }
        });
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (adapterOf(ListDialog.this) != null) {
                    adapterOf(ListDialog.this).filter(searchFieldOf(ListDialog.this).getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        int i = this.titleResId;
        if (i != 0) {
            int step = flowCounter + 23;
            flowIndex = step % 128;
            this.titleText.setText(i);
            if (step % 2 == 0) {
                ((ListDialog) null).superHashCode();
            }
            int step2 = flowIndex + 21;
            flowCounter = step2 % 128;
        }
        String str = this.title;
        if (str != null) {
            this.titleText.setText(str);
        }
        ListDialogAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            this.listView.setAdapter(listAdapter);
            int step = flowCounter + 9;
            flowIndex = step % 128;
        }
        if (this.adapter != null && this.adapter.getCount() >= 6) {
            findViewById(R.id.llSearch).setVisibility(0);
            int step = flowCounter + 5;
            flowIndex = step % 128;
        } else {
            findViewById(R.id.llSearch).setVisibility(8);
        }
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i2, long j) {
                ListDialog.this.dismissKeyboard();
                ListEntity listEntity = adapterOf(ListDialog.this).filtered.get(i2);
                String entryTitle = listEntity.getTitle();
                listEntity.getDes();
                listEntity.getPosition();
                ListDialog.this.onEntrySelected(entryTitle, listEntity.getObject());
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListDialog.this.dismissKeyboard();
                ListDialog.this.dismiss();
            }
        });
    }

    public final void dismissKeyboard() {
        int step = flowCounter + 59;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            if (getCurrentFocus() == null) {
                return;
            }
        } else {
            View currentFocus = getCurrentFocus();
            int length = ((Object[]) null).length;
            if (currentFocus == null) {
                return;
            }
        }
        int step2 = flowIndex + 15;
        flowCounter = step2 % 128;
        if (getCurrentFocus().getWindowToken() != null) {
            int step3 = flowCounter + 75;
            flowIndex = step3 % 128;
            Context context;
            String serviceName;
            if (step3 % 2 == 0) {
                context = getContext();
                serviceName = decode((byte) 75, new char[]{}, 57);
            } else {
                context = getContext();
                serviceName = decode((byte) 8, new char[]{}, 12);
            }
            ((InputMethodManager) context.getSystemService(serviceName.intern())).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    // Called with the picked entry's title and object
    public void onEntrySelected(String str, Object obj) {
        int step = flowCounter + 27;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void show() {
        int step = flowIndex + 31;
        flowCounter = step % 128;
        super.show();
        ListDialogAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            int step2 = flowCounter + 41;
            flowIndex = step2 % 128;
            if (listAdapter.getCount() >= 6) {
                findViewById(R.id.llSearch).setVisibility(0);
                return;
            }
        }
        findViewById(R.id.llSearch).setVisibility(8);
        int step3 = flowCounter + 3;
        flowIndex = step3 % 128;
    }

    @Override
    public void setTitle(int i) {
        int step = flowCounter + 51;
        flowIndex = step % 128;
        this.titleResId = i;
        TextView textView = this.titleText;
        if (step % 2 == 0) {
            ((ListDialog) null).superHashCode();
        }
        if (textView != null) {
            textView.setText(i);
        }
        int step2 = flowIndex + 69;
        flowCounter = step2 % 128;
    }

    public final void attachAdapter(ListDialogAdapter listAdapter) {
        int step = flowCounter + 85;
        flowIndex = step % 128;
        this.adapter = listAdapter;
        if (step % 2 == 0) {
            int zero = 92 / 0;
        }
        if (this.listView == null) {
            return;
        }
        if (listAdapter.getCount() >= 6) {
            int step2 = flowCounter + 107;
            flowIndex = step2 % 128;
            findViewById(R.id.llSearch).setVisibility(0);
        } else {
            findViewById(R.id.llSearch).setVisibility(8);
        }
        this.listView.setAdapter(this.adapter);
    }

    // Decodes an obfuscated string by character pairs over the cipher table
    private static String decode(byte shift, char[] encoded, int length) {
        try {
            int step = flowCounter + 35;
            flowIndex = step % 128;
            char[] table = cipherTable;
            char width = gridWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
                int step2 = flowIndex + 109;
                flowCounter = step2 % 128;
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = encoded[pos];
                    int next = pos + 1;
                    char second = encoded[next];
                    if (first == second) {
                        decoded[pos] = (char) (first - shift);
                        decoded[next] = (char) (second - shift);
                    } else {
                        int row1 = PairCipher.row(first, width);
                        int column1 = PairCipher.column(first, width);
                        int row2 = PairCipher.row(second, width);
                        int column2 = PairCipher.column(second, width);
                        if (column1 == column2) {
                            int step3 = flowCounter + 75;
                            flowIndex = step3 % 128;
                            int shifted1 = PairCipher.shift(row1, width);
                            int shifted2 = PairCipher.shift(row2, width);
                            int cell1 = PairCipher.cellIndex(shifted1, column1, width);
                            int cell2 = PairCipher.cellIndex(shifted2, column2, width);
                            decoded[pos] = table[cell1];
                            decoded[next] = table[cell2];
                        } else if (row1 == row2) {
                            int step3 = flowIndex + 17;
                            flowCounter = step3 % 128;
                            int shifted1 = PairCipher.shift(column1, width);
                            int shifted2 = PairCipher.shift(column2, width);
                            int cell1 = PairCipher.cellIndex(row1, shifted1, width);
                            int cell2 = PairCipher.cellIndex(row2, shifted2, width);
                            decoded[pos] = table[cell1];
                            decoded[next] = table[cell2];
                        } else {
                            int cell1 = PairCipher.cellIndex(row1, column2, width);
                            int cell2 = PairCipher.cellIndex(row2, column1, width);
                            decoded[pos] = table[cell1];
                            decoded[next] = table[cell2];
                        }
                    }
                }
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
