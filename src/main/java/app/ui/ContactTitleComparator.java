/*
 * Orders CommonEntity objects by comparing their titles as strings, case-sensitively; a null title
 * throws.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.Comparator;

final class ContactTitleComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((CommonEntity) obj).getTitle().compareTo(((CommonEntity) obj2).getTitle());
    }
}
