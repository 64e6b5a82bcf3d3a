package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks the request fields the flower API requires (AccountInfo).
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRule {
    boolean required();

    boolean nullable();
}
