package app.ui;

import android.content.Context;

import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.di.module.ApplicationModule;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule module;
    private Provider<Context> contextProvider;
    private Provider<InjectableHolder> cardListDaoProvider;

    public ApplicationComponentImpl(ApplicationModule module, byte unused) {
        this(module);
    }

    private ApplicationComponentImpl(ApplicationModule module) {
        this.module = module;
        this.contextProvider = ContextProvider.create(module);
        this.cardListDaoProvider = ScopedProviderUtils.create(InjectableHolderFactory.create(contextProvider, AppHelperProviderFactory.create(module)));
    }

    @Override
    public final void inject(VbaApplication vbaApplication) {
        vbaApplication.spf = AppHelperProviderFactory.provideAppHelper(module);
        vbaApplication.cardListDao = cardListDaoProvider.get();
    }

    public static final class Builder {
        public ApplicationModule applicationModule;

        public Builder(byte unused) {
            this();
        }

        private Builder() {

        }
    }
}
