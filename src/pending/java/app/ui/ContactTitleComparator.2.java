/*
 * Orders contacts by title in natural String order, for sorting the contact suggestion list.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.Comparator;

final class ContactTitleComparator implements Comparator<CommonEntity> {
    @Override
    public int compare(CommonEntity lhs, CommonEntity rhs) {
        return lhs.getTitle().compareTo(rhs.getTitle());
    }
}
