/*
 * Calls the static helpers ContentViewModel.load and RequestViewModel.launchRequest from Java.
 * Each gets a suspend block as a raw Function2 and null as the last argument, and the test then
 * idles the main looper so the coroutine runs. The first test records the loading flag from inside
 * the block; the second records the scope the block receives and checks the Job that comes back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewModelLaunchTest {

    @Test
    public void contentViewModelLoadShowsLoadingWhileTheBlockRuns() {
        ContentViewModel vm = new ContentViewModel() { };
        List<Boolean> seen = new ArrayList<>();
        // The block returns Unit at once, so it finishes without suspending and never uses the
        // continuation.
        Function2 block = (scope, continuation) -> {
            seen.add(vm.loading.getValue());
            return Unit.INSTANCE;
        };
        ContentViewModel.load(vm, block, null);
        // Runs the work that load posted to the main looper before the assertions read its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seen.size());
        assertTrue(seen.get(0));
        // Loading is true inside the block and false after it, so load sets the flag around the
        // block's run.
        assertFalse(vm.loading.getValue());
    }

    @Test
    public void requestViewModelLaunchRequestRunsTheBlockOnItsScope() {
        RequestViewModel vm = new RequestViewModel() { };
        List<Object> scopes = new ArrayList<>();
        Function2 block = (scope, continuation) -> {
            scopes.add(scope);
            return Unit.INSTANCE;
        };
        Job job = RequestViewModel.launchRequest(vm, block, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scopes.size());
        assertTrue(job.isCompleted());
    }
}
