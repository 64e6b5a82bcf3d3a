package app.ui;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class InjectableHolder {

  @Inject
  public InjectableHolder() {
  }

}
