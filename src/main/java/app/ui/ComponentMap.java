package app.ui;

import com.google.firebase.inject.Provider;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Contains component mapping. Keys are with component class type, while values are
 * component factory. If two components have the same priority and the same component class type,
 * the one registered later will be used.
 */
public class ComponentMap {
  private final Map<Class<?>, Provider<?>>
      components = new HashMap<>();

  ComponentMap(Set<Registration> registrations) {
    Map<Class<?>, Integer> maxPriorities = new HashMap<>();
    for (Registration registration : registrations) {
      Class<?> componentType = registration.componentType;
      Integer maxPriority = maxPriorities.get(componentType);
      if (components.containsKey(componentType)
          && registration.priority < Preconditions.checkNotNull(maxPriority)) {
        continue;
      }
      components.put(componentType, registration.factory);
      maxPriorities.put(componentType, registration.priority);
    }
  }

  /**
   * Registration contains the info to register a component. It contains the
   * component class type to register, the priority to register and the corresponding
   * component factory.
   */
  public static class Registration {
    // The priority of the component. If two the same components registered with different
    // priorities, the one with higher priority is used.
    int priority;
    // The component type to register.
    Class<?> componentType;
    // The factory that creates the component object.
    Provider<?> factory;
  }
}
