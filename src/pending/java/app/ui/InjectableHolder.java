package app.ui;

@ComponentAnnotation public class InjectableHolder {

  @InjectAnnotation
  public InjectableHolder() {
  }

}
