package app.ui;

import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;

import java.util.Set;

/** Creates a ComponentMap. */
public final class ComponentMapFactory implements ComponentRegistrar {

  public static final ComponentMapFactory instance = new ComponentMapFactory();

  private ComponentMapFactory() {
    // Singleton class
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    int registrarState = VisionCommonRegistrar.e;
    Set<ComponentMap.Registration> registrations = componentContainer.setOf(ComponentMap.Registration.class);
    return new ComponentMap(registrations);
  }
}
