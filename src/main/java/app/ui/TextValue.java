/*
 * Mutable holder for one string, created empty or with an initial value.
 */
package app.ui;

public final class TextValue {

    public String value;

    public TextValue() {

    }

    public TextValue(String value) {
        this.value = value;
    }
}
