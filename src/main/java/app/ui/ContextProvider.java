package app.ui;

import android.content.Context;

import com.brarador.agribank3g.di.module.ApplicationModule;

public final class ContextProvider implements InjectionFactory<Context> {
    private final ApplicationModule module;

    private ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context provider = this.module.getContext();
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (Context) provider;
    }

    public static ContextProvider create(ApplicationModule module) {
        return new ContextProvider(module);
    }
}
