/*
 * Exercises three pieces of the push client. RegistrationTask.ResponseParser turns a registration
 * reply Bundle into a string or an IOException. MessagingUtils.trim collapses repeated stack-frame
 * cycles. IntentCallable stores objects in Intent extras and reads them back with a Gson generic
 * type.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The push client's rules: the registration reply it reads, the stack traces it trims, the extras it hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushMessagingTest {

    /**
     * Wraps a one-entry Bundle, or an empty one when key is null, in an already completed Task and
     * runs the parser's then on it, returning the string it yields.
     */
    private static String parse(String key, String value) throws Exception {
        Bundle reply = new Bundle();
        if (key != null) {
            reply.putString(key, value);
        }
        return new RegistrationTask.ResponseParser(null).then(Tasks.forResult(reply));
    }

    /**
     * Requires exactly IOException, not a subclass, with the given message. fail throws
     * AssertionError, which catch (Exception) does not swallow, so a returned value fails the
     * test.
     */
    private static void assertFails(String key, String value, String message) {
        try {
            parse(key, value);
            fail("no IOException for " + key);
        } catch (Exception e) {
            assertEquals(IOException.class, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void registrationReplyGivesTheTokenOrTheErrorItCarries() throws Exception {
        assertEquals("tok-1", parse("registration_id", "tok-1"));
        // An unregistered reply hands back its value just as a registration_id reply does.
        assertEquals("sender-9", parse("unregistered", "sender-9"));
        // An empty error value is reported as INSTANCE_ID_RESET and a non-empty one as itself. A
        // reply with none of the keys is reported as SERVICE_NOT_AVAILABLE.
        assertFails("error", "", "INSTANCE_ID_RESET");
        assertFails("error", "TOO_MANY_REGISTRATIONS", "TOO_MANY_REGISTRATIONS");
        assertFails(null, null, "SERVICE_NOT_AVAILABLE");
    }

    @Test
    public void stackTraceFilterKeepsOneRoundOfARepeatedCall() {
        StackTraceElement a = new StackTraceElement("A", "run", "A.java", 1);
        StackTraceElement b = new StackTraceElement("B", "call", "B.java", 2);
        StackTraceElement c = new StackTraceElement("C", "main", "C.java", 3);
        MessagingUtils filter = new MessagingUtils();

        // The a, b cycle appears three times and collapses to a single round before c.
        assertArrayEquals(new StackTraceElement[]{a, b, c}, filter.trim(new StackTraceElement[]{a, b, a, b, a, b, c}));
        StackTraceElement[] plain = {a, b, c};
        // With nothing repeated, trim returns the same array instance rather than a new one.
        assertSame(plain, filter.trim(plain));
    }

    @Test
    public void objectExtraGoesThroughTheIntentAsJson() {
        Intent intent = new Intent();
        MessagingUtils.IntentCallable.putObjectExtra("seats", new ArrayList<>(Arrays.asList("A1", "B2")), intent);
        // A null object is put as well, and reading it back below gives null.
        MessagingUtils.IntentCallable.putObjectExtra("customers", null, intent);

        // The read takes both the raw class and the full generic type built with TypeToken, and
        // the list comes back equal to the one put in.
        ArrayList<String> seats = MessagingUtils.IntentCallable.getObjectExtra(intent.getExtras(), "seats",
                ArrayList.class, new TypeToken<ArrayList<String>>() {}.getType());
        assertEquals(Arrays.asList("A1", "B2"), seats);
        assertNull(MessagingUtils.IntentCallable.getObjectExtra(intent.getExtras(), "customers",
                ArrayList.class, new TypeToken<ArrayList<String>>() {}.getType()));
    }
}
