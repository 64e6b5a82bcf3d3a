package com.brarador.agribank3g.entity;

public class KindCard extends Entity {

    private String tvKindCard;
    private String kindCardCode;
    private String remark;

    public KindCard(String tvKindCard, String kindCardCode, String remark) {
        this.tvKindCard = tvKindCard;
        this.kindCardCode = kindCardCode;
        this.remark = remark;
    }

    public String getKindCardCode() {
        return kindCardCode;
    }

    public void setKindCardCode(String kindCardCode) {
        this.kindCardCode = kindCardCode;
    }

    public String getTvKindCard() {
        return tvKindCard;
    }

    public void setTvKindCard(String tvKindCard) {
        this.tvKindCard = tvKindCard;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
