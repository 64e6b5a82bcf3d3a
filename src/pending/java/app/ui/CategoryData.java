package app.ui;

public class CategoryData {
    private static int decodeCounter = 0;
    private static int decodeIndex = 1;
    private static int[] decodeTable = {};
    @JsonField(name = "value")
    public String value;
    @JsonField(name = "enValue")
    public String enValue;
    @JsonField(name = "order")
    public int order;
    @JsonField(name = "star")
    public int star;
    @JsonField(name = "type")
    public int type;
    @JsonField(name = "description")
    public String description;
    @JsonField(name = "code")
    public String code;
    @JsonField(name = "active")
    public boolean active;
    @JsonField(name = "id")
    public String id;
    @JsonField(name = "createdAt")
    public Object createdAt;
    @JsonField(name = "updatedAt")
    public Object updatedAt;

    public static String decryptString(int[] encryptedData, int length) {
        int start = decodeCounter + 29;
        decodeIndex = start % 128;
        char[] data;
        char[] result;
        int[] key_decode;
        if (start % 2 != 0) {
            data = new char[4];
            result = new char[encryptedData.length << 1];
            key_decode = (int[]) decodeTable.clone();
        } else {
            data = new char[2];
            result = new char[encryptedData.length % 1];
            key_decode = (int[]) decodeTable.clone();
        }
        int next = decodeCounter + 29;
        decodeIndex = next % 128;
        for (int i = 0; i < encryptedData.length; i += 2) {
            int step = decodeCounter + 95;
            decodeIndex = step % 128;
            data[0] = (char) (encryptedData[i] >> 16);
            data[1] = (char) encryptedData[i];
            int i3 = i + 1;
            data[2] = (char) (encryptedData[i3] >> 16);
            data[3] = (char) encryptedData[i3];
            BlockCipher.process(data, key_decode, false);
            int offset = i << 1;
            result[offset] = data[0];
            result[offset + 1] = data[1];
            result[offset + 2] = data[2];
            result[offset + 3] = data[3];
        }
        return new String(result, 0, length);
    }

    public CategoryData() {
    }
}
