/*
 * Supplies the SecurePrefs instance held by an ApplicationModule in two ways: a factory object
 * bound to one module through create and read with get, or the static provideAppHelper for a
 * module passed in. Both ways call the module's provideAppHelper on every request and throw
 * NullPointerException if it returns null, so callers never receive null.
 */
package app.ui;

import com.brarador.agribank3g.di.module.ApplicationModule;

public final class AppHelperProviderFactory implements InjectionFactory<SecurePrefs> {
    private final ApplicationModule module;

    /**
     * Private, so instances come only from create.
     */
    private AppHelperProviderFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static AppHelperProviderFactory create(ApplicationModule applicationModule) {
        return new AppHelperProviderFactory(applicationModule);
    }

    public static SecurePrefs provideAppHelper(ApplicationModule applicationModule) {
        SecurePrefs preferenceStore = applicationModule.provideAppHelper();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferenceStore;
    }

    @Override
    public final SecurePrefs get() {
        SecurePrefs preferenceStore = this.module.provideAppHelper();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferenceStore;
    }
}
