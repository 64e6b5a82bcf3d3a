package app.ui;

import javax.inject.Provider;

public interface InjectionFactory extends Provider {
}
