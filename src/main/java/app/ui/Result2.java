/*
 * Holds either a value or an error. Two results are equal when this value is non-null and equals
 * the other's value, or when both errors are non-null and have the same toString text; hashCode
 * mixes both fields.
 */
package app.ui;

import java.util.Arrays;

public final class Result2<V> {
    public final V value;
    final Throwable error;

    public Result2(V value) {
        this.value = value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result2)) {
            return false;
        }
        Result2 other = (Result2) o;
        V value = this.value;
        if (value != null && value.equals(other.value)) {
            return true;
        }
        Throwable error = this.error;
        return error != null && other.error != null && error.toString().equals(other.error.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
