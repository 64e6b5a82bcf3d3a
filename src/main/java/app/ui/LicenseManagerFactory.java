package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LicenseManagerFactory extends Lambda implements Function0 {
    public static final LicenseManagerFactory INSTANCE = new LicenseManagerFactory();

    @Override
    public final Object invoke() {
        LicenseManager.LicenseManagerHolder holder = LicenseManager.LicenseManagerHolder.INSTANCE;
        return LicenseManager.LicenseManagerHolder.getInstance();
    }

    LicenseManagerFactory() {
        super(0);
    }
}
