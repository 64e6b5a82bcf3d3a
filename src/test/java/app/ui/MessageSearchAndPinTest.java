/*
 * Exercises ItemFilter2 over a DialogListAdapter of two messages and the AuthPinInterceptor
 * constructor. An empty search must leave every message listed, while the typed search and the
 * constructor are expected to throw.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message list's search (DialogListAdapter's ItemFilter2) and the payment client's pin interceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSearchAndPinTest {

    private DialogListAdapter adapter() {
        ArrayList<Message> messages = new ArrayList<>(Arrays.asList(new Message("Hoa hồng", "1"), new Message("Hoa lan", "2")));
        // The click callback returns Unit.INSTANCE, as a Kotlin function type requires from Java.
        return new DialogListAdapter(RuntimeEnvironment.getApplication(), messages, message -> Unit.INSTANCE);
    }

    @Test
    public void emptySearchShowsEveryMessage() {
        DialogListAdapter adapter = adapter();
        // performFiltering is called directly on the test thread, and empty text keeps both
        // messages.
        new ItemFilter2(adapter).performFiltering("");
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void typedSearchStopsAtTheFilterHiddenLabel() {
        ItemFilter2 filter = new ItemFilter2(adapter());
        // Non-empty text is expected to throw ArrayIndexOutOfBoundsException, so only the empty
        // case checks a count.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> filter.performFiltering("lan"));
    }

    @Test
    public void pinInterceptorStopsAtItsHiddenLabel() {
        // The constructor alone is expected to throw.
        assertThrows(RuntimeException.class, () -> new AuthPinInterceptor("user", "secret"));
    }
}
