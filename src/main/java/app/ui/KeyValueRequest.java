/*
 * Model pairing one string key with one string value, nested in a KeyValueRequest that adds no
 * fields of its own.
 */
package app.ui;

public final class KeyValueRequest extends ClusterModels.Model {
    public static final class KeyValuePair extends ClusterModels.Model {
        public String key;
        public String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
