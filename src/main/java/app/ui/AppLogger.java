/*
 * Sends info messages to the shared listener's onSuccess and error messages to onError, dropping
 * the throwable. clear and reset do nothing.
 */
package app.ui;

public final class AppLogger {
   private static MessageListener listener = new UniqueMessageLogger();

   public static void info(String message) {
      listener.onSuccess(message);
   }

   public static void error(String message, Throwable throwable) {
      listener.onError(message);
   }

   public static void clear() {}

   public static void reset() {}
}
