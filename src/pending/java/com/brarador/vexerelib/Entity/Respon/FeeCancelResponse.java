package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * Cancellation fee terms with notes and a list of fee bands.
 */
public class FeeCancelResponse extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "note")
        public String note;
        @oS(d = "otherNote")
        public String otherNote;
        @oS(d = "englishNote")
        public String englishNote;
        /**
         * The JSON key is "detail" although the field is listComment, so renaming the field keeps
         * the mapping.
         */
        @oS(d = "detail")
        public ArrayList<FeeDetail> listComment;
    }

    public class FeeDetail {
        @oS(d = "from")
        public String from;
        @oS(d = "to")
        public String to;
        @oS(d = "fee")
        public String fee;
        /**
         * A boxed Boolean, so a missing value stays null rather than false.
         */
        @oS(d = "cancellable")
        public Boolean cancellable;

    }
}
