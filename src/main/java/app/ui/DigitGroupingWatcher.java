/*
 * Regroups the digits of an EditText as the user types. The same decoded string is stripped from
 * the input and then inserted every three digits of the part before a decoded decimal separator;
 * the part from that separator on is kept as typed. beforeTextChanged saves the text into
 * previousText. onTextChanged builds the new value, or falls back to previousText when the value
 * is too long. The watcher detaches itself while it calls setText and reattaches afterwards, so
 * its own edit does not start another formatting pass.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class DigitGroupingWatcher implements TextWatcher {
  private static int stateA = 1;
  private static int stateB = 0;
  private static char key = 4;
  private static char[] alphabet = {};

  private EditText editText;
  /**
   * Snapshot taken in beforeTextChanged and restored when the new value is rejected.
   */
  private String previousText;
  private int maxLength = 0;

  public DigitGroupingWatcher(EditText editText, int maxDecimalLength) {
    this.editText = editText;
    // A limit of 13 is checked twice: once against the digits without separators, and once against
    // the final formatted text.
    maxLength = 13;
  }


  // watch for text changes on the editText
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // a single character that matches the marker clears the field.
    String currentText = editText.getText().toString();
    // The length is read from the field, but the comparison uses s. The setText("") below runs
    // while the watcher is still attached, so it re-enters with empty text, which the check at the
    // empty-input guard returns on.
    if (currentText.length() == 1) {
      int counter = stateB + 55;
      stateA = counter % 128;
      boolean matchesMarker = counter % 2 != 0
          ? s.toString().equals(decode((byte) 10, new char[] {}, 1).intern())
          : s.toString().equals(decode((byte) 81, new char[] {}, 0).intern());
      if (matchesMarker) {
        stateA = (stateB + 81) % 128;
        editText.setText("");
        return;
      }
    }


    // This returns before the listener is removed, so nothing is left detached.
    if (StringUtils.isEmpty(s.toString())) return;

    // remove this to avoid re-entering this listener while the text is replaced.
    editText.removeTextChangedListener(this);

    String formattedValue;
    String input = s.toString();

    int _maxLength = maxLength;

    // Input such as "05", a leading zero not followed by '.', is not grouped and takes a fixed
    // decoded value instead.
    if (input.length() > 1 && input.charAt(0) == '0' && input.charAt(1) != '.') {
      int counter = stateA + 43;
      stateB = counter % 128;
      formattedValue = (counter % 2 == 0
          ? decode((byte) 31, new char[] {}, 10)
          : decode((byte) 35, new char[] {}, 54)).intern();
    } else {

      // Removing the existing separators lets regrouping start from plain digits. replaceAll
      // treats the decoded string as a regular expression.
      String strippedInput = input.replaceAll(decode((byte) 64, new char[] {}, 1).intern(), "");

      int separatorIndex = strippedInput.indexOf(decode((byte) 100, new char[] {}, 1).intern());

      // When the value starts with the decimal separator, a decoded prefix is added in front and
      // both grouping and the length checks are skipped.
      if (separatorIndex == 0) {
        formattedValue = decode((byte) 10, new char[] {}, 1).intern() + strippedInput;
      } else {
        // split off everything from the separator on; only the part before it is grouped.
        String integralDigits = strippedInput;
        String decimalPart = "";
        if (separatorIndex > 0) {
          stateA = (stateB + 85) % 128;
          integralDigits = strippedInput.substring(0, separatorIndex);
          decimalPart = strippedInput.substring(separatorIndex);
        }

        StringBuffer itegralPart = new StringBuffer();

        int length = integralDigits.length();
        int decimalLength = decimalPart.length();

        boolean unlimited = _maxLength > 0 ? false : true;

        // The decimal separator itself is not counted. Integral "1234567890" (10) plus decimal
        // ".123" counts as 10 + 3 = 13 and passes; one more digit makes 14 and is rejected.
        if (!unlimited && (decimalLength > 0 ? decimalLength - 1 : decimalLength) + length > maxLength) {
          formattedValue = decode((byte) 31, new char[] {}, 10).intern();
        } else {
          // format integral part of the value.
          while (true) {
            // Builds the result from the right. Trace "1234567": 7 gives "567" plus a separator; 4
            // gives "234" plus a separator; 1 gives "1". For "123456", the last three digits are
            // inserted without a leading separator, so none is placed at the front.
            int groupCount = length / 3;
            if (groupCount > 0) {
              stateA = (stateB + 113) % 128;
              if (groupCount != 1 || length % 3 != 0) {
                itegralPart.insert(0, integralDigits.subSequence(length - 3, length));
                itegralPart.insert(0, decode((byte) 64, new char[] {}, 1).intern());
                length = length - 3;
                continue;
              }
              itegralPart.insert(0, integralDigits.subSequence(length - 3, length));
            } else {
              // With no full group left, 0 to 2 digits remain; a remainder of 0 means there is
              // nothing left to insert.
              int remainder = length % 3;
              if (remainder != 0) {
                itegralPart.insert(0, integralDigits.subSequence(length - remainder, length));
              } else if (length > 2) {
                itegralPart.insert(0, integralDigits.subSequence(length - 3, length));
              }
            }
            break;
          }

          String char0 = itegralPart.toString();

          String candidateString = char0 + decimalPart;
          // The inserted separators count here, so a value that passed the digit check above can
          // still be rejected.
          if (candidateString.length() > maxLength) {
            formattedValue = decode((byte) 31, new char[] {}, 10).intern();
          } else {
            formattedValue = char0 + decimalPart;
          }
        }
      }
    }


    // if the value won't fit set it to the last know value.
    if (formattedValue.equals(decode((byte) 31, new char[] {}, 10).intern())) {
      editText.setText(previousText);
      editText.setSelection(previousText.length());
    }
    // if it will fit then set the formatted value.
    else {
      // The selection is moved to the end so the cursor follows the reformatted text.
      editText.setText(formattedValue);
      editText.setSelection(formattedValue.length());
    }

    // add this back in so we are notified of changes again.
    editText.addTextChangedListener(this);
    editText.getText();
  }

  // decodes the characters pairwise through the lookup table
  private static String decode(byte shift, char[] encoded, int length) {
    char[] table = alphabet;
    char cipherKey = DigitGroupingWatcher.key;
    char[] result = new char[length];
    // With an odd length, the last character is decoded on its own by subtracting shift, and only
    // the even-length prefix goes through the pair loop.
    if (length % 2 != 0) {
      length--;
      result[length] = (char) (encoded[length] - shift);
    }
    if (length > 1) {
      stateB = (stateA + 13) % 128;
      for (int i = 0; i < length; i += 2) {
        char first = encoded[i];
        char second = encoded[i + 1];
        // Equal pairs bypass the table and are shifted directly.
        if (first == second) {
          int counter = stateA + 67;
          stateB = counter % 128;
          if (counter % 2 != 0) {
            result[i] = (char) (first * shift);
            result[i] = (char) (second - shift);
          } else {
            result[i] = (char) (first - shift);
            result[i + 1] = (char) (second - shift);
          }
        } else {
          int firstRow = CharCipher.rowOf(first, cipherKey);
          int firstColumn = CharCipher.columnOf(first, cipherKey);
          int secondRow = CharCipher.rowOf(second, cipherKey);
          int secondColumn = CharCipher.columnOf(second, cipherKey);
          // Two cells in the same column each move to the wrapped next row of that column.
          if (firstColumn == secondColumn) {
            int nextFirstRow = CharCipher.wrap(firstRow, cipherKey);
            int nextSecondRow = CharCipher.wrap(secondRow, cipherKey);
            int firstIndex = CharCipher.cellIndex(nextFirstRow, firstColumn, cipherKey);
            int secondIndex = CharCipher.cellIndex(nextSecondRow, secondColumn, cipherKey);
            result[i] = table[firstIndex];
            result[i + 1] = table[secondIndex];
          } else if (firstRow == secondRow) {
            int nextFirstColumn = CharCipher.wrap(firstColumn, cipherKey);
            int nextSecondColumn = CharCipher.wrap(secondColumn, cipherKey);
            int firstIndex = CharCipher.cellIndex(firstRow, nextFirstColumn, cipherKey);
            int secondIndex = CharCipher.cellIndex(secondRow, nextSecondColumn, cipherKey);
            result[i] = table[firstIndex];
            result[i + 1] = table[secondIndex];
          } else {
            int firstIndex = CharCipher.cellIndex(firstRow, secondColumn, cipherKey);
            int secondIndex = CharCipher.cellIndex(secondRow, firstColumn, cipherKey);
            result[i] = table[firstIndex];
            result[i + 1] = table[secondIndex];
          }
        }
      }
    }
    return new String(result);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    int counter = stateB + 95;
    stateA = counter % 128;
    boolean thisIsRemnant = counter % 2 == 0;
    previousText = s.toString();
    if (thisIsRemnant) {
      int length = ((Object[]) null).length;
    }
    counter = stateA + 49;
    stateB = counter % 128;
    if (counter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    int counter = stateB + 107;
    stateA = counter % 128;
    if (counter % 2 != 0) {
      return;
    }
    ((DigitGroupingWatcher) null).superHashCode();
  }

  private int superHashCode() {
    return super.hashCode();
  }


}
