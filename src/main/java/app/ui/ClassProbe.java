/*
 * Reads the installed package's signing certificates through VbaApplication's PackageManager. It
 * parses each one as X.509 and scans the subject names for an Android debug certificate.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.brarador.agribank3g.VbaApplication;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** Signature check: 1 when the app is not signed with an Android debug key, 0 when it is. */
public final class ClassProbe {

    public static int probeResultCode() {
        try {
            VbaApplication app = VbaApplication.getInstance();
            Signature[] signatures = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                // Returns at the first certificate whose subject name contains the debug common
                // name, e.g. "CN=Android Debug,O=Android,C=US" gives 0.
                if (cert.getSubjectX500Principal().getName().contains("CN=Android Debug")) return 0;
            }
        } catch (Exception e) {
            return 1;
        }
        return 1;
    }
}
