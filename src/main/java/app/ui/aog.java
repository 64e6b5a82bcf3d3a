package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that ApplicationComponent.inject fills (the role of javax.inject.Inject on a field). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface aog {
}
