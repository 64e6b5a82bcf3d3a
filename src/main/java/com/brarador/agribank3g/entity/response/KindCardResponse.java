/*
 * Gson fills this reply with a list of KindCard entries from ListKindCard. newService also builds
 * single entries in code. KindCard is a static nested class, so Gson can create instances without
 * an outer object. newService can set its private fields because Java lets the enclosing class
 * reach them. Version has no annotation, so Gson maps it by its field name.
 */
package com.brarador.agribank3g.entity.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KindCardResponse {

    @SerializedName("ListKindCard")
    private List<KindCard> list;
    private String Version;

    /**
     * The img argument is stored in Name, and Img is left null, so getImg on the result returns
     * null. getName returns the value passed as img.
     */
    public static KindCard newService(String label, String id, String img, String type) {
        KindCard sv = new KindCard();
        sv.Lable = label;
        sv.Name = img;
        sv.ID = id;
        sv.Type = type;
        return sv;
    }

    public List<KindCard> getList() {
        return list;
    }

    /**
     * Gson writes each JSON entry's Lable, Name, Img, Type and ID keys into the matching fields. A
     * missing key leaves its field null.
     */
    public static class KindCard {
        @SerializedName("Lable")
        private String Lable;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Img")
        private String Img;
        @SerializedName("Type")
        private String Type;
        @SerializedName("ID")
        private String ID;

        public String getLable() {
            return Lable;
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

    }
}
