/*
 * Records each distinct message once in a static set shared by all instances and by both
 * callbacks. Success and error messages land in the same set, and nothing else is done with them.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class UniqueMessageLogger implements MessageListener {
   private static final Set<String> seen = new HashSet<>();

   @Override
   public final void onSuccess(String message) {
      // The contains check guards against duplicate messages, though HashSet.add would ignore a
      // duplicate anyway.
      if (!seen.contains(message)) {
         seen.add(message);
      }
   }

   @Override
   public final void onError(String message) {
      if (seen.contains(message)) {
         return;
      }
      seen.add(message);
   }
}
