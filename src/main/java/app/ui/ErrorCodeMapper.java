/*
 * Maps a throwable to an integer code by walking its cause chain. At each link it tries an exact
 * class match in codesByType, then the most specific registered supertype. It returns the first
 * hit, or null once 20 links are checked, the chain loops back to the start, or it ends.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeMapper {

    private Map<Class<? extends Throwable>, Integer> codesByType = new HashMap<>();

    public final Integer lookupCode(Throwable t) {
        int maxIters = 20;
        Throwable currentThrowable = t;

        do {
            Class<? extends Throwable> clazz = currentThrowable.getClass();

            Integer code = this.codesByType.get(clazz);
            if (code == null) {
                Class<?> mostSpecificMatch = null;
                for (Map.Entry<Class<? extends Throwable>, Integer> entry : this.codesByType.entrySet()) {
                    Class<? extends Throwable> type = entry.getKey();
                    // A type replaces the current match only when it is a subtype of it, so with
                    // Exception and IOException both mapped, a FileNotFoundException gets the
                    // IOException code whatever the map order.
                    if (type.isAssignableFrom(clazz) && (mostSpecificMatch == null || mostSpecificMatch.isAssignableFrom(type))) {
                        code = entry.getValue();
                        mostSpecificMatch = type;
                    }
                }
            }

            if (code != null) {
                return code;
            }

            currentThrowable = currentThrowable.getCause();
        } while (--maxIters > 0 && currentThrowable != t && currentThrowable != null);

        return null;
    }

}
