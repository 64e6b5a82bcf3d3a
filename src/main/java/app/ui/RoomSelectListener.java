/*
 * Receives room events from RoomAdapter on behalf of RoomListActivity. A selection opens room
 * details through ActivityNavigator with the activity's session id and an intent extra whose key
 * comes from decode. An update is delegated to RoomListActivity.updateRoom. decode and its static
 * tables and flags are shared by all instances.
 */
package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

final class RoomSelectListener implements RoomAdapter.RoomAdapterListener {
   private static boolean byteMode = true;
   private static int charOffset = 105;
   private static int counterA = 1;
   private static int counterB;
   private static char[] alphabet = {};
   private static boolean charMode = true;
   private RoomListActivity activity;

   // Builds a string from one of the three inputs, reading them backwards through the lookup table
   private static String decode(int shift, char[] chars, int[] codes, byte[] bytes) {
      int count = counterA + 25;
      counterB = count % 128;
      char[] table = alphabet;
      int offset = charOffset;
      int index = 0;
      // byteMode is private, starts true and is never reassigned here, so calls take the byte path
      // below. Otherwise charMode would choose between chars and codes.
      if (!byteMode) {
         if (charMode) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
               // Each char is table[element - shift] - offset. For example, an element of 130 with
               // shift 127 gives table[3] - 105.
               result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
            }
            return new String(result);
         }
         int length = codes.length;
         char[] result = new char[length];
         counterB = (counterA + 19) % 128;
         for (int pos = 0; pos < length; pos++) {
            result[pos] = (char) (table[codes[length - 1 - pos] - shift] - offset);
         }
         return new String(result);
      }
      count = counterA + 45;
      counterB = count % 128;
      int length = bytes.length;
      char[] result = new char[length];
      // counterA is private, starts at 1 and is never assigned, so count is 46 and even. The byte
      // path therefore starts at index 0, and each loop step takes the index++ branch.
      if (count % 2 != 0) {
         index = 1;
      }
      while (index < length) {
         count = counterA + 33;
         counterB = count % 128;
         if (count % 2 != 0) {
            result[index] = (char) (table[bytes[(length >>> 1) - index] * shift] + offset);
            index += 94;
            continue;
         }
         // With shift 127 and a byte of 3, this reads table[130] and subtracts charOffset, 105.
         // Bytes are read from the last one backwards.
         result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
         index++;
      }
      return new String(result);
   }

   @Override
   public final void onRoomSelected(RoomResponEntity room) {
      // Uses the current activity from BaseActivity5 as the navigation origin, plus the session id
      // that RoomListActivity stored in onCreate.
      ActivityNavigator.openRoomDetail(BaseActivity5.getCurrentActivity(), room, activity.sessionId, activity.getIntent().getStringExtra(decode(127, null, null, new byte[]{}).intern()));
   }

   @Override
   public final void onRoomUpdated(RoomResponEntity room) {
      RoomListActivity.updateRoom(activity, room);
   }

   RoomSelectListener(RoomListActivity activity) {
      this.activity = activity;
   }
}
