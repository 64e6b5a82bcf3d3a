package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that takes part in the TLV serialization of {@link PayloadEncoder}.
 * The encoder reads these annotations at runtime via reflection.
 *
 *   - prefix : groups the field; fields with an empty prefix are written
 *              directly at the top level of the payload
 *   - tag    : the tag identifier written before the length token
 *   - length : the declared value length
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TlvField {
    String prefix() default "";
    String tag();
    int length();
    String defaultValue() default "";
}
