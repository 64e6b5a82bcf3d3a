package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.brarador.ticketlib.Entity.BookInformationEntity;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class AddOnActionListener implements ItemEventListener {

    private static long decodeKey = 6801663863031910356L;
    private static char[] decodeTable = {};

    private static int runnableDecodeFactor = 148;
    private static boolean runnableDecodeFlag = true;
    private static char[] runnableDecodeTable = {};
    private static boolean runnableDecodeFlagB = true;

    private final FlightHistoryActivity activity;

    // XORs each table entry with its position times the key and the given char.
    private static String decodeText(int length, int keyIndex, char secretKey) {
        char[] array = new char[length];
        int i = 0;
        while(i < length) {
            array[i] = (char)(AddOnActionListener.decodeTable[keyIndex + i] ^ i * AddOnActionListener.decodeKey ^ secretKey);
            ++i;
        }
        String output = new String(array);
        return output;
    }

    // Reads the encoded indices back to front and maps each one through the lookup table.
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = runnableDecodeTable;
        int factor = runnableDecodeFactor;
        if (runnableDecodeFlag) {
            int length = bytes.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (table[bytes[length - 1 - i] + offset] - factor);
            }
            return new String(output);
        }
        if (runnableDecodeFlagB) {
            int length = chars.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (table[chars[length - 1 - i] - offset] - factor);
            }
            return new String(output);
        }
        int length = codes.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (table[codes[length - 1 - i] - offset] - factor);
        }
        return new String(output);
    }

    AddOnActionListener(FlightHistoryActivity activity) {
        try {
            this.activity = activity;
        }
        catch(Exception e) {
            throw e;
        }
    }

    @Override
    public final void onItemEvent(int event, Object data) {
        try {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    switch (event) {
                        case 0:
                        case 1:
                            activity.requestFlightInfo(event);
                            break;
                        case 2: {
                            BookInformationEntity entity = (BookInformationEntity) data;
                            Intent intent = new Intent(decodeString(127, null, null, new byte[]{}).intern());
                            if (TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())) {
                                intent.setPackage(activity.getApplicationContext().getPackageName());
                                Intent resultIntent = new Intent();
                                String key = decodeString(127, null, null, new byte[]{}).intern();
                                Gson parser = new Gson();
                                String json;
                                if (entity != null) {
                                    json = parser.toJson(entity, entity.getClass());
                                } else {
                                    json = parser.toJson(JsonNull.INSTANCE);
                                }
                                resultIntent.putExtra(key, json);
                                activity.setResult(Activity.RESULT_OK, resultIntent);
                                activity.finish();
                                return;
                            }
                            String key = decodeString(127, null, null, new byte[]{}).intern();
                            Gson parser = new Gson();
                            String json;
                            if (entity == null) {
                                json = parser.toJson(JsonNull.INSTANCE);
                            } else {
                                json = parser.toJson(entity, entity.getClass());
                            }
                            intent.putExtra(key, json);
                            StringBuilder builder = new StringBuilder()
                                    .append(decodeString(127, null, null, new byte[]{}).intern())
                                    .append(intent.getStringExtra(decodeString(127, null, null, new byte[]{}).intern()));
                            StringDiagnostics.reportError(decodeString(127, null, null, new byte[]{}).intern(),
                                    builder.toString());
                            activity.startActivityForResult(intent, FlightConstants.RequestCode.payment.getValue());
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }
        catch(Exception e) {
            String id = AddOnActionListener.decodeText(6, 0, '\u0000').intern();
            String message = e.toString();
            StringDiagnostics.reportError(id, message);
            return;
        }
    }

}
