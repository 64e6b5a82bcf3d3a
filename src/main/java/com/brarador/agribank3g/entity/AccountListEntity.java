/*
 * Entity subtype for a list response, with paging text and three lists: accounts, history rows and
 * report rows. Gson binds each to its JSON key, and a key absent from the JSON leaves its list
 * null.
 */
package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AccountListEntity extends Entity {

    @SerializedName("LoadMore")     public String LoadMore;

    @SerializedName("TotalRecord")   public String TotalRecord;

    @SerializedName("ListAccount")   public ArrayList<AccountEntity> listAccountEntity;

    @SerializedName("ListTranx") public ArrayList<AccountHistoryEntity> listAccountHistoryEntity;

    @SerializedName("Tranx") public ArrayList<AccountReportEntity> listAccountReportEntity;
}
