/*
 * Adds nothing to javax.inject.Provider; implementations hand out instances of T through get().
 */
package app.ui;

import javax.inject.Provider;

public interface InjectionFactory<T> extends Provider<T> {
}
