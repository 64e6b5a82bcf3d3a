package app.ui;

public final class StringResources {
  public static String label;
  public static final String tag;
  private static boolean useTable;
  private static char[] table;
  private static boolean plainMode;
  private static int offset;
  private static int sequenceA = 1;
  private static int sequenceB = 0;

  static {
    init();
    String string;
    if (EndpointConfig.buildType == BuildType.TEST) {
      sequenceB = (sequenceA + 19) % 128;
      string = decode(127, null, null, new byte[] {});
    } else {
      string = decode(127, null, null, new byte[] {});
    }
    tag = string.intern();
    label = decode(127, null, null, new byte[] {}).intern();
    int counter = sequenceA + 123;
    sequenceB = counter % 128;
    if (counter % 2 != 0) {
      int quotient = 33 / 0;
    }
  }

  public static String buildTag() {
    String string = decode(127, null, null, new byte[] {}).intern()
        + SessionManager.getSoftOtpPin();
    sequenceA = (sequenceB + 63) % 128;
    return string;
  }

  public static String buildLabel() {
    String string = decode(127, null, null, new byte[] {}).intern()
        + SessionManager.getSoftOtpPin();
    int counter = sequenceA + 121;
    sequenceB = counter % 128;
    if (counter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return string;
  }

  private static String decode(int offset, char[] encodedChars, int[] encodedInts, byte[] encodedBytes) {
    sequenceA = (sequenceB + 75) % 128;
    char[] table = StringResources.table;
    int table_offset = StringResources.offset;
    if (plainMode == true) {
      int i = 0;
      int num = encodedBytes.length;
      char[] res = new char[num];
      while (i < num) {
        sequenceA = (sequenceB + 33) % 128;
        res[i] = (char) (table[encodedBytes[num - 1 - i] + offset] - table_offset);
        i++;
      }
      return new String(res);
    } else if (useTable == true) {
      sequenceB = (sequenceA + 95) % 128;
      int i = 0;
      int num = encodedChars.length;
      char[] res = new char[num];
      while (i < num) {
        sequenceA = (sequenceB + 123) % 128;
        res[i] = (char) (table[encodedChars[num - 1 - i] - offset] - table_offset);
        i++;
      }
      return new String(res);
    } else {
      int i = 0;
      int num = encodedInts.length;
      char[] res = new char[num];
      while (i < num) {
        res[i] = (char) (table[encodedInts[num - 1 - i] - offset] - table_offset);
        i++;
      }
      return new String(res);
    }
  }

  static void init() {
    plainMode = true;
    offset = 244;
    table = new char[] {};
    useTable = true;
  }
}
