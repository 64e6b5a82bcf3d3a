package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EntityDSKySaoKe {

    public ArrayList<KySaoKe> getStmtList() {
        return StmtList;
    }

    public void setStmtList(ArrayList<KySaoKe> stmtList) {
        StmtList = stmtList;
    }

    @SerializedName("StmtList")
    public ArrayList<KySaoKe> StmtList = new ArrayList<KySaoKe>();

    public static class KySaoKe {

        @SerializedName("Code")
        public String Code;

        @SerializedName("Name")
        public String Name;
        public String Term;


        public KySaoKe(String name, String term) {

            this.Name = name;

            this.Term = term;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getTerm() {
            return Term;
        }

        public void setTerm(String term) {
            Term = term;
        }
    }
}
