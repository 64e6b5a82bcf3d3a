package com.brarador.vetaulib.Entity;

/**
 * One passenger row of the passenger form: type (maPT), label and its number; expand and the
 * personal-info switch (isTTCN) are screen state.
 */
public class HanhKhachEntity {
    public int maPT;
    public String name;
    public int index;
    public boolean isTTCN;
    private boolean isExpand;

    public HanhKhachEntity(int maPT, boolean isExpand, String name, int index) {
        this.maPT = maPT;
        this.isExpand = isExpand;
        this.name = name;
        this.index = index;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
