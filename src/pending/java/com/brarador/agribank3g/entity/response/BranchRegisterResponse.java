package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.BranchRegisterEntity;

import java.util.ArrayList;

import app.ui.JsonField;

public class BranchRegisterResponse extends BaseEntity{

    @JsonField(value= "ListBranch")
    private ArrayList<BranchRegisterEntity> ListBranch;


    @JsonField(value= "TotalRecord")
    private String TotalRecord;

    public String getTotalRecord() {
        return TotalRecord;
    }

    public ArrayList<BranchRegisterEntity> getListBranch() {
        return ListBranch;
    }
}
