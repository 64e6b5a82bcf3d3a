/*
 * Models the bill-payment service list: Gson reads a Version and a ListBillPayment array of
 * Service entries, each with label, name, image, ID and type. Services can also be built in code
 * through newService and then edited through setters. Reading a label goes through getLable, which
 * swaps one particular stored label for a replacement text that decryptChars produces.
 */
package com.brarador.agribank3g.entity.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceBillingResponse {


    @SerializedName("Version")
    private String Version;
    @SerializedName("ListBillPayment")
    private List<Service> list;

    /**
     * Builds a Service without JSON; Img is not set here and stays null until setImg is called.
     */
    public static Service newService(String label, String id, String name, String type) {
        Service service = new Service();
        service.Lable = label;
        service.Name = name;
        service.ID = id;
        service.Type = type;
        return service;
    }

    public List<Service> getList() {
        return list;
    }

    public String getVersion() {
        return Version;
    }

    public static class Service {

        @SerializedName("Lable")
        private String Lable;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Img")
        private String Img;
        @SerializedName("ID")
        private String ID;
        @SerializedName("Type")
        private String Type;

        public String getLable() {
            String replacedLable = decryptChars(
                    new char[]{}, 
                    true, 6, 1550
                    , 1).intern();
            // Only an exact, case-sensitive match is replaced by the second decoded text; any
            // other label, including null, is returned unchanged.
            return replacedLable.equals(Lable)
                            ? decryptChars(
                            new char[]{}, 
                            false, 10, 1779, 5).intern()
                            : Lable;
        }

        public void setLable(String lable) {
            Lable = lable;
        }

        public String getName() {
            return Name;
        }

        public String getImg() {
            return Img;
        }

        public String getType() {
            return Type;
        }

        public String getID() {
            return ID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setImg(String img) {
            Img = img;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Subtracted from every shifted char in decryptChars.
         */
        private static int xorKey = 93;

        // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses it.
        private static String decryptChars(char[] chars, boolean reverse, int length, int offset, int rotate) {
            char[] result = new char[length];
            // Each output char is chars[i] + offset - xorKey, and only the first length entries of
            // chars are read.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (chars[i] + offset);
                result[i] -= xorKey;
            }
            // Rotates left by rotate places: with length 4 and rotate 1, abcd becomes bcda,
            // because the tail moves to the front and the first rotate chars move to the end.
            boolean need = rotate > 0;
            if (need) {
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - rotate, rotate);
                System.arraycopy(temp, rotate, result, 0, length - rotate);
            }
            // Reversal runs after rotation, so the example above ends as adcb.
            if (reverse) {
                char[] copy = new char[length];
                for (int i = 0; i < length; i++) {
                    copy[i] = result[length - i - 1];
                }
                result = copy;
            }
            return new String(result);
        }
    }
}
