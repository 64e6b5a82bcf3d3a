/*
 * Two formats whose string form is the constant's own name, for example "FORMAT_1".
 */
package app.ui;

public enum Format2 {
    FORMAT_1, FORMAT_2;

    public String getFormat() {
        return name();
    }
}
