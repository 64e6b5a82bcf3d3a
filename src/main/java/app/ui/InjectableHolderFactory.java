package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class InjectableHolderFactory implements InjectionFactory<InjectableHolder> {

  private final Provider<Context> contextProvider;

  private final Provider<SecurePrefs> settingsProvider;

  private InjectableHolderFactory(Provider<Context> contextProvider,
      Provider<SecurePrefs> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static InjectableHolderFactory create(Provider<Context> contextProvider,
      Provider<SecurePrefs> settingsProvider) {
    return new InjectableHolderFactory(contextProvider, settingsProvider);
  }

  @Override
  public final InjectableHolder get() {
    contextProvider.get();
    settingsProvider.get();
    return new InjectableHolder();
  }

}
