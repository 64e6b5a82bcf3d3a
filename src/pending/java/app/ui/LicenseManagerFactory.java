package app.ui;

import app.ui.aqA;

final class LicenseManagerFactory extends aqA implements Factory0 {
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
