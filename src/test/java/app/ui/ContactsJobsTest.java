/*
 * Reads the friend-sync replies with Gson and drives BeneficiaryAdapter's saved-contact filter
 * directly. The first test maps server names such as lstPhoneNumber onto fields such as
 * phoneNumbers. The second empties the displayed list, filters with empty text, and checks that
 * publishing brings every saved contact back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Contacts: the friend sync (ContactCache's callbacks) reads its replies with Gson before AppUtils' hidden strings
 * stop it; the saved-contact search (BeneficiaryFilter) stops at AppUtils for any typed text, not for an empty one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsJobsTest {
    @Test
    public void friendSyncRepliesAreReadByTheirServerNames() {
        Gson gson = new Gson();
        // lstPhoneNumber is the server's name and must land in data.phoneNumbers.
        ContactResponse2 phones = gson.fromJson("{\"data\":{\"lstPhoneNumber\":[\"0912000111\",\"0988000222\"]}}", ContactResponse2.class);
        assertEquals(Arrays.asList("0912000111", "0988000222"), phones.data.phoneNumbers);
        ContactListResponse2 friends = gson.fromJson("{\"data\":[{\"name\":\"Lan\",\"phone\":\"0912000111\","
                + "\"mobile\":\"84912000111\",\"accountNumber\":\"1500205\",\"avatar\":\"a.png\"}]}", ContactListResponse2.class);
        // Each friend is read as a ChatMessage, with all five fields carried across.
        ChatMessage friend = friends.data.get(0);
        assertEquals("Lan", friend.name);
        assertEquals("0912000111", friend.phone);
        assertEquals("84912000111", friend.mobile);
        assertEquals("1500205", friend.accountNumber);
        assertEquals("a.png", friend.avatar);
    }

    @Test
    public void clearingTheSearchShowsEverySavedContactAgain() {
        // The two saved contacts are empty entities, since only their identity and count matter.
        List<ContactManageEntity> saved = Arrays.asList(new ContactManageEntity(), new ContactManageEntity());
        BeneficiaryAdapter adapter = new BeneficiaryAdapter(null, saved, false, 0);
        // Clearing displayed first means the last assertions pass only if publishResults refills
        // it.
        adapter.displayed.clear();
        BeneficiaryFilter filter = (BeneficiaryFilter) adapter.getFilter();
        // Empty text yields null results rather than a list.
        assertNull(filter.performFiltering(""));
        // Null results with empty text restore the full saved list.
        filter.publishResults("", null);
        assertEquals(saved, adapter.displayed);
        assertEquals(2, adapter.getItemCount());
    }
}
