package com.brarador.agribank3g.entity.response;

import java.util.List;

import app.ui.JsonField;

public class KindCardResponse {

    @JsonField(value = "ListKindCard")
    private List<KindCard> list;
    private String Version;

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

    public static class KindCard {
        @JsonField(value = "Lable")
        private String Lable;
        @JsonField(value = "Name")
        private String Name;
        @JsonField(value = "Img")
        private String Img;
        @JsonField(value = "Type")
        private String Type;
        @JsonField(value = "ID")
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
