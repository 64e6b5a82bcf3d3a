/*
 * Groups saved contacts into four lists read from the JSON keys bene_inter, bene_bill, bene_napas
 * and bene_credit. getListFromType selects one list by an int code, so callers can switch lists
 * without naming a field.
 */
package com.brarador.agribank3g.entity.business;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContactClient{

	@SerializedName("bene_inter")
	private List<ContactManageEntity> beneInternal;

	@SerializedName("bene_bill")
	private List<ContactManageEntity> beneBill;

	@SerializedName("bene_napas")
	private List<ContactManageEntity> beneNapas;

	@SerializedName("bene_credit")
	private List<ContactManageEntity> beneCredit;

	public List<ContactManageEntity> getBeneInternal() {
		return beneInternal;
	}

	public void setBeneInternal(List<ContactManageEntity> beneInternal) {
		this.beneInternal = beneInternal;
	}

	public List<ContactManageEntity> getBeneBill() {
		return beneBill;
	}

	public void setBeneBill(List<ContactManageEntity> beneBill) {
		this.beneBill = beneBill;
	}

	public List<ContactManageEntity> getBeneNapas() {
		return beneNapas;
	}

	public void setBeneNapas(List<ContactManageEntity> beneNapas) {
		this.beneNapas = beneNapas;
	}

	public List<ContactManageEntity> getBeneCredit() {
		return beneCredit;
	}

	public void setBeneCredit(List<ContactManageEntity> beneCredit) {
		this.beneCredit = beneCredit;
	}

	/**
	 * Maps 1 to internal, 2 to bill, 3 to napas and 4 to credit; for example, getListFromType(3)
	 * returns beneNapas. Any other value returns null. A mapped list is also null when its key was
	 * absent, so callers need a null check in both cases.
	 */
	public List<ContactManageEntity> getListFromType(int type) {
		switch (type) {
		case 1:
			return beneInternal;
		case 2:
			return beneBill;
		case 3:
			return beneNapas;
		case 4:
			return beneCredit;
		default:
			return null;
		}
	}
}
