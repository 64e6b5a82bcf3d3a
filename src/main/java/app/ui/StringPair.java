/*
 * Holds two public, mutable strings: first is set from the key argument and second from the value.
 */
package app.ui;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String key, String value) {
        this.first = key;
        this.second = value;
    }
}
