/*
 * Gson fills this reply with a list of branch records and the server's total record count; the
 * rest of its fields come from BaseEntity.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.BranchRegisterEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BranchRegisterResponse extends BaseEntity{

    @SerializedName("ListBranch")
    private ArrayList<BranchRegisterEntity> ListBranch;


    /**
     * The count arrives as a string and need not equal getListBranch().size(), for example when
     * the server sends only one page of a larger set.
     */
    @SerializedName("TotalRecord")
    private String TotalRecord;

    public String getTotalRecord() {
        return TotalRecord;
    }

    public ArrayList<BranchRegisterEntity> getListBranch() {
        return ListBranch;
    }
}
