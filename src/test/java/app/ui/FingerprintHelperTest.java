/*
 * Drives Robolectric's fingerprint manager shadow under FingerprintHelper. Hardware and enrollment
 * are switched on step by step, then one failed and one successful scan are sent to a running
 * authentication. The answers go into a StringBuilder so that both their order and their count are
 * checked.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint for login and transactions: FingerprintHelper asks the device and hands its answers to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintHelperTest {
    @Test
    public void fingerprintIsOfferedOnlyWhenEnrolledAndEachAnswerReachesTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow controls what the helper sees, because both work through the same system
        // service.
        ShadowFingerprintManager device = Shadow.extract(app.getSystemService(FingerprintManager.class));
        FingerprintHelper helper = new FingerprintHelper(app);
        device.setIsHardwareDetected(true);
        assertTrue(helper.isHardwareDetected());
        // Hardware alone is not enough: with no fingerprints enrolled this stays false.
        assertFalse(helper.hasEnrolledFingerprints());
        device.setDefaultFingerprints(1);
        assertTrue(helper.hasEnrolledFingerprints());

        final StringBuilder answers = new StringBuilder();
        // The other arguments are null, since only the callback matters here.
        helper.authenticate(null, null, new FingerprintHelper.AuthCallback() {
            @Override
            public void onFailed() {
                answers.append("failed ");
            }

            @Override
            public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                answers.append("succeeded");
            }
        }, null);
        device.authenticationFails();
        device.authenticationSucceeds();
        // A failure does not end the attempt: the later success still reaches the callback, and in
        // order.
        assertEquals("failed succeeded", answers.toString());
    }
}
