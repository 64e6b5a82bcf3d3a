/*
 * Shows a cancelable dialog where the user picks an entry from one of two lists, switched by two
 * tab-like text views, with a search box that filters the bound list through
 * FilterableListAdapter. updateContacts stores both lists and the selection callback, rebuilds the
 * adapter once the views exist, and shows the dialog; onCreate wires the views and binds whatever
 * lists are already stored. The showPhone flag picks the bound list: true binds accountItems,
 * false binds phoneItems. List clicks return through onItemClick, which passes the item to the
 * callback, keeps it as selectedObject so later adapters highlight it, and dismisses. Typing is
 * debounced by 300 ms before filtering.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ItemListener so item clicks and changes between an empty and a
 * non-empty list reach this dialog directly.
 */
public final class ContactPickerDialog extends Dialog implements View.OnClickListener, FilterableListAdapter.ItemListener {
    // Branch counters that are advanced on nearly every call.
    static int flowState;
    static int flowStep = 1;

    /**
     * List bound while showPhone is true; assigned by reference in updateContacts, so it is
     * whatever list the caller last passed.
     */
    List<ChatMessage> accountItems;
    TextView accountText;
    FilterableListAdapter adapter;
    protected Context context;
    /**
     * Receives the chosen item with 0 as its second argument; only updateContacts sets it, so
     * until then item clicks have no effect beyond the counter updates.
     */
    private ObjectIntAction selectionCallback;
    EditText edittext;
    InputMethodManager imm;
    /**
     * One shared task, so that removeCallbacks in the text watcher can cancel the run that is
     * still pending for this same instance.
     */
    Runnable inputSearchRunnable;
    TextView phoneText;
    /**
     * List bound while showPhone is false; once set, the instance is kept and updateContacts
     * copies new contents into it instead of replacing it.
     */
    List<ContactManageEntity> phoneItems;
    TextView resultHint;
    RecyclerView resultList;
    /**
     * Last picked item, passed to every new adapter through setSelection so the highlight survives
     * tab switches and list refreshes.
     */
    Object selectedObject;
    /**
     * May be set before the dialog is shown to choose which tab starts selected.
     */
    public boolean showPhone;

    private static long cipherKey = 8001587617112006321L;

    public ContactPickerDialog(Context context) {
        super(context);
        this.context = context;
        // Window.FEATURE_NO_TITLE; it has to be requested before any content is set, so it belongs
        // in the constructor.
        requestWindowFeature(1);
        // A ColorDrawable with colour 0 is fully transparent, so only the layout's own background
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(0);
    }

    @Override // android.app.Dialog
    protected final void onCreate(Bundle savedInstanceState) {
        int i = flowState + 59;
        flowStep = i % 128;
        boolean z = i % 2 != 0;
        super.onCreate(savedInstanceState);
        // The findViewById lookups below search this content, so they only work after this call.
        setContentView(R.layout.dialog_account_gift);
        this.accountText = (TextView) findViewById(R.id.contact_account);
        this.phoneText = (TextView) findViewById(R.id.contact_phone);
        this.edittext = (EditText) findViewById(R.id.search);
        this.resultHint = (TextView) findViewById(R.id.not_found_view);
        this.resultList = (RecyclerView) findViewById(R.id.items);
        setCancelable(true);
        // The close view may be absent from the layout, hence the null check before attaching its
        // listener.
        View findViewById = findViewById(R.id.close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    if (ContactPickerDialog.this.edittext != null) {
                        ContactPickerDialog contactPickerDialog = ContactPickerDialog.this;
                        int i2 = flowStep + 97;
                        flowState = i2 % 128;
                        if (i2 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        // The InputMethodManager is looked up once and cached in imm; the cancel
                        // listener below shares the same cache.
                        if (contactPickerDialog.imm == null) {
                            int i3 = flowStep + 43;
                            flowState = i3 % 128;
                            int i4 = i3 % 2;
                            contactPickerDialog.imm = (InputMethodManager) contactPickerDialog.getContext().getSystemService(decryptString(new char[0], 56569).intern());
                            int i5 = flowState + 87;
                            flowStep = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        // Hides the keyboard while the search field's window token is still valid,
                        // before the dialog window goes away.
                        contactPickerDialog.imm.hideSoftInputFromWindow(contactPickerDialog.edittext.getWindowToken(), 0);
                    }
                    ContactPickerDialog.this.dismiss();
                }
            });
        }
        this.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // With no account entries the tab does not switch; instead a host of one of two
                // known activity types is notified (showConfirmDialog or onChanged), and any other
                // host gets nothing.
                if (ContactPickerDialog.this.accountItems.isEmpty()) {
                    if (ContactPickerDialog.this.context instanceof InternalTransferActivity) {
                        ((InternalTransferActivity) ContactPickerDialog.this.context).showConfirmDialog();
                        return;
                    } else if (ContactPickerDialog.this.context instanceof SendGiftActivity) {
                        ((SendGiftActivity) ContactPickerDialog.this.context).onChanged();
                        return;
                    } else {
                        return;
                    }
                }
                ContactPickerDialog.this.showPhone = true;
                ContactPickerDialog.this.phoneText.setSelected(true);
                ContactPickerDialog.this.accountText.setSelected(false);
                // Builds a new adapter over accountItems and reapplies the remembered selection
                // before binding it.
                ContactPickerDialog.this.adapter = new FilterableListAdapter(ContactPickerDialog.this.context, ContactPickerDialog.this.accountItems, ContactPickerDialog.this);
                ContactPickerDialog.this.adapter.setSelection(ContactPickerDialog.this.selectedObject);
                ContactPickerDialog.this.resultList.setAdapter(ContactPickerDialog.this.adapter);
                if (!ContactPickerDialog.this.accountItems.isEmpty()) {
                    // 8 is View.GONE and 0 is View.VISIBLE: the not-found hint shows only when the
                    // bound list is empty.
                    ContactPickerDialog.this.resultHint.setVisibility(8);
                } else {
                    ContactPickerDialog.this.resultHint.setVisibility(0);
                }
            }
        });
        this.accountText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                ContactPickerDialog.this.showPhone = false;
                ContactPickerDialog.this.phoneText.setSelected(false);
                ContactPickerDialog.this.accountText.setSelected(true);
                // Mirror of the phone tab but bound to phoneItems, and with no redirect to the
                // host when that list is empty.
                ContactPickerDialog.this.adapter = new FilterableListAdapter(ContactPickerDialog.this.context, ContactPickerDialog.this.phoneItems, ContactPickerDialog.this);
                ContactPickerDialog.this.adapter.setSelection(ContactPickerDialog.this.selectedObject);
                ContactPickerDialog.this.resultList.setAdapter(ContactPickerDialog.this.adapter);
                if (!ContactPickerDialog.this.phoneItems.isEmpty()) {
                    ContactPickerDialog.this.resultHint.setVisibility(8);
                } else {
                    ContactPickerDialog.this.resultHint.setVisibility(0);
                }
            }
        });
        // Guarantees the adapter gets a list even when updateContacts has not run before the first
        // show.
        if (this.phoneItems == null) {
            this.phoneItems = new ArrayList();
        }
        this.phoneText.setSelected(this.showPhone);
        this.accountText.setSelected(!this.showPhone);
        // The initial binding follows showPhone exactly as the tab handlers do: true binds
        // accountItems, false binds phoneItems.
        this.adapter = new FilterableListAdapter(this.context, this.showPhone ? this.accountItems : this.phoneItems, this);
        this.adapter.setSelection(this.selectedObject);
        this.resultList.setAdapter(this.adapter);
        // setCancelable(true) lets the back key or an outside touch cancel the dialog; this
        // listener hides the keyboard the same way the close button does, and Dialog itself
        // handles the dismissal.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialog) {
                if (ContactPickerDialog.this.edittext != null) {
                    ContactPickerDialog contactPickerDialog = ContactPickerDialog.this;
                    int i2 = flowStep + 97;
                    flowState = i2 % 128;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (contactPickerDialog.imm == null) {
                        int i3 = flowStep + 43;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        contactPickerDialog.imm = (InputMethodManager) contactPickerDialog.getContext().getSystemService(decryptString(new char[0], 56569).intern());
                        int i5 = flowState + 87;
                        flowStep = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    contactPickerDialog.imm.hideSoftInputFromWindow(contactPickerDialog.edittext.getWindowToken(), 0);
                }
            }
        });
        this.inputSearchRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Reads the text when the task runs rather than when the key was typed, so only
                // the latest query is filtered.
                if (ContactPickerDialog.this.adapter != null && ContactPickerDialog.this.edittext != null) {
                    ContactPickerDialog.this.adapter.getFilter().filter(ContactPickerDialog.this.edittext.getText().toString());
                }
            }
        };
        this.edittext.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ContactPickerDialog.this.edittext != null) {
                    // Debounce: each edit cancels the pending filter and schedules a new one 300
                    // ms later. For example, typing "a" and then "b" 200 ms apart gives a single
                    // filter run for "ab", 300 ms after the "b".
                    ContactPickerDialog.this.edittext.removeCallbacks(ContactPickerDialog.this.inputSearchRunnable);
                    ContactPickerDialog.this.edittext.postDelayed(ContactPickerDialog.this.inputSearchRunnable, 300L);
                }
            }

            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable s) {
            }
        });
        int i2 = flowStep + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        int i = flowStep + 19;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        // Dialog's default back handling cancels the dialog when it is cancelable, which in turn
        // runs the cancel listener set in onCreate.
        super.onBackPressed();
        int i2 = flowStep + 37;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
    }

    /**
     * Each time the dialog starts, the current adapter's filter is run with a null constraint.
     */
    @Override // android.app.Dialog
    protected final void onStart() {
        try {
            super.onStart();
            FilterableListAdapter filterableListAdapter = this.adapter;
            int i = 14;
            if (filterableListAdapter != null) {
                i = 66;
            }
            if (i == 66) {
                int i2 = flowStep + 27;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {
                    filterableListAdapter.getFilter().filter(null);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    filterableListAdapter.getFilter().filter(null);
                }
                int i3 = flowStep + 117;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the two lists and the callback, rebinds the views if onCreate has already run, clears
     * the search, and shows the dialog.
     */
    public final void updateContacts(List<ContactManageEntity> phoneItems, List<ChatMessage> accountItems, ObjectIntAction objectIntAction) {
        try {
            this.selectionCallback = objectIntAction;
            // Null arguments become empty lists, so the fields and the adapter never receive null
            // from this method.
            if (phoneItems == null) {
                phoneItems = new ArrayList<>();
            }
            if (accountItems == null) {
                accountItems = new ArrayList<>();
            }
            if (this.phoneItems == null) {
                this.phoneItems = phoneItems;
            } else if (this.phoneItems != phoneItems) {
                this.phoneItems.clear();
                this.phoneItems.addAll(phoneItems);
            }
            this.accountItems = accountItems;
            // The views exist only after onCreate; before the first show this method just stores
            // the lists, and onCreate binds them later.
            if (this.accountText != null) {
                this.phoneText.setSelected(this.showPhone);
                TextView textView2 = this.accountText;
                boolean selected;
                if (!this.showPhone) {
                    selected = true;
                } else {
                    int i = flowStep + 101;
                    flowState = i % 128;
                    int i2 = i % 2;
                    selected = false;
                }
                textView2.setSelected(selected);
                this.adapter = new FilterableListAdapter(this.context, this.showPhone ? accountItems : phoneItems, this);
                this.adapter.setSelection(this.selectedObject);
                this.resultList.setAdapter(this.adapter);
                if (this.adapter.getItemCount() != 0) {
                    this.resultHint.setVisibility(0);
                } else {
                    int i3 = flowState + 119;
                    flowStep = i3 % 128;
                    if (i3 % 2 == 0) {
                        this.resultHint.setVisibility(72);
                    } else {
                        this.resultHint.setVisibility(8);
                    }
                }
            }
            // Clearing the text fires the text watcher, which schedules a filter for the empty
            // query.
            if (this.edittext != null) {
                this.edittext.setText(null);
            }
            // On the first call Dialog runs onCreate here, which creates the views and binds the
            // stored lists.
            show();
            // Once the dialog is shown, an empty account list on the phone tab sends the same host
            // notification as a click on that tab, while the dialog stays open.
            if (!this.showPhone || !accountItems.isEmpty()) {
                return;
            }
            int i4 = flowState + 1;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            if (this.context instanceof InternalTransferActivity) {
                ((InternalTransferActivity) this.context).showConfirmDialog();
                return;
            }
            if (this.context instanceof SendGiftActivity) {
                int i6 = flowStep + 39;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                ((SendGiftActivity) this.context).onChanged();
            }
        } catch (Exception e2) {
            // failures while refreshing the lists are ignored
        }
    }

    /**
     * Any view that uses the dialog itself as its click listener just closes it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            int i = flowStep + 75;
            flowState = i % 128;
            int i1 = i % 2;
            dismiss();
            int i2 = flowState + 121;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final void onItemClick(Object item) {
        try {
            // The callback runs first; if it throws, selectedObject is not updated, the dialog
            // stays open, and the exception is caught here.
            if ((this.selectionCallback != null ? 'C' : 'F') != 'F') {
                int i = flowStep + 113;
                flowState = i % 128;
                int i1 = i % 2;
                this.selectionCallback.apply(item, 0);
                this.selectedObject = item;
                dismiss();
                return;
            }
        } catch (Exception e2) {
            decryptString(new char[0], 21929).intern();
        }
        int i2 = flowState + 1;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onHasItemsChanged(boolean hasItems) {
        int i = flowState + 99;
        flowStep = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            if (hasItems) {
                this.resultHint.setVisibility(8);
                return;
            }
        } else if (hasItems) {
            this.resultHint.setVisibility(8);
            return;
        }
        this.resultHint.setVisibility(0);
        int i2 = flowState + 71;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
    }

    // XORs each char with its index times the given factor and the fixed key.
    static String decryptString(char[] input, int i) {
        int i2;
        char[] output;
        int i4 = flowState + 37;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            output = new char[input.length];
            i2 = 1;
        } else {
            output = new char[input.length];
            i2 = 0;
        }
        try {
            int i5 = flowStep + 93;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        } catch (Exception e2) {
            throw e2;
        }
        // Each output char is the low 16 bits of cipherKey XOR the input char XOR index times the
        // factor; because XOR undoes itself, running the output back through the same routine with
        // the same factor and start index returns the input.
        for (; i2 < input.length; i2++) {
            output[i2] = (char) (cipherKey ^ (input[i2] ^ (i2 * i)));
        }
        return new String(output);
    }
}
