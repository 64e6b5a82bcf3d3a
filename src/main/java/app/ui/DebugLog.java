/*
 * Collects log entries in memory by appending them to the shared static StringBuffer rather than
 * writing them out anywhere. Each entry is a decoded prefix, the tag, a decoded middle piece, the
 * message and the separator. The static initializer must call initKey before building the
 * separator, because decode reads the key. logChunked splits long messages into pieces and passes
 * each one to logLine. The no-argument methods at the end have empty bodies.
 */
package app.ui;

public final class DebugLog {

  private static long key;

  /**
   * Expands the input through StringDecoder7 with the key. Each character from index 4 on is then
   * XORed with the character at i % 4 and with (i - 4) * key, so index 5 uses chars[1] and key.
   * The first four characters act only as a mask and are left out of the returned string.
   */
  private static String decode(char[] encoded, int seed) {
    char[] chars = StringDecoder7.expand(key, encoded, seed);
    stateB = (stateA + 87) % 128;
    for (int i = 4; i < chars.length; i++) {
      stateB = (stateA + 3) % 128;
      chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
    }
    return new String(chars, 4, chars.length - 4);
  }

  private static int stateA = 0;
  private static int stateB = 1;

  /**
   * All logging methods append here, and nothing in this class ever clears it.
   */
  public static StringBuffer buffer = new StringBuffer();
  /**
   * Stays empty until the static initializer below has run.
   */
  private static String separator = "";

  static {
    initKey();
    separator = System.getProperty(decode(new char[] {  }, 1).intern()) + decode(new char[] {  }, 1).intern();
    stateB = (stateA + 25) % 128;
  }

  public static void logEntry(String tag, String message) {
    try {
      // Any exception while building or appending the entry is swallowed, so that entry is
      // dropped.
      buffer.append(decode(new char[] {  }, 1).intern() + tag + decode(new char[] {  }, 1).intern() + message).append(separator);
    } catch (Exception e) {
      return;
    }
    stateB = (stateA + 99) % 128;
  }

  static void initKey() {
    key = 4767377733410295317L;
  }

  public static void logError(String tag, Exception error) {
    try {
      buffer.append(decode(new char[] {'\u67cb', '\u67a2', '\u9d0f', '\u9341', '\u8972', '\u69df'}, 1).intern() + tag + decode(new char[] {  }, 1).intern() + error.getMessage()).append(separator);
    } catch (Exception e) {
      return;
    }
    int counter = stateA + 27;
    stateB = counter % 128;
    if (counter % 2 != 0) {
      return;
    }
    int trap = 61 / 0;
  }

  public static void logWarning(String tag, String message) {
    try {
      buffer.append(decode(new char[] {'\u67cb', '\u67a2', '\u9d0f', '\u9341', '\u8972', '\u69df'}, 1).intern() + tag + decode(new char[] {  }, 1).intern() + message).append(separator);
    } catch (Exception e) {
      return;
    }
    int counter = stateA + 87;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      int trap = 8 / 0;
    }
  }

  /**
   * Pieces are 3000 characters long, so a 7000-character message becomes lines of 3000, 3000 and
   * 1000. A message of exactly 3000 characters goes out as one line, and an empty message still
   * produces one line.
   */
  public static void logChunked(String tag, String message) {
    final int chunkSize = 3000;

    while (message.length() > chunkSize) {
      stateA = (stateB + 67) % 128;
      logLine(tag, message.substring(0, chunkSize));  // Take a chunk
      message = message.substring(chunkSize); // Cut off the chunk
      stateA = (stateB + 61) % 128;
    }

    logLine(tag, message);
  }

  public static void logLine(String tag, String message) {
    try {
      buffer.append(decode(new char[] {'\u67cb', '\u67a2', '\u9d0f', '\u9341', '\u8972', '\u69df'}, 1).intern() + tag + decode(new char[] {  }, 1).intern() + message).append(separator);
    } catch (Exception e) {
      return;
    }
    int counter = stateA + 27;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  public static void trace() {
  }

  public static void info() {
  }

  public static void warning() {
  }

  public static void error() {
  }

  public static void log() {
  }

  public static void dump() {
  }
}
