package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PassengerInfo {
    private static int charBase = 1325561584;
    private static short[] shortTable;
    private static int cursor;
    private static int offsetSeed = 1;
    private static byte[] byteTable = {};
    private static int tableOffset = 1334939464;
    private static int valueShift = 87;
    @SerializedName("attachName")
    private String attachName;
    @SerializedName("birthDay")
    private String birthDay;
    @SerializedName("code")
    private String code;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("isCheck")
    private boolean isCheck;
    @SerializedName("isEnable")
    private Boolean isEnable;
    @SerializedName("ivLeft")
    private int ivLeft;
    @SerializedName("name")
    private String name;
    @SerializedName("paxRefIndex")
    private int paxRefIndex;
    @SerializedName("position")
    private int position;
    @SerializedName("template")
    private int template;
    @SerializedName("type")
    private String type;
    @SerializedName("userName")
    private String userName;
    @SerializedName("value")
    private int value;

    // Builds a string from a start character plus table-driven steps; a length of -1 reads the length from the table.
    private static String decode(int index, int charSeed, short delta, int lengthSeed, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + valueShift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int i = offsetSeed + 1;
            cursor = i % 128;
            if (i % 2 != 0) {
                int trap = 61 / 0;
            }
            if (byteTable == null) {
                length = (short) (shortTable[tableOffset + index] + valueShift);
            } else {
                length = (byte) (byteTable[tableOffset + index] + valueShift);
                int i2 = cursor + 111;
                offsetSeed = i2 % 128;
            }
        }
        if (length > 0) {
            int pos = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (charSeed + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                int i3 = offsetSeed + 37;
                cursor = i3 % 128;
                if (i3 % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[pos] + delta);
                } else {
                    step = (short) (shortTable[pos] + delta);
                }
                pos--;
                c += step ^ mask;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int i4 = offsetSeed + 101;
        cursor = i4 % 128;
        if (i4 % 2 != 0) {
            ((PassengerInfo) null).superHashCode();
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = PassengerInfo.offsetSeed + 97;
        PassengerInfo.cursor = i % 128;
        if (this == obj) {
            return true;
        }
        int i2 = PassengerInfo.offsetSeed + 15;
        PassengerInfo.cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (!(obj instanceof PassengerInfo)) {
            return false;
        }
        int i3 = PassengerInfo.cursor + 115;
        PassengerInfo.offsetSeed = i3 % 128;
        PassengerInfo passengerInfo = (PassengerInfo) obj;
        if (Intrinsics.areEqual((Object) this.name, (Object) passengerInfo.name)) {
            int i4 = PassengerInfo.cursor + 95;
            PassengerInfo.offsetSeed = i4 % 128;
            if (Intrinsics.areEqual((Object) this.code, (Object) passengerInfo.code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = PassengerInfo.cursor + 77;
        PassengerInfo.offsetSeed = i % 128;
        String str = this.name;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.code;
        int result = hashCode * 31 + (str2 != null ? str2.hashCode() : 0);
        int i2 = PassengerInfo.offsetSeed + 33;
        PassengerInfo.cursor = i2 % 128;
        if (i2 % 2 != 0) {
            ((PassengerInfo) null).superHashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(-1334939464, -1325561517, (short) -52, -88, (byte) 0).intern());
        sb.append(this.name);
        sb.append(decode(-1334939446, -1325561540, (short) 15, -88, (byte) 0).intern());
        sb.append(this.code);
        sb.append(decode(-1334939439, -1325561543, (short) 76, -88, (byte) 0).intern());
        String sb2 = sb.toString();
        int i = PassengerInfo.cursor + 55;
        PassengerInfo.offsetSeed = i % 128;
        return sb2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
