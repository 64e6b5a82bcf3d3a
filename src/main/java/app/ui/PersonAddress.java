package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PersonAddress {
   @SerializedName( "value" )
   public String value;
   @SerializedName( "address1" )
   private String address1;
   @SerializedName( "address2" )
   private String address2;
   @SerializedName( "address3" )
   private String address3;
   @SerializedName( "stateProvince" )
   private String stateProvince;
   @SerializedName( "city" )
   private String city;
   @SerializedName( "firstName" )
   private String firstName;
   @SerializedName( "lastName" )
   private String lastName;
   @SerializedName( "middleName" )
   private String middleName;

   @Override
   public final boolean equals(Object other) {
      int counter;
      if(this != other) {
         if(other instanceof PersonAddress) {
            counter = stateShift + 69;
            stateCounter = counter % 128;
            PersonAddress address = (PersonAddress)other;
            boolean same = Intrinsics.areEqual(this.value, address.value);
            if(counter % 2 != 0) {
               counter = 49 / 0;
            }

            if(same && Intrinsics.areEqual(this.address1, address.address1) && Intrinsics.areEqual(this.address2, address.address2)) {
               counter = stateCounter + 3;
               stateShift = counter % 128;
               same = Intrinsics.areEqual(this.address3, address.address3);
               if(counter % 2 == 0) {
                  int length = ((Object[])null).length;
               }

               if(same && Intrinsics.areEqual(this.firstName, address.firstName) && Intrinsics.areEqual(this.lastName, address.lastName) && Intrinsics.areEqual(this.middleName, address.middleName)) {
                  counter = stateCounter + 35;
                  stateShift = counter % 128;
                  if(Intrinsics.areEqual(this.stateProvince, address.stateProvince) && Intrinsics.areEqual(this.city, address.city)) {
                     counter = stateShift + 85;
                     stateCounter = counter % 128;
                     return true;
                  }
               }
            }
         }

         counter = stateCounter + 125;
         stateShift = counter % 128;
         if(counter % 2 == 0) {
            int length = ((Object[])null).length;
         }

         return false;
      } else {
         counter = stateShift + 85;
         stateCounter = counter % 128;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int valueHash = this.value != null ? this.value.hashCode() : 0;
      int address1Hash = this.address1 != null ? this.address1.hashCode() : 0;
      int address2Hash = this.address2 != null ? this.address2.hashCode() : 0;
      int address3Hash;
      if(this.address3 != null) {
         int counter = stateShift + 7;
         stateCounter = counter % 128;
         address3Hash = this.address3.hashCode();
      } else {
         address3Hash = 0;
      }

      int firstNameHash;
      if(this.firstName != null) {
         int counter = stateShift + 91;
         stateCounter = counter % 128;
         firstNameHash = this.firstName.hashCode();
         if(counter % 2 != 0) {
            int length = ((Object[])null).length;
         }
      } else {
         firstNameHash = 0;
      }

      int lastNameHash = this.lastName != null ? this.lastName.hashCode() : 0;
      int middleNameHash = this.middleName != null ? this.middleName.hashCode() : 0;
      int stateProvinceHash;
      if(this.stateProvince != null) {
         int counter = stateShift + 101;
         stateCounter = counter % 128;
         stateProvinceHash = this.stateProvince.hashCode();
      } else {
         stateProvinceHash = 0;
      }

      int cityHash = this.city != null ? this.city.hashCode() : 0;
      return (((((((valueHash * 31 + address1Hash) * 31 + address2Hash) * 31 + address3Hash) * 31 + firstNameHash) * 31 + lastNameHash) * 31 + middleNameHash) * 31 + stateProvinceHash) * 31 + cityHash;
   }

   @Override
   public final String toString() {
      String text = (new StringBuilder()).append(decodeWithKey(new char[]{}, 0).intern()).append(this.value).append(decodeWithXor(new char[]{}, 17291).intern()).append(this.address1).append(decodeWithXor(new char[]{}, 58727).intern()).append(this.address2).append(decodeWithKey(new char[]{}, 0).intern()).append(this.address3).append(decodeWithXor(new char[]{}, 61211).intern()).append(this.firstName).append(decodeWithXor(new char[]{}, 58889).intern()).append(this.lastName).append(decodeWithXor(new char[]{}, 41189).intern()).append(this.middleName).append(decodeWithKey(new char[]{}, 0).intern()).append(this.stateProvince).append(decodeWithKey(new char[]{}, 0).intern()).append(this.city).append(decodeWithKey(new char[]{}, 0).intern()).toString();
      int counter = stateCounter + 83;
      stateShift = counter % 128;
      if(counter % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return text;
   }

   static {
      stateCounter = 0;
      stateShift = 1;
      cipherKey = -336855559838021736L;
      xorKey = 7000310017367883388L;
   }

   private static int stateCounter;
   private static int stateShift;
   private static long cipherKey;
   private static long xorKey;

   // Decodes an embedded string with the key stream; the first four characters are dropped.
   private static String decodeWithKey(char[] chars, int offset) {
      int counter = stateCounter + 87;
      stateShift = counter % 128;

      char[] decoded;
      int pos;
      if(counter % 2 == 0) {
         decoded = StringDecoder.decode(cipherKey, chars, offset);
         pos = 2;
      } else {
         decoded = StringDecoder.decode(cipherKey, chars, offset);
         pos = 4;
      }

      while(pos < decoded.length) {
         counter = stateShift + 51;
         stateCounter = counter % 128;
         if(counter % 2 == 0) {
            decoded[pos] = (char)((int)(decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey));
            ++pos;
         } else {
            long mixed = decoded[pos] & decoded[pos / 5];
            long step = pos + 2;
            decoded[pos] = (char)((int)(mixed ^ step & cipherKey));
            pos += 65;
         }
      }

      return new String(decoded, 4, decoded.length - 4);
   }

   // Decodes an embedded string by XOR with the position, the given seed and a fixed key.
   private static String decodeWithXor(char[] chars, int seed) {
      int counter = stateCounter + 23;
      stateShift = counter % 128;
      char[] decoded;
      int pos;
      if(counter % 2 == 0) {
         decoded = new char[chars.length];
         pos = 1;
      } else {
         decoded = new char[chars.length];
         pos = 0;
      }

      while(pos < chars.length) {
         counter = stateCounter + 101;
         stateShift = counter % 128;
         if(counter % 2 == 0) {
            decoded[pos] = (char)((int)((chars[pos] & pos << seed) * xorKey));
            pos += 67;
         } else {
            decoded[pos] = (char)((int)((chars[pos] ^ pos * seed ^ xorKey)));
            ++pos;
         }
      }

      return new String(decoded);
   }

}
