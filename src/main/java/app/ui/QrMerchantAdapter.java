/*
 * Shows a list of QR merchant items in a RecyclerView, choosing each row's layout from the item's
 * state number and letting the user edit quantity and note, collapse rows and mark them removed.
 * The adapter and its view holders share one entity list and change it in place. After a quantity
 * or removal change, the listener's onChanged is called so the host can react. Each tap updates
 * the entity first and then calls notifyItemChanged, so the next bind picks the layout again from
 * the new state. Quantity edits come either from the plus and minus buttons or from typing, which
 * QuantityWatcher handles.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.List;

public final class QrMerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holders and watchers change these entries in place, and the constructor keeps the caller's
     * reference without copying, so the caller's list sees every change.
     */
    List<QRMerchantEntity> entities;
    private OnChangeListener listener;

    public QrMerchantAdapter(Context context, List<QRMerchantEntity> entities, OnChangeListener listener) {
        this.context = context;
        this.entities = entities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // State picks the layout: 1 is header, 2 is disabled, 3 is col_disabled, and any other
        // value is single; all four use the same holder class, whose optional views may be null.
        if (viewType == 1)
            return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment_header, parent, false));
        if (viewType == 2)
            return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment_disabled, parent, false));
        if (viewType == 3)
            return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment_col_disabled, parent, false));
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment_single, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below zero fall back to type 0, which maps to the single layout.
        if (position >= 0) {
            return entities.get(position).getState();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EntryViewHolder) {
            EntryViewHolder viewHolder = (EntryViewHolder) holder;
            QRMerchantEntity entity = entities.get(position);

            String name = entity.getAddInfor();
            // For a name longer than one char, the output of upperFirst is followed by the name
            // from index 1; a one-char name becomes just upperFirst's output; null or empty names
            // are set unchanged.
            if (!TextUtils.isEmpty(name)) {
                if (name.length() > 1)
                    name = AppUtils.getInstance().upperFirst(name) + name.substring(1, name.length());
                else
                    name = AppUtils.getInstance().upperFirst(name);
            }
            viewHolder.productName.setText(name);

            // Only layouts that contain a product code view get quantity, note, code and price;
            // the others show just the name and the remove state.
            if (viewHolder.productCode != null) {
                viewHolder.quantity.setText(String.valueOf(entity.getQuantity()));
                viewHolder.note.setText(entity.getNote());
                viewHolder.productCode.setText(entity.getProductId());
                // Price text is the amount passed through stripAndJoin with a string built at
                // runtime, then another runtime-built string, then the currency type.
                viewHolder.productPrice.setText(AppUtils.getInstance().stripAndJoin(entity.getTransactionAmount(), AppUtils.decryptString(1, 2374, '\0').intern()) + decodeString(new char[]{}, 1).intern() + entity.getCurrencyType());
            }

            // Selected means still active, so a removed entity shows the icon unselected.
            viewHolder.stateRemove.setSelected(!entity.isRemoved());
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * True when no entity other than this one, compared by reference, is still active, and also
     * true for an empty list; TapStateRemove uses it to keep the last active item from being
     * removed.
     */
    private boolean isOnlyActiveEntity(QRMerchantEntity entity) {
        for (QRMerchantEntity entity1 : entities) {
            if (!entity1.isRemoved())
                if (entity1 != entity)
                    return false;
        }
        return true;
    }

    public interface OnChangeListener {
        void onChanged();
    }


    /**
     * Binds whichever layout it is given; views missing from that layout stay null, which is why
     * note and productCode are checked before use.
     */
    public final class EntryViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.wrap)
        protected View wrap;
        @FieldValue(R.id.product_name)
        protected TextView productName;
        @FieldValue(R.id.product_code)
        protected TextView productCode;
        @FieldValue(R.id.product_price)
        protected TextView productPrice;
        @FieldValue(R.id.quantity)
        protected EditText quantity;
        @FieldValue(R.id.note)
        protected EditText note;
        @FieldValue(R.id.sub)
        protected ImageView sub;
        @FieldValue(com.facebook.react.R.id.add)
        protected ImageView add;
        @FieldValue(R.id.state_remove)
        protected ImageView stateRemove;
        @FieldValue(R.id.wrap_note)
        protected View wrapNote;
        private QuantityWatcher quantityWatcher;

        public EntryViewHolder(View itemView) {
            super(itemView);
            // The binder is created lazily once and then reused for every holder.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
            // Watchers are attached only when the layout has a note field; otherwise
            // quantityWatcher stays null.
            if (note != null) {
                quantityWatcher = new QuantityWatcher(this);

                quantity.addTextChangedListener(quantityWatcher);

                /*keeps the entity's note in sync with the input*/
                RegexInputWatcher noteInputWatcher = new RegexInputWatcher(note, 100, 0) {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        super.onTextChanged(s, start, before, count);
                        // getAdapterPosition returns -1 while the holder has no adapter position,
                        // so the lookup throws and the note edit is dropped silently.
                        try {
                            QRMerchantEntity entity = entities.get(getAdapterPosition());
                            entity.setNote(s.toString());
                        } catch (Exception ignored) {
                        }
                    }
                };
                noteInputWatcher.enabled = true;
                noteInputWatcher.allowedPattern = null;
                note.addTextChangedListener(noteInputWatcher);
            }
        }

        @MethodValues(values = R.id.wrap)
        public void TapCollapse() {
            int position = getAdapterPosition();
            if (position >= 0) {
                QRMerchantEntity entity = entities.get(getAdapterPosition());
                // Collapse toggles without touching the removed flag: states 0 and 1 swap, as do 2
                // and 3, and any other value becomes 1.
                switch (entity.getState()) {
                    case 1:
                        entity.setState(0);
                        break;
                    case 2:
                        entity.setState(3);
                        break;
                    case 3:
                        entity.setState(2);
                        break;
                    default:
                        entity.setState(1);
                        break;
                }
                notifyItemChanged(position);
            }
        }

        @MethodValues(values = R.id.state_remove)
        protected void TapStateRemove() {
            // A one-item list can never be toggled, and the last active item cannot be removed, so
            // at least one entity stays active.
            if (entities.size() == 1)
                return;
            int position = getAdapterPosition();
            if (position >= 0) {
                QRMerchantEntity entity = entities.get(getAdapterPosition());
                if (!entity.isRemoved())
                    if (isOnlyActiveEntity(entity))
                        return;

                entity.setRemoved(!entity.isRemoved());
                // States 1 and any value other than 2 or 3 go to 3, 3 goes to 1, and 2 goes to 0,
                // so the new state changes the layout together with the removed flag.
                switch (entity.getState()) {
                    case 1:
                        entity.setState(3);
                        break;
                    case 2:
                        entity.setState(0);
                        break;
                    case 3:
                        entity.setState(1);
                        break;
                    default:
                        entity.setState(3);
                        break;
                }
                notifyItemChanged(position);
                // Called after the entity is updated, so the host reads the new removed flag.
                listener.onChanged();
            }
        }

        @MethodValues(values = R.id.add)
        public void TapAdd() {
            QRMerchantEntity entity = entities.get(getAdapterPosition());
            int value = 1;
            // An empty field restarts at 1 instead of incrementing the stored quantity. For
            // example, a stored 998 becomes 999, which is the cap and disables the plus button.
            if (!TextUtils.isEmpty(quantity.getText().toString())) {
                value = entity.getQuantity() + 1;
            }
            if (value >= 999) {
                value = 999;
                add.setEnabled(false);
            }
            if (value > 1) {
                if (!sub.isEnabled())
                    sub.setEnabled(true);
            }
            entity.setQuantity(value);

            // The watcher is detached around setText so this programmatic change does not reach
            // QuantityWatcher and trigger a second onChanged; the cursor is then moved to the end.
            quantity.removeTextChangedListener(quantityWatcher);
            String stringValue = String.valueOf(value);
            quantity.setText(stringValue);
            quantity.setSelection(stringValue.length());
            quantity.addTextChangedListener(quantityWatcher);

            listener.onChanged();
        }

        @MethodValues(values = R.id.sub)
        public void TapSub() {
            QRMerchantEntity entity = entities.get(getAdapterPosition());
            // Results of 1 or less clamp to 1 and disable minus, so a stored 2 becomes 1; any
            // result below 999 re-enables plus.
            int value = entity.getQuantity() - 1;
            if (value <= 1) {
                sub.setEnabled(false);
                value = 1;
            }
            if (value < 999)
                add.setEnabled(true);
            entity.setQuantity(value);

            quantity.removeTextChangedListener(quantityWatcher);
            String stringValue = String.valueOf(value);
            quantity.setText(stringValue);
            quantity.setSelection(stringValue.length());
            quantity.addTextChangedListener(quantityWatcher);

            listener.onChanged();
        }
    }

    /**
     * Parses typed quantity into the entity bound to its holder and then notifies the listener.
     */
    final class QuantityWatcher implements TextWatcher {
        private EntryViewHolder holder;

        public QuantityWatcher(EntryViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (s.length() > 0) {
                    // Text starting with a runtime-built prefix is cleared with this watcher
                    // detached to avoid re-entry, and the method returns without notifying.
                    if (!s.toString().startsWith(unshiftString(new char[]{}, false, 1, 181, 1).intern())) {
                        try {
                            // Two runtime-built regex patterns are stripped before parsing; if
                            // parsing still fails the entity keeps its quantity, yet onChanged
                            // below still runs.
                            String stringValue = s.toString().replaceAll(unshiftString(new char[]{}, false, 2, 213, 1).intern(), "");
                            stringValue = stringValue.replaceAll(unshiftString(new char[]{}, true, 8, 216, 5).intern(), "");
                            int value = Integer.parseInt(stringValue);
                            QRMerchantEntity entity = entities.get(holder.getAdapterPosition());
                            entity.setQuantity(value);
                        } catch (Exception e) {
                            // not a valid number: the previous quantity is kept
                        }
                    } else {
                        holder.quantity.removeTextChangedListener(this);
                        holder.quantity.setText(null);
                        holder.quantity.addTextChangedListener(this);
                        return;
                    }
                } else {
                    // An emptied field counts as quantity 1 for the entity, though the field stays
                    // blank.
                    entities.get(holder.getAdapterPosition()).setQuantity(1);
                }
                listener.onChanged();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * One of four keys that decodeString passes to CipherUtil.decryptPair; these fields are static
     * but not final.
     */
    private static char decodeKeyE = (char)14093;

    private static char decodeKeyD = (char)17947;

    private static char decodeKeyJ = (char)204;

    private static char decodeKeyI = (char)47849;

    private static String decodeString(char[] content, int decodeInt)
    {
        // Decodes content two chars at a time through decryptPair, so its length must be even,
        // then keeps the first decodeInt chars, which must not exceed that length.
        char[] chars = new char[content.length];
        for(int k = 0; k < content.length; k+=2)
        {
            char[] pair = new char[2];
            pair[0] = content[k];
            pair[1] = content[k+1];
            CipherUtil.decryptPair(pair,decodeKeyE,decodeKeyD,decodeKeyJ,decodeKeyI);
            chars[k] = pair[0];
            chars[k+1] = pair[1];
        }
        return new String(chars, 0, decodeInt);
    }

    /**
     * Subtracted from every shifted char in unshiftString.
     */
    private static int stateIndex = 133;

    // shifts each char, then optionally rotates and reverses the result
    private static String unshiftString(char[] content, boolean reverse, int len, int offset, int rotation){
        // Reads the first len chars of content, which must hold at least that many; each becomes
        // content[k] + offset - stateIndex, wrapped to 16 bits by char arithmetic.
        char[] chars = new char[len];
        for(int k = 0; k<len; k++){
            chars[k] = (char)(content[k]+offset);
            chars[k] -= stateIndex;
        }
        // Rotates left by rotation places: for abcde with rotation 1, the first char moves to the
        // end, giving bcdea, and reversing afterwards would give aedcb.
        if(rotation > 0){
            char[] sChars = new char[len];
            System.arraycopy(chars, 0, sChars, 0, len);
            System.arraycopy(sChars, 0, chars, len - rotation, rotation);
            System.arraycopy(sChars, rotation, chars, 0,len-rotation);
        }
        if(reverse){
            char[] sChars = new char[len];
            for(int k = 0; k<len; k++){
                sChars[k] = chars[len-k-1];
            }
            chars = sChars;
        }
        return new String(chars);
    }

}
