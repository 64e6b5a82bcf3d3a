/*
 * Displays a list of pickable items in a RecyclerView and lets the user narrow it with a text
 * filter. Each item's runtime class picks its row layout in getItemViewType and which of its
 * fields are shown in onBindViewHolder. Two lists are shared with ItemFilter: items is the full
 * list and visibleItems is the list actually shown, which the filter rebuilds. Row clicks report
 * the visibleItems entry to ItemListener, and the filter reports whether any rows remain.
 * Selection is highlighted either by equals against selectedItem or by text against selectedText.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.BranchRegisterEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CityEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.DistrictEkycEntity;
import com.brarador.agribank3g.entity.EntityDSKySaoKe;
import com.brarador.agribank3g.entity.InterestRateEntity;
import com.brarador.agribank3g.entity.ItemPopMenu;
import com.brarador.agribank3g.entity.KindCard;
import com.brarador.agribank3g.entity.ReasonEntity;
import com.brarador.agribank3g.entity.TransactionTypeEntities;
import com.brarador.agribank3g.entity.business.Bank;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.GiftContentEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.business.SavingTypeWithdrawEntity;
import com.brarador.agribank3g.entity.business.TermEntity;
import com.brarador.agribank3g.entity.response.DenomCard;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import com.brarador.agribank3g.entity.response.TypeCardResponse;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.BranchEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.ExchangeEntity;
import com.brarador.agribank3g.entity.utility.ItemCommonEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter hỗ trợ Filter cho danh sách chọn item
 */
public final class FilterableListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder maps each one to a
     * layout. A CommonEntity supplies its own code through getTypeLayout, so that value must equal
     * one of these codes, or it falls to the default case and gets the normal layout.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BANK_NAPAS = 2;
    private static final int TYPE_NO_ONE_LINE = 9;
    private static final int TYPE_WITH_DESCRIBLE = 10;
    private static final int TYPE_GIFT_CONTENT = 11;
    private static final int TYPE_TITLE_DISABLE = 12;
    private static final int TYPE_NORMAL_NOTE = 13;

    private final Context context;

    /**
     * Matched with equals in isSelected. It is null until setSelection is called, and while it is
     * null no row matches, so no row is highlighted.
     */
    private    Object                  selectedItem;
    final      ItemListener            listener;
               /**
                * The list the RecyclerView shows, so adapter positions index into it.
                * ItemFilter.publishResults clears and refills it.
                */
               List<T>                 visibleItems;
    /**
     * The caller's list, held by reference and never changed here. ItemFilter searches it and
     * refills visibleItems from it when the constraint is empty.
     */
    final      List<T>                 items;
    /**
     * Compared by text with the CommonEntity description, CityEntity name, DistrictEkycEntity name
     * or BranchEntity name to set the icon's selected state, independent of selectedItem.
     */
    public     String                  selectedText;

    public interface ItemListener<T> {
        /**
         * Chọn item
         * @param item item được chọn
         */
        void onItemClick(T item);

        /**
         * Kiểm tra có item hay ko theo filter hoặc không
         * @param hasItems có item hay ko?
         */
        void onHasItemsChanged(boolean hasItems);
    }

    /**
     * visibleItems gets its own ArrayList copy so that the filter's clear and addAll never modify
     * the caller's items list. Elements the caller adds to items later show up only after the
     * filter publishes again.
     */
    public FilterableListAdapter(Context context, List<T> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        this.visibleItems = new ArrayList<>(items);
        this.listener = listener;
    }

    /**
     * Only stores the value and does not notify the adapter, so the highlight changes when rows
     * are next bound.
     */
    public void setSelection(Object item) {
        this.selectedItem = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own row layout without attaching it to the parent, which
        // RecyclerView requires. Unknown codes, for example from CommonEntity.getTypeLayout, reuse
        // the normal item layout.
        switch (viewType) {
            case TYPE_BANK_NAPAS:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_bank_napas_dialog, parent, false));
            case TYPE_NORMAL:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_in_dialog, parent, false));
            case TYPE_NO_ONE_LINE:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_one_line_dialog, parent, false));
            case TYPE_WITH_DESCRIBLE:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_template_dialog, parent, false));
            case TYPE_GIFT_CONTENT:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_gift_content_dialog, parent, false));
            case TYPE_TITLE_DISABLE:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_disable_title, parent, false));
            case TYPE_NORMAL_NOTE:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_note_type, parent, false));
            default:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_in_dialog, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads from visibleItems, not items, so positions stay correct while a filter is applied.
        T item = (T) visibleItems.get(position);
        ItemViewHolder ivh = (ItemViewHolder) holder;
        // The highlight goes on the icon when the row has one and a selection exists; otherwise
        // the title is set from isSelected, which is false when selectedItem is null. Several type
        // branches below overwrite the icon state with their own rule.
        if (ivh.icon!=null && selectedItem != null) {
            ivh.icon.setSelected(isSelected(item));
        } else if (ivh.title!=null){
            ivh.title.setSelected(isSelected(item));
        }

        // Dispatch is on the item's runtime class. The first matching instanceof wins, so a class
        // that extends an earlier-listed class is bound by the earlier branch.
        if (item instanceof String) {
            ivh.title.setText((String) item);
        } else if (item instanceof TransactionTypeEntities.TransactionTypeEntity) {
            ivh.title.setText(((TransactionTypeEntities.TransactionTypeEntity) item).TxnName);
        } else if (item instanceof AccountEntity) {
            AccountEntity account = ((AccountEntity) item);
            ivh.title.setText(account.AccountNo);
            if (ivh.descript != null){
                // Only savings accounts show the balance and currency in the description. Other
                // accounts set it to GONE explicitly, because a recycled holder may still be
                // visible from a savings row.
                if (account.accountType == ActionType.AccountCategory.TietKiem) {
                    ivh.descript.setVisibility(View.VISIBLE);
                    ivh.descript.setText(account.getBalance() + decrypt(127, null, null, new byte[]{}).intern() + account.getCcy());
                }else {
                    ivh.descript.setVisibility(View.GONE);
                }
            }
        } else if (item instanceof CardEntity) {
            ivh.title.setText(((CardEntity) item).getPanMask());
        } else if (item instanceof Provider) {
            ivh.title.setText(((Provider) item).getProName());
        } else if (item instanceof Bank) {
            Bank bank = (Bank) item;


            // The logo bitmap is loaded through AppUtils by bank code. The full bank name is
            // visible only when AppUtils reports a logged-in session.
            Bitmap myImg = AppUtils.getInstance().loadBankLogo(ivh.icon.getContext(), bank.getBankCode());
            ivh.icon.setImageBitmap(myImg);
            ivh.title.setText(bank.getBankShortName());
            ivh.descript.setText(bank.getBankName());
            ivh.descript.setVisibility(AppUtils.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

            // Set unconditionally, unlike the shared rule above, so bank rows update the icon even
            // when selectedItem is null.
            ivh.icon.setSelected(isSelected(item));
        } else if (item instanceof CommonEntity) {
            CommonEntity entity = ((CommonEntity) item);
            if (!(ivh.descript == null)) {
                ivh.descript.setText(entity.getDescript());
                int icon = entity.getIcon();
                // An icon id of 0 means no icon, and no compound drawable is set in that case.
                if (icon != 0) {
                    Drawable edt1 = ContextCompat.getDrawable(context, icon);
                    ivh.descript.setCompoundDrawablesWithIntrinsicBounds(edt1, null, null, null);
                }
                // The description colour depends on isNoHeader: color_text_2 when there is no
                // header, color_hint otherwise.
                ivh.descript.setTextColor(ContextCompat.getColor(context, entity.isNoHeader() ? R.color.color_text_2 : R.color.color_hint));
            }
            if (ivh.title != null) {
                // The title is shown only when the entity has a header and a non-empty title;
                // otherwise it is removed from layout with GONE.
                if (!entity.isNoHeader() && !TextUtils.isEmpty(entity.getTitle())) {
                    ivh.title.setVisibility(View.VISIBLE);
                    ivh.title.setText(entity.getTitle());
                }else {
                    ivh.title.setVisibility(View.GONE);
                }
            }
            // For CommonEntity the icon state comes from selectedText matching the description,
            // which replaces the selectedItem-based state set above.
            if (selectedText != null && selectedText.equals(entity.getDescript())) {
                ivh.icon.setSelected(true);
            }else {
                ivh.icon.setSelected(false);
            }
        } else if (item instanceof ContactManageEntity) {
            ContactManageEntity contactEntity = (ContactManageEntity) item;
            ivh.title.setText(AppUtils.getInstance().capitalize(contactEntity.getBeneName()));
            // For beneficiary type 3 the provider name is joined to the invoice number with the
            // decrypt string between them. Every other type shows the invoice number alone.
            ivh.descript.setText(contactEntity.getBeneType() == 3 ? contactEntity.getProName() + decrypt(127, null, null, new byte[]{}).intern() + contactEntity.getInvoiceNo() : contactEntity.getInvoiceNo());
        } else if (item instanceof KindCard) {
            KindCard entity = ((KindCard) item);
            ivh.title.setText(entity.getTvKindCard());
        } else if (item instanceof ReasonEntity) {
            ReasonEntity reasonEntity = ((ReasonEntity) item);
            ivh.title.setText(reasonEntity.getTvReason());
        } else if (item instanceof EntityDSKySaoKe.KySaoKe) {
            EntityDSKySaoKe.KySaoKe kySaoKe = ((EntityDSKySaoKe.KySaoKe) item);
            ivh.title.setText(kySaoKe.Name);
        }else if(item instanceof ItemPopMenu){
            ItemPopMenu entity = (ItemPopMenu)item;
            ivh.title.setText(entity.getname());
        }else if (item instanceof InterestRateEntity) {
            InterestRateEntity interestRateEntity = (InterestRateEntity) item;
            ivh.title.setText(interestRateEntity.getInterestRateType());
        } else if (item instanceof ServiceBillingResponse.Service) {
            ServiceBillingResponse.Service entity = ((ServiceBillingResponse.Service) item);
            ivh.title.setText(entity.getName());
        } else if (item instanceof ExchangeEntity) {
            ExchangeEntity entity = ((ExchangeEntity) item);
            ivh.title.setText(entity.currencyCode);
        } else if ((item instanceof GiftContentEntity)) {
            GiftContentEntity entity = (GiftContentEntity) item;
            ivh.title.setText(entity.getTitle());
        } else if (item instanceof TinhEntity) {
            TinhEntity entity = (TinhEntity) item;
            // isLanguageChanged picks the field: true shows getCityName, false shows
            // getCityNameEN. The district branch below follows the same rule.
            ivh.title.setText(SessionManager.isLanguageChanged() ? entity.getCityName() : entity.getCityNameEN());
        } else if (item instanceof DistrictEntity.data.QuanEntity) {
            DistrictEntity.data.QuanEntity entity = (DistrictEntity.data.QuanEntity) item;
            ivh.title.setText(SessionManager.isLanguageChanged() ? entity.getDistrictName() : entity.getDistrictNameEN());
        } else if (item instanceof ItemCommonEntity) {
            ItemCommonEntity entity = (ItemCommonEntity) item;
            ivh.title.setText(entity.name);
        } else if (item instanceof TypeCardResponse) {
            TypeCardResponse entity = (TypeCardResponse) item;
            ivh.title.setText(entity.getTypeCardName());
        } else if (item instanceof DenomCard) {
            DenomCard entity = (DenomCard) item;
            // The amount passes through AppUtils.stripAndJoin with a decoded string, and the
            // decrypt string is appended to the result.
            ivh.title.setText(AppUtils.getInstance().stripAndJoin(entity.getAmt(), AppUtils.decryptString(1, 2374, '\0').intern()) + decrypt(127, null, null, new byte[]{}).intern());
        } else if (item instanceof ChatMessage) {
            ChatMessage entity = (ChatMessage) item;
            if (ivh.title != null) {
                // A null name is shown as an empty string so the recycled title is always
                // overwritten.
                ivh.title.setText(entity.name != null ? entity.name : "");
            }
            // Shows mobile, or falls back to phone when mobile is null or empty, the same choice
            // ItemFilter searches.
            ivh.descript.setText(TextUtils.isEmpty(entity.mobile) ? entity.phone : entity.mobile);
        } else if (item instanceof TermEntity) {
            TermEntity entity = (TermEntity) item;
            if (ivh.title != null) {
                ivh.title.setText(entity.getNameOfTerm(ivh.title.getContext()));
            }
            ivh.descript.setText(entity.getInterestRateText(ivh.descript.getContext()));
        }else if (item instanceof SavingTypeWithdrawEntity) {
            SavingTypeWithdrawEntity entity = (SavingTypeWithdrawEntity) item;
            if (ivh.title != null) {
                ivh.title.setText(entity.getMdata());
            }
            if (ivh.descript != null) {
                ivh.descript.setVisibility(View.GONE);
            }

        } else if (item instanceof ApartmentEntity) {
            ApartmentEntity entity = (ApartmentEntity) item;
            if (ivh.title != null) {

                // The building name is picked by language, and the provider is appended after the
                // decrypt string only when it is non-empty.
                String apartment_name = SessionManager.isLanguageChanged() ? entity.getBuildingName() : entity.getBuildingNameEN();
                if (!TextUtils.isEmpty(entity.getProvider())) {
                    apartment_name += decrypt(127, null, null, new byte[]{}).intern() + entity.getProvider();
                }
                ivh.title.setText(apartment_name);
            }

        } else if (item instanceof CityEntity) {
            CityEntity entity = (CityEntity) item;
            // Falls back to the city code when the name is empty. The icon is selected only on an
            // exact match of selectedText with the name, and an empty selectedText never matches.
            ivh.title.setText(!TextUtils.isEmpty(entity.getCityName()) ? entity.getCityName() : entity.getCityCode());
            if (ivh.icon!=null) {
                if (!TextUtils.isEmpty(selectedText) && selectedText.equals(entity.getCityName())) {
                    ivh.icon.setSelected(true);
                }else{
                    ivh.icon.setSelected(false);
                }
            }
        } else if (item instanceof DistrictEkycEntity) {
            DistrictEkycEntity entity = (DistrictEkycEntity) item;
            ivh.title.setText(!TextUtils.isEmpty(entity.getDistrictName()) ? entity.getDistrictName() : entity.getDistrictCode());
            if (ivh.icon!=null) {
                if (!TextUtils.isEmpty(selectedText) && selectedText.equals(entity.getDistrictName())) {
                    ivh.icon.setSelected(true);
                }else{
                    ivh.icon.setSelected(false);
                }
            }
        } else if (item instanceof BranchEntity) {
            BranchEntity entity = (BranchEntity) item;
            ivh.title.setText(entity.getBranchName());
            // Branch names may wrap to five lines instead of the layout's default.
            ivh.title.setMaxLines(5);
            if (ivh.icon!=null) {
                if (!TextUtils.isEmpty(selectedText) && selectedText.equals(entity.getBranchName())) {
                    ivh.icon.setSelected(true);
                }else{
                    ivh.icon.setSelected(false);
                }
            }
        }
    }

    /**
     * Uses the selected object's equals, so the item classes' equals decides what counts as
     * selected. A null selection never matches.
     */
    private boolean isSelected(T item) {
        return selectedItem != null && selectedItem.equals(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: GiftContentEntity, then Bank, then ContactManageEntity, then the
        // one-line group, then CommonEntity's own code. Any other class, such as AccountEntity or
        // TermEntity, gets TYPE_NORMAL. For example, a String row returns 9 and is inflated from
        // adapter_item_one_line_dialog.
        T item = visibleItems.get(position);
        if(item instanceof GiftContentEntity){
            return TYPE_GIFT_CONTENT;
        }else{
            if (item instanceof Bank) {
                return TYPE_BANK_NAPAS;
            }
            if(item instanceof ContactManageEntity){
                return TYPE_WITH_DESCRIBLE;
            }
            if ((item instanceof String)||(item instanceof ServiceBillingResponse.Service)|| (item instanceof Provider) || (item instanceof TransactionTypeEntities.TransactionTypeEntity)
                    || (item instanceof KindCard) || (item instanceof ReasonEntity) || (item instanceof EntityDSKySaoKe.KySaoKe)
                    || (item instanceof ItemPopMenu) || (item instanceof InterestRateEntity) || (item instanceof ExchangeEntity) || (item instanceof TinhEntity)
                    || (item instanceof DistrictEntity.data.QuanEntity) || (item instanceof ItemCommonEntity) || (item instanceof CardEntity)
                    || (item instanceof TypeCardResponse) || (item instanceof DenomCard) || (item instanceof ApartmentEntity) || (item instanceof CityEntity) || (item instanceof DistrictEkycEntity)
                    || (item instanceof BranchRegisterEntity) ) {
                return TYPE_NO_ONE_LINE;
            }else if (item instanceof CommonEntity) {
                return ((CommonEntity) item).getTypeLayout();
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        // Creates a new ItemFilter on every call. Each one is bound to this adapter and publishes
        // into its visibleItems.
        return new ItemFilter(this);
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * ViewBinder fills these fields from the view ids in the annotations when the holder is
         * constructed.
         */
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(com.facebook.core.R.id.icon)
        protected ImageView icon;
        @FieldValue(R.id.descript)
        protected TextView descript;
        @FieldValue(R.id.btnEdit)
        protected AppCompatImageView btnEdit;
        @FieldValue(R.id.third)
        protected TextView third;
        @FieldValue(R.id.ccy)
        protected StyledTextView ccy;
        @FieldValue(R.id.value)
        protected DrawableTextInput value;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            // One ViewBinder instance is created lazily on the first holder and shared by all
            // later holders.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns a negative value while the holder is being
                    // removed or the data is changing, so the guard ignores clicks that cannot be
                    // resolved to a row.
                    final int position = getAdapterPosition();
                    if (listener != null && position>=0) {
                        // Looks the item up in visibleItems, so a click in a filtered list reports
                        // the item shown at that row.
                        listener.onItemClick(visibleItems.get(position));
                    }
                }
            });
        }
    }


    /**
     * decrypt checks this flag first. While it is true, decrypt reads only the byte array and
     * ignores the other two arguments.
     */
    private static boolean cipherFlag = true;
    private static int cipherShift;

    // static block: khởi tạo mảng và độ lệch
    static {
        // 122 - 60 = 62. decrypt subtracts this shift from every table entry it reads.
        cipherShift = 122 - 60;
        char[] data = {};

        // Assigned here although cipherTable is declared further down. Static initializers run in
        // textual order, so an initializer added to that declaration would overwrite this value.
        cipherTable = data;
    }


    private static boolean altCipherFlag;

    static {
        altCipherFlag = true;
    }

    /**
     * Builds the string in reverse: output char i comes from input element len-1-i, shifted by
     * offset to index cipherTable, minus cipherShift. The flags pick the input array: cipherFlag
     * uses buf with +offset, altCipherFlag uses chars with -offset, and otherwise codes with
     * -offset. Only the chosen array is read, so the others may be null.
     */
    private static String decrypt(int offset, char[] chars, int[] codes, byte[] buf) {
        if (cipherFlag) {
            int len = buf.length;
            char[] out = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char) (cipherTable[
                        buf[len - 1 - i] + offset    // đọc từ cuối lên đầu
                        ] - cipherShift
                );
            }
            return new String(out);
        } else if (altCipherFlag) {
            int len = chars.length;
            char[] out = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char) (cipherTable[
                        chars[len - 1 - i] - offset
                        ] - cipherShift
                );
            }
            return new String(out);
        } else {
            int len = codes.length;
            char[] out = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char) (cipherTable[
                        codes[len - 1 - i] - offset
                        ] - cipherShift
                );
            }
            return new String(out);
        }
    }
    static int stateIndex;
    private static char[] cipherTable;


    static int stateCounter;
    static {
        stateIndex = 1;
        stateCounter = 0;
    }

}
