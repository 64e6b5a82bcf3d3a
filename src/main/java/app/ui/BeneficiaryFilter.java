/*
 * Narrows the adapter's rows to contacts whose combined text contains the query, with both sides
 * passed through normalizeText. performFiltering reads the adapter's full entities list, and
 * publishResults rewrites the adapter's displayed list in place, then refreshes the view. A null
 * result from performFiltering means no filter, so publishResults restores every entity.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class BeneficiaryFilter extends Filter {
    private static char keyE = (char) 2570;
    private static char keyD = (char) 52073;
    private static char keyC = (char) 21176;
    private static char keyA = (char) 16968;

    private BeneficiaryAdapter adapter;

    BeneficiaryFilter(BeneficiaryAdapter displayedEntities) {
        this.adapter = displayedEntities;
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        // A null or empty query returns null instead of an empty result, so publishResults shows
        // the whole list.
        if (TextUtils.isEmpty(charSequence)) {
            return null;
        }
        FilterResults results = new FilterResults();
        String string = BeneficiaryAdapter.normalizeText(charSequence.toString());
        List<ContactManageEntity> entityList = new ArrayList<>();
        // Each pass scans the full entities list, not the displayed one, so changing the query
        // always starts from every contact.
        for (ContactManageEntity value : adapter.entities) {
            StringBuilder stringBuilder = new StringBuilder();
            // Five fields are joined with a decoded separator before matching; a null field adds
            // the text "null" through StringBuilder.
            String string2 = BeneficiaryAdapter.normalizeText(stringBuilder.append(value.getBeneName()).append(decodeString(new char[]{}, 1).intern()).append(value.getInvoiceNo()).append(decodeString(new char[]{}, 1).intern()).append(value.getGroupName()).append(decodeString(new char[]{}, 1).intern()).append(value.getSerName()).append(decodeString(new char[]{}, 1).intern()).append(value.getProName()).toString());
            if (!string2.contains(string)) {
                continue;
            }
            entityList.add(value);
        }
        results.count = entityList.size();
        results.values = entityList;
        return results;
    }

    // Decodes an encoded string constant two characters at a time.
    private static String decodeString(char[] cs, int length) {
        // Input is read in pairs, so cs must have an even length; the decoded text is then cut to
        // the first length chars.
        char[] result = new char[cs.length];
        char[] pair = new char[2];
        for (int p = 0; p < cs.length; p += 2) {
            pair[0] = cs[p];
            pair[1] = cs[p + 1];
            CipherUtil.decode(pair, keyE, keyD, keyC, keyA);
            result[p] = pair[0];
            result[p + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // displayed is the list the adapter renders, so it is cleared and refilled rather than
        // replaced.
        adapter.displayed.clear();
        if (filterResults != null) {
            if (filterResults.values != null) {
                adapter.displayed.addAll((Collection<? extends ContactManageEntity>) filterResults.values);
            } else {
                adapter.displayed.addAll(adapter.entities);
            }
        } else {
            adapter.displayed.addAll(adapter.entities);
        }
        // Only these two activity types get their empty-state view updated.
        if (adapter.activity instanceof ContactListActivity2) {
            ContactListActivity2 contactListActivity = (ContactListActivity2) adapter.activity;
            contactListActivity.setEmptyVisibility(adapter.displayed.isEmpty());
        } else if (adapter.activity instanceof BillingContactActivity) {
            BillingContactActivity billingActivity = (BillingContactActivity) adapter.activity;
            billingActivity.setEmptyVisible(adapter.displayed.isEmpty());
        }
        // A full refresh is used because any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }
}
