package app.ui;

import com.brarador.agribank3g.di.module.ApplicationModule;

public final class AppHelperProviderFactory implements InjectionFactory<PreferenceStore> {
    private final ApplicationModule module;

    private AppHelperProviderFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static AppHelperProviderFactory create(ApplicationModule applicationModule) {
        return new AppHelperProviderFactory(applicationModule);
    }

    public static PreferenceStore provideAppHelper(ApplicationModule applicationModule) {
        PreferenceStore preferenceStore = applicationModule.provideAppHelper();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferenceStore;
    }

    @Override
    public final PreferenceStore get() {
        PreferenceStore preferenceStore = this.module.provideAppHelper();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferenceStore;
    }
}
