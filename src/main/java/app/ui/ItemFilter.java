/*
 * Filters FilterableListAdapter's rows by a text query. Android's Filter runs performFiltering on
 * a worker thread, and there each entry of the adapter's full items list is kept if the normalized
 * query is a substring of one of its type-specific normalized fields. publishResults then runs on
 * the UI thread, replaces the adapter's visibleItems, tells the listener whether any rows remain
 * and triggers a full redraw. An empty query produces null results, which restores the complete
 * list.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CityEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.DistrictEkycEntity;
import com.brarador.agribank3g.entity.TransactionTypeEntities;
import com.brarador.agribank3g.entity.business.Bank;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.GiftContentEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.BranchEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ItemFilter extends Filter {

    /**
     * Reads and writes the adapter's package-private items, visibleItems and listener directly.
     */
    private FilterableListAdapter adapter;

    ItemFilter(FilterableListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Maps null to an empty string so the contains checks below never dereference null. Both the
     * query and every field go through AppUtils.normalizeLower, so they are compared in the same
     * form.
     */
    private static String normalize(String text) {
        return text != null ? AppUtils.getInstance().normalizeLower(text) : "";
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null or empty constraint returns null results instead of an empty list, and
        // publishResults reads null as "show everything".
        if (TextUtils.isEmpty(constraint)) {
            return null;
        } else {
            FilterResults results = new FilterResults();
            List<Object> list = new ArrayList<>();
            String text = normalize(constraint.toString());
            // Only the first matching instanceof branch is tested for each item. Classes without a
            // branch here, such as KindCard or TermEntity, never match a non-empty query even
            // though the adapter displays them.
            for (Object item : adapter.items) {
                if (item instanceof String) {
                    String s = (String) item;
                    if (normalize(s).contains(text) || normalize(s).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof AccountEntity) {
                    if (normalize(((AccountEntity) item).AccountNo).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof CardEntity) {
                    if (normalize(((CardEntity) item).getPanMask()).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof Bank) {
                    // A bank matches on either name. For example, the query "bank" keeps a bank
                    // whose short name lacks it when its full name contains it.
                    if (normalize(((Bank) item).getBankShortName()).contains(text) || normalize(((Bank) item).getBankName()).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof CommonEntity) {
                    CommonEntity entity = (CommonEntity) item;
                    if (normalize(entity.getTitle()).contains(text) || normalize(entity.getDescript()).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof ContactManageEntity) {
                    ContactManageEntity entity = (ContactManageEntity) item;
                    // Five contact fields are joined into one string with decode separators and
                    // searched in a single contains check, so a query found in any of them
                    // matches.
                    if (normalize(entity.getBeneName() + decode(new char[]{}, 1).intern() + entity.getInvoiceNo() + decode(new char[]{}, 1).intern() +
                            entity.getGroupName() + decode(new char[]{}, 1).intern() + entity.getSerName() + decode(new char[]{}, 1).intern() + entity.getProName()).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof Provider) {
                    Provider entity = (Provider) item;
                    if (normalize(entity.getProName()).contains(text) || normalize(entity.getSerName()).contains(text)) {
                        list.add(item);
                    }
                } else if (item instanceof GiftContentEntity) {
                    GiftContentEntity entity = (GiftContentEntity) item;
                    if (normalize(entity.getTitle()).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof ChatMessage) {
                    ChatMessage entity = (ChatMessage) item;
                    // Uses the same mobile-or-phone choice as the displayed row, joined to the
                    // name, with a null name treated as empty.
                    if (normalize((TextUtils.isEmpty(entity.mobile) ? entity.phone : entity.mobile) + decode(new char[]{}, 3).intern() + (entity.name == null ? "" : entity.name)).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof TransactionTypeEntities.TransactionTypeEntity) {
                    if (normalize(((TransactionTypeEntities.TransactionTypeEntity)item).TxnName).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof TinhEntity) {
                    // Only cityName is searched, not the EN variant the adapter may display. The
                    // district and apartment branches below likewise search only the non-EN field.
                    if (normalize(((TinhEntity)item).cityName).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof DistrictEntity.data.QuanEntity) {
                    if (normalize(((DistrictEntity.data.QuanEntity)item).districtName).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof ApartmentEntity) {
                    if (normalize(((ApartmentEntity)item).getBuildingName()).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof CityEntity) {
                    if (normalize(((CityEntity)item).getCityName()).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof DistrictEkycEntity) {
                    if (normalize(((DistrictEkycEntity)item).getDistrictName()).contains(text)) {
                        list.add(item);
                    }
                }else if (item instanceof BranchEntity) {
                    if (normalize(((BranchEntity)item).getBranchName()).contains(text)) {
                        list.add(item);
                    }
                }

            }
            results.values = list;
            return results;
        }
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // visibleItems is the adapter's own copy, so clearing it here leaves the caller's items
        // list intact.
        adapter.visibleItems.clear();
        if ((results != null) && (results.values != null)) {
            adapter.visibleItems.addAll((Collection) results.values);
        } else {
            adapter.visibleItems.addAll(adapter.items);
        }
        // The listener receives true when at least one row will be shown after this update.
        if (adapter.listener != null) {
            adapter.listener.onHasItemsChanged(!adapter.visibleItems.isEmpty());
        }
        // Redraws every row, because visibleItems may have changed in any position.
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the encoded chars two at a time, deciphers each pair in place with CipherUtil and the
     * four keys, and returns the first length chars. An odd-length array would make encoded[next]
     * go out of bounds, and length must not exceed the array size.
     */
    private static String decode(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            int next = i + 1;
            pair[1] = encoded[next];
            CipherUtil.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = pair[0];
            decoded[next] = pair[1];
        }
        return new String(decoded, 0, length);
    }

    /**
     * The four keys are passed to CipherUtil.decipher in order for every pair.
     */
    private static char firstKey = 40430;

    private static char secondKey = 34667;

    private static char thirdKey = 61352;

    private static char fourthKey = 21735;

    private static int stateIndex;
    private static int stateCounter;

    static {
        stateIndex = 1;
        stateCounter = 0;
    }


}
