/*
 * Static helpers that let Java code call Kotlin's collection extension functions: one adds items
 * to a collection, the other joins items into a string, with Kotlin's default argument values
 * chosen by a bit mask.
 */
package app.ui;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {

    /**
     * Returns whatever Kotlin's addAll reports, which is true when at least one add changed the
     * target.
     */
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    /** Kotlin's joinToString with its defaults: bit i of {@code defaults} set means argument i takes its default. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                          int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Example: defaults 9 sets bits 1 and 8, so the separator becomes ", " and the limit
        // becomes -1 (no limit), while the prefix, postfix, truncated text and transform keep the
        // values passed in.
        return CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                (defaults & 8) != 0 ? -1 : limit,
                (defaults & 16) != 0 ? "..." : truncated,
                (defaults & 32) != 0 ? null : transform);
    }
}
