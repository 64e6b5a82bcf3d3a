/*
 * Supplies the component framework with a factory that turns the container's set of registrations
 * into a ComponentMap.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;


import java.util.Set;

/** Creates a ComponentMap. */
public final class ComponentMapFactory implements ComponentFactory {

  /**
   * One shared instance is enough because create keeps no state between calls.
   */
  public static final ComponentMapFactory instance = new ComponentMapFactory();

  private ComponentMapFactory() {
    // Singleton class
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    Set<ComponentMap.Registration> registrations = componentContainer.setOf(ComponentMap.Registration.class);
    return new ComponentMap(registrations);
  }
}
