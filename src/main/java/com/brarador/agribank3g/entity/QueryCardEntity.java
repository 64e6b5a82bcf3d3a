/*
 * Mutable holder for one card's display and identity data: label and text strings, int image ids,
 * a card brand from ActionType, a boolean status, and expiry, account and PAN strings. Values come
 * from the 17-argument constructor, the four-argument constructor, or setters after the
 * no-argument constructor. Nothing is validated or derived, so each getter returns exactly what
 * was last stored, or null, 0 or false if it was never set. Two int constants, QUERY_CARD (0) and
 * QUERY_CARD_DETAIL (1), sit beside the int type field.
 */
package com.brarador.agribank3g.entity;

import app.ui.ActionType;

public class QueryCardEntity{
    /**
     * Two String fields share one declaration; the full constructor fills both from its last
     * arguments before expireDate.
     */
    private String txtSoTaiKhoan,lbSoTaiKhoan;
    private String numberCard;
    private String statusCard;
    private int imageStatus;
    private String lbKindCard;
    private String txtKindCard;
    private int imageKindCard;
    private String lbMoney;
    private int imageCard;
    private String nameCard;
    private int type;
    private String txtMoney;
    private String tvTrangThaiThe;
    private ActionType.CardBrand typeInterCard;
    private boolean cardStatus;
    private String expireDate;
    private String accNo;
    private String PAN;
	public String getLbSoTaiKhoan() {
		return lbSoTaiKhoan;
	}
	public void setLbSoTaiKhoan(String lbSoTaiKhoan) {
		this.lbSoTaiKhoan = lbSoTaiKhoan;
	}
	public String getTxtSoTaiKhoan() {
		return txtSoTaiKhoan;
	}
	public void setTxtSoTaiKhoan(String txtSoTaiKhoan) {
		this.txtSoTaiKhoan = txtSoTaiKhoan;
	}
	/**
	 * The card brand enum value; it stays null unless it is passed to the full constructor or set
	 * here.
	 */
	public ActionType.CardBrand getTypeInterCard() {
		return typeInterCard;
	}
	public void setTypeInterCard(ActionType.CardBrand typeInterCard) {
		this.typeInterCard = typeInterCard;
	}
    /**
     * Fills every field except imageCard and nameCard, which stay 0 and null. The argument order
     * differs from the field order (lbMoney, then txtMoney, then type), and many adjacent
     * arguments are Strings, so two swapped arguments still compile.
     */
    public QueryCardEntity(ActionType.CardBrand typeInterCard,String numberCard, String statusCard, int imageStatus, String lbKindCard, String txtKindCard, int imageKindCard,
                           String lbMoney, String txtMoney, int type, String tvTrangThaiThe,boolean cardStatus ,String txtSoTaiKhoan, String lbSoTaiKhoan, String expireDate, String accNo, String PAN)  {
    	this.typeInterCard = typeInterCard;
        this.numberCard = numberCard;
        this.statusCard = statusCard;
        this.imageStatus = imageStatus;
        this.lbKindCard = lbKindCard;
        this.txtKindCard = txtKindCard;
        this.imageKindCard = imageKindCard;
        this.lbMoney = lbMoney;
        this.txtMoney = txtMoney;
        this.type = type;
        this.tvTrangThaiThe = tvTrangThaiThe;
        this.cardStatus = cardStatus;
        this.txtSoTaiKhoan = txtSoTaiKhoan;
        this.lbSoTaiKhoan = lbSoTaiKhoan;
        this.expireDate = expireDate;
        this.accNo = accNo;
        this.PAN = PAN;
    }
    /**
     * Leaves every field at its default: null strings and brand, 0 ints, and false for cardStatus.
     */
    public QueryCardEntity() {}
    
    public String getNumberCard() {
        return numberCard;
    }
    public void setNumberCard(String numberCard) {
        this.numberCard = numberCard;
    }
    /**
     * These constants share the int range of type, but nothing in this class compares type against
     * them.
     */
    public final static int QUERY_CARD=0;
    public final static int QUERY_CARD_DETAIL=1;
    public String getStatusCard() {
        return statusCard;
    }
    public void setStatusCard(String statusCard) {
        this.statusCard = statusCard;
    }
    public int getImageStatus() {
        return imageStatus;
    }
    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }
    public String getLbKindCard() {
        return lbKindCard;
    }
    public void setLbKindCard(String lbKindCard) {
        this.lbKindCard = lbKindCard;
    }
    public String getTxtKindCard() {
        return txtKindCard;
    }
    public void setTxtKindCard(String txtKindCard) {
        this.txtKindCard = txtKindCard;
    }

    public int getImageKindCard() {
        return imageKindCard;
    }

    public void setImageKindCard(int imageKindCard) {
        this.imageKindCard = imageKindCard;
    }

    public String getLbMoney() {
        return lbMoney;
    }

    public void setLbMoney(String lbMoney) {
        this.lbMoney = lbMoney;
    }

    public String getTxtMoney() {
        return txtMoney;
    }

    public void setTxtMoney(String txtMoney) {
        this.txtMoney = txtMoney;
    }
    /**
     * Stores only imageCard, nameCard and type; every other field keeps its default until a setter
     * runs.
     */
    public QueryCardEntity(int imageCard, String nameCard,
                           String number_card, int type) {
        super();
        this.imageCard = imageCard;
        this.nameCard = nameCard;
        this.type = type;
    }
    public int getImageCard() {
        return imageCard;
    }

    public void setImageCard(int imageCard) {
        this.imageCard = imageCard;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

	public String getTvTrangThaiThe() {
		return tvTrangThaiThe;
	}

	public void setTvTrangThaiThe(String tvTrangThaiThe) {
		this.tvTrangThaiThe = tvTrangThaiThe;
	}
	/**
	 * cardStatus is a boolean kept apart from the statusCard string; nothing here keeps the two in
	 * step.
	 */
	public boolean isCardStatus() {
		return cardStatus;
	}
	public void setCardStatus(boolean cardStatus) {
		this.cardStatus = cardStatus;
	}
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public String getAccNo() {
		return accNo;
	}
	public void setAccNo(String accNo) {
		this.accNo = accNo;
	}
	public String getPAN() {
		return PAN;
	}
	/**
	 * The parameter is spelled pAN, so the bare PAN on the left refers to the field without
	 * needing this.
	 */
	public void setPAN(String pAN) {
		PAN = pAN;
	}
}
