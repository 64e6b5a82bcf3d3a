/*
 * Turns the continue tap on SeatSelectActivity3 into a seat booking request. onClick reads three
 * things from the activity: the chosen departure wagon's query ids, the return wagon's data id
 * when tripType is KhuHoi, and both seat lists. It lets FlightRequestHelper add session info and
 * hands the wrapped request to the activity's startPayment. decodeString builds a string from a
 * char array two chars at a time through CharCipher's grid lookups.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.VTBookSeatRq;
import com.brarador.vetaulib.Utils.Enums;

final class ContinueClickListener3 implements View.OnClickListener {

    /**
     * Grid that decodeString reads its output chars from, indexed by CharCipher.cellIndex.
     */
    private static char[] decodeTable = {'0'};
    /**
     * Passed as the seed to every CharCipher call in decodeString.
     */
    private static char decodeSeed = '\001';
    private SeatSelectActivity3 owner;

    ContinueClickListener3(SeatSelectActivity3 activity) {
      this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
      Re_BaseFlightEntity<VTBookSeatRq> request = new Re_BaseFlightEntity<>();
      // Only a KhuHoi trip reads selectedReturnWagon; any other trip type takes the decodeString
      // branch and never dereferences it.
      VTBookSeatRq bookSeatRq = new VTBookSeatRq(
              this.owner.selectedDepartWagon.doQueryId,
              this.owner.selectedDepartWagon.doQueryDataId,
              owner.tripType == Enums.KIEUDICHUYEN.KhuHoi ? owner.selectedReturnWagon.doQueryDataId: decodeString((byte) 123, new char[] {}, 1).intern(), owner.departSeatEntities, owner.returnSeatEntities);
      // data is set from fillSessionInfo's return value rather than from bookSeatRq directly.
      request.data = FlightRequestHelper.fillSessionInfo(owner, bookSeatRq);
      owner.startPayment(request, 5);
    }

// Decodes char pairs through the lookup grid; equal pairs and an odd last char are shifted by key.
private static String decodeString(byte key, char[] charArray, int stringLength) {
  char[] table = decodeTable;
  char seed = decodeSeed;
  char[] ascii = new char[stringLength];
  // An odd length is handled first. With length 3, index 2 is shifted by key alone, and the loop
  // then covers the pair at 0 and 1.
  if (stringLength % 2 != 0) {
    stringLength--;
    ascii[stringLength] = (char) (charArray[stringLength] - key);
  }
  if (stringLength > 1)
    for (int index = 0; index < stringLength; index += 2) {
      char first = charArray[index];
      char second = charArray[index + 1];
      if (first == second) {
        ascii[index] = (char) (first - key);
        ascii[index + 1] = (char) (second - key);
        continue;
      }
      int firstRow = CharCipher.rowOf(first, seed);
      int firstCol = CharCipher.columnOf(first, seed);
      int secondRow = CharCipher.rowOf(second, seed);
      int secondCol = CharCipher.columnOf(second, seed);
      // When both row and column differ, each char takes the table cell at its own row and the
      // other char's column.
      if (firstCol != secondCol) {
        if (firstRow != secondRow) {
          ascii[index] = table[CharCipher.cellIndex(firstRow, secondCol, seed)];
          ascii[index + 1] = table[CharCipher.cellIndex(secondRow, firstCol, seed)];
          continue;
        }
        // Same row, different column: each column goes through shiftIndex and its row is kept.
        int firstCell = CharCipher.shiftIndex(firstCol, seed);
        int secondCell = CharCipher.shiftIndex(secondCol, seed);
        ascii[index] = table[CharCipher.cellIndex(firstRow, firstCell, seed)];
        ascii[index + 1] = table[CharCipher.cellIndex(secondRow, secondCell, seed)];
      } else {
        // Same column: each row goes through shiftIndex and its column is kept.
        int firstCell = CharCipher.shiftIndex(firstRow, seed);
        int secondCell = CharCipher.shiftIndex(secondRow, seed);
        ascii[index] = table[CharCipher.cellIndex(firstCell, firstCol, seed)];
        ascii[index + 1] = table[CharCipher.cellIndex(secondCell, secondCol, seed)];
      }
    }
  return new String(ascii);
}
  }
