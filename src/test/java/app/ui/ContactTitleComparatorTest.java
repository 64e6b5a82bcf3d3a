/*
 * Sorts CommonEntity contacts with ContactTitleComparator by title and checks that a null title
 * makes the sort throw.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ContactTitleComparatorTest {

    @Test
    public void contactsSortByTitle() {
        // The titles start out of order (Lan, An, Binh), and the phone numbers play no part.
        List<CommonEntity> contacts = new ArrayList<>(Arrays.asList(
                new CommonEntity("Lan", "0912"), new CommonEntity("An", "0988"), new CommonEntity("Binh", "0901")));
        Collections.sort(contacts, new ContactTitleComparator());
        assertEquals("An", contacts.get(0).getTitle());
        assertEquals("Lan", contacts.get(2).getTitle());
    }

    @Test(expected = NullPointerException.class)
    public void aContactWithoutTitleCannotBeSorted() {
        // With only two contacts, the single comparison made involves the null title.
        List<CommonEntity> contacts = new ArrayList<>(Arrays.asList(new CommonEntity(null, "0912"), new CommonEntity("An", "0988")));
        Collections.sort(contacts, new ContactTitleComparator());
    }
}
