package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class AccountListEntity extends Entity {

    @JsonField(value = "LoadMore")     public String LoadMore;

    @JsonField(value = "TotalRecord")   public String TotalRecord;

    @JsonField(value = "ListAccount")   public ArrayList<AccountEntity> listAccountEntity;

    @JsonField(value = "ListTranx") public ArrayList<AccountHistoryEntity> listAccountHistoryEntity;

    @JsonField(value = "Tranx") public ArrayList<AccountReportEntity> listAccountReportEntity;
}
