package app.ui;

import com.brarador.ticketlib.Entity.PassengerObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DobDateCallback implements TicketUtils.DateCallback {
    private static int sequenceCounter;
    private static int sequenceIndex;
    private static char[] formatChars;
    private PassengerAdapter6.PassengerViewHolder holder;
    private PassengerObj passenger;

    static {
        sequenceCounter = 0;
        sequenceIndex = 1;
        formatChars = new char[0];
    }

    DobDateCallback(PassengerAdapter6.PassengerViewHolder passengerViewHolder, PassengerObj passengerObj) {
        this.holder = passengerViewHolder;
        this.passenger = passengerObj;
    }

    @Override
    public final void onDateSet(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeString(true, new int[]{}, new byte[]{}).intern());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(decodeString(false, new int[]{}, new byte[]{}).intern());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(decodeString(true, new int[]{}, new byte[]{}).intern());
        this.holder.dobText.setText(simpleDateFormat2.format(calendar.getTime()));
        this.holder.dobText.setTag(simpleDateFormat.format(calendar.getTime()));
        try {
            Calendar instance = Calendar.getInstance();
            instance.setTime(simpleDateFormat3.parse(this.passenger.ListItineraryTicket.get(0).depatureDate));
            int age = instance.get(1) - calendar.get(1);
            calendar.add(1, age);
            if (instance.before(calendar)) {
                age--;
            }
            if (age < 2) {
                this.passenger.passengerType = decodeString(true, new int[]{}, new byte[]{}).intern();
                this.holder.typeText.setText(decodeString(true, new int[]{}, new byte[]{}).intern());
                return;
            }
            sequenceIndex = (sequenceCounter + 61) % 128;
            if (sequenceIndex % 2 == 0 ? age < 38 : age < 12) {
                sequenceIndex = (sequenceCounter + 61) % 128;
                if (sequenceIndex % 2 == 0) {
                    this.passenger.passengerType = decodeString(false, new int[]{}, new byte[]{}).intern();
                    this.holder.typeText.setText(decodeString(false, new int[]{}, new byte[]{}).intern());
                } else {
                    this.passenger.passengerType = decodeString(false, new int[]{}, new byte[]{}).intern();
                    this.holder.typeText.setText(decodeString(false, new int[]{}, new byte[]{}).intern());
                }
                sequenceIndex = (sequenceCounter + 35) % 128;
                return;
            }
        } catch (ParseException e) {
            return;
        }
        this.passenger.passengerType = decodeString(true, new int[]{}, new byte[]{}).intern();
        this.holder.typeText.setText(decodeString(true, new int[]{}, new byte[]{}).intern());
    }

    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        char seed = '\u0000';
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] buffer = formatChars;
        char[] result = new char[length];
        System.arraycopy(buffer, start, result, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            try {
                sequenceCounter = (sequenceIndex + 67) % 128;
                char previous = seed;
                int index = 0;
                while (index < length) {
                    sequenceIndex = (sequenceCounter + 1) % 128;
                    if (sequenceIndex % 2 == 0) {
                        if ((flags[index] == 1 ? 'Q' : 31) != 'Q') {
                            decoded[index] = (char) ((result[index] << 1) - previous);
                        } else {
                            decoded[index] = (char) ((result[index] << 1) + 1 - previous);
                        }
                    } else if (flags[index] == 1) {
                        decoded[index] = (char) ((result[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    index++;
                }
                result = decoded;
            } catch (Exception e) {
                throw e;
            }
        }
        if (rotation > 0) {
            sequenceIndex = (sequenceCounter + 95) % 128;
            if (sequenceIndex % 2 == 0) {
                buffer = new char[length];
                System.arraycopy(result, 0, buffer, 1, length);
                System.arraycopy(buffer, 1, result, length >>> rotation, rotation);
                System.arraycopy(buffer, rotation, result, 1, length + rotation);
            } else {
                buffer = new char[length];
                System.arraycopy(result, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, result, length - rotation, rotation);
                System.arraycopy(buffer, rotation, result, 0, length - rotation);
            }
            sequenceIndex = (sequenceCounter + 75) % 128;
        }
        if ((reverse ? 10 : '3') != '3') {
            buffer = new char[length];
            for (int index = 0; index < length; index++) {
                buffer[index] = result[(length - index) - 1];
            }
            result = buffer;
        }
        if (shift > 0) {
            int index = 0;
            while (index < length) {
                result[index] = (char) (result[index] - shift);
                index++;
            }
        }
        return new String(result);
    }
}
